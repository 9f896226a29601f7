/*
 * Flat record of one periodical resource, holding every value as its own private field with a
 * plain getter and setter and no validation or derived values. Values fall into three kinds: text
 * such as names, paths, times and md5 strings; int counts, sizes, versions and states; and
 * Object-typed fields whose runtime type is whatever was set. Several fields come in numbered
 * pairs (file_type, md5, packfile_time, path, size) kept as independent values. A few fields with
 * capitalised names are declared after the accessors and work the same way.
 */
package com.dorlavio.szjc.sdk.bean;

public class CenterPeriodicalBean {
    /**
     * Zero until set, like every int field here. Nothing bounds it, so an out-of-range progress
     * value is stored exactly as given.
     */
    private int book_progress;
    private int book_size;
    /**
     * Object-typed, as are ed, folio, isbn, publication_time, series and sub_heading. The getters
     * return whatever instance was set, so callers must test with instanceof before casting and
     * must handle null.
     */
    private Object chapter_json;
    private String content;
    private Object ed;
    /**
     * Kept as a bare int with no constants in this class, so the meaning of each value lives with
     * the code that reads it; 0 until set.
     */
    private int encrpytion_type;
    private String ex_booke;
    /**
     * ex_booke, ex_books, ex_content_version and ex_pages are all strings, so any numeric content
     * must be parsed by the caller.
     */
    private String ex_books;
    private String ex_content_version;
    private String ex_pages;
    /**
     * The fields ending in 1 or 2 form two parallel sets (file_type, md5, packfile_time, path,
     * size). The class never checks that a set is complete or consistent, so update the members of
     * one set together.
     */
    private String file_type_1;
    private String file_type_2;
    private Object folio;
    private String id;
    private Object isbn;
    private String md5_1;
    private String md5_2;
    private String name;
    private String packfile_time1;
    private String packfile_time2;
    private String path_1;
    private String path_2;
    /**
     * per_amount and per_vertion are int while per_month, per_year and per_pub_date are text, so
     * date-like values need parsing before they can be compared.
     */
    private int per_amount;
    private String per_edit_pub;
    private String per_month;
    private String per_pub_date;
    private String per_satrap;
    private String per_sponsor;
    private String per_unified_num;
    private int per_vertion;
    private String per_wechat_id;
    private String per_year;
    /**
     * The capitalised name gives the accessors getPeriodicalID and setPeriodicalID. The setter's
     * parameter has the same name as the field, which is why it must assign through this.
     */
    private String PeriodicalID;
    private String provider;
    private Object publication_time;
    private int reading_add_covers;
    /**
     * res_size, res_version, res_zip_size, size_1 and size_2 are int, so these fields cannot hold
     * a value beyond Integer.MAX_VALUE.
     */
    private int res_size;
    private int res_version;
    private int res_zip_size;
    /**
     * The s_ fields hold creator, modifier, their names, two times and a state. The times are
     * plain text with no parsing or format check, and s_state is an int with no constants here.
     */
    private String s_create_time;
    private String s_creator;
    private String s_creator_name;
    private String s_modifier;
    private String s_modifier_name;
    private String s_modify_time;
    private int s_state;
    private Object series;
    private int size_1;
    private int size_2;
    private String source_id;
    private Object sub_heading;
    private int tb_version;

    public int getBook_progress() {
        return book_progress;
    }

    public void setBook_progress(int book_progress) {
        this.book_progress = book_progress;
    }

    public int getBook_size() {
        return book_size;
    }

    public void setBook_size(int book_size) {
        this.book_size = book_size;
    }

    public Object getChapter_json() {
        return chapter_json;
    }

