/*
 * Pairs an optional ConversionsAPISection with a required custom event field.
 */
package com.facebook.appevents.cloudbridge

data class SectionCustomEventFieldMapping(
    val section: ConversionsAPISection?, val field: ConversionsAPICustomEventField,
)
