/*
 * Pairs an id with two integer counters, resources_vertion and periodical_vertion, each defaulting
 * to 0 and stored independently, with no comparison logic here.
 */
package com.dorlavio.szjc.sdk.bean;

public class QiKanVersionBean {

    private String id;
    /**
     * An int, so two values compare numerically; for example, 10 is greater than 9.
     */
    private int resources_vertion;
    private int periodical_vertion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getResources_vertion() {
        return resources_vertion;
    }

    public void setResources_vertion(int resources_vertion) {
        this.resources_vertion = resources_vertion;
    }

    public int getPeriodical_vertion() {
        return periodical_vertion;
    }

    public void setPeriodical_vertion(int periodical_vertion) {
        this.periodical_vertion = periodical_vertion;
    }
}
