package com.velvonia.sdk;

/**
 * Maps string resource identifiers to the merged resource package's
 * constants rather than declaring its own values.
 */
public final class R {

    public static final class string {
        public static final int toast_error_download = com.welvino.merge.R.string.toast_error_download;
        public static final int sdk_error_login_usertype = com.welvino.merge.R.string.sdk_error_login_usertype;
        public static final int sdk_error_login_userid = com.welvino.merge.R.string.sdk_error_login_userid;
        public static final int sdk_error_login_sex = com.welvino.merge.R.string.sdk_error_login_sex;
        public static final int sdk_error_login_section = com.welvino.merge.R.string.sdk_error_login_section;
        public static final int sdk_error_login_school = com.welvino.merge.R.string.sdk_error_login_school;
        public static final int sdk_error_login_name = com.welvino.merge.R.string.sdk_error_login_name;
        public static final int sdk_error_login_idcard = com.welvino.merge.R.string.sdk_error_login_idcard;
        public static final int sdk_error_login_area = com.welvino.merge.R.string.sdk_error_login_area;
        public static final int sdk_error_license = com.welvino.merge.R.string.sdk_error_license;
        public static final int sdk_error_expire_ok = com.welvino.merge.R.string.sdk_error_expire_ok;
        public static final int sdk_error_expire = com.welvino.merge.R.string.sdk_error_expire;
        /** String resource mapped from the merged resource package. */
        public static final int rd_bar_bookmark = com.welvino.merge.R.string.rd_bar_bookmark;
        public static final int rd_am_item_copy_text = com.welvino.merge.R.string.rd_am_item_copy_text;
        public static final int rd_am_item_add_sign = com.welvino.merge.R.string.rd_am_item_add_sign;
        public static final int fx_ch_string_ok = com.welvino.merge.R.string.fx_ch_string_ok;
        public static final int fx_ch_string_cancel = com.welvino.merge.R.string.fx_ch_string_cancel;
        public static final int fx_nothing_to_show = com.welvino.merge.R.string.fx_nothing_to_show;
        public static final int fx_distance = com.welvino.merge.R.string.fx_distance;
        public static final int fx_am_style = com.welvino.merge.R.string.fx_am_style;
        public static final int fx_add_item_error = com.welvino.merge.R.string.fx_add_item_error;
        public static final int fx_add_beyond_the_limit_error = com.welvino.merge.R.string.fx_add_beyond_the_limit_error;
        public static final int fx_remove_item_error = com.welvino.merge.R.string.fx_remove_item_error;
        public static final int fx_find_item_error = com.welvino.merge.R.string.fx_find_item_error;
        public static final int fx_string_ok = com.welvino.merge.R.string.fx_string_ok;
        public static final int fx_string_cancel = com.welvino.merge.R.string.fx_string_cancel;
        public static final int fx_string_crop_title = com.welvino.merge.R.string.fx_string_crop_title;
        public static final int fx_string_pan_zoom_title = com.welvino.merge.R.string.fx_string_pan_zoom_title;
        public static final int fx_string_nocrop = com.welvino.merge.R.string.fx_string_nocrop;
        public static final int fx_string_smartcrop = com.welvino.merge.R.string.fx_string_smartcrop;
        public static final int fx_string_detect = com.welvino.merge.R.string.fx_string_detect;
        public static final int fx_string_crop = com.welvino.merge.R.string.fx_string_crop;
        public static final int fx_string_import = com.welvino.merge.R.string.fx_string_import;
        public static final int fx_string_signature = com.welvino.merge.R.string.fx_string_signature;
        public static final int fx_string_fileattachment = com.welvino.merge.R.string.fx_string_fileattachment;
        public static final int fx_string_inserttext = com.welvino.merge.R.string.fx_string_inserttext;
        public static final int fx_string_comment = com.welvino.merge.R.string.fx_string_comment;
        public static final int fx_string_reply = com.welvino.merge.R.string.fx_string_reply;
        public static final int fx_string_note = com.welvino.merge.R.string.fx_string_note;
        public static final int fx_string_open = com.welvino.merge.R.string.fx_string_open;
        public static final int fx_string_edit = com.welvino.merge.R.string.fx_string_edit;
        public static final int fx_string_color = com.welvino.merge.R.string.fx_string_color;
        public static final int fx_string_opacity = com.welvino.merge.R.string.fx_string_opacity;
        public static final int fx_string_font = com.welvino.merge.R.string.fx_string_font;
        public static final int fx_string_fontname = com.welvino.merge.R.string.fx_string_fontname;
        public static final int fx_string_fontsize = com.welvino.merge.R.string.fx_string_fontsize;
        public static final int fx_string_delete = com.welvino.merge.R.string.fx_string_delete;
        public static final int fx_string_copy = com.welvino.merge.R.string.fx_string_copy;
        public static final int fx_string_highlight = com.welvino.merge.R.string.fx_string_highlight;
        public static final int fx_string_underline = com.welvino.merge.R.string.fx_string_underline;
        public static final int fx_string_strikeout = com.welvino.merge.R.string.fx_string_strikeout;
        public static final int fx_string_squiggly = com.welvino.merge.R.string.fx_string_squiggly;
        public static final int fx_string_replacetext = com.welvino.merge.R.string.fx_string_replacetext;
        public static final int fx_string_linewidth = com.welvino.merge.R.string.fx_string_linewidth;
        public static final int fx_string_border = com.welvino.merge.R.string.fx_string_border;
        public static final int fx_string_rotation = com.welvino.merge.R.string.fx_string_rotation;
        public static final int fx_string_save = com.welvino.merge.R.string.fx_string_save;
        public static final int fx_string_saveas = com.welvino.merge.R.string.fx_string_saveas;
        public static final int fx_string_filereplace_warning = com.welvino.merge.R.string.fx_string_filereplace_warning;
        public static final int fx_string_rename = com.welvino.merge.R.string.fx_string_rename;
        public static final int fx_string_allowed = com.welvino.merge.R.string.fx_string_allowed;
        public static final int fx_string_notallowed = com.welvino.merge.R.string.fx_string_notallowed;
        public static final int fx_string_passwordDialog_title = com.welvino.merge.R.string.fx_string_passwordDialog_title;
        public static final int fx_string_extract = com.welvino.merge.R.string.fx_string_extract;
        public static final int hm_document = com.welvino.merge.R.string.hm_document;
        public static final int hm_sign = com.welvino.merge.R.string.hm_sign;
        public static final int hm_clear = com.welvino.merge.R.string.hm_clear;
        public static final int hm_signout = com.welvino.merge.R.string.hm_signout;
        public static final int hm_back = com.welvino.merge.R.string.hm_back;
        public static final int ml_system_light = com.welvino.merge.R.string.ml_system_light;
        public static final int imgselector_image = com.welvino.merge.R.string.imgselector_image;
        public static final int imgselector_confirm = com.welvino.merge.R.string.imgselector_confirm;
        public static final int imgselector_select = com.welvino.merge.R.string.imgselector_select;
        public static final int imgselector_preview = com.welvino.merge.R.string.imgselector_preview;
        public static final int picture_source = com.welvino.merge.R.string.picture_source;
        public static final int no_permission = com.welvino.merge.R.string.no_permission;
        public static final int imageselector_app_name = com.welvino.merge.R.string.imageselector_app_name;
        public static final int chapter_list = com.welvino.merge.R.string.chapter_list;
        public static final int mark_list = com.welvino.merge.R.string.mark_list;
        public static final int pb_type_tab = com.welvino.merge.R.string.pb_type_tab;
        public static final int pb_fill_tab = com.welvino.merge.R.string.pb_fill_tab;
        public static final int pb_rotation_0 = com.welvino.merge.R.string.pb_rotation_0;
        public static final int pb_rotation_90 = com.welvino.merge.R.string.pb_rotation_90;
        public static final int pb_rotation_180 = com.welvino.merge.R.string.pb_rotation_180;
        public static final int pb_rotation_270 = com.welvino.merge.R.string.pb_rotation_270;
        public static final int mybook = com.welvino.merge.R.string.mybook;
        public static final int fm_history_file_name = com.welvino.merge.R.string.fm_history_file_name;
        public static final int fm_history_file_path = com.welvino.merge.R.string.fm_history_file_path;
        public static final int fm_history_file_size = com.welvino.merge.R.string.fm_history_file_size;
        public static final int fm_history_file_create_time = com.welvino.merge.R.string.fm_history_file_create_time;
        public static final int fm_history_file_last_modify_time = com.welvino.merge.R.string.fm_history_file_last_modify_time;
        public static final int fm_history_pdf_subject = com.welvino.merge.R.string.fm_history_pdf_subject;
        public static final int fm_history_pdf_author = com.welvino.merge.R.string.fm_history_pdf_author;
        public static final int go_download = com.welvino.merge.R.string.go_download;
        public static final int cloud_delete_tv = com.welvino.merge.R.string.cloud_delete_tv;
        public static final int cloud_toolbar_more_upload = com.welvino.merge.R.string.cloud_toolbar_more_upload;
        public static final int fm_favorite = com.welvino.merge.R.string.fm_favorite;
        public static final int fm_rename = com.welvino.merge.R.string.fm_rename;
        public static final int fm_move = com.welvino.merge.R.string.fm_move;
        public static final int fm_file_exist = com.welvino.merge.R.string.fm_file_exist;
        public static final int fm_paste_skip = com.welvino.merge.R.string.fm_paste_skip;
        public static final int fm_paste_replace = com.welvino.merge.R.string.fm_paste_replace;
        public static final int fm_annot_copy = com.welvino.merge.R.string.fm_annot_copy;
        public static final int menu_more_group_protect = com.welvino.merge.R.string.menu_more_group_protect;
        public static final int menu_more_item_remove_encrytion = com.welvino.merge.R.string.menu_more_item_remove_encrytion;
        public static final int menu_more_item_reset = com.welvino.merge.R.string.menu_more_item_reset;
        public static final int menu_more_item_import = com.welvino.merge.R.string.menu_more_item_import;
        public static final int menu_more_item_export = com.welvino.merge.R.string.menu_more_item_export;
        public static final int menu_more_print = com.welvino.merge.R.string.menu_more_print;
        public static final int menu_more_print_item = com.welvino.merge.R.string.menu_more_print_item;
        public static final int mt_others = com.welvino.merge.R.string.mt_others;
        public static final int mt_text_markup = com.welvino.merge.R.string.mt_text_markup;
        public static final int mt_drawing = com.welvino.merge.R.string.mt_drawing;
        public static final int file_is_not_pdf = com.welvino.merge.R.string.file_is_not_pdf;
        public static final int file_not_exist = com.welvino.merge.R.string.file_not_exist;
        public static final int public_module_name = com.welvino.merge.R.string.public_module_name;
        public static final int public_str_toolbar_back = com.welvino.merge.R.string.public_str_toolbar_back;
        public static final int public_str_request_time_out = com.welvino.merge.R.string.public_str_request_time_out;
        public static final int public_str_no_datas = com.welvino.merge.R.string.public_str_no_datas;
        public static final int public_str_not_find_school = com.welvino.merge.R.string.public_str_not_find_school;
        public static final int public_str_is_refreshing = com.welvino.merge.R.string.public_str_is_refreshing;
        public static final int public_str_sure = com.welvino.merge.R.string.public_str_sure;
        public static final int public_str_cancel = com.welvino.merge.R.string.public_str_cancel;
        public static final int public_str_machine_test = com.welvino.merge.R.string.public_str_machine_test;
        public static final int public_str_not_click_so_fast = com.welvino.merge.R.string.public_str_not_click_so_fast;
        public static final int public_error_of_network = com.welvino.merge.R.string.public_error_of_network;
        public static final int public_error_of_no_net = com.welvino.merge.R.string.public_error_of_no_net;
        public static final int public_error_of_no_school = com.welvino.merge.R.string.public_error_of_no_school;
        public static final int public_error_of_system = com.welvino.merge.R.string.public_error_of_system;
        public static final int public_not_have_external_storage_permission = com.welvino.merge.R.string.public_not_have_external_storage_permission;
        public static final int public_not_have_external_storage_permission_rationale = com.welvino.merge.R.string.public_not_have_external_storage_permission_rationale;
        public static final int public_not_have_external_storage_permission_nerver_ask = com.welvino.merge.R.string.public_not_have_external_storage_permission_nerver_ask;
        public static final int public_not_have_camera_permission_rationale = com.welvino.merge.R.string.public_not_have_camera_permission_rationale;
        public static final int public_loading = com.welvino.merge.R.string.public_loading;
        public static final int public_dialog_loading_tv = com.welvino.merge.R.string.public_dialog_loading_tv;
        public static final int public_PaddingNavigation_Left = com.welvino.merge.R.string.public_PaddingNavigation_Left;
        public static final int public_PaddingNavigation_Right = com.welvino.merge.R.string.public_PaddingNavigation_Right;
        public static final int public_PaddingNavigation_Bottom = com.welvino.merge.R.string.public_PaddingNavigation_Bottom;
        public static final int public_isPaddingNavigation = com.welvino.merge.R.string.public_isPaddingNavigation;
        public static final int public_PadRootViewBottom = com.welvino.merge.R.string.public_PadRootViewBottom;
        public static final int public_app_name = com.welvino.merge.R.string.public_app_name;
        public static final int public_app_name_en = com.welvino.merge.R.string.public_app_name_en;
        public static final int public_str_one_grade = com.welvino.merge.R.string.public_str_one_grade;
        public static final int public_str_two_grade = com.welvino.merge.R.string.public_str_two_grade;
        public static final int public_str_three_grade = com.welvino.merge.R.string.public_str_three_grade;
        public static final int public_str_four_grade = com.welvino.merge.R.string.public_str_four_grade;
        public static final int public_str_five_grade = com.welvino.merge.R.string.public_str_five_grade;
        public static final int public_str_six_grade = com.welvino.merge.R.string.public_str_six_grade;
        public static final int public_str_seven_grade = com.welvino.merge.R.string.public_str_seven_grade;
        public static final int public_str_eight_grade = com.welvino.merge.R.string.public_str_eight_grade;
        public static final int public_str_nine_grade = com.welvino.merge.R.string.public_str_nine_grade;
        public static final int public_name_gank = com.welvino.merge.R.string.public_name_gank;
        public static final int public_name_zhihu = com.welvino.merge.R.string.public_name_zhihu;
        public static final int public_name_gold = com.welvino.merge.R.string.public_name_gold;
        public static final int pep_syning = com.welvino.merge.R.string.pep_syning;
        public static final int pep_update = com.welvino.merge.R.string.pep_update;
        public static final int pep_saveing = com.welvino.merge.R.string.pep_saveing;
        public static final int pep_loading = com.welvino.merge.R.string.pep_loading;
        public static final int pep_xueduan = com.welvino.merge.R.string.pep_xueduan;
        public static final int pep_subject = com.welvino.merge.R.string.pep_subject;
        public static final int pep_publisher = com.welvino.merge.R.string.pep_publisher;
        public static final int pep_show = com.welvino.merge.R.string.pep_show;
        public static final int pep_hide = com.welvino.merge.R.string.pep_hide;
        public static final int pep_del = com.welvino.merge.R.string.pep_del;
        public static final int loading_later = com.welvino.merge.R.string.loading_later;
        public static final int pep_sd = com.welvino.merge.R.string.pep_sd;
        public static final int pep_sel_chapter = com.welvino.merge.R.string.pep_sel_chapter;
        public static final int pep_hidediy = com.welvino.merge.R.string.pep_hidediy;
        public static final int pep_no_book = com.welvino.merge.R.string.pep_no_book;
        public static final int pep_download = com.welvino.merge.R.string.pep_download;
        public static final int pep_unzip = com.welvino.merge.R.string.pep_unzip;
        public static final int download_app_name = com.welvino.merge.R.string.download_app_name;
        public static final int pep_error = com.welvino.merge.R.string.pep_error;
        public static final int pep_book_loading = com.welvino.merge.R.string.pep_book_loading;
        public static final int pep_book_error = com.welvino.merge.R.string.pep_book_error;
        public static final int pep_mark_warn = com.welvino.merge.R.string.pep_mark_warn;
        public static final int pep_note = com.welvino.merge.R.string.pep_note;
        public static final int pep_play_erro = com.welvino.merge.R.string.pep_play_erro;
        public static final int pep_video_loading = com.welvino.merge.R.string.pep_video_loading;
        public static final int pep_res_empty = com.welvino.merge.R.string.pep_res_empty;
        public static final int pep_book_filter = com.welvino.merge.R.string.pep_book_filter;
        public static final int pep_yes = com.welvino.merge.R.string.pep_yes;
        public static final int pep_res_loading = com.welvino.merge.R.string.pep_res_loading;
        public static final int pep_search_find_number = com.welvino.merge.R.string.pep_search_find_number;
        public static final int pep_search_page_number = com.welvino.merge.R.string.pep_search_page_number;
        public static final int pep_search_hint = com.welvino.merge.R.string.pep_search_hint;
        public static final int pep_no_res = com.welvino.merge.R.string.pep_no_res;
        public static final int pep_goOn = com.welvino.merge.R.string.pep_goOn;
        public static final int pep_del_book = com.welvino.merge.R.string.pep_del_book;
        public static final int pep_del_ok = com.welvino.merge.R.string.pep_del_ok;
        public static final int pep_fate = com.welvino.merge.R.string.pep_fate;
        public static final int dsg_sign_succeed = com.welvino.merge.R.string.dsg_sign_succeed;
        public static final int dsg_sign_failed = com.welvino.merge.R.string.dsg_sign_failed;
        public static final int name_no_empty = com.welvino.merge.R.string.name_no_empty;
        public static final int btn_commit = com.welvino.merge.R.string.btn_commit;
        public static final int formfiller_import_title = com.welvino.merge.R.string.formfiller_import_title;
        public static final int formfiller_export_title = com.welvino.merge.R.string.formfiller_export_title;
        public static final int formfiller_export_error = com.welvino.merge.R.string.formfiller_export_error;
        public static final int formfiller_navigation_clear = com.welvino.merge.R.string.formfiller_navigation_clear;
        public static final int formfiller_navigation_finish = com.welvino.merge.R.string.formfiller_navigation_finish;
        public static final int public_read_process_name = com.welvino.merge.R.string.public_read_process_name;
        public static final int connected_pdf_login_title_text = com.welvino.merge.R.string.connected_pdf_login_title_text;
        public static final int bookshell_str_swich_bookshell = com.welvino.merge.R.string.bookshell_str_swich_bookshell;
        public static final int bookshell_str_more = com.welvino.merge.R.string.bookshell_str_more;
        public static final int public_str_ten_grade = com.welvino.merge.R.string.public_str_ten_grade;
        public static final int public_str_eleven_grade = com.welvino.merge.R.string.public_str_eleven_grade;
        public static final int public_str_twelve_grade = com.welvino.merge.R.string.public_str_twelve_grade;
        public static final int public_str_unknow = com.welvino.merge.R.string.public_str_unknow;
        public static final int bookshell_str_subject_selector = com.welvino.merge.R.string.bookshell_str_subject_selector;
        public static final int bookshell_str_stage_selector = com.welvino.merge.R.string.bookshell_str_stage_selector;
        public static final int bookshell_str_versions_selector = com.welvino.merge.R.string.bookshell_str_versions_selector;
        public static final int bookshell_str_fillter_onegrade = com.welvino.merge.R.string.bookshell_str_fillter_onegrade;
        public static final int bookshell_str_fillter_twograde = com.welvino.merge.R.string.bookshell_str_fillter_twograde;
        public static final int bookshell_str_fillter_threegrade = com.welvino.merge.R.string.bookshell_str_fillter_threegrade;
        public static final int bookshell_str_fillter_sixgrade = com.welvino.merge.R.string.bookshell_str_fillter_sixgrade;
        public static final int bookshell_str_fillter_sevengrade = com.welvino.merge.R.string.bookshell_str_fillter_sevengrade;
        public static final int bookshell_str_fillter_reset = com.welvino.merge.R.string.bookshell_str_fillter_reset;
        public static final int bookshell_title_chooser_chapter = com.welvino.merge.R.string.bookshell_title_chooser_chapter;
        public static final int bookshell_str_update = com.welvino.merge.R.string.bookshell_str_update;
        public static final int bookshell_str_read = com.welvino.merge.R.string.bookshell_str_read;
        public static final int bookshell_str_had_download = com.welvino.merge.R.string.bookshell_str_had_download;
        public static final int bookshell_str_to_update_book = com.welvino.merge.R.string.bookshell_str_to_update_book;
        public static final int bookshell_str_hide = com.welvino.merge.R.string.bookshell_str_hide;
        public static final int bookshell_str_tv_down_ing = com.welvino.merge.R.string.bookshell_str_tv_down_ing;
        public static final int bookshell_str_tv_upzip_ing = com.welvino.merge.R.string.bookshell_str_tv_upzip_ing;
        public static final int bookshell_str_tv_wait_upzip = com.welvino.merge.R.string.bookshell_str_tv_wait_upzip;
        public static final int bookshell_str_tv_down_wait = com.welvino.merge.R.string.bookshell_str_tv_down_wait;
        public static final int bookshell_str_tv_down_pause = com.welvino.merge.R.string.bookshell_str_tv_down_pause;
        public static final int bookshell_toast_begin_download = com.welvino.merge.R.string.bookshell_toast_begin_download;
        public static final int bookshell_toast_error_download = com.welvino.merge.R.string.bookshell_toast_error_download;
        public static final int bookshell_toast_cant_handler_downloading = com.welvino.merge.R.string.bookshell_toast_cant_handler_downloading;
        public static final int bookshell_str_size_mb = com.welvino.merge.R.string.bookshell_str_size_mb;
        public static final int bookshell_str_not_finish_download = com.welvino.merge.R.string.bookshell_str_not_finish_download;
        public static final int bookshell_toast_upzip_ing = com.welvino.merge.R.string.bookshell_toast_upzip_ing;
        public static final int bookshell_toast_check_network = com.welvino.merge.R.string.bookshell_toast_check_network;
        public static final int bookshell_str_size_gb = com.welvino.merge.R.string.bookshell_str_size_gb;
        public static final int bookshell_toast_book_put_away = com.welvino.merge.R.string.bookshell_toast_book_put_away;
        public static final int bookshell_str_switch_bookshell_title = com.welvino.merge.R.string.bookshell_str_switch_bookshell_title;
    }

