// Stand-in for the Facebook SDK: MetadataRule, the automatic advanced matching rules from the app's Facebook settings.
package com.facebook.appevents.aam;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MetadataRule {
    /** The rules come only from the app's settings, which are never fetched here: the set stays empty. */
    private static final Set<MetadataRule> rules = new CopyOnWriteArraySet<>();

    private MetadataRule() {
    }

    /** A copy of the rules. */
    public static Set<MetadataRule> getRules() {
        return new HashSet<>(rules);
    }
}
