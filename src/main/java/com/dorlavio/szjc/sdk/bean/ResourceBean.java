/*
 * Holds one resource record and copies it both ways between the object and an Android database
 * row. fillValues writes the fields into ContentValues under column names, several of which differ
 * from the field names, and the Cursor constructor reads the same columns back into the fields.
 * The setters and the no-argument constructor fill the bean field by field. The local path and
 * year getters, and fillValues for the year and user id, fall back to another field when the
 * primary one is null. Any column renamed in one direction has to be renamed in the other, or a
 * round trip loses the value.
 */
package com.dorlavio.szjc.sdk.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.velvalix.frame.utils.json.JsonUtil;

/**
 * <p>描述： 资源实体</p>
 */
public class ResourceBean {

    /**
     * fillValues never writes this field and the Cursor constructor never reads it, so it exists
     * only in memory and comes back as 0 from a stored row.
     */
    private int down_numb;
    /**
     * 电子文件类型
     */
    private String dzwjlx;
    /**
     * 电子文件类型名称
     */
    private String dzwjlx_name;
    /**
     * 组图信息
     */
    private String ex_gallery;
    /**
     * These four ex_ fields are stored under columns of the same name and read back by the Cursor
     * constructor.
     */
    private String ex_linkcolor;
    private String ex_linksort;
    private String ex_linktype;
    private String ex_turnpage;
    /**
     * 资源插件
     */
    private String ex_zycj;
    /**
     * 资源内容类型
     */
    private String ex_zynrlx;
    /**
     * 资源内容类型名称
     */
    private String ex_zynrlx_name;
    /**
     * 册次
     */
    private String fascicule;
    /**
     * 册名称
     */
    private String fascicule_name;
    /**
     * 文件加密方式
     */
    private String file_ecry_type;
    /**
     * 文件格式
     */
    private String file_format;
    /**
     * 文件MD5码
     */
    private String file_md5;
    /**
     * 文件路径
     */
    private String file_path;
    /**
     * 文件大小
     */
    private long file_size;
    /**
     * 所属小组标识
     */
    private String groupids;
    /**
     * 资源ID
     */
    private String id;
    /**
     * 关键字
     */
    private String keywords;
    /**
     * 本地路径
     */
    private String loacl_path;
    /**
     * Passed through unchanged under the mtgslx column in both directions.
     */
    private String mtgslx;
    /**
     * 年级
     */
    private String nj;
    /**
     * 年级名称
     */
    private String nj_name;
    /**
     * 目录码
     */
    private String ori_tree_code;
    /**
     * 目录名称
     */
    private String ori_tree_name;
    /**
     * 所属目录位置
     */
    private String ori_tree_pos;
    /**
     * 业务类型
     */
    private String pvt_biz_type;

    /**
     * Passed through unchanged under the range_type column in both directions.
     */
    private String range_type;
    /**
     * The empty-string default means fillValues stores "" rather than null when no position was
     * set. A bean built from a Cursor takes whatever the resource_position column holds, null
     * included.
     */
    private String resourcePosition = "";
    /**
     * 资源格式
     */
    private String resource_format;

    /**
     * 资源状态
     */
    private int resource_status;
    /**
     * 资源类型
     */
    private String resource_type = DownloadStatus.DEFAULT_RESOURCE_TYPE;
    /**
     * 摘要
     */
    private String resume;
    /**
     * 学段
     */
    private String rkxd;
    /**
     * 学段名称
     */
    private String rkxd_name;

    /**
     * 资源备份标识
     */
    private int s_bak_flag;
    /**
     * 资源创建时间
     */
    private String s_create_time;
    /**
     * 资源创建人
     */
    private String s_creator;
    /**
     * 资源创建人名称
     */
    private String s_creator_name;
    /**
     * 资源修改人
     */
    private String s_modifier;
    /**
     * 资源修改人名称
     */
    private String s_modifier_name;
    /**
     * 资源最后修改时间
     */
    private String s_modify_time;

    /**
     * 资源状态
     */
    private int s_state;

    /**
     * 教材标识
     */
    private String tb_id;
    /**
     * 资源名称
     */
    private String title;
    /**
     * 用户标识
     */
    private String user_id;
    /**
     * 年份
     */
    private String year = "17";
    /**
     * setYear 设置的年份，year 为空时使用
     */
    private String YEAR;

