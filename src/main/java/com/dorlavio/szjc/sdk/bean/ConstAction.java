/*
 * Plain holder that pairs an id with a cascadeId. Both are null until their setters run.
 */
package com.dorlavio.szjc.sdk.bean;

public class ConstAction {
    private String id;
    private String cascadeId;

    public String getCascadeId() {
        return this.cascadeId;
    }

    public String getId() {
        return this.id;
    }

    public void setCascadeId(String cascadeId) {
        this.cascadeId = cascadeId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
