/*
 * Parses a JSON command string into its action and its content, which may be an object or an
 * array.
 */
package com.dorlavio.szjc.sdk.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cmd {

	private String action;
	private String message;
	private JSONObject jsonObject;
	private JSONArray jsonArray;

	public Cmd(String message) {
		this.message = message;
		// Any JSONException, from bad text, a missing action or content key, or an empty array, is
		// printed and swallowed. Fields set before the failure stay in place, and message is
		// always kept; content of any other type leaves both JSON fields null.
		try {
			JSONObject jsonObject = new JSONObject(message);
			this.setAction(jsonObject.get("action").toString());
			Object content = jsonObject.get("content");
			if (content instanceof JSONObject) {
				this.setJsonObject((JSONObject) content);
			} else if (content instanceof JSONArray) {
				this.setJsonArray((JSONArray) content);
				// For an array, jsonObject takes the first element. For example, content
				// [{a:1},{a:2}] gives a jsonArray of two and a jsonObject of {a:1}.
				this.setJsonObject(((JSONArray) content).getJSONObject(0));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

	public void setJsonObject(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public JSONArray getJsonArray() {
		return jsonArray;
	}

	public void setJsonArray(JSONArray jsonArray) {
		this.jsonArray = jsonArray;
	}
}
