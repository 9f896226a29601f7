/*
 * Holds one response that carries a paged list of books, an error code and an error message, as
 * plain getter/setter containers nested several levels deep. The outer object wraps a DataBean,
 * which carries a total, a PageBean and a list of BookBean entries; each entry may hold a detail
 * object with a JpgUrlsBean of four URL strings. No method checks, converts or derives anything,
 * and every getter returns the stored reference or primitive unchanged. Unset objects therefore
 * read as null, unset ints as 0 and unset flags as false. Counts and page numbers are kept as
 * text, and the caller must parse them.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.List;

public class BookCenterBean {

    /**
     * Null until setData is called, so a chained read such as getData().getList() on a bean that
     * was never filled throws NullPointerException.
     */
    private DataBean data;
    /**
     * Kept as a String, not a number. Comparing it with an expected code must use equals on the
     * text, because == compares references.
     */
    private String errno;
    private String errmsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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

    public static class DataBean {

        /**
         * A String rather than an integer. Integer.parseInt throws NumberFormatException on null
         * or non-numeric text, so parse it defensively. Nothing in this class ties this value to
         * page.total or to list.size().
         */
        private String total;
        private PageBean page;
        /**
         * May be null rather than empty when never set, so check it before iterating.
         */
        private List<BookBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Returns the same list object that was set, not a copy. Adding to or clearing the
         * returned list changes this bean.
         */
        public List<BookBean> getList() {
            return list;
        }

        public void setList(List<BookBean> list) {
            this.list = list;
        }

        /**
         * Paging position held as two strings. No method checks that current is within total, and
         * neither value is linked to DataBean.total.
         */
        public static class PageBean {

            private String current;
            private String total;

            public String getCurrent() {
                return current;
            }

            public void setCurrent(String current) {
                this.current = current;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * One list entry: an id, a name and a cover URL at this level, with a fuller record in
         * detail. The id, name and cover_img_url here are separate fields from those of the same
         * names inside detail. Setting one copy does not update the other.
         */
        public static class BookBean {

            private String id;
            private String name;
            private String cover_img_url;
            /**
             * May be null when unset. Its type is the nested BookDetailBean declared below, not
             * the top-level class of the same simple name.
             */
            private BookDetailBean detail;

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

            public BookDetailBean getDetail() {
                return detail;
            }

            public void setDetail(BookDetailBean detail) {
                this.detail = detail;
            }

            /**
             * This nested type shares its simple name with the top-level
             * com.dorlavio.szjc.sdk.bean.BookDetailBean but is a separate, unrelated class. Code that
             * imports both must qualify one of them, and an instance of one cannot be passed where
             * the other is expected. Moving data between them means copying field by field.
             */
            public static class BookDetailBean {

                private String id;
                private String name;
                private String cover_img_url;
                /**
                 * Stored as an int, while the related rkxd_name further down is a String. Nothing
                 * in this class keeps the int fields and their _name strings consistent.
                 */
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
                /**
                 * pub_time and publish_time are two separate strings kept verbatim. No method
                 * parses either one or compares it with create_time.
                 */
                private String pub_time;
                private String publish_time;
                private int book_size;
                private int able_times;
                private String isbn;
                private String content;
                /**
                 * Text rather than a number, so it reads as null, not 0, when unset.
                 */
                private String res_count;
                private String folio;
                private String size;
                /**
                 * An int here but a long in the top-level BookDetailBean.DetailBean. Copying from
                 * that class needs an explicit (int) cast, which keeps only the low 32 bits. For
                 * example, 3,000,000,000 becomes -1,294,967,296.
                 */
                private int res_size;
                private String create_time;
                /**
                 * JpgUrlsBean has the same four fields as BookDetailBean.DetailBean.UrlsBean but
                 * is a distinct type. Copying it needs a new instance filled from the other's four
                 * getters.
                 */
                private JpgUrlsBean urls;
                private int auth_type;
                /**
                 * A String, while able_times is an int, so parse it before doing any arithmetic or
                 * comparison with that field.
                 */
                private String down_times;
                /**
                 * Reads false when never set. Its accessor is isDownload rather than getDownload,
                 * following the JavaBeans naming for boolean properties.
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

                public int getRes_size() {
                    return res_size;
                }

                public void setRes_size(int res_size) {
                    this.res_size = res_size;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public JpgUrlsBean getUrls() {
                    return urls;
                }

                public void setUrls(JpgUrlsBean urls) {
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
                 * Four independent URL strings, any of which may be null. No method orders, joins
                 * or validates them.
                 */
                public static class JpgUrlsBean {

                    private String head;
                    private String body1;
                    private String body2;
                    private String body3;

                    /**
                     * Like the three body getters, this returns the stored string as is, with no
                     * fallback when it is null.
                     */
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
    }
}
