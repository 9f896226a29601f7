/*
 * Holds one local textbook's id, textbook and resource versions and its ex_rely string for the
 * update check. All four fields are set only by the constructor and read through getters.
 */
package com.dorlavio.szjc.sdk.bean;

/** Versions of a local textbook sent for the update check. */
public class CheckBook {
    private String id;
    /**
     * tb_version and res_version are kept apart, matching the two version fields of
     * UpBookBean.TbMap.
     */
    private int tb_version;
    private int res_version;
    private String ex_rely;

    public CheckBook(String id, int tbVersion, int resVersion, String exRely) {
        this.id = id;
        this.tb_version = tbVersion;
        this.res_version = resVersion;
        this.ex_rely = exRely;
    }

    public String getId() { return id; }
    public int getTb_version() { return tb_version; }
    public int getRes_version() { return res_version; }
    public String getEx_rely() { return ex_rely; }
}
