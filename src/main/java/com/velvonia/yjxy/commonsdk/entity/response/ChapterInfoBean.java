/*
 * Holds one textbook chapter as the server sends it (id, name, page and phi ranges as strings,
 * resource package path and size, update flag), together with local download, unzip, selection and
 * page-number state, and passes it between Android components through Parcel. @SerializedName
 * fixes the JSON keys, so resPackPath and resPackSize land in obsObject and chapterSizeStr. The
 * local fields are filled only through the constructor or setters; nothing here turns the string
 * pages into the int fields. writeToParcel and the Parcel constructor must keep the same field
 * order and byte encodings.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 教材课程实体类
 */
public class ChapterInfoBean implements Parcelable {

    private Long tableId;

    /**
     * Not part of the server JSON, so a chapter parsed from JSON keeps null here until the caller
     * uses setBookId.
     */
    private String bookId; // 课程Id 服务器没有，本地设置

    private String downloadFileName;
    private String downloadUrl;
    /**
     * fileSize and transferredBytes are byte counts that start at 0 and change only through the
     * constructor or setters. A caller computing progress as transferredBytes / fileSize, for
     * example 512000 / 1024000 = 0.5, sees fileSize as 0 until the size is set.
     */
    private long fileSize = 0;          // 文件总大小
    private long transferredBytes = 0;  //已经完成的数据大小
    private boolean isHadDownOver = false;  //是否下载完成

    // 增加 判断章节是否需要更新
    private boolean isNeedUpdate = false;

    private boolean unzip = false;  //是否已解压
    /**
     * Defaults to true, so a chapter made by the no-arg constructor, as Gson does when one exists,
     * starts out checked.
     */
    private boolean chapterCheck = true; //是否被勾选

    /**
     * 增加课程是否在编辑模式下被选择
     */
    private boolean isChoose;


    @Expose
    @SerializedName("chapterId")
    private String chapterId;  // 章节
    @Expose
    @SerializedName("chapterName")
    private String chapterName;

    @Expose
    @SerializedName("pageEnd")
    private String pageEnd;
    /**
     * Plain int twin of pageEnd. No code in this class parses pageEnd, so it stays 0 until set
     * through the constructor or setPageEndInt. The same holds for pageStartInt, pageTotalInt,
     * phiEndInt and phiStartInt.
     */
    private int pageEndInt;  // 结尾页码，本地自动转出来

    @Expose
    @SerializedName("pageStart")
    private String pageStart;
    private int pageStartInt;  // 开始页码，本地自动转出来

    @Expose
    @SerializedName("pageTotal")
    private String pageTotal;
    private int pageTotalInt;  // 本地自动转出来

    @Expose
    @SerializedName("phiEnd")
    private String phiEnd;
    private int phiEndInt;  // 本地自动转出来

    @Expose
    @SerializedName("phiStart")
    private String phiStart;
    private int phiStartInt;  // 本地自动转出来

    /**
     * The JSON key resPackPath is stored under the name obsObject.
     */
    @Expose
    @SerializedName("resPackPath")
    private String obsObject;
    /**
     * resPackSize arrives as a string and is kept as text; fileSize is not derived from it here.
     */
    @Expose
    @SerializedName("resPackSize")
    private String chapterSizeStr;

    //是否更新
    @Expose
    @SerializedName("updated")
    private Boolean updated;


    /**
     * Field initializers still run, so fileSize and transferredBytes start at 0, the download,
     * update and unzip flags start false, and chapterCheck starts true.
     */
    public ChapterInfoBean() {
    }

    /**
     * Sets every field except isChoose, which therefore stays false. The int page fields are
     * stored as given and are not checked against their string forms.
     */
    public ChapterInfoBean(Long tableId, String bookId, String downloadFileName, String downloadUrl, long fileSize, long transferredBytes, boolean isHadDownOver, boolean isNeedUpdate, boolean unzip,
            boolean chapterCheck, String chapterId, String chapterName, String pageEnd, int pageEndInt, String pageStart, int pageStartInt, String pageTotal, int pageTotalInt, String phiEnd, int phiEndInt,
            String phiStart, int phiStartInt, String obsObject, String chapterSizeStr, Boolean updated) {
        this.tableId = tableId;
        this.bookId = bookId;
        this.downloadFileName = downloadFileName;
        this.downloadUrl = downloadUrl;
        this.fileSize = fileSize;
        this.transferredBytes = transferredBytes;
        this.isHadDownOver = isHadDownOver;
        this.isNeedUpdate = isNeedUpdate;
        this.unzip = unzip;
        this.chapterCheck = chapterCheck;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.pageEnd = pageEnd;
        this.pageEndInt = pageEndInt;
        this.pageStart = pageStart;
        this.pageStartInt = pageStartInt;
        this.pageTotal = pageTotal;
        this.pageTotalInt = pageTotalInt;
        this.phiEnd = phiEnd;
        this.phiEndInt = phiEndInt;
        this.phiStart = phiStart;
        this.phiStartInt = phiStartInt;
        this.obsObject = obsObject;
        this.chapterSizeStr = chapterSizeStr;
        this.updated = updated;
    }

