// Stand-in for MediaPipe tasks-vision: the gesture recognizer. Its hand model can't run here, so by default it recognizes nothing: each frame given to recognizeAsync is answered with an empty result (no hands, no gestures), on the caller's thread, through the options' result listener. Only a test's own call (addTestGesture) gives one hand with the gestures it adds, best first.
package com.google.mediapipe.tasks.vision.gesturerecognizer;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GestureRecognizer {
    private static final List<Category> testGestures = new ArrayList<>();
    private OutputHandler.ResultListener<GestureRecognizerResult, MPImage> resultListener;

    private GestureRecognizer(GestureRecognizerOptions options) {
        this.resultListener = options.resultListener;
    }

    public static GestureRecognizer createFromOptions(Context context, GestureRecognizerOptions options) {
        // The model path is ignored; MediaPipe fails here when the model can't be loaded.
        return new GestureRecognizer(options);
    }

    /** For tests: every later frame shows one hand making this gesture, after those added before. */
    public static synchronized void addTestGesture(String name, float score) {
        testGestures.add(Category.create(score, testGestures.size(), name, name));
    }

    /** For tests: frames show no hand again. */
    public static synchronized void clearTestGestures() {
        testGestures.clear();
    }

    /** Answers with the test's gestures, or an empty result; after close() it answers nothing. */
    public void recognizeAsync(MPImage image, long timestampMs) {
        // Any mode and timestamp pass; MediaPipe requires LIVE_STREAM and increasing timestamps.
        List<List<Category>> hands;
        synchronized (GestureRecognizer.class) {
            hands = testGestures.isEmpty() ? Collections.emptyList()
                    : Collections.singletonList(new ArrayList<>(testGestures));
        }
        if (resultListener != null) {
            resultListener.run(GestureRecognizerResult.of(hands, timestampMs), image);
        }
    }

    public void close() {
        resultListener = null;
    }

    public static final class GestureRecognizerOptions {
        final OutputHandler.ResultListener<GestureRecognizerResult, MPImage> resultListener;

        private GestureRecognizerOptions(Builder builder) {
            this.resultListener = builder.resultListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private BaseOptions baseOptions;
            private RunningMode runningMode = RunningMode.IMAGE;
            private Float minHandDetectionConfidence;
            private Float minHandPresenceConfidence;
            private Float minTrackingConfidence;
            private OutputHandler.ResultListener<GestureRecognizerResult, MPImage> resultListener;
            private ErrorListener errorListener;

            private Builder() {
            }

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setMinHandDetectionConfidence(Float minHandDetectionConfidence) {
                this.minHandDetectionConfidence = minHandDetectionConfidence;
                return this;
            }

            public Builder setMinHandPresenceConfidence(Float minHandPresenceConfidence) {
                this.minHandPresenceConfidence = minHandPresenceConfidence;
                return this;
            }

            public Builder setMinTrackingConfidence(Float minTrackingConfidence) {
                this.minTrackingConfidence = minTrackingConfidence;
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<GestureRecognizerResult, MPImage> resultListener) {
                this.resultListener = resultListener;
                return this;
            }

            public Builder setErrorListener(ErrorListener errorListener) {
                this.errorListener = errorListener;
                return this;
            }

            /**
             * Nothing is checked; MediaPipe's build() throws if LIVE_STREAM lacks a result
             * listener or another mode sets one.
             */
            public GestureRecognizerOptions build() {
                return new GestureRecognizerOptions(this);
            }
        }
    }
}
