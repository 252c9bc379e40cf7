/*
 * Opens the home screen when the splash animation ends; the start, cancel and repeat callbacks do
 * nothing.
 */
package app.clicks

import android.animation.Animator
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SplashActivity

class LottieAnimatorListener(val activity: SplashActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.navigateToHome()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
