/*
 * Reads the colour state list of a styled attribute by handing the context, attributes and index
 * straight to Material's MaterialResources, whose result may be null.
 */
package util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources

/** Material's styled-attribute colour reader (MaterialResources.getColorStateList). */
object TextFormatter {
    @JvmStatic
    fun applyStyle(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
        return MaterialResources.getColorStateList(context, attributes, index)
    }
}
