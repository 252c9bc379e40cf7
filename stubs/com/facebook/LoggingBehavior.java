// Stand-in for the Facebook SDK: LoggingBehavior, the kinds of SDK logging (the ones the code names).
package com.facebook;

public enum LoggingBehavior {
    INCLUDE_ACCESS_TOKENS,
    APP_EVENTS,
    DEVELOPER_ERRORS,
}