    /**
     * 用户类型
     */
    private String yhlx;

    /**
     * 学科
     */
    private String zxxkc;
    /**
     * 学科名称
     */
    private String zxxkc_name;
    /**
     * 资源类型
     */
    private String zylx;
    /**
     * 资源类型名称
     */
    private String zylx_name;

    /**
     * Leaves the field defaults in place: year "17", resource_type
     * DownloadStatus.DEFAULT_RESOURCE_TYPE, resourcePosition "", and 0 for the numeric fields.
     */
    public ResourceBean() {
    }

    /**
     * Writes this bean into the caller's ContentValues, replacing any value already stored under
     * the same key. The Cursor constructor reads back the same set of column names. keywords,
     * resume, resource_format, file_ecry_type, ex_zycj, s_bak_flag and down_numb are not written,
     * so they do not survive a save and reload.
     */
    public void fillValues(ContentValues values) {
        // The column names differ from the field names here: id becomes resource_id, title becomes
        // resource_name and tb_id becomes book_id.
        values.put("resource_id", id);
        values.put("resource_name", title);
        values.put("book_id", tb_id);
        // ori_tree_pos is stored as ctree_pos, and the Cursor constructor reads it back from that
        // column.
        values.put("ctree_pos", ori_tree_pos);
        values.put("zylx", zylx);
        values.put("zylx_name", zylx_name);
        // ori_tree_code is stored as section_id.
        values.put("section_id", ori_tree_code);
        values.put("zxxkc", zxxkc);
        values.put("zxxkc_name", zxxkc_name);
        values.put("rkxd", rkxd);
        values.put("rkxd_name", rkxd_name);
        values.put("nj", nj);
        values.put("nj_name", nj_name);
        values.put("fascicule", fascicule);
        values.put("fascicule_name", fascicule_name);
        // The raw field is written, not getLoacl_path(), so a null local path stays null in the
        // row instead of taking file_path.
        values.put("loacl_path", loacl_path);
        values.put("resource_status", resource_status);
        values.put("resource_type", resource_type);
        values.put("file_size", file_size);
        values.put("mtgslx", mtgslx);
        values.put("file_format", file_format);
        values.put("ex_linkcolor", ex_linkcolor);
        values.put("ex_linktype", ex_linktype);
        values.put("ex_linksort", ex_linksort);
        values.put("s_modify_time", s_modify_time);
        values.put("file_md5", file_md5);
        values.put("s_state", s_state);
        values.put("ori_tree_name", ori_tree_name);
        values.put("dzwjlx", dzwjlx);
        // Uses year unless it is null, then YEAR. A fresh bean stores "17". After setYear("19")
        // both fields hold "19", so "19" is stored.
        values.put("year", null == year ? YEAR : year);
        values.put("dzwjlx_name", dzwjlx_name);
        values.put("ex_turnpage", ex_turnpage);
        values.put("ex_gallery", ex_gallery);
        values.put("ex_zynrlx", ex_zynrlx);
        values.put("ex_zynrlx_name", ex_zynrlx_name);
        values.put("pvt_biz_type", pvt_biz_type);
        values.put("yhlx", yhlx);
        // The same modification time goes into two columns. The Cursor constructor reads both into
        // s_modify_time, and the later s_modify_time read wins.
        values.put("status_modify_time", s_modify_time);
        // The camel-case field maps to the snake-case column resource_position.
        values.put("resource_position", resourcePosition);
        values.put("range_type", range_type);
        values.put("groupids", groupids);
        // If user_id is null the creator id is stored instead. For example, user_id null and
        // s_creator "u1" stores "u1", which the Cursor constructor then reads back as user_id.
        values.put("user_id", null == user_id ? s_creator : user_id);
        // file_path is stored as download_path. getLoacl_path also falls back to it.
        values.put("download_path", file_path);

        // The creation and modifier columns are appended after the others. Insertion order in
        // ContentValues does not affect which column each value lands in.
        values.put("s_create_time", s_create_time);
        values.put("s_creator_name", s_creator_name);
        values.put("s_modifier", s_modifier);
        values.put("s_modifier_name", s_modifier_name);
        values.put("s_creator", s_creator);
    }

    public int getDown_numb() {
        return down_numb;
    }

    public String getDzwjlx() {
        return dzwjlx;
    }

