package app.clicks

import android.view.View
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SlidingActivity

/**
 * Click handler for the slide-distance screen: action 0 goes back (returning the choice), and the
 * cards, in screen order, pick a distance: 1 short, 2 medium, 3 long, 4 full screen.
 */
class SlidingClickListener(val activity: SlidingActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 never changes slidingValue. Any other action, even one outside 1-4, is
            // stored as the choice.
            0 -> activity.onBackPressed()
            else -> select(action)
        }
    }

    /** Keeps the choice until the screen returns it, and highlights its card. */
    private fun select(value: Int) {
        // A value outside 1-4 leaves all four cards showing unselected.
        activity.slidingValue = value
        activity.binding.imageFirst.setImageResource(if (value == 1) R.drawable.selected else R.drawable.unselected)
        activity.binding.imageSecond.setImageResource(if (value == 2) R.drawable.selected else R.drawable.unselected)
        activity.binding.imageThird.setImageResource(if (value == 3) R.drawable.selected else R.drawable.unselected)
        activity.binding.imageFourth.setImageResource(if (value == 4) R.drawable.selected else R.drawable.unselected)
    }
}
