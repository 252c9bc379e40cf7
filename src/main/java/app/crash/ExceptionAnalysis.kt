package app.crash

import app.rollout.encoder.PermissionUtils
import com.facebook.internal.instrument.ExceptionAnalyzer

/** The Facebook SDK's ExceptionAnalyzer.execute, under the name CrashReportHandler calls it by. */
fun PermissionUtils.analyze(throwable: Throwable) {
    // The receiver is not used. Only the throwable is passed on.
    ExceptionAnalyzer.execute(throwable)
}