    public String getBookId() {
        return this.bookId;
    }

    public boolean getChapterCheck() {
        return this.chapterCheck;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public String getChapterSizeStr() {
        return this.chapterSizeStr;
    }

    public String getDownloadFileName() {
        return this.downloadFileName;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public String getObsObject() {
        return this.obsObject;
    }

    public String getPageEnd() {
        return this.pageEnd;
    }

    public int getPageEndInt() {
        return this.pageEndInt;
    }

    public String getPageStart() {
        return this.pageStart;
    }

    public int getPageStartInt() {
        return this.pageStartInt;
    }

    public String getPageTotal() {
        return this.pageTotal;
    }

    public int getPageTotalInt() {
        return this.pageTotalInt;
    }

    public String getPhiEnd() {
        return this.phiEnd;
    }

    public int getPhiEndInt() {
        return this.phiEndInt;
    }

    public String getPhiStart() {
        return this.phiStart;
    }

    public int getPhiStartInt() {
        return this.phiStartInt;
    }

    public Long getTableId() {
        return this.tableId;
    }

    public long getTransferredBytes() {
        return this.transferredBytes;
    }

    public boolean getUnzip() {
        return this.unzip;
    }

    public Boolean getUpdated() {
        return this.updated;
    }

    /**
     * Returns the same field as getChapterCheck; isUnzip and getUnzip likewise share the unzip
     * field.
     */
    public boolean isChapterCheck() {
        return this.chapterCheck;
    }

    public boolean isChoose() {
        return this.isChoose;
    }

    public boolean isHadDownOver() {
        return this.isHadDownOver;
    }

    public boolean isNeedUpdate() {
        return this.isNeedUpdate;
    }

    public boolean isUnzip() {
        return this.unzip;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterCheck(boolean chapterCheck) {
        this.chapterCheck = chapterCheck;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterSizeStr(String chapterSizeStr) {
        this.chapterSizeStr = chapterSizeStr;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setDownloadFileName(String downloadFileName) {
        this.downloadFileName = downloadFileName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * setHadDownOver and setIsHadDownOver both write the same isHadDownOver field.
     */
    public void setHadDownOver(boolean hadDownOver) {
        isHadDownOver = hadDownOver;
    }

    public void setIsHadDownOver(boolean isHadDownOver) {
        this.isHadDownOver = isHadDownOver;
    }

    /**
     * setIsNeedUpdate and setNeedUpdate both write the same isNeedUpdate field.
     */
    public void setIsNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    public void setObsObject(String obsObject) {
        this.obsObject = obsObject;
    }

    public void setPageEnd(String pageEnd) {
        this.pageEnd = pageEnd;
    }

    public void setPageEndInt(int pageEndInt) {
        this.pageEndInt = pageEndInt;
    }

    public void setPageStart(String pageStart) {
        this.pageStart = pageStart;
    }

    public void setPageStartInt(int pageStartInt) {
        this.pageStartInt = pageStartInt;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setPageTotalInt(int pageTotalInt) {
        this.pageTotalInt = pageTotalInt;
    }

    public void setPhiEnd(String phiEnd) {
        this.phiEnd = phiEnd;
    }

    public void setPhiEndInt(int phiEndInt) {
        this.phiEndInt = phiEndInt;
    }

    public void setPhiStart(String phiStart) {
        this.phiStart = phiStart;
    }

    public void setPhiStartInt(int phiStartInt) {
        this.phiStartInt = phiStartInt;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setTransferredBytes(long transferredBytes) {
        this.transferredBytes = transferredBytes;
    }

    public void setUnzip(boolean unzip) {
        this.unzip = unzip;
    }

    public void setUpdated(Boolean updated) {
        this.updated = updated;
    }

    @Override
    public String toString() {
        return "ChapterInfoBean{" +
                "tableId=" + tableId +
                ", bookId='" + bookId + '\'' +
                ", downloadFileName='" + downloadFileName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", fileSize=" + fileSize +
                ", transferredBytes=" + transferredBytes +
                ", isHadDownOver=" + isHadDownOver +
                ", isNeedUpdate=" + isNeedUpdate +
                ", unzip=" + unzip +
                ", chapterCheck=" + chapterCheck +
                ", isChoose=" + isChoose +
                ", chapterId='" + chapterId + '\'' +
                ", chapterName='" + chapterName + '\'' +
                ", pageEnd='" + pageEnd + '\'' +
                ", pageEndInt=" + pageEndInt +
                ", pageStart='" + pageStart + '\'' +
                ", pageStartInt=" + pageStartInt +
                ", pageTotal='" + pageTotal + '\'' +
                ", pageTotalInt=" + pageTotalInt +
                ", phiEnd='" + phiEnd + '\'' +
                ", phiEndInt=" + phiEndInt +
                ", phiStart='" + phiStart + '\'' +
                ", phiStartInt=" + phiStartInt +
                ", obsObject='" + obsObject + '\'' +
                ", chapterSizeStr='" + chapterSizeStr + '\'' +
                ", updated=" + updated +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tableId may be null, so a presence byte comes first: 0 means null and nothing follows, 1
        // means a long follows. For example, tableId 42 writes byte 1 and then long 42, while null
        // writes only byte 0.
        if (this.tableId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.tableId);
        }
        dest.writeString(this.bookId);
        dest.writeString(this.downloadFileName);
        dest.writeString(this.downloadUrl);
        dest.writeLong(this.fileSize);
        dest.writeLong(this.transferredBytes);
        // Each boolean takes one byte, 1 for true and 0 for false, and the constructor reads any
        // non-zero byte as true. isChoose is written here even though the full constructor leaves
        // it out.
        dest.writeByte(this.isHadDownOver ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unzip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.chapterCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeString(this.chapterId);
        dest.writeString(this.chapterName);
        dest.writeString(this.pageEnd);
        dest.writeInt(this.pageEndInt);
        dest.writeString(this.pageStart);
        dest.writeInt(this.pageStartInt);
        dest.writeString(this.pageTotal);
        dest.writeInt(this.pageTotalInt);
        dest.writeString(this.phiEnd);
        dest.writeInt(this.phiEndInt);
        dest.writeString(this.phiStart);
        dest.writeInt(this.phiStartInt);
        dest.writeString(this.obsObject);
        dest.writeString(this.chapterSizeStr);
        // updated has three states: null writes 0, true writes 1 and false writes 2. Using 2 for
        // false keeps it distinct from null.
        dest.writeByte(this.updated == null ? 0 : this.updated ? (byte) 1 : (byte) 2);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field in one method but not the other misaligns every read after it.
     */
    protected ChapterInfoBean(Parcel in) {
        if (in.readByte() == 0) {
            this.tableId = null;
        } else {
            this.tableId = in.readLong();
        }
        this.bookId = in.readString();
        this.downloadFileName = in.readString();
        this.downloadUrl = in.readString();
        this.fileSize = in.readLong();
        this.transferredBytes = in.readLong();
        this.isHadDownOver = in.readByte() != 0;
        this.isNeedUpdate = in.readByte() != 0;
        this.unzip = in.readByte() != 0;
        this.chapterCheck = in.readByte() != 0;
        this.isChoose = in.readByte() != 0;
        this.chapterId = in.readString();
        this.chapterName = in.readString();
        this.pageEnd = in.readString();
        this.pageEndInt = in.readInt();
        this.pageStart = in.readString();
        this.pageStartInt = in.readInt();
        this.pageTotal = in.readString();
        this.pageTotalInt = in.readInt();
        this.phiEnd = in.readString();
        this.phiEndInt = in.readInt();
        this.phiStart = in.readString();
        this.phiStartInt = in.readInt();
        this.obsObject = in.readString();
        this.chapterSizeStr = in.readString();
        byte tmpUpdated = in.readByte();
        // Reverses the last byte written: 0 gives null, 1 gives true, and any other value,
        // normally 2, gives false.
        this.updated = tmpUpdated == 0 ? null : tmpUpdated == 1;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild chapters, or arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<ChapterInfoBean> CREATOR = new Parcelable.Creator<ChapterInfoBean>() {
        @Override
        public ChapterInfoBean createFromParcel(Parcel source) {
            return new ChapterInfoBean(source);
        }

        @Override
        public ChapterInfoBean[] newArray(int size) {
            return new ChapterInfoBean[size];
        }
    };
}