    public static final class layout {
        public static final int screen_lock_dialog =              com.welvino.merge.R.layout.screen_lock_dialog;
        public static final int screen_lock_item =                com.welvino.merge.R.layout.screen_lock_item;
        public static final int act_book_detail_pep =             com.welvino.merge.R.layout.act_book_detail_pep;
        public static final int act_book_detail_pep_child =       com.welvino.merge.R.layout.act_book_detail_pep_child;
        public static final int act_dialog =                      com.welvino.merge.R.layout.act_dialog;
        public static final int act_html_pep =                    com.welvino.merge.R.layout.act_html_pep;
        public static final int act_note =                        com.welvino.merge.R.layout.act_note;
        public static final int act_read_root_pep =               com.welvino.merge.R.layout.act_read_root_pep;
        public static final int activity_clip_image =             com.welvino.merge.R.layout.activity_clip_image;
        public static final int activity_image_select =           com.welvino.merge.R.layout.activity_image_select;
        public static final int activity_play =                   com.welvino.merge.R.layout.activity_play;
        public static final int activity_preview =                com.welvino.merge.R.layout.activity_preview;
        public static final int activity_rj_book_chapter =        com.welvino.merge.R.layout.activity_rj_book_chapter;
        public static final int activity_rj_book_chapter_land =   com.welvino.merge.R.layout.activity_rj_book_chapter_land;
        public static final int activity_rj_book_chapter_phone_portrait =com.welvino.merge.R.layout.activity_rj_book_chapter_phone_portrait;
        public static final int adapter_camera =                  com.welvino.merge.R.layout.adapter_camera;
        public static final int adapter_folder =                  com.welvino.merge.R.layout.adapter_folder;
        public static final int adapter_images_item =             com.welvino.merge.R.layout.adapter_images_item;
        public static final int annot_continue_create_tips =      com.welvino.merge.R.layout.annot_continue_create_tips;
        public static final int annot_reply_item =                com.welvino.merge.R.layout.annot_reply_item;
        public static final int annot_reply_main =                com.welvino.merge.R.layout.annot_reply_main;
        public static final int attachment_view =                 com.welvino.merge.R.layout.attachment_view;
        public static final int base_fragment_view_pep = com.welvino.merge.R.layout.base_fragment_view_pep;
        public static final int base_view_pep = com.welvino.merge.R.layout.base_view_pep;
        public static final int bookshell_activity_book_chapter = com.welvino.merge.R.layout.bookshell_activity_book_chapter      ;
        public static final int bookshell_activity_book_chapter_land = com.welvino.merge.R.layout.bookshell_activity_book_chapter_land ;
        public static final int bookshell_activity_book_chapter_phone_portrait = com.welvino.merge.R.layout.bookshell_activity_book_chapter_phone_portrait;
        public static final int bookshell_activity_bookshell_test = com.welvino.merge.R.layout.bookshell_activity_bookshell_test;
        public static final int bookshell_fragment_book = com.welvino.merge.R.layout.bookshell_fragment_book                      ;
        public static final int bookshell_fragment_book_fillter = com.welvino.merge.R.layout.bookshell_fragment_book_fillter      ;
        public static final int bookshell_fragment_book_fillter_padland = com.welvino.merge.R.layout.bookshell_fragment_book_fillter_padland;
        public static final int bookshell_fragment_book_landscape = com.welvino.merge.R.layout.bookshell_fragment_book_landscape     ;
        public static final int bookshell_fragment_book_room = com.welvino.merge.R.layout.bookshell_fragment_book_room            ;
        public static final int bookshell_fragment_my_book = com.welvino.merge.R.layout.bookshell_fragment_my_book                ;
        public static final int bookshell_item_book_chapter = com.welvino.merge.R.layout.bookshell_item_book_chapter              ;
        public static final int bookshell_item_book_chapter_land = com.welvino.merge.R.layout.bookshell_item_book_chapter_land         ;
        public static final int bookshell_item_book_room = com.welvino.merge.R.layout.bookshell_item_book_room                    ;
        public static final int bookshell_item_book_room_tablet = com.welvino.merge.R.layout.bookshell_item_book_room_tablet         ;
        public static final int bookshell_item_fillter = com.welvino.merge.R.layout.bookshell_item_fillter                        ;
        public static final int bookshell_item_fillter_landscape = com.welvino.merge.R.layout.bookshell_item_fillter_landscape       ;
        public static final int bookshell_item_fillter_pad_landscape = com.welvino.merge.R.layout.bookshell_item_fillter_pad_landscape  ;
        public static final int bookshell_item_my_book = com.welvino.merge.R.layout.bookshell_item_my_book                      ;
        public static final int bookshell_item_my_book_landscape = com.welvino.merge.R.layout.bookshell_item_my_book_landscape         ;
        public static final int bookshell_layout_book_top = com.welvino.merge.R.layout.bookshell_layout_book_top                    ;
        public static final int bookshell_layout_book_top_landscape = com.welvino.merge.R.layout.bookshell_layout_book_top_landscape      ;
        public static final int cloud_select_file =               com.welvino.merge.R.layout.cloud_select_file;
        public static final int connectedpdf_homepage_webview =   com.welvino.merge.R.layout.connectedpdf_homepage_webview;
        public static final int crop_layout =                     com.welvino.merge.R.layout.crop_layout;
        public static final int dia_activation_pep =              com.welvino.merge.R.layout.dia_activation_pep;
        public static final int dia_add_mark_pep =                com.welvino.merge.R.layout.dia_add_mark_pep;
        public static final int dia_chose_res =                   com.welvino.merge.R.layout.dia_chose_res;
        public static final int dia_confirm_pep =                 com.welvino.merge.R.layout.dia_confirm_pep;
        public static final int dia_custom_pep =                  com.welvino.merge.R.layout.dia_custom_pep;
        public static final int dia_mark_pep =                    com.welvino.merge.R.layout.dia_mark_pep;
        public static final int dia_note_edit =                   com.welvino.merge.R.layout.dia_note_edit;
        public static final int dia_photo_pep =                   com.welvino.merge.R.layout.dia_photo_pep;
        public static final int dialog_confrim_sdk_layout =       com.welvino.merge.R.layout.dialog_confrim_sdk_layout;
        public static final int dialog_photo_page_pep =           com.welvino.merge.R.layout.dialog_photo_page_pep;
        public static final int dialog_update_tool_pep =          com.welvino.merge.R.layout.dialog_update_tool_pep;
        public static final int dlg_root =                        com.welvino.merge.R.layout.dlg_root;
        public static final int fb_file_item_pad =                com.welvino.merge.R.layout.fb_file_item_pad;
        public static final int fb_file_item_phone =              com.welvino.merge.R.layout.fb_file_item_phone;
        public static final int fra_res_list_pep =                com.welvino.merge.R.layout.fra_res_list_pep;
        public static final int frag_book_pep =                   com.welvino.merge.R.layout.frag_book_pep;
        public static final int frag_book_pep_child =             com.welvino.merge.R.layout.frag_book_pep_child;
        public static final int frag_chapter_sel_pep =            com.welvino.merge.R.layout.frag_chapter_sel_pep;
        public static final int frag_chapter_sel_pep_child =      com.welvino.merge.R.layout.frag_chapter_sel_pep_child;
        public static final int frag_chapter_sel_pep_phone =      com.welvino.merge.R.layout.frag_chapter_sel_pep_phone;
        public static final int frag_mybook_pep =                 com.welvino.merge.R.layout.frag_mybook_pep;
        public static final int frag_res_list =                   com.welvino.merge.R.layout.frag_res_list;
        public static final int frag_res_trans_pep =              com.welvino.merge.R.layout.frag_res_trans_pep;
        public static final int frag_web_pep =                    com.welvino.merge.R.layout.frag_web_pep;
        public static final int fragment_snapshot =               com.welvino.merge.R.layout.fragment_snapshot;
        public static final int fx_dialog_tv_edittext =           com.welvino.merge.R.layout.fx_dialog_tv_edittext;
        public static final int gank_activity_home =              com.welvino.merge.R.layout.gank_activity_home;
        public static final int gank_recycle_list =               com.welvino.merge.R.layout.gank_recycle_list;
        public static final int hf_home_right_pad =               com.welvino.merge.R.layout.hf_home_right_pad;
        public static final int hf_home_right_phone =             com.welvino.merge.R.layout.hf_home_right_phone;
        public static final int item_book_center_pep =            com.welvino.merge.R.layout.item_book_center_pep;
        public static final int item_book_center_pep_primary =    com.welvino.merge.R.layout.item_book_center_pep_primary;
        public static final int item_book_pep =                   com.welvino.merge.R.layout.item_book_pep;
        public static final int item_book_pep_phone =             com.welvino.merge.R.layout.item_book_pep_phone;
        public static final int item_book_pep_primary =           com.welvino.merge.R.layout.item_book_pep_primary;
        public static final int item_chapter_sel =                com.welvino.merge.R.layout.item_chapter_sel;
        public static final int item_chapter_sel_child =          com.welvino.merge.R.layout.item_chapter_sel_child;
        public static final int item_filter_select =              com.welvino.merge.R.layout.item_filter_select;
        public static final int item_filter_select_child =        com.welvino.merge.R.layout.item_filter_select_child;
        public static final int item_inner_res =                  com.welvino.merge.R.layout.item_inner_res;
        public static final int item_mark_pep =                   com.welvino.merge.R.layout.item_mark_pep;
        public static final int item_my_order =                   com.welvino.merge.R.layout.item_my_order;
        public static final int item_rd_chapter =                 com.welvino.merge.R.layout.item_rd_chapter;
        public static final int item_res_d =                      com.welvino.merge.R.layout.item_res_d;
        public static final int item_res_down =                   com.welvino.merge.R.layout.item_res_down;
        public static final int ml_setbar =                       com.welvino.merge.R.layout.ml_setbar;
        public static final int ml_setbar_tablet =                com.welvino.merge.R.layout.ml_setbar_tablet;
        public static final int mt_moretools =                    com.welvino.merge.R.layout.mt_moretools;
        public static final int my_video_layout_standard =        com.welvino.merge.R.layout.my_video_layout_standard;
        public static final int pan_zoom_bottom_layout =          com.welvino.merge.R.layout.pan_zoom_bottom_layout;
        public static final int pan_zoom_layout =                 com.welvino.merge.R.layout.pan_zoom_layout;
        public static final int panel_annot_content =             com.welvino.merge.R.layout.panel_annot_content;
        public static final int panel_annot_item =                com.welvino.merge.R.layout.panel_annot_item;
        public static final int panel_annot_topbar =              com.welvino.merge.R.layout.panel_annot_topbar;
        public static final int panel_bookmark_main =             com.welvino.merge.R.layout.panel_bookmark_main;
        public static final int panel_bookmark_topbar =           com.welvino.merge.R.layout.panel_bookmark_topbar;
        public static final int panel_filespec_content =          com.welvino.merge.R.layout.panel_filespec_content;
        public static final int panel_filespec_topbar =           com.welvino.merge.R.layout.panel_filespec_topbar;
        public static final int panel_item_fileattachment =       com.welvino.merge.R.layout.panel_item_fileattachment;
        public static final int panel_item_fileattachment_flag =  com.welvino.merge.R.layout.panel_item_fileattachment_flag;
        public static final int panel_no_panel_topbar =           com.welvino.merge.R.layout.panel_no_panel_topbar;
        public static final int panel_outline_topbar =            com.welvino.merge.R.layout.panel_outline_topbar;
        public static final int pb_color =                        com.welvino.merge.R.layout.pb_color;
        public static final int pb_distance_scale_display =       com.welvino.merge.R.layout.pb_distance_scale_display;
        public static final int pb_distance_unit =                com.welvino.merge.R.layout.pb_distance_unit;
        public static final int pb_fontstyle =                    com.welvino.merge.R.layout.pb_fontstyle;
        public static final int pb_fontstyle_fontitem =           com.welvino.merge.R.layout.pb_fontstyle_fontitem;
        public static final int pb_fontstyle_fontsizeitem =       com.welvino.merge.R.layout.pb_fontstyle_fontsizeitem;
        public static final int pb_fontstyle_set =                com.welvino.merge.R.layout.pb_fontstyle_set;
        public static final int pb_linestyle =                    com.welvino.merge.R.layout.pb_linestyle;
        public static final int pb_linewidth =                    com.welvino.merge.R.layout.pb_linewidth;
        public static final int pb_opacity =                      com.welvino.merge.R.layout.pb_opacity;
        public static final int pb_rl_propertybar =               com.welvino.merge.R.layout.pb_rl_propertybar;
        public static final int pb_rotation =                     com.welvino.merge.R.layout.pb_rotation;
        public static final int pb_scale =                        com.welvino.merge.R.layout.pb_scale;
        public static final int pb_type =                         com.welvino.merge.R.layout.pb_type;
        public static final int pen_edit_pep =                    com.welvino.merge.R.layout.pen_edit_pep;
        public static final int pen_edit_phone_pep =              com.welvino.merge.R.layout.pen_edit_phone_pep;
        public static final int pep_act_photo_show =              com.welvino.merge.R.layout.pep_act_photo_show;
        public static final int pep_act_read =                    com.welvino.merge.R.layout.pep_act_read;
        public static final int pep_act_read_res =                com.welvino.merge.R.layout.pep_act_read_res;
        public static final int pep_activity_player =             com.welvino.merge.R.layout.pep_activity_player;
        public static final int pep_cus_dia =                     com.welvino.merge.R.layout.pep_cus_dia;
        public static final int pep_search_view =                 com.welvino.merge.R.layout.pep_search_view;
        public static final int pop_common =                      com.welvino.merge.R.layout.pop_common;
        public static final int pop_content_doublesize_layout =    com.welvino.merge.R.layout.pop_content_doublesize_layout;
        public static final int pop_content_top_arrow_layout =    com.welvino.merge.R.layout.pop_content_top_arrow_layout;
        public static final int pop_more =                        com.welvino.merge.R.layout.pop_more;
        public static final int popup_float =                     com.welvino.merge.R.layout.popup_float;
        public static final int popup_window =                    com.welvino.merge.R.layout.popup_window;
        public static final int public_activity_default_office_display = com.welvino.merge.R.layout.public_activity_default_office_display;
        public static final int public_activity_default_pic_display = com.welvino.merge.R.layout.public_activity_default_pic_display;
        public static final int public_dialog_alert =             com.welvino.merge.R.layout.public_dialog_alert;
        public static final int public_dialog_delete =            com.welvino.merge.R.layout.public_dialog_delete;
        public static final int public_dialog_loading =           com.welvino.merge.R.layout.public_dialog_loading;
        public static final int public_dialog_porgress =          com.welvino.merge.R.layout.public_dialog_porgress;
        public static final int public_dialog_progress =          com.welvino.merge.R.layout.public_dialog_progress;
        public static final int public_dialog_select_item =       com.welvino.merge.R.layout.public_dialog_select_item;
        public static final int public_dialog_select_item_landscape = com.welvino.merge.R.layout.public_dialog_select_item_landscape;
        public static final int public_dialog_success_or_fail =   com.welvino.merge.R.layout.public_dialog_success_or_fail;
        public static final int public_dialog_wheelview =         com.welvino.merge.R.layout.public_dialog_wheelview;
        public static final int public_include_title =            com.welvino.merge.R.layout.public_include_title;
        public static final int public_include_toorbar =          com.welvino.merge.R.layout.public_include_toorbar;
        public static final int public_include_toorbar_land =     com.welvino.merge.R.layout.public_include_toorbar_land;
        public static final int public_item_classes =             com.welvino.merge.R.layout.public_item_classes;
        public static final int public_item_dialog_select_item =  com.welvino.merge.R.layout.public_item_dialog_select_item;
        public static final int public_layout_recycler_refresh_empty = com.welvino.merge.R.layout.public_layout_recycler_refresh_empty;
        public static final int public_layout_web_error_page =    com.welvino.merge.R.layout.public_layout_web_error_page;
        public static final int public_layout_web_parent =        com.welvino.merge.R.layout.public_layout_web_parent;
        public static final int rd_gotopage_close =               com.welvino.merge.R.layout.rd_gotopage_close;
        public static final int rd_gotopage_open =                com.welvino.merge.R.layout.rd_gotopage_open;
        public static final int rd_gotopage_tips =                com.welvino.merge.R.layout.rd_gotopage_tips;
        public static final int rd_main_frame =                   com.welvino.merge.R.layout.rd_main_frame;
        public static final int rd_note_dialog_edit =             com.welvino.merge.R.layout.rd_note_dialog_edit;
        public static final int rd_readingmark_item =             com.welvino.merge.R.layout.rd_readingmark_item;
        public static final int rd_thumnail_dialog =              com.welvino.merge.R.layout.rd_thumnail_dialog;
        public static final int read_activity_h5_display =        com.welvino.merge.R.layout.read_activity_h5_display;
        public static final int read_activity_home =              com.welvino.merge.R.layout.read_activity_home;
        public static final int read_activity_insert_note =       com.welvino.merge.R.layout.read_activity_insert_note;
        public static final int read_activity_office_display =   com.welvino.merge.R.layout.read_activity_office_display;
        public static final int read_activity_pic_display =       com.welvino.merge.R.layout.read_activity_pic_display;
        public static final int read_activity_share_res =         com.welvino.merge.R.layout.read_activity_share_res;
        public static final int read_activity_share_res_select_class = com.welvino.merge.R.layout.read_activity_share_res_select_class;
        public static final int read_float_menu_insert_file =     com.welvino.merge.R.layout.read_float_menu_insert_file;
        public static final int read_float_tool =                 com.welvino.merge.R.layout.read_float_tool;
        public static final int read_fragment_pdf_read =          com.welvino.merge.R.layout.read_fragment_pdf_read;
        public static final int read_item_catalog =               com.welvino.merge.R.layout.read_item_catalog;
        public static final int read_item_share =                 com.welvino.merge.R.layout.read_item_share;
        public static final int read_item_share_class =           com.welvino.merge.R.layout.read_item_share_class;
        public static final int read_layout_catalog =             com.welvino.merge.R.layout.read_layout_catalog;
        public static final int read_layout_home_bottom_viev =    com.welvino.merge.R.layout.read_layout_home_bottom_viev;
        public static final int read_layout_setting =             com.welvino.merge.R.layout.read_layout_setting;
        public static final int rj_bookshell_item_book_chapter =  com.welvino.merge.R.layout.rj_bookshell_item_book_chapter;
        public static final int rj_bookshell_item_book_chapter_land = com.welvino.merge.R.layout.rj_bookshell_item_book_chapter_land;
        public static final int root_panel =                      com.welvino.merge.R.layout.root_panel;
        public static final int rv_doc_info =                     com.welvino.merge.R.layout.rv_doc_info;
        public static final int rv_doc_info_permissioin =         com.welvino.merge.R.layout.rv_doc_info_permissioin;
        public static final int rv_form_navigation_pad =          com.welvino.merge.R.layout.rv_form_navigation_pad;
        public static final int rv_form_navigation_phone =        com.welvino.merge.R.layout.rv_form_navigation_phone;
        public static final int rv_panel_outline_item =           com.welvino.merge.R.layout.rv_panel_outline_item;
        public static final int rv_password_dialog =              com.welvino.merge.R.layout.rv_password_dialog;
        public static final int rv_password_setting =             com.welvino.merge.R.layout.rv_password_setting;
        public static final int rv_password_setting_item =        com.welvino.merge.R.layout.rv_password_setting_item;
        public static final int rv_print_setting =                com.welvino.merge.R.layout.rv_print_setting;
        public static final int rv_rms_waitting_dialog =          com.welvino.merge.R.layout.rv_rms_waitting_dialog;
        public static final int rv_security_certlist =            com.welvino.merge.R.layout.rv_security_certlist;
        public static final int rv_security_certlist_item =       com.welvino.merge.R.layout.rv_security_certlist_item;
        public static final int rv_security_dsg_verify =          com.welvino.merge.R.layout.rv_security_dsg_verify;
        public static final int rv_security_information =         com.welvino.merge.R.layout.rv_security_information;
        public static final int rv_security_information_certlist_item = com.welvino.merge.R.layout.rv_security_information_certlist_item;
        public static final int rv_sg_create =                    com.welvino.merge.R.layout.rv_sg_create;
        public static final int search_item_content =             com.welvino.merge.R.layout.search_item_content;
        public static final int search_item_tag =                 com.welvino.merge.R.layout.search_item_tag;
        public static final int search_layout =                   com.welvino.merge.R.layout.search_layout;
        public static final int sign_list_group_item =            com.welvino.merge.R.layout.sign_list_group_item;
        public static final int sign_list_layout_pad =            com.welvino.merge.R.layout.sign_list_layout_pad;
        public static final int sign_list_layout_phone =          com.welvino.merge.R.layout.sign_list_layout_phone;
        public static final int sign_list_listview_child_item =   com.welvino.merge.R.layout.sign_list_listview_child_item;
        public static final int st_dialog_update_tool =           com.welvino.merge.R.layout.st_dialog_update_tool;
        public static final int tab_item_child_left =             com.welvino.merge.R.layout.tab_item_child_left;
        public static final int tab_item_child_right =            com.welvino.merge.R.layout.tab_item_child_right;
        public static final int thumbnail_view =                  com.welvino.merge.R.layout.thumbnail_view;
        public static final int ui_pb_linewidth =                 com.welvino.merge.R.layout.ui_pb_linewidth;
        public static final int v_edit_pep =                      com.welvino.merge.R.layout.v_edit_pep;
        public static final int v_loading_pep =                   com.welvino.merge.R.layout.v_loading_pep;
        public static final int v_title_my_book_pep =             com.welvino.merge.R.layout.v_title_my_book_pep;
        public static final int v_title_pep =                     com.welvino.merge.R.layout.v_title_pep;
        public static final int view_audio_pep =                  com.welvino.merge.R.layout.view_audio_pep;
        public static final int view_error_pep =                  com.welvino.merge.R.layout.view_error_pep;
        public static final int view_filter_book =                com.welvino.merge.R.layout.view_filter_book;
        public static final int view_image_pep =                  com.welvino.merge.R.layout.view_image_pep;
        public static final int view_list_pep =                   com.welvino.merge.R.layout.view_list_pep;
        public static final int view_loading_pep =                com.welvino.merge.R.layout.view_loading_pep;
        public static final int view_menu_more =                  com.welvino.merge.R.layout.view_menu_more;
        public static final int view_menu_more_group =            com.welvino.merge.R.layout.view_menu_more_group;
        public static final int view_menu_more_item =             com.welvino.merge.R.layout.view_menu_more_item;
        public static final int view_photo_pep =                  com.welvino.merge.R.layout.view_photo_pep;
        public static final int view_res_lists_pep =              com.welvino.merge.R.layout.view_res_lists_pep;
        public static final int web_ggb_activity =                com.welvino.merge.R.layout.web_ggb_activity;
        public static final int yj_media_player_layout =          com.welvino.merge.R.layout.yj_media_player_layout;
        public static final int yjxy_sdk_activity_bookshell =     com.welvino.merge.R.layout.yjxy_sdk_activity_bookshell;
        public static final int _future_rd_annot_stamp_gridview =    com.welvino.merge.R.layout._future_rd_annot_stamp_gridview;
    }

// Nested holders for drawable and dimen resource identifiers, each forwarding its constants
// from the merged application resource class.
	public static final class drawable {
		public static final int yj_media_player_background = com.welvino.merge.R.drawable.yj_media_player_background;
		public static final int yj_media_player_seekbar_circel = com.welvino.merge.R.drawable.yj_media_player_seekbar_circel;

