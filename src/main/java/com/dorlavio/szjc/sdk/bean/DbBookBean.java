/*
 * Describes one stored book for a user and maps it to and from database rows. fillValues writes a
 * full row into a ContentValues, fillActivie writes a smaller set of columns, and the Cursor
 * constructor reads a row back. Many string fields start as "", so a new bean writes empty strings
 * for them. ed, year, sub_heading, series, publication_time and ex_rely start null instead.
 * isInvide, isUpDate and isBookFinish are held only in memory, because none of the three mapping
 * methods reads or writes them.
 */
package com.dorlavio.szjc.sdk.bean;

import android.content.ContentValues;
import android.database.Cursor;

public class DbBookBean {

    private String  book_id   = "";//书本ID
    private String  user_id   = "";//用户id
    private String  book_name = "";//书名
    private long    book_size;//文件大小
    private long    resource_size;// 资源包大小
    private String  zxxkc     = "";//课程
    private String  zxxkc_name= "";//课程名字
    private String  rkxd      = "";//学段
    private String  rkxd_name = "";//学段名字
    private String  nj        = "";//年级
    private String  nj_name   = "";//年级名字
    private String  fascicule = "";//册别
    private String  ed;  //修订版
    private String  year; //版次
    private String  sub_heading;  //副书名
    private String  series;  //丛书名
    private String  publication_time; //出版时间
    private String  fascicule_name   = "";//册别
    private String  source    = "";//来源
    private int version; //book版本号
    /**
     * Stored in the res_version column. getResVersion and getRes_version both read this field, and
     * both setters write it.
     */
    private int res_version;
    private String cover_image_url = "";//封面地址
    private int     download_status   = 0; //下载状态
    private String   local_path        = "";//下载书本本地路径
    private String   download_path        = "";//下载书本网路路径
    private int     last_read_page        = 0;// 最后一次阅读页码
    private String   last_read_time        = "";// 最后一次阅读时间
    private String   ex_books        = "";
    private String   ex_booke        = "";
    private String   ex_pages        = "";
    /**
     * Stored as text. The default "0" is what a new bean writes unless setEncrypt is called first.
     */
    private String   encrypt        ="0";//    书本加密标识
    /**
     * Starts null, unlike ex_books, ex_booke and ex_pages, so a new bean writes null into ex_rely.
     */
    private String  ex_rely;
    private String publisher = "";  //出版社
    private boolean isInvide =false; //是否已失效
    private boolean isUpDate =false; //是否需要更新
    /**
     * Public and held in memory only, because no column maps to it.
     */
    public boolean isBookFinish;

    public DbBookBean() {}

    /**
     * Puts fifteen distinct columns without clearing cv, so entries already in cv stay and
     * matching keys are overwritten. Download state, reading position and the version columns are
     * not written, so an update built from this cv leaves them as stored. resource_size is put
     * here even when it is 0, unlike in fillValues.
     */
    public void fillActivie(ContentValues cv) {
        cv.put("user_id", user_id);
        cv.put("fascicule" , fascicule);
        cv.put("rkxd" , rkxd);
        cv.put("nj_name", nj_name);
        cv.put("book_id", book_id);
        cv.put("publisher", publisher);
        cv.put("book_name", book_name);
        cv.put("book_size", book_size);
        cv.put("resource_size", resource_size);
        cv.put("cover_image_url", cover_image_url);
        cv.put("publisher", publisher);
        cv.put("year", year);
        cv.put("publication_time", publication_time);
        cv.put("sub_heading", sub_heading);
        cv.put("series", series);
        cv.put("ed", ed);
    }

