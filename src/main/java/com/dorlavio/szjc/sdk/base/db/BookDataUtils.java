/*
 * Provides a single shared access point to the book SQLite database, wrapping queries, updates and
 * transactions over the textbook, chapter, bookresource, bookID and mark tables. Every call goes
 * through getDB(), which opens the database lazily and caches it in one field until close() clears
 * it. The write wrappers catch exceptions and turn them into 0 or false, and rawQuery returns an
 * empty cursor on failure, so callers never get a null cursor. Saves are mostly upserts: an update
 * keyed on the row id runs first, and an insert follows only when no row changed. Batch saves wrap
 * these upserts in beginTransaction, setTransactionSuccessful and endTransaction, in that order.
 */
package com.dorlavio.szjc.sdk.base.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.MarkBean;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.event.ByteEvent;
import com.dorlavio.szjc.sdk.util.BookPreferrence;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lazy singleton: every caller shares the one cached database handle held by the instance.
 */
public class BookDataUtils {

    public static final String TABLE_BOOK = "textbook";

    public static final String TABLE_CHAPTER = "chapter";

    public static final String TABLE_BOOK_RES = "bookresource";

    /**
     * Link table: each row ties a user_id to either a book_id or a periodical_book_id, so several
     * users can share one textbook row.
     */
    public static final String TABLE_IDS = "bookID";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static BookDataUtils instance;

    /**
     * Cached handle. It is null until the first getDB call and again after close(), which makes
     * the next getDB open a new one.
     */
    private SQLiteDatabase database;

