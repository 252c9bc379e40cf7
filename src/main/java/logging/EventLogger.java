package logging;

import java.util.logging.Level;

/** A logger for EventBus messages: one message at a level, or a message with its throwable. */
public interface EventLogger {
    void log(String s, Level level);

    /**
     * The level comes first here, unlike log, where it follows the message.
     */
    void logThrowable(Level level, String s, Throwable throwable);
}
