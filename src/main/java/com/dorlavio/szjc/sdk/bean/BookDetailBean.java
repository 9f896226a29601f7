/*
 * Holds the response for a single book's full record: an errno/errmsg pair and a DetailBean with
 * the book's descriptive, publishing, size and permission fields, which in turn holds a UrlsBean
 * of four URL strings. Like the other beans in this package, it only stores and returns values.
 * Unset objects read as null, ints and longs as 0 and the flag as false. Its DetailBean matches
 * the detail class nested in BookCenterBean field for field, except that res_size is a long here
 * and the URL holder has a different type.
 */
package com.dorlavio.szjc.sdk.bean;

public class BookDetailBean {

    /**
     * Null until setData is called. Check it before any chained read such as getData().getUrls().
     */
    private DetailBean data;
    /**
     * Text, not a numeric code. Compare it with equals, not ==.
     */
    private String errno;
    private String errmsg;

    public DetailBean getData() {
        return data;
    }

    public void setData(DetailBean data) {
        this.data = data;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Has no constructor or conversion to or from the detail class nested in BookCenterBean.
     * Moving a record between the two means calling each setter with the matching getter of the
     * other.
     */
    public static class DetailBean {

        private String id;
        private String name;
        private String cover_img_url;
        private int auth_rkxd;
        private String nj;
        private String nj_name;
        private String fascicule;
        private String fascicule_name;
        private String series;
        private String edition;
        private String zxxkc;
        private String zxxkc_name;
        private int rkxd;
        private String rkxd_name;
        private String publisher;
        private String pub_version;
        private String pub_time;
        private String publish_time;
        private int book_size;
        private int able_times;
        private String isbn;
        private String content;
        /**
         * res_count and size are kept as text, while book_size and res_size are numeric. Parse the
         * strings before comparing them with the numbers.
         */
        private String res_count;
        private String folio;
        private String size;
        /**
         * A long, so sizes above 2,147,483,647 fit here. Passing this value to the int setter of
         * BookCenterBean's nested detail class needs a cast that drops the high bits.
         */
        private long res_size;
        private String create_time;
        /**
         * May be null when unset. UrlsBean cannot be assigned where BookCenterBean's JpgUrlsBean
         * is expected, even though their fields match.
         */
        private UrlsBean urls;
        private int auth_type;
        private String down_times;
        /**
         * Defaults to false. Because it is a primitive, a false value cannot be told apart from
         * one that was never set.
         */
        private boolean download;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover_img_url() {
            return cover_img_url;
        }

        public void setCover_img_url(String cover_img_url) {
            this.cover_img_url = cover_img_url;
        }

        public int getAuth_rkxd() {
            return auth_rkxd;
        }

        public void setAuth_rkxd(int auth_rkxd) {
            this.auth_rkxd = auth_rkxd;
        }

        public String getNj() {
            return nj;
        }

        public void setNj(String nj) {
            this.nj = nj;
        }

        public String getNj_name() {
            return nj_name;
        }

        public void setNj_name(String nj_name) {
            this.nj_name = nj_name;
        }

        public String getFascicule() {
            return fascicule;
        }

        public void setFascicule(String fascicule) {
            this.fascicule = fascicule;
        }

        public String getFascicule_name() {
            return fascicule_name;
        }

        public void setFascicule_name(String fascicule_name) {
            this.fascicule_name = fascicule_name;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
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

        public int getRkxd() {
            return rkxd;
        }

        public void setRkxd(int rkxd) {
            this.rkxd = rkxd;
        }

        public String getRkxd_name() {
            return rkxd_name;
        }

        public void setRkxd_name(String rkxd_name) {
            this.rkxd_name = rkxd_name;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getPub_version() {
            return pub_version;
        }

        public void setPub_version(String pub_version) {
            this.pub_version = pub_version;
        }

        public String getPub_time() {
            return pub_time;
        }

        public void setPub_time(String pub_time) {
            this.pub_time = pub_time;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public int getBook_size() {
            return book_size;
        }

        public void setBook_size(int book_size) {
            this.book_size = book_size;
        }

        public int getAble_times() {
            return able_times;
        }

        public void setAble_times(int able_times) {
            this.able_times = able_times;
        }

        public String getIsbn() {
            return isbn;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRes_count() {
            return res_count;
        }

        public void setRes_count(String res_count) {
            this.res_count = res_count;
        }

        public String getFolio() {
            return folio;
        }

        public void setFolio(String folio) {
            this.folio = folio;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public long getRes_size() {
            return res_size;
        }

        public void setRes_size(long res_size) {
            this.res_size = res_size;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public UrlsBean getUrls() {
            return urls;
        }

        public void setUrls(UrlsBean urls) {
            this.urls = urls;
        }

        public int getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(int auth_type) {
            this.auth_type = auth_type;
        }

        public String getDown_times() {
            return down_times;
        }

        public void setDown_times(String down_times) {
            this.down_times = down_times;
        }

        public boolean isDownload() {
            return download;
        }

        public void setDownload(boolean download) {
            this.download = download;
        }

        /**
         * Four independent URL strings, any of which may be null. Nothing here relates head to the
         * body entries or checks their format.
         */
        public static class UrlsBean {

            private String head;
            private String body1;
            private String body2;
            private String body3;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getBody1() {
                return body1;
            }

            public void setBody1(String body1) {
                this.body1 = body1;
            }

            public String getBody2() {
                return body2;
            }

            public void setBody2(String body2) {
                this.body2 = body2;
            }

            public String getBody3() {
                return body3;
            }

            public void setBody3(String body3) {
                this.body3 = body3;
            }
        }
    }
}
