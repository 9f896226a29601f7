/*
 * Holds the state of one download (id, file name, source URL, save path, byte counts, status and
 * timestamps) so it can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same field order. Each nullable Long is preceded by a flag
 * byte, 0 for null and 1 for a value, so nulls survive the round trip.
 */
package com.velvonia.yjxy.commonsdk.downloader;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadRecord implements Parcelable {
    /**
     * The boxed Long fields may be null. status is a primitive int and defaults to 0.
     */
    private Long id;
    private String fileName;
    private String url;
    private String savePath;
    private Long totalLength;
    private Long downloadedLength;
    private int status;
    private Long createTime;
    private Long finishTime;

    /**
     * Reads in the exact order writeToParcel writes. Reordering either side shifts every later
     * read onto the wrong bytes.
     */
    protected DownloadRecord(Parcel in) {
        // A flag byte of 0 means the writer had null and no long follows. Any other byte means a
        // long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        fileName = in.readString();
        url = in.readString();
        savePath = in.readString();
        if (in.readByte() == 0) {
            totalLength = null;
        } else {
            totalLength = in.readLong();
        }
        if (in.readByte() == 0) {
            downloadedLength = null;
        } else {
            downloadedLength = in.readLong();
        }
        status = in.readInt();
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            finishTime = null;
        } else {
            finishTime = in.readLong();
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<DownloadRecord> CREATOR = new Creator<DownloadRecord>() {
        @Override
        public DownloadRecord createFromParcel(Parcel in) {
            return new DownloadRecord(in);
        }

        @Override
        public DownloadRecord[] newArray(int size) {
            return new DownloadRecord[size];
        }
    };

    public String getUrl() {
        return this.url;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public Long getDownloadedLength() {
        return this.downloadedLength;
    }

    public Long getId() {
        return this.id;
    }

    public String getSavePath() {
        return this.savePath;
    }

    public int getStatus() {
        return this.status;
    }

    public Long getTotalLength() {
        return this.totalLength;
    }

    public Long getFinishTime() {
        return this.finishTime;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDownloadedLength(Long downloadedLength) {
        this.downloadedLength = downloadedLength;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalLength(Long totalLength) {
        this.totalLength = totalLength;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For a record with id 7 and a null totalLength, the output begins with byte 1 and long 7,
     * then the three strings, then a lone byte 0 for totalLength.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(fileName);
        dest.writeString(url);
        dest.writeString(savePath);
        if (totalLength == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(totalLength);
        }
        if (downloadedLength == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(downloadedLength);
        }
        dest.writeInt(status);
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        if (finishTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(finishTime);
        }
    }

    /**
     * Stores each argument as given without checks, and any Long may be null.
     */
    public DownloadRecord(Long id, String fileName, String url, String savePath,
            Long totalLength, Long downloadedLength, int status, Long createTime,
            Long finishTime) {
        this.id = id;
        this.fileName = fileName;
        this.url = url;
        this.savePath = savePath;
        this.totalLength = totalLength;
        this.downloadedLength = downloadedLength;
        this.status = status;
        this.createTime = createTime;
        this.finishTime = finishTime;
    }

    /**
     * Leaves every Long null and status at 0 until the setters fill them.
     */
    public DownloadRecord() {
    }
}