    /**
     * Clears cv first so no earlier entries reach the row. It then puts the same columns the
     * Cursor constructor reads, with one exception described below.
     */
    public void fillValues(ContentValues cv){
        cv.clear();
        cv.put("book_id",book_id);
        cv.put("res_version",res_version);
        cv.put("user_id",user_id);
        cv.put("book_name",book_name);
        cv.put("zxxkc",zxxkc);
        cv.put("zxxkc_name",zxxkc_name);
        cv.put("rkxd",rkxd);
        cv.put("rkxd_name",rkxd_name);
        cv.put("nj",nj);
        cv.put("fascicule" , fascicule);
        cv.put("fascicule_name", fascicule_name);
        cv.put("source",source);
        cv.put("version" , version);
        cv.put("cover_image_url" , cover_image_url);
        cv.put("download_status" , download_status);
        cv.put("book_size" , book_size);
        // resource_size is left out when it is 0 or negative. An update then keeps the stored
        // size, and an insert gets the table's default for that column. Example: a bean read with
        // resource_size 5000 and then set to 0 still leaves 5000 in the row after an update.
        if (resource_size>0)
            cv.put("resource_size" , resource_size);
        cv.put("local_path" , local_path);
        cv.put("download_path" , download_path);
        cv.put("last_read_page" , last_read_page);
        cv.put("last_read_time" , last_read_time);
        cv.put("ex_books" , ex_books);
        cv.put("ex_booke" , ex_booke);
        cv.put("ex_pages" , ex_pages);
        cv.put("encrypt" , encrypt);
        cv.put("ex_rely" , ex_rely);
        cv.put("publisher" , publisher);
        cv.put("nj_name", nj_name);
        cv.put("year", year);
        cv.put("publication_time", publication_time);
        cv.put("sub_heading", sub_heading);
        cv.put("series", series);
        cv.put("ed", ed);
    }