		public static final int yj_media_player_seekbar_thumb = com.welvino.merge.R.drawable.yj_media_player_seekbar_thumb;

		public static final int yj_media_player_pause = com.welvino.merge.R.drawable.yj_media_player_pause;
		public static final int yj_media_player_seekbar_background = com.welvino.merge.R.drawable.yj_media_player_seekbar_background;

		public static final int yj_media_player_start = com.welvino.merge.R.drawable.yj_media_player_start;
		public static final int title_function_bg = com.welvino.merge.R.drawable.title_function_bg;
		public static final int text = com.welvino.merge.R.drawable.text;
		public static final int text_click = com.welvino.merge.R.drawable.text_click;
		public static final int zy = com.welvino.merge.R.drawable.zy;
		public static final int zy_click = com.welvino.merge.R.drawable.zy_click;
		public static final int xp = com.welvino.merge.R.drawable.xp;
		public static final int xp_click = com.welvino.merge.R.drawable.xp_click;
		public static final int tb = com.welvino.merge.R.drawable.tb;
		public static final int tb_ing_click = com.welvino.merge.R.drawable.tb_ing_click;

		public static final int text_chapter_selector = com.welvino.merge.R.drawable.text_chapter_selector;
		public static final int text_gray_green_select = com.welvino.merge.R.drawable.text_gray_green_select;
		public static final int tblist_pep = com.welvino.merge.R.drawable.tblist_pep;
		public static final int wps = com.welvino.merge.R.drawable.wps;
		public static final int word = com.welvino.merge.R.drawable.word;

