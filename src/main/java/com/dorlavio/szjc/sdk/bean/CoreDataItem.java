/*
 * Builds one metadata entry from its JSON text. It reads the fields id, name, code_key, pid and
 * acronym, plus a content object. The content object is kept both as the parsed JSONObject and as
 * a list of CoreItem key/value pairs. getValue looks keys up in the kept object and getContent
 * returns the list. Because setContent replaces only the list, the two can disagree after it is
 * called.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreDataItem {
    private String acronym;
    private String code_key;
    private ArrayList<CoreItem> content;
    private int id;
    private JSONObject jtemp;
    private String name;
    private int pid;

    /**
     * Fields are read in order, and a JSONException stops parsing and prints the error, so later
     * fields keep their defaults (0 or null). content stays null if the failure comes before the
     * list is created. Example: content {"x":"1","y":"2"} gives jtemp with two keys and two
     * CoreItems, ("x","1") and ("y","2").
     */
    public CoreDataItem(String json) {
        try {
            JSONObject jitem = new JSONObject(json);
            this.id = jitem.getInt("id");
            this.name = jitem.getString("name");
            this.code_key = jitem.getString("code_key");
            this.pid = jitem.getInt("pid");
            this.acronym = jitem.getString("acronym");
            this.jtemp = new JSONObject(jitem.getString("content"));
            Iterator<String> keys = this.jtemp.keys();
            this.content = new ArrayList<>();
            while (keys.hasNext()) {
                String key = keys.next();
                this.content.add(new CoreItem(key, this.jtemp.getString(key)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getAcronym() {
        return this.acronym;
    }

    public String getCode_key() {
        return this.code_key;
    }

    public ArrayList<CoreItem> getContent() {
        return this.content;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getPid() {
        return this.pid;
    }

    /**
     * Returns "" both when the content object never parsed and when the key is absent, so an empty
     * result does not tell these cases apart from a stored empty string.
     */
    public String getValue(String key) {
        try {
            if (this.jtemp != null) {
                return this.jtemp.getString(key);
            }
            return "";
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public void setCode_key(String code_key) {
        this.code_key = code_key;
    }

    public void setContent(ArrayList<CoreItem> content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
