package listeners

import android.media.MediaPlayer
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity

/** Plays the guide video again when it reaches its end. */
class GuidingCompletionListener(val activity: GuidingActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        // Restarts playback through the view each time playback ends.
        activity.binding.videoView.start()
    }
}
