/*
 * Carries one textbook record between three forms: a local database row read through a Cursor,
 * ContentValues built for writing that row back, and plain accessors. The Cursor constructor and
 * fillBookData use the same 33 column names, so a record written with fillBookData and read back
 * restores those fields, while fillSimpleData writes only the catalogue columns and leaves out the
 * download and reading-progress ones. Fields outside those column lists, such as the pc sizes,
 * isbn or the s_modifier fields, live only in memory and do not survive a database round trip.
 */
package com.dorlavio.szjc.sdk.bean;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Inherits statusCode, msg and the int result code from BaseBean; none of these are stored by the
 * database methods below.
 */
public class BookBean extends BaseBean{

	/**
	 * Catalogue fields; several map to database columns under other names, which are listed at the
	 * Cursor constructor.
	 */
	private String id;
	private String year;
	private String name;
	private String zxxkc;
	private String zxxkc_name;
	private String rkxd;
	private String rkxd_name;
	private String nj;
	private String fascicule;
	private String fascicule_name;
	private String s_creator_name;
	private String ex_content_version;
	private String cover_url;
	private long resource_size_pc;
	private long resource_size_mobile;
	private long textbook_size_mobile;
	private long textbook_size_pc;
	
	/**
	 * From here to sub_heading the fields mix local download and reading state with extra
	 * publishing details; every one of them maps to a database column.
	 */
	private int download_status;
	private String local_path;
	private String download_path;
	private int last_read_page;
	private String last_read_time;
	private int ex_books;
	private int ex_booke;
	private int ex_pages;
	private int book_type;
	private String ex_rely;
	private String nj_name;
	private String publisher;
	private String publication_time;
	private String series;
	private String ed;
	private String sub_heading;
	/**
	 * Public and also reachable through isBookFinish and setBookFinish; neither this flag nor
	 * isUpdate is read from or written to the database.
	 */
	public boolean isBookFinish;

	public boolean isUpdate;

	/**
	 * Starts false and is set only through setInvide; no database method reads or writes it, while
	 * res_version and tb_version below start at 0 unless loaded from a row.
	 */
	private boolean isInvide = false;
	private int res_version = 0;
	private int tb_version = 0;

	/**
	 * Fields from here to source_id are set only through setters and never touch the Cursor or
	 * ContentValues methods.
	 */
	private String content;
	private String cover_img_url;
	private String down_times;
	private String folio;
	private String isbn;
	private long res_size;
	private long res_zip_size;
	private String s_create_time;
	private String s_creator;
	private String s_modifier;
	private String s_modifier_name;
	private String s_modify_time;
	private int s_state;
	private String source_id;

	/**
	 * Leaves every field at its Java default: nulls, zeros and false.
	 */
	public BookBean(){}

