/*
 * Outcome of a recognition: status and message from the constructor, an initially empty JSON
 * object, and an exam left null.
 */
package com.milera.iasnative.entity;

import org.json.JSONObject;

public class Result {
    public int status;
    public String msg;
    public JSONObject resultJson = new JSONObject();
    public Exam exam;

    public Result(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }
}
