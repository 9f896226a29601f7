package com.velvonia.yjxy.commonres;

/**
 * 统一常量类
 *
 */
public final class R {

    public static final class string {
        public static final int rv_no_rights = com.welvino.merge.R.string.rv_no_rights;
        public static final int rv_invalid_license = com.welvino.merge.R.string.rv_invalid_license;

        public static final int ml_system_light = com.welvino.merge.R.string.ml_system_light;
        public static final int name_no_empty = com.welvino.merge.R.string.name_no_empty;
        public static final int no_permission = com.welvino.merge.R.string.no_permission;
        public static final int picture_source = com.welvino.merge.R.string.picture_source;
        public static final int fx_string_reply = com.welvino.merge.R.string.fx_string_reply;
        public static final int fx_string_note = com.welvino.merge.R.string.fx_string_note;
        public static final int fx_string_ok = com.welvino.merge.R.string.fx_string_ok;
        public static final int fx_string_open = com.welvino.merge.R.string.fx_string_open;
        public static final int fx_string_rename = com.welvino.merge.R.string.fx_string_rename;
        public static final int fx_string_save = com.welvino.merge.R.string.fx_string_save;
        public static final int fx_string_saveas = com.welvino.merge.R.string.fx_string_saveas;
        public static final int fx_string_smartcrop = com.welvino.merge.R.string.fx_string_smartcrop;
        public static final int fx_string_pan_zoom_title = com.welvino.merge.R.string.fx_string_pan_zoom_title;
        public static final int fx_string_opacity = com.welvino.merge.R.string.fx_string_opacity;
        public static final int fx_string_rotation = com.welvino.merge.R.string.fx_string_rotation;

        public static final int hm_back = com.welvino.merge.R.string.hm_back;
        public static final int hm_document = com.welvino.merge.R.string.hm_document;
        public static final int hm_sign = com.welvino.merge.R.string.hm_sign;
        public static final int hm_signout = com.welvino.merge.R.string.hm_signout;
        public static final int hm_clear = com.welvino.merge.R.string.hm_clear;
        public static final int fx_string_passwordDialog_title = com.welvino.merge.R.string.fx_string_passwordDialog_title;
        public static final int fx_string_signature = com.welvino.merge.R.string.fx_string_signature;
        public static final int fx_string_underline = com.welvino.merge.R.string.fx_string_underline;
        public static final int fx_string_squiggly = com.welvino.merge.R.string.fx_string_squiggly;
        public static final int fx_string_strikeout = com.welvino.merge.R.string.fx_string_strikeout;
        public static final int fx_string_replacetext = com.welvino.merge.R.string.fx_string_replacetext;


        public static final int rv_deivce_limitation = com.welvino.merge.R.string.rv_deivce_limitation;
        public static final int rd_show_res = com.welvino.merge.R.string.rd_show_res;
        public static final int rd_menu_file = com.welvino.merge.R.string.rd_menu_file;
        public static final int rd_bar_paging = com.welvino.merge.R.string.rd_bar_paging;
        public static final int rd_bar_panel = com.welvino.merge.R.string.rd_bar_panel;
        public static final int rd_bar_reslist = com.welvino.merge.R.string.rd_bar_reslist;
        public static final int rd_bar_setting = com.welvino.merge.R.string.rd_bar_setting;
        public static final int rd_bar_edit = com.welvino.merge.R.string.rd_bar_edit;
        public static final int rd_bar_ink = com.welvino.merge.R.string.rd_bar_ink;
        public static final int rd_bar_note = com.welvino.merge.R.string.rd_bar_note;
        public static final int rd_bar_sign = com.welvino.merge.R.string.rd_bar_sign;
        public static final int rd_comment_reply_list = com.welvino.merge.R.string.rd_comment_reply_list;
        public static final int rd_coverpage_topbar_title = com.welvino.merge.R.string.rd_coverpage_topbar_title;
        public static final int rd_facingmode_topbar_title = com.welvino.merge.R.string.rd_facingmode_topbar_title;
        public static final int rd_reflow_topbar_title = com.welvino.merge.R.string.rd_reflow_topbar_title;
        public static final int rd_panzoom_topbar_title = com.welvino.merge.R.string.rd_panzoom_topbar_title;
        public static final int rd_crop_topbar_title = com.welvino.merge.R.string.rd_crop_topbar_title;
        public static final int rd_gotopage_toolbar_go = com.welvino.merge.R.string.rd_gotopage_toolbar_go;

