/*
 * Models one node of a chapter tree that can be marked for selection and stored as a database row.
 * Selection walks the tree through childs recursively: canChoose asks whether the node or any
 * descendant is still selectable, and chooses and unChoose set is_choose across the whole subtree
 * and return the affected descendants. fillValues and the Cursor constructor map the same ten
 * columns to and from storage.
 */
package com.dorlavio.szjc.sdk.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.velvalix.frame.utils.check.EmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class ChapterBean extends BaseBean {

	public boolean is_choose;// 是否被选中
	String index_s;// 开始页码
	String index_e;// 结束页码
	private long zip_size;
	/**
	 * Children of this node, null or empty for a leaf. No method here sets parent, so setParent
	 * must be called separately wherever upward links are needed.
	 */
	private List<ChapterBean> childs;
	private ChapterBean parent;
	private String cascade_names;
	private String content;
	private String cascade_ids;
	private String ex_anchor;
	private long res_size;
	private String name;
	private String is_chapter;
	private int level;
	private String id;
	private int sort_num;
	private String pid;
	private int download_status;
	private String tb_id;

	public ChapterBean() {
		super();
	}

	/** 判断目录及其子目录是否可选 */
	public boolean canChoose() {
		boolean canChoose = false;
		// A node is selectable on its own when zip_size is not negative and it is not yet
		// downloaded; the default zip_size of 0 passes this test. Otherwise a selectable
		// descendant makes it selectable. For example, zip_size -1 with one child at zip_size 0
		// that is not downloaded gives true.
		if (zip_size >= 0 && download_status != DownloadStatus.DOWNLOADED) {
			return true;
		} else {
			int count = 0;// 记录可选子目录个数
			if (childs != null) {
				for (ChapterBean bean : childs) {
					if (bean.canChoose()) {
						count++;
					}
				}
			}
			if (count > 0) {
				return true;
			}
		}
		// Reached only when neither test passed, and the local is never changed, so this always
		// returns false.
		return canChoose;
	}

	/**
	 * 选中该目录及其子目录
	 * @return 此前未选中的子目录及其后代，无子目录时为 null
	 */
	public List<ChapterBean> chooses() {
		is_choose = true;
		if (childs != null && childs.size() > 0) {
			List<ChapterBean> beans = new ArrayList<>();
			for (ChapterBean chapterBean : childs) {
				// Checked before the recursive call because that call sets the child's is_choose
				// to true. Reversing the order would drop every child from the result.
				if (!chapterBean.is_choose) {
					beans.add(chapterBean);
				}
				List<ChapterBean> chooses = chapterBean.chooses();
				if (chooses != null) {
					beans.addAll(chooses);
				}
			}
			// Holds only the descendants that were unselected before this call, in pre-order; the
			// node itself is never included.
			return beans;
		}
		// A leaf returns null, not an empty list, so callers must null-check the result.
		return null;
	}

	/**
	 * 取消选择该目录及其子目录
	 * @return 所有子目录，无子目录时为 null
	 */
	public List<ChapterBean> unChoose() {
		is_choose = false;
		if (childs != null && childs.size() > 0) {
			List<ChapterBean> beans = new ArrayList<>();
			for (ChapterBean chapterBean : childs) {
				List<ChapterBean> chooses = chapterBean.unChoose();
				// Unlike chooses, every child is added whatever its previous state, so the result
				// is the whole subtree below this node.
				beans.add(chapterBean);
				if (chooses != null) {
					beans.addAll(chooses);
				}
			}
			return beans;
		}
		return null;
	}

	/**
	 * Writes only the stored columns. childs, parent, the cascade fields, content, ex_anchor,
	 * res_size, sort_num and is_choose are not persisted. The keys must match the column names
	 * read by the Cursor constructor.
	 */
	public void fillValues(ContentValues contentValues) {
		contentValues.put("section_id", id);
		contentValues.put("section_name", name);
		contentValues.put("book_id", tb_id);
		contentValues.put("pid", pid);
		contentValues.put("level", level);
		// download_status is added only when EmptyChecker.isEmpty reports it as not empty;
		// otherwise the key is left out of the values.
		if (!EmptyChecker.isEmpty(download_status)) {
			contentValues.put("download_status", download_status);
		}
		contentValues.put("index_s", index_s);
		contentValues.put("index_e", index_e);
		contentValues.put("is_chapter", is_chapter);
		contentValues.put("zip_size", zip_size);
	}

	/**
	 * The cursor must be positioned on a row and contain all ten columns, since getColumnIndex
	 * returns -1 for a missing one. Fields not read keep their defaults, so childs is null and the
	 * node looks like a leaf until setChilds is called.
	 */
	public ChapterBean(Cursor cursor) {
		setId(cursor.getString(cursor.getColumnIndex("section_id")));
		setName(cursor.getString(cursor.getColumnIndex("section_name")));
		setTb_id(cursor.getString(cursor.getColumnIndex("book_id")));
		setPid(cursor.getString(cursor.getColumnIndex("pid")));
		setLevel(cursor.getInt(cursor.getColumnIndex("level")));
		setIndex_s(cursor.getString(cursor.getColumnIndex("index_s")));
		setIndex_e(cursor.getString(cursor.getColumnIndex("index_e")));
		setIs_chapter(cursor.getString(cursor.getColumnIndex("is_chapter")));
		setZip_size(cursor.getLong(cursor.getColumnIndex("zip_size")));
		setDownload_status(cursor.getInt(cursor.getColumnIndex("download_status")));
	}

	public String getIs_chapter() {
		return is_chapter;
	}

	public void setIs_chapter(String is_chapter) {
		this.is_chapter = is_chapter;
	}

	public long getZip_size() {
		return zip_size;
	}

	public void setZip_size(long zip_size) {
		this.zip_size = zip_size;
	}

	public List<ChapterBean> getChilds() {
		return childs;
	}

	public void setChilds(List<ChapterBean> childs) {
		this.childs = childs;
	}

	public ChapterBean getParent() {
		return parent;
	}

	public void setParent(ChapterBean parent) {
		this.parent = parent;
	}

	public String getCascade_names() {
		return cascade_names;
	}

	public void setCascade_names(String cascade_names) {
		this.cascade_names = cascade_names;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCascade_ids() {
		return cascade_ids;
	}

	public void setCascade_ids(String cascade_ids) {
		this.cascade_ids = cascade_ids;
	}

	public String getEx_anchor() {
		return ex_anchor;
	}

	public void setEx_anchor(String ex_anchor) {
		this.ex_anchor = ex_anchor;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getSort_num() {
		return sort_num;
	}

	public void setSort_num(int sort_num) {
		this.sort_num = sort_num;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public int getDownload_status() {
		return download_status;
	}

	public void setDownload_status(int download_status) {
		this.download_status = download_status;
	}

	public boolean isIs_choose() {
		return is_choose;
	}

	public void setIs_choose(boolean is_choose) {
		this.is_choose = is_choose;
	}

	public String getIndex_s() {
		return index_s;
	}

	public void setIndex_s(String index_s) {
		this.index_s = index_s;
	}

	public String getIndex_e() {
		return index_e;
	}

	public void setIndex_e(String index_e) {
		this.index_e = index_e;
	}

	public String getTb_id() {
		return tb_id;
	}

	public void setTb_id(String tb_id) {
		this.tb_id = tb_id;
	}
}
