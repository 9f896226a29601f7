/*
 * Caches one book's bookmarks in memory, keyed by page filename, behind a single shared instance.
 * loadMarks fills the cache from the database for the current user. Add and delete flip the delflg
 * field between "0" and "1" instead of removing entries, so saveMarks writes deleted marks back
 * along with live ones, then empties the cache. getValidMarks and isMarked count only marks whose
 * flag shows them as live.
 */
package com.dorlavio.szjc.sdk.read.mark;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.MarkBean;
import com.dorlavio.szjc.sdk.read.bean.BookPageInfo;
import com.dorlavio.szjc.sdk.read.utils.PageIndexUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MarkManager {

    private static MarkManager instance;
    private List<MarkBean> marks = new ArrayList();
    private HashMap<Integer, MarkBean> marksById = new HashMap();
    private BookPageInfo pageInfo;

    private MarkManager(BookPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * The first call's pageInfo is kept; a later non-null argument replaces it, and null keeps the
     * current one.
     */
    public static synchronized MarkManager getInstance(BookPageInfo pageInfo) {
        if (instance == null) {
            instance = new MarkManager(pageInfo);
        } else if (pageInfo != null) {
            instance.pageInfo = pageInfo;
        }
        return instance;
    }

    public void deleteMark(int filename) {
        // The page must already have a cached mark, or get returns null and this throws a
        // NullPointerException; the entry stays and is only flagged.
        marksById.get(Integer.valueOf(filename)).setDelflg("1");
    }

    public String getCurrentTime() {
        // The pattern puts two spaces between date and time.
        return new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    public void clear() {
        if (marks != null) {
            marks.clear();
        }
        if (marksById != null) {
            marksById.clear();
        }
    }

    /**
     * Copies the map's values and drops those flagged "1", so callers get a new list that is empty
     * when nothing is loaded.
     */
    public List<MarkBean> getValidMarks() {
        List<MarkBean> valid_marks;
        if (marksById == null || marksById.size() <= 0) {
            valid_marks = new ArrayList();
        } else {
            valid_marks = new ArrayList(marksById.values());
        }
        Iterator<MarkBean> it = valid_marks.iterator();
        while (it.hasNext()) {
            if ("1".equals(it.next().getDelflg())) {
                it.remove();
            }
        }
        return valid_marks;
    }

    public void loadMarks(String bookid) {
        int i;
        // The map is not cleared first, so entries from an earlier load stay unless a new mark has
        // the same filename; with duplicate filenames the later mark wins.
        marks = BookDataUtils.getInstance().findAllMarkList(BookPreferrence.getInstance().getUid(), bookid);
        for (i = 0; i < marks.size(); i++) {
            marksById.put(Integer.valueOf(marks.get(i).getFilename()), marks.get(i));
        }
    }

    public boolean isMarked(int filename) {
        if (marksById.containsKey(Integer.valueOf(filename))) {
            // Every lookup of a cached page refreshes its modify time, even for a deleted mark.
            marksById.get(Integer.valueOf(filename)).setLast_modify_time(getCurrentTime());
            if ("0".equals(marksById.get(Integer.valueOf(filename)).getDelflg())) {
                return true;
            }
        }
        return false;
    }

    public void addMark(int filename, String markName, String tb_id) {
        // An existing mark, deleted or not, is revived and renamed instead of replaced, keeping
        // its id.
        if (marksById.containsKey(Integer.valueOf(filename))) {
            marksById.get(Integer.valueOf(filename)).setDelflg("0");
            marksById.get(Integer.valueOf(filename)).setMark_name(markName);
            return;
        }
        marksById.put(Integer.valueOf(filename), createMark(markName, tb_id, filename));
    }

    public void saveMarks() {
        if (marksById != null && marksById.size() > 0) {
            BookDataUtils.getInstance().upDateMarkwithTimes(new ArrayList(marksById.values()));
        }
        clear();
    }

    /**
     * Builds a live mark for the current user. The id joins tb_id and pageIndex, so "b" and 12
     * give "b12", and page_num is the chapter id for that page as text.
     */
    public MarkBean createMark(String text, String tb_id, int pageIndex) {
        MarkBean mark = new MarkBean();
        mark.setUserid(BookPreferrence.getInstance().getUid());
        mark.setTb_id(tb_id);
        mark.setDelflg("0");
        mark.setLast_modify_time(getCurrentTime());
        mark.setMark_name(text);
        mark.setPage_num(PageIndexUtils.getChapterIdByPage(pageIndex) + "");
        mark.setId(tb_id + pageIndex);
        mark.setFilename(pageIndex);
        return mark;
    }
}
