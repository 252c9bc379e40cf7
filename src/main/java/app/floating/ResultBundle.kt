/*
 * Holds the recognizer results from one inference, with its duration and the input image size.
 */
package app.floating

import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult

data class ResultBundle(
    val results: List<GestureRecognizerResult>,
    val inferenceTime: Long,
    val inputImageHeight: Int,
    val inputImageWidth: Int
)
