/*
 * Holds a paged list response as a tree of plain objects. The outer object carries errno and
 * errmsg as text plus one DataBean, which carries page info, a total and a list of ListBean
 * entries; each entry may point to one DetailBean and, from there, to one UrlsBean. Every class
 * only stores and returns values through getters and setters with no checks, so unset references
 * read as null and unset primitives as 0 or false. Getters return the stored references
 * themselves, so changing a returned list or nested bean changes this tree.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.List;

public class CenterBean {

    /**
     * The payload, null until setData is called, so callers walking down to the list must check
     * each level for null first.
     */
    private DataBean data;
    private String errmsg;
    /**
     * Kept as a String, not a number, so a comparison against a code must be made on text or after
     * parsing; errmsg is likewise free text with no format rule here.
     */
    private String errno;

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getErrno() {
        return errno;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    /**
     * Groups the paging block, a total and the entries of one page. DataBean.total and
     * PageBean.total are separate fields, and nothing in these classes keeps them in step.
     */
    public static class DataBean {

        private PageBean page;
        private String total;
        /**
         * Entries in the order they were set. The list may be null or empty, and getList hands
         * back this same list object rather than a copy.
         */
        private List<ListBean> list;

        public PageBean getPage() {
            return page;
        }

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Position within the paged result. Both values are strings, so they must be parsed before
         * arithmetic such as working out the next page, and a non-numeric value would fail at that
         * parse.
         */
        public static class PageBean {

            private String current;
            private String total;

            public String getCurrent() {
                return current;
            }

            public String getTotal() {
                return total;
            }

            public void setCurrent(String current) {
                this.current = current;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }

    /**
     * One entry of the list. It is declared in the outer class rather than inside DataBean, yet
     * DataBean's list uses it directly; detail stays null if it was never set.
     */
    public static class ListBean {

        private String cover_img_url;
        private DetailBean detail;
        private String id;
        private String name;

        public String getCover_img_url() {
            return cover_img_url;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCover_img_url(String cover_img_url) {
            this.cover_img_url = cover_img_url;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Flat record of one entry's details. Several values that look numeric are kept as text
     * (down_times, res_count, size, create_time and the publish times), while able_times,
     * auth_rkxd, auth_type, book_size, rkxd and show are int and res_size is long.
     */
    public static class DetailBean {

        private int able_times;
        private int auth_rkxd;
        private int auth_type;
        private int book_size;
        private String content;
        private String create_time;
        private String down_times;
        /**
         * download and is_download are two separate flags; setting one never changes the other.
         */
        private boolean download;
        private String edition;
        private String fascicule;
        private String fascicule_name;
        private String folio;
        private String id;
        private boolean is_download;
        private String isbn;
        private String nj;
        private String nj_name;
        private String pub_time;
        private String pub_version;
        private String publish_time;
        private String publisher;
        private String res_count;
        private long res_size;
        private int rkxd;
        private String rkxd_name;
        private String series;
        private int show;
        private String size;
        /**
         * Null until setUrls is called, so callers must check it before reading the head or body
         * strings.
         */
        private UrlsBean urls;
        private String zxxkc;
        private String zxxkc_name;

        public int getAble_times() {
            return able_times;
        }

        public int getAuth_rkxd() {
            return auth_rkxd;
        }

        public int getAuth_type() {
            return auth_type;
        }

        public int getBook_size() {
            return book_size;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDown_times() {
            return down_times;
        }

        public String getEdition() {
            return edition;
        }

        public String getFascicule() {
            return fascicule;
        }

        public String getFascicule_name() {
            return fascicule_name;
        }

        public String getFolio() {
            return folio;
        }

        public String getId() {
            return id;
        }

        public String getIsbn() {
            return isbn;
        }

        public String getNj() {
            return nj;
        }

        public String getNj_name() {
            return nj_name;
        }

        public String getPub_time() {
            return pub_time;
        }

        public String getPub_version() {
            return pub_version;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getRes_count() {
            return res_count;
        }

        public long getRes_size() {
            return res_size;
        }

        public int getRkxd() {
            return rkxd;
        }

        public String getRkxd_name() {
            return rkxd_name;
        }

        public String getSeries() {
            return series;
        }

        public int getShow() {
            return show;
        }

        public String getSize() {
            return size;
        }

        public UrlsBean getUrls() {
            return urls;
        }

        public String getZxxkc() {
            return zxxkc;
        }

        public String getZxxkc_name() {
            return zxxkc_name;
        }

        public boolean isDownload() {
            return download;
        }

        /**
         * Boolean getters put the is prefix on the field name, which gives isDownload for download
         * and isIs_download for is_download; renaming a field changes its accessor name the same
         * way.
         */
        public boolean isIs_download() {
            return is_download;
        }

        public void setAble_times(int able_times) {
            this.able_times = able_times;
        }

        public void setAuth_rkxd(int auth_rkxd) {
            this.auth_rkxd = auth_rkxd;
        }

        public void setAuth_type(int auth_type) {
            this.auth_type = auth_type;
        }

        public void setBook_size(int book_size) {
            this.book_size = book_size;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDown_times(String down_times) {
            this.down_times = down_times;
        }

        public void setDownload(boolean download) {
            this.download = download;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public void setFascicule(String fascicule) {
            this.fascicule = fascicule;
        }

        public void setFascicule_name(String fascicule_name) {
            this.fascicule_name = fascicule_name;
        }

        public void setFolio(String folio) {
            this.folio = folio;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_download(boolean is_download) {
            this.is_download = is_download;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public void setNj(String nj) {
            this.nj = nj;
        }

        public void setNj_name(String nj_name) {
            this.nj_name = nj_name;
        }

        public void setPub_time(String pub_time) {
            this.pub_time = pub_time;
        }

        public void setPub_version(String pub_version) {
            this.pub_version = pub_version;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setRes_count(String res_count) {
            this.res_count = res_count;
        }

        /**
         * The int parameter is widened into the long field on assignment, so values above
         * Integer.MAX_VALUE cannot be passed in through this setter.
         */
        public void setRes_size(int res_size) {
            this.res_size = res_size;
        }

        public void setRkxd(int rkxd) {
            this.rkxd = rkxd;
        }

        public void setRkxd_name(String rkxd_name) {
            this.rkxd_name = rkxd_name;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setUrls(UrlsBean urls) {
            this.urls = urls;
        }

        public void setZxxkc(String zxxkc) {
            this.zxxkc = zxxkc;
        }

        public void setZxxkc_name(String zxxkc_name) {
            this.zxxkc_name = zxxkc_name;
        }

        /**
         * Holds one head string and three body strings as separate fields rather than a list, so
         * code that walks them must call each getter by name; any of the four may be null.
         */
        public static class UrlsBean {

            private String body1;
            private String body2;
            private String body3;
            private String head;

            public String getBody1() {
                return body1;
            }

            public String getBody2() {
                return body2;
            }

            public String getBody3() {
                return body3;
            }

            public String getHead() {
                return head;
            }

            public void setBody1(String body1) {
                this.body1 = body1;
            }

            public void setBody2(String body2) {
                this.body2 = body2;
            }

            public void setBody3(String body3) {
                this.body3 = body3;
            }

            public void setHead(String head) {
                this.head = head;
            }
        }
    }
}
