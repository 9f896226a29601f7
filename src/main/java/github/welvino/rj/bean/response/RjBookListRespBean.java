/*
 * Models a paged list response as nested static classes: the root holds data beside errmsg and
 * errno, data holds page counts, a total and a list of entries, and each entry holds one detail
 * record. Every value, counts and times included, is a String or a nested bean with its own getter
 * and setter, and the field names match the keys in the sample JSON of each class. Each toString
 * embeds its children's toString, so printing the root renders the whole tree, and null children
 * print as the text null.
 */
package github.welvino.rj.bean.response;

import java.util.List;

/**
 * errno and errmsg sit beside data rather than inside it, so they stay readable even when data is
 * null.
 */
public class RjBookListRespBean {

    /**
     * data : {"page":{"current":"1","total":"1"},"total":"2","list":[{"cover_img_url":"https://www.baidu.com/","detail":{"create_time":"2018-12-13 14:08:35","edition":"普通版 2516","fascicule":"A","fascicule_name":"1年级上册","folio":"16","isbn":"978-7-106-01940-7","nj":"J4","nj_name":"1年级","pub_time":"2018年5月—2020年6月","pub_version":"人教版","publish_time":"2018-02-12 00:00:00","publisher":"岭南美术出版社","res_count":"4","rkxd":"P","rkxd_name":"小学","series":"教材","size":"大16K","zxxkc":"MR+A+MR","zxxkc_name":"美术（人美版）上册"},"id":"56ed6bd2-2ebf-4f54-9d3c-ba9e0252d9a1","name":"水调歌头"},{"cover_img_url":"https://www.baidu.com/","detail":{"create_time":"2020-08-06 11:00:43","edition":"普通版 2516","fascicule":"A","fascicule_name":"8下汉语拼音等","folio":"16","isbn":"978-7-80749-978-8","nj":"J3","nj_name":"7年级","pub_time":"2020年4月—2020年6月","pub_version":"语文版","publish_time":"2020-05-18 00:00:00","publisher":"广东教育出版社","res_count":"19","rkxd":"P","rkxd_name":"小学","series":"教材","size":"大16K","zxxkc":"C+A+C","zxxkc_name":"汉语("},"id":"9bd8c30d-34f8-4225-9f66-400233d3d6cc","name":"汉语拼音等(B)(A2)"}]}
     * errmsg : 操作正常
     * errno : 0
     */

    private DataBean data;
    /**
     * Kept exactly as stored; nothing in this class interprets the message.
     */
    private String errmsg;
    /**
     * errno is a String, not an int: with the sample value 0 a check has to be
     * "0".equals(getErrno()), because == compares String references and Integer.parseInt throws on
     * null.
     */
    private String errno;

    /**
     * Returns whatever setData last stored, null by default, so chained calls such as
     * getData().getList() need a null check first.
     */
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

    @Override
    public String toString() {
        // String concatenation calls data.toString(), which recurses into page and list; a null
        // data appends the text null instead of throwing.
        return "RjBookListRespBean{" +
                "data=" + data +
                ", errmsg='" + errmsg + '\'' +
                ", errno='" + errno + '\'' +
                '}';
    }

    /**
     * In the sample, list has 2 entries and total is "2", while page.total is "1", so the two
     * totals are separate values and one cannot stand in for the other.
     */
    public static class DataBean {
        /**
         * page : {"current":"1","total":"1"}
         * total : 2
         * list : [{"cover_img_url":"https://www.baidu.com/","detail":{"create_time":"2018-12-13 14:08:35","edition":"普通版 2516","fascicule":"A","fascicule_name":"1年级上册","folio":"16","isbn":"978-7-106-01940-7","nj":"J4","nj_name":"1年级","pub_time":"2018年5月—2020年6月","pub_version":"人教版","publish_time":"2018-02-12 00:00:00","publisher":"岭南美术出版社","res_count":"4","rkxd":"P","rkxd_name":"小学","series":"教材","size":"大16K","zxxkc":"MR+A+MR","zxxkc_name":"美术（人美版）上册"},"id":"56ed6bd2-2ebf-4f54-9d3c-ba9e0252d9a1","name":"水调歌头"},{"cover_img_url":"https://www.baidu.com/","detail":{"create_time":"2020-08-06 11:00:43","edition":"普通版 2516","fascicule":"A","fascicule_name":"8下汉语拼音等","folio":"16","isbn":"978-7-80749-978-8","nj":"J3","nj_name":"7年级","pub_time":"2020年4月—2020年6月","pub_version":"语文版","publish_time":"2020-05-18 00:00:00","publisher":"广东教育出版社","res_count":"19","rkxd":"P","rkxd_name":"小学","series":"教材","size":"大16K","zxxkc":"C+A+C","zxxkc_name":"汉语("},"id":"9bd8c30d-34f8-4225-9f66-400233d3d6cc","name":"汉语拼音等(B)(A2)"}]
         */

