/*
 * Aggregates one textbook's data: the book record, its chapter and section list, its catalog list,
 * two file descriptors, a preview string and an integer result code. The two nested descriptor
 * classes carry the same seventeen fields in a different order but share no supertype, so code
 * that handles one cannot take the other without conversion. Every accessor reads or assigns its
 * field directly. Lists and nested objects are stored by reference, so a caller that changes a
 * list after setting it changes what this bean returns. No field is validated or defaulted beyond
 * Java's null and zero.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.List;

public class JsonTotalBean {

    private BookBean textbook;
    /**
     * list 章和节
     */
    private List<ChapterBean> chapterList;
    /**
     * list 目录
     */
    private List<CataBean> catalogList;
    /**
     * Descriptor for the PC file; it is a distinct type from fileMobie even though both carry the
     * same fields.
     */
    private FilePCEntity filePC;
    private FileMobieEntity fileMobie;

    /**
     * Returns the preview string declared below these accessors; field position has no effect on
     * behaviour.
     */
    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    private String preview;
    /**
     * Kept as int here, unlike the String result code in OnlineResBean, so values from the two
     * beans cannot be compared without conversion.
     */
    private int _APP_RESULT_OPT_CODE;

    /**
     * A static nested class, so it can be built without a JsonTotalBean instance. Every field
     * except size is a String, so times, versions and checksums get no parsing or format check
     * here.
     */
    public static class FilePCEntity {

        private String id;
        private String provider;
        private String s_creator;
        private String s_creator_name;
        private String s_modifier;
        private String s_modifier_name;
        /**
         * Times are raw strings; no date parsing happens in this class.
         */
        private String s_create_time;
        private String s_modify_time;
        private String s_state;
        private String tb_id;
        private String path;
        private String packfile_time;
        private String file_version;
        /**
         * Stored as given; nothing here computes it or compares it against anything.
         */
        private String md5;
        private String encrpytion_type;
        /**
         * A long rather than an int, so values above 2147483647 fit without overflow.
         */
        private long size;
        private String file_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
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

        public String getS_create_time() {
            return s_create_time;
        }

        public void setS_create_time(String s_create_time) {
            this.s_create_time = s_create_time;
        }

        public String getS_modify_time() {
            return s_modify_time;
        }

        public void setS_modify_time(String s_modify_time) {
            this.s_modify_time = s_modify_time;
        }

        public String getS_state() {
            return s_state;
        }

        public void setS_state(String s_state) {
            this.s_state = s_state;
        }

        public String getTb_id() {
            return tb_id;
        }

        public void setTb_id(String tb_id) {
            this.tb_id = tb_id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPackfile_time() {
            return packfile_time;
        }

        public void setPackfile_time(String packfile_time) {
            this.packfile_time = packfile_time;
        }

        public String getFile_version() {
            return file_version;
        }

        public void setFile_version(String file_version) {
            this.file_version = file_version;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getEncrpytion_type() {
            return encrpytion_type;
        }

        public void setEncrpytion_type(String encrpytion_type) {
            this.encrpytion_type = encrpytion_type;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }
    }

    /**
     * Holds the same seventeen fields as FilePCEntity in another order; because the two classes
     * are unrelated, a change to one field set is not reflected in the other.
     */
    public static class FileMobieEntity {

        private String s_state;
        private String s_creator;
        /**
         * A long, as in FilePCEntity, so the two classes agree on the size range.
         */
        private long size;
        private String provider;
        private String s_modifier_name;
        private String packfile_time;
        private String file_version;
        private String path;
        private String s_create_time;
        private String id;
        private String tb_id;
        private String encrpytion_type;
        private String s_modifier;
        private String s_creator_name;
        private String md5;
        private String s_modify_time;
        private String file_type;

        public String getS_state() {
            return s_state;
        }

        public void setS_state(String s_state) {
            this.s_state = s_state;
        }

        public String getS_creator() {
            return s_creator;
        }

        public void setS_creator(String s_creator) {
            this.s_creator = s_creator;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getS_modifier_name() {
            return s_modifier_name;
        }

        public void setS_modifier_name(String s_modifier_name) {
            this.s_modifier_name = s_modifier_name;
        }

        public String getPackfile_time() {
            return packfile_time;
        }

        public void setPackfile_time(String packfile_time) {
            this.packfile_time = packfile_time;
        }

        public String getFile_version() {
            return file_version;
        }

        public void setFile_version(String file_version) {
            this.file_version = file_version;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getS_create_time() {
            return s_create_time;
        }

        public void setS_create_time(String s_create_time) {
            this.s_create_time = s_create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTb_id() {
            return tb_id;
        }

        public void setTb_id(String tb_id) {
            this.tb_id = tb_id;
        }

        public String getEncrpytion_type() {
            return encrpytion_type;
        }

        public void setEncrpytion_type(String encrpytion_type) {
            this.encrpytion_type = encrpytion_type;
        }

        public String getS_modifier() {
            return s_modifier;
        }

        public void setS_modifier(String s_modifier) {
            this.s_modifier = s_modifier;
        }

        public String getS_creator_name() {
            return s_creator_name;
        }

        public void setS_creator_name(String s_creator_name) {
            this.s_creator_name = s_creator_name;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getS_modify_time() {
            return s_modify_time;
        }

        public void setS_modify_time(String s_modify_time) {
            this.s_modify_time = s_modify_time;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }
    }

    /**
     * Returns the same BookBean instance that was set, not a copy.
     */
    public BookBean getTextbook() {
        return textbook;
    }

    public void setTextbook(BookBean textbook) {
        this.textbook = textbook;
    }

    public List<ChapterBean> getChapterList() {
        return chapterList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later adds or removes on that list show up
     * through getChapterList.
     */
    public void setChapterList(List<ChapterBean> chapterList) {
        this.chapterList = chapterList;
    }

    public List<CataBean> getCatalogList() {
        return catalogList;
    }

    /**
     * Uses the same by-reference storage as setChapterList; a null list is accepted and returned
     * as null.
     */
    public void setCatalogList(List<CataBean> catalogList) {
        this.catalogList = catalogList;
    }

    public FilePCEntity getFilePC() {
        return filePC;
    }

    /**
     * Accepts null, leaving no PC descriptor; getFilePC then returns null and callers must check
     * for it.
     */
    public void setFilePC(FilePCEntity filePC) {
        this.filePC = filePC;
    }

    /**
     * Null until setFileMobie is called; callers choosing between the PC and mobile descriptors
     * must handle either one being absent.
     */
    public FileMobieEntity getFileMobie() {
        return fileMobie;
    }

    public void setFileMobie(FileMobieEntity fileMobie) {
        this.fileMobie = fileMobie;
    }

    /**
     * Returns 0 when never set, which cannot be told apart here from an explicit code of 0.
     */
    public int get_APP_RESULT_OPT_CODE() {
        return _APP_RESULT_OPT_CODE;
    }

    public void set_APP_RESULT_OPT_CODE(int _APP_RESULT_OPT_CODE) {
        this._APP_RESULT_OPT_CODE = _APP_RESULT_OPT_CODE;
    }
}
