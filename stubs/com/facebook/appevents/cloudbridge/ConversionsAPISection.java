// Stand-in for the Facebook SDK: a Conversions API (CloudBridge) enum; none of its constants is used here.
package com.facebook.appevents.cloudbridge;

public enum ConversionsAPISection {
}