        private PageBean page;
        /**
         * Integer.parseInt(total) gives 2 for the sample but throws NumberFormatException for null
         * or non-digit text.
         */
        private String total;
        /**
         * An empty list and a null list are different states here, and nothing in this class turns
         * one into the other, so iteration needs a null check.
         */
        private List<ListBean> list;

        public PageBean getPage() {
            return page;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Returns the stored reference itself, so adding or removing elements through it changes
         * this bean's list.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list reference as is; later changes the caller makes to that list
         * show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // list is rendered by List.toString, which calls ListBean.toString on each element in
            // order, so output grows with the number of entries.
            return "DataBean{" +
                    "page=" + page +
                    ", total='" + total + '\'' +
                    ", list=" + list +
                    '}';
        }

        /**
         * current and total are both Strings, "1" each in the sample; comparing them to decide
         * whether another page exists needs parsing first, because "10".compareTo("9") is
         * negative.
         */
        public static class PageBean {
            /**
             * current : 1
             * total : 1
             */

            private String current;
            /**
             * Separate from DataBean.total: here the sample holds 1, while DataBean.total holds 2,
             * matching the 2 entries in the sample list.
             */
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

            /**
             * Both values are wrapped in quotes, so an empty string prints as '' and a null prints
             * as 'null'.
             */
            @Override
            public String toString() {
                return "PageBean{" +
                        "current='" + current + '\'' +
                        ", total='" + total + '\'' +
                        '}';
            }
        }

        /**
         * One list entry with its own id, name and cover image text plus a nested DetailBean;
         * detail is null until set, so callers must check getDetail() before reading its values.
         */
        public static class ListBean {
            /**
             * cover_img_url : https://www.baidu.com/
             * detail : {"create_time":"2018-12-13 14:08:35","edition":"普通版 2516","fascicule":"A","fascicule_name":"1年级上册","folio":"16","isbn":"978-7-106-01940-7","nj":"J4","nj_name":"1年级","pub_time":"2018年5月—2020年6月","pub_version":"人教版","publish_time":"2018-02-12 00:00:00","publisher":"岭南美术出版社","res_count":"4","rkxd":"P","rkxd_name":"小学","series":"教材","size":"大16K","zxxkc":"MR+A+MR","zxxkc_name":"美术（人美版）上册"}
             * id : 56ed6bd2-2ebf-4f54-9d3c-ba9e0252d9a1
             * name : 水调歌头
             */

            private String cover_img_url;
            /**
             * Nested bean rather than flat fields, matching the nested detail object in the sample
             * JSON.
             */
            private DetailBean detail;
            /**
             * Kept as opaque text; nothing here parses or checks its format.
             */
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

            /**
             * Embeds detail.toString(), so printing one entry prints all nineteen detail values as
             * well.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "cover_img_url='" + cover_img_url + '\'' +
                        ", detail=" + detail +
                        ", id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }

            /**
             * Flat record of nineteen String values. Four come as code and _name pairs: nj, rkxd,
             * zxxkc and fascicule. The first three have the same names and String type as fields
             * of RjBookListReqBean.
             */
            public static class DetailBean {
                /**
                 * create_time : 2018-12-13 14:08:35
                 * edition : 普通版 2516
                 * fascicule : A
                 * fascicule_name : 1年级上册
                 * folio : 16
                 * isbn : 978-7-106-01940-7
                 * nj : J4
                 * nj_name : 1年级
                 * pub_time : 2018年5月—2020年6月
                 * pub_version : 人教版
                 * publish_time : 2018-02-12 00:00:00
                 * publisher : 岭南美术出版社
                 * res_count : 4
                 * rkxd : P
                 * rkxd_name : 小学
                 * series : 教材
                 * size : 大16K
                 * zxxkc : MR+A+MR
                 * zxxkc_name : 美术（人美版）上册
                 */

