// Stand-in for MediaPipe tasks-vision (its model can't run here): the task statistics logger (only the end of an invocation).
package com.google.mediapipe.tasks.core.logging;

public interface TasksStatsLogger {
    void recordInvocationEnd(long packetTimestamp);
}
