/*
 * Holds one book record that is both a Gson-mapped server response and a local download and
 * reading state, and passes it between Android components as a Parcelable. Fields marked with
 * @Expose and @SerializedName take their values from JSON keys. The unannotated fields (table ID,
 * byte counters, unzip and read flags, last read time and the suggestion flag) are set through
 * setters or the all-fields constructor. writeToParcel and the Parcel constructor must walk every
 * field in exactly the same order and encoding, because a Parcel is a positional stream with no
 * field names. CREATOR is the entry point the platform uses to rebuild instances from that stream.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Getters return the stored field unchanged and setters store whatever they are given without
 * checks. For example, nothing stops transferredBytes from exceeding needDownFileSize, or a
 * nullable Long from being set to null.
 */
public class BookResponseBean implements Parcelable {
    /**
     * Must stay public, static, final and named CREATOR, because the Android Parcelable machinery
     * finds it by that name when unparcelling; each call delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<BookResponseBean> CREATOR = new Creator<BookResponseBean>() {
        @Override
        public BookResponseBean createFromParcel(Parcel in) {
            return new BookResponseBean(in);
        }

        @Override
        public BookResponseBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the caller fills
            // them afterwards.
            return new BookResponseBean[size];
        }
    };
    /**
     * Nullable, unlike the primitive counters below, so the parcel code writes a presence byte
     * before it; null stays null after a round trip instead of turning into 0.
     */
    private Long tableId;//数据库表ID
    private String localPdfName; // 下载PDF的名称
    private String pdfDownloadUrl; // 下载PDF 的 URL

    /**
     * A primitive long, so it reads as 0 until set and can never be null; it is parcelled as a
     * plain long with no presence byte.
     */
    private long needDownFileSize; // 需要下载文件的总大小
    /**
     * Not serialized from JSON and has no initializer; it starts at 0 and changes only through its
     * setter, the all-fields constructor or unparcelling.
     */
    private long lastTransferredBytes;
    /**
     * The explicit 0 equals the Java default; field initializers like this one run only when a
     * constructor of this class runs.
     */
    private long transferredBytes = 0; // 已经传输的字节
    private long pdfTransferredBytes = 0; // PDF已经传输的字节

    /**
     * This flag and the other unzip, download, read and update flags below it are local state
     * only, and each is parcelled as a single byte of 1 or 0.
     */
    private boolean isPdfUnzip = false; // PDF zip包是否解压
    private boolean isUnZip = false; // zip包是否解压
    private boolean isUnZipIng = false; // 是否正在解压 zip 包
    private boolean isBeginDownload = false; // 是否已经开始下载
    private boolean isAllDowaload = false; // 是否全部下载完成
    private boolean isCanRead = false; // 书籍是否可以浏览
    private boolean isAllChapter = false; // 是否全部是章
    /**
     * Can be changed through either setNeedUpdate or setIsNeedUpdate; the two setters are
     * interchangeable.
     */
    private boolean isNeedUpdate = false;


