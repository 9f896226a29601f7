/*
 * Parses one cascade entry: its name plus a cascadeContent object in which every value is itself
 * an object with a name. Each key becomes a CoreItem made of the key and that inner name. A key
 * spelled cascadeContent, in any letter case, also becomes a nested child item, which gives a
 * chain of levels.
 */
package com.dorlavio.szjc.sdk.bean;

import com.velvalix.frame.utils.check.EmptyChecker;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreDataRelateItem {
    private CoreDataRelateItem child;
    private ArrayList<CoreItem> content;
    private String name;

    /**
     * Every value must parse as an object that has a name; otherwise the JSONException ends the
     * loop and keeps the items added so far. Example:
     * {"name":"N","cascadeContent":{"7":{"name":"A"}}} gives content [("7","A")] and no child.
     */
    public CoreDataRelateItem(String json) {
        try {
            JSONObject jitem = new JSONObject(json);
            this.name = jitem.getString("name");
            JSONObject subJson = new JSONObject(jitem.getString("cascadeContent"));
            Iterator<String> keys = subJson.keys();
            this.content = new ArrayList<>();
            while (keys.hasNext()) {
                String key = keys.next();
                String subItem = subJson.getString(key);
                String subName = new JSONObject(subItem).getString("name");
                if (key.equalsIgnoreCase("cascadeContent")) {
                    this.child = new CoreDataRelateItem(subItem);
                }
                this.content.add(new CoreItem(key, subName));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public CoreDataRelateItem getChild() {
        return this.child;
    }

    public ArrayList<CoreItem> getContent() {
        // Returns a new empty list when EmptyChecker reports the field empty, so adding to that
        // result does not change this item.
        if (EmptyChecker.isEmpty(this.content)) {
            return new ArrayList<>();
        }
        return this.content;
    }

    public String getName() {
        return this.name;
    }

    public void setChild(CoreDataRelateItem child) {
        this.child = child;
    }

    public void setContent(ArrayList<CoreItem> content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }
}