		public static final int yd_share = com.welvino.merge.R.drawable.yd_share;
		public static final int yd_more = com.welvino.merge.R.drawable.yd_more;
		public static final int yd_more_click = com.welvino.merge.R.drawable.yd_more_click;
		public static final int yd_search = com.welvino.merge.R.drawable.yd_search;

		public static final int yd_tb = com.welvino.merge.R.drawable.yd_tb;
		public static final int tb_circle_background = com.welvino.merge.R.drawable.tb_circle_background;
		public static final int tb_circle_background_normal = com.welvino.merge.R.drawable.tb_circle_background_normal;
		public static final int tb_circle_background_pressed = com.welvino.merge.R.drawable.tb_circle_background_pressed;

		public static final int tb_circle_background_push = com.welvino.merge.R.drawable.tb_circle_background_push;
		public static final int tblist = com.welvino.merge.R.drawable.tblist;

		public static final int tblist_click = com.welvino.merge.R.drawable.tblist_click;

		public static final int voice = com.welvino.merge.R.drawable.voice;
		public static final int tblist_click_pep = com.welvino.merge.R.drawable.tblist_click_pep;
		public static final int trans_selecter_pep = com.welvino.merge.R.drawable.trans_selecter_pep;
		public static final int trans_selecter = com.welvino.merge.R.drawable.trans_selecter;
		public static final int text_click_phone = com.welvino.merge.R.drawable.text_click_phone;
		public static final int text_phone = com.welvino.merge.R.drawable.text_phone;
		public static final int text_gray_orange_select = com.welvino.merge.R.drawable.text_gray_orange_select;
		public static final int text_selector = com.welvino.merge.R.drawable.text_selector;
		public static final int tool_prompt_bk = com.welvino.merge.R.drawable.tool_prompt_bk;
		public static final int st_back = com.welvino.merge.R.drawable.st_back;
		public static final int st_ggb = com.welvino.merge.R.drawable.st_ggb;
		public static final int st_ggb_progress = com.welvino.merge.R.drawable.st_ggb_progress;
		public static final int st_progress_bar = com.welvino.merge.R.drawable.st_progress_bar;
		public static final int st_bg_transparent = com.welvino.merge.R.drawable.st_bg_transparent;
		public static final int toolbar_shadow_top = com.welvino.merge.R.drawable.toolbar_shadow_top;
		public static final int toolbar_shadow_bottom = com.welvino.merge.R.drawable.toolbar_shadow_bottom;
		public static final int yd_more_pop = com.welvino.merge.R.drawable.yd_more_pop;

		public static final int sign_template_edit_selector = com.welvino.merge.R.drawable.sign_template_edit_selector;
		public static final int topbar_more_pressed = com.welvino.merge.R.drawable.topbar_more_pressed;
		public static final int topbar_more_normal = com.welvino.merge.R.drawable.topbar_more_normal;
		
		public static final int snapshot_close_normal = com.welvino.merge.R.drawable.snapshot_close_normal;
		public static final int snapshot_close_pressed = com.welvino.merge.R.drawable.snapshot_close_pressed;
		public static final int snapshot_save_normal = com.welvino.merge.R.drawable.snapshot_save_normal;
		public static final int snapshot_save_pressed = com.welvino.merge.R.drawable.snapshot_save_pressed;
		
		public static final int snapshot_icon_close_selector = com.welvino.merge.R.drawable.snapshot_icon_close_selector;
		public static final int snapshot_icon_save_selector = com.welvino.merge.R.drawable.snapshot_icon_save_selector;
		public static final int snapshot_icon_background = com.welvino.merge.R.drawable.snapshot_icon_background;
		
		
		public static final int update_state_icon_blank = com.welvino.merge.R.drawable.update_state_icon_blank;
		

		public static final int thumbnail_add_page_selector = com.welvino.merge.R.drawable.thumbnail_add_page_selector;
		public static final int thumbnail_add_page = com.welvino.merge.R.drawable.thumbnail_add_page;
		public static final int thumbnail_add_page_pressed = com.welvino.merge.R.drawable.thumbnail_add_page_pressed;
		public static final int thumbnail_textview_background_current = com.welvino.merge.R.drawable.thumbnail_textview_background_current;
		public static final int thumbnail_textview_background_normal = com.welvino.merge.R.drawable.thumbnail_textview_background_normal;
		public static final int thumbnail_editlayout_bg = com.welvino.merge.R.drawable.thumbnail_editlayout_bg;
		public static final int thumbnail_insert_left = com.welvino.merge.R.drawable.thumbnail_insert_left;
		public static final int thumbnail_insert_right = com.welvino.merge.R.drawable.thumbnail_insert_right;
		public static final int thumbnail_rotate_anticlockwise = com.welvino.merge.R.drawable.thumbnail_rotate_anticlockwise;
		public static final int thumbnail_rotate_clockwise = com.welvino.merge.R.drawable.thumbnail_rotate_clockwise;
		public static final int thumbnail_delete_self = com.welvino.merge.R.drawable.thumbnail_delete_self;
		public static final int thumbnail_select_all = com.welvino.merge.R.drawable.thumbnail_select_all;
		public static final int thumbnail_select_true = com.welvino.merge.R.drawable.thumbnail_select_true;
		public static final int thumbnail_select_normal = com.welvino.merge.R.drawable.thumbnail_select_normal;
		public static final int thumbnail_selected_all = com.welvino.merge.R.drawable.thumbnail_selected_all;
		
		public static final int sign_template_edit_normal = com.welvino.merge.R.drawable.sign_template_edit_normal;
		public static final int sign_template_edit_pressed = com.welvino.merge.R.drawable.sign_template_edit_pressed;
	}

	public static final class dimen {
		public static final int add_book_text_size = com.welvino.merge.R.dimen.add_book_text_size;
		public static final int checkbox_margin_left_item = com.welvino.merge.R.dimen.checkbox_margin_left_item;
		public static final int annot_textbox_width_phone = com.welvino.merge.R.dimen.annot_textbox_width_phone;

		public static final int annot_textbox_width_pad = com.welvino.merge.R.dimen.annot_textbox_width_pad;

		public static final int annot_highlight_paintbox_outset = com.welvino.merge.R.dimen.annot_highlight_paintbox_outset;
		public static final int dp_0 = com.welvino.merge.R.dimen.dp_0;
		public static final int dp_0_1 = com.welvino.merge.R.dimen.dp_0_1;
		public static final int dp_0_5 = com.welvino.merge.R.dimen.dp_0_5;

		public static final int dp_1 = com.welvino.merge.R.dimen.dp_1;

		public static final int dp_1_5 = com.welvino.merge.R.dimen.dp_1_5;

		public static final int dp_2 = com.welvino.merge.R.dimen.dp_2;

		public static final int dp_10 = com.welvino.merge.R.dimen.dp_10;

		public static final int dp_11 = com.welvino.merge.R.dimen.dp_11;

		public static final int dp_12 = com.welvino.merge.R.dimen.dp_12;

		public static final int dp_13 = com.welvino.merge.R.dimen.dp_13;

		public static final int dp_14 = com.welvino.merge.R.dimen.dp_14;

		public static final int dp_15 = com.welvino.merge.R.dimen.dp_15;

		public static final int dp_16 = com.welvino.merge.R.dimen.dp_16;

		public static final int dp_17 = com.welvino.merge.R.dimen.dp_17;

		public static final int dp_18 = com.welvino.merge.R.dimen.dp_18;

		public static final int dp_19 = com.welvino.merge.R.dimen.dp_19;

		public static final int dp_20 = com.welvino.merge.R.dimen.dp_20;

		public static final int dp_21 = com.welvino.merge.R.dimen.dp_21;

		public static final int dp_22 = com.welvino.merge.R.dimen.dp_22;

		public static final int dp_23 = com.welvino.merge.R.dimen.dp_23;

		public static final int dp_24 = com.welvino.merge.R.dimen.dp_24;

		public static final int dp_100 = com.welvino.merge.R.dimen.dp_100;

		public static final int dp_101 = com.welvino.merge.R.dimen.dp_101;

		public static final int dp_102 = com.welvino.merge.R.dimen.dp_102;

		public static final int dp_103 = com.welvino.merge.R.dimen.dp_103;

		public static final int dp_104 = com.welvino.merge.R.dimen.dp_104;

		public static final int dp_105 = com.welvino.merge.R.dimen.dp_105;

		public static final int dp_106 = com.welvino.merge.R.dimen.dp_106;

		public static final int dp_107 = com.welvino.merge.R.dimen.dp_107;

		public static final int dp_108 = com.welvino.merge.R.dimen.dp_108;

		public static final int dp_109 = com.welvino.merge.R.dimen.dp_109;

		public static final int dp_110 = com.welvino.merge.R.dimen.dp_110;

		public static final int dp_111 = com.welvino.merge.R.dimen.dp_111;

		public static final int dp_112 = com.welvino.merge.R.dimen.dp_112;

		public static final int dp_113 = com.welvino.merge.R.dimen.dp_113;

		public static final int dp_114 = com.welvino.merge.R.dimen.dp_114;

		public static final int dp_115 = com.welvino.merge.R.dimen.dp_115;

		public static final int dp_116 = com.welvino.merge.R.dimen.dp_116;

		public static final int dp_117 = com.welvino.merge.R.dimen.dp_117;

		public static final int dp_118 = com.welvino.merge.R.dimen.dp_118;

		public static final int dp_119 = com.welvino.merge.R.dimen.dp_119;

		public static final int dp_120 = com.welvino.merge.R.dimen.dp_120;

		public static final int dp_121 = com.welvino.merge.R.dimen.dp_121;

		public static final int dp_122 = com.welvino.merge.R.dimen.dp_122;

		public static final int dp_123 = com.welvino.merge.R.dimen.dp_123;

		public static final int dp_124 = com.welvino.merge.R.dimen.dp_124;

		public static final int dp_125 = com.welvino.merge.R.dimen.dp_125;

		public static final int dp_126 = com.welvino.merge.R.dimen.dp_126;

		public static final int dp_127 = com.welvino.merge.R.dimen.dp_127;

		public static final int dp_128 = com.welvino.merge.R.dimen.dp_128;

		public static final int dp_129 = com.welvino.merge.R.dimen.dp_129;

		public static final int dp_130 = com.welvino.merge.R.dimen.dp_130;

		public static final int dp_131 = com.welvino.merge.R.dimen.dp_131;

		public static final int dp_132 = com.welvino.merge.R.dimen.dp_132;

		public static final int dp_133 = com.welvino.merge.R.dimen.dp_133;

		public static final int dp_134 = com.welvino.merge.R.dimen.dp_134;

		public static final int dp_135 = com.welvino.merge.R.dimen.dp_135;

		public static final int dp_136 = com.welvino.merge.R.dimen.dp_136;

		public static final int dp_137 = com.welvino.merge.R.dimen.dp_137;

		public static final int dp_138 = com.welvino.merge.R.dimen.dp_138;

		public static final int dp_139 = com.welvino.merge.R.dimen.dp_139;

		public static final int dp_140 = com.welvino.merge.R.dimen.dp_140;

		public static final int dp_141 = com.welvino.merge.R.dimen.dp_141;

		public static final int dp_142 = com.welvino.merge.R.dimen.dp_142;

		public static final int dp_143 = com.welvino.merge.R.dimen.dp_143;

		public static final int dp_144 = com.welvino.merge.R.dimen.dp_144;

		public static final int dp_145 = com.welvino.merge.R.dimen.dp_145;

		public static final int dp_146 = com.welvino.merge.R.dimen.dp_146;

		public static final int dp_147 = com.welvino.merge.R.dimen.dp_147;

		public static final int dp_148 = com.welvino.merge.R.dimen.dp_148;

		public static final int dp_149 = com.welvino.merge.R.dimen.dp_149;

		public static final int dp_150 = com.welvino.merge.R.dimen.dp_150;

		public static final int dp_151 = com.welvino.merge.R.dimen.dp_151;

		public static final int dp_152 = com.welvino.merge.R.dimen.dp_152;