    /**
     * The outer null check skips locking once the instance exists, and the inner check inside the
     * lock stops two racing threads from each creating one.
     */
    public static BookDataUtils getInstance() {
        if (instance == null) {
            synchronized (BookDataUtils.class) {
                if (instance == null) {
                    instance = new BookDataUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Starts a transaction on the shared handle. Any failure is only printed, so callers go on as
     * if it had started. Android transactions nest on one thread; the outermost endTransaction
     * commits only if every level was marked successful.
     */
    public void beginTransaction() {
        SQLiteDatabase db = getDB();
        if (db != null) {
            try {
                db.beginTransaction();
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * 返回下载失败的chapter的数量
     */
    public int checkBookChapterNum(String bookid) {
        int failChapterNum = 0;
        // download_status <> 1 counts every chapter not marked done. A NULL download_status
        // compares as unknown in SQL, so such chapters are left out of the count.
        String sql = "select count(*) from chapter where book_id = ?  and download_status <> 1 ";
        Cursor cursor = rawQuery(sql, new String[]{bookid
        });
        // count(*) always yields exactly one row, so reading column 0 after moveToFirst gives the
        // count. For example, 3 chapters with status 0 give 3.
        cursor.moveToFirst();
        failChapterNum = (int) cursor.getLong(0);
        cursor.close();
        return failChapterNum;
    }

    /**
     * getDB() runs first, so if nothing is open, a database is opened and then closed. Nulling the
     * field makes the next getDB call reopen it.
     */
    public void close() {
        getDB().close();
        database = null;
    }

    /**
     * 检查是否用户含有该book
     */
    public boolean contansBook(String uid, String bookid) {
        // Returns true as soon as at least one link row exists for the pair; duplicate rows change
        // nothing.
        Cursor cursor = rawQuery("SELECT *  FROM " + TABLE_IDS + " where user_id = ? and book_id=?", new String[]{uid,
                bookid});
        if (cursor.moveToFirst()) {
            // 说明匹配到了
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Same check as contansBook, but against the periodical_book_id column of the link table.
     */
    public boolean contansPeriodicalBook(String uid, String periodicalBookId) {
        Cursor cursor = rawQuery("SELECT *  FROM " + TABLE_IDS + " where user_id = ? and periodical_book_id=?", new String[]{uid,
                periodicalBookId});
        if (cursor.moveToFirst()) {
            // 说明匹配到了
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Returns the number of deleted rows. It returns 0 both when nothing matched and when the
     * handle is missing, read-only or throws, so callers cannot tell those cases apart.
     */
    public int delete(String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getDB();
        if (db != null && !db.isReadOnly()) {
            try {
                return db.delete(table, whereClause, whereArgs);
            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            } catch (IllegalArgumentException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Deletes the book for all users, not just the given one: the textbook, bookresource and
     * chapter rows are removed by book_id alone. Only the link and mark rows are limited to
     * userId.
     */
    public boolean deleteAllByBookiD(String userId, String bookId) {
        // 删除本用户对bookid映射关系
        String delSql = "delete from " + BookDataUtils.TABLE_IDS + " where book_id = ? and user_id=?";
        // Each later step runs only while result is still true. A failed delete skips the rest,
        // but the deletes already done stay, because no transaction wraps them.
        boolean result = execSQLIsSuccess(delSql, new Object[]{bookId, userId});
        // 删除book
        result = result && execSQLIsSuccess("delete from " + BookDataUtils.TABLE_BOOK + " where book_id=?",
                new Object[]{bookId});
        // 删除相关的资源文件
        result = result && execSQLIsSuccess("delete from " + BookDataUtils.TABLE_BOOK_RES + " where book_id=?",
                new Object[]{bookId});
        // 删除章节信息
        result = result && execSQLIsSuccess("delete from " + BookDataUtils.TABLE_CHAPTER + " where book_id=?",
                new Object[]{bookId});
        // 删除该用户的书签信息
        result = result && execSQLIsSuccess("delete from mark where user_id=? and book_id=?",
                new Object[]{userId, bookId});
        // The event carrying 2 is posted whether the deletes succeeded or not.
        EventBus.getDefault().post(new ByteEvent((byte) 2));
        return result;
    }

    /**
     * 删除书本与章节信息
     */
    public boolean deleteBookWithAll(String uid, String bookid) {
        // 删除book
        boolean result = execSQLIsSuccess("delete from " + BookDataUtils.TABLE_BOOK + " where user_id=? and book_id=?",
                new Object[]{uid, bookid});
        // 删除章节信息
        result = result && execSQLIsSuccess("delete from " + BookDataUtils.TABLE_CHAPTER
                + " where user_id=? and book_id=?", new Object[]{uid, bookid});
        // Both deletes filter on user_id and book_id. The chapter delete runs only if the textbook
        // delete reported success.
        return result;
    }

    /**
     * Removes one chapter row, matched by its section_id and the owning user.
     */
    public boolean deleteChapter(String uid, String sectionId) {
        return execSQLIsSuccess("delete from " + BookDataUtils.TABLE_CHAPTER + " where user_id=? and section_id=?",
                new Object[]{uid, sectionId});
    }

    /**
     * 根据bookid删除章节信息
     */
    public boolean deleteChapterByBookId(String uid, String bookId) {
        // Removes every chapter row for the book that belongs to this user, leaving the textbook
        // row in place.
        return execSQLIsSuccess("delete from " + BookDataUtils.TABLE_CHAPTER + " where user_id=? and book_id=?",
                new Object[]{uid, bookId});
    }

    /**
     * Matches on resource_id alone, so the rows of every user holding that resource are removed.
     */
    public boolean deleteResource(String resourceId) {
        return execSQLIsSuccess("delete from " + BookDataUtils.TABLE_BOOK_RES + " where resource_id=?",
                new Object[]{resourceId});
    }

    /**
     * 删除用户与bookid的映射及相关资源和书签
     */
    public boolean deleteUserBookByBookID(String userId, String bookId) {
        // 删除本用户对bookid映射关系
        String delSql = "delete from " + BookDataUtils.TABLE_IDS + " where book_id = ? and user_id=?";
        // Unlike deleteAllByBookiD, this keeps the shared textbook and chapter rows. Only this
        // user's link, resources and marks go, chained so a failure skips the later steps.
        boolean result = execSQLIsSuccess(delSql, new Object[]{bookId, userId});
        // 删除相关的资源文件
        result = result && execSQLIsSuccess("delete from " + BookDataUtils.TABLE_BOOK_RES
                + " where user_id=? and book_id=?", new Object[]{userId, bookId});
        // 删除该用户的书签信息
        result = result && execSQLIsSuccess("delete from mark where user_id=? and book_id=?",
                new Object[]{userId, bookId});
        // Posted after the deletes, whatever their outcome.
        EventBus.getDefault().post(new ByteEvent((byte) 2));
        return result;
    }

    /**
     * 关闭事物
     */
    public void endTransaction() {
        // On Android, endTransaction commits when setTransactionSuccessful was called at this
        // level and rolls back otherwise. Failures here are printed and swallowed.
        SQLiteDatabase db = getDB();
        if (db != null) {
            try {
                db.endTransaction();
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * 操作数据库相关
     */
    public void execSQL(String sql, Object[] bindArgs) {
        // Fire-and-forget form: the statement is skipped silently on a missing or read-only
        // handle, and any exception is only printed.
        SQLiteDatabase db = getDB();
        if (db != null && !db.isReadOnly()) {
            try {
                db.execSQL(sql, bindArgs);
            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports false only when execSQL throws. When the handle is null or read-only, nothing runs
     * and the method still returns true.
     */
    public boolean execSQLIsSuccess(String sql, Object[] bindArgs) {
        SQLiteDatabase db = getDB();
        if (db != null && !db.isReadOnly()) {
            try {
                db.execSQL(sql, bindArgs);
            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return false;
            } catch (IllegalArgumentException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return false;
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
                return false;
            }
        }
        // Reached both after a successful statement and when the write was skipped.
        return true;
    }

    /**
     * 查询所有书本list
     */
    public List<String> findAllBookList() {
        List<String> bookSet = new ArrayList<>();
        // No user filter: every book_id in textbook is listed, once per row.
        Cursor cursor = rawQuery("SELECT book_id FROM " + BookDataUtils.TABLE_BOOK, null);
        while (cursor.moveToNext()) {
            bookSet.add(cursor.getString(0));
        }
        cursor.close();
        return bookSet;
    }

    /**
     * 根据bookid查询所有书签信息
     */
    public List<MarkBean> findAllMarkList(String userId, String bookId) {
        List<MarkBean> markSet = new ArrayList<>();
        // Sorts by file_name ascending; insertToMark stores it as an integer.
        Cursor cursor = rawQuery("select * from mark where user_id=? and book_id=? ORDER BY file_name ASC", new String[]{
                userId, bookId
        });

        while (cursor.moveToNext()) {
            MarkBean markBean = new MarkBean(cursor);
            markSet.add(markBean);
        }
        cursor.close();

        return markSet;
    }

    /**
     * 寻找所有Book
     */
    public List<BookBean> findBookList(String uid) {
        // The WHERE on bookID.user_id drops textbook rows without a matching link, so the left
        // join acts as an inner join. The most recently read books, by last_read_time (see
        // updateUidBookChangeTime), come first.
        String sql = "SELECT *  FROM textbook left join " + TABLE_IDS +
                " on textbook.book_id = bookID.book_id where bookID.user_id = ? order by last_read_time desc";
        List<BookBean> books = new ArrayList<>();
        Cursor cursor = rawQuery(sql, new String[]{uid
        });
        BookBean bookBean;
        while (cursor.moveToNext()) {
            bookBean = new BookBean(cursor);
            // Runs one count query per book. A book is finished only when none of its chapters has
            // a download_status other than 1; a book with no chapter rows counts as finished.
            if (checkBookChapterNum(bookBean.getId()) > 0) {
                bookBean.isBookFinish = false;
            } else {
                bookBean.isBookFinish = true;
            }
            books.add(bookBean);
        }
        cursor.close();

        return books;
    }

    /**
     * 根据book id和file_type寻找该book的所有非笔记资源
     */
    public List<ResourceBean> findBookResByTypeWithOutNote(String uid, String bookid, String file_type) {
        List<ResourceBean> resources = new ArrayList<>();
        // resource_type is bound as text, so the comparison follows SQLite affinity rules for that
        // column.
        Cursor cursor = rawQuery("select * from bookresource where user_id=? and book_id=? and resource_type=? and " +
                "file_format <> '.note'", new String[]{uid, bookid, file_type
        });
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据book id和file_type寻找该book的所有笔记资源
     */
    public List<ResourceBean> findBookResOfNote(String uid, String bookid, String file_type) {
        List<ResourceBean> resources = new ArrayList<>();
        Cursor cursor = rawQuery("select * from bookresource where user_id=? and book_id=? and resource_type=? and " +
                "file_format = '.note'", new String[]{uid, bookid, file_type
        });
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据book id和资源位置寻找该book的所有笔记资源
     */
    public List<ResourceBean> findBookResOfNoteWithPosition(String uid, String fileId, String position) {
        List<ResourceBean> resources = new ArrayList<>();
        // The fileId argument is bound to book_id; the arguments are ordered uid, position, fileId
        // to match the placeholders.
        Cursor cursor = rawQuery("select * from bookresource where user_id=? and  resource_position=? and book_id=? " +
                "and file_format ='.note'", new String[]{uid, position, fileId
        });
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据book id和资源位置寻找该book的所有非笔记资源
     */
    public List<ResourceBean> findBookResWithOutNote(String uid, String fileId, String position) {
        List<ResourceBean> resources = new ArrayList<>();
        // The file_format test keeps everything except '.note'. Rows with a NULL file_format are
        // excluded too, because the comparison yields NULL.
        Cursor cursor = rawQuery("select * from bookresource where user_id=? and  resource_position=? and book_id=? " +
                "and file_format != '.note'", new String[]{uid, position, fileId
        });
        while (cursor.moveToNext()) {
            ResourceBean res = new ResourceBean(cursor);
            // Only the returned beans are blanked; the stored columns stay unchanged.
            res.setFile_ecry_type("");
            res.setKeywords("");
            resources.add(res);
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据bookid和pagenum查询chapterid
     */
    public ChapterBean findChapterIdByPagenum(String bookid, String pagenum) {
        // Finds chapters whose index_s..index_e range contains the page, for example index_s 5 and
        // index_e 9 for page 7.
        Cursor cursor = rawQuery("select * from chapter where index_e>=? and index_s<=? and book_id=?", new String[]{
                pagenum, pagenum, bookid
        });
        ChapterBean chapterBean = null;
        // The loop keeps overwriting, so when ranges overlap, the last row the cursor returns
        // wins. It returns null when no chapter matches.
        while (cursor.moveToNext()) {
            chapterBean = new ChapterBean(cursor);
        }
        cursor.close();

        return chapterBean;

    }

    /**
     * 根据bookid查询所有章节信息
     */
    public List<ChapterBean> findChapterList(String bookId) {
        List<ChapterBean> chapters = new ArrayList<>();
        // Ordered by section_id, as that column sorts in the database.
        Cursor cursor = rawQuery("select * from chapter where book_id=? order by section_id ", new String[]{bookId});
        while (cursor.moveToNext()) {
            chapters.add(new ChapterBean(cursor));
        }
        cursor.close();
        return chapters;
    }

    /**
     * 查询下载失败的chapter
     */
    public List<ChapterBean> findFailSourceByBookId(String bookid) {
        List<ChapterBean> failChapters = new ArrayList<>();
        // Same filter as checkBookChapterNum, but returns the rows themselves, so its size equals
        // that count.
        String sql = "select * from chapter where book_id = ? and download_status <> 1 ";
        Cursor cursor = rawQuery(sql, new String[]{bookid
        });
        while (cursor.moveToNext()) {
            failChapters.add(new ChapterBean(cursor));
        }
        cursor.close();
        return failChapters;
    }

    /**
     * 根据资源的位置查找用户的笔记资源
     */
    public List<ResourceBean> findNoteResourceListOfUser(String uid, String file_position) {
        List<ResourceBean> resources = new ArrayList<>();
        // Searches across all the user's books at one position and returns only note rows.
        Cursor cursor = rawQuery("select * from bookresource where user_id=? and  resource_position=? and " +
                "file_format='.note'", new String[]{uid, file_position
        });
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据资源的状态查找书的资源，bookid为空时查找该用户的全部资源
     */
    public List<ResourceBean> findResListOfBookStatus(String uid, String bookid, String resource_status) {
        List<ResourceBean> resources = new ArrayList<>();
        Cursor cursor;
        // TextUtils.isEmpty treats both null and "" as empty, and in that case the book filter is
        // dropped so all the user's books are searched.
        if (TextUtils.isEmpty(bookid)) {
            cursor = rawQuery("select * from bookresource where user_id=? and  resource_status=? and " +
                    "resource_type=1 and file_format !='.note'", new String[]{uid, resource_status
            });
        } else {
            cursor = rawQuery("select * from bookresource where user_id=? and  resource_status=? and book_id=? and " +
                    "resource_type=1 and file_format !='.note'", new String[]{uid, resource_status, bookid
            });
        }
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据book id和chapter id寻找该book的所有媒体资源
     */
    public List<ResourceBean> findResourceListByChapterId(String uid, String bookid, String file_type,
                                                          String chapterid) {
        List<ResourceBean> resources = new ArrayList<>();
        // Filters on user, book, resource type and the chapter's section_id together.
        Cursor cursor = rawQuery("select * from bookresource where user_id=? and book_id=? and resource_type=? and " +
                "section_id=?", new String[]{
                uid, bookid, file_type, chapterid
        });
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据book id地区相关的映射资源
     */
    public List<ResourceBean> findResourceListForBook(String uid, String bookid) {
        List<ResourceBean> resources = new ArrayList<>();
        // Keeps only type '1' resources that have a ctree_pos value.
        String sql = "select * from bookresource where user_id=? and book_id=? and ctree_pos is not null and " +
                "resource_type='1'";
        Cursor cursor = rawQuery(sql, new String[]{uid, bookid
        });
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据book id和资源位置寻找该book的笔记资源或非笔记资源
     */
    public List<ResourceBean> findResourceListOfBookWithPosition(String uid, String bookid, String position,
                                                                 boolean isNote) {
        List<ResourceBean> resources = new ArrayList<>();
        String sql;
        // isNote picks between two queries that differ only in '=' versus '!=' on '.note'.
        if (isNote) {
            sql = "select * from bookresource where user_id=? and  resource_position=? and book_id=? and " +
                    "file_format ='.note'";
        } else {
            sql = "select * from bookresource where user_id=? and  resource_position=? and book_id=? and " +
                    "file_format !='.note'";
        }
        Cursor cursor = rawQuery(sql, new String[]{uid, position, bookid
        });
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据资源的位置查找书的资源
     */
    public List<ResourceBean> findResourceListOfUser(String uid, String file_position, String file_format) {
        List<ResourceBean> resources = new ArrayList<>();
        // The format passed in is the one excluded, so passing '.note' returns the user's non-note
        // resources at that position.
        Cursor cursor = rawQuery("select * from bookresource where user_id=? and  resource_position=? and " +
                "file_format != ?", new String[]{uid, file_position, file_format
        });
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * 根据书的id寻找书的详细信息
     */
    public BookBean findSingleBook(String bookid) {
        Cursor cursor = rawQuery("select * from textbook where book_id=? ", new String[]{bookid
        });
        BookBean book = null;
        // Returns the first matching row, or null when the book is unknown or the query failed.
        if (cursor.moveToFirst()) {
            book = new BookBean(cursor);
        }
        cursor.close();
        return book;
    }

    /**
     * 根据id寻找对应的chapter
     */
    public ChapterBean findSingleChapter(String chapter_id) {
        // Returns null when no chapter has that section_id; otherwise it takes the first row.
        Cursor cursor = rawQuery("select * from chapter where section_id=?", new String[]{chapter_id
        });
        ChapterBean chapterBean = null;
        if (cursor.moveToFirst()) {
            chapterBean = new ChapterBean(cursor);
        }
        cursor.close();
        return chapterBean;
    }

    /**
     * 根据id寻找对应的媒体资源
     */
    public ResourceBean findSingleResource(String res_id) {
        Cursor cursor = rawQuery("select * from bookresource where resource_id=? ", new String[]{res_id
        });
        ResourceBean resBean = null;
        // resource_id is not filtered by user, so when several users hold the same id, the last
        // row from the cursor is returned.
        while (cursor.moveToNext()) {
            resBean = new ResourceBean(cursor);
        }
        cursor.close();
        return resBean;
    }

    /**
     * 根据用户id寻找所有转码完成的媒体资源
     */
    public List<ResourceBean> findTransFinishRes(String uid) {
        List<ResourceBean> resources = new ArrayList<>();
        // Narrows to the user's type '1', position '3', status 1 and non-note resources.
        Cursor cursor = rawQuery("select * from bookresource where user_id=? and resource_status=1 and " +
                "resource_type='1' and resource_position='3' and file_format !='.note'", new String[]{uid
        });
        while (cursor.moveToNext()) {
            resources.add(new ResourceBean(cursor));
        }
        cursor.close();
        return resources;
    }

    /**
     * Returns the ex_rely column of the book, or null if the book row is missing or the stored
     * value is NULL.
     */
    public String getBookReplyJs(String bookid) {
        String reply = null;
        Cursor cursor = rawQuery("select ex_rely from textbook where book_id = ?", new String[]{bookid
        });
        if (cursor.moveToFirst()) {
            reply = cursor.getString(0);
        }
        cursor.close();
        return reply;
    }

    /**
     * 返回db
     */
    public SQLiteDatabase getDB() {
        // Opens on first use with the context from PepManager, then reuses the cached handle until
        // close().
        if (database == null) {
            BookDb mBookDb = new BookDb(PepManager.getContext());
            database = mBookDb.getWritableDatabase();
        }
        return database;
    }

    /**
     * 获取该book最后一次阅读到的页码
     */
    public int getLastReadPage(String bookId, String uid) {
        int lastPage = 0;
        // Reads the value from the shared textbook row, selected by book_id; it returns 0 when the
        // book is absent.
        Cursor cursor = rawQuery("select last_read_page from textbook where book_id=? ", new String[]{
                bookId
        });
        if (cursor.moveToFirst()) {
            lastPage = cursor.getInt(0);
        }
        cursor.close();
        return lastPage;
    }

    /**
     * 查询绑定该bookid的user数量
     */
    public int getUserLinkBookNums(String bookid) {
        int userLinkNum = 0;
        // Counts link rows for the book across all users; duplicate links for one user each count.
        String sql = "select count(*) from bookID where book_id = ?";
        Cursor cursor = rawQuery(sql, new String[]{bookid
        });
        // count(*) always yields one row, so column 0 holds the total.
        cursor.moveToFirst();
        userLinkNum = (int) cursor.getLong(0);
        cursor.close();
        return userLinkNum;
    }

    /**
     * On success this returns SQLiteDatabase.insert's result, which is the new row id, or -1 when
     * Android reports a failed insert. Exceptions and a read-only handle yield 0.
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        SQLiteDatabase db = getDB();
        if (db != null && !db.isReadOnly()) {
            try {
                return db.insert(table, nullColumnHack, values);
            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            } catch (IllegalArgumentException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * The default save writes the full book data through fillBookData.
     */
    public boolean insertToBook(BookBean book) {
        return insertToBook(book, true);
    }

    public void insertToBooks(List<BookBean> bookBeans) {
        // Saves every book in one transaction with the lighter fillSimpleData form, so the batch
        // commits or rolls back together.
        beginTransaction();
        for (int i = 0; i < bookBeans.size(); i++) {
            insertToBook(bookBeans.get(i), false);
        }
        // Marks the batch as good; the following endTransaction then commits it.
        setTransactionSuccessful();
        endTransaction();
    }

    public boolean insertToChapter(ChapterBean chapter) {
        ContentValues values = new ContentValues();
        chapter.fillValues(values);
        // Upsert keyed on section_id. If no row is updated, including when the update failed, an
        // insert is tried instead. The method returns true whatever happens.
        if (update(TABLE_CHAPTER, values, "section_id=? ", new String[]{
                chapter.getId()
        }) <= 0) {
            insert(TABLE_CHAPTER, null, values);
        }

        return true;
    }

    public void insertToChapters(List<ChapterBean> chapters) {
        // The finally block makes sure endTransaction runs even if a chapter throws. Without
        // setTransactionSuccessful having been reached, the batch is rolled back.
        try {
            beginTransaction();
            for (int i = 0; i < chapters.size(); i++) {
                insertToChapter(chapters.get(i));
            }
            setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransaction();
        }
    }

    /**
     * 插入书签信息
     */
    public boolean insertToMark(MarkBean mark) {
        String sql = "insert into mark(mark_id, mark_name, book_id, page_num, file_name, user_id, " +
                "last_modify_time,del_flag) values(?,?,?,?,?,?,?,?)";
        // The mark is saved under the uid from BookPreferrence, not a user id from the bean.
        // file_name is bound as the Integer built from the bean's file name.
        return execSQLIsSuccess(sql, new Object[]{
                mark.getId(), mark.getMark_name(), mark.getTb_id(), mark.getPage_num(),
                Integer.valueOf(mark.getFilename()),
                BookPreferrence.getInstance().getUid(), mark.getLast_modify_time(),
                mark.getDelflg()
        });
    }

    /**
     * Saves each mark as its own statement with no transaction, so earlier marks stay if a later
     * one fails.
     */
    public void insertToMarks(List<MarkBean> markBeans) {
        for (int i = 0; i < markBeans.size(); i++) {
            insertToMark(markBeans.get(i));
        }
    }

    /**
     * Same upsert as insertToBook with full data, keyed on book_id. It does not create a link row.
     */
    public boolean insertToPeriodicalBook(BookBean book) {
        ContentValues values = new ContentValues();
        book.fillBookData(values);
        if (update(TABLE_BOOK, values, "book_id = ? ", new String[]{
                book.getId()
        }) <= 0) {
            insert(TABLE_BOOK, null, values);
        }
        return true;
    }

    /**
     * 根据bookres值对resource相关值进行存储或替换
     */
    public boolean insertToResource(ResourceBean bookres) {
        ContentValues values = new ContentValues();
        bookres.fillValues(values);
        // The match uses the uid currently in BookPreferrence, so a resource is upserted per
        // resource id and active user.
        if (update(TABLE_BOOK_RES, values, "resource_id=? and user_id=?", new String[]{
                bookres.getId(), BookPreferrence.getInstance().getUid()
        }) <= 0) {
            insert(TABLE_BOOK_RES, null, values);
        }
        return true;

    }

    public void insertToResources(List<ResourceBean> resources) {
        // Batch upsert in one transaction; the finally block always ends it, committing only if
        // the loop finished.
        try {
            beginTransaction();
            for (int i = 0; i < resources.size(); i++) {
                insertToResource(resources.get(i));
            }
            setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransaction();
        }
    }

    /**
     * 插入用户与bookid的映射
     */
    public void insertUidBookId(String uid, String bookId) {
        ContentValues values = new ContentValues();
        values.put("user_id", uid);
        values.put("book_id", bookId);
        // Updating the row with its own values changes nothing but returns the match count. A
        // count of 0 means the pair is absent, so it is inserted, which keeps one link per user
        // and book.
        if (update(TABLE_IDS, values, "user_id = ? and book_id = ?", new String[]{
                values.getAsString("user_id"), values.getAsString("book_id")
        }) <= 0) {
            insert(TABLE_IDS, null, values);
        }
    }

    /**
     * Same idempotent link insert as insertUidBookId, keyed on periodical_book_id.
     */
    public void insertUidPeriodicalBookId(String uid, String periodicalBookId) {
        ContentValues values = new ContentValues();
        values.put("user_id", uid);
        values.put("periodical_book_id", periodicalBookId);
        if (update(TABLE_IDS, values, "user_id = ? and periodical_book_id = ?", new String[]{
                values.getAsString("user_id"), values.getAsString("periodical_book_id")
        }) <= 0) {
            insert(TABLE_IDS, null, values);
        }
    }

    /**
     * Callers always get a cursor they can iterate and close. On a missing handle or any
     * exception, an empty cursor is returned instead of null.
     */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        SQLiteDatabase db = getDB();
        if (db != null) {
            try {
                return db.rawQuery(sql, selectionArgs);
            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                CheckException(e.toString());

                e.printStackTrace();
            }
        }

        // The fallback cursor has the single columnNames column and no rows, so moveToNext and
        // moveToFirst return false at once.
        return new MatrixCursor(columnNames);
    }

    public void saveBooktoDb(List<BookBean> books) {
        ContentValues values = new ContentValues();
        ContentValues settingValues = new ContentValues();
        // The uid is read once, so every book in the list is linked to the same user.
        String uid = BookPreferrence.getInstance().getUid();
        for (BookBean book : books) {
            values.clear();
            settingValues.clear();
            // Links the user first and then upserts the book row with simple data. No transaction
            // is used, so a failure partway keeps the books saved so far.
            insertUidBookId(uid, book.getId());
            insertToBook(book, false);

        }
    }

    /**
     * 提交相关的事物
     */
    public void setTransactionSuccessful() {
        // Only marks the current transaction level as successful; the commit itself happens in
        // endTransaction.
        SQLiteDatabase db = getDB();
        if (db != null) {
            try {
                db.setTransactionSuccessful();
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
            }
        }
    }

    public void upDateMarkwithTimes(List<MarkBean> marks) {
        SQLiteDatabase mDb = getDB();
        // Begins directly on the handle instead of through beginTransaction, so an exception here
        // is not caught and reaches the caller before the try block.
        mDb.beginTransaction();
        try {
            for (int i = 0; i < marks.size(); i++) {
                upDateMarkwithTimes(marks.get(i));
            }
            setTransactionSuccessful();

        } catch (Exception e) {

            e.printStackTrace();
        } finally {

            endTransaction();
        }
    }

    /**
     * 更新相关的表
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // Returns the number of rows changed. The upsert methods read 0 as "insert instead", which
        // also covers a failed or read-only update.
        SQLiteDatabase db = getDB();
        if (db != null && !db.isReadOnly()) {
            try {
                return db.update(table, values, whereClause, whereArgs);
            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            } catch (IllegalArgumentException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Synchronized on the singleton, so concurrent calls to this method run one at a time. Other
     * writers are not locked out.
     */
    public synchronized boolean updateBookStatusWithBookId(int status, String bookid) {
        String sql = "update textbook set download_status=? where book_id=?";
        return execSQLIsSuccess(sql, new Object[]{status, bookid});
    }

    /**
     * Updates the shared textbook row selected by book_id; getLastReadPage reads the same column.
     */
    public boolean updateLastPageOfBook(int lastPage, String book_id, String uid) {
        String sql = "update textbook set last_read_page=? where book_id=?";
        return execSQLIsSuccess(sql, new Object[]{lastPage, book_id});
    }

    public void updateResStateByResId(String uid, String id, int position, String resState) {
        ContentValues values = new ContentValues();
        // The position argument is written to resource_status and resState to resource_position,
        // as the puts show.
        values.put("resource_position", resState);
        values.put("resource_status", position);
        update("bookresource", values, "user_id=? and resource_id=?", new String[]{uid, id});
    }

    /**
     * Updates every resource of the user that belongs to the given chapter's section_id.
     */
    public boolean updateResStatusByChapterId(String resource_status, String uid, String chapterId) {
        String sql = "update bookresource set resource_status=? where section_id=? and user_id=?";
        return execSQLIsSuccess(sql, new Object[]{resource_status, chapterId, uid});
    }

    /**
     * Despite the name, this matches one resource by resource_id and user.
     */
    public boolean updateResourceStatusWithBookId(int status, String uid, String resource_id) {
        String sql = "update bookresource set resource_status=? where resource_id=? and user_id=?";
        return execSQLIsSuccess(sql, new Object[]{status, resource_id, uid});
    }

    /**
     * 更新该书最后阅读的时间
     */
    public boolean updateUidBookChangeTime(String bookid) {
        // Stores epoch milliseconds, so findBookList lists this book first until another book is
        // touched later.
        String sql = "update textbook set last_read_time=? where book_id=?";
        return execSQLIsSuccess(sql, new Object[]{System.currentTimeMillis(), bookid});
    }

    /**
     * 根据bookid更新章节的下载状态
     */
    public boolean updatecChapterStatusByBookId(int status, String bookid) {
        // Sets the same status on every chapter of the book. Setting 1 makes checkBookChapterNum
        // return 0, so findBookList reports the book as finished.
        String sql = "update chapter set download_status=? where book_id=?";
        return execSQLIsSuccess(sql, new Object[]{status, bookid});
    }

    /**
     * 根据sectionid更新章节的下载状态
     */
    public boolean updatecChapterStatusWithBookId(int status, String sectionid) {
        // Despite the name, this matches a single chapter by section_id.
        String sql = "update chapter set download_status=? where section_id=?";
        return execSQLIsSuccess(sql, new Object[]{status, sectionid});
    }

    public boolean insertToBook(BookBean book, boolean withImg) {
        ContentValues values = new ContentValues();
        // withImg picks between fillBookData and fillSimpleData for the values written to the row.
        if (withImg) {
            book.fillBookData(values);
        } else {
            book.fillSimpleData(values);
        }
        // Upsert keyed on book_id: when the update touches nothing, the row is inserted. The
        // method reports true either way.
        if (update(TABLE_BOOK, values, "book_id = ? ", new String[]{
                book.getId()
        }) <= 0) {
            insert(TABLE_BOOK, null, values);
        }
        return true;
    }

    private void CheckException(String error) {
    }

    /**
     * Column list for the empty fallback cursor in rawQuery.
     */
    public String[] columnNames = {
            "default"
    };

    public List<String> getBookReplyJs() {
        List<String> replyLists = new ArrayList<>();
        // GROUP BY yields one entry per distinct ex_rely value. If some books store NULL, one null
        // entry appears in the list.
        String sql = "select ex_rely from textbook GROUP BY ex_rely";
        Cursor cursor = rawQuery(sql, null);
        while (cursor.moveToNext()) {
            replyLists.add(cursor.getString(0));
        }
        cursor.close();
        return replyLists;

    }

    public List<ResourceBean> getBookres(String pkknow, String bookid, int belongType) {
        return null;
    }

    public void upDateMarkwithTimes(MarkBean mark) {
        ContentValues values = new ContentValues();
        values.put("mark_id", mark.getId());
        values.put("mark_name", mark.getMark_name());
        values.put("book_id", mark.getTb_id());
        values.put("page_num", mark.getPage_num());
        values.put("file_name", Integer.valueOf(mark.getFilename()));
        values.put("user_id", mark.getUserid());

        values.put("last_modify_time", mark.getLast_modify_time());
        values.put("del_flag", mark.getDelflg());
        // The match uses the BookPreferrence uid, while the stored user_id comes from the mark
        // bean.
        if (update("mark", values, "user_id=? and mark_id=?", new String[]{BookPreferrence.getInstance
                ().getUid(), mark.getId()}) <= 0) {
            // Goes straight to SQLiteDatabase.insert, bypassing the wrapper. Android reports a
            // failed insert there by returning -1, which is ignored.
            getDB().insert("mark", null, values);
        }
    }

    /**
     * Overload for statements without bind arguments; errors are printed and swallowed.
     */
    public void execSQL(String sql) {

        SQLiteDatabase db = getDB();

        if (db != null && !db.isReadOnly()) {
            try {

                db.execSQL(sql);

            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
            }

        }
    }

    /**
     * Like the two-argument form: false only when the statement throws, and true when the handle
     * is null or read-only and nothing runs.
     */
    public boolean execSQLIsSuccess(String sql) {

        SQLiteDatabase db = getDB();

        if (db != null && !db.isReadOnly()) {
            try {

                db.execSQL(sql);

            } catch (SQLiteException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return false;
            } catch (IllegalStateException e) {
                CheckException(e.toString());
                e.printStackTrace();
                return false;

            } catch (Exception e) {
                CheckException(e.toString());
                e.printStackTrace();
                return false;
            }

        }
        return true;
    }

}
