/*
 * Mutable pair of action and content strings, both null until their setters run.
 */
package com.dorlavio.szjc.sdk.event;

public class SDKCheckLandingEvent {

    String action;

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    String content;

    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }



}
