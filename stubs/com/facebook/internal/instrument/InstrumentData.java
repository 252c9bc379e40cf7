// Stand-in for the Facebook SDK: the kinds of instrument (crash and analysis) reports.
package com.facebook.internal.instrument;

public final class InstrumentData {
    public enum Type {
        Unknown, Analysis, AnrReport, CrashReport, CrashShield, ThreadCheck
    }
}
