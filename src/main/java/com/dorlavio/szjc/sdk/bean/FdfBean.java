/*
 * Holds a file name and its last modification time as strings, both starting as "".
 */
package com.dorlavio.szjc.sdk.bean;

public class FdfBean {
    private String fdf_name;//文件名字

    public String getFdf_name() {
        return fdf_name;
    }

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setFdf_name(String fdf_name) {
        this.fdf_name = fdf_name;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    private String last_modify_time;//最后修改时间

    {
        // The initializer runs after both fields are declared, so toString prints empty quotes
        // rather than null until a setter stores null.
        fdf_name="";
        last_modify_time="";
    }

    @Override
    public String toString() {
        return "FdfBean{" +
                "fdf_name='" + fdf_name + '\'' +
                ", last_modify_time='" + last_modify_time + '\'' +
                '}';
    }
}