        public static final int rd_am_item_copy_text = com.welvino.merge.R.string.rd_am_item_copy_text;
        public static final int rd_am_item_add_sign = com.welvino.merge.R.string.rd_am_item_add_sign;
        public static final int rd_panel_clear_comment = com.welvino.merge.R.string.rd_panel_clear_comment;
        public static final int rd_panel_clear_readingbookmarks = com.welvino.merge.R.string.rd_panel_clear_readingbookmarks;

        public static final int rv_gotopage_error_toast = com.welvino.merge.R.string.rv_gotopage_error_toast;

        public static final int rd_pb_scale = com.welvino.merge.R.string.rd_pb_scale;
        public static final int rd_bar_shotscreen = com.welvino.merge.R.string.rd_bar_shotscreen;
        public static final int rd_bar_light = com.welvino.merge.R.string.rd_bar_light;
        public static final int rd_bar_bookmark = com.welvino.merge.R.string.rd_bar_bookmark;
        public static final int public_isPaddingNavigation = com.welvino.merge.R.string.public_isPaddingNavigation;
        public static final int public_PaddingNavigation_Left = com.welvino.merge.R.string.public_PaddingNavigation_Left;
        public static final int public_PaddingNavigation_Right = com.welvino.merge.R.string.public_PaddingNavigation_Right;
        public static final int public_PaddingNavigation_Bottom = com.welvino.merge.R.string.public_PaddingNavigation_Bottom;
        public static final int public_PadRootViewBottom = com.welvino.merge.R.string.public_PadRootViewBottom;
        public static final int public_read_process_name = com.welvino.merge.R.string.public_read_process_name;

        public static final int pep_goOn = com.welvino.merge.R.string.pep_goOn;
        public static final int pep_hide = com.welvino.merge.R.string.pep_hide;
        public static final int pep_show = com.welvino.merge.R.string.pep_show;
        public static final int pep_hidediy = com.welvino.merge.R.string.pep_hidediy;
        public static final int pep_syning = com.welvino.merge.R.string.pep_syning;
        public static final int pep_saveing = com.welvino.merge.R.string.pep_saveing;
        public static final int pep_yes = com.welvino.merge.R.string.pep_yes;
        public static final int pep_search_hint = com.welvino.merge.R.string.pep_search_hint;
        public static final int pep_search_find_number = com.welvino.merge.R.string.pep_search_find_number;
        public static final int pep_search_page_number = com.welvino.merge.R.string.pep_search_page_number;
        public static final int pep_note = com.welvino.merge.R.string.pep_note;
        public static final int pep_mark_warn = com.welvino.merge.R.string.pep_mark_warn;
        public static final int pep_sel_chapter = com.welvino.merge.R.string.pep_sel_chapter;
        public static final int pep_error = com.welvino.merge.R.string.pep_error;
        public static final int pep_no_res = com.welvino.merge.R.string.pep_no_res;
        public static final int pep_fate = com.welvino.merge.R.string.pep_fate;
        public static final int pep_loading = com.welvino.merge.R.string.pep_loading;
        public static final int pep_download = com.welvino.merge.R.string.pep_download;
        public static final int pep_update = com.welvino.merge.R.string.pep_update;
        public static final int pep_del = com.welvino.merge.R.string.pep_del;
        public static final int pep_res_loading = com.welvino.merge.R.string.pep_res_loading;
        public static final int pep_sd = com.welvino.merge.R.string.pep_sd;
        public static final int pep_res_empty = com.welvino.merge.R.string.pep_res_empty;

