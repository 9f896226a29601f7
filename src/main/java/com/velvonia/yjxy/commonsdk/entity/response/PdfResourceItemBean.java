/*
 * Holds one PDF-related resource record that Gson reads and writes through @Expose-annotated
 * fields and that Android can pass between components as a Parcelable. Fields marked with
 * serialize and deserialize false stay out of JSON when Gson is set to honour @Expose, so they
 * live only in memory or in a parcel. Every field, whether in JSON or not, travels through
 * writeToParcel and comes back through the Parcel constructor. Those two methods must handle the
 * same fields in the same order with the same encodings, because a Parcel carries no field names.
 */
package com.velvonia.yjxy.commonsdk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PdfResourceItemBean implements Parcelable {
    @Expose(serialize = false, deserialize = false)
    private Long tableId;
    @Expose(serialize = false, deserialize = false)
    private String belongUserId;
    @Expose
    private String filePath;
    /**
     * Kept out of JSON, while picPathListJsonStr below is the exposed string. Nothing in this
     * class converts one into the other, so callers must keep the two in step themselves.
     */
    @Expose(serialize = false, deserialize = false)
    private List<String> picsPathList;
    @Expose
    private String picPathListJsonStr;
    @Expose
    private String createTime;
    /**
     * The four flags start false, and an instance built from JSON keeps that value because Gson
     * never reads these fields from JSON.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean shared = false;
    @Expose(serialize = false, deserialize = false)
    private boolean product = false;
    @Expose(serialize = false, deserialize = false)
    private boolean userDelete = false;
    @Expose(serialize = false, deserialize = false)
    private boolean unzip = false;

    @Expose
    @SerializedName("bookId")
    private String bookId;
    @Expose
    @SerializedName("chapterId")
    private String chapterId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("pageIndex")
    private int pageIndex;
    @Expose
    @SerializedName("platform")
    private String platform;
    @Expose
    @SerializedName("realName")
    private String realName;
    @Expose
    @SerializedName("resId")
    private String resId;
    @Expose
    @SerializedName("size")
    private long size;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("x")
    private Float x;
    @Expose
    @SerializedName("y")
    private Float y;
    @Expose
    private Float left;
    @Expose
    private Float top;
    @Expose
    private Float right;
    @Expose
    private Float bottom;


    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public String getBelongUserId() {
        return belongUserId;
    }

    public void setBelongUserId(String belongUserId) {
        this.belongUserId = belongUserId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<String> getPicsPathList() {
        return picsPathList;
    }

    public void setPicsPathList(List<String> picsPathList) {
        this.picsPathList = picsPathList;
    }

    public String getPicPathListJsonStr() {
        return picPathListJsonStr;
    }

    public void setPicPathListJsonStr(String picPathListJsonStr) {
        this.picPathListJsonStr = picPathListJsonStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean getShared() {
        return this.shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public boolean getProduct() {
        return this.product;
    }

    public void setProduct(boolean product) {
        this.product = product;
    }

    public boolean getUserDelete() {
        return this.userDelete;
    }

    public void setUserDelete(boolean userDelete) {
        this.userDelete = userDelete;
    }

    public boolean getUnzip() {
        return this.unzip;
    }

    public void setUnzip(boolean unzip) {
        this.unzip = unzip;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Float getX() {
        return x;
    }

    public void setX(Float x) {
        this.x = x;
    }

    public Float getY() {
        return y;
    }

    public void setY(Float y) {
        this.y = y;
    }

    public Float getLeft() {
        return left;
    }

    public void setLeft(Float left) {
        this.left = left;
    }

    public Float getTop() {
        return top;
    }

    public void setTop(Float top) {
        this.top = top;
    }

    public Float getRight() {
        return right;
    }

    public void setRight(Float right) {
        this.right = right;
    }

    public Float getBottom() {
        return bottom;
    }

    public void setBottom(Float bottom) {
        this.bottom = bottom;
    }

    /**
     * isShared, isProduct, isUserDelete and isUnzip return the same fields as getShared,
     * getProduct, getUserDelete and getUnzip above, so either name reads the same value.
     */
    public boolean isShared() {
        return shared;
    }

    public boolean isProduct() {
        return product;
    }

    public boolean isUserDelete() {
        return userDelete;
    }

    public boolean isUnzip() {
        return unzip;
    }


    /**
     * Includes the fields kept out of JSON as well. The list prints through its own toString, and
     * null values print as "null".
     */
    @Override
    public String toString() {
        return "PdfResourceItemBean{" +
                "tableId=" + tableId +
                ", belongUserId='" + belongUserId + '\'' +
                ", filePath='" + filePath + '\'' +
                ", picsPathList=" + picsPathList +
                ", picPathListJsonStr='" + picPathListJsonStr + '\'' +
                ", createTime='" + createTime + '\'' +
                ", shared=" + shared +
                ", product=" + product +
                ", userDelete=" + userDelete +
                ", unzip=" + unzip +
                ", bookId='" + bookId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", name='" + name + '\'' +
                ", pageIndex=" + pageIndex +
                ", platform='" + platform + '\'' +
                ", realName='" + realName + '\'' +
                ", resId='" + resId + '\'' +
                ", size=" + size +
                ", text='" + text + '\'' +
                ", type='" + type + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     * Reading any field out of step shifts every later read and yields wrong values or an
     * exception.
     */
    protected PdfResourceItemBean(Parcel in) {
        // A 0 byte marks a boxed value that was null when written, and any other byte means a long
        // follows.
        if (in.readByte() == 0) {
            tableId = null;
        } else {
            tableId = in.readLong();
        }
        belongUserId = in.readString();
        filePath = in.readString();
        // Pairs with writeStringList, and a non-null list comes back as a new ArrayList rather
        // than the list object that was written.
        picsPathList = in.createStringArrayList();
        picPathListJsonStr = in.readString();
        createTime = in.readString();
        // Each flag was written as one byte, 1 or 0, and any nonzero byte reads back as true.
        shared = in.readByte() != 0;
        product = in.readByte() != 0;
        userDelete = in.readByte() != 0;
        unzip = in.readByte() != 0;
        bookId = in.readString();
        chapterId = in.readString();
        name = in.readString();
        pageIndex = in.readInt();
        platform = in.readString();
        realName = in.readString();
        resId = in.readString();
        size = in.readLong();
        text = in.readString();
        type = in.readString();
        // Uses the same presence-byte scheme as tableId, applied to the six nullable Float
        // coordinates in the order they were written.
        if (in.readByte() == 0) {
            x = null;
        } else {
            x = in.readFloat();
        }
        if (in.readByte() == 0) {
            y = null;
        } else {
            y = in.readFloat();
        }
        if (in.readByte() == 0) {
            left = null;
        } else {
            left = in.readFloat();
        }
        if (in.readByte() == 0) {
            top = null;
        } else {
            top = in.readFloat();
        }
        if (in.readByte() == 0) {
            right = null;
        } else {
            right = in.readFloat();
        }
        if (in.readByte() == 0) {
            bottom = null;
        } else {
            bottom = in.readFloat();
        }
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them, so a new field must go
     * in at the matching position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null cannot go through writeLong, so a flag byte comes first. A null tableId writes
        // only 0, and a tableId of 42 writes 1 and then 42.
        if (tableId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tableId);
        }
        dest.writeString(belongUserId);
        dest.writeString(filePath);
        // Written as a string list so that createStringArrayList in the Parcel constructor can
        // rebuild it.
        dest.writeStringList(picsPathList);
        dest.writeString(picPathListJsonStr);
        dest.writeString(createTime);
        // Booleans go out as single bytes, 1 for true and 0 for false, matching the != 0 checks on
        // the reading side.
        dest.writeByte((byte) (shared ? 1 : 0));
        dest.writeByte((byte) (product ? 1 : 0));
        dest.writeByte((byte) (userDelete ? 1 : 0));
        dest.writeByte((byte) (unzip ? 1 : 0));
        dest.writeString(bookId);
        dest.writeString(chapterId);
        dest.writeString(name);
        dest.writeInt(pageIndex);
        dest.writeString(platform);
        dest.writeString(realName);
        dest.writeString(resId);
        dest.writeLong(size);
        dest.writeString(text);
        dest.writeString(type);
        // With x null only byte 0 is written. With x equal to 1.5f, byte 1 and then 1.5f are
        // written, and the reader sees the 1 and reads the float back.
        if (x == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(x);
        }
        if (y == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(y);
        }
        if (left == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(left);
        }
        if (top == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(top);
        }
        if (right == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(right);
        }
        if (bottom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(bottom);
        }
    }

    /**
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class, and createFromParcel hands
     * the Parcel straight to the protected constructor.
     */
    public static final Creator<PdfResourceItemBean> CREATOR = new Creator<PdfResourceItemBean>() {
        @Override
        public PdfResourceItemBean createFromParcel(Parcel in) {
            return new PdfResourceItemBean(in);
        }

        @Override
        public PdfResourceItemBean[] newArray(int size) {
            return new PdfResourceItemBean[size];
        }
    };

    /**
     * Runs the field initializers, so the four flags are false, pageIndex and size are 0, and the
     * other fields are null. Gson can use it when it builds instances from JSON.
     */
    public PdfResourceItemBean() {

    }

    /**
     * Arguments map to fields by position. picsPathList and the bounds left, top, right and bottom
     * are not parameters, so they stay null until their setters are called.
     */
    public PdfResourceItemBean(Long tableId, String belongUserId, String filePath, String picPathListJsonStr, String createTime, boolean isShared, boolean isProduct, boolean isUserDelete, boolean isUnzip, String bookId, String chapterId, String name, int pageIndex, String platform, String realName, String resId, long size, String text, String type, Float x, Float y) {
        this.tableId = tableId;
        this.belongUserId = belongUserId;
        this.filePath = filePath;
        this.picPathListJsonStr = picPathListJsonStr;
        this.createTime = createTime;
        this.shared = isShared;
        this.product = isProduct;
        this.userDelete = isUserDelete;
        this.unzip = isUnzip;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.name = name;
        this.pageIndex = pageIndex;
        this.platform = platform;
        this.realName = realName;
        this.resId = resId;
        this.size = size;
        this.text = text;
        this.type = type;
        this.x = x;
        this.y = y;
    }
}
