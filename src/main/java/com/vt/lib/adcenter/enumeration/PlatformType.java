package com.vt.lib.adcenter.enumeration;

/**
 * The platform/format of an ad source, as written in the "type" of the config's entries.
 */
public enum PlatformType {
    OPENADS("openads"),
    OPENADS_NATIVE("openads_native"),
    ADMOB("admob"),
    APPLOVIN("applovin"),
    FACEBOOK("facebook"),
    ADMOB_BANNER("admob_banner"),
    APPLOVIN_BANNER("applovin_banner"),
    APPLOVIN_MREC("applovin_mrec");

    /**
     * This is the exact string from the config's "type". A changed value no longer matches
     * existing config entries.
     */
    public final String value;

    PlatformType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
