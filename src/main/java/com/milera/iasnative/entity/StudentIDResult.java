/*
 * Status, message and the read student ID, which starts as an empty string rather than null.
 */
package com.milera.iasnative.entity;

public class StudentIDResult {
    public int status;
    public String msg;
    public String studentID = "";
}
