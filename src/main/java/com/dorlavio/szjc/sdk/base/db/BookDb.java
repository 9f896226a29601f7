package com.dorlavio.szjc.sdk.base.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for the local textbook database. onCreate runs only for a new file; an existing file
 * below the version passed to super goes through onUpgrade.
 */
public class BookDb extends SQLiteOpenHelper {

    public static final String DBNAME = "textbook.db";

    /**
     * No column is declared as a key, so the schema itself allows several rows with the same
     * book_id.
     */
    public static final String CREATE_TEXTBOOK = "create table textbook ("
            + "book_id text,"//图书id
            + "book_name text,"//图书名称
            + "cover_image_url text,"//图书url
            + "book_size text,"//图书大小
            + "resource_size text,"//资源大小
            + "zxxkc text,"//学科
            + "zxxkc_name text,"//学科名称
            + "rkxd text,"//年级
            + "rkxd_name text,"//年级名称
            + "nj text,"//学段
            + "nj_name text,"//学段名称
            + "fascicule text,"//册别
            + "fascicule_name text,"//册别名称
            + "source text,"//来源
            + "version text,"//版本
            + "download_status integer,"//下载状态
            + "local_path text,"//本地地址
            + "download_path text,"//下载地址
            + "last_read_page integer,"//上次阅读的页数
            + "last_read_time text,"//上次阅读的时间
            + "ex_books text,"//业务扩散字段
            + "ex_booke text,"//业务扩散字段
            + "ex_pages text,"//业务扩散字段
            + "ex_rely text,"//业务扩散字段
            + "year text,"//年份
            + "publication_time text,"//出版年份
            + "sub_heading text,"//字数
            + "series text,"//丛书名
            + "ed text,"//版次
            + "publisher text,"//出版社
            + "res_version integer,"//素材版本
            + "tb_version integer,"//教材更新的版本
            + "book_type integer"//教材类别
            + ")";

    /**
     * Chapter rows point to their book through book_id.
     */
    public static final String CREATE_CHAPTER = "create table chapter ("//目录 章节
            + "section_id text,"
            + "section_name text,"
            + "book_id text,"
            + "pid text,"
            + "level text,"
            + "download_status text,"
            + "index_s integer,"
            + "index_e integer,"
            + "is_chapter text,"
            + "zip_size text "
            + ")";

    /**
     * Resource rows point to their book through book_id and to their chapter through section_id.
     */
    public static final String CREATE_RESORCE = "create table bookresource ("
            + "resource_id text,"//资源 索引
            + "resource_name text,"//资源 名称
            + "book_id text,"//内容资源关联的图书id
            + "ctree_pos text,"//资源层级
            + "zylx text,"//资源类型
            + "zylx_name text,"//资源类型名称
            + "section_id text,"//资源所在的章节
            + "zxxkc text,"//学科
            + "zxxkc_name text,"//学科名称
            + "rkxd text,"//年级
            + "rkxd_name text,"//年级名称
            + "nj text,"//学段
            + "nj_name text,"//学段名称
            + "fascicule text,"//册别
            + "fascicule_name text,"//册别名
            + "loacl_path text,"//本地地址
            + "download_path text,"//下载地址
            + "resource_status integer,"//资源状态
            + "user_id text,"
            + "resource_type text," //资源类型：1-静态资源 2-动态资源 3-挂接资源 4-外链资源
            + "resource_format text,"//资源格式: pdf-pdf doc-doc ppt-ppt media-音频 video-视频 图片-image flash-动画
            + "resource_format_name text,"//资源格式名称
            + "file_size text,"//文件大小
            + "mtgslx text,"//米田格式类型 0易 1 PEP 2米田 3PEP老
            + "file_format text,"//文件格式：1-jd为单页文件，2-zip为zip压缩文件，3-mp4为短视频文件
            + "create_file_flag text,"//是否生成过文件：0-有过，1-没有
            + "range_type text,"//权限类型：1-转码 2-解析 3-预览 4-下载 5-全部权限
            + "groupids text,"//授权ID
            + "ex_linkcolor text,"//TaskLinkColor	连接颜色，3位颜色编码转为10进制后的值(0-16777215) ff6600
            + "ex_linktype text,"// 0-默认类型 1-模块
            + "ex_linksort text,"// 1-3 加权值
            + "status_modify_time text,"//状态变化时间
            + "s_modify_time text,"//最后修改时间(取挂接引用扩展字段值)
            + "resource_position text,"//0-根目录 1-头部目录 2-底部目录
            + "file_md5 text,"//文件 md5 摘要 取 二进制文件的md5值base64加密
            + "s_state text,"//记录状态(0-正常,1-已删除,2-作废)
            + "ori_tree_name text,"//引用原始名称
            + "year text,"//适应年份
            + "dzwjlx text,"//0 无 1 普通 2静态 3 动态
            + "dzwjlx_name text,"//电子文件类型
            + "ex_gallery text,"//图集前缀
            + "ex_turnpage text,"//串翻标记
            + "ex_zynrlx text,"//资源内容类型
            + "ex_zynrlx_name text,"//资源内容类型名称
            + "yhlx," //用户类型
            + "s_create_time text,"//创建时间
            + "s_creator_name text,"//创建人姓名
            + "s_modifier text,"//更新人账号
            + "s_modifier_name text,"//更新人姓名
            + "s_creator text,"//创建人账号
            + "pvt_biz_type text,"//业务扩展标识
            + "ex_rely text"//课文内容依赖
            + ")";