        public static final int pep_book_error = com.welvino.merge.R.string.pep_book_error;
        public static final int pep_xueduan = com.welvino.merge.R.string.pep_xueduan;
        public static final int pep_subject = com.welvino.merge.R.string.pep_subject;
        public static final int pep_publisher = com.welvino.merge.R.string.pep_publisher;
        public static final int pep_no_book = com.welvino.merge.R.string.pep_no_book;
        public static final int pep_play_erro = com.welvino.merge.R.string.pep_play_erro;
        public static final int pep_video_loading = com.welvino.merge.R.string.pep_video_loading;
        public static final int pep_del_ok = com.welvino.merge.R.string.pep_del_ok;
        public static final int pep_unzip = com.welvino.merge.R.string.pep_unzip;
        public static final int pep_del_book = com.welvino.merge.R.string.pep_del_book;
        public static final int pep_book_loading = com.welvino.merge.R.string.pep_book_loading;
        public static final int pep_book_filter = com.welvino.merge.R.string.pep_book_filter;
        public static final int mt_text_markup = com.welvino.merge.R.string.mt_text_markup;
        public static final int mt_drawing = com.welvino.merge.R.string.mt_drawing;
        public static final int mt_others = com.welvino.merge.R.string.mt_others;
        public static final int mark_list = com.welvino.merge.R.string.mark_list;
        public static final int rj_app_name = com.welvino.merge.R.string.rj_app_name;
        public static final int mybook = com.welvino.merge.R.string.mybook;
        public static final int pb_type_tab = com.welvino.merge.R.string.pb_type_tab;
        public static final int pb_fill_tab = com.welvino.merge.R.string.pb_fill_tab;
        public static final int pb_rotation_0 = com.welvino.merge.R.string.pb_rotation_0;
        public static final int pb_rotation_90 = com.welvino.merge.R.string.pb_rotation_90;
        public static final int pb_rotation_180 = com.welvino.merge.R.string.pb_rotation_180;
        public static final int pb_rotation_270 = com.welvino.merge.R.string.pb_rotation_270;
        public static final int menu_more_group_protect = com.welvino.merge.R.string.menu_more_group_protect;
        public static final int menu_more_item_export = com.welvino.merge.R.string.menu_more_item_export;
        public static final int menu_more_item_reset = com.welvino.merge.R.string.menu_more_item_reset;
        public static final int menu_more_item_remove_encrytion = com.welvino.merge.R.string.menu_more_item_remove_encrytion;
        public static final int menu_more_item_import = com.welvino.merge.R.string.menu_more_item_import;
        public static final int menu_more_print = com.welvino.merge.R.string.menu_more_print;
        public static final int menu_more_print_item = com.welvino.merge.R.string.menu_more_print_item;
        public static final int public_module_name = com.welvino.merge.R.string.public_module_name;
        public static final int rv_emailreview_mergedlg_openbutton = com.welvino.merge.R.string.rv_emailreview_mergedlg_openbutton;
        public static final int rv_certlist_note = com.welvino.merge.R.string.rv_certlist_note;
        public static final int rv_certlist_note_searching = com.welvino.merge.R.string.rv_certlist_note_searching;

        public static final int rv_back_save = com.welvino.merge.R.string.rv_back_save;
        public static final int rv_back_saveas = com.welvino.merge.R.string.rv_back_saveas;
        public static final int rv_back_discard_modify = com.welvino.merge.R.string.rv_back_discard_modify;
        public static final int rv_doc_encrpty_standard = com.welvino.merge.R.string.rv_doc_encrpty_standard;
        public static final int rv_doc_encrpty_standard_owner_permission = com.welvino.merge.R.string.rv_doc_encrpty_standard_owner_permission;
        public static final int rv_doc_encrpty_standard_password = com.welvino.merge.R.string.rv_doc_encrpty_standard_password;
        public static final int rv_doc_encrpty_standard_same_password = com.welvino.merge.R.string.rv_doc_encrpty_standard_same_password;
        public static final int rv_doc_encrpty_standard_bottom_tip2 = com.welvino.merge.R.string.rv_doc_encrpty_standard_bottom_tip2;
        public static final int rv_doc_encrpty_standard_bottom_tip1 = com.welvino.merge.R.string.rv_doc_encrpty_standard_bottom_tip1;

        public static final int rv_doc_encrpty_standard_top_title = com.welvino.merge.R.string.rv_doc_encrpty_standard_top_title;
        public static final int rv_doc_encrpty_standard_remove = com.welvino.merge.R.string.rv_doc_encrpty_standard_remove;
        public static final int rv_doc_encrpty_standard_openfile = com.welvino.merge.R.string.rv_doc_encrpty_standard_openfile;
        public static final int rv_doc_encrpty_standard_must_input = com.welvino.merge.R.string.rv_doc_encrpty_standard_must_input;
        public static final int rv_doc_encrpty_standard_removepassword_confirm = com.welvino.merge.R.string.rv_doc_encrpty_standard_removepassword_confirm;
        public static final int rv_doc_encrpty_standard_ownerpassword_failed = com.welvino.merge.R.string.rv_doc_encrpty_standard_ownerpassword_failed;
        public static final int rv_doc_encrypt_standard_switch_title = com.welvino.merge.R.string.rv_doc_encrypt_standard_switch_title;
        public static final int rv_doc_encrypt_standard_switch_content = com.welvino.merge.R.string.rv_doc_encrypt_standard_switch_content;