    /**
     * The cursor must already be on a row and must have every column named here. A missing column
     * gives index -1, which the cursor getters do not accept. Null column values replace the ""
     * defaults. publisher and encrypt are read as well, so their stored values replace "" and "0".
     */
    public DbBookBean(Cursor cursor) {
        setBook_id(cursor.getString(cursor.getColumnIndex("book_id")));
        setUser_id(cursor.getString(cursor.getColumnIndex("user_id")));
        setBook_name(cursor.getString(cursor.getColumnIndex("book_name")));
        setZxxkc(cursor.getString(cursor.getColumnIndex("zxxkc")));
        setZxxkc_name(cursor.getString(cursor.getColumnIndex("zxxkc_name")));
        setRkxd(cursor.getString(cursor.getColumnIndex("rkxd")));
        setRkxd_name(cursor.getString(cursor.getColumnIndex("rkxd_name")));
        setNj(cursor.getString(cursor.getColumnIndex("nj")));
        setNj_name(cursor.getString(cursor.getColumnIndex("nj_name")));
        setFascicule(cursor.getString(cursor.getColumnIndex("fascicule")));
        setFascicule_name(cursor.getString(cursor.getColumnIndex("fascicule_name")));
        setSource(cursor.getString(cursor.getColumnIndex("source")));
        version = cursor.getInt(cursor.getColumnIndex("version"));
        res_version = cursor.getInt(cursor.getColumnIndex("res_version"));
        setCover_image_url(cursor.getString(cursor.getColumnIndex("cover_image_url")));
        setDownload_status(cursor.getInt(cursor.getColumnIndex("download_status")));
        setBook_size(cursor.getLong(cursor.getColumnIndex("book_size")));
        setResource_size(cursor.getLong(cursor.getColumnIndex("resource_size")));
        setLocal_path(cursor.getString(cursor.getColumnIndex("local_path")));
        setDownload_path(cursor.getString(cursor.getColumnIndex("download_path")));
        setLast_read_page(cursor.getInt(cursor.getColumnIndex("last_read_page")));
        setLast_read_time(cursor.getString(cursor.getColumnIndex("last_read_time")));
        setEx_books(cursor.getString(cursor.getColumnIndex("ex_books")));
        setEx_booke(cursor.getString(cursor.getColumnIndex("ex_booke")));
        setEx_pages(cursor.getString(cursor.getColumnIndex("ex_pages")));
        ex_rely=cursor.getString(cursor.getColumnIndex("ex_rely"));
        setEncrypt(cursor.getString(cursor.getColumnIndex("encrypt")));
        setPublisher(cursor.getString(cursor.getColumnIndex("publisher")));
        year=cursor.getString(cursor.getColumnIndex("year"));
        publication_time=cursor.getString(cursor.getColumnIndex("publication_time"));
        sub_heading=cursor.getString(cursor.getColumnIndex("sub_heading"));
        series=cursor.getString(cursor.getColumnIndex("series"));
        ed=cursor.getString(cursor.getColumnIndex("ed"));


    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSub_heading() {
        return sub_heading;
    }

    public void setSub_heading(String sub_heading) {
        this.sub_heading = sub_heading;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getPublication_time() {
        return publication_time;
    }

    public void setPublication_time(String publication_time) {
        this.publication_time = publication_time;
    }

    public String getEx_rely() {
        return ex_rely;
    }

    public void setEx_rely(String ex_rely) {
        this.ex_rely = ex_rely;
    }

    public String getEx_books() {
        return ex_books;
    }

    public void setEx_books(String ex_books) {
        this.ex_books = ex_books;
    }

    public String getEx_booke() {
        return ex_booke;
    }

    public void setEx_booke(String ex_booke) {
        this.ex_booke = ex_booke;
    }

    public String getEx_pages() {
        return ex_pages;
    }

    public void setEx_pages(String ex_pages) {
        this.ex_pages = ex_pages;
    }

    /**
     * Returns "0" for a new bean. A bean read from a row carries the stored value instead, which
     * may be null.
     */
    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    /**
     * Held in memory only. fillValues and the Cursor constructor do not carry this flag, so it is
     * false for any bean read from the database.
     */
    public boolean isUpDate() {
        return isUpDate;
    }

    public void setUpDate(boolean upDate) {
        isUpDate = upDate;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Held in memory only, like isUpDate, so a bean rebuilt from a row always starts with false
     * here.
     */
    public boolean isInvide() {
        return isInvide;
    }

    public void setInvide(boolean invide) {
        isInvide = invide;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /**
     * Reads the same field as getRes_version, so the two accessor pairs are interchangeable.
     */
    public int getResVersion() {
        return res_version;
    }

    public void setResVersion(int resVersion) {
        this.res_version = resVersion;
    }

    public int getRes_version() {
        return res_version;
    }

    public void setRes_version(int res_version) {
        this.res_version = res_version;
    }

    public String getDownload_path() {
        return download_path;
    }

    public void setDownload_path(String download_path) {
        this.download_path = download_path;
    }

    public String getFascicule_name() {
        return fascicule_name;
    }

    public void setFascicule_name(String fascicule_name) {
        this.fascicule_name = fascicule_name;
    }

    public String getNj_name() {
        return nj_name;
    }

    public void setNj_name(String nj_name) {
        this.nj_name = nj_name;
    }

    public int getLast_read_page() {
        return last_read_page;
    }

    public void setLast_read_page(int last_read_page) {
        this.last_read_page = last_read_page;
    }

    public String getLast_read_time() {
        return last_read_time;
    }

    public void setLast_read_time(String last_read_time) {
        this.last_read_time = last_read_time;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public int getDownload_status() {
        return download_status;
    }

    public void setDownload_status(int download_status) {
        this.download_status = download_status;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getZxxkc() {
        return zxxkc;
    }

    public void setZxxkc(String zxxkc) {
        this.zxxkc = zxxkc;
    }

    public String getZxxkc_name() {
        return zxxkc_name;
    }

    public void setZxxkc_name(String zxxkc_name) {
        this.zxxkc_name = zxxkc_name;
    }

    public String getRkxd() {
        return rkxd;
    }

    public void setRkxd(String rkxd) {
        this.rkxd = rkxd;
    }

    public String getRkxd_name() {
        return rkxd_name;
    }

    public void setRkxd_name(String rkxd_name) {
        this.rkxd_name = rkxd_name;
    }

    public String getNj() {
        return nj;
    }

    public void setNj(String nj) {
        this.nj = nj;
    }

    public String getFascicule() {
        return fascicule;
    }

    public void setFascicule(String fascicule) {
        this.fascicule = fascicule;
    }

    public String getEd() {
        return ed;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getBook_size() {
        return book_size;
    }

    public void setBook_size(long book_size) {
        this.book_size = book_size;
    }

    public long getResource_size() {
        return resource_size;
    }

    /**
     * Setting 0 or less here makes fillValues omit the resource_size column.
     */
    public void setResource_size(long resource_size) {
        this.resource_size = resource_size;
    }

    /**
     * Returns only book_name, which is null when the row's book_name column is null.
     */
    @Override
    public String toString() {
        return book_name;
    }
}