		public static final int dp_153 = com.welvino.merge.R.dimen.dp_153;

		public static final int dp_154 = com.welvino.merge.R.dimen.dp_154;

		public static final int dp_155 = com.welvino.merge.R.dimen.dp_155;

		public static final int dp_156 = com.welvino.merge.R.dimen.dp_156;

		public static final int dp_157 = com.welvino.merge.R.dimen.dp_157;

		public static final int dp_158 = com.welvino.merge.R.dimen.dp_158;

		public static final int dp_159 = com.welvino.merge.R.dimen.dp_159;

		public static final int dp_160 = com.welvino.merge.R.dimen.dp_160;

		public static final int dp_161 = com.welvino.merge.R.dimen.dp_161;

		public static final int dp_162 = com.welvino.merge.R.dimen.dp_162;

		public static final int dp_163 = com.welvino.merge.R.dimen.dp_163;

		public static final int dp_164 = com.welvino.merge.R.dimen.dp_164;

		public static final int dp_165 = com.welvino.merge.R.dimen.dp_165;

		public static final int dp_166 = com.welvino.merge.R.dimen.dp_166;

		public static final int dp_167 = com.welvino.merge.R.dimen.dp_167;

		public static final int dp_168 = com.welvino.merge.R.dimen.dp_168;

		public static final int dp_169 = com.welvino.merge.R.dimen.dp_169;

		public static final int dp_170 = com.welvino.merge.R.dimen.dp_170;

		public static final int dp_171 = com.welvino.merge.R.dimen.dp_171;

		public static final int dp_172 = com.welvino.merge.R.dimen.dp_172;

		public static final int dp_173 = com.welvino.merge.R.dimen.dp_173;

		public static final int dp_174 = com.welvino.merge.R.dimen.dp_174;

		public static final int dp_175 = com.welvino.merge.R.dimen.dp_175;

		public static final int dp_176 = com.welvino.merge.R.dimen.dp_176;

		public static final int dp_177 = com.welvino.merge.R.dimen.dp_177;

		public static final int dp_178 = com.welvino.merge.R.dimen.dp_178;

		public static final int dp_179 = com.welvino.merge.R.dimen.dp_179;

		public static final int dp_180 = com.welvino.merge.R.dimen.dp_180;

		public static final int dp_181 = com.welvino.merge.R.dimen.dp_181;

		public static final int dp_182 = com.welvino.merge.R.dimen.dp_182;

		public static final int dp_183 = com.welvino.merge.R.dimen.dp_183;

		public static final int dp_184 = com.welvino.merge.R.dimen.dp_184;

		public static final int dp_185 = com.welvino.merge.R.dimen.dp_185;

		public static final int dp_186 = com.welvino.merge.R.dimen.dp_186;

		public static final int dp_187 = com.welvino.merge.R.dimen.dp_187;

		public static final int dp_188 = com.welvino.merge.R.dimen.dp_188;

		public static final int dp_189 = com.welvino.merge.R.dimen.dp_189;

		public static final int dp_190 = com.welvino.merge.R.dimen.dp_190;

		public static final int dp_191 = com.welvino.merge.R.dimen.dp_191;

		public static final int dp_192 = com.welvino.merge.R.dimen.dp_192;

		public static final int dp_193 = com.welvino.merge.R.dimen.dp_193;

		public static final int dp_194 = com.welvino.merge.R.dimen.dp_194;

		public static final int dp_195 = com.welvino.merge.R.dimen.dp_195;

		public static final int dp_196 = com.welvino.merge.R.dimen.dp_196;

		public static final int dp_197 = com.welvino.merge.R.dimen.dp_197;

		public static final int dp_198 = com.welvino.merge.R.dimen.dp_198;

		public static final int dp_199 = com.welvino.merge.R.dimen.dp_199;

		public static final int dp_200 = com.welvino.merge.R.dimen.dp_200;

		public static final int dp_201 = com.welvino.merge.R.dimen.dp_201;

		public static final int dp_202 = com.welvino.merge.R.dimen.dp_202;

		public static final int dp_203 = com.welvino.merge.R.dimen.dp_203;

		public static final int dp_204 = com.welvino.merge.R.dimen.dp_204;

		public static final int dp_205 = com.welvino.merge.R.dimen.dp_205;

		public static final int dp_206 = com.welvino.merge.R.dimen.dp_206;

		public static final int dp_207 = com.welvino.merge.R.dimen.dp_207;

		public static final int dp_208 = com.welvino.merge.R.dimen.dp_208;

		public static final int dp_209 = com.welvino.merge.R.dimen.dp_209;

		public static final int dp_210 = com.welvino.merge.R.dimen.dp_210;

		public static final int dp_211 = com.welvino.merge.R.dimen.dp_211;

		public static final int dp_212 = com.welvino.merge.R.dimen.dp_212;

		public static final int dp_213 = com.welvino.merge.R.dimen.dp_213;

		public static final int dp_214 = com.welvino.merge.R.dimen.dp_214;

		public static final int dp_215 = com.welvino.merge.R.dimen.dp_215;

		public static final int dp_216 = com.welvino.merge.R.dimen.dp_216;

		public static final int dp_217 = com.welvino.merge.R.dimen.dp_217;

		public static final int dp_218 = com.welvino.merge.R.dimen.dp_218;

		public static final int dp_219 = com.welvino.merge.R.dimen.dp_219;

		public static final int dp_220 = com.welvino.merge.R.dimen.dp_220;

		public static final int dp_221 = com.welvino.merge.R.dimen.dp_221;

		public static final int dp_222 = com.welvino.merge.R.dimen.dp_222;

		public static final int dp_223 = com.welvino.merge.R.dimen.dp_223;

		public static final int dp_224 = com.welvino.merge.R.dimen.dp_224;

		public static final int dp_225 = com.welvino.merge.R.dimen.dp_225;

		public static final int dp_226 = com.welvino.merge.R.dimen.dp_226;

		public static final int dp_227 = com.welvino.merge.R.dimen.dp_227;

		public static final int dp_228 = com.welvino.merge.R.dimen.dp_228;

		public static final int dp_229 = com.welvino.merge.R.dimen.dp_229;

		public static final int dp_230 = com.welvino.merge.R.dimen.dp_230;

		public static final int dp_231 = com.welvino.merge.R.dimen.dp_231;

		public static final int dp_232 = com.welvino.merge.R.dimen.dp_232;

		public static final int dp_233 = com.welvino.merge.R.dimen.dp_233;

		public static final int dp_234 = com.welvino.merge.R.dimen.dp_234;

		public static final int dp_235 = com.welvino.merge.R.dimen.dp_235;

		public static final int dp_236 = com.welvino.merge.R.dimen.dp_236;

		public static final int dp_237 = com.welvino.merge.R.dimen.dp_237;

		public static final int dp_238 = com.welvino.merge.R.dimen.dp_238;

		public static final int dp_239 = com.welvino.merge.R.dimen.dp_239;

		public static final int dp_240 = com.welvino.merge.R.dimen.dp_240;

		public static final int dp_241 = com.welvino.merge.R.dimen.dp_241;

		public static final int dp_242 = com.welvino.merge.R.dimen.dp_242;

		public static final int dp_243 = com.welvino.merge.R.dimen.dp_243;

		public static final int dp_244 = com.welvino.merge.R.dimen.dp_244;

		public static final int dp_245 = com.welvino.merge.R.dimen.dp_245;

