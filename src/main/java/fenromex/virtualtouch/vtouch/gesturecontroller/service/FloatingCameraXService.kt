/*
 * Shows a small floating overlay window with a front-camera preview, passes each camera frame to a
 * gesture recognizer, and turns recognized gestures into numbered GestureEvent posts on EventBus.
 * onCreate makes the lifecycle registry that the camera binding uses. onStartCommand builds and
 * adds the window once, then asynchronously obtains the camera provider and calls
 * bindCameraUseCases on the main thread. That method binds the preview and the frame analysis, and
 * creates the GestureRecognizerHelper on the single analysis thread with this service as its
 * listener, so results come back through onResult and onError. onDestroy removes the window and
 * closes the recognizer on that same thread.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.common.util.concurrent.ListenableFuture
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult
import org.greenrobot.eventbus.EventBus
import logging.ErrorLogger
import app.floating.FloatingTouchListener
import app.floating.GestureEvent
import floating.GestureListener
import app.floating.ResultBundle
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FloatingCameraXService : Service(), LifecycleOwner, GestureListener {
    var mPreview: Preview? = null
    lateinit var imageAnalyzer: ImageAnalysis
    var mWindowManager: WindowManager? = null
    var mFloatingView: View? = null

    var mLifecycleRegistry: LifecycleRegistry? = null

    /**
     * The pending provider from ProcessCameraProvider.getInstance; mCameraProvider below holds its
     * value once it is ready.
     */
    var mCameraProvide: ListenableFuture<ProcessCameraProvider>? = null
    var mCameraProvider: ProcessCameraProvider? = null
    /**
     * A single-thread executor, so frame analysis, the creation of the helper and stop() all run
     * one after another on one thread.
     */
    var cameraExecutor: ExecutorService? = null
    var gestureRecognizerHelper: GestureRecognizerHelper? = null
    val requestCode = 100
    /** A touch on the window shorter than this (ms) is a tap, which opens Home. */
    val clickThreshold = 200

    companion object {
        private const val TAG = "rfDevFloatingCameraX"
    }

    /**
     * The registry is made in onCreate, so this would throw if it were asked for before onCreate
     * ran.
     */
    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry!!
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mLifecycleRegistry = LifecycleRegistry(this)
        // CameraX runs bound use cases only while the owner is at least STARTED, so the camera
        // stays idle until onStartCommand raises the state.
        mLifecycleRegistry!!.currentState = Lifecycle.State.CREATED
    }


    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        // 移除 悬浮窗 画面
        // mFloatingView is set before addView is tried, so only a view that the window manager
        // took, which then has a parent, is removed.
        if (mFloatingView?.parent != null) {
            mWindowManager!!.removeView(mFloatingView)
        }
        // The recognizer is closed on the analysis thread, which then ends.
        cameraExecutor?.execute { gestureRecognizerHelper?.stop() }
        cameraExecutor?.shutdown()
        // Moving to DESTROYED makes CameraX unbind the use cases that were bound to this owner.
        mLifecycleRegistry!!.currentState = Lifecycle.State.DESTROYED
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand , $startId")
        // The window is built only on the first start; later starts only set the state to STARTED
        // again.
        if (mFloatingView == null) {
            Log.d(TAG, "onStartCommand: 创建悬浮窗")
            val scale = applicationContext.resources.displayMetrics.density
            val displayMetrics = applicationContext.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            mWindowManager =
                getSystemService(Context.WINDOW_SERVICE) as WindowManager
            mFloatingView = (baseContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(R.layout.service_floating_camerax, null)
            val windowsType: Int =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT

            // The size is given in dp and converted to pixels: at density 2.0, 75 x 112 dp becomes
            // 150 x 224 px.
            val params = WindowManager.LayoutParams(
                (75 * scale).toInt(),
                (112 * scale).toInt(),
                // dp * 像素密度
                windowsType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )

            val viewHeight = (112 * scale).toInt()
            val yPosition = screenHeight / 2 - viewHeight

            params.gravity = Gravity.CENTER
            params.x = 0
            // With Gravity.CENTER, x and y are offsets from the screen centre. For example, with
            // screenHeight 2000 and density 2: viewHeight is 224, yPosition is 1000 - 224 = 776,
            // and y is 776 + 100 = 876, so the view sits near the bottom edge.
            params.y = (yPosition + scale * 50).toInt()

            // 相机预览
            val previewView =
                mFloatingView!!.findViewById<PreviewView>(R.id.preview_view)!!

            // 文字提示
            val textView = TextView(this).apply {
                setTextColor(resources.getColor(R.color.white))
                setTextSize(resources.getDimension(R.dimen.fenromex_textSize_11))
                text = getString(R.string.text_back)
            }


            // A BadTokenException is reported and not rethrown, so the touch listener and camera
            // setup below still run.
            try {
                mWindowManager!!.addView(mFloatingView, params)
            } catch (e: WindowManager.BadTokenException) {
                e.let {
                    ErrorLogger.report(RuntimeException("FloatingCameraXService addView error"))
                }
            }

            mFloatingView?.setOnTouchListener(FloatingTouchListener(this, params))
            mCameraProvide = ProcessCameraProvider.getInstance(this)
            // The listener runs on the main executor after the future completes, so get() returns
            // without waiting.
            mCameraProvide!!.addListener(
                Runnable {
                    mCameraProvider = mCameraProvide!!.get()
                    bindCameraUseCases(mCameraProvider, previewView)
                },
                ContextCompat.getMainExecutor(this)
            )
        }
        mLifecycleRegistry!!.currentState = Lifecycle.State.STARTED
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * onResult redraws the landmarks, then acts only on the top category of the first hand, and
     * only when its score is at least 0.5.
     */
    override fun onResult(resultBundle: ResultBundle) {
        val overlayView = mFloatingView!!.findViewById<OverlayView>(R.id.overlay)!!
        overlayView.setResults(
            resultBundle.results.first() as GestureRecognizerResult,
            resultBundle.inputImageHeight,
            resultBundle.inputImageWidth,
            RunningMode.LIVE_STREAM
        )
        mFloatingView!!.findViewById<OverlayView>(R.id.overlay)!!.invalidate()

        val gestureCategories = resultBundle.results.first().gestures()
        if (gestureCategories.isNotEmpty() && gestureCategories.first().isNotEmpty() && gestureCategories.first()[0].score() >= 0.5f) {
            val gesture = gestureCategories.first()[0].categoryName()

            val currentTime = System.currentTimeMillis()
            val intervalTime = currentTime - lastGestureTime

            // 冷却时间（秒）
            val cooldown = getSharedPreferences("fenromex", 0).getInt("cooldown", 1)

            // Take a cooldown of 1: Thumb_Up at 0 ms posts 1; Victory at 500 ms is dropped by the
            // cooldown; Victory at 1200 ms posts 6; Victory again at 5000 ms is dropped because it
            // repeats. A name missing from the chain below still becomes lastGesture and resets
            // the time, but posts nothing.
            if (intervalTime < cooldown * 1000 || lastGesture == gesture) return

            lastGesture = gesture
            lastGestureTime = System.currentTimeMillis()

            // Gesture names map to event codes: Thumb_Up 1, Thumb_Down 2, Open_Palm 3, Closed_Fist
            // 4, Pointing_Up 5, Victory 6, ILoveYou 7.
            if (lastGesture == "Pointing_Up") {
                EventBus.getDefault().post(GestureEvent(5))
            } else if (lastGesture == "Victory") {
                EventBus.getDefault().post(GestureEvent(6))
            } else if (lastGesture == "Thumb_Up") {
                EventBus.getDefault().post(GestureEvent(1))
            } else if (lastGesture == "Thumb_Down") {
                EventBus.getDefault().post(GestureEvent(2))
            } else if (lastGesture == "Open_Palm") {
                EventBus.getDefault().post(GestureEvent(3))
            } else if (lastGesture == "Closed_Fist") {
                EventBus.getDefault().post(GestureEvent(4))
            } else if (lastGesture == "ILoveYou") {
                EventBus.getDefault().post(GestureEvent(7))
            }
        }
    }

    /**
     * These start empty and at 0, so the first confident gesture always passes both checks in
     * onResult.
     */
    var lastGesture = ""
    var lastGestureTime = 0L

    override fun onError(error: String) {
        Log.v("FloatingCaneraxService", "onError: $error")
    }

    /**
     * 绑定相机
     */
    @SuppressLint("UnsafeExperimentalUsageError")
    fun bindCameraUseCases(cameraProvider: ProcessCameraProvider?, previewView: PreviewView) {
        // With no provider, a toast is shown and nothing is bound.
        if (cameraProvider == null) {
            Toast.makeText(applicationContext, "没获取到相机", Toast.LENGTH_SHORT).show()
            return
        }

        // Clears any use cases bound earlier, so binding again does not fail on a use case that is
        // already bound.
        cameraProvider.unbindAll()



        cameraExecutor = Executors.newSingleThreadExecutor()

        // Without an attached display there is no rotation to target, so neither the preview nor
        // the analysis use case is built here.
        when (previewView.display != null) {
            true -> {
                // Preview
                val mPreviewBuilder = Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(previewView.display.rotation)
                mPreview = mPreviewBuilder.build()

                // ImageAnalysis
                val mImageAnalyzerBuilder = ImageAnalysis.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(previewView.display.rotation)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                // KEEP_ONLY_LATEST drops frames while the analyzer is busy. The RGBA_8888 output
                // has the same byte layout as an ARGB_8888 bitmap, so plane 0 can be copied into
                // it directly.
                imageAnalyzer = mImageAnalyzerBuilder.build()
                cameraExecutor?.let { executor ->
                    imageAnalyzer.setAnalyzer(executor) { imageProxy ->
                        // 将 RGBA 帧交给手势识别
                        val bitmapBuffer = Bitmap.createBitmap(
                            imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888
                        )
                        // use closes the ImageProxy after the copy; CameraX delivers no new frame
                        // until the current one is closed.
                        imageProxy.use { bitmapBuffer.copyPixelsFromBuffer(it.planes[0].buffer) }
                        val mpImage = BitmapImageBuilder(bitmapBuffer).build()
                        // Live-stream recognition needs timestamps that rise from frame to frame,
                        // which uptimeMillis gives. Frames that arrive before the helper exists,
                        // or after stop(), are skipped by the ?. calls.
                        gestureRecognizerHelper?.gestureRecognizer?.recognizeAsync(
                            mpImage, SystemClock.uptimeMillis()
                        )
                    }
                }

            }

            false -> {}
        }



        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()



        // Connects the preview to the PreviewView's surface, so frames are drawn in the floating
        // window.
        mPreview?.setSurfaceProvider(previewView.surfaceProvider)

        try {
            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                mPreview,
                imageAnalyzer
            )
        } catch (exc: Exception) {
            Log.e("rfDevFloatingCameraX", "Use case binding failed", exc)
            ErrorLogger.report(RuntimeException("FloatingCameraXService camera bindToLifecycle error"))
        }

        // Loading the model runs on the analysis thread rather than the main thread. Frames that
        // arrive while it loads find the helper still null.
        cameraExecutor?.execute {
            gestureRecognizerHelper = GestureRecognizerHelper(RunningMode.LIVE_STREAM, this, this)
        }

    }
}