	/**
	 * Reads the row the cursor is currently on, so the caller must move it to a row first; every
	 * column named here must be in the query's projection, because getColumnIndex gives -1 for a
	 * missing name.
	 */
	public BookBean(Cursor cursor){
		this.id=cursor.getString(cursor.getColumnIndex("book_id"));
		this.year=cursor.getString(cursor.getColumnIndex("year"));
		this.name=cursor.getString(cursor.getColumnIndex("book_name"));
		this.zxxkc=cursor.getString(cursor.getColumnIndex("zxxkc"));
		this.zxxkc_name=cursor.getString(cursor.getColumnIndex("zxxkc_name"));
		this.rkxd=cursor.getString(cursor.getColumnIndex("rkxd"));
		this.rkxd_name=cursor.getString(cursor.getColumnIndex("rkxd_name"));
		this.nj=cursor.getString(cursor.getColumnIndex("nj"));
		this.nj_name=cursor.getString(cursor.getColumnIndex("nj_name"));
		this.fascicule=cursor.getString(cursor.getColumnIndex("fascicule"));
		this.fascicule_name=cursor.getString(cursor.getColumnIndex("fascicule_name"));
		// Column names and fields differ here: source feeds s_creator_name, version feeds
		// ex_content_version and cover_image_url feeds cover_url, matching the keys fillBookData
		// writes.
		this.s_creator_name=cursor.getString(cursor.getColumnIndex("source"));
		this.ex_content_version=cursor.getString(cursor.getColumnIndex("version"));
		this.cover_url=cursor.getString(cursor.getColumnIndex("cover_image_url"));
		this.download_status=cursor.getInt(cursor.getColumnIndex("download_status"));
		// Only the mobile sizes have columns: book_size and resource_size load
		// textbook_size_mobile and resource_size_mobile, and both pc sizes stay 0.
		this.textbook_size_mobile=cursor.getLong(cursor.getColumnIndex("book_size"));
		this.resource_size_mobile=cursor.getLong(cursor.getColumnIndex("resource_size"));
		this.local_path=cursor.getString(cursor.getColumnIndex("local_path"));
		this.download_path=cursor.getString(cursor.getColumnIndex("download_path"));
		this.last_read_page=cursor.getInt(cursor.getColumnIndex("last_read_page"));
		this.last_read_time=cursor.getString(cursor.getColumnIndex("last_read_time"));
		this.ex_books=cursor.getInt(cursor.getColumnIndex("ex_books"));
		this.ex_booke=cursor.getInt(cursor.getColumnIndex("ex_booke"));
		this.ex_pages=cursor.getInt(cursor.getColumnIndex("ex_pages"));
		this.ex_rely=cursor.getString(cursor.getColumnIndex("ex_rely"));
		this.publisher=cursor.getString(cursor.getColumnIndex("publisher"));
		this.publication_time=cursor.getString(cursor.getColumnIndex("publication_time"));
		this.series=cursor.getString(cursor.getColumnIndex("series"));
		this.ed=cursor.getString(cursor.getColumnIndex("ed"));
		this.sub_heading=cursor.getString(cursor.getColumnIndex("sub_heading"));
		this.res_version = cursor.getInt(cursor.getColumnIndex("res_version"));
		this.tb_version = cursor.getInt(cursor.getColumnIndex("tb_version"));
		this.book_type= cursor.getInt(cursor.getColumnIndex("book_type"));
	}

	/**
	 * Writes all 33 columns the Cursor constructor reads, under the same names, so new
	 * BookBean(cursor) on a row written from these values gives back the same values for those
	 * fields; null Strings are put as SQL NULL.
	 */
	public void fillBookData(ContentValues contentValues) {

		contentValues.put("book_id",this.id);
		contentValues.put("year",this.year);
		contentValues.put("book_name",this.name);
		contentValues.put("zxxkc",this.zxxkc);
		contentValues.put("zxxkc_name",this.zxxkc_name);
		contentValues.put("rkxd",this.rkxd);
		contentValues.put("rkxd_name",this.rkxd_name);
		contentValues.put("nj",this.nj);
		contentValues.put("fascicule",this.fascicule);
		contentValues.put("fascicule_name",this.fascicule_name);
		contentValues.put("source",this.s_creator_name);
		contentValues.put("version",this.ex_content_version);
		contentValues.put("cover_image_url",this.cover_url);
		// download_status, the two paths and the reading progress are written only by this method;
		// a row built with fillSimpleData alone carries none of them.
		contentValues.put("download_status",this.download_status);
		contentValues.put("book_size",this.textbook_size_mobile);
		contentValues.put("resource_size",this.resource_size_mobile);
		contentValues.put("local_path",this.local_path);
		contentValues.put("download_path",this.download_path);
		contentValues.put("last_read_page",this.last_read_page);
		contentValues.put("last_read_time",this.last_read_time);
		contentValues.put("ex_books",this.ex_books);
		contentValues.put("ex_booke",this.ex_booke);
		contentValues.put("ex_pages",this.ex_pages);
		contentValues.put("ex_rely",this.ex_rely);


		contentValues.put("nj_name",this.nj_name);
		contentValues.put("publisher",this.publisher);
		contentValues.put("publication_time",this.publication_time);
		contentValues.put("series",this.series);
		contentValues.put("ed",this.ed);
		contentValues.put("sub_heading",this.sub_heading);

		contentValues.put("res_version",this.res_version);
		contentValues.put("tb_version",this.tb_version);
		contentValues.put("book_type",this.book_type);
	}