    public String getDzwjlx_name() {
        return dzwjlx_name;
    }

    public String getEx_gallery() {
        return ex_gallery;
    }

    public String getEx_linkcolor() {
        return ex_linkcolor;
    }

    public String getEx_linksort() {
        return ex_linksort;
    }

    public String getEx_linktype() {
        return ex_linktype;
    }

    public String getEx_turnpage() {
        return ex_turnpage;
    }

    public String getEx_zycj() {
        return ex_zycj;
    }

    public String getEx_zynrlx() {
        return ex_zynrlx;
    }

    public String getEx_zynrlx_name() {
        return ex_zynrlx_name;
    }

    public String getFascicule() {
        return fascicule;
    }

    public String getFascicule_name() {
        return fascicule_name;
    }

    public String getFile_ecry_type() {
        return file_ecry_type;
    }

    public String getFile_format() {
        return file_format;
    }

    public String getFile_md5() {
        return file_md5;
    }

    public String getFile_path() {
        return file_path;
    }

    public long getFile_size() {
        return file_size;
    }

    public String getGroupids() {
        return groupids;
    }

    public String getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * Returns the stored local path, or file_path when it is null. For example, loacl_path null
     * and file_path "/sd/a.pdf" returns "/sd/a.pdf".
     */
    public String getLoacl_path() {
        return loacl_path == null ? file_path : loacl_path;
    }

    public String getMtgslx() {
        return mtgslx;
    }

    public String getNj() {
        return nj;
    }

    public String getNj_name() {
        return nj_name;
    }

    public String getOri_tree_code() {
        return ori_tree_code;
    }

    public String getOri_tree_name() {
        return ori_tree_name;
    }

    public String getOri_tree_pos() {
        return ori_tree_pos;
    }

    public String getPvt_biz_type() {
        return pvt_biz_type;
    }

    public String getRange_type() {
        return range_type;
    }

    public String getResourcePosition() {
        return resourcePosition;
    }

    public String getResource_format() {
        return resource_format;
    }

    public int getResource_status() {
        return resource_status;
    }

    public String getResource_type() {
        return resource_type;
    }

    public String getResume() {
        return resume;
    }

    public String getRkxd() {
        return rkxd;
    }

    public String getRkxd_name() {
        return rkxd_name;
    }

    public int getS_bak_flag() {
        return s_bak_flag;
    }

    public String getS_create_time() {
        return s_create_time;
    }

    public String getS_creator() {
        return s_creator;
    }

    public String getS_creator_name() {
        return s_creator_name;
    }

    public String getS_modifier() {
        return s_modifier;
    }

    public String getS_modifier_name() {
        return s_modifier_name;
    }

    public String getS_modify_time() {
        return s_modify_time;
    }

    public int getS_state() {
        return s_state;
    }