    /**
     * Marks are scoped by user_id and book_id. del_flag marks deletion, so a mark row can remain
     * after it is deleted.
     */
    public static final String CREATE_MARK = "create table mark ("
            + "mark_id text,"//标记ID
            + "mark_name text,"//标记名称
            + "book_id text,"//书ID
            + "page_num text,"//页码
            + "file_name text,"//文件名称 基础平台
            + "user_id text,"//用户名称
            + "last_modify_time text,"//最后修改时间 标记状态变化时间
            + "del_flag text"//删除标志 0-没有删除，1-删除
            + ")";

    /**
     * Links users to books. It has no key, so the same pair can be stored twice.
     */
    public static final String USER_BOOK_ID = "create table bookID ("//用户书籍关联
            + "user_id text,"//用户名称
            + "book_id text"//书ID
            + ")";

    public Context mContext;

    public BookDb(Context context) {
        // Version 4. A new column has to go into both the CREATE_ string and onUpgrade, because
        // onCreate never runs for an existing file.
        super(context, DBNAME, null, 4);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh install gets all five tables at the current version. The textbook table already
        // has res_version, tb_version and book_type, so onUpgrade is not needed here.
        db.execSQL(CREATE_TEXTBOOK);
        db.execSQL(CREATE_CHAPTER);
        db.execSQL(CREATE_RESORCE);
        db.execSQL(CREATE_MARK);
        db.execSQL(USER_BOOK_ID);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Files older than version 4 get the newer textbook columns. The existence checks skip a
        // column that is already present, so adding it again cannot fail.
        if (oldVersion < 4) {
            if (!checkColumnExist(db, "textbook", "res_version")) {
                db.execSQL("ALTER TABLE textbook ADD  res_version integer(10);");
            }
            if (!checkColumnExist(db, "textbook", "tb_version")) {
                db.execSQL("ALTER TABLE textbook ADD  tb_version integer(10);");
            }
            db.execSQL("ALTER TABLE textbook ADD  book_type integer(0);");
        }
    }

    /**
     * Returns true only when the query succeeds and the column exists. Any exception, such as a
     * missing table, yields false.
     */
    private static boolean checkColumnExist(SQLiteDatabase db, String tableName
            , String columnName) {
        boolean result = false;
        Cursor cursor = null;
        try {
            //只查询表结构，不取数据
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            // LIMIT 0 reads only the column layout and no rows. getColumnIndex returns -1 for an
            // absent column.
            result = cursor != null && cursor.getColumnIndex(columnName) != -1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and exception, so the cursor is never left open.
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }


}
