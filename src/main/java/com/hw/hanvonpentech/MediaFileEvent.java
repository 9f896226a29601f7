package com.hw.hanvonpentech;

/**
 * Posted by the textbook audio player for a hidden temporary media file: plain when the file was
 * used (clicked, finished, failed), flagged when another file replaced it.
 */
public class MediaFileEvent {
    private final String filePath;
    private final boolean replaced;

    public MediaFileEvent(String filePath) {
        this(filePath, false);
    }

    public MediaFileEvent(String filePath, boolean replaced) {
        this.filePath = filePath;
        this.replaced = replaced;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isReplaced() {
        return replaced;
    }
}
