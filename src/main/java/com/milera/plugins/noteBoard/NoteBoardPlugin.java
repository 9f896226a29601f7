/*
 * Cordova plugin that, for the "showBoard" action, starts DrawhanvonActivity with fixed minimum
 * width and height extras and returns the saved image to JavaScript. When the activity finishes,
 * onActivityResult reads the "imgaddress" extra and replies through success with "path" and status
 * 0, or with status 1 when the result is not RESULT_OK. execute stores the callback that
 * onActivityResult later completes, so the two methods share the callbackContext field.
 */
package com.milera.plugins.noteBoard;

import android.app.Activity;
import android.content.Intent;

import com.hw.hanvonpentech.zw0;
import com.yuanmu.hanvonpen.activity.DrawhanvonActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 汉王笔记 插件
 */
public class NoteBoardPlugin extends CordovaPlugin{

    /**
     * onActivityResult ignores any result that carries a different request code.
     */
    public static final int noteRequestCode = 49371;

    public CallbackContext callbackContext;

    private void launchNoteBoard (JSONObject param) {
        Intent intent = new Intent(cordova.getActivity(), DrawhanvonActivity.class);
        intent.putExtra("MIN_WIDTH", 150);
        intent.putExtra("MIN_HEIGHT", 100);

        cordova.startActivityForResult(this, intent, noteRequestCode);
        zw0.a(cordova.getActivity());
     }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
        if (action.equals("showBoard")) {
            try {
                // getJSONObject(0) throws when the first argument is missing or not an object; the
                // caller then gets the error "no param" and nothing is launched.
                launchNoteBoard(args.getJSONObject(0));
            } catch (JSONException e) {
                e.printStackTrace();
                this.callbackContext.error("no param");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == noteRequestCode) {
            JSONObject obj = new JSONObject();
            if (resultCode == Activity.RESULT_OK) {
                // getStringExtra returns null when the extra is absent, and JSONObject.put with a
                // null value removes the key, so "path" is then left out of the reply.
                String path = intent.getStringExtra("imgaddress");
                try {
                    obj.put("path", path);
                    obj.put("status", 0);
                } catch (Exception ignored) {
                }
            } else {
                try {
                    obj.put("status", 1);
                } catch (Exception ignored) {
                }
            }
            // A cancelled board is also reported through success; JavaScript checks "status".
            callbackContext.success(obj);
        }
    }
}