    /**
     * Public, so callers can also write it directly, bypassing both setSuggestBook and
     * setIsSuggestBook; it is the last value in the parcel layout.
     */
    public boolean isSuggestBook = false;

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("bookName")
    @Expose
    private String bookName;
    @SerializedName("bookSize")
    @Expose
    private Long bookSize;
    /**
     * Kept as an unparsed String; Gson fills it only when the server sends chapterInfo as a JSON
     * string, and an object or array under that key makes parsing fail because the target type is
     * String.
     */
    @SerializedName("chapterInfo")
    @Expose
    private String chapterJsonStr;//章节内容描述的json返回值
    @SerializedName("copyrightPeriodEndTime")
    @Expose
    private String copyrightPeriodEndTime;
    @SerializedName("copyrightPeriodStartTime")
    @Expose
    private String copyrightPeriodStartTime;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("createTime")
    @Expose
    private String createTime;
    @SerializedName("creator")
    @Expose
    private String creator;
    /**
     * Bound to the JSON key displayVersion; it is a String and is separate from the int
     * issueVersion further down.
     */
    @SerializedName("displayVersion")
    @Expose
    private String bookVersion;
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("isbn")
    @Expose
    private String isbn;
    /**
     * A boxed Boolean with three states: null when the key is absent or null in the JSON,
     * otherwise true or false; the parcel code keeps all three apart.
     */
    @SerializedName("isli")
    @Expose
    private Boolean isli;
    @SerializedName("isliNumber")
    @Expose
    private String isliNumber;
    /**
     * Bound to the JSON key organizationId, not to a key matching the field name.
     */
    @SerializedName("organizationId")
    @Expose
    private String shcoolId;
    @SerializedName("pdfPath")
    @Expose
    private String pdfPath;
    /**
     * A boxed Long, so a missing pdfSize key leaves it null rather than 0; it is parcelled with a
     * presence byte like bookSize.
     */
    @SerializedName("pdfSize")
    @Expose
    private Long pdfSize;
    /**
     * Bound to the JSON key period.
     */
    @SerializedName("period")
    @Expose
    private String learnSection;
    @SerializedName("publisher")
    @Expose
    private String publisher;
    /**
     * A primitive int, so an absent removed key leaves it at 0, the same value an explicit 0 from
     * the server gives.
     */
    @SerializedName("removed")
    @Expose
    private int removed;
    @SerializedName("responsibleEditor")
    @Expose
    private String responsibleEditor;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("textbookEdition")
    @Expose
    private String textbookEdition;
    /**
     * Bound to the JSON key volume.
     */
    @SerializedName("volume")
    @Expose
    private String sakuji;
    @SerializedName("issueVersion")
    @Expose
    private int issueVersion;
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * A primitive long; an absent publishTime key reads as 0.
     */
    @SerializedName("publishTime")
    @Expose
    private long publishTime;
    /**
     * Comes from JSON but also has a public setter, so local code can overwrite the server value;
     * it is parcelled as an int.
     */
    @SerializedName("downloadStatus")
    @Expose
    private int downloadStatus;
    /**
     * Starts at 0L when a constructor runs, but setLastReadTime(null), the all-fields constructor
     * or a parcel written with a null value can make it null.
     */
    private Long lastReadTime = 0L;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the same change in the other shifts every later read and
     * corrupts the object.
     */
    protected BookResponseBean(Parcel in) {
        // A 0 byte means the writer had null and wrote no long after it; reading a long
        // unconditionally here would take bytes that belong to localPdfName.
        if (in.readByte() == 0) {
            tableId = null;
        } else {
            tableId = in.readLong();
        }
        localPdfName = in.readString();
        pdfDownloadUrl = in.readString();
        needDownFileSize = in.readLong();
        lastTransferredBytes = in.readLong();
        transferredBytes = in.readLong();
        pdfTransferredBytes = in.readLong();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0 for these flags.
        isPdfUnzip = in.readByte() != 0;
        isUnZip = in.readByte() != 0;
        isUnZipIng = in.readByte() != 0;
        isBeginDownload = in.readByte() != 0;
        isAllDowaload = in.readByte() != 0;
        isCanRead = in.readByte() != 0;
        isAllChapter = in.readByte() != 0;
        isNeedUpdate = in.readByte() != 0;
        // The same presence-byte scheme as tableId: 0 means null and no long follows, 1 means a
        // long follows.
        if (in.readByte() == 0) {
            lastReadTime = null;
        } else {
            lastReadTime = in.readLong();
        }
        uuid = in.readString();
        bookName = in.readString();
        if (in.readByte() == 0) {
            bookSize = null;
        } else {
            bookSize = in.readLong();
        }
        chapterJsonStr = in.readString();
        copyrightPeriodEndTime = in.readString();
        copyrightPeriodStartTime = in.readString();
        cover = in.readString();
        createTime = in.readString();
        creator = in.readString();
        bookVersion = in.readString();
        grade = in.readString();
        isbn = in.readString();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and anything else gives false.
        // For example, false is written as 2; on reading, 2 is not 0 and 2 == 1 is false, so isli
        // becomes Boolean.FALSE.
        byte tmpIsli = in.readByte();
        isli = tmpIsli == 0 ? null : tmpIsli == 1;
        isliNumber = in.readString();
        shcoolId = in.readString();
        pdfPath = in.readString();
        // Presence byte for the nullable pdfSize, matching the write order between pdfPath and
        // learnSection.
        if (in.readByte() == 0) {
            pdfSize = null;
        } else {
            pdfSize = in.readLong();
        }
        learnSection = in.readString();
        publisher = in.readString();
        removed = in.readInt();
        responsibleEditor = in.readString();
        subject = in.readString();
        textbookEdition = in.readString();
        sakuji = in.readString();
        issueVersion = in.readInt();
        type = in.readInt();
        publishTime = in.readLong();
        downloadStatus = in.readInt();
        // The final byte of the layout; any new field must be appended after this read and after
        // the matching write at the end of writeToParcel.
        isSuggestBook = in.readByte() != 0;
    }