    public String getTb_id() {
        return tb_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Same fallback as fillValues: year, or YEAR when year is null.
     */
    public String getYear() {
        return null == year ? YEAR : year;
    }

    public String getYhlx() {
        return yhlx;
    }

    public String getZxxkc() {
        return zxxkc;
    }

    public String getZxxkc_name() {
        return zxxkc_name;
    }

    public String getZylx() {
        return zylx;
    }

    public String getZylx_name() {
        return zylx_name;
    }

    public void setDown_numb(int down_numb) {
        this.down_numb = down_numb;
    }

    public void setDzwjlx(String dzwjlx) {
        this.dzwjlx = dzwjlx;
    }

    public void setDzwjlx_name(String dzwjlx_name) {
        this.dzwjlx_name = dzwjlx_name;
    }

    public void setEx_gallery(String ex_gallery) {
        this.ex_gallery = ex_gallery;
    }

    public void setEx_linkcolor(String ex_linkcolor) {
        this.ex_linkcolor = ex_linkcolor;
    }

    public void setEx_linksort(String ex_linksort) {
        this.ex_linksort = ex_linksort;
    }

    public void setEx_linktype(String ex_linktype) {
        this.ex_linktype = ex_linktype;
    }

    public void setEx_turnpage(String ex_turnpage) {
        this.ex_turnpage = ex_turnpage;
    }

    public void setEx_zycj(String ex_zycj) {
        this.ex_zycj = ex_zycj;
    }

    public void setEx_zynrlx(String ex_zynrlx) {
        this.ex_zynrlx = ex_zynrlx;
    }

    public void setEx_zynrlx_name(String ex_zynrlx_name) {
        this.ex_zynrlx_name = ex_zynrlx_name;
    }

    public void setFascicule(String fascicule) {
        this.fascicule = fascicule;
    }

    public void setFascicule_name(String fascicule_name) {
        this.fascicule_name = fascicule_name;
    }

    public void setFile_ecry_type(String file_ecry_type) {
        this.file_ecry_type = file_ecry_type;
    }

    public void setFile_format(String file_format) {
        this.file_format = file_format;
    }

    public void setFile_md5(String file_md5) {
        this.file_md5 = file_md5;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public void setGroupids(String groupids) {
        this.groupids = groupids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLoacl_path(String loacl_path) {
        this.loacl_path = loacl_path;
    }

    public void setMtgslx(String mtgslx) {
        this.mtgslx = mtgslx;
    }

    public void setNj(String nj) {
        this.nj = nj;
    }

    public void setNj_name(String nj_name) {
        this.nj_name = nj_name;
    }

    public void setOri_tree_code(String ori_tree_code) {
        this.ori_tree_code = ori_tree_code;
    }

    public void setOri_tree_name(String ori_tree_name) {
        this.ori_tree_name = ori_tree_name;
    }

    public void setOri_tree_pos(String ori_tree_pos) {
        this.ori_tree_pos = ori_tree_pos;
    }

    public void setPvt_biz_type(String pvt_biz_type) {
        this.pvt_biz_type = pvt_biz_type;
    }

    public void setRange_type(String range_type) {
        this.range_type = range_type;
    }

    public void setResourcePosition(String resourcePosition) {
        this.resourcePosition = resourcePosition;
    }

    public void setResource_format(String resource_format) {
        this.resource_format = resource_format;
    }

    public void setResource_status(int resource_status) {
        this.resource_status = resource_status;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setRkxd(String rkxd) {
        this.rkxd = rkxd;
    }

    public void setRkxd_name(String rkxd_name) {
        this.rkxd_name = rkxd_name;
    }

    public void setS_bak_flag(int s_bak_flag) {
        this.s_bak_flag = s_bak_flag;
    }

    public void setS_create_time(String s_create_time) {
        this.s_create_time = s_create_time;
    }

    public void setS_creator(String s_creator) {
        this.s_creator = s_creator;
    }

    public void setS_creator_name(String s_creator_name) {
        this.s_creator_name = s_creator_name;
    }

    public void setS_modifier(String s_modifier) {
        this.s_modifier = s_modifier;
    }

    public void setS_modifier_name(String s_modifier_name) {
        this.s_modifier_name = s_modifier_name;
    }

    public void setS_modify_time(String s_modify_time) {
        this.s_modify_time = s_modify_time;
    }

    public void setS_state(int s_state) {
        this.s_state = s_state;
    }

    public void setTb_id(String tb_id) {
        this.tb_id = tb_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Sets both year and YEAR to the argument, so getYear and fillValues return it. Passing null
     * leaves both null.
     */
    public void setYear(String year) {
        this.year = year;
        YEAR = year;
    }

    public void setYhlx(String yhlx) {
        this.yhlx = yhlx;
    }

    public void setZxxkc(String zxxkc) {
        this.zxxkc = zxxkc;
    }

    public void setZxxkc_name(String zxxkc_name) {
        this.zxxkc_name = zxxkc_name;
    }

    public void setZylx(String zylx) {
        this.zylx = zylx;
    }

    public void setZylx_name(String zylx_name) {
        this.zylx_name = zylx_name;
    }

    @Override
    public String toString() {
        // Serializes the whole bean with the shared JsonUtil instance instead of listing fields by
        // hand.
        return JsonUtil.getInstance().toJson(this);
    }

    /**
     * Reads one row. The cursor must already be positioned on a row that has every column named
     * below. getColumnIndex returns -1 for a column that is absent from the result set.
     */
    public ResourceBean(Cursor cursor) {
        id = cursor.getString(cursor.getColumnIndex("resource_id"));
        title = cursor.getString(cursor.getColumnIndex("resource_name"));
        tb_id = cursor.getString(cursor.getColumnIndex("book_id"));
        ori_tree_pos = cursor.getString(cursor.getColumnIndex("ctree_pos"));
        zylx = cursor.getString(cursor.getColumnIndex("zylx"));
        zylx_name = cursor.getString(cursor.getColumnIndex("zylx_name"));
        ori_tree_code = cursor.getString(cursor.getColumnIndex("section_id"));
        zxxkc = cursor.getString(cursor.getColumnIndex("zxxkc"));
        zxxkc_name = cursor.getString(cursor.getColumnIndex("zxxkc_name"));
        rkxd = cursor.getString(cursor.getColumnIndex("rkxd"));
        rkxd_name = cursor.getString(cursor.getColumnIndex("rkxd_name"));
        nj = cursor.getString(cursor.getColumnIndex("nj"));
        nj_name = cursor.getString(cursor.getColumnIndex("nj_name"));
        fascicule = cursor.getString(cursor.getColumnIndex("fascicule"));
        fascicule_name = cursor.getString(cursor.getColumnIndex("fascicule_name"));
        // Integer columns are read with getInt, and file_size with getLong to match the long
        // field.
        resource_status = cursor.getInt(cursor.getColumnIndex("resource_status"));
        loacl_path = cursor.getString(cursor.getColumnIndex("loacl_path"));
        // The download_path column fills file_path, which getLoacl_path uses when loacl_path is
        // null.
        file_path = cursor.getString(cursor.getColumnIndex("download_path"));
        // This may be the creator id that fillValues substituted when user_id was null.
        user_id = cursor.getString(cursor.getColumnIndex("user_id"));
        // The column value replaces the DEFAULT_RESOURCE_TYPE field default, even when the column
        // is null.
        resource_type = cursor.getString(cursor.getColumnIndex("resource_type"));
        file_size = cursor.getLong(cursor.getColumnIndex("file_size"));
        mtgslx = cursor.getString(cursor.getColumnIndex("mtgslx"));
        file_format = cursor.getString(cursor.getColumnIndex("file_format"));
        range_type = cursor.getString(cursor.getColumnIndex("range_type"));
        groupids = cursor.getString(cursor.getColumnIndex("groupids"));
        ex_linkcolor = cursor.getString(cursor.getColumnIndex("ex_linkcolor"));
        ex_linktype = cursor.getString(cursor.getColumnIndex("ex_linktype"));
        ex_linksort = cursor.getString(cursor.getColumnIndex("ex_linksort"));
        pvt_biz_type = cursor.getString(cursor.getColumnIndex("pvt_biz_type"));
        resourcePosition = cursor.getString(cursor.getColumnIndex("resource_position"));
        s_modify_time = cursor.getString(cursor.getColumnIndex("status_modify_time"));
        // Runs after the status_modify_time read, so s_modify_time ends up holding the
        // s_modify_time column.
        s_modify_time = cursor.getString(cursor.getColumnIndex("s_modify_time"));
        file_md5 = cursor.getString(cursor.getColumnIndex("file_md5"));
        s_state = cursor.getInt(cursor.getColumnIndex("s_state"));
        // The column value replaces the "17" default. YEAR is not set here, so a null year column
        // makes getYear return null.
        year = cursor.getString(cursor.getColumnIndex("year"));
        ori_tree_name = cursor.getString(cursor.getColumnIndex("ori_tree_name"));
        dzwjlx = cursor.getString(cursor.getColumnIndex("dzwjlx"));
        dzwjlx_name = cursor.getString(cursor.getColumnIndex("dzwjlx_name"));
        ex_gallery = cursor.getString(cursor.getColumnIndex("ex_gallery"));
        ex_turnpage = cursor.getString(cursor.getColumnIndex("ex_turnpage"));
        ex_zynrlx = cursor.getString(cursor.getColumnIndex("ex_zynrlx"));
        ex_zynrlx_name = cursor.getString(cursor.getColumnIndex("ex_zynrlx_name"));
        yhlx = cursor.getString(cursor.getColumnIndex("yhlx"));
        s_create_time = cursor.getString(cursor.getColumnIndex("s_create_time"));
        s_creator_name = cursor.getString(cursor.getColumnIndex("s_creator_name"));
        s_modifier = cursor.getString(cursor.getColumnIndex("s_modifier"));
        s_modifier_name = cursor.getString(cursor.getColumnIndex("s_modifier_name"));
        s_creator = cursor.getString(cursor.getColumnIndex("s_creator"));
    }
}
