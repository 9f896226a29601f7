/*
 * Cordova plugin that opens a drawing activity inside the host app for the "showDrawingBoard"
 * action and reports the result back to JavaScript. execute stores the callback,
 * launchDrawingBoard sends an action intent limited to the app's own package and carrying a
 * GraffitiParams, and onActivityResult turns the returned extras into a JSON object with status 0
 * when the result is RESULT_OK and 1 otherwise. The callbackContext field is shared by execute and
 * onActivityResult, so a later execute call replaces the callback that receives the result.
 */
package com.milera.plugins.drawingBoard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.hzw.graffiti.GraffitiParams;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawingBoardPlugin extends CordovaPlugin {
	public static final int drawingRequestCode = 49373;
	public static final String drawingAction = "com.milera.drawingBoard";
	public static final String imagePathKey = "key_image_path";
	public static final String modifiedKey = "is_Modified";
	public static final String inputPathKey = "input_path";

	public CallbackContext callbackContext;

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
		this.callbackContext = callbackContext;
		if (action.equals("showDrawingBoard")) {
			try {
				launchDrawingBoard(args.getJSONObject(0));
			} catch (JSONException e) {
				e.printStackTrace();
				this.callbackContext.error("no param");
			}
			return true;
		} else {
			return false;
		}

	}

	/**
	 * If "path" is missing, getString throws before "title" is read, so the default title is kept;
	 * if only "title" is missing, the path is kept. Either way the error is swallowed and the
	 * activity still opens.
	 */
	private void launchDrawingBoard(JSONObject param) {
		String srcPath = null;
		String title = "画板";
		try {
			srcPath = param.getString("path");
			title = param.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Intent intent = new Intent(drawingAction);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// Limiting the intent to this app's package means the drawing action resolves only to an
		// activity inside this app.
		intent.setPackage(cordova.getActivity().getApplicationContext().getPackageName());
		GraffitiParams params = new GraffitiParams();
		params.title = title;
		params.imagePath = srcPath;
		intent.putExtra("key_graffiti_params", params);
		cordova.startActivityForResult(this, intent, drawingRequestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == drawingRequestCode) {

			JSONObject obj = new JSONObject();
			if (resultCode == Activity.RESULT_OK) {
				// The result extras are read with the key constants above; getBoolean yields false
				// when the modified flag is absent.
				Bundle bundle = intent.getExtras();
				String path = (String) bundle.get(imagePathKey);
				String inputPath = (String) bundle.get (inputPathKey);
				boolean isEdit = bundle.getBoolean(modifiedKey);
				try {
					obj.put ("path", path);
					obj.put ("srcPath", inputPath);
					obj.put("isEdit", isEdit);
					obj.put("status", 0);
				} catch (Exception ignored) {
				}

			} else {
				try {
					obj.put("status", 1);
				} catch (Exception ignored) {
				}
			}
			// A cancelled drawing is also reported through success, so JavaScript tells the cases
			// apart by "status".
			callbackContext.success(obj);
		}
	}
}