	/**
	 * Puts the catalogue subset: identity, name, cover, the two mobile sizes, subject and grade
	 * fields, publishing fields and book_type. It omits download_status, local_path,
	 * download_path, last_read_page, last_read_time, ex_books, ex_booke, ex_pages, res_version and
	 * tb_version, so an update built from these values leaves those stored columns as they are.
	 */
	public void fillSimpleData(ContentValues contentValues) {
		contentValues.put("book_id",this.id);
		contentValues.put("book_name",this.name);
		contentValues.put("cover_image_url",this.cover_url);
		contentValues.put("book_size",this.textbook_size_mobile);
		contentValues.put("resource_size",this.resource_size_mobile);

		contentValues.put("year",this.year);
		// book_name is put a second time with the same value; ContentValues keeps one entry per
		// key, so the result is unchanged.
		contentValues.put("book_name",this.name);
		contentValues.put("zxxkc",this.zxxkc);
		contentValues.put("zxxkc_name",this.zxxkc_name);
		contentValues.put("rkxd",this.rkxd);
		contentValues.put("rkxd_name",this.rkxd_name);
		contentValues.put("nj",this.nj);
		contentValues.put("fascicule",this.fascicule);
		contentValues.put("fascicule_name",this.fascicule_name);
		contentValues.put("source",this.s_creator_name);
		contentValues.put("version",this.ex_content_version);


		contentValues.put("ex_rely",this.ex_rely);

		contentValues.put("sub_heading",this.sub_heading);

		contentValues.put("nj_name",this.nj_name);
		contentValues.put("publisher",this.publisher);
		contentValues.put("publication_time",this.publication_time);
		contentValues.put("series",this.series);
		contentValues.put("ed",this.ed);
		contentValues.put("book_type",this.book_type);
	}

	/**
	 * book_type is written by both fill methods and read back by the Cursor constructor.
	 */
	public int getBook_type() {
		return book_type;
	}

	public String getContent() {
		return content;
	}

	public String getCover_img_url() {
		return cover_img_url;
	}

	public String getCover_url() {
		return cover_url;
	}

 

	public String getDown_times() {
		return down_times;
	}

	public String getDownload_path() {
		return download_path;
	}

	public int getDownload_status() {
		return download_status;
	}

	public String getEd() {
		return ed;
	}

	public int getEx_booke() {
		return ex_booke;
	}

	public int getEx_books() {
		return ex_books;
	}

	public String getEx_content_version() {
		return ex_content_version;
	}

	public int getEx_pages() {
		return ex_pages;
	}

	public String getEx_rely() {
		return ex_rely;
	}

	public String getFascicule() {
		return fascicule;
	}

	public String getFascicule_name() {
		return fascicule_name;
	}

	public String getFolio() {
		return folio;
	}

	public String getId() {
		return id;
	}

	public String getIsbn() {
		return isbn;
	}

	public int getLast_read_page() {
		return last_read_page;
	}

	public String getLast_read_time() {
		return last_read_time;
	}

	public String getLocal_path() {
		return local_path;
	}

	public String getName() {
		return name;
	}

	public String getNj() {
		return nj;
	}

	public String getNj_name() {
		return nj_name;
	}

	public String getPublication_time() {
		return publication_time;
	}

	public String getPublisher() {
		return publisher;
	}

	public long getRes_size() {
		return res_size;
	}

	public int getRes_version() {
		return res_version;
	}