    public void setChapter_json(Object chapter_json) {
        this.chapter_json = chapter_json;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getEd() {
        return ed;
    }

    public void setEd(Object ed) {
        this.ed = ed;
    }

    public int getEncrpytion_type() {
        return encrpytion_type;
    }

    public void setEncrpytion_type(int encrpytion_type) {
        this.encrpytion_type = encrpytion_type;
    }

    public String getEx_booke() {
        return ex_booke;
    }

    public void setEx_booke(String ex_booke) {
        this.ex_booke = ex_booke;
    }

    public String getEx_books() {
        return ex_books;
    }

    public void setEx_books(String ex_books) {
        this.ex_books = ex_books;
    }

    public String getEx_content_version() {
        return ex_content_version;
    }

    public void setEx_content_version(String ex_content_version) {
        this.ex_content_version = ex_content_version;
    }

    public String getEx_pages() {
        return ex_pages;
    }

    public void setEx_pages(String ex_pages) {
        this.ex_pages = ex_pages;
    }

    public String getFile_type_1() {
        return file_type_1;
    }

    public void setFile_type_1(String file_type_1) {
        this.file_type_1 = file_type_1;
    }

    public String getFile_type_2() {
        return file_type_2;
    }

    public void setFile_type_2(String file_type_2) {
        this.file_type_2 = file_type_2;
    }

    public Object getFolio() {
        return folio;
    }

    public void setFolio(Object folio) {
        this.folio = folio;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getIsbn() {
        return isbn;
    }

    public void setIsbn(Object isbn) {
        this.isbn = isbn;
    }

    public String getMd5_1() {
        return md5_1;
    }

    public void setMd5_1(String md5_1) {
        this.md5_1 = md5_1;
    }

    public String getMd5_2() {
        return md5_2;
    }

    public void setMd5_2(String md5_2) {
        this.md5_2 = md5_2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackfile_time1() {
        return packfile_time1;
    }

    public void setPackfile_time1(String packfile_time1) {
        this.packfile_time1 = packfile_time1;
    }

    public String getPackfile_time2() {
        return packfile_time2;
    }

    public void setPackfile_time2(String packfile_time2) {
        this.packfile_time2 = packfile_time2;
    }

    public String getPath_1() {
        return path_1;
    }

    public void setPath_1(String path_1) {
        this.path_1 = path_1;
    }

    public String getPath_2() {
        return path_2;
    }

    public void setPath_2(String path_2) {
        this.path_2 = path_2;
    }

    public int getPer_amount() {
        return per_amount;
    }

    public void setPer_amount(int per_amount) {
        this.per_amount = per_amount;
    }

    public String getPer_edit_pub() {
        return per_edit_pub;
    }

    public void setPer_edit_pub(String per_edit_pub) {
        this.per_edit_pub = per_edit_pub;
    }

    public String getPer_month() {
        return per_month;
    }

    public void setPer_month(String per_month) {
        this.per_month = per_month;
    }

    public String getPer_pub_date() {
        return per_pub_date;
    }

    public void setPer_pub_date(String per_pub_date) {
        this.per_pub_date = per_pub_date;
    }

    public String getPer_satrap() {
        return per_satrap;
    }

    public void setPer_satrap(String per_satrap) {
        this.per_satrap = per_satrap;
    }

    public String getPer_sponsor() {
        return per_sponsor;
    }

    public void setPer_sponsor(String per_sponsor) {
        this.per_sponsor = per_sponsor;
    }

    public String getPer_unified_num() {
        return per_unified_num;
    }

    public void setPer_unified_num(String per_unified_num) {
        this.per_unified_num = per_unified_num;
    }

    public int getPer_vertion() {
        return per_vertion;
    }

    public void setPer_vertion(int per_vertion) {
        this.per_vertion = per_vertion;
    }

    public String getPer_wechat_id() {
        return per_wechat_id;
    }

    public void setPer_wechat_id(String per_wechat_id) {
        this.per_wechat_id = per_wechat_id;
    }

    public String getPer_year() {
        return per_year;
    }

    public void setPer_year(String per_year) {
        this.per_year = per_year;
    }

    public String getPeriodicalID() {
        return PeriodicalID;
    }

    public void setPeriodicalID(String PeriodicalID) {
        this.PeriodicalID = PeriodicalID;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Object getPublication_time() {
        return publication_time;
    }

    public void setPublication_time(Object publication_time) {
        this.publication_time = publication_time;
    }

    public int getReading_add_covers() {
        return reading_add_covers;
    }

    public void setReading_add_covers(int reading_add_covers) {
        this.reading_add_covers = reading_add_covers;
    }

    public int getRes_size() {
        return res_size;
    }

    public void setRes_size(int res_size) {
        this.res_size = res_size;
    }

    public int getRes_version() {
        return res_version;
    }

    public void setRes_version(int res_version) {
        this.res_version = res_version;
    }

    public int getRes_zip_size() {
        return res_zip_size;
    }

    public void setRes_zip_size(int res_zip_size) {
        this.res_zip_size = res_zip_size;
    }

    public String getS_create_time() {
        return s_create_time;
    }

    public void setS_create_time(String s_create_time) {
        this.s_create_time = s_create_time;
    }

    public String getS_creator() {
        return s_creator;
    }

    public void setS_creator(String s_creator) {
        this.s_creator = s_creator;
    }

    public String getS_creator_name() {
        return s_creator_name;
    }

    public void setS_creator_name(String s_creator_name) {
        this.s_creator_name = s_creator_name;
    }

    public String getS_modifier() {
        return s_modifier;
    }

    public void setS_modifier(String s_modifier) {
        this.s_modifier = s_modifier;
    }

    public String getS_modifier_name() {
        return s_modifier_name;
    }

    public void setS_modifier_name(String s_modifier_name) {
        this.s_modifier_name = s_modifier_name;
    }

    public String getS_modify_time() {
        return s_modify_time;
    }

    public void setS_modify_time(String s_modify_time) {
        this.s_modify_time = s_modify_time;
    }

    public int getS_state() {
        return s_state;
    }

    public void setS_state(int s_state) {
        this.s_state = s_state;
    }

    public Object getSeries() {
        return series;
    }

    public void setSeries(Object series) {
        this.series = series;
    }

    public int getSize_1() {
        return size_1;
    }

    public void setSize_1(int size_1) {
        this.size_1 = size_1;
    }

    public int getSize_2() {
        return size_2;
    }

    public void setSize_2(int size_2) {
        this.size_2 = size_2;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public Object getSub_heading() {
        return sub_heading;
    }

    public void setSub_heading(Object sub_heading) {
        this.sub_heading = sub_heading;
    }

    public int getTb_version() {
        return tb_version;
    }

    public void setTb_version(int tb_version) {
        this.tb_version = tb_version;
    }

    /**
     * Declared after the accessors above but stored the same way. Its getter becomes
     * isIs_process_tb because the is prefix is added to the full field name.
     */
    private boolean is_process_tb;

    public boolean isIs_process_tb() {
        return is_process_tb;
    }

    public void setIs_process_tb(boolean is_process_tb) {
        this.is_process_tb = is_process_tb;
    }

    /**
     * PageE keeps its capital letter in both accessor names, getPageE and setPageE.
     */
    private String PageE;

    public String getPageE() {
        return PageE;
    }

    public void setPageE(String PageE) {
        this.PageE = PageE;
    }

    private String LocalPath;

    public String getLocalPath() {
        return LocalPath;
    }

    public void setLocalPath(String localPath) {
        // The parameter localPath differs from the field LocalPath only in case, so the assignment
        // needs no this. Renaming either to match the other would make this line assign the
        // parameter to itself and leave the field unchanged.
        LocalPath = localPath;
    }

    private String WorkFlowName;
    /**
     * An int with no constants in this class, 0 until set; WorkFlowName is free text.
     */
    private int WorkFlowTaskType;

    public String getWorkFlowName() {
        return WorkFlowName;
    }

    public void setWorkFlowName(String workFlowName) {
        // Same case-only naming as setLocalPath: the parameter is lower-case and the field
        // capitalised, which is what lets this assignment reach the field.
        WorkFlowName = workFlowName;
    }

    public int getWorkFlowTaskType() {
        return WorkFlowTaskType;
    }

    public void setWorkFlowTaskType(int workFlowTaskType) {
        WorkFlowTaskType = workFlowTaskType;
    }
}