		public static final int dp_246 = com.welvino.merge.R.dimen.dp_246;

// Dimension constants, each of which forwards to the matching dimension in the merged resources.
        public static final int dp_2_5 = com.welvino.merge.R.dimen.dp_2_5;
        public static final int dp_3 = com.welvino.merge.R.dimen.dp_3;
        public static final int dp_3_5 = com.welvino.merge.R.dimen.dp_3_5;
        public static final int dp_4 = com.welvino.merge.R.dimen.dp_4;
        public static final int dp_4_5 = com.welvino.merge.R.dimen.dp_4_5;
        public static final int dp_5 = com.welvino.merge.R.dimen.dp_5;
        public static final int dp_6 = com.welvino.merge.R.dimen.dp_6;
        public static final int dp_7 = com.welvino.merge.R.dimen.dp_7;
        public static final int dp_8 = com.welvino.merge.R.dimen.dp_8;
        public static final int dp_9 = com.welvino.merge.R.dimen.dp_9;
        public static final int dp_25 = com.welvino.merge.R.dimen.dp_25;
        public static final int dp_26 = com.welvino.merge.R.dimen.dp_26;
        public static final int dp_27 = com.welvino.merge.R.dimen.dp_27;
        public static final int dp_28 = com.welvino.merge.R.dimen.dp_28;
        public static final int dp_29 = com.welvino.merge.R.dimen.dp_29;
        public static final int dp_30 = com.welvino.merge.R.dimen.dp_30;
        public static final int dp_31 = com.welvino.merge.R.dimen.dp_31;
        public static final int dp_32 = com.welvino.merge.R.dimen.dp_32;
        public static final int dp_33 = com.welvino.merge.R.dimen.dp_33;
        public static final int dp_34 = com.welvino.merge.R.dimen.dp_34;
        public static final int dp_35 = com.welvino.merge.R.dimen.dp_35;
        public static final int dp_36 = com.welvino.merge.R.dimen.dp_36;
        public static final int dp_37 = com.welvino.merge.R.dimen.dp_37;
        public static final int dp_38 = com.welvino.merge.R.dimen.dp_38;
        public static final int dp_39 = com.welvino.merge.R.dimen.dp_39;
        public static final int dp_40 = com.welvino.merge.R.dimen.dp_40;
        public static final int dp_41 = com.welvino.merge.R.dimen.dp_41;
        public static final int dp_42 = com.welvino.merge.R.dimen.dp_42;
        public static final int dp_43 = com.welvino.merge.R.dimen.dp_43;
        public static final int dp_44 = com.welvino.merge.R.dimen.dp_44;
        public static final int dp_45 = com.welvino.merge.R.dimen.dp_45;
        public static final int dp_46 = com.welvino.merge.R.dimen.dp_46;
        public static final int dp_47 = com.welvino.merge.R.dimen.dp_47;
        public static final int dp_472 = com.welvino.merge.R.dimen.dp_472;
        public static final int dp_48 = com.welvino.merge.R.dimen.dp_48;
        public static final int dp_49 = com.welvino.merge.R.dimen.dp_49;
        public static final int dp_50 = com.welvino.merge.R.dimen.dp_50;
        public static final int dp_500 = com.welvino.merge.R.dimen.dp_500;
        public static final int dp_51 = com.welvino.merge.R.dimen.dp_51;
        public static final int dp_52 = com.welvino.merge.R.dimen.dp_52;
        public static final int dp_53 = com.welvino.merge.R.dimen.dp_53;
        public static final int dp_54 = com.welvino.merge.R.dimen.dp_54;
        public static final int dp_55 = com.welvino.merge.R.dimen.dp_55;
        public static final int dp_56 = com.welvino.merge.R.dimen.dp_56;
        public static final int dp_57 = com.welvino.merge.R.dimen.dp_57;
        public static final int dp_58 = com.welvino.merge.R.dimen.dp_58;
        public static final int dp_59 = com.welvino.merge.R.dimen.dp_59;
        public static final int dp_60 = com.welvino.merge.R.dimen.dp_60;
        public static final int dp_600 = com.welvino.merge.R.dimen.dp_600;
        public static final int dp_61 = com.welvino.merge.R.dimen.dp_61;
        public static final int dp_62 = com.welvino.merge.R.dimen.dp_62;
        public static final int dp_63 = com.welvino.merge.R.dimen.dp_63;
        public static final int dp_64 = com.welvino.merge.R.dimen.dp_64;
        public static final int dp_640 = com.welvino.merge.R.dimen.dp_640;
        public static final int dp_65 = com.welvino.merge.R.dimen.dp_65;
        public static final int dp_66 = com.welvino.merge.R.dimen.dp_66;
        public static final int dp_67 = com.welvino.merge.R.dimen.dp_67;
        public static final int dp_68 = com.welvino.merge.R.dimen.dp_68;
        public static final int dp_69 = com.welvino.merge.R.dimen.dp_69;
        public static final int dp_70 = com.welvino.merge.R.dimen.dp_70;
        public static final int dp_71 = com.welvino.merge.R.dimen.dp_71;
        public static final int dp_72 = com.welvino.merge.R.dimen.dp_72;
        public static final int dp_720 = com.welvino.merge.R.dimen.dp_720;
        public static final int dp_73 = com.welvino.merge.R.dimen.dp_73;
        public static final int dp_74 = com.welvino.merge.R.dimen.dp_74;
        public static final int dp_75 = com.welvino.merge.R.dimen.dp_75;
        public static final int dp_76 = com.welvino.merge.R.dimen.dp_76;
        public static final int dp_77 = com.welvino.merge.R.dimen.dp_77;
        public static final int dp_78 = com.welvino.merge.R.dimen.dp_78;
        public static final int dp_79 = com.welvino.merge.R.dimen.dp_79;
        public static final int dp_80 = com.welvino.merge.R.dimen.dp_80;
        public static final int dp_81 = com.welvino.merge.R.dimen.dp_81;
        public static final int dp_82 = com.welvino.merge.R.dimen.dp_82;
        public static final int dp_83 = com.welvino.merge.R.dimen.dp_83;
        public static final int dp_84 = com.welvino.merge.R.dimen.dp_84;
        public static final int dp_85 = com.welvino.merge.R.dimen.dp_85;
        public static final int dp_86 = com.welvino.merge.R.dimen.dp_86;
        public static final int dp_87 = com.welvino.merge.R.dimen.dp_87;
        public static final int dp_88 = com.welvino.merge.R.dimen.dp_88;
        public static final int dp_89 = com.welvino.merge.R.dimen.dp_89;
        public static final int dp_90 = com.welvino.merge.R.dimen.dp_90;
        public static final int dp_91 = com.welvino.merge.R.dimen.dp_91;
        public static final int dp_92 = com.welvino.merge.R.dimen.dp_92;
        public static final int dp_93 = com.welvino.merge.R.dimen.dp_93;
        public static final int dp_94 = com.welvino.merge.R.dimen.dp_94;
        public static final int dp_95 = com.welvino.merge.R.dimen.dp_95;
        public static final int dp_96 = com.welvino.merge.R.dimen.dp_96;
        public static final int dp_97 = com.welvino.merge.R.dimen.dp_97;
        public static final int dp_98 = com.welvino.merge.R.dimen.dp_98;
        public static final int dp_99 = com.welvino.merge.R.dimen.dp_99;
        public static final int dp_247 = com.welvino.merge.R.dimen.dp_247;
        public static final int dp_248 = com.welvino.merge.R.dimen.dp_248;
        public static final int dp_249 = com.welvino.merge.R.dimen.dp_249;
        public static final int dp_250 = com.welvino.merge.R.dimen.dp_250;
        public static final int dp_251 = com.welvino.merge.R.dimen.dp_251;
        public static final int dp_252 = com.welvino.merge.R.dimen.dp_252;
        public static final int dp_253 = com.welvino.merge.R.dimen.dp_253;
        public static final int dp_254 = com.welvino.merge.R.dimen.dp_254;
        public static final int dp_255 = com.welvino.merge.R.dimen.dp_255;
        public static final int dp_256 = com.welvino.merge.R.dimen.dp_256;
        public static final int dp_257 = com.welvino.merge.R.dimen.dp_257;
        public static final int dp_258 = com.welvino.merge.R.dimen.dp_258;
        public static final int dp_259 = com.welvino.merge.R.dimen.dp_259;
        public static final int dp_260 = com.welvino.merge.R.dimen.dp_260;
        public static final int dp_261 = com.welvino.merge.R.dimen.dp_261;
        public static final int dp_262 = com.welvino.merge.R.dimen.dp_262;
        public static final int dp_263 = com.welvino.merge.R.dimen.dp_263;
        public static final int dp_264 = com.welvino.merge.R.dimen.dp_264;
        public static final int dp_265 = com.welvino.merge.R.dimen.dp_265;
        public static final int dp_266 = com.welvino.merge.R.dimen.dp_266;
        public static final int dp_267 = com.welvino.merge.R.dimen.dp_267;
        public static final int dp_268 = com.welvino.merge.R.dimen.dp_268;
        public static final int dp_269 = com.welvino.merge.R.dimen.dp_269;
        public static final int dp_270 = com.welvino.merge.R.dimen.dp_270;
        public static final int dp_271 = com.welvino.merge.R.dimen.dp_271;
        public static final int dp_272 = com.welvino.merge.R.dimen.dp_272;
        public static final int dp_273 = com.welvino.merge.R.dimen.dp_273;
        public static final int dp_274 = com.welvino.merge.R.dimen.dp_274;
        public static final int dp_275 = com.welvino.merge.R.dimen.dp_275;
        public static final int dp_276 = com.welvino.merge.R.dimen.dp_276;
        public static final int dp_277 = com.welvino.merge.R.dimen.dp_277;
        public static final int dp_278 = com.welvino.merge.R.dimen.dp_278;
        public static final int dp_279 = com.welvino.merge.R.dimen.dp_279;
        public static final int dp_280 = com.welvino.merge.R.dimen.dp_280;
        public static final int dp_281 = com.welvino.merge.R.dimen.dp_281;
        public static final int dp_282 = com.welvino.merge.R.dimen.dp_282;
        public static final int dp_283 = com.welvino.merge.R.dimen.dp_283;
        public static final int dp_284 = com.welvino.merge.R.dimen.dp_284;
        public static final int dp_285 = com.welvino.merge.R.dimen.dp_285;
        public static final int dp_286 = com.welvino.merge.R.dimen.dp_286;
        public static final int dp_287 = com.welvino.merge.R.dimen.dp_287;
        public static final int dp_288 = com.welvino.merge.R.dimen.dp_288;
        public static final int dp_289 = com.welvino.merge.R.dimen.dp_289;
        public static final int dp_290 = com.welvino.merge.R.dimen.dp_290;
        public static final int dp_291 = com.welvino.merge.R.dimen.dp_291;
        public static final int dp_292 = com.welvino.merge.R.dimen.dp_292;
        public static final int dp_293 = com.welvino.merge.R.dimen.dp_293;
        public static final int dp_294 = com.welvino.merge.R.dimen.dp_294;
        public static final int dp_295 = com.welvino.merge.R.dimen.dp_295;
        public static final int dp_296 = com.welvino.merge.R.dimen.dp_296;
        public static final int dp_297 = com.welvino.merge.R.dimen.dp_297;
        public static final int dp_298 = com.welvino.merge.R.dimen.dp_298;
        public static final int dp_299 = com.welvino.merge.R.dimen.dp_299;
        public static final int dp_300 = com.welvino.merge.R.dimen.dp_300;
        public static final int dp_301 = com.welvino.merge.R.dimen.dp_301;
        public static final int dp_302 = com.welvino.merge.R.dimen.dp_302;
        public static final int dp_303 = com.welvino.merge.R.dimen.dp_303;
        public static final int dp_304 = com.welvino.merge.R.dimen.dp_304;
        public static final int dp_305 = com.welvino.merge.R.dimen.dp_305;
        public static final int dp_306 = com.welvino.merge.R.dimen.dp_306;
        public static final int dp_307 = com.welvino.merge.R.dimen.dp_307;
        public static final int dp_308 = com.welvino.merge.R.dimen.dp_308;
        public static final int dp_309 = com.welvino.merge.R.dimen.dp_309;
        public static final int dp_310 = com.welvino.merge.R.dimen.dp_310;
        public static final int dp_311 = com.welvino.merge.R.dimen.dp_311;
        public static final int dp_312 = com.welvino.merge.R.dimen.dp_312;
        public static final int dp_313 = com.welvino.merge.R.dimen.dp_313;
        public static final int dp_314 = com.welvino.merge.R.dimen.dp_314;
        public static final int dp_315 = com.welvino.merge.R.dimen.dp_315;
        public static final int dp_316 = com.welvino.merge.R.dimen.dp_316;
        public static final int dp_317 = com.welvino.merge.R.dimen.dp_317;
        public static final int dp_318 = com.welvino.merge.R.dimen.dp_318;
        public static final int dp_319 = com.welvino.merge.R.dimen.dp_319;
        public static final int dp_320 = com.welvino.merge.R.dimen.dp_320;
        public static final int dp_321 = com.welvino.merge.R.dimen.dp_321;
        public static final int dp_322 = com.welvino.merge.R.dimen.dp_322;
        public static final int dp_323 = com.welvino.merge.R.dimen.dp_323;
        public static final int dp_324 = com.welvino.merge.R.dimen.dp_324;
        public static final int dp_325 = com.welvino.merge.R.dimen.dp_325;
        public static final int dp_326 = com.welvino.merge.R.dimen.dp_326;
        public static final int dp_327 = com.welvino.merge.R.dimen.dp_327;
        public static final int dp_328 = com.welvino.merge.R.dimen.dp_328;
        public static final int dp_329 = com.welvino.merge.R.dimen.dp_329;
        public static final int dp_330 = com.welvino.merge.R.dimen.dp_330;
        public static final int dp_331 = com.welvino.merge.R.dimen.dp_331;
        public static final int dp_332 = com.welvino.merge.R.dimen.dp_332;
        public static final int dp_333 = com.welvino.merge.R.dimen.dp_333;
        public static final int dp_334 = com.welvino.merge.R.dimen.dp_334;
        public static final int dp_335 = com.welvino.merge.R.dimen.dp_335;
        public static final int dp_336 = com.welvino.merge.R.dimen.dp_336;
        public static final int dp_337 = com.welvino.merge.R.dimen.dp_337;
        public static final int dp_338 = com.welvino.merge.R.dimen.dp_338;
        public static final int dp_339 = com.welvino.merge.R.dimen.dp_339;
        public static final int dp_340 = com.welvino.merge.R.dimen.dp_340;
        public static final int dp_341 = com.welvino.merge.R.dimen.dp_341;
        public static final int dp_342 = com.welvino.merge.R.dimen.dp_342;
        public static final int dp_343 = com.welvino.merge.R.dimen.dp_343;
        public static final int dp_344 = com.welvino.merge.R.dimen.dp_344;
        public static final int dp_345 = com.welvino.merge.R.dimen.dp_345;
        public static final int dp_346 = com.welvino.merge.R.dimen.dp_346;
        public static final int dp_347 = com.welvino.merge.R.dimen.dp_347;
        public static final int dp_348 = com.welvino.merge.R.dimen.dp_348;
        public static final int dp_349 = com.welvino.merge.R.dimen.dp_349;
        public static final int dp_350 = com.welvino.merge.R.dimen.dp_350;
        public static final int dp_351 = com.welvino.merge.R.dimen.dp_351;
        public static final int dp_352 = com.welvino.merge.R.dimen.dp_352;
        public static final int dp_353 = com.welvino.merge.R.dimen.dp_353;
        public static final int dp_354 = com.welvino.merge.R.dimen.dp_354;
        public static final int dp_355 = com.welvino.merge.R.dimen.dp_355;
        public static final int dp_356 = com.welvino.merge.R.dimen.dp_356;
        public static final int dp_357 = com.welvino.merge.R.dimen.dp_357;
        public static final int dp_358 = com.welvino.merge.R.dimen.dp_358;
        public static final int dp_359 = com.welvino.merge.R.dimen.dp_359;
        public static final int dp_360 = com.welvino.merge.R.dimen.dp_360;
        public static final int dp_365 = com.welvino.merge.R.dimen.dp_365;
        public static final int dp_370 = com.welvino.merge.R.dimen.dp_370;
        public static final int dp_400 = com.welvino.merge.R.dimen.dp_400;
        public static final int dp_410 = com.welvino.merge.R.dimen.dp_410;
        public static final int dp_422 = com.welvino.merge.R.dimen.dp_422;
        public static final int public_height_10dp = com.welvino.merge.R.dimen.public_height_10dp;
        public static final int public_height_100dp = com.welvino.merge.R.dimen.public_height_100dp;
        public static final int public_height_110dp = com.welvino.merge.R.dimen.public_height_110dp;
        public static final int public_height_113dp = com.welvino.merge.R.dimen.public_height_113dp;
        public static final int public_height_120dp = com.welvino.merge.R.dimen.public_height_120dp;
        public static final int public_height_12dp = com.welvino.merge.R.dimen.public_height_12dp;
        public static final int public_font_10sp = com.welvino.merge.R.dimen.public_font_10sp;
        public static final int public_font_11sp = com.welvino.merge.R.dimen.public_font_11sp;
        public static final int public_font_12sp = com.welvino.merge.R.dimen.public_font_12sp;
        public static final int public_font_13sp = com.welvino.merge.R.dimen.public_font_13sp;
        public static final int public_font_14sp = com.welvino.merge.R.dimen.public_font_14sp;
        public static final int public_font_15sp = com.welvino.merge.R.dimen.public_font_15sp;
        public static final int public_font_16sp = com.welvino.merge.R.dimen.public_font_16sp;
        public static final int public_font_18sp = com.welvino.merge.R.dimen.public_font_18sp;
        public static final int public_font_20sp = com.welvino.merge.R.dimen.public_font_20sp;
        public static final int public_font_21sp = com.welvino.merge.R.dimen.public_font_21sp;
        public static final int public_font_24sp = com.welvino.merge.R.dimen.public_font_24sp;
        public static final int public_font_27sp = com.welvino.merge.R.dimen.public_font_27sp;
        public static final int public_font_30sp = com.welvino.merge.R.dimen.public_font_30sp;
        public static final int public_font_32sp = com.welvino.merge.R.dimen.public_font_32sp;
        public static final int public_font_36sp = com.welvino.merge.R.dimen.public_font_36sp;
        public static final int public_font_48sp = com.welvino.merge.R.dimen.public_font_48sp;

