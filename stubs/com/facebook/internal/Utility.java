// Stand-in for the Facebook SDK: Utility, only what the merged code calls (getAppName for the suggested-events code, isDataProcessingRestricted and PermissionsLists for the crash-report code, GraphMeRequestWithCacheCallback for the profile callback).
package com.facebook.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.FacebookException;

import org.json.JSONObject;

import java.util.List;

public final class Utility {
    private Utility() {
    }

    /** The application's label (the app declares no com.facebook.sdk.ApplicationName to use instead). */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        int labelRes = info.labelRes;
        return labelRes == 0 ? String.valueOf(info.nonLocalizedLabel) : context.getString(labelRes);
    }

    /**
     * True when the app has limited data use ("LDU") through FacebookSdk.setDataProcessingOptions; the app never
     * sets data processing options, so it is not restricted.
     */
    public static boolean isDataProcessingRestricted() {
        return false;
    }

    /** The three permission lists of a permissions response: granted, declined and expired. */
    public static final class PermissionsLists {
        private final List<String> grantedPermissions;
        private final List<String> declinedPermissions;
        private final List<String> expiredPermissions;

        public PermissionsLists(List<String> grantedPermissions, List<String> declinedPermissions,
                List<String> expiredPermissions) {
            this.grantedPermissions = grantedPermissions;
            this.declinedPermissions = declinedPermissions;
            this.expiredPermissions = expiredPermissions;
        }

        public List<String> getGrantedPermissions() {
            return grantedPermissions;
        }

        public List<String> getDeclinedPermissions() {
            return declinedPermissions;
        }

        public List<String> getExpiredPermissions() {
            return expiredPermissions;
        }
    }

    /** The callback of a Graph "me" request (getGraphMeRequestWithCacheAsync). */
    public interface GraphMeRequestWithCacheCallback {
        void onSuccess(JSONObject userInfo);

        void onFailure(FacebookException error);
    }
}
