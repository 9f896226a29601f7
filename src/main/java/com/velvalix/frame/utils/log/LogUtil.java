/*
 * Levels 3 to 6 equal Android's Log priorities for DEBUG, INFO, WARN and ERROR, so ConsoleLogger
 * can pass them straight to Log.println; the alias methods differ only in which of the four levels
 * they send.
 */
package com.velvalix.frame.utils.log;

import java.util.ArrayList;
import java.util.List;

/**
 * Log facade: hands every message to the loggers added with addLogger (none by default).
 */
public class LogUtil {
    public interface Logger {
        void log(int level, String tag, String msg);
    }

    public static final int DEBUG = 3, INFO = 4, WARN = 5, ERROR = 6;
    /**
     * Starts empty, so messages sent before the first addLogger are lost; a logger added twice
     * gets each message twice.
     */
    private static final List<Logger> loggers = new ArrayList<>();

    public static synchronized void addLogger(Logger logger) {
        loggers.add(logger);
    }

    /**
     * Shares the class lock with addLogger, so the list is not changed while walked; loggers
     * therefore run one message at a time, under that lock.
     */
    private static synchronized void print(int level, String tag, String msg) {
        for (Logger logger : loggers) {
            logger.log(level, tag, msg);
        }
    }

    public static void log(String tag, String msg) { print(DEBUG, tag, msg); }
    public static void d(String tag, String msg) { print(DEBUG, tag, msg); }
    public static void debug(String tag, String msg) { print(DEBUG, tag, msg); }
    public static void info(String tag, String msg) { print(INFO, tag, msg); }
    public static void warn(String tag, String msg) { print(WARN, tag, msg); }
    public static void e(String tag, String msg) { print(ERROR, tag, msg); }
    public static void error(String tag, String msg) { print(ERROR, tag, msg); }
    public static void logError(String tag, String msg) { print(ERROR, tag, msg); }
}