        public static final int padding_normal_text_top = com.welvino.merge.R.dimen.padding_normal_text_top;
        public static final int padding_normal_text_bottom = com.welvino.merge.R.dimen.padding_normal_text_bottom;
        public static final int padding_normal_text_left = com.welvino.merge.R.dimen.padding_normal_text_left;
        public static final int padding_normal_text_right = com.welvino.merge.R.dimen.padding_normal_text_right;
        public static final int padding_title_text_top = com.welvino.merge.R.dimen.padding_title_text_top;
        public static final int padding_title_text_bottom = com.welvino.merge.R.dimen.padding_title_text_bottom;
        public static final int padding_title_text_left = com.welvino.merge.R.dimen.padding_title_text_left;
        public static final int padding_title_text_right = com.welvino.merge.R.dimen.padding_title_text_right;
        public static final int normal_text_size = com.welvino.merge.R.dimen.normal_text_size;
        public static final int normal_text_button_size = com.welvino.merge.R.dimen.normal_text_button_size;
        public static final int normal_text_title_size = com.welvino.merge.R.dimen.normal_text_title_size;
        public static final int normal_text_12 = com.welvino.merge.R.dimen.normal_text_12;
        public static final int normal_text_10 = com.welvino.merge.R.dimen.normal_text_10;
        public static final int normal_text_nav_title_size = com.welvino.merge.R.dimen.normal_text_nav_title_size;
        public static final int normal_text_tab_size = com.welvino.merge.R.dimen.normal_text_tab_size;
        public static final int normal_nav_height = com.welvino.merge.R.dimen.normal_nav_height;
        public static final int normal_imageButton_height = com.welvino.merge.R.dimen.normal_imageButton_height;
        public static final int normal_imageButton_width = com.welvino.merge.R.dimen.normal_imageButton_width;
        public static final int normal_padding_top = com.welvino.merge.R.dimen.normal_padding_top;
        public static final int normal_image_height = com.welvino.merge.R.dimen.normal_image_height;
        public static final int normal_image_width = com.welvino.merge.R.dimen.normal_image_width;
        public static final int next_margin_right = com.welvino.merge.R.dimen.next_margin_right;
        public static final int ll_user_height = com.welvino.merge.R.dimen.ll_user_height;
        public static final int ll_height_item = com.welvino.merge.R.dimen.ll_height_item;
        public static final int ll_user_margin_left = com.welvino.merge.R.dimen.ll_user_margin_left;
        public static final int gender_margin_left = com.welvino.merge.R.dimen.gender_margin_left;
        public static final int professional_margin_top = com.welvino.merge.R.dimen.professional_margin_top;

/**
 * Holds the dimen resource constants, each one forwarded to the matching
 * field in the merged module's R class.
 */
		  public static final int public_height_130dp =  com.welvino.merge.R.dimen.public_height_130dp;
		  public static final int public_height_150dp =  com.welvino.merge.R.dimen.public_height_150dp;
		  public static final int public_height_15dp =  com.welvino.merge.R.dimen.public_height_15dp;
		  public static final int public_height_160dp =  com.welvino.merge.R.dimen.public_height_160dp;
		  public static final int public_height_168dp =  com.welvino.merge.R.dimen.public_height_168dp;
		  public static final int public_height_195dp =  com.welvino.merge.R.dimen.public_height_195dp;
		  public static final int public_height_1dp =  com.welvino.merge.R.dimen.public_height_1dp;
		  public static final int public_height_20dp =  com.welvino.merge.R.dimen.public_height_20dp;
		  public static final int public_height_218dp =  com.welvino.merge.R.dimen.public_height_218dp;
		  public static final int public_height_23dp =  com.welvino.merge.R.dimen.public_height_23dp;
		  public static final int public_height_24dp =  com.welvino.merge.R.dimen.public_height_24dp;
		  public static final int public_height_250dp =  com.welvino.merge.R.dimen.public_height_250dp;
		  public static final int public_height_25dp =  com.welvino.merge.R.dimen.public_height_25dp;
		  public static final int public_height_260dp =  com.welvino.merge.R.dimen.public_height_260dp;
		  public static final int public_height_275dp =  com.welvino.merge.R.dimen.public_height_275dp;
		  public static final int public_height_30dp =  com.welvino.merge.R.dimen.public_height_30dp;
		  public static final int public_height_33dp =  com.welvino.merge.R.dimen.public_height_33dp;
		  public static final int public_height_35dp =  com.welvino.merge.R.dimen.public_height_35dp;
		  public static final int public_height_3dp =  com.welvino.merge.R.dimen.public_height_3dp;
		  public static final int public_height_40dp =  com.welvino.merge.R.dimen.public_height_40dp;
		  public static final int public_height_415dp =  com.welvino.merge.R.dimen.public_height_415dp;
		  public static final int public_height_45dp =  com.welvino.merge.R.dimen.public_height_45dp;
		  public static final int public_height_48dp =  com.welvino.merge.R.dimen.public_height_48dp;
		  public static final int public_height_50dp =  com.welvino.merge.R.dimen.public_height_50dp;
		  public static final int public_height_53dp =  com.welvino.merge.R.dimen.public_height_53dp;
		  public static final int public_height_55dp =  com.welvino.merge.R.dimen.public_height_55dp;
		  public static final int public_height_5dp =  com.welvino.merge.R.dimen.public_height_5dp;
		  public static final int public_height_60dp =  com.welvino.merge.R.dimen.public_height_60dp;
		  public static final int public_height_70dp =  com.welvino.merge.R.dimen.public_height_70dp;
		  public static final int public_height_72dp =  com.welvino.merge.R.dimen.public_height_72dp;
		  public static final int public_height_75dp =  com.welvino.merge.R.dimen.public_height_75dp;
		  public static final int public_height_80dp =  com.welvino.merge.R.dimen.public_height_80dp;
		  public static final int public_height_8dp =  com.welvino.merge.R.dimen.public_height_8dp;
		  public static final int public_height_90dp =  com.welvino.merge.R.dimen.public_height_90dp;
		  public static final int public_line_space_17dp =  com.welvino.merge.R.dimen.public_line_space_17dp;
		  public static final int public_mar_15dp =  com.welvino.merge.R.dimen.public_mar_15dp;
		  public static final int public_mar_5dp =  com.welvino.merge.R.dimen.public_mar_5dp;
		  public static final int public_mar_bottom_10dp =  com.welvino.merge.R.dimen.public_mar_bottom_10dp;
		  public static final int public_mar_bottom_105dp =  com.welvino.merge.R.dimen.public_mar_bottom_105dp;
		  public static final int public_mar_bottom_11dp =  com.welvino.merge.R.dimen.public_mar_bottom_11dp;
		  public static final int public_mar_bottom_15dp =  com.welvino.merge.R.dimen.public_mar_bottom_15dp;
		  public static final int public_mar_bottom_18dp =  com.welvino.merge.R.dimen.public_mar_bottom_18dp;
		  public static final int public_mar_bottom_20dp =  com.welvino.merge.R.dimen.public_mar_bottom_20dp;
		  public static final int public_mar_bottom_30dp =  com.welvino.merge.R.dimen.public_mar_bottom_30dp;
		  public static final int public_mar_bottom_50dp =  com.welvino.merge.R.dimen.public_mar_bottom_50dp;
		  public static final int public_mar_bottom_5dp =  com.welvino.merge.R.dimen.public_mar_bottom_5dp;
		  public static final int public_mar_bottom_75dp =  com.welvino.merge.R.dimen.public_mar_bottom_75dp;
		  public static final int public_mar_bottom_8dp =  com.welvino.merge.R.dimen.public_mar_bottom_8dp;
		  public static final int public_mar_bottom_9dp =  com.welvino.merge.R.dimen.public_mar_bottom_9dp;
		  public static final int public_mar_left_10dp =  com.welvino.merge.R.dimen.public_mar_left_10dp;
		  public static final int public_mar_left_15dp =  com.welvino.merge.R.dimen.public_mar_left_15dp;
		  public static final int public_mar_left_24dp =  com.welvino.merge.R.dimen.public_mar_left_24dp;
		  public static final int public_mar_left_30dp =  com.welvino.merge.R.dimen.public_mar_left_30dp;
		  public static final int public_mar_left_38dp =  com.welvino.merge.R.dimen.public_mar_left_38dp;
		  public static final int public_mar_left_5dp =  com.welvino.merge.R.dimen.public_mar_left_5dp;
		  public static final int public_mar_left_60dp =  com.welvino.merge.R.dimen.public_mar_left_60dp;
		  public static final int public_mar_left_8dp =  com.welvino.merge.R.dimen.public_mar_left_8dp;
		  public static final int public_mar_left_9dp =  com.welvino.merge.R.dimen.public_mar_left_9dp;
		  public static final int public_mar_right_10dp =  com.welvino.merge.R.dimen.public_mar_right_10dp;
		  public static final int public_mar_right_15dp =  com.welvino.merge.R.dimen.public_mar_right_15dp;
		  public static final int public_mar_right_24dp =  com.welvino.merge.R.dimen.public_mar_right_24dp;
		  public static final int public_mar_right_30dp =  com.welvino.merge.R.dimen.public_mar_right_30dp;
		  public static final int public_mar_right_50dp =  com.welvino.merge.R.dimen.public_mar_right_50dp;
		  public static final int public_mar_right_5dp =  com.welvino.merge.R.dimen.public_mar_right_5dp;
		  public static final int public_mar_right_75dp =  com.welvino.merge.R.dimen.public_mar_right_75dp;
		  public static final int public_mar_right_8dp =  com.welvino.merge.R.dimen.public_mar_right_8dp;
		  public static final int public_mar_top_10dp =  com.welvino.merge.R.dimen.public_mar_top_10dp;
		  public static final int public_mar_top_105dp =  com.welvino.merge.R.dimen.public_mar_top_105dp;
		  public static final int public_mar_top_11dp =  com.welvino.merge.R.dimen.public_mar_top_11dp;
		  public static final int public_mar_top_120dp =  com.welvino.merge.R.dimen.public_mar_top_120dp;
		  public static final int public_mar_top_13dp =  com.welvino.merge.R.dimen.public_mar_top_13dp;
		  public static final int public_mar_top_140dp =  com.welvino.merge.R.dimen.public_mar_top_140dp;
		  public static final int public_mar_top_15dp =  com.welvino.merge.R.dimen.public_mar_top_15dp;
		  public static final int public_mar_top_18dp =  com.welvino.merge.R.dimen.public_mar_top_18dp;
		  public static final int public_mar_top_20dp =  com.welvino.merge.R.dimen.public_mar_top_20dp;
		  public static final int public_mar_top_30dp =  com.welvino.merge.R.dimen.public_mar_top_30dp;
		  public static final int public_mar_top_35dp =  com.welvino.merge.R.dimen.public_mar_top_35dp;
		  public static final int public_mar_top_40dp =  com.welvino.merge.R.dimen.public_mar_top_40dp;
		  public static final int public_mar_top_50dp =  com.welvino.merge.R.dimen.public_mar_top_50dp;
		  public static final int public_mar_top_5dp =  com.welvino.merge.R.dimen.public_mar_top_5dp;
		  public static final int public_mar_top_75dp =  com.welvino.merge.R.dimen.public_mar_top_75dp;
		  public static final int public_mar_top_8dp =  com.welvino.merge.R.dimen.public_mar_top_8dp;
		  public static final int public_mar_top_90dp =  com.welvino.merge.R.dimen.public_mar_top_90dp;
		  public static final int public_mar_top_9dp =  com.welvino.merge.R.dimen.public_mar_top_9dp;
		  public static final int public_pad_bottom_10dp =  com.welvino.merge.R.dimen.public_pad_bottom_10dp;
		  public static final int public_pad_bottom_18dp =  com.welvino.merge.R.dimen.public_pad_bottom_18dp;
		  public static final int public_pad_bottom_20dp =  com.welvino.merge.R.dimen.public_pad_bottom_20dp;
		  public static final int public_pad_bottom_30dp =  com.welvino.merge.R.dimen.public_pad_bottom_30dp;
		  public static final int public_pad_bottom_5dp =  com.welvino.merge.R.dimen.public_pad_bottom_5dp;
		  public static final int public_pad_bottom_8dp =  com.welvino.merge.R.dimen.public_pad_bottom_8dp;
		  public static final int public_pad_left_10dp =  com.welvino.merge.R.dimen.public_pad_left_10dp;
		  public static final int public_pad_left_13dp =  com.welvino.merge.R.dimen.public_pad_left_13dp;
		  public static final int public_pad_left_18dp =  com.welvino.merge.R.dimen.public_pad_left_18dp;
		  public static final int public_pad_left_20dp =  com.welvino.merge.R.dimen.public_pad_left_20dp;
		  public static final int public_pad_left_30dp =  com.welvino.merge.R.dimen.public_pad_left_30dp;
		  public static final int public_pad_left_4dp =  com.welvino.merge.R.dimen.public_pad_left_4dp;
		  public static final int public_pad_left_50dp =  com.welvino.merge.R.dimen.public_pad_left_50dp;
		  public static final int public_pad_left_5dp =  com.welvino.merge.R.dimen.public_pad_left_5dp;
		  public static final int public_pad_left_8dp =  com.welvino.merge.R.dimen.public_pad_left_8dp;
		  public static final int public_pad_right_10dp =  com.welvino.merge.R.dimen.public_pad_right_10dp;
		  public static final int public_pad_right_13dp =  com.welvino.merge.R.dimen.public_pad_right_13dp;
		  public static final int public_pad_right_20dp =  com.welvino.merge.R.dimen.public_pad_right_20dp;
		  public static final int public_pad_right_24dp =  com.welvino.merge.R.dimen.public_pad_right_24dp;
		  public static final int public_pad_right_30dp =  com.welvino.merge.R.dimen.public_pad_right_30dp;
		  public static final int public_pad_right_4dp =  com.welvino.merge.R.dimen.public_pad_right_4dp;
		  public static final int public_pad_right_50dp =  com.welvino.merge.R.dimen.public_pad_right_50dp;
		  public static final int public_pad_right_5dp =  com.welvino.merge.R.dimen.public_pad_right_5dp;
		  public static final int public_pad_right_8dp =  com.welvino.merge.R.dimen.public_pad_right_8dp;
		  public static final int public_pad_top_10dp =  com.welvino.merge.R.dimen.public_pad_top_10dp;
		  public static final int public_pad_top_13dp =  com.welvino.merge.R.dimen.public_pad_top_13dp;
		  public static final int public_pad_top_18dp =  com.welvino.merge.R.dimen.public_pad_top_18dp;
		  public static final int public_pad_top_20dp =  com.welvino.merge.R.dimen.public_pad_top_20dp;
		  public static final int public_pad_top_30dp =  com.welvino.merge.R.dimen.public_pad_top_30dp;
		  public static final int public_pad_top_5dp =  com.welvino.merge.R.dimen.public_pad_top_5dp;
		  public static final int public_pad_top_75dp =  com.welvino.merge.R.dimen.public_pad_top_75dp;
		  public static final int public_pad_top_8dp =  com.welvino.merge.R.dimen.public_pad_top_8dp;
		  public static final int public_padding_10dp =  com.welvino.merge.R.dimen.public_padding_10dp;
		  public static final int public_padding_15dp =  com.welvino.merge.R.dimen.public_padding_15dp;
		  public static final int public_padding_18dp =  com.welvino.merge.R.dimen.public_padding_18dp;
		  public static final int public_padding_20dp =  com.welvino.merge.R.dimen.public_padding_20dp;
		  public static final int public_padding_30dp =  com.welvino.merge.R.dimen.public_padding_30dp;
		  public static final int public_padding_3dp =  com.welvino.merge.R.dimen.public_padding_3dp;
		  public static final int public_padding_5dp =  com.welvino.merge.R.dimen.public_padding_5dp;
		  public static final int public_padding_8dp =  com.welvino.merge.R.dimen.public_padding_8dp;
		  public static final int public_padding_9dp =  com.welvino.merge.R.dimen.public_padding_9dp;
		  public static final int public_width_100dp =  com.welvino.merge.R.dimen.public_width_100dp;
		  public static final int public_width_102dp =  com.welvino.merge.R.dimen.public_width_102dp;
		  public static final int public_width_105dp =  com.welvino.merge.R.dimen.public_width_105dp;
		  public static final int public_width_10dp =  com.welvino.merge.R.dimen.public_width_10dp;
		  public static final int public_width_120dp =  com.welvino.merge.R.dimen.public_width_120dp;
		  public static final int public_width_12dp =  com.welvino.merge.R.dimen.public_width_12dp;
		  public static final int public_width_130dp =  com.welvino.merge.R.dimen.public_width_130dp;
		  public static final int public_width_150dp =  com.welvino.merge.R.dimen.public_width_150dp;
		  public static final int public_width_15dp =  com.welvino.merge.R.dimen.public_width_15dp;
		  public static final int public_width_160dp =  com.welvino.merge.R.dimen.public_width_160dp;
		  public static final int public_width_185dp =  com.welvino.merge.R.dimen.public_width_185dp;
		  public static final int public_width_18dp =  com.welvino.merge.R.dimen.public_width_18dp;
		  public static final int public_width_1dp =  com.welvino.merge.R.dimen.public_width_1dp;
		  public static final int public_width_200dp =  com.welvino.merge.R.dimen.public_width_200dp;
		  public static final int public_width_20dp =  com.welvino.merge.R.dimen.public_width_20dp;
		  public static final int public_width_210dp =  com.welvino.merge.R.dimen.public_width_210dp;
		  public static final int public_width_23dp =  com.welvino.merge.R.dimen.public_width_23dp;
		  public static final int public_width_24dp =  com.welvino.merge.R.dimen.public_width_24dp;
		  public static final int public_width_25dp =  com.welvino.merge.R.dimen.public_width_25dp;
		  public static final int public_width_300dp =  com.welvino.merge.R.dimen.public_width_300dp;
		  public static final int public_width_30dp =  com.welvino.merge.R.dimen.public_width_30dp;
		  public static final int public_width_339dp =  com.welvino.merge.R.dimen.public_width_339dp;
		  public static final int public_width_33dp =  com.welvino.merge.R.dimen.public_width_33dp;
		  public static final int public_width_350dp =  com.welvino.merge.R.dimen.public_width_350dp;
		  public static final int public_width_35dp =  com.welvino.merge.R.dimen.public_width_35dp;
		  public static final int public_width_365dp =  com.welvino.merge.R.dimen.public_width_365dp;
		  public static final int public_width_40dp =  com.welvino.merge.R.dimen.public_width_40dp;
		  public static final int public_width_450dp =  com.welvino.merge.R.dimen.public_width_450dp;
		  public static final int public_width_48dp =  com.welvino.merge.R.dimen.public_width_48dp;
		  public static final int public_width_50dp =  com.welvino.merge.R.dimen.public_width_50dp;
		  public static final int public_width_53dp =  com.welvino.merge.R.dimen.public_width_53dp;
		  public static final int public_width_5dp =  com.welvino.merge.R.dimen.public_width_5dp;
		  public static final int public_width_60dp =  com.welvino.merge.R.dimen.public_width_60dp;
		  public static final int public_width_70dp =  com.welvino.merge.R.dimen.public_width_70dp;
		  public static final int public_width_72dp =  com.welvino.merge.R.dimen.public_width_72dp;
		  public static final int public_width_75dp =  com.welvino.merge.R.dimen.public_width_75dp;
		  public static final int public_width_80dp =  com.welvino.merge.R.dimen.public_width_80dp;
		  public static final int public_width_8dp =  com.welvino.merge.R.dimen.public_width_8dp;
		  public static final int public_width_90dp =  com.welvino.merge.R.dimen.public_width_90dp;
		  public static final int rd_bottombar_button_space =  com.welvino.merge.R.dimen.rd_bottombar_button_space;
		  public static final int s13 =  com.welvino.merge.R.dimen.s13;
		  public static final int s16 =  com.welvino.merge.R.dimen.s16;
		  public static final int s8 =  com.welvino.merge.R.dimen.s8;
		  public static final int school_name_margin_top =  com.welvino.merge.R.dimen.school_name_margin_top;
		  public static final int school_name_text_size =  com.welvino.merge.R.dimen.school_name_text_size;
		  public static final int sp_10 =  com.welvino.merge.R.dimen.sp_10;
		  public static final int sp_11 =  com.welvino.merge.R.dimen.sp_11;
		  public static final int sp_12 =  com.welvino.merge.R.dimen.sp_12;
		  public static final int sp_13 =  com.welvino.merge.R.dimen.sp_13;
		  public static final int sp_14 =  com.welvino.merge.R.dimen.sp_14;
		  public static final int sp_15 =  com.welvino.merge.R.dimen.sp_15;
		  public static final int sp_16 =  com.welvino.merge.R.dimen.sp_16;
		  public static final int sp_17 =  com.welvino.merge.R.dimen.sp_17;
		  public static final int sp_18 =  com.welvino.merge.R.dimen.sp_18;
		  public static final int sp_19 =  com.welvino.merge.R.dimen.sp_19;
		  public static final int sp_20 =  com.welvino.merge.R.dimen.sp_20;
		  public static final int sp_21 =  com.welvino.merge.R.dimen.sp_21;
		  public static final int sp_22 =  com.welvino.merge.R.dimen.sp_22;
		  public static final int sp_23 =  com.welvino.merge.R.dimen.sp_23;
		  public static final int sp_24 =  com.welvino.merge.R.dimen.sp_24;
		  public static final int sp_25 =  com.welvino.merge.R.dimen.sp_25;
		  public static final int sp_28 =  com.welvino.merge.R.dimen.sp_28;
		  public static final int sp_30 =  com.welvino.merge.R.dimen.sp_30;
		  public static final int sp_32 =  com.welvino.merge.R.dimen.sp_32;
		  public static final int sp_34 =  com.welvino.merge.R.dimen.sp_34;
		  public static final int sp_36 =  com.welvino.merge.R.dimen.sp_36;
		  public static final int sp_38 =  com.welvino.merge.R.dimen.sp_38;
		  public static final int sp_40 =  com.welvino.merge.R.dimen.sp_40;
		  public static final int sp_42 =  com.welvino.merge.R.dimen.sp_42;
		  public static final int sp_48 =  com.welvino.merge.R.dimen.sp_48;
		  public static final int sp_6 =  com.welvino.merge.R.dimen.sp_6;
		  public static final int sp_7 =  com.welvino.merge.R.dimen.sp_7;
		  public static final int sp_8 =  com.welvino.merge.R.dimen.sp_8;
		  public static final int sp_9 =  com.welvino.merge.R.dimen.sp_9;
		  public static final int textview_height =  com.welvino.merge.R.dimen.textview_height;
		  public static final int user_name_size =  com.welvino.merge.R.dimen.user_name_size;
		  public static final int user_photo_height =  com.welvino.merge.R.dimen.user_photo_height;
		  public static final int user_photo_margin_left =  com.welvino.merge.R.dimen.user_photo_margin_left;
		  public static final int user_photo_width =  com.welvino.merge.R.dimen.user_photo_width;
		  public static final int ux_dialog_button_height =  com.welvino.merge.R.dimen.ux_dialog_button_height;
		  public static final int ux_horz_left_margin_pad =  com.welvino.merge.R.dimen.ux_horz_left_margin_pad;
		  public static final int ux_horz_left_margin_phone =  com.welvino.merge.R.dimen.ux_horz_left_margin_phone;
		  public static final int ux_horz_right_margin_pad =  com.welvino.merge.R.dimen.ux_horz_right_margin_pad;
		  public static final int ux_horz_right_margin_phone =  com.welvino.merge.R.dimen.ux_horz_right_margin_phone;
		  public static final int ux_list_item_height_1l_pad =  com.welvino.merge.R.dimen.ux_list_item_height_1l_pad;
		  public static final int ux_list_item_height_1l_phone =  com.welvino.merge.R.dimen.ux_list_item_height_1l_phone;
		  public static final int ux_list_item_height_2l_pad =  com.welvino.merge.R.dimen.ux_list_item_height_2l_pad;
		  public static final int ux_list_item_height_2l_phone =  com.welvino.merge.R.dimen.ux_list_item_height_2l_phone;
		  public static final int ux_shadow_height =  com.welvino.merge.R.dimen.ux_shadow_height;
		  public static final int ux_tab_height =  com.welvino.merge.R.dimen.ux_tab_height;
		  public static final int ux_tab_selection_height =  com.welvino.merge.R.dimen.ux_tab_selection_height;
		  public static final int ux_text_height_annotation_content =  com.welvino.merge.R.dimen.ux_text_height_annotation_content;
		  public static final int ux_text_height_annotation_item_page =  com.welvino.merge.R.dimen.ux_text_height_annotation_item_page;
	}

