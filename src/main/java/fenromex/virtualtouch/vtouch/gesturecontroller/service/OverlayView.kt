/*
 * Draws hand landmarks from a gesture recognizer result over a camera preview. setResults stores
 * the result and image size, picks a scale factor from the running mode and the view's size, then
 * calls invalidate. draw maps each normalized landmark to view pixels by multiplying it by the
 * image size and that factor, filling the points in yellow and joining them with blue connection
 * lines.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.service

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult
import com.google.mediapipe.tasks.vision.handlandmarker.HandLandmarker

import kotlin.math.max
import kotlin.math.min

import fenromex.virtualtouch.vtouch.gesturecontroller.R

class OverlayView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val outlinePaint: Paint = Paint()
    private val fillPaint: Paint = Paint()
    /**
     * Multiplies image pixels into view pixels; set only by setResults.
     */
    private var scaleFactor: Float = 1f
    private var gestureRecognizerResult: GestureRecognizerResult? = null
    private var imageWidth: Int = 1
    private var imageHeight: Int = 1

    init {
        initPaints()
    }

    private fun initPaints() {
        // Throws if the view was built with a null context.
        outlinePaint.color = ContextCompat.getColor(context!!, R.color.blue_500)
        outlinePaint.strokeWidth = 8F
        outlinePaint.style = Paint.Style.STROKE
        fillPaint.color = Color.YELLOW
        fillPaint.strokeWidth = 8F
        fillPaint.style = Paint.Style.FILL
    }
    fun setResults(
            gestureRecognizerResult: GestureRecognizerResult,
            imageHeight: Int,
            imageWidth: Int,
            runningMode: RunningMode) {
        this.gestureRecognizerResult = gestureRecognizerResult
        this.imageHeight = imageHeight
        this.imageWidth = imageWidth

        // setResults must come after layout: with width and height still zero, the factor is 0 and
        // every point lands at the origin.
        scaleFactor = when (runningMode) {
            RunningMode.IMAGE, RunningMode.VIDEO -> {
                // The smaller ratio fits the whole image inside the view: a 1080x1920 view and a
                // 480x640 image give min(2.25, 3.0) = 2.25.
                min(width * 1f / imageWidth, height * 1f / imageHeight)
            }
            RunningMode.LIVE_STREAM -> {
                // Scale so the image fills the whole view.
                max(width * 1f / imageWidth, height * 1f / imageHeight)
            }
        }
        // Asks for a redraw so draw runs with the new result.
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Before the first setResults the result is null and only the base view is drawn.
        gestureRecognizerResult?.let { gestureRecognizerResult ->
            for (landmark in gestureRecognizerResult.landmarks()) {
                for (normalizedLandmark in landmark) {
                    // Landmarks are in the range 0 to 1; for x = 0.5, an image width of 480 and a
                    // factor of 3.0, the point is at 720 px.
                    canvas.drawPoint( normalizedLandmark.x() * imageWidth * scaleFactor,
                            normalizedLandmark.y() * imageHeight * scaleFactor,
                            fillPaint
                    )
                }
                // Each connection gives start and end landmark indices, which are looked up in
                // landmarks()[0].
                HandLandmarker.HAND_CONNECTIONS.forEach {
                    canvas.drawLine(
                            gestureRecognizerResult.landmarks()[0][it!!.start()]
                                    .x() * imageWidth * scaleFactor,
                            gestureRecognizerResult.landmarks()[0][it.start()]
                                    .y() * imageHeight * scaleFactor,
                            gestureRecognizerResult.landmarks()[0][it.end()]
                                    .x() * imageWidth * scaleFactor,
                            gestureRecognizerResult.landmarks()[0][it.end()]
                                    .y() * imageHeight * scaleFactor,
                            outlinePaint
                    )
                }
            }
        }
    }
}