                private String create_time;
                private String edition;
                private String fascicule;
                private String fascicule_name;
                /**
                 * folio is text even though the sample value is all digits; like size, it is never
                 * parsed here.
                 */
                private String folio;
                /**
                 * A String keeps the hyphens of the sample value; a numeric type could not hold
                 * them.
                 */
                private String isbn;
                private String nj;
                private String nj_name;
                /**
                 * create_time and publish_time follow a yyyy-MM-dd HH:mm:ss pattern in the sample,
                 * but pub_time is free text spanning a range, so it fits no single date pattern.
                 */
                private String pub_time;
                private String pub_version;
                private String publish_time;
                private String publisher;
                /**
                 * A count stored as text: Integer.parseInt gives 4 for the first sample entry and
                 * 19 for the second, and throws on null or non-digit text.
                 */
                private String res_count;
                private String rkxd;
                private String rkxd_name;
                private String series;
                private String size;
                /**
                 * The sample values contain '+' characters; splitting them with String.split needs
                 * the pattern "\\+", because a bare "+" is an invalid regular expression.
                 */
                private String zxxkc;
                private String zxxkc_name;

                /**
                 * Every getter returns the stored text unchanged, with no trimming or default, so
                 * any of them may return null.
                 */
                public String getCreate_time() {
                    return create_time;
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

                public String getRkxd() {
                    return rkxd;
                }

                public String getRkxd_name() {
                    return rkxd_name;
                }

                public String getSeries() {
                    return series;
                }

                public String getSize() {
                    return size;
                }

                public String getZxxkc() {
                    return zxxkc;
                }

                public String getZxxkc_name() {
                    return zxxkc_name;
                }

                /**
                 * Setters store values as given and check no format, so a malformed time or count
                 * only fails when some caller parses it.
                 */
                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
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

                public void setRkxd(String rkxd) {
                    this.rkxd = rkxd;
                }

                public void setRkxd_name(String rkxd_name) {
                    this.rkxd_name = rkxd_name;
                }

                public void setSeries(String series) {
                    this.series = series;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public void setZxxkc(String zxxkc) {
                    this.zxxkc = zxxkc;
                }

                public void setZxxkc_name(String zxxkc_name) {
                    this.zxxkc_name = zxxkc_name;
                }

                /**
                 * Every value is quoted, so a null prints as 'null' and reads the same as the
                 * literal text null.
                 */
                @Override
                public String toString() {
                    return "DetailBean{" +
                            "create_time='" + create_time + '\'' +
                            ", edition='" + edition + '\'' +
                            ", fascicule='" + fascicule + '\'' +
                            ", fascicule_name='" + fascicule_name + '\'' +
                            ", folio='" + folio + '\'' +
                            ", isbn='" + isbn + '\'' +
                            ", nj='" + nj + '\'' +
                            ", nj_name='" + nj_name + '\'' +
                            ", pub_time='" + pub_time + '\'' +
                            ", pub_version='" + pub_version + '\'' +
                            ", publish_time='" + publish_time + '\'' +
                            ", publisher='" + publisher + '\'' +
                            ", res_count='" + res_count + '\'' +
                            ", rkxd='" + rkxd + '\'' +
                            ", rkxd_name='" + rkxd_name + '\'' +
                            ", series='" + series + '\'' +
                            ", size='" + size + '\'' +
                            ", zxxkc='" + zxxkc + '\'' +
                            ", zxxkc_name='" + zxxkc_name + '\'' +
                            '}';
                }
            }
        }
    }
}
