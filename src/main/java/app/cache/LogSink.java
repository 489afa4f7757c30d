/*
 * Single-method target that receives a level and a message.
 */
package app.cache;

/**
 * Destination of Logger's messages: level 2 for errors, 3 for debug messages.
 */
public interface LogSink {
    void log(int level, String message);
}
