package listeners

import android.media.MediaPlayer
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity

/** Starts the guide video once it is prepared, looping it. */
class GuidingPreparedListener(val activity: GuidingActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // Looping is set before start so the first play already loops.
        mp.isLooping = true
        activity.binding.videoView.start()
    }
}