        public static final int rv_doc_encrypt_standard_ownerpassword_content = com.welvino.merge.R.string.rv_doc_encrypt_standard_ownerpassword_content;
        public static final int rv_doc_encrpty_standard_ownerpassword_title = com.welvino.merge.R.string.rv_doc_encrpty_standard_ownerpassword_title;
        public static final int rv_encrypt_dialog_title = com.welvino.merge.R.string.rv_encrypt_dialog_title;
        public static final int rv_encrypt_dialog_description = com.welvino.merge.R.string.rv_encrypt_dialog_description;
        public static final int rv_decrypt_dialog_title = com.welvino.merge.R.string.rv_decrypt_dialog_title;
        public static final int rv_decrypt_dialog_description = com.welvino.merge.R.string.rv_decrypt_dialog_description;

        public static final int rv_no_panel_top = com.welvino.merge.R.string.rv_no_panel_top;
        public static final int rv_no_panel_infomation = com.welvino.merge.R.string.rv_no_panel_infomation;
        public static final int rv_doc_info_fileinfo = com.welvino.merge.R.string.rv_doc_info_fileinfo;
        public static final int rv_doc_info_permission = com.welvino.merge.R.string.rv_doc_info_permission;
        public static final int rv_doc_info_permission_summary = com.welvino.merge.R.string.rv_doc_info_permission_summary;
        public static final int rv_doc_info_permission_extract = com.welvino.merge.R.string.rv_doc_info_permission_extract;
        public static final int rv_doc_info_permission_extractaccess = com.welvino.merge.R.string.rv_doc_info_permission_extractaccess;
        public static final int rv_doc_info_permission_print = com.welvino.merge.R.string.rv_doc_info_permission_print;
        public static final int rv_doc_info_permission_modify = com.welvino.merge.R.string.rv_doc_info_permission_modify;
        public static final int rv_doc_info_permission_annotform = com.welvino.merge.R.string.rv_doc_info_permission_annotform;
        public static final int rv_doc_info_permission_fillform = com.welvino.merge.R.string.rv_doc_info_permission_fillform;
        public static final int rv_doc_info_permission_assemble = com.welvino.merge.R.string.rv_doc_info_permission_assemble;
        public static final int rv_doc_info_permission_signing = com.welvino.merge.R.string.rv_doc_info_permission_signing;
        public static final int rv_doc_info_security = com.welvino.merge.R.string.rv_doc_info_security;
        public static final int rv_doc_info_security_no = com.welvino.merge.R.string.rv_doc_info_security_no;
        public static final int rv_doc_info_security_standard = com.welvino.merge.R.string.rv_doc_info_security_standard;
        public static final int rv_doc_info_security_rms = com.welvino.merge.R.string.rv_doc_info_security_rms;
        public static final int rv_doc_info_security_pubkey = com.welvino.merge.R.string.rv_doc_info_security_pubkey;
        public static final int rv_doc_info_security_custom = com.welvino.merge.R.string.rv_doc_info_security_custom;
        public static final int rv_doc_info = com.welvino.merge.R.string.rv_doc_info;
        public static final int rv_doc_snapshot = com.welvino.merge.R.string.rv_doc_snapshot;
        public static final int rv_document_open_failed = com.welvino.merge.R.string.rv_document_open_failed;
        public static final int rv_page_add_blank = com.welvino.merge.R.string.rv_page_add_blank;
        public static final int rv_page_add_from_photo = com.welvino.merge.R.string.rv_page_add_from_photo;
        public static final int rv_page_add_from_document = com.welvino.merge.R.string.rv_page_add_from_document;
        public static final int rv_page_add_from_gallery = com.welvino.merge.R.string.rv_page_add_from_gallery;
        public static final int rv_page_delete = com.welvino.merge.R.string.rv_page_delete;
        public static final int rv_page_delete_thumbnail = com.welvino.merge.R.string.rv_page_delete_thumbnail;
        public static final int rv_page_delete_all_thumbnail = com.welvino.merge.R.string.rv_page_delete_all_thumbnail;
        public static final int rv_page_extract = com.welvino.merge.R.string.rv_page_extract;
        public static final int rv_page_import = com.welvino.merge.R.string.rv_page_import;
        public static final int rv_page_present_thumbnail = com.welvino.merge.R.string.rv_page_present_thumbnail;
        public static final int rv_page_present_continuous = com.welvino.merge.R.string.rv_page_present_continuous;
        public static final int rv_page_present_single = com.welvino.merge.R.string.rv_page_present_single;
        public static final int rv_page_open_error = com.welvino.merge.R.string.rv_page_open_error;
        public static final int rv_page_import_error = com.welvino.merge.R.string.rv_page_import_error;
        public static final int rv_page_move_error = com.welvino.merge.R.string.rv_page_move_error;
        public static final int rv_page_extract_error = com.welvino.merge.R.string.rv_page_extract_error;
        public static final int rv_doc_reduce_file_size = com.welvino.merge.R.string.rv_doc_reduce_file_size;
        public static final int rv_doc_reduce_file_size_toast = com.welvino.merge.R.string.rv_doc_reduce_file_size_toast;

