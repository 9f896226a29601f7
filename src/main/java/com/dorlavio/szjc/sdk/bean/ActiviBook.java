/*
 * Holds one paged list response: four int counters, a String result code and a list of BookBean
 * records, each reached through a plain getter and setter with no checks. The nested MyBookBean
 * carries a shorter, separate set of book fields, and the result list holds BookBean objects, not
 * MyBookBean. Nothing is computed: every value is what the last setter call stored.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.List;

public class ActiviBook {
	 
	private int _APP_P_COUNT;
	private int _APP_P_NO;
	private int _APP_P_ROW_SIZE;
	private int _APP_RESULT_COUNT;
	/**
	 * Kept as a String here, while BaseBean declares a field of the same name as an int;
	 * ActiviBook does not extend BaseBean, so the two never share a value.
	 */
	private String _APP_RESULT_OPT_CODE;
	/**
	 * Held by reference: get_APP_RESULT_LIST returns this same object, so changes made through
	 * either the caller's list or the returned one are seen by both, and it stays null until the
	 * setter runs.
	 */
	private List<BookBean> _APP_RESULT_LIST;
	/**
	 * Standalone static holder that shares field names with BookBean but no code or state, so
	 * copying between the two must be done field by field.
	 */
	public static class MyBookBean {
		 
		public String getCover_url() {
			return cover_url;
		}

		public String getFascicule() {
			return fascicule;
		}

		public String getId() {
			return id;
		}

		public String getModify_time() {
			return modify_time;
		}

		public String getName() {
			return name;
		}

		public String getPublisher() {
			return publisher;
		}

		public long getResource_size_mobile() {
			return resource_size_mobile;
		}

		public long getResource_size_pc() {
			return resource_size_pc;
		}

		public String getRkxd() {
			return rkxd;
		}

		public long getTextbook_size_mobile() {
			return textbook_size_mobile;
		}

		public long getTextbook_size_pc() {
			return textbook_size_pc;
		}

		public String getZxxkc() {
			return zxxkc;
		}

		public void setCover_url(String cover_url) {
			this.cover_url = cover_url;
		}

		public void setFascicule(String fascicule) {
			this.fascicule = fascicule;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setModify_time(String modify_time) {
			this.modify_time = modify_time;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPublisher(String publisher) {
			this.publisher = publisher;
		}

		/**
		 * The four size setters take an int and widen it into the long field, so only values
		 * within the int range can be stored through them, while the getters return long.
		 */
		public void setResource_size_mobile(int resource_size_mobile) {
			this.resource_size_mobile = resource_size_mobile;
		}

		public void setResource_size_pc(int resource_size_pc) {
			this.resource_size_pc = resource_size_pc;
		}

		public void setRkxd(String rkxd) {
			this.rkxd = rkxd;
		}

		public void setTextbook_size_mobile(int textbook_size_mobile) {
			this.textbook_size_mobile = textbook_size_mobile;
		}

		public void setTextbook_size_pc(int textbook_size_pc) {
			this.textbook_size_pc = textbook_size_pc;
		}

		public void setZxxkc(String zxxkc) {
			this.zxxkc = zxxkc;
		}

		private String id;
		private String name;
		private String publisher;
		private String fascicule;
		private String modify_time;
		private long textbook_size_pc;
		private long textbook_size_mobile;
		private long resource_size_mobile;
		private long resource_size_pc;
		private String cover_url;
		private String zxxkc;
		private String rkxd;
		
	}
	public int get_APP_P_COUNT() {
		return _APP_P_COUNT;
	}
	public int get_APP_P_NO() {
		return _APP_P_NO;
	}
	public int get_APP_P_ROW_SIZE() {
		return _APP_P_ROW_SIZE;
	}
	public int get_APP_RESULT_COUNT() {
		return _APP_RESULT_COUNT;
	}
	
	public String get_APP_RESULT_OPT_CODE() {
		return _APP_RESULT_OPT_CODE;
	}
	public void set_APP_P_COUNT(int _APP_P_COUNT) {
		this._APP_P_COUNT = _APP_P_COUNT;
	}
	public void set_APP_P_NO(int _APP_P_NO) {
		this._APP_P_NO = _APP_P_NO;
	}
	public void set_APP_P_ROW_SIZE(int _APP_P_ROW_SIZE) {
		this._APP_P_ROW_SIZE = _APP_P_ROW_SIZE;
	}
	public void set_APP_RESULT_COUNT(int _APP_RESULT_COUNT) {
		this._APP_RESULT_COUNT = _APP_RESULT_COUNT;
	}
	 
	public void set_APP_RESULT_OPT_CODE(String _APP_RESULT_OPT_CODE) {
		this._APP_RESULT_OPT_CODE = _APP_RESULT_OPT_CODE;
	}
	public List<BookBean> get_APP_RESULT_LIST() {
		return _APP_RESULT_LIST;
	}
	public void set_APP_RESULT_LIST(List<BookBean> _APP_RESULT_LIST) {
		this._APP_RESULT_LIST = _APP_RESULT_LIST;
	}
	 
}
