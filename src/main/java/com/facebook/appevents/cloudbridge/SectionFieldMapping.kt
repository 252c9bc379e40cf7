/*
 * Pairs a required ConversionsAPISection with an optional user and app data field.
 */
package com.facebook.appevents.cloudbridge

data class SectionFieldMapping(
    val section: ConversionsAPISection, val field: ConversionsAPIUserAndAppDataField?,
)
