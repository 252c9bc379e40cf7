/*
 * Lets the user pick one of four sliding options and marks the stored choice with the selected
 * drawable. Each card's click goes to SlidingClickListener with its own index. onResume reads the
 * "sliding" int from the "fenromex" preferences into slidingValue and redraws the four marks.
 * onBackPressed returns that value to the caller as the "sliding" extra with RESULT_OK.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import android.content.Context
import android.content.Intent
import base.BaseActivity
import app.layout.bindings.ConstraintGridBinding
import app.clicks.SlidingClickListener
import fenromex.virtualtouch.vtouch.gesturecontroller.R

class SlidingActivity : BaseActivity<ConstraintGridBinding>() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Holds the value read at the most recent onResume; it is null only before the first resume.
     */
    var slidingValue: Int? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_sliding
    }

    override fun bindListeners() {
        binding.badge.setOnClickListener(SlidingClickListener(this, 0))
        binding.cardSecond.setOnClickListener(SlidingClickListener(this, 1))
        binding.cardFirst.setOnClickListener(SlidingClickListener(this, 2))
        binding.cardThird.setOnClickListener(SlidingClickListener(this, 3))
        binding.cardFourth.setOnClickListener(SlidingClickListener(this, 4))
    }

    override fun onBackPressed() {
        val `in` = Intent()
        `in`.putExtra("sliding", slidingValue)
        // setResult has to come before super.onBackPressed, which finishes the activity; a result
        // set after finishing would not reach the caller.
        setResult(RESULT_OK, `in`)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        slidingValue =
            getSharedPreferences("fenromex", Context.MODE_PRIVATE).getInt("sliding", 0)
        // Both the default 0 and 4 mark imageFourth, and 1 to 3 map to imageFirst through
        // imageThird. For example, a stored 3 selects only imageThird. Any other value leaves the
        // images as they were.
        if (slidingValue == 0 || slidingValue == 4) {
            binding.imageFourth.setImageResource(R.drawable.selected)
            binding.imageFirst.setImageResource(R.drawable.unselected)
            binding.imageSecond.setImageResource(R.drawable.unselected)
            binding.imageThird.setImageResource(R.drawable.unselected)
        } else if (slidingValue == 3) {
            binding.imageFourth.setImageResource(R.drawable.unselected)
            binding.imageFirst.setImageResource(R.drawable.unselected)
            binding.imageSecond.setImageResource(R.drawable.unselected)
            binding.imageThird.setImageResource(R.drawable.selected)
        } else if (slidingValue == 2) {
            binding.imageFourth.setImageResource(R.drawable.unselected)
            binding.imageFirst.setImageResource(R.drawable.unselected)
            binding.imageSecond.setImageResource(R.drawable.selected)
            binding.imageThird.setImageResource(R.drawable.unselected)
        } else if (slidingValue == 1) {
            binding.imageFourth.setImageResource(R.drawable.unselected)
            binding.imageFirst.setImageResource(R.drawable.selected)
            binding.imageSecond.setImageResource(R.drawable.unselected)
            binding.imageThird.setImageResource(R.drawable.unselected)
        }
    }

}