        public static final int public_not_have_external_storage_permission = com.welvino.merge.R.string.public_not_have_external_storage_permission;
        public static final int public_not_have_external_storage_permission_nerver_ask = com.welvino.merge.R.string.public_not_have_external_storage_permission_nerver_ask;
        public static final int public_not_have_external_storage_permission_rationale = com.welvino.merge.R.string.public_not_have_external_storage_permission_rationale;

        public static final int public_not_have_camera_permission_rationale = com.welvino.merge.R.string.public_not_have_camera_permission_rationale;
        public static final int public_str_unknow = com.welvino.merge.R.string.public_str_unknow;
        public static final int public_str_sure = com.welvino.merge.R.string.public_str_sure;
        public static final int public_app_name = com.welvino.merge.R.string.public_app_name;
        public static final int public_app_name_en = com.welvino.merge.R.string.public_app_name_en;
        public static final int public_str_cancel = com.welvino.merge.R.string.public_str_cancel;
        public static final int public_str_machine_test = com.welvino.merge.R.string.public_str_machine_test;
        public static final int public_str_no_datas = com.welvino.merge.R.string.public_str_no_datas;
        public static final int public_str_not_find_school = com.welvino.merge.R.string.public_str_not_find_school;

        public static final int go_download = com.welvino.merge.R.string.go_download;
        public static final int public_str_not_click_so_fast = com.welvino.merge.R.string.public_str_not_click_so_fast;
        public static final int public_str_is_refreshing = com.welvino.merge.R.string.public_str_is_refreshing;
        public static final int public_error_of_no_net = com.welvino.merge.R.string.public_error_of_no_net;
        public static final int public_error_of_network = com.welvino.merge.R.string.public_error_of_network;
        public static final int public_error_of_no_school = com.welvino.merge.R.string.public_error_of_no_school;
        public static final int public_str_one_grade = com.welvino.merge.R.string.public_str_one_grade;
        public static final int public_str_two_grade = com.welvino.merge.R.string.public_str_two_grade;
        public static final int public_str_three_grade = com.welvino.merge.R.string.public_str_three_grade;
        public static final int public_str_four_grade = com.welvino.merge.R.string.public_str_four_grade;
        public static final int public_str_five_grade = com.welvino.merge.R.string.public_str_five_grade;
        public static final int public_str_six_grade = com.welvino.merge.R.string.public_str_six_grade;
        public static final int public_str_seven_grade = com.welvino.merge.R.string.public_str_seven_grade;
        public static final int public_str_eight_grade = com.welvino.merge.R.string.public_str_eight_grade;
        public static final int public_str_nine_grade = com.welvino.merge.R.string.public_str_nine_grade;
        public static final int public_str_ten_grade = com.welvino.merge.R.string.public_str_ten_grade;
        public static final int public_str_eleven_grade = com.welvino.merge.R.string.public_str_eleven_grade;
        public static final int public_str_twelve_grade = com.welvino.merge.R.string.public_str_twelve_grade;
        public static final int public_str_request_time_out = com.welvino.merge.R.string.public_str_request_time_out;
        public static final int public_str_toolbar_back = com.welvino.merge.R.string.public_str_toolbar_back;
        public static final int loading_later = com.welvino.merge.R.string.loading_later;
        public static final int public_error_of_system = com.welvino.merge.R.string.public_error_of_system;
        public static final int public_dialog_loading_tv = com.welvino.merge.R.string.public_dialog_loading_tv;
        public static final int public_loading = com.welvino.merge.R.string.public_loading;
        public static final int rd_bar_panel_pep = com.welvino.merge.R.string.rd_bar_panel_pep;

        public static final int public_name_zhihu = com.welvino.merge.R.string.public_name_zhihu;
        public static final int public_name_gank = com.welvino.merge.R.string.public_name_gank;
        public static final int public_name_gold = com.welvino.merge.R.string.public_name_gold;

        public static final int imgselector_preview = com.welvino.merge.R.string.imgselector_preview;
        public static final int imgselector_confirm = com.welvino.merge.R.string.imgselector_confirm;
        public static final int imageselector_app_name = com.welvino.merge.R.string.imageselector_app_name;
        public static final int imgselector_select = com.welvino.merge.R.string.imgselector_select;
        public static final int imgselector_image = com.welvino.merge.R.string.imgselector_image;
    }
}