	public long getRes_zip_size() {
		return res_zip_size;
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

	public String getRkxd_name() {
		return rkxd_name;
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

	public int getS_state() {
		return s_state;
	}

	public String getSeries() {
		return series;
	}

	public String getSource_id() {
		return source_id;
	}

	public String getSub_heading() {
		return sub_heading;
	}

	public int getTb_version() {
		return tb_version;
	}

	public long getTextbook_size_mobile() {
		return textbook_size_mobile;
	}

	public long getTextbook_size_pc() {
		return textbook_size_pc;
	}

	public String getYear() {
		return year;
	}

	public String getZxxkc() {
		return zxxkc;
	}

	public String getZxxkc_name() {
		return zxxkc_name;
	}

	public boolean isBookFinish() {
		return isBookFinish;
	}

	public boolean isInvide() {
		return isInvide;
	}

	public boolean isUpdate() {
		return isUpdate;
	}

	public void setBookFinish(boolean isBookFinish) {
		this.isBookFinish = isBookFinish;
	}

	public void setBook_type(int book_type) {
		this.book_type = book_type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCover_img_url(String cover_img_url) {
		this.cover_img_url = cover_img_url;
	}

	public void setCover_url(String cover_url) {
		this.cover_url = cover_url;
	}

 

	public void setDown_times(String down_times) {
		this.down_times = down_times;
	}

	public void setDownload_path(String download_path) {
		this.download_path = download_path;
	}

	/**
	 * Saved to the download_status column only through fillBookData.
	 */
	public void setDownload_status(int download_status) {
		this.download_status = download_status;
	}

	public void setEd(String ed) {
		this.ed = ed;
	}

	public void setEx_booke(int ex_booke) {
		this.ex_booke = ex_booke;
	}

	public void setEx_books(int ex_books) {
		this.ex_books = ex_books;
	}

	public void setEx_content_version(String ex_content_version) {
		this.ex_content_version = ex_content_version;
	}

	public void setEx_pages(int ex_pages) {
		this.ex_pages = ex_pages;
	}

	public void setEx_rely(String ex_rely) {
		this.ex_rely = ex_rely;
	}

	public void setFascicule(String fascicule) {
		this.fascicule = fascicule;
	}

	public void setFascicule_name(String fascicule_name) {
		this.fascicule_name = fascicule_name;
	}

	public void setFolio(String folio) {
		this.folio = folio;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInvide(boolean isInvide) {
		this.isInvide = isInvide;
	}

	public void setIsbn(String isbn) {
		this.isbn = isbn;
	}

	/**
	 * last_read_page and last_read_time are persisted only through fillBookData; fillSimpleData
	 * does not save progress set here.
	 */
	public void setLast_read_page(int last_read_page) {
		this.last_read_page = last_read_page;
	}

	public void setLast_read_time(String last_read_time) {
		this.last_read_time = last_read_time;
	}

	public void setLocal_path(String local_path) {
		this.local_path = local_path;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNj(String nj) {
		this.nj = nj;
	}

	public void setNj_name(String nj_name) {
		this.nj_name = nj_name;
	}

	/**
	 * Stores into publication_time although the parameter is named s_create_time; the
	 * s_create_time field is set only by setS_create_time.
	 */
	public void setPublication_time(String s_create_time) {
		this.publication_time = s_create_time;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public void setRes_size(long res_size) {
		this.res_size = res_size;
	}

	/**
	 * res_version and tb_version are persisted through fillBookData and read back by the Cursor
	 * constructor; fillSimpleData leaves them out.
	 */
	public void setRes_version(int res_version) {
		this.res_version = res_version;
	}

	public void setRes_zip_size(long res_zip_size) {
		this.res_zip_size = res_zip_size;
	}

	/**
	 * The mobile sizes set here and by setTextbook_size_mobile are the ones persisted, as
	 * resource_size and book_size.
	 */
	public void setResource_size_mobile(long resource_size_mobile) {
		this.resource_size_mobile = resource_size_mobile;
	}

	/**
	 * The pc sizes set here and by setTextbook_size_pc stay in memory only; no database method
	 * reads or writes them.
	 */
	public void setResource_size_pc(long resource_size_pc) {
		this.resource_size_pc = resource_size_pc;
	}

	public void setRkxd(String rkxd) {
		this.rkxd = rkxd;
	}

	public void setRkxd_name(String rkxd_name) {
		this.rkxd_name = rkxd_name;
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

	public void setS_state(int s_state) {
		this.s_state = s_state;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public void setSource_id(String source_id) {
		this.source_id = source_id;
	}

	public void setSub_heading(String sub_heading) {
		this.sub_heading = sub_heading;
	}

	public void setTb_version(int tb_version) {
		this.tb_version = tb_version;
	}

	public void setTextbook_size_mobile(long textbook_size_mobile) {
		this.textbook_size_mobile = textbook_size_mobile;
	}

	public void setTextbook_size_pc(long textbook_size_pc) {
		this.textbook_size_pc = textbook_size_pc;
	}

	/**
	 * isUpdate is a public field that is never persisted, so it is false on every BookBean rebuilt
	 * from a Cursor.
	 */
	public void setUpdate(boolean isUpdate) {
		this.isUpdate = isUpdate;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public void setZxxkc(String zxxkc) {
		this.zxxkc = zxxkc;
	}

	public void setZxxkc_name(String zxxkc_name) {
		this.zxxkc_name = zxxkc_name;
	}
}
