/*
 * Lets the user adjust a cool-down count with increase and decrease buttons and returns it to the
 * caller on back. The value is read from the "cooldown" entry of the "fenromex" preferences on
 * every resume. The displayed text, not the field, is what goes back in the result.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import android.content.Intent
import android.view.View
import app.layout.bindings.ImageCardBaseBinding as GestureSettingsBinding
import base.BaseActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.R

class GestureActivity : BaseActivity<GestureSettingsBinding>() {
    /**
     * Kept at 1 or above by the decrease button; the increase button has no upper bound.
     */
    var coolDown = 1
    override fun getLayoutId(): Int =
        R.layout.activity_gesture

    override fun setupViews() {
        (binding as GestureSettingsBinding).backButton.setOnClickListener { view: View? ->
            onBackPressed()
        }
        (binding as GestureSettingsBinding).decreaseButton.setOnClickListener { view: View? ->
            if (coolDown > 1) {
                coolDown--
            }
            (binding as GestureSettingsBinding).coolDownText.setText(coolDown.toString())
        }
        (binding as GestureSettingsBinding).increaseButton.setOnClickListener { view: View? ->
            coolDown++
            (binding as GestureSettingsBinding).coolDownText.setText(coolDown.toString())
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Parses the text view, which every handler keeps equal to coolDown; -1 is
        // Activity.RESULT_OK.
        intent.putExtra("coolDown", (binding as GestureSettingsBinding).coolDownText.text.toString().toInt())
        setResult(-1, intent)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume, so any button changes are replaced by the stored value, default
        // 1; this class never writes the value back.
        val intValue =
            getSharedPreferences("fenromex", 0).getInt("cooldown", 1)
        coolDown = intValue
        (binding as GestureSettingsBinding).coolDownText.text = intValue.toString()
    }
}