    public String getBookName() {
        return bookName;
    }

    /**
     * May return null when the server omitted bookSize; auto-unboxing the result into a long then
     * throws NullPointerException.
     */
    public Long getBookSize() {
        return bookSize;
    }

    public String getBookVersion() {
        return bookVersion;
    }

    public String getChapterJsonStr() {
        return chapterJsonStr;
    }

    public String getCopyrightPeriodEndTime() {
        return copyrightPeriodEndTime;
    }

    public String getCopyrightPeriodStartTime() {
        return copyrightPeriodStartTime;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getGrade() {
        return grade;
    }

    public String getIsbn() {
        return isbn;
    }

    /**
     * May return null; a direct test such as if (getIsli()) unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean getIsli() {
        return isli;
    }

    public String getIsliNumber() {
        return isliNumber;
    }

    public int getIssueVersion() {
        return issueVersion;
    }

    /**
     * May return null despite the 0L initializer; see the field for how it can become null.
     */
    public Long getLastReadTime() {
        return lastReadTime;
    }

    public long getLastTransferredBytes() {
        return lastTransferredBytes;
    }

    public String getLearnSection() {
        return learnSection;
    }

    public String getLocalPdfName() {
        return localPdfName;
    }

    public long getNeedDownFileSize() {
        return needDownFileSize;
    }

    public String getPdfDownloadUrl() {
        return pdfDownloadUrl;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    /**
     * May return null when pdfSize was absent from the JSON.
     */
    public Long getPdfSize() {
        return pdfSize;
    }

    public long getPdfTransferredBytes() {
        return pdfTransferredBytes;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public int getRemoved() {
        return removed;
    }

    public String getResponsibleEditor() {
        return responsibleEditor;
    }

    public String getSakuji() {
        return sakuji;
    }

    public String getShcoolId() {
        return shcoolId;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Returns null until a value is stored through setTableId, the all-fields constructor or a
     * parcel that carried one.
     */
    public Long getTableId() {
        return tableId;
    }

    public String getTextbookEdition() {
        return textbookEdition;
    }

    public long getTransferredBytes() {
        return transferredBytes;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isAllChapter() {
        return isAllChapter;
    }

    public boolean isAllDowaload() {
        return isAllDowaload;
    }

    public boolean isBeginDownload() {
        return isBeginDownload;
    }

    public boolean isCanRead() {
        return isCanRead;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public boolean isPdfUnzip() {
        return isPdfUnzip;
    }

    public boolean isSuggestBook() {
        return isSuggestBook;
    }

    public boolean isUnZip() {
        return isUnZip;
    }

    public boolean isUnZipIng() {
        return isUnZipIng;
    }

    /**
     * Has the same effect as setIsAllChapter; either one can be used.
     */
    public void setAllChapter(boolean allChapter) {
        isAllChapter = allChapter;
    }

    public void setAllDowaload(boolean allDowaload) {
        isAllDowaload = allDowaload;
    }

    public void setBeginDownload(boolean beginDownload) {
        isBeginDownload = beginDownload;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookSize(Long bookSize) {
        this.bookSize = bookSize;
    }

    public void setBookVersion(String bookVersion) {
        this.bookVersion = bookVersion;
    }

    public void setCanRead(boolean canRead) {
        isCanRead = canRead;
    }

    public void setChapterJsonStr(String chapterJsonStr) {
        this.chapterJsonStr = chapterJsonStr;
    }

    public void setCopyrightPeriodEndTime(String copyrightPeriodEndTime) {
        this.copyrightPeriodEndTime = copyrightPeriodEndTime;
    }

    public void setCopyrightPeriodStartTime(String copyrightPeriodStartTime) {
        this.copyrightPeriodStartTime = copyrightPeriodStartTime;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Each is-prefixed boolean setter from here through setIsUnZipIng writes the same field as the
     * matching plain setter, such as setAllChapter, so mixing the two styles is harmless.
     */
    public void setIsAllChapter(boolean allChapter) {
        isAllChapter = allChapter;
    }

    public void setIsAllDowaload(boolean allDowaload) {
        isAllDowaload = allDowaload;
    }

    public void setIsBeginDownload(boolean beginDownload) {
        isBeginDownload = beginDownload;
    }

    public void setIsCanRead(boolean canRead) {
        isCanRead = canRead;
    }

    public void setIsNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    public void setIsPdfUnzip(boolean pdfUnzip) {
        isPdfUnzip = pdfUnzip;
    }

    public void setIsSuggestBook(boolean suggestBook) {
        isSuggestBook = suggestBook;
    }

    public void setIsUnZip(boolean unZip) {
        isUnZip = unZip;
    }

    public void setIsUnZipIng(boolean unZipIng) {
        isUnZipIng = unZipIng;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setIsli(Boolean isli) {
        this.isli = isli;
    }

    public void setIsliNumber(String isliNumber) {
        this.isliNumber = isliNumber;
    }

    public void setIssueVersion(int issueVersion) {
        this.issueVersion = issueVersion;
    }

    /**
     * Accepts null, which the parcel code keeps as null, and which callers of getLastReadTime must
     * then handle.
     */
    public void setLastReadTime(Long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public void setLastTransferredBytes(long lastTransferredBytes) {
        this.lastTransferredBytes = lastTransferredBytes;
    }

    public void setLearnSection(String learnSection) {
        this.learnSection = learnSection;
    }

    public void setLocalPdfName(String localPdfName) {
        this.localPdfName = localPdfName;
    }

    public void setNeedDownFileSize(long needDownFileSize) {
        this.needDownFileSize = needDownFileSize;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    public void setPdfDownloadUrl(String pdfDownloadUrl) {
        this.pdfDownloadUrl = pdfDownloadUrl;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public void setPdfSize(Long pdfSize) {
        this.pdfSize = pdfSize;
    }

    public void setPdfTransferredBytes(long pdfTransferredBytes) {
        this.pdfTransferredBytes = pdfTransferredBytes;
    }

    public void setPdfUnzip(boolean pdfUnzip) {
        isPdfUnzip = pdfUnzip;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRemoved(int removed) {
        this.removed = removed;
    }

    public void setResponsibleEditor(String responsibleEditor) {
        this.responsibleEditor = responsibleEditor;
    }

    public void setSakuji(String sakuji) {
        this.sakuji = sakuji;
    }

    public void setShcoolId(String shcoolId) {
        this.shcoolId = shcoolId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSuggestBook(boolean suggestBook) {
        isSuggestBook = suggestBook;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setTextbookEdition(String textbookEdition) {
        this.textbookEdition = textbookEdition;
    }

    public void setTransferredBytes(long transferredBytes) {
        this.transferredBytes = transferredBytes;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnZip(boolean unZip) {
        isUnZip = unZip;
    }

    public void setUnZipIng(boolean unZipIng) {
        isUnZipIng = unZipIng;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Prints every field, including the full chapterJsonStr and the download URL, so the output
     * grows with the chapter description.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null references print as the text null,
        // so a missing name shows as bookName='null'.
        return "BookResponseBean{" +
                "tableId=" + tableId +
                ", localPdfName='" + localPdfName + '\'' +
                ", pdfDownloadUrl='" + pdfDownloadUrl + '\'' +
                ", needDownFileSize=" + needDownFileSize +
                ", lastTransferredBytes=" + lastTransferredBytes +
                ", transferredBytes=" + transferredBytes +
                ", pdfTransferredBytes=" + pdfTransferredBytes +
                ", isPdfUnzip=" + isPdfUnzip +
                ", isUnZip=" + isUnZip +
                ", isUnZipIng=" + isUnZipIng +
                ", isBeginDownload=" + isBeginDownload +
                ", isAllDowaload=" + isAllDowaload +
                ", isCanRead=" + isCanRead +
                ", isAllChapter=" + isAllChapter +
                ", isNeedUpdate=" + isNeedUpdate +
                ", lastReadTime=" + lastReadTime +
                ", uuid='" + uuid + '\'' +
                ", bookName='" + bookName + '\'' +
                ", bookSize=" + bookSize +
                ", chapterJsonStr='" + chapterJsonStr + '\'' +
                ", copyrightPeriodEndTime='" + copyrightPeriodEndTime + '\'' +
                ", copyrightPeriodStartTime='" + copyrightPeriodStartTime + '\'' +
                ", cover='" + cover + '\'' +
                ", createTime='" + createTime + '\'' +
                ", creator='" + creator + '\'' +
                ", bookVersion='" + bookVersion + '\'' +
                ", grade='" + grade + '\'' +
                ", isbn='" + isbn + '\'' +
                ", isli=" + isli +
                ", isliNumber='" + isliNumber + '\'' +
                ", shcoolId='" + shcoolId + '\'' +
                ", pdfPath='" + pdfPath + '\'' +
                ", pdfSize=" + pdfSize +
                ", learnSection='" + learnSection + '\'' +
                ", publisher='" + publisher + '\'' +
                ", removed=" + removed +
                ", responsibleEditor='" + responsibleEditor + '\'' +
                ", subject='" + subject + '\'' +
                ", textbookEdition='" + textbookEdition + '\'' +
                ", sakuji='" + sakuji + '\'' +
                ", issueVersion=" + issueVersion +
                ", type=" + type +
                ", publishTime=" + publishTime +
                ", downloadStatus=" + downloadStatus +
                ", isSuggestBook=" + isSuggestBook +
                '}';
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a 0 byte alone for null, or 1 followed by the long. The Parcel constructor relies
        // on this pairing to know whether to read a long next.
        if (tableId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tableId);
        }
        dest.writeString(localPdfName);
        dest.writeString(pdfDownloadUrl);
        dest.writeLong(needDownFileSize);
        dest.writeLong(lastTransferredBytes);
        dest.writeLong(transferredBytes);
        dest.writeLong(pdfTransferredBytes);
        // Booleans go out as one byte each, 1 for true and 0 for false, in the same order as the
        // reads at the top of the Parcel constructor.
        dest.writeByte((byte) (isPdfUnzip ? 1 : 0));
        dest.writeByte((byte) (isUnZip ? 1 : 0));
        dest.writeByte((byte) (isUnZipIng ? 1 : 0));
        dest.writeByte((byte) (isBeginDownload ? 1 : 0));
        dest.writeByte((byte) (isAllDowaload ? 1 : 0));
        dest.writeByte((byte) (isCanRead ? 1 : 0));
        dest.writeByte((byte) (isAllChapter ? 1 : 0));
        dest.writeByte((byte) (isNeedUpdate ? 1 : 0));
        // lastReadTime is written right after the flag bytes and before uuid; the constructor
        // reads it at the same position.
        if (lastReadTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(lastReadTime);
        }
        dest.writeString(uuid);
        dest.writeString(bookName);
        if (bookSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bookSize);
        }
        dest.writeString(chapterJsonStr);
        dest.writeString(copyrightPeriodEndTime);
        dest.writeString(copyrightPeriodStartTime);
        dest.writeString(cover);
        dest.writeString(createTime);
        dest.writeString(creator);
        dest.writeString(bookVersion);
        dest.writeString(grade);
        dest.writeString(isbn);
        // Encodes the three states of isli: null as 0, true as 1 and false as 2, so that a false
        // value is not confused with null on reading.
        dest.writeByte((byte) (isli == null ? 0 : isli ? 1 : 2));
        dest.writeString(isliNumber);
        dest.writeString(shcoolId);
        dest.writeString(pdfPath);
        // pdfSize uses the same presence-byte encoding as tableId, lastReadTime and bookSize.
        if (pdfSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(pdfSize);
        }
        dest.writeString(learnSection);
        dest.writeString(publisher);
        dest.writeInt(removed);
        dest.writeString(responsibleEditor);
        dest.writeString(subject);
        dest.writeString(textbookEdition);
        dest.writeString(sakuji);
        dest.writeInt(issueVersion);
        dest.writeInt(type);
        dest.writeLong(publishTime);
        dest.writeInt(downloadStatus);
        // Must stay the last write, matching the final read in the Parcel constructor.
        dest.writeByte((byte) (isSuggestBook ? 1 : 0));
    }

    /**
     * Gives Gson a no-argument constructor to call, so field initializers such as lastReadTime =
     * 0L and the false flags apply to objects parsed from JSON.
     */
    public BookResponseBean() {
    }

    /**
     * Assigns every field from a positional argument in declaration-like order. Many neighbouring
     * parameters share a type, so passing two String or long values in the wrong order still
     * compiles and stores them in the wrong fields.
     */
    public BookResponseBean(Long tableId, String localPdfName, String pdfDownloadUrl, long needDownFileSize, long lastTransferredBytes, long transferredBytes, long pdfTransferredBytes, boolean isPdfUnzip, boolean isUnZip, boolean isUnZipIng, boolean isBeginDownload, boolean isAllDowaload, boolean isCanRead, boolean isAllChapter, boolean isNeedUpdate, Long lastReadTime, String uuid, String bookName, Long bookSize, String chapterJsonStr, String copyrightPeriodEndTime, String copyrightPeriodStartTime, String cover, String createTime, String creator, String bookVersion, String grade, String isbn, Boolean isli, String isliNumber, String shcoolId, String pdfPath, Long pdfSize, String learnSection, String publisher, int removed, String responsibleEditor, String subject, String textbookEdition, String sakuji, int issueVersion, int type, long publishTime, int downloadStatus, boolean isSuggestBook) {
        this.tableId = tableId;
        this.localPdfName = localPdfName;
        this.pdfDownloadUrl = pdfDownloadUrl;
        this.needDownFileSize = needDownFileSize;
        this.lastTransferredBytes = lastTransferredBytes;
        this.transferredBytes = transferredBytes;
        this.pdfTransferredBytes = pdfTransferredBytes;
        this.isPdfUnzip = isPdfUnzip;
        this.isUnZip = isUnZip;
        this.isUnZipIng = isUnZipIng;
        this.isBeginDownload = isBeginDownload;
        this.isAllDowaload = isAllDowaload;
        this.isCanRead = isCanRead;
        this.isAllChapter = isAllChapter;
        this.isNeedUpdate = isNeedUpdate;
        this.lastReadTime = lastReadTime;
        this.uuid = uuid;
        this.bookName = bookName;
        this.bookSize = bookSize;
        this.chapterJsonStr = chapterJsonStr;
        this.copyrightPeriodEndTime = copyrightPeriodEndTime;
        this.copyrightPeriodStartTime = copyrightPeriodStartTime;
        this.cover = cover;
        this.createTime = createTime;
        this.creator = creator;
        this.bookVersion = bookVersion;
        this.grade = grade;
        this.isbn = isbn;
        this.isli = isli;
        this.isliNumber = isliNumber;
        this.shcoolId = shcoolId;
        this.pdfPath = pdfPath;
        this.pdfSize = pdfSize;
        this.learnSection = learnSection;
        this.publisher = publisher;
        this.removed = removed;
        this.responsibleEditor = responsibleEditor;
        this.subject = subject;
        this.textbookEdition = textbookEdition;
        this.sakuji = sakuji;
        this.issueVersion = issueVersion;
        this.type = type;
        this.publishTime = publishTime;
        this.downloadStatus = downloadStatus;
        this.isSuggestBook = isSuggestBook;
    }
}
