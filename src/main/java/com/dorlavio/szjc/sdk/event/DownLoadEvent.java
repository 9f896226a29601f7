/*
 * Describes one download or upload step: an event code from the D_ constants, an optional id and
 * DownloadData, and progress, speed, type, model and size. The last five are filled in afterwards
 * through setters or public fields. Unset fields keep their defaults: progress 0, type -1, model
 * -2, size 0.
 */
package com.dorlavio.szjc.sdk.event;

import com.velvalix.frame.download.data.DownloadData;

public class DownLoadEvent {

    public static final int D_START = 1;//下载开始
    /**
     * Event codes run from 1 to 9, then jump to 16 for D_FINISH, so compare against these
     * constants rather than assuming a contiguous range.
     */
    public static final int D_END = 2;
    public static final int D_PROGRESS = 3;
    public static final int D_ERROR = 4;
    public static final int D_WAIT = 5;
    public static final int D_CANCEL = 6;
    public static final int D_PAUSE = 7;//下载暂停
    public static final int D_ALL_FINISH = 8;
    public static final int D_ERRORS = 9;
    public static final int D_FINISH = 16;

    /**
     * Values for setModel; the default model of -2 matches neither.
     */
    public static final int M_UPLOAD = 1;
    public static final int M_DOWNLOAD = 2;

    private int progress = 0;
    private String speed;
    private int type = -1;
    public DownloadData downloadInfo;
    private int model = -2;

    public int event;

    public long size;
    public String id;

    /**
     * Delegates to the three-argument form with a null id.
     */
    public DownLoadEvent(int event, DownloadData downloadInfo) {
        this(event, null, downloadInfo);
    }

    public DownLoadEvent(int event, String id, DownloadData downloadInfo) {
        this.downloadInfo = downloadInfo;
        this.event = event;
        this.id = id;
    }

    /**
     * This form leaves downloadInfo null.
     */
    public DownLoadEvent(int event, String id) {
        this.id = id;
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    public int getModel() {
        return model;
    }

    public int getProgress() {
        return progress;
    }

    public String getSpeed() {
        return speed;
    }

    public int getType() {
        return type;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setType(int type) {
        this.type = type;
    }
}
