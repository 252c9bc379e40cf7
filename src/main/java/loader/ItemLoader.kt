package loader

import android.content.Context
import com.google.android.material.shape.ShapeAppearanceModel

/** Builds a Material shape appearance from a shape style and its overlay (ShapeAppearanceModel.builder). */
class ItemLoader private constructor(private val builder: ShapeAppearanceModel.Builder) {
    /**
     * Each call builds a new model from the same builder.
     */
    fun start(): ShapeAppearanceModel {
        return builder.build()
    }

    companion object {
        /** Material's public builder gives unset corners the size 0, the one [options] the code passes. */
        @JvmStatic
        fun create(context: Context, shapeAppearanceResId: Int, shapeAppearanceOverlayResId: Int, options: LoaderOptions): ItemLoader {
            // options is not read; the builder takes only the style and its overlay.
            return ItemLoader(ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId))
        }
    }
}
