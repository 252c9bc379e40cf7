// Stand-in for the Facebook SDK: FacebookSdk, the SDK's application context, application id and settings (only what the merged code calls).
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FacebookSdk {
    /** The SDK logs only while debug logging is on (setIsDebugEnabled, which the app never calls). */
    private static final boolean isDebugEnabled = false;
    private static final Set<LoggingBehavior> loggingBehaviors =
            new HashSet<>(Collections.singleton(LoggingBehavior.DEVELOPER_ERRORS));

    private FacebookSdk() {
    }

    /** The application context; the SDK keeps the application's, here the process's application. */
    public static Context getApplicationContext() {
        // Never throws; the SDK throws when it has not been initialized.
        return ActivityThread.currentApplication();
    }

    /** The manifest's com.facebook.sdk.ApplicationId meta-data; null when the app declares none (as here). */
    public static String getApplicationId() {
        // Read anew on each call; the SDK reads it once, at initialization.
        Bundle metaData = metaData();
        return metaData == null ? null : metaData.getString("com.facebook.sdk.ApplicationId");
    }

    /** The manifest's com.facebook.sdk.AutoLogAppEventsEnabled meta-data, on by default. */
    public static boolean getAutoLogAppEventsEnabled() {
        Bundle metaData = metaData();
        return metaData == null || metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
    }

    /** The executor the SDK runs its background work on (its default: AsyncTask's thread pool). */
    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            return isDebugEnabled && loggingBehaviors.contains(behavior);
        }
    }

    private static Bundle metaData() {
        Context context = getApplicationContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
