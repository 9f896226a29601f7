/*
 * Maps one table row of anchor and audit columns to and from Android's database helpers. The
 * constructor reads the current row of a Cursor by column name, and fillValues writes the same
 * fourteen columns into a ContentValues, the usual input to SQLiteDatabase insert and update. Both
 * directions use identical column names, so a bean loaded from a cursor passes through fillValues
 * with the same values. Every field is a String, including the page, position, state and time
 * columns.
 */
package com.dorlavio.szjc.sdk.bean;

import android.content.ContentValues;
import android.database.Cursor;

public class CataBean {
	private String anchor_jump_page;
	private String anchor_page;
	private String anchor_pos;
	private String anchor_type;
	private String id;
	private String remark;
	private String s_create_time;
	private String s_creator;
	private String s_creator_name;
	private String s_modifier;
	private String s_modifier_name;
	private String s_modify_time;
	private String s_state;
	private String tb_id;

	/**
	 * clear() runs first, so a ContentValues reused across calls holds only these fourteen keys.
	 * Without it, any extra key the caller had put would be written alongside them. A null field
	 * is put as a null value rather than skipped, so an update writes NULL into that column.
	 */
	public void fillValues(ContentValues contentvalues) {
		contentvalues.clear();
		contentvalues.put("id", id);
		contentvalues.put("anchor_page", anchor_page);
		contentvalues.put("tb_id", tb_id);
		contentvalues.put("anchor_pos", anchor_pos);
		contentvalues.put("anchor_jump_page", anchor_jump_page);
		contentvalues.put("anchor_type", anchor_type);
		contentvalues.put("remark", remark);
		contentvalues.put("s_state", s_state);
		contentvalues.put("s_creator", s_creator);
		contentvalues.put("s_creator_name", s_creator_name);
		contentvalues.put("s_create_time", s_create_time);
		contentvalues.put("s_modifier_name", s_modifier_name);
		contentvalues.put("s_modifier", s_modifier);
		contentvalues.put("s_modify_time", s_modify_time);
	}

	public String getAnchor_jump_page() {
		return anchor_jump_page;
	}

	public String getAnchor_page() {
		return anchor_page;
	}

	public String getAnchor_pos() {
		return anchor_pos;
	}

	public String getAnchor_type() {
		return anchor_type;
	}

	public String getId() {
		return id;
	}

	public String getRemark() {
		return remark;
	}

	public String getS_create_time() {
		return s_create_time;
	}

	public String getS_creator() {
		return s_creator;
	}

	public String getS_creator_name() {
		return s_creator_name;
	}

	public String getS_modifier() {
		return s_modifier;
	}

	public String getS_modifier_name() {
		return s_modifier_name;
	}

	public String getS_modify_time() {
		return s_modify_time;
	}

	public String getS_state() {
		return s_state;
	}

	public String getTb_id() {
		return tb_id;
	}

	public void setAnchor_jump_page(String anchor_jump_page) {
		this.anchor_jump_page = anchor_jump_page;
	}

	public void setAnchor_page(String anchor_page) {
		this.anchor_page = anchor_page;
	}

	public void setAnchor_pos(String anchor_pos) {
		this.anchor_pos = anchor_pos;
	}

	public void setAnchor_type(String anchor_type) {
		this.anchor_type = anchor_type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setS_create_time(String s_create_time) {
		this.s_create_time = s_create_time;
	}

	public void setS_creator(String s_creator) {
		this.s_creator = s_creator;
	}

	public void setS_creator_name(String s_creator_name) {
		this.s_creator_name = s_creator_name;
	}

	public void setS_modifier(String s_modifier) {
		this.s_modifier = s_modifier;
	}

	public void setS_modifier_name(String s_modifier_name) {
		this.s_modifier_name = s_modifier_name;
	}

	public void setS_modify_time(String s_modify_time) {
		this.s_modify_time = s_modify_time;
	}

	public void setS_state(String s_state) {
		this.s_state = s_state;
	}

	public void setTb_id(String tb_id) {
		this.tb_id = tb_id;
	}

	/**
	 * The only constructor, so a CataBean can be created only from a Cursor. The cursor must
	 * already be on a row, because reading before the first row or after the last one throws.
	 * getColumnIndex returns -1 for a name missing from the query's projection, so the query
	 * should select all fourteen columns used here.
	 */
	public CataBean(Cursor cursor) {
		setId(cursor.getString(cursor.getColumnIndex("id")));
		setAnchor_page(cursor
				.getString(cursor.getColumnIndex("anchor_page")));
		setTb_id(cursor.getString(cursor.getColumnIndex("tb_id")));
		setAnchor_pos(cursor.getString(cursor.getColumnIndex("anchor_pos")));
		setAnchor_jump_page(cursor.getString(cursor
				.getColumnIndex("anchor_jump_page")));
		setAnchor_type(cursor.getString(cursor.getColumnIndex("anchor_type")));
		setRemark(cursor.getString(cursor.getColumnIndex("remark")));
		// A SQL NULL in any column comes back from getString as null. That null is stored here and
		// later passed unchanged into fillValues.
		setS_state(cursor.getString(cursor.getColumnIndex("s_state")));
		setS_creator(cursor.getString(cursor.getColumnIndex("s_creator")));
		setS_creator_name(cursor.getString(cursor
				.getColumnIndex("s_creator_name")));
		setS_create_time(cursor.getString(cursor
				.getColumnIndex("s_create_time")));
		setS_modifier_name(cursor.getString(cursor
				.getColumnIndex("s_modifier_name")));
		setS_modifier(cursor.getString(cursor.getColumnIndex("s_modifier")));
		setS_modify_time(cursor.getString(cursor
				.getColumnIndex("s_modify_time")));
	}
}
