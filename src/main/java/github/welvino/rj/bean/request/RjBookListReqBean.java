/*
 * Mutable holder of String fields and three int paging values, all read and written through plain
 * getters and setters; no setter checks its input.
 */
package github.welvino.rj.bean.request;

public class RjBookListReqBean {
    String name;
    // 年级
    String nj;
    // 入口学段code
    String rkxd;
    String zxxkc;
    /**
     * pageno starts at 1 and pagesize at 10, so a bean whose setters were never called carries
     * page 1 of size 10; the setters store 0 or negative values unchanged.
     */
    int pageno =1;
    int pagesize =10;
    /**
     * detail starts at 0, while the String fields start null until their setters are called.
     */
    int detail =0;



    public int getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }

    public String getNj() {
        return nj;
    }

    public int getPageno() {
        return pageno;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getRkxd() {
        return rkxd;
    }

    public String getZxxkc() {
        return zxxkc;
    }

    public void setDetail(int detail) {
        this.detail = detail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNj(String nj) {
        this.nj = nj;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setRkxd(String rkxd) {
        this.rkxd = rkxd;
    }

    public void setZxxkc(String zxxkc) {
        this.zxxkc = zxxkc;
    }
}
