/*
 * Update state of one textbook: tb_id and renew are public fields, while id and version are
 * read-only through getters.
 */
package com.dorlavio.szjc.sdk.bean;

/** Update state of one textbook. */
public class UpdateBean {
    public String tb_id;
    public boolean renew;
    private String id;
    private String version;

    public String getId() { return id; }
    public String getVersion() { return version; }
}