    public static final class anim {
        public static final int pb_anim_b2t_hidden = com.welvino.merge.R.anim.pb_anim_b2t_hidden;
        public static final int pb_anim_b2t_show = com.welvino.merge.R.anim.pb_anim_b2t_show;
        public static final int pep_alph_in = com.welvino.merge.R.anim.pep_alph_in;
        public static final int pep_alph_out = com.welvino.merge.R.anim.pep_alph_out;
        public static final int pep_dia_in_left = com.welvino.merge.R.anim.pep_dia_in_left;
        public static final int pep_dia_in_r = com.welvino.merge.R.anim.pep_dia_in_r;
        public static final int pep_dia_in_top = com.welvino.merge.R.anim.pep_dia_in_top;
        public static final int pep_dia_out_left = com.welvino.merge.R.anim.pep_dia_out_left;
        public static final int pep_dia_out_r = com.welvino.merge.R.anim.pep_dia_out_r;
        public static final int pep_dia_out_top = com.welvino.merge.R.anim.pep_dia_out_top;
        public static final int pep_title_in = com.welvino.merge.R.anim.pep_title_in;
        public static final int pep_title_out = com.welvino.merge.R.anim.pep_title_out;
        public static final int public_dialog_enter = com.welvino.merge.R.anim.public_dialog_enter;
        public static final int public_dialog_exit = com.welvino.merge.R.anim.public_dialog_exit;
        public static final int public_fade_in = com.welvino.merge.R.anim.public_fade_in;
        public static final int public_fade_out = com.welvino.merge.R.anim.public_fade_out;
        public static final int public_push_in = com.welvino.merge.R.anim.public_push_in;
        public static final int public_push_out = com.welvino.merge.R.anim.public_push_out;
        public static final int public_translate_center_to_left = com.welvino.merge.R.anim.public_translate_center_to_left;
        public static final int public_translate_center_to_right = com.welvino.merge.R.anim.public_translate_center_to_right;
        public static final int public_translate_left_to_center = com.welvino.merge.R.anim.public_translate_left_to_center;
        public static final int public_translate_right_to_center = com.welvino.merge.R.anim.public_translate_right_to_center;
        public static final int view_anim_btot_hide = com.welvino.merge.R.anim.view_anim_btot_hide;
        public static final int view_anim_btot_show = com.welvino.merge.R.anim.view_anim_btot_show;
        public static final int view_anim_ltor_hide = com.welvino.merge.R.anim.view_anim_ltor_hide;
        public static final int view_anim_ltor_show = com.welvino.merge.R.anim.view_anim_ltor_show;
        public static final int view_anim_rtol_hide = com.welvino.merge.R.anim.view_anim_rtol_hide;
        public static final int view_anim_rtol_show = com.welvino.merge.R.anim.view_anim_rtol_show;
        public static final int view_anim_ttob_hide = com.welvino.merge.R.anim.view_anim_ttob_hide;
        public static final int view_anim_ttob_show = com.welvino.merge.R.anim.view_anim_ttob_show;
        public static final int view_anim_visible_hide = com.welvino.merge.R.anim.view_anim_visible_hide;
        public static final int view_anim_visible_show = com.welvino.merge.R.anim.view_anim_visible_show;
    }

    public static final class array {
        public static final int bookshell_book_section = com.welvino.merge.R.array.bookshell_book_section;
    }

    public static final class attr {
        public static final int background_view = com.welvino.merge.R.attr.background_view;
        public static final int borderColor = com.welvino.merge.R.attr.borderColor;
        public static final int borderThickness = com.welvino.merge.R.attr.borderThickness;
        public static final int cpv_innerBackgroundColor = com.welvino.merge.R.attr.cpv_innerBackgroundColor;
        public static final int cpv_innerPadding = com.welvino.merge.R.attr.cpv_innerPadding;
        public static final int cpv_innerProgressColor = com.welvino.merge.R.attr.cpv_innerProgressColor;
        public static final int cpv_outerColor = com.welvino.merge.R.attr.cpv_outerColor;
        public static final int cpv_outerSize = com.welvino.merge.R.attr.cpv_outerSize;
        public static final int cpv_progressNormalColor = com.welvino.merge.R.attr.cpv_progressNormalColor;
        public static final int cpv_progressNormalSize = com.welvino.merge.R.attr.cpv_progressNormalSize;
        public static final int cpv_progressReachColor = com.welvino.merge.R.attr.cpv_progressReachColor;
        public static final int cpv_progressReachSize = com.welvino.merge.R.attr.cpv_progressReachSize;
        public static final int cpv_progressStartArc = com.welvino.merge.R.attr.cpv_progressStartArc;
        public static final int cpv_progressStyle = com.welvino.merge.R.attr.cpv_progressStyle;
        public static final int cpv_progressTextColor = com.welvino.merge.R.attr.cpv_progressTextColor;
        public static final int cpv_progressTextOffset = com.welvino.merge.R.attr.cpv_progressTextOffset;
        public static final int cpv_progressTextPrefix = com.welvino.merge.R.attr.cpv_progressTextPrefix;
        public static final int cpv_progressTextSize = com.welvino.merge.R.attr.cpv_progressTextSize;
        public static final int cpv_progressTextSkewX = com.welvino.merge.R.attr.cpv_progressTextSkewX;
        public static final int cpv_progressTextSuffix = com.welvino.merge.R.attr.cpv_progressTextSuffix;
        public static final int cpv_progressTextVisible = com.welvino.merge.R.attr.cpv_progressTextVisible;
        public static final int cpv_radius = com.welvino.merge.R.attr.cpv_radius;
        public static final int cpv_reachCapRound = com.welvino.merge.R.attr.cpv_reachCapRound;
        public static final int fm_default_director = com.welvino.merge.R.attr.fm_default_director;
        public static final int fm_default_statu = com.welvino.merge.R.attr.fm_default_statu;
        public static final int maxs = com.welvino.merge.R.attr.maxs;
        public static final int numberProgressBarStyle_pep = com.welvino.merge.R.attr.numberProgressBarStyle_pep;
        public static final int progress_reached_bar_heights = com.welvino.merge.R.attr.progress_reached_bar_heights;
        public static final int progress_reached_colors = com.welvino.merge.R.attr.progress_reached_colors;
        public static final int progress_text_colors = com.welvino.merge.R.attr.progress_text_colors;
        public static final int progress_text_offsets = com.welvino.merge.R.attr.progress_text_offsets;
        public static final int progress_text_sizes = com.welvino.merge.R.attr.progress_text_sizes;
        public static final int progress_unreached_bar_heights = com.welvino.merge.R.attr.progress_unreached_bar_heights;
        public static final int progress_unreached_colors = com.welvino.merge.R.attr.progress_unreached_colors;
        public static final int progresss = com.welvino.merge.R.attr.progresss;
        public static final int public_drawableBottomHeight = com.welvino.merge.R.attr.public_drawableBottomHeight;
        public static final int public_drawableBottomWidth = com.welvino.merge.R.attr.public_drawableBottomWidth;
        public static final int public_drawableLeftHeight = com.welvino.merge.R.attr.public_drawableLeftHeight;
        public static final int public_drawableLeftWidth = com.welvino.merge.R.attr.public_drawableLeftWidth;
        public static final int public_drawableRightHeight = com.welvino.merge.R.attr.public_drawableRightHeight;
        public static final int public_drawableRightWidth = com.welvino.merge.R.attr.public_drawableRightWidth;
        public static final int public_drawableTopHeight = com.welvino.merge.R.attr.public_drawableTopHeight;
        public static final int public_drawableTopWidth = com.welvino.merge.R.attr.public_drawableTopWidth;
        public static final int siv_border_color = com.welvino.merge.R.attr.siv_border_color;
        public static final int siv_border_width = com.welvino.merge.R.attr.siv_border_width;
        public static final int siv_pressed_alpha = com.welvino.merge.R.attr.siv_pressed_alpha;
        public static final int siv_pressed_color = com.welvino.merge.R.attr.siv_pressed_color;
        public static final int siv_radius = com.welvino.merge.R.attr.siv_radius;
        public static final int siv_shape_type = com.welvino.merge.R.attr.siv_shape_type;
        public static final int sjv_color = com.welvino.merge.R.attr.sjv_color;
        public static final int sjv_direction = com.welvino.merge.R.attr.sjv_direction;
        public static final int sjv_resolutionHeight = com.welvino.merge.R.attr.sjv_resolutionHeight;
        public static final int sjv_resolutionWidth = com.welvino.merge.R.attr.sjv_resolutionWidth;
        public static final int sliding_mode = com.welvino.merge.R.attr.sliding_mode;
        public static final int sliding_pointer_mode = com.welvino.merge.R.attr.sliding_pointer_mode;
        public static final int top_max = com.welvino.merge.R.attr.top_max;
    }

    public static final class id {
        public static final int yjxy_sdk_main_fragment = com.welvino.merge.R.id.yjxy_sdk_main_fragment;
    }
}
