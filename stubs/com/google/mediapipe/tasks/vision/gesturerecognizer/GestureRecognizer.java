// Stand-in for MediaPipe tasks-vision: the gesture recognizer. Its hand model can't run here, so it recognizes nothing: each frame given to recognizeAsync is answered with an empty result (no hands, no gestures), on the caller's thread, through the options' result listener.
package com.google.mediapipe.tasks.vision.gesturerecognizer;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

public final class GestureRecognizer {
    private OutputHandler.ResultListener<GestureRecognizerResult, MPImage> resultListener;

    private GestureRecognizer(GestureRecognizerOptions options) {
        this.resultListener = options.resultListener;
    }

    public static GestureRecognizer createFromOptions(Context context, GestureRecognizerOptions options) {
        return new GestureRecognizer(options);
    }

    /** Answers with an empty result; after close() it answers nothing. */
    public void recognizeAsync(MPImage image, long timestampMs) {
        if (resultListener != null) {
            resultListener.run(GestureRecognizerResult.empty(timestampMs), image);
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

            public GestureRecognizerOptions build() {
                return new GestureRecognizerOptions(this);
            }
        }
    }
}
