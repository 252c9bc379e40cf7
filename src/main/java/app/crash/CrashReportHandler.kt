/*
 * Installed as the uncaught-exception handler, it wraps the previous default handler. It walks the
 * throwable and its cause chain until it finds a frame that OpenAdShowTarget treats as reportable.
 * It then analyzes the top-level throwable and saves one crash report for it. Whether or not a
 * report is written, the previous handler is always called afterwards.
 */
package app.crash

import util.OpenAdShowTarget

import com.facebook.internal.instrument.InstrumentData.Type

import app.core.PermissionsHelper

import app.rollout.encoder.PermissionUtils

import crash.log.CrashLogHelper

class CrashReportHandler(val defaultHandler: Thread.UncaughtExceptionHandler?):
    Thread.UncaughtExceptionHandler {

    companion object{
        @JvmField
        var instance:CrashReportHandler? = null
        /**
         * A separate PermissionsHelper, not the one returned by getInstance.
         */
        @JvmField
        val helper: app.core.PermissionsHelper = PermissionsHelper()
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        var t:Throwable? = throwable
        var propagationSource:Throwable? = null
        // Stops at the end of the chain, or when a cause is the same object as the throwable just
        // checked.
        while (t != null && t !== propagationSource){
            var flag = false
            for (f in t.stackTrace) {
                if (OpenAdShowTarget.isReportableFrame(f)) {
                    flag = true
                    break
                }
            }
            if (flag) {
                // The original throwable is recorded, not the cause whose frame matched.
                PermissionUtils.analyze(throwable);
                CrashLogHelper.createCrashReport(throwable,Type.CrashReport).save();
                break
            }
            propagationSource = t
            t = t.cause
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
