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

        public static final int superweb_app_name = com.welvino.merge.R.string.superweb_app_name;
        public static final int target_exception = com.welvino.merge.R.string.target_exception;

        public static final int sg_signer_title = com.welvino.merge.R.string.sg_signer_title;
        public static final int sg_cert_current_name_title = com.welvino.merge.R.string.sg_cert_current_name_title;
        public static final int sg_cert_add_text = com.welvino.merge.R.string.sg_cert_add_text;
        public static final int sg_signer_handwriting_group_title = com.welvino.merge.R.string.sg_signer_handwriting_group_title;
        public static final int sg_signer_dsg_group_title = com.welvino.merge.R.string.sg_signer_dsg_group_title;
        public static final int s_cancle = com.welvino.merge.R.string.s_cancle;
        public static final int take_photo = com.welvino.merge.R.string.take_photo;
        public static final int take_photo_upload = com.welvino.merge.R.string.take_photo_upload;
        public static final int title_alert = com.welvino.merge.R.string.title_alert;
        public static final int search_find_number = com.welvino.merge.R.string.search_find_number;
        public static final int search_hint = com.welvino.merge.R.string.search_hint;
        public static final int search_page_number = com.welvino.merge.R.string.search_page_number;
        public static final int thumbnail_import_file = com.welvino.merge.R.string.thumbnail_import_file;
        public static final int thumbnail_import_camera = com.welvino.merge.R.string.thumbnail_import_camera;
        public static final int thumbnail_import_dcim = com.welvino.merge.R.string.thumbnail_import_dcim;
        public static final int rv_page_rotate_error = com.welvino.merge.R.string.rv_page_rotate_error;
        public static final int rv_page_rotate_cw = com.welvino.merge.R.string.rv_page_rotate_cw;
        public static final int rv_page_rotate_acw = com.welvino.merge.R.string.rv_page_rotate_acw;
        public static final int rv_page_remove_error = com.welvino.merge.R.string.rv_page_remove_error;
        public static final int rv_page_present_thumbnail_edit = com.welvino.merge.R.string.rv_page_present_thumbnail_edit;
        public static final int rv_screen_rotation_pad_portrait = com.welvino.merge.R.string.rv_screen_rotation_pad_portrait;
        public static final int rv_screen_rotation_pad_landscape = com.welvino.merge.R.string.rv_screen_rotation_pad_landscape;
        public static final int rv_screen_rotation_pad_auto = com.welvino.merge.R.string.rv_screen_rotation_pad_auto;
        public static final int rv_screen_rotation_pad = com.welvino.merge.R.string.rv_screen_rotation_pad;
        public static final int rv_print_options = com.welvino.merge.R.string.rv_print_options;
        public static final int rv_print_annot = com.welvino.merge.R.string.rv_print_annot;
        public static final int rv_print_setting_title = com.welvino.merge.R.string.rv_print_setting_title;
        public static final int rv_urldialog_title_ko = com.welvino.merge.R.string.rv_urldialog_title_ko;
        public static final int rv_urldialog_title = com.welvino.merge.R.string.rv_urldialog_title;
        public static final int rv_url_dialog_title = com.welvino.merge.R.string.rv_url_dialog_title;
        public static final int rv_security_certfrompfx_failed = com.welvino.merge.R.string.rv_security_certfrompfx_failed;
        public static final int rv_security_certlist_invalidpasswd = com.welvino.merge.R.string.rv_security_certlist_invalidpasswd;
        public static final int rv_security_certlist_outdate = com.welvino.merge.R.string.rv_security_certlist_outdate;
        public static final int rv_security_certlist_nocerificatefile = com.welvino.merge.R.string.rv_security_certlist_nocerificatefile;
        public static final int rv_security_certlist_pubkey_invalidtype = com.welvino.merge.R.string.rv_security_certlist_pubkey_invalidtype;
        public static final int rv_security_certlist_inputpasswd = com.welvino.merge.R.string.rv_security_certlist_inputpasswd;
        public static final int rv_sign_create = com.welvino.merge.R.string.rv_sign_create;
        public static final int rv_sign_model = com.welvino.merge.R.string.rv_sign_model;
        public static final int rv_sign_dialog_description = com.welvino.merge.R.string.rv_sign_dialog_description;
        public static final int rv_sign_dialog_title = com.welvino.merge.R.string.rv_sign_dialog_title;
        public static final int rv_sign_waiting = com.welvino.merge.R.string.rv_sign_waiting;
        public static final int rv_password_dialog_title = com.welvino.merge.R.string.rv_password_dialog_title;
        public static final int rv_tips_password = com.welvino.merge.R.string.rv_tips_password;
        public static final int rv_tips_password_error = com.welvino.merge.R.string.rv_tips_password_error;
        public static final int rv_rights_expired = com.welvino.merge.R.string.rv_rights_expired;
        public static final int rv_security_information_certlist_title = com.welvino.merge.R.string.rv_security_information_certlist_title;
        public static final int rv_security_information_certlist_publisher = com.welvino.merge.R.string.rv_security_information_certlist_publisher;
        public static final int rv_security_information_certlist_startdate = com.welvino.merge.R.string.rv_security_information_certlist_startdate;
        public static final int rv_security_information_certlist_expiringdate = com.welvino.merge.R.string.rv_security_information_certlist_expiringdate;
        public static final int rv_security_information_certlist_email = com.welvino.merge.R.string.rv_security_information_certlist_email;
        public static final int rv_security_information_certlist_serialnumber = com.welvino.merge.R.string.rv_security_information_certlist_serialnumber;
        public static final int rv_panel_title_add = com.welvino.merge.R.string.rv_panel_title_add;
        public static final int rv_panel_title_attachment = com.welvino.merge.R.string.rv_panel_title_attachment;
        public static final int rv_panel_attachment_label = com.welvino.merge.R.string.rv_panel_attachment_label;
        public static final int rv_panel_attachment_noinfo = com.welvino.merge.R.string.rv_panel_attachment_noinfo;
        public static final int rv_panel_readingbookmark_title = com.welvino.merge.R.string.rv_panel_readingbookmark_title;
        public static final int rv_panel_readingbookmark_tips_noinfo = com.welvino.merge.R.string.rv_panel_readingbookmark_tips_noinfo;
        public static final int rv_panel_readingbookmark_tips_limited = com.welvino.merge.R.string.rv_panel_readingbookmark_tips_limited;
        public static final int rv_panel_fileSpec_title = com.welvino.merge.R.string.rv_panel_fileSpec_title;
        public static final int rv_panel_fileSpec_content_empty = com.welvino.merge.R.string.rv_panel_fileSpec_content_empty;
        public static final int rv_panel_fileSpec_item_pagenum = com.welvino.merge.R.string.rv_panel_fileSpec_item_pagenum;
        public static final int rv_panel_fileSpec_deleting = com.welvino.merge.R.string.rv_panel_fileSpec_deleting;
        public static final int rv_panel_annot_deleting = com.welvino.merge.R.string.rv_panel_annot_deleting;
        public static final int rv_panel_annot_delete_tips = com.welvino.merge.R.string.rv_panel_annot_delete_tips;
        public static final int rv_panel_annot_item_pagenum = com.welvino.merge.R.string.rv_panel_annot_item_pagenum;
        public static final int rv_panel_annot_title = com.welvino.merge.R.string.rv_panel_annot_title;
        public static final int rv_panel_annot_loading_start = com.welvino.merge.R.string.rv_panel_annot_loading_start;
        public static final int rv_panel_annot_noinformation = com.welvino.merge.R.string.rv_panel_annot_noinformation;
        public static final int rv_panel_outline_noinfo = com.welvino.merge.R.string.rv_panel_outline_noinfo;
        public static final int rv_panel_phone_top_outline = com.welvino.merge.R.string.rv_panel_phone_top_outline;
        public static final int rv_panel_edit_desc = com.welvino.merge.R.string.rv_panel_edit_desc;
        public static final int rv_security_dsg_verify = com.welvino.merge.R.string.rv_security_dsg_verify;
        public static final int rv_security_dsg_verify_valid = com.welvino.merge.R.string.rv_security_dsg_verify_valid;
        public static final int rv_security_dsg_verify_perm = com.welvino.merge.R.string.rv_security_dsg_verify_perm;
        public static final int rv_security_dsg_verify_invalid = com.welvino.merge.R.string.rv_security_dsg_verify_invalid;
        public static final int rv_security_dsg_verify_expired = com.welvino.merge.R.string.rv_security_dsg_verify_expired;
        public static final int rv_security_dsg_verify_error = com.welvino.merge.R.string.rv_security_dsg_verify_error;
        public static final int rv_security_dsg_verify_errorByteRange = com.welvino.merge.R.string.rv_security_dsg_verify_errorByteRange;
        public static final int rv_security_dsg_verify_otherState = com.welvino.merge.R.string.rv_security_dsg_verify_otherState;
        public static final int rv_security_dsg_verify_title = com.welvino.merge.R.string.rv_security_dsg_verify_title;
        public static final int rv_security_dsg_cert_publisher = com.welvino.merge.R.string.rv_security_dsg_cert_publisher;
        public static final int rv_security_dsg_cert_emailAddress = com.welvino.merge.R.string.rv_security_dsg_cert_emailAddress;
        public static final int rv_security_dsg_cert_serialNumber = com.welvino.merge.R.string.rv_security_dsg_cert_serialNumber;
        public static final int rv_security_dsg_cert_validityStarts = com.welvino.merge.R.string.rv_security_dsg_cert_validityStarts;
        public static final int rv_security_dsg_cert_validityEnds = com.welvino.merge.R.string.rv_security_dsg_cert_validityEnds;
        public static final int rv_security_dsg_cert_signedTime = com.welvino.merge.R.string.rv_security_dsg_cert_signedTime;
    }

/**
 * Resource-id holders that alias the matching constants from the shared merge resources.
 */
    public static final class mipmap {
        public static final int public_ic_launcher = com.welvino.merge.R.mipmap.public_ic_launcher;
        public static final int public_ic_launcher_round = com.welvino.merge.R.mipmap.public_ic_launcher_round;
        public static final int public_timg = com.welvino.merge.R.mipmap.public_timg;
        public static final int download = com.welvino.merge.R.mipmap.download;
    }

	public static final class id {
        public static final int toolbar_title = com.welvino.merge.R.id.toolbar_title;
        public static final int toolbar_main_right_img = com.welvino.merge.R.id.toolbar_main_right_img;
        public static final int toolbar_main_right = com.welvino.merge.R.id.toolbar_main_right;
        public static final int toolbar_main_back = com.welvino.merge.R.id.toolbar_main_back;
        public static final int item_tv = com.welvino.merge.R.id.item_tv;
        public static final int item_dialog_select_item_btn = com.welvino.merge.R.id.item_dialog_select_item_btn;
        public static final int error_parent_webView = com.welvino.merge.R.id.error_parent_webView;
        public static final int edit_delect_classes = com.welvino.merge.R.id.edit_delect_classes;
        public static final int dialog_wheelview_tv_title = com.welvino.merge.R.id.dialog_wheelview_tv_title;
        public static final int dialog_wheelview_btn_right = com.welvino.merge.R.id.dialog_wheelview_btn_right;
        public static final int dialog_wheelview_btn_left = com.welvino.merge.R.id.dialog_wheelview_btn_left;
        public static final int dialog_success_or_fail_tv = com.welvino.merge.R.id.dialog_success_or_fail_tv;
        public static final int dialog_success_or_fail_img = com.welvino.merge.R.id.dialog_success_or_fail_img;
        public static final int dialog_select_item_tv_title = com.welvino.merge.R.id.dialog_select_item_tv_title;
        public static final int dialog_select_item_rv = com.welvino.merge.R.id.dialog_select_item_rv;
        public static final int dialog_progress_tv_progress = com.welvino.merge.R.id.dialog_progress_tv_progress;
        public static final int dialog_progress_tv_percent = com.welvino.merge.R.id.dialog_progress_tv_percent;
        public static final int dialog_progress_tv = com.welvino.merge.R.id.dialog_progress_tv;
        public static final int dialog_loading_tv = com.welvino.merge.R.id.dialog_loading_tv;
        public static final int dialog_info_btn_right = com.welvino.merge.R.id.dialog_info_btn_right;
        public static final int dialog_info_btn_left = com.welvino.merge.R.id.dialog_info_btn_left;
        public static final int dialog_alert_tv_text = com.welvino.merge.R.id.dialog_alert_tv_text;
        public static final int dialog_alert_btn_sure = com.welvino.merge.R.id.dialog_alert_btn_sure;
        public static final int default_pics_num = com.welvino.merge.R.id.default_pics_num;
        public static final int default_pic_parent = com.welvino.merge.R.id.default_pic_parent;
        public static final int default_office_parent = com.welvino.merge.R.id.default_office_parent;
		public static final int rv_doc_info_fileinfo_author = com.welvino.merge.R.id.rv_doc_info_fileinfo_author;
		public static final int rv_doc_info_fileinfo_author_value = com.welvino.merge.R.id.rv_doc_info_fileinfo_author_value;
		public static final int rv_doc_info_fileinfo_createdate = com.welvino.merge.R.id.rv_doc_info_fileinfo_createdate;
		public static final int rv_doc_info_fileinfo_createdate_value = com.welvino.merge.R.id.rv_doc_info_fileinfo_createdate_value;
		public static final int rv_doc_info_fileinfo_moddate = com.welvino.merge.R.id.rv_doc_info_fileinfo_moddate;
		public static final int rv_doc_info_fileinfo_moddate_value = com.welvino.merge.R.id.rv_doc_info_fileinfo_moddate_value;
		public static final int rv_doc_info_fileinfo_name = com.welvino.merge.R.id.rv_doc_info_fileinfo_name;
		public static final int rv_doc_info_fileinfo_name_value = com.welvino.merge.R.id.rv_doc_info_fileinfo_name_value;
		public static final int rv_doc_info_fileinfo_path = com.welvino.merge.R.id.rv_doc_info_fileinfo_path;
		public static final int rv_doc_info_fileinfo_path_value = com.welvino.merge.R.id.rv_doc_info_fileinfo_path_value;
		public static final int rv_doc_info_fileinfo_size = com.welvino.merge.R.id.rv_doc_info_fileinfo_size;
		public static final int rv_doc_info_fileinfo_size_value = com.welvino.merge.R.id.rv_doc_info_fileinfo_size_value;
		public static final int rv_doc_info_fileinfo_subject = com.welvino.merge.R.id.rv_doc_info_fileinfo_subject;
		public static final int rv_doc_info_fileinfo_subject_value = com.welvino.merge.R.id.rv_doc_info_fileinfo_subject_value;
		public static final int rv_doc_info_fileinfo_title = com.welvino.merge.R.id.rv_doc_info_fileinfo_title;

		public static final int rv_doc_info_permission_title = com.welvino.merge.R.id.rv_doc_info_permission_title;

		public static final int rv_doc_info_permisson_print_rl = com.welvino.merge.R.id.rv_doc_info_permisson_print_rl;
		public static final int rv_doc_info_permission_print_of = com.welvino.merge.R.id.rv_doc_info_permission_print_of;

		public static final int rv_doc_info_permission_annotform_rl = com.welvino.merge.R.id.rv_doc_info_permission_annotform_rl;
		public static final int rv_doc_info_permission_annotform_of = com.welvino.merge.R.id.rv_doc_info_permission_annotform_of;
		public static final int rv_doc_info_permission_annotform = com.welvino.merge.R.id.rv_doc_info_permission_annotform;

		public static final int rv_doc_info_permission_assemble_rl = com.welvino.merge.R.id.rv_doc_info_permission_assemble_rl;
		public static final int rv_doc_info_permission_assemble_of = com.welvino.merge.R.id.rv_doc_info_permission_assemble_of;
		public static final int rv_doc_info_permission_assemble = com.welvino.merge.R.id.rv_doc_info_permission_assemble;

		public static final int rv_doc_info_permission_extract_rl = com.welvino.merge.R.id.rv_doc_info_permission_extract_rl;
		public static final int rv_doc_info_permission_extract_of = com.welvino.merge.R.id.rv_doc_info_permission_extract_of;
		public static final int rv_doc_info_permission_extract = com.welvino.merge.R.id.rv_doc_info_permission_extract;

		public static final int rv_doc_info_permission_extractaccess_rl = com.welvino.merge.R.id.rv_doc_info_permission_extractaccess_rl;
		public static final int rv_doc_info_permission_extractaccess_of = com.welvino.merge.R.id.rv_doc_info_permission_extractaccess_of;
		public static final int rv_doc_info_permission_extractaccess = com.welvino.merge.R.id.rv_doc_info_permission_extractaccess;

		public static final int rv_doc_info_permission_fillform_rl = com.welvino.merge.R.id.rv_doc_info_permission_fillform_rl;
		public static final int rv_doc_info_permission_fillform_of = com.welvino.merge.R.id.rv_doc_info_permission_fillform_of;
		public static final int rv_doc_info_permission_fillform = com.welvino.merge.R.id.rv_doc_info_permission_fillform;

		public static final int rv_doc_info_permission_modify_rl = com.welvino.merge.R.id.rv_doc_info_permission_modify_rl;
		public static final int rv_doc_info_permission_modify_of = com.welvino.merge.R.id.rv_doc_info_permission_modify_of;
		public static final int rv_doc_info_permission_modify = com.welvino.merge.R.id.rv_doc_info_permission_modify;

		public static final int rv_doc_info_permission_signing_rl = com.welvino.merge.R.id.rv_doc_info_permission_signing_rl;
		public static final int rv_doc_info_permission_signing_of = com.welvino.merge.R.id.rv_doc_info_permission_signing_of;
		public static final int rv_doc_info_permission_signing = com.welvino.merge.R.id.rv_doc_info_permission_signing;

		public static final int rv_doc_info_permission_print = com.welvino.merge.R.id.rv_doc_info_permission_print;
		public static final int rv_doc_info_security = com.welvino.merge.R.id.rv_doc_info_security;
		public static final int rv_doc_info_security_title = com.welvino.merge.R.id.rv_doc_info_security_title;
		public static final int rv_doc_info_security_content = com.welvino.merge.R.id.rv_doc_info_security_content;
		public static final int rv_doc_info_security_detail = com.welvino.merge.R.id.rv_doc_info_security_detail;

		public static final int rv_doc_info_tracker_divide = com.welvino.merge.R.id.rv_doc_info_tracker_divide;
		public static final int rv_doc_info_root_ll = com.welvino.merge.R.id.rv_doc_info_root_ll;

		public static final int search_content_tv = com.welvino.merge.R.id.search_content_tv;
		public static final int search_curpage_count = com.welvino.merge.R.id.search_curpage_count;
		public static final int search_iv = com.welvino.merge.R.id.search_iv;
		public static final int search_list_result_select = com.welvino.merge.R.id.search_list_result_select;
		public static final int search_page_tv = com.welvino.merge.R.id.search_page_tv;
		public static final int rv_security_information_detail_ly = com.welvino.merge.R.id.rv_security_information_detail_ly;

		public static final int rv_security_information_detailline = com.welvino.merge.R.id.rv_security_information_detailline;
		public static final int rv_security_information_detailtitle = com.welvino.merge.R.id.rv_security_information_detailtitle;
		public static final int rv_security_information_listp = com.welvino.merge.R.id.rv_security_information_listp;
		public static final int rv_security_information_prm_ly = com.welvino.merge.R.id.rv_security_information_prm_ly;

		public static final int rv_security_information_prmline = com.welvino.merge.R.id.rv_security_information_prmline;
		public static final int rv_security_information_prmtitle = com.welvino.merge.R.id.rv_security_information_prmtitle;

		public static final int rv_security_information_tab_ly = com.welvino.merge.R.id.rv_security_information_tab_ly;
		public static final int rv_security_information_certlist_name = com.welvino.merge.R.id.rv_security_information_certlist_name;

		public static final int rv_security_information_certlist_value = com.welvino.merge.R.id.rv_security_information_certlist_value;
		public static final int rv_security_information_listc = com.welvino.merge.R.id.rv_security_information_listc;

		public static final int rv_security_certlist_item_cb = com.welvino.merge.R.id.rv_security_certlist_item_cb;
		public static final int rv_security_certlist_item_info_iv = com.welvino.merge.R.id.rv_security_certlist_item_info_iv;
		public static final int rv_security_certlist_item_ly = com.welvino.merge.R.id.rv_security_certlist_item_ly;
		public static final int rv_security_certlist_item_sigshape = com.welvino.merge.R.id.rv_security_certlist_item_sigshape;
		public static final int rv_security_certlist_item_sigshape_info_iv = com.welvino.merge.R.id.rv_security_certlist_item_sigshape_info_iv;
		public static final int rv_security_certlist_item_sigshape_last1_iv = com.welvino.merge.R.id.rv_security_certlist_item_sigshape_last1_iv;
		public static final int rv_security_certlist_item_sigshape_last2_iv = com.welvino.merge.R.id.rv_security_certlist_item_sigshape_last2_iv;
		public static final int rv_security_certlist_item_tv = com.welvino.merge.R.id.rv_security_certlist_item_tv;
		public static final int rv_security_certlist_lv = com.welvino.merge.R.id.rv_security_certlist_lv;
		public static final int rv_security_certlist_item_sigshape_info_rb = com.welvino.merge.R.id.rv_security_certlist_item_sigshape_info_rb;
		public static final int rv_security_certlist_item_sigshape_last1_rb = com.welvino.merge.R.id.rv_security_certlist_item_sigshape_last1_rb;
		public static final int rv_security_certlist_item_sigshape_last2_rb = com.welvino.merge.R.id.rv_security_certlist_item_sigshape_last2_rb;
		public static final int rv_security_certlist_item_sigshape_infolayout = com.welvino.merge.R.id.rv_security_certlist_item_sigshape_infolayout;
		public static final int rv_security_certlist_item_sigshape_last1layout = com.welvino.merge.R.id.rv_security_certlist_item_sigshape_last1layout;
		public static final int rv_security_certlist_item_sigshape_last2layout = com.welvino.merge.R.id.rv_security_certlist_item_sigshape_last2layout;
		public static final int rv_security_certlist_listtitle_tv = com.welvino.merge.R.id.rv_security_certlist_listtitle_tv;

		public static final int rv_security_dsg_verify_title = com.welvino.merge.R.id.rv_security_dsg_verify_title;
		public static final int rv_security_dsg_verify_result = com.welvino.merge.R.id.rv_security_dsg_verify_result;

		public static final int rv_security_certlist = com.welvino.merge.R.id.rv_security_certlist;

		public static final int sig_create_property = com.welvino.merge.R.id.sig_create_property;
		public static final int sig_create_delete = com.welvino.merge.R.id.sig_create_delete;
		public static final int sig_create_save = com.welvino.merge.R.id.sig_create_save;
		public static final int sig_create_back = com.welvino.merge.R.id.sig_create_back;

		public static final int sig_create_canvas = com.welvino.merge.R.id.sig_create_canvas;
		public static final int sig_create_mask_layout = com.welvino.merge.R.id.sig_create_mask_layout;

		public static final int sig_create_top_bar_layout = com.welvino.merge.R.id.sig_create_top_bar_layout;
		public static final int sig_create_right_bar_layout = com.welvino.merge.R.id.sig_create_right_bar_layout;
		public static final int sig_create_bottom_bar_layout = com.welvino.merge.R.id.sig_create_bottom_bar_layout;

		public static final int sign_list_child__item = com.welvino.merge.R.id.sign_list_child__item;

		public static final int sign_list_child_item_bitmap = com.welvino.merge.R.id.sign_list_child_item_bitmap;
		public static final int sign_list_child_item_delete = com.welvino.merge.R.id.sign_list_child_item_delete;

		public static final int sign_list_child_item_cutting_line = com.welvino.merge.R.id.sign_list_child_item_cutting_line;

		public static final int sign_list_child_edit_layout = com.welvino.merge.R.id.sign_list_child_edit_layout;

		public static final int sign_list_child_item_delete_layout = com.welvino.merge.R.id.sign_list_child_item_delete_layout;
		public static final int res_root = com.welvino.merge.R.id.res_root;

		public static final int res_size = com.welvino.merge.R.id.res_size;
		public static final int res_count = com.welvino.merge.R.id.res_count;

		public static final int rl_bottom_bar = com.welvino.merge.R.id.rl_bottom_bar;
		public static final int rl_openres = com.welvino.merge.R.id.rl_openres;

		public static final int rl_my = com.welvino.merge.R.id.rl_my;
		public static final int rl_download = com.welvino.merge.R.id.rl_download;

		public static final int rl_res_title = com.welvino.merge.R.id.rl_res_title;
		public static final int resource_black_view = com.welvino.merge.R.id.resource_black_view;

		public static final int readView = com.welvino.merge.R.id.readView;
		public static final int rv_tips = com.welvino.merge.R.id.rv_tips;
		public static final int sanjiaoView = com.welvino.merge.R.id.sanjiaoView;

		public static final int right = com.welvino.merge.R.id.right;
		public static final int rl = com.welvino.merge.R.id.rl;
		public static final int rl_title = com.welvino.merge.R.id.rl_title;
		public static final int read_mask_ly = com.welvino.merge.R.id.read_mask_ly;

		public static final int read_top_bar_ly = com.welvino.merge.R.id.read_top_bar_ly;
		public static final int read_bottom_bar_ly = com.welvino.merge.R.id.read_bottom_bar_ly;
		public static final int read_docview_ly = com.welvino.merge.R.id.read_docview_ly;
		public static final int read_view = com.welvino.merge.R.id.read_view;

		public static final int read_edit_bar_ly = com.welvino.merge.R.id.read_edit_bar_ly;
		public static final int read_tool_set_bar_ly = com.welvino.merge.R.id.read_tool_set_bar_ly;

		public static final int read_annot_done_bar_ly = com.welvino.merge.R.id.read_annot_done_bar_ly;
		public static final int read_tool_icon = com.welvino.merge.R.id.read_tool_icon;
		public static final int read_tool_name_tv = com.welvino.merge.R.id.read_tool_name_tv;

		public static final int read_annot_custom_bottom_bar_ly = com.welvino.merge.R.id.read_annot_custom_bottom_bar_ly;

		public static final int read_annot_custom_top_bar_ly = com.welvino.merge.R.id.read_annot_custom_top_bar_ly;
		public static final int rv_subject = com.welvino.merge.R.id.rv_subject;

		public static final int rv = com.welvino.merge.R.id.rv;
		public static final int rv_form_clear = com.welvino.merge.R.id.rv_form_clear;
		public static final int rv_form_finish = com.welvino.merge.R.id.rv_form_finish;
		public static final int rv_form_navigation_layout = com.welvino.merge.R.id.rv_form_navigation_layout;
		public static final int rv_form_next = com.welvino.merge.R.id.rv_form_next;
		public static final int rv_form_pre = com.welvino.merge.R.id.rv_form_pre;
		public static final int rv_gotopage_layout_main = com.welvino.merge.R.id.rv_gotopage_layout_main;
		public static final int rv_gotopage_relativeLayout = com.welvino.merge.R.id.rv_gotopage_relativeLayout;

		public static final int rv_image = com.welvino.merge.R.id.rv_image;
		public static final int rv_level = com.welvino.merge.R.id.rv_level;
		public static final int rv_folder = com.welvino.merge.R.id.rv_folder;
		public static final int rv_publish = com.welvino.merge.R.id.rv_publish;

		public static final int rv_document_password_ly = com.welvino.merge.R.id.rv_document_password_ly;
		public static final int rv_document_password = com.welvino.merge.R.id.rv_document_password;
		public static final int rv_password_item_edittext = com.welvino.merge.R.id.rv_password_item_edittext;
		public static final int rv_password_item_textview = com.welvino.merge.R.id.rv_password_item_textview;

		public static final int rv_password_item_imagebutton = com.welvino.merge.R.id.rv_password_item_imagebutton;
		public static final int rv_password_item_divide = com.welvino.merge.R.id.rv_password_item_divide;

		public static final int refresh_empty_parent = com.welvino.merge.R.id.refresh_empty_parent;
		public static final int refresh_empty_tv = com.welvino.merge.R.id.refresh_empty_tv;

		public static final int rectangle = com.welvino.merge.R.id.rectangle;

		public static final int reder_viewpager_cb = com.welvino.merge.R.id.reder_viewpager_cb;
		public static final int rl_player = com.welvino.merge.R.id.rl_player;
		public static final int rl_tv = com.welvino.merge.R.id.rl_tv;
		public static final int rd_panel_tab_item = com.welvino.merge.R.id.rd_panel_tab_item;
		public static final int rd_panel_rl_main = com.welvino.merge.R.id.rd_panel_rl_main;


		public static final int rv_panel_annot_title = com.welvino.merge.R.id.rv_panel_annot_title;
		public static final int rv_panel_annot_item_contents_tv = com.welvino.merge.R.id.rv_panel_annot_item_contents_tv;
		public static final int rv_panel_annot_item_author_tv = com.welvino.merge.R.id.rv_panel_annot_item_author_tv;
		public static final int rv_panel_annot_item_date_tv = com.welvino.merge.R.id.rv_panel_annot_item_date_tv;
		public static final int rv_panel_annot_item_page_count_tv = com.welvino.merge.R.id.rv_panel_annot_item_page_count_tv;
		public static final int rv_panel_annot_item_icon_red = com.welvino.merge.R.id.rv_panel_annot_item_icon_red;
		public static final int rv_panel_annot_item_icon_layout = com.welvino.merge.R.id.rv_panel_annot_item_icon_layout;
		public static final int rv_panel_annot_item_icon_iv = com.welvino.merge.R.id.rv_panel_annot_item_icon_iv;

		public static final int rv_panel_annot_item_top_layout = com.welvino.merge.R.id.rv_panel_annot_item_top_layout;
		public static final int rv_panel_annot_item_mid_layout = com.welvino.merge.R.id.rv_panel_annot_item_mid_layout;

		public static final int rv_panel_annot_item_page_tv = com.welvino.merge.R.id.rv_panel_annot_item_page_tv;

		public static final int rv_panel_annot_item_page_layout = com.welvino.merge.R.id.rv_panel_annot_item_page_layout;

		public static final int rv_panel_annot_item_main_layout = com.welvino.merge.R.id.rv_panel_annot_item_main_layout;

		public static final int rv_panel_annot_noinfo = com.welvino.merge.R.id.rv_panel_annot_noinfo;
		public static final int rv_panel_annot_list = com.welvino.merge.R.id.rv_panel_annot_list;

		public static final int rv_panel_annot_searching = com.welvino.merge.R.id.rv_panel_annot_searching;
		public static final int rv_panel_annot_notify = com.welvino.merge.R.id.rv_panel_annot_notify;
		public static final int rv_panel_filespec_list = com.welvino.merge.R.id.rv_panel_filespec_list;

		public static final int rv_panel_files_pec_title = com.welvino.merge.R.id.rv_panel_files_pec_title;

		public static final int rv_panel_attachment_layout = com.welvino.merge.R.id.rv_panel_attachment_layout;

		public static final int rv_panel_filespec_noinfo = com.welvino.merge.R.id.rv_panel_filespec_noinfo;
		public static final int rv_chapt = com.welvino.merge.R.id.rv_chapt;

		public static final int rl_sub = com.welvino.merge.R.id.rl_sub;


		public static final int rv_switch_print_annot = com.welvino.merge.R.id.rv_switch_print_annot;
		public static final int rd_search_ll_top = com.welvino.merge.R.id.rd_search_ll_top;

		public static final int rd_search_ll_center = com.welvino.merge.R.id.rd_search_ll_center;
		public static final int rd_search_ll_bottom = com.welvino.merge.R.id.rd_search_ll_bottom;
		public static final int rd_search_content_rl = com.welvino.merge.R.id.rd_search_content_rl;
		public static final int rd_search_center_left = com.welvino.merge.R.id.rd_search_center_left;

		public static final int rd_search_center_right = com.welvino.merge.R.id.rd_search_center_right;
		public static final int rd_search_item_content_ll = com.welvino.merge.R.id.rd_search_item_content_ll;

		public static final int rd_panzoom_ll_bottom = com.welvino.merge.R.id.rd_panzoom_ll_bottom;
		public static final int rd_panzoom_ll_center = com.welvino.merge.R.id.rd_panzoom_ll_center;
		public static final int rd_panzoom_ll_zoom = com.welvino.merge.R.id.rd_panzoom_ll_zoom;
		public static final int rd_panzoom_ll_nextpage = com.welvino.merge.R.id.rd_panzoom_ll_nextpage;
		public static final int rd_panzoom_ll_prevpage = com.welvino.merge.R.id.rd_panzoom_ll_prevpage;
		public static final int rd_panzoom_ll_zoomin = com.welvino.merge.R.id.rd_panzoom_ll_zoomin;
		public static final int rd_panzoom_ll_zoomout = com.welvino.merge.R.id.rd_panzoom_ll_zoomout;

		public static final int rd_viewmode_dialog_title = com.welvino.merge.R.id.rd_viewmode_dialog_title;

		public static final int rd_screen_lock_imageview = com.welvino.merge.R.id.rd_screen_lock_imageview;
		public static final int rd_screen_lock_textview = com.welvino.merge.R.id.rd_screen_lock_textview;
		public static final int rd_screen_lock_listview = com.welvino.merge.R.id.rd_screen_lock_listview;


		public static final int settinglist = com.welvino.merge.R.id.settinglist;
		public static final int settinglist_s = com.welvino.merge.R.id.settinglist_s;

		public static final int rd_show_animation_tag = com.welvino.merge.R.id.rd_show_animation_tag;

		public static final int rl_root_audio = com.welvino.merge.R.id.rl_root_audio;

		public static final int shadow = com.welvino.merge.R.id.shadow;
		public static final int rl_top_bar = com.welvino.merge.R.id.rl_top_bar;
		public static final int sb_lineWidth = com.welvino.merge.R.id.sb_lineWidth;

		public static final int series = com.welvino.merge.R.id.series;
		public static final int select_file_path = com.welvino.merge.R.id.select_file_path;
		public static final int select_file_file_browser = com.welvino.merge.R.id.select_file_file_browser;
		public static final int select_title = com.welvino.merge.R.id.select_title;

		public static final int sanjiaoView2 = com.welvino.merge.R.id.sanjiaoView2;
		public static final int sd_outline_chapter = com.welvino.merge.R.id.sd_outline_chapter;
		public static final int sd_outline_layout_more = com.welvino.merge.R.id.sd_outline_layout_more;
		public static final int sd_outline_layout_ll = com.welvino.merge.R.id.sd_outline_layout_ll;
		public static final int sd_outline_more = com.welvino.merge.R.id.sd_outline_more;
	}

/**
 * Resource IDs re-exported from the welvino merge module.
 */
    public static final class drawable {
        public static final int public_icon_step_wrong = com.welvino.merge.R.drawable.public_icon_step_wrong;
        public static final int public_icon_step_right = com.welvino.merge.R.drawable.public_icon_step_right;
        public static final int icon_annot_distance_normal = com.welvino.merge.R.drawable.icon_annot_distance_normal;
        public static final int free_dialog_bg = com.welvino.merge.R.drawable.free_dialog_bg;
        public static final int annot_square_pressed = com.welvino.merge.R.drawable.annot_square_pressed;
        public static final int annot_square_push = com.welvino.merge.R.drawable.annot_square_push;
        public static final int annot_square_selector = com.welvino.merge.R.drawable.annot_square_selector;
        public static final int annot_sto_normal = com.welvino.merge.R.drawable.annot_sto_normal;
        public static final int annot_sto_pressed = com.welvino.merge.R.drawable.annot_sto_pressed;
        public static final int annot_sto_selector = com.welvino.merge.R.drawable.annot_sto_selector;
        public static final int annot_textbox_normal = com.welvino.merge.R.drawable.annot_textbox_normal;
        public static final int annot_textbox_pressed = com.welvino.merge.R.drawable.annot_textbox_pressed;
        public static final int annot_textbox_push = com.welvino.merge.R.drawable.annot_textbox_push;
        public static final int annot_textbox_selector = com.welvino.merge.R.drawable.annot_textbox_selector;
        public static final int annot_toll_prompt_callout = com.welvino.merge.R.drawable.annot_toll_prompt_callout;
        public static final int annot_tool_prompt_arrow = com.welvino.merge.R.drawable.annot_tool_prompt_arrow;
        public static final int annot_tool_prompt_circle = com.welvino.merge.R.drawable.annot_tool_prompt_circle;
        public static final int annot_tool_prompt_eraser = com.welvino.merge.R.drawable.annot_tool_prompt_eraser;
        public static final int annot_tool_prompt_fileattachment = com.welvino.merge.R.drawable.annot_tool_prompt_fileattachment;
        public static final int annot_tool_prompt_highlight = com.welvino.merge.R.drawable.annot_tool_prompt_highlight;
        public static final int annot_tool_prompt_image = com.welvino.merge.R.drawable.annot_tool_prompt_image;
        public static final int annot_tool_prompt_insert = com.welvino.merge.R.drawable.annot_tool_prompt_insert;
        public static final int annot_tool_prompt_line = com.welvino.merge.R.drawable.annot_tool_prompt_line;
        public static final int annot_tool_prompt_pencil = com.welvino.merge.R.drawable.annot_tool_prompt_pencil;
        public static final int annot_tool_prompt_polygon = com.welvino.merge.R.drawable.annot_tool_prompt_polygon;
        public static final int annot_tool_prompt_polygoncloud = com.welvino.merge.R.drawable.annot_tool_prompt_polygoncloud;
        public static final int annot_tool_prompt_polyline = com.welvino.merge.R.drawable.annot_tool_prompt_polyline;
        public static final int annot_tool_prompt_replace = com.welvino.merge.R.drawable.annot_tool_prompt_replace;
        public static final int annot_tool_prompt_square = com.welvino.merge.R.drawable.annot_tool_prompt_square;
        public static final int annot_tool_prompt_squiggly = com.welvino.merge.R.drawable.annot_tool_prompt_squiggly;
        public static final int annot_tool_prompt_stamp = com.welvino.merge.R.drawable.annot_tool_prompt_stamp;
        public static final int annot_tool_prompt_strikeout = com.welvino.merge.R.drawable.annot_tool_prompt_strikeout;
        public static final int annot_tool_prompt_text = com.welvino.merge.R.drawable.annot_tool_prompt_text;
        public static final int annot_tool_prompt_typwriter = com.welvino.merge.R.drawable.annot_tool_prompt_typwriter;
        public static final int annot_tool_prompt_underline = com.welvino.merge.R.drawable.annot_tool_prompt_underline;
        public static final int annot_typewriter_normal = com.welvino.merge.R.drawable.annot_typewriter_normal;
        public static final int annot_typewriter_pressed = com.welvino.merge.R.drawable.annot_typewriter_pressed;
        public static final int annot_typewriter_push = com.welvino.merge.R.drawable.annot_typewriter_push;
        public static final int annot_typewriter_selector = com.welvino.merge.R.drawable.annot_typewriter_selector;
        public static final int annot_undo_enabled = com.welvino.merge.R.drawable.annot_undo_enabled;
        public static final int annot_undo_normal = com.welvino.merge.R.drawable.annot_undo_normal;
        public static final int annot_undo_pressed = com.welvino.merge.R.drawable.annot_undo_pressed;
        public static final int annot_unl_normal = com.welvino.merge.R.drawable.annot_unl_normal;
        public static final int annot_unl_pressed = com.welvino.merge.R.drawable.annot_unl_pressed;
        public static final int annot_unl_selector = com.welvino.merge.R.drawable.annot_unl_selector;

        public static final int cloud_guangdong =  com.welvino.merge.R.drawable.cloud_guangdong;
        public static final int cloud_guangdong_student = com.welvino.merge.R.drawable.cloud_guangdong_student;
        public static final int cloud_back = com.welvino.merge.R.drawable.cloud_back;
        public static final int cloud_back_normal = com.welvino.merge.R.drawable.cloud_back_normal;
        public static final int cloud_back_pressed = com.welvino.merge.R.drawable.cloud_back_pressed;
        public static final int bookmark = com.welvino.merge.R.drawable.bookmark;
        public static final int bookmark_selected = com.welvino.merge.R.drawable.bookmark_selected;
        public static final int bookmark_topbar_blue_add_checked = com.welvino.merge.R.drawable.bookmark_topbar_blue_add_checked;
        public static final int bookmark_topbar_blue_add_normal = com.welvino.merge.R.drawable.bookmark_topbar_blue_add_normal;
        public static final int bookmark_topbar_blue_add_pressed = com.welvino.merge.R.drawable.bookmark_topbar_blue_add_pressed;
        public static final int bookmark_topbar_blue_add_selector = com.welvino.merge.R.drawable.bookmark_topbar_blue_add_selector;
        public static final int bookmark_selector = com.welvino.merge.R.drawable.bookmark_selector;
        public static final int camera = com.welvino.merge.R.drawable.camera;
        public static final int camera_click = com.welvino.merge.R.drawable.camera_click;
        public static final int flash = com.welvino.merge.R.drawable.flash;
        public static final int hot_spots = com.welvino.merge.R.drawable.hot_spots;
        public static final int hot_spots_click = com.welvino.merge.R.drawable.hot_spots_click;
        public static final int choose = com.welvino.merge.R.drawable.choose;
        public static final int edit = com.welvino.merge.R.drawable.edit;
        public static final int edit_click = com.welvino.merge.R.drawable.edit_click;
        public static final int clean = com.welvino.merge.R.drawable.clean;
        public static final int clean_click = com.welvino.merge.R.drawable.clean_click;
        public static final int cancel = com.welvino.merge.R.drawable.cancel;
        public static final int go = com.welvino.merge.R.drawable.go;
        public static final int curve = com.welvino.merge.R.drawable.curve;
        public static final int curve_click = com.welvino.merge.R.drawable.curve_click;
        public static final int dlg_bt_bg_selector = com.welvino.merge.R.drawable.dlg_bt_bg_selector;
        public static final int dlg_back_blue = com.welvino.merge.R.drawable.dlg_back_blue;
        public static final int dlg_back_blue_selector = com.welvino.merge.R.drawable.dlg_back_blue_selector;
        public static final int edit_select = com.welvino.merge.R.drawable.edit_select;
        public static final int edit_normal = com.welvino.merge.R.drawable.edit_normal;
        public static final int edittext_cursor_color_black = com.welvino.merge.R.drawable.edittext_cursor_color_black;
        public static final int edittext_cursor_color_white = com.welvino.merge.R.drawable.edittext_cursor_color_white;
        public static final int float_more = com.welvino.merge.R.drawable.float_more;
        public static final int hm_signin = com.welvino.merge.R.drawable.hm_signin;
        public static final int ic_box_checked = com.welvino.merge.R.drawable.ic_box_checked;
        public static final int ic_box_uncheck = com.welvino.merge.R.drawable.ic_box_uncheck;
        public static final int ic_addres_normal = com.welvino.merge.R.drawable.ic_addres_normal;
        public static final int ic_add_res_click = com.welvino.merge.R.drawable.ic_add_res_click;
        public static final int file = com.welvino.merge.R.drawable.file;
        public static final int film = com.welvino.merge.R.drawable.film;
        public static final int h5 = com.welvino.merge.R.drawable.h5;
        public static final int divider = com.welvino.merge.R.drawable.divider;
        public static final int btn_sub = com.welvino.merge.R.drawable.btn_sub;
        public static final int btn_sub_select = com.welvino.merge.R.drawable.btn_sub_select;
        public static final int b_btn_download4_big = com.welvino.merge.R.drawable.b_btn_download4_big;
        public static final int book_bottom = com.welvino.merge.R.drawable.book_bottom;
        public static final int book_bottom_bottom = com.welvino.merge.R.drawable.book_bottom_bottom;
        public static final int book_default_bg = com.welvino.merge.R.drawable.book_default_bg;
        public static final int book_edit_selector = com.welvino.merge.R.drawable.book_edit_selector;
        public static final int book_test = com.welvino.merge.R.drawable.book_test;
        public static final int book_room_button_shape_clicked = com.welvino.merge.R.drawable.book_room_button_shape_clicked;
        public static final int book_room_button_shape_downloaded = com.welvino.merge.R.drawable.book_room_button_shape_downloaded;
        public static final int chapter_download_button_shape = com.welvino.merge.R.drawable.chapter_download_button_shape;
        public static final int continue_state_icon_blank = com.welvino.merge.R.drawable.continue_state_icon_blank;
        public static final int cpdf_homepage_back_blue = com.welvino.merge.R.drawable.cpdf_homepage_back_blue;
        public static final int cpdf_homepage_back_pad_selector = com.welvino.merge.R.drawable.cpdf_homepage_back_pad_selector;
        public static final int cpdf_homepage_back_phone_selector = com.welvino.merge.R.drawable.cpdf_homepage_back_phone_selector;
        public static final int cpdf_homepage_back_pressed = com.welvino.merge.R.drawable.cpdf_homepage_back_pressed;
        public static final int cpdf_homepage_back_white = com.welvino.merge.R.drawable.cpdf_homepage_back_white;
        public static final int cpdf_homepage_next_blue = com.welvino.merge.R.drawable.cpdf_homepage_next_blue;
        public static final int cpdf_homepage_next_pad_selector = com.welvino.merge.R.drawable.cpdf_homepage_next_pad_selector;
        public static final int cpdf_homepage_next_phone_selector = com.welvino.merge.R.drawable.cpdf_homepage_next_phone_selector;
        public static final int cpdf_homepage_next_pressed = com.welvino.merge.R.drawable.cpdf_homepage_next_pressed;
        public static final int cpdf_homepage_next_white = com.welvino.merge.R.drawable.cpdf_homepage_next_white;
        public static final int cpdf_homepage_toolbar_show = com.welvino.merge.R.drawable.cpdf_homepage_toolbar_show;
        public static final int ic_pep_search = com.welvino.merge.R.drawable.ic_pep_search;
        public static final int bookroom_select_new_icon = com.welvino.merge.R.drawable.bookroom_select_new_icon;
        public static final int divider_item_decoration = com.welvino.merge.R.drawable.divider_item_decoration;
        public static final int bookmark_phone = com.welvino.merge.R.drawable.bookmark_phone;
        public static final int bookmark_selected_phone = com.welvino.merge.R.drawable.bookmark_selected_phone;
        public static final int ic_slide_arrow = com.welvino.merge.R.drawable.ic_slide_arrow;
        public static final int dy_select = com.welvino.merge.R.drawable.dy_select;
        public static final int bg_transparent =com.welvino.merge.R.drawable.bg_transparent;
        public static final int bg_edittext = com.welvino.merge.R.drawable.bg_edittext;
        public static final int bg_gradient_bg = com.welvino.merge.R.drawable.bg_gradient_bg;
        public static final int bg_et_foc =com.welvino.merge.R.drawable.bg_et_foc;
        public static final int bg_et_normal =com.welvino.merge.R.drawable.bg_et_normal;
        public static final int bg_green_box = com.welvino.merge.R.drawable.bg_green_box;
        public static final int bg_trans_green_selector = com.welvino.merge.R.drawable.bg_trans_green_selector;
        public static final int bg_round_null_select =com.welvino.merge.R.drawable.bg_round_null_select;
        public static final int bg_round_null_child_select = com.welvino.merge.R.drawable.bg_round_null_child_select;
        public static final int dialog_button_normal = com.welvino.merge.R.drawable.dialog_button_normal;
        public static final int dialog_button_pressed = com.welvino.merge.R.drawable.dialog_button_pressed;
        public static final int dialog_button_background_selector = com.welvino.merge.R.drawable.dialog_button_background_selector;
        public static final int dialog_left_button_background_selector =com.welvino.merge.R.drawable.dialog_left_button_background_selector;
        public static final int dialog_right_button_background_selector =com.welvino.merge.R.drawable.dialog_right_button_background_selector;
        public static final int dialog_left_button_normal = com.welvino.merge.R.drawable.dialog_left_button_normal;
        public static final int dialog_left_button_pressed = com.welvino.merge.R.drawable.dialog_left_button_pressed;
        public static final int dialog_radian =com.welvino.merge.R.drawable.dialog_radian;
        public static final int dialog_right_button_normal = com.welvino.merge.R.drawable.dialog_right_button_normal;
        public static final int dialog_right_button_pressed = com.welvino.merge.R.drawable.dialog_right_button_pressed;
        public static final int bg_bombbox = com.welvino.merge.R.drawable.bg_bombbox;
        public static final int checkbox_selector = com.welvino.merge.R.drawable.checkbox_selector;
        public static final int del_pressed = com.welvino.merge.R.drawable.del_pressed;
        public static final int del_normal =com.welvino.merge.R.drawable.del_normal;
        public static final int dlg_title_bg_4circle_corner_white = com.welvino.merge.R.drawable.dlg_title_bg_4circle_corner_white;
        public static final int dlg_title_bg_cc_bottom_yellow = com.welvino.merge.R.drawable.dlg_title_bg_cc_bottom_yellow;
        public static final int dlg_title_bg_circle_corner_blue = com.welvino.merge.R.drawable.dlg_title_bg_circle_corner_blue;
        public static final int dlg_title_bg_circle_corner_gray = com.welvino.merge.R.drawable.dlg_title_bg_circle_corner_gray;
        public static final int dlg_title_bg_circle_corner_white = com.welvino.merge.R.drawable.dlg_title_bg_circle_corner_white;
        public static final int excel = com.welvino.merge.R.drawable.excel;
        public static final int book_progress_pause = com.welvino.merge.R.drawable.book_progress_pause;
        public static final int book_progress_pause_new = com.welvino.merge.R.drawable.book_progress_pause_new;
        public static final int book_progress_background = com.welvino.merge.R.drawable.book_progress_background;
        public static final int book_progress_new_bg_new = com.welvino.merge.R.drawable.book_progress_new_bg_new;
        public static final int btn_download = com.welvino.merge.R.drawable.btn_download;
        public static final int btn_download_click =com.welvino.merge.R.drawable.btn_download_click;
        public static final int empty_book_big = com.welvino.merge.R.drawable.empty_book_big;
        public static final int fb_func_normal = com.welvino.merge.R.drawable.fb_func_normal;
        public static final int fb_file_pdf_bg = com.welvino.merge.R.drawable.fb_file_pdf_bg;
        public static final int hm_search_bg = com.welvino.merge.R.drawable.hm_search_bg;
        public static final int hm_search_small = com.welvino.merge.R.drawable.hm_search_small;
        public static final int fb_checkbox_checked = com.welvino.merge.R.drawable.fb_checkbox_checked;
        public static final int fb_checkbox_normal = com.welvino.merge.R.drawable.fb_checkbox_normal;
        public static final int fb_checkbox_selector = com.welvino.merge.R.drawable.fb_checkbox_selector;
        public static final int fb_delete_normal = com.welvino.merge.R.drawable.fb_delete_normal;
        public static final int fb_delete_pressed = com.welvino.merge.R.drawable.fb_delete_pressed;
        public static final int fb_delete_selector = com.welvino.merge.R.drawable.fb_delete_selector;
        public static final int fb_file_dir = com.welvino.merge.R.drawable.fb_file_dir;
        public static final int fb_file_doc = com.welvino.merge.R.drawable.fb_file_doc;
        public static final int fb_file_jpg = com.welvino.merge.R.drawable.fb_file_jpg;
        public static final int fb_file_ofd = com.welvino.merge.R.drawable.fb_file_ofd;
        public static final int fb_file_other = com.welvino.merge.R.drawable.fb_file_other;
        public static final int fb_file_pdf = com.welvino.merge.R.drawable.fb_file_pdf;
        public static final int fb_file_png = com.welvino.merge.R.drawable.fb_file_png;
        public static final int fb_file_ppdf = com.welvino.merge.R.drawable.fb_file_ppdf;
        public static final int fb_file_ppt = com.welvino.merge.R.drawable.fb_file_ppt;
        public static final int fb_file_txt = com.welvino.merge.R.drawable.fb_file_txt;
        public static final int fb_file_xls = com.welvino.merge.R.drawable.fb_file_xls;
        public static final int fb_file_xml = com.welvino.merge.R.drawable.fb_file_xml;
        public static final int fb_item_func_layout_selector = com.welvino.merge.R.drawable.fb_item_func_layout_selector;
        public static final int fb_item_selector = com.welvino.merge.R.drawable.fb_item_selector;
        public static final int fb_rename_normal = com.welvino.merge.R.drawable.fb_rename_normal;
        public static final int fb_rename_pressed = com.welvino.merge.R.drawable.fb_rename_pressed;
        public static final int fb_rename_selector = com.welvino.merge.R.drawable.fb_rename_selector;
        public static final int fm_filecount_bg = com.welvino.merge.R.drawable.fm_filecount_bg;
        public static final int form_navigation_button_bg_selector = com.welvino.merge.R.drawable.form_navigation_button_bg_selector;
        public static final int fx_dialog_title_radian = com.welvino.merge.R.drawable.fx_dialog_title_radian;
        public static final int fx_item_detail = com.welvino.merge.R.drawable.fx_item_detail;
        public static final int ggb_loading = com.welvino.merge.R.drawable.ggb_loading;
        public static final int formfiller_next = com.welvino.merge.R.drawable.formfiller_next;
        public static final int formfiller_next_normal = com.welvino.merge.R.drawable.formfiller_next_normal;
        public static final int formfiller_next_pressed = com.welvino.merge.R.drawable.formfiller_next_pressed;
        public static final int formfiller_pre = com.welvino.merge.R.drawable.formfiller_pre;
        public static final int formfiller_pre_normal = com.welvino.merge.R.drawable.formfiller_pre_normal;
        public static final int formfiller_pre_pressed = com.welvino.merge.R.drawable.formfiller_pre_pressed;
        public static final int hm_select_normal = com.welvino.merge.R.drawable.hm_select_normal;
        public static final int hm_sign_normal = com.welvino.merge.R.drawable.hm_sign_normal;
        public static final int hm_sign_pressed = com.welvino.merge.R.drawable.hm_sign_pressed;
        public static final int hm_sign_selector = com.welvino.merge.R.drawable.hm_sign_selector;
        public static final int icon_annot_distance_panel_item = com.welvino.merge.R.drawable.icon_annot_distance_panel_item;
        public static final int icon_annot_distance_pressed = com.welvino.merge.R.drawable.icon_annot_distance_pressed;
        public static final int icon_annot_distance_tips = com.welvino.merge.R.drawable.icon_annot_distance_tips;
        public static final int icon_child_btn_arrow_back = com.welvino.merge.R.drawable.icon_child_btn_arrow_back;
        public static final int icon_child_btn_edit = com.welvino.merge.R.drawable.icon_child_btn_edit;
        public static final int icon_child_btn_filter = com.welvino.merge.R.drawable.icon_child_btn_filter;
        public static final int icon_child_btn_filter_pressed = com.welvino.merge.R.drawable.icon_child_btn_filter_pressed;
        public static final int icon_child_btn_green = com.welvino.merge.R.drawable.icon_child_btn_green;
        public static final int icon_child_btn_green_download_left = com.welvino.merge.R.drawable.icon_child_btn_green_download_left;
        public static final int icon_child_btn_green_download_left_pressed = com.welvino.merge.R.drawable.icon_child_btn_green_download_left_pressed;
        public static final int icon_child_btn_green_download_right = com.welvino.merge.R.drawable.icon_child_btn_green_download_right;
        public static final int icon_child_btn_green_download_right_pressed = com.welvino.merge.R.drawable.icon_child_btn_green_download_right_pressed;
        public static final int icon_child_btn_green_pressed = com.welvino.merge.R.drawable.icon_child_btn_green_pressed;
        public static final int icon_child_btn_orange = com.welvino.merge.R.drawable.icon_child_btn_orange;
        public static final int icon_child_btn_orange_pressed = com.welvino.merge.R.drawable.icon_child_btn_orange_pressed;
        public static final int icon_child_btn_right = com.welvino.merge.R.drawable.icon_child_btn_right;
        public static final int icon_child_btn_update = com.welvino.merge.R.drawable.icon_child_btn_update;
        public static final int icon_child_download_chapter_title_log = com.welvino.merge.R.drawable.icon_child_download_chapter_title_log;
        public static final int icon_child_download_chpater_item = com.welvino.merge.R.drawable.icon_child_download_chpater_item;
        public static final int icon_child_download_chpater_item_selected = com.welvino.merge.R.drawable.icon_child_download_chpater_item_selected;
        public static final int icon_child_head_bg = com.welvino.merge.R.drawable.icon_child_head_bg;
        public static final int icon_child_ic_slide_arrow_child = com.welvino.merge.R.drawable.icon_child_ic_slide_arrow_child;
        public static final int icon_child_logo = com.welvino.merge.R.drawable.icon_child_logo;
        public static final int icon_child_statusbar = com.welvino.merge.R.drawable.icon_child_statusbar;
    }

// The nested resource classes dimen and color map app resource ids to the shared merge resources.
    public static final class dimen {
        public static final int x1 = com.welvino.merge.R.dimen.x1;
        public static final int x2 = com.welvino.merge.R.dimen.x2;
        public static final int x6 = com.welvino.merge.R.dimen.x6;
        public static final int x9 = com.welvino.merge.R.dimen.x9;
        public static final int x10 = com.welvino.merge.R.dimen.x10;
        public static final int x15 = com.welvino.merge.R.dimen.x15;
        public static final int x20 = com.welvino.merge.R.dimen.x20;
        public static final int x22 = com.welvino.merge.R.dimen.x22;
        public static final int x28 = com.welvino.merge.R.dimen.x28;
        public static final int x49 = com.welvino.merge.R.dimen.x49;
        public static final int x60 = com.welvino.merge.R.dimen.x60;
        public static final int x83 = com.welvino.merge.R.dimen.x83;
        public static final int x90 = com.welvino.merge.R.dimen.x90;
        public static final int x100 = com.welvino.merge.R.dimen.x100;
        public static final int x140 = com.welvino.merge.R.dimen.x140;
        public static final int x168 = com.welvino.merge.R.dimen.x168;
        public static final int x180 = com.welvino.merge.R.dimen.x180;
        public static final int x200 = com.welvino.merge.R.dimen.x200;
        public static final int x231 = com.welvino.merge.R.dimen.x231;
        public static final int x240 = com.welvino.merge.R.dimen.x240;
        public static final int x282 = com.welvino.merge.R.dimen.x282;
        public static final int x300 = com.welvino.merge.R.dimen.x300;
        public static final int x360 = com.welvino.merge.R.dimen.x360;

        public static final int ux_shadow_height = com.welvino.merge.R.dimen.ux_shadow_height; // 阴影高度
        public static final int ux_toolbar_solidLine_height = com.welvino.merge.R.dimen.ux_toolbar_solidLine_height; // toolbar 实线高度
        public static final int ux_tab_selection_height = com.welvino.merge.R.dimen.ux_tab_selection_height; // 选中页的下划线高度

        // +++text size+++
        public static final int ux_text_height_title = com.welvino.merge.R.dimen.ux_text_height_title; // Title
        public static final int ux_text_height_toolbar = com.welvino.merge.R.dimen.ux_text_height_toolbar; // toolbar 字体大小
        public static final int ux_text_height_body1 = com.welvino.merge.R.dimen.ux_text_height_body1;
        public static final int ux_text_height_body2 = com.welvino.merge.R.dimen.ux_text_height_body2;
        public static final int ux_text_height_subhead = com.welvino.merge.R.dimen.ux_text_height_subhead;
        public static final int ux_text_height_annotation_item_page = com.welvino.merge.R.dimen.ux_text_height_annotation_item_page; // 注解item的页码显示
        public static final int ux_text_height_annotation_content = com.welvino.merge.R.dimen.ux_text_height_annotation_content;
        public static final int ux_text_height_button = com.welvino.merge.R.dimen.ux_text_height_button; // 按钮的 文字大小
        public static final int ux_text_height_menu = com.welvino.merge.R.dimen.ux_text_height_menu; // menu item 文字大小
        // ---text size---

        public static final int ux_tab_height = com.welvino.merge.R.dimen.ux_tab_height; // 打开文件tab高度

        // +++for phone+++
        public static final int ux_text_icon_distance_phone = com.welvino.merge.R.dimen.ux_text_icon_distance_phone;
        public static final int ux_horz_right_margin_phone = com.welvino.merge.R.dimen.ux_horz_right_margin_phone;
        public static final int ux_horz_left_margin_phone = com.welvino.merge.R.dimen.ux_horz_left_margin_phone;
        public static final int ux_list_item_height_1l_phone = com.welvino.merge.R.dimen.ux_list_item_height_1l_phone;
        public static final int ux_toolbar_height_phone = com.welvino.merge.R.dimen.ux_toolbar_height_phone;
        public static final int ux_toolbar_button_interval_small_phone = com.welvino.merge.R.dimen.ux_toolbar_button_interval_small_phone;
        public static final int ux_toolbar_button_interval = com.welvino.merge.R.dimen.ux_toolbar_button_interval;
        public static final int ux_list_item_height_2l_phone = com.welvino.merge.R.dimen.ux_list_item_height_2l_phone;
        // ---for phone---

        // +++for pad+++
        public static final int ux_toolbar_button_interval_small_pad = com.welvino.merge.R.dimen.ux_toolbar_button_interval_small_pad;
        public static final int ux_horz_right_margin_pad = com.welvino.merge.R.dimen.ux_horz_right_margin_pad;
        public static final int ux_list_item_height_1l_pad = com.welvino.merge.R.dimen.ux_list_item_height_1l_pad;
        public static final int ux_list_item_height_2l_pad = com.welvino.merge.R.dimen.ux_list_item_height_2l_pad;

        public static final int ux_toolbar_button_icon_text_vert_interval = com.welvino.merge.R.dimen.ux_toolbar_button_icon_text_vert_interval; // 工具条中按钮icon/text间隔

        public static final int ux_text_icon_distance_pad = com.welvino.merge.R.dimen.ux_text_icon_distance_pad;
        public static final int ux_toolbar_height_pad = com.welvino.merge.R.dimen.ux_toolbar_height_pad;
        // ---for pad---
    }

    public static final class color {
        public static final int transparent = com.welvino.merge.R.color.transparent;
        public static final int black = com.welvino.merge.R.color.black;
        public static final int black_333 = com.welvino.merge.R.color.black_333;
        public static final int black_color = com.welvino.merge.R.color.black_color;
        public static final int light_gray = com.welvino.merge.R.color.light_gray;
        public static final int green_color = com.welvino.merge.R.color.green_color;
        public static final int select_color = com.welvino.merge.R.color.select_color;
        public static final int child_orange_text_bg = com.welvino.merge.R.color.child_orange_text_bg;
        public static final int child_bg_light_orange = com.welvino.merge.R.color.child_bg_light_orange;
        public static final int red_color = com.welvino.merge.R.color.red_color;
        public static final int blue_color = com.welvino.merge.R.color.blue_color;
        public static final int app_deadline_color2 = com.welvino.merge.R.color.app_deadline_color2;
        public static final int public_dialog_line_grey = com.welvino.merge.R.color.public_dialog_line_grey;
        public static final int pep_l_yellow = com.welvino.merge.R.color.pep_l_yellow;
        public static final int pep_blue = com.welvino.merge.R.color.pep_blue;
        public static final int bg_red_light = com.welvino.merge.R.color.bg_red_light;
        public static final int yellow_color = com.welvino.merge.R.color.yellow_color;
        public static final int pep_child_check_green = com.welvino.merge.R.color.pep_child_check_green;
        public static final int tb_item_text_color_selector = com.welvino.merge.R.color.tb_item_text_color_selector;
        public static final int dlg_bt_text_selector = com.welvino.merge.R.color.dlg_bt_text_selector;
        public static final int search_cancel_color_selector = com.welvino.merge.R.color.search_cancel_color_selector;
        public static final int hm_back_color_selector = com.welvino.merge.R.color.hm_back_color_selector;
        public static final int ml_tv_top_text_selector = com.welvino.merge.R.color.ml_tv_top_text_selector;
        public static final int hm_pathclt_parent_selector = com.welvino.merge.R.color.hm_pathclt_parent_selector;
        public static final int hm_clear_color_selector = com.welvino.merge.R.color.hm_clear_color_selector;
        public static final int rd_crop_color_selector = com.welvino.merge.R.color.rd_crop_color_selector;
        public static final int rd_menu_item_text_color_selector = com.welvino.merge.R.color.rd_menu_item_text_color_selector;
        public static final int child_orange_text_color = com.welvino.merge.R.color.child_orange_text_color;
        public static final int pb_annot_text_selector = com.welvino.merge.R.color.pb_annot_text_selector;
        public static final int hm_bottom_bar_text_color_selector = com.welvino.merge.R.color.hm_bottom_bar_text_color_selector;
        public static final int pep_main = com.welvino.merge.R.color.pep_main;
        public static final int pep_solid_line = com.welvino.merge.R.color.pep_solid_line;
        public static final int pep_main_trans = com.welvino.merge.R.color.pep_main_trans;
        public static final int pep_title_color = com.welvino.merge.R.color.pep_title_color;
        public static final int public_light_blue_text = com.welvino.merge.R.color.public_light_blue_text;
        public static final int public_default_status_bar = com.welvino.merge.R.color.public_default_status_bar;
        public static final int public_my_self_green = com.welvino.merge.R.color.public_my_self_green;
        public static final int public_homework_green = com.welvino.merge.R.color.public_homework_green;
        public static final int public_line_gray = com.welvino.merge.R.color.public_line_gray;
        public static final int public_transparent = com.welvino.merge.R.color.public_transparent;
        public static final int public_background = com.welvino.merge.R.color.public_background;
        public static final int public_bg_gray = com.welvino.merge.R.color.public_bg_gray;
        public static final int public_bg_white = com.welvino.merge.R.color.public_bg_white;
        public static final int public_white = com.welvino.merge.R.color.public_white;
        public static final int public_hint_text = com.welvino.merge.R.color.public_hint_text;
        public static final int public_line_back_color = com.welvino.merge.R.color.public_line_back_color;
        public static final int pep_dark = com.welvino.merge.R.color.pep_dark;
        public static final int pep_gray = com.welvino.merge.R.color.pep_gray;
        public static final int pep_light_gray = com.welvino.merge.R.color.pep_light_gray;
        public static final int pep_sdk_white = com.welvino.merge.R.color.pep_sdk_white;
        public static final int pep_indicat = com.welvino.merge.R.color.pep_indicat;
        public static final int public_bg_register = com.welvino.merge.R.color.public_bg_register;
        public static final int public_edit_register_text = com.welvino.merge.R.color.public_edit_register_text;
        public static final int public_dialog_text = com.welvino.merge.R.color.public_dialog_text;
        public static final int public_text_blue = com.welvino.merge.R.color.public_text_blue;
        public static final int public_dialog_btn = com.welvino.merge.R.color.public_dialog_btn;
        public static final int public_half_transparent = com.welvino.merge.R.color.public_half_transparent;
        public static final int public_read_book_tool_img_back_green = com.welvino.merge.R.color.public_read_book_tool_img_back_green;
        public static final int public_read_book_tool_pen_red = com.welvino.merge.R.color.public_read_book_tool_pen_red;
        public static final int public_read_book_tool_pen_yellow = com.welvino.merge.R.color.public_read_book_tool_pen_yellow;
        public static final int public_read_book_tool_pen_blue = com.welvino.merge.R.color.public_read_book_tool_pen_blue;
        public static final int public_read_book_tool_pen_gray = com.welvino.merge.R.color.public_read_book_tool_pen_gray;
        public static final int public_read_book_tool_img_back_gray = com.welvino.merge.R.color.public_read_book_tool_img_back_gray;
        public static final int public_text_green = com.welvino.merge.R.color.public_text_green;
        public static final int public_text_gray = com.welvino.merge.R.color.public_text_gray;
        public static final int public_text_red = com.welvino.merge.R.color.public_text_red;
        public static final int public_text_black = com.welvino.merge.R.color.public_text_black;
        public static final int public_text_white = com.welvino.merge.R.color.public_text_white;
        public static final int public_text_toolbar = com.welvino.merge.R.color.public_text_toolbar;
        public static final int public_read_float_tool_stroke = com.welvino.merge.R.color.public_read_float_tool_stroke;
        public static final int public_about_details = com.welvino.merge.R.color.public_about_details;
        public static final int public_ablout_to_update = com.welvino.merge.R.color.public_ablout_to_update;
        public static final int public_bg_about = com.welvino.merge.R.color.public_bg_about;
        public static final int public_color_transparent = com.welvino.merge.R.color.public_color_transparent;
        public static final int public_light_transparent = com.welvino.merge.R.color.public_light_transparent;
        public static final int public_deep_transparent = com.welvino.merge.R.color.public_deep_transparent;
        public static final int public_color_FF06CB7E = com.welvino.merge.R.color.public_color_FF06CB7E;
        public static final int public_colorGreen = com.welvino.merge.R.color.public_colorGreen;
        public static final int public_colorRed = com.welvino.merge.R.color.public_colorRed;
        public static final int public_colorGray = com.welvino.merge.R.color.public_colorGray;
        public static final int public_colorGrayLight = com.welvino.merge.R.color.public_colorGrayLight;
        public static final int public_color_D8D8D8 = com.welvino.merge.R.color.public_color_D8D8D8;
        public static final int public_colorPrimaryDark = com.welvino.merge.R.color.public_colorPrimaryDark;
        public static final int public_colorAccent = com.welvino.merge.R.color.public_colorAccent;
        public static final int public_colorPrimary = com.welvino.merge.R.color.public_colorPrimary;
        public static final int public_color_53A8F4 = com.welvino.merge.R.color.public_color_53A8F4;
        public static final int public_color_FF4A4A4A = com.welvino.merge.R.color.public_color_FF4A4A4A;
        public static final int public_color_FF53A8F4 = com.welvino.merge.R.color.public_color_FF53A8F4;
        public static final int public_black = com.welvino.merge.R.color.public_black;
        public static final int public_color_FFF59C22 = com.welvino.merge.R.color.public_color_FFF59C22;
        public static final int public_color_F59C22 = com.welvino.merge.R.color.public_color_F59C22;
        public static final int public_color_4A4A4A = com.welvino.merge.R.color.public_color_4A4A4A;
        public static final int public_color_959292 = com.welvino.merge.R.color.public_color_959292;
        public static final int public_color_FF959292 = com.welvino.merge.R.color.public_color_FF959292;
        public static final int public_color_FFF55122 = com.welvino.merge.R.color.public_color_FFF55122;
        public static final int public_color_F55122 = com.welvino.merge.R.color.public_color_F55122;
        public static final int public_color_F6F6F6 = com.welvino.merge.R.color.public_color_F6F6F6;
        public static final int public_color_666F80 = com.welvino.merge.R.color.public_color_666F80;
        public static final int public_color_FFB8B6B6 = com.welvino.merge.R.color.public_color_FFB8B6B6;
        public static final int public_color_FF6C6C6C = com.welvino.merge.R.color.public_color_FF6C6C6C;
        public static final int public_color_FFE9EDEE = com.welvino.merge.R.color.public_color_FFE9EDEE;
        public static final int public_color_E5E5E5 = com.welvino.merge.R.color.public_color_E5E5E5;
        public static final int public_color_979797 = com.welvino.merge.R.color.public_color_979797;
        public static final int public_color_FFFFFF = com.welvino.merge.R.color.public_color_FFFFFF;
        public static final int public_color_FFFFFFFF = com.welvino.merge.R.color.public_color_FFFFFFFF;
        public static final int public_color_E7E7E7 = com.welvino.merge.R.color.public_color_E7E7E7;
        public static final int public_color_E9EDEE = com.welvino.merge.R.color.public_color_E9EDEE;
        public static final int public_color_EDEDEE = com.welvino.merge.R.color.public_color_EDEDEE;
        public static final int public_color_CDD3D7 = com.welvino.merge.R.color.public_color_CDD3D7;
        public static final int public_color_FF9C15 = com.welvino.merge.R.color.public_color_FF9C15;
        public static final int public_color_06CB7E = com.welvino.merge.R.color.public_color_06CB7E;
        public static final int public_color_FED652 = com.welvino.merge.R.color.public_color_FED652;
        public static final int public_color_F59C23 = com.welvino.merge.R.color.public_color_F59C23;
        public static final int public_color_B8B6B6 = com.welvino.merge.R.color.public_color_B8B6B6;
        public static final int public_color_6C6C6C = com.welvino.merge.R.color.public_color_6C6C6C;
        public static final int public_color_F55123 = com.welvino.merge.R.color.public_color_F55123;

        public static final int public_color_148CF9 = com.welvino.merge.R.color.public_color_148CF9;
        public static final int public_color_0F79FD = com.welvino.merge.R.color.public_color_0F79FD;

        public static final int public_color_53A7F3 = com.welvino.merge.R.color.public_color_53A7F3;
        public static final int public_color_443636 = com.welvino.merge.R.color.public_color_443636;
        public static final int superweb_white = com.welvino.merge.R.color.superweb_white;
        public static final int superweb_black = com.welvino.merge.R.color.superweb_black;
        public static final int public_text_3e3a39 = com.welvino.merge.R.color.public_text_3e3a39;
        public static final int sdk_trans_70 = com.welvino.merge.R.color.sdk_trans_70;
        public static final int sdk_trans_90 = com.welvino.merge.R.color.sdk_trans_90;
        public static final int trans_50 = com.welvino.merge.R.color.trans_50;
        public static final int systembar_color = com.welvino.merge.R.color.systembar_color;
        public static final int titlebar_bg_color = com.welvino.merge.R.color.titlebar_bg_color;
        public static final int tv_press_color = com.welvino.merge.R.color.tv_press_color;
        public static final int rv_form_navigation_bg = com.welvino.merge.R.color.rv_form_navigation_bg;
        public static final int rv_form_navigation_line = com.welvino.merge.R.color.rv_form_navigation_line;
        public static final int rv_form_navigation_text_disable = com.welvino.merge.R.color.rv_form_navigation_text_disable;
        public static final int rv_form_navigation_text_enable = com.welvino.merge.R.color.rv_form_navigation_text_enable;

        public static final int ux_color_thumbnail_textview_normal = com.welvino.merge.R.color.ux_color_thumbnail_textview_normal;
        public static final int ux_color_thumbnail_textview_current = com.welvino.merge.R.color.ux_color_thumbnail_textview_current;
        public static final int ux_color_thumbnail_textview_background = com.welvino.merge.R.color.ux_color_thumbnail_textview_background;
        public static final int ux_color_current_pageindex_background = com.welvino.merge.R.color.ux_color_current_pageindex_background;
        public static final int ux_color_annotation_page_item = com.welvino.merge.R.color.ux_color_annotation_page_item;

        public static final int ux_bg_color_dialog_button_pressed = com.welvino.merge.R.color.ux_bg_color_dialog_button_pressed; // dialog按钮按下的颜色
        public static final int ux_bg_color_dialog_button_disabled = com.welvino.merge.R.color.ux_bg_color_dialog_button_disabled;

        public static final int ux_text_color_button_pressed = com.welvino.merge.R.color.ux_text_color_button_pressed; // 按住按钮时文字的颜色

        public static final int ux_bg_color_all_pdf_path = com.welvino.merge.R.color.ux_bg_color_all_pdf_path; // pdf路径栏的背景
        public static final int ux_text_color_all_pdf_path = com.welvino.merge.R.color.ux_text_color_all_pdf_path; // pdf路径栏的文字颜色
        public static final int ux_text_color_button_dark = com.welvino.merge.R.color.ux_text_color_button_dark; // 用作按钮文字
        public static final int ux_text_color_button_light = com.welvino.merge.R.color.ux_text_color_button_light;
        public static final int ux_bg_color_toolbar_colour = com.welvino.merge.R.color.ux_bg_color_toolbar_colour;// toolbar背景
        public static final int ui_color_blue_ff179cd8 = com.welvino.merge.R.color.ui_color_blue_ff179cd8;
        public static final int ux_bg_color_menu_gray = com.welvino.merge.R.color.ux_bg_color_menu_gray;// 菜单背景灰色
        public static final int ux_bg_color_list_item_pressed = com.welvino.merge.R.color.ux_bg_color_list_item_pressed;// list item按下的颜色
        public static final int ux_text_color_body1_gray = com.welvino.merge.R.color.ux_text_color_body1_gray;
        public static final int ux_color_toolbar_border_line = com.welvino.merge.R.color.ux_color_toolbar_border_line;

        public static final int ux_color_black = com.welvino.merge.R.color.ux_color_black;
        public static final int ux_color_white = com.welvino.merge.R.color.ux_color_white;
        public static final int ux_color_yellow = com.welvino.merge.R.color.ux_color_yellow;
        public static final int ux_color_dark = com.welvino.merge.R.color.ux_color_dark;
        public static final int ux_bg_color_toolbar_light = com.welvino.merge.R.color.ux_bg_color_toolbar_light; // 用作toolbar背景

        public static final int ui_color_grey_fffafafa = com.welvino.merge.R.color.ui_color_grey_fffafafa;
        public static final int ux_color_seperator_menu_gray = com.welvino.merge.R.color.ux_color_seperator_menu_gray;// 菜单中的长分割线颜色
        public static final int ux_text_color_menu_dark = com.welvino.merge.R.color.ux_text_color_menu_dark;
        public static final int ux_bg_color_docviewer = com.welvino.merge.R.color.ux_bg_color_docviewer;// 文档阅读页的背景颜色
        public static final int ux_color_shadow_solid_line = com.welvino.merge.R.color.ux_color_shadow_solid_line; // 阴影和实线颜色
        public static final int ux_color_seperator_gray = com.welvino.merge.R.color.ux_color_seperator_gray;// 分割线颜色
        public static final int ux_color_seperator_dark = com.welvino.merge.R.color.ux_color_seperator_dark;

        public static final int ux_color_mask_background = com.welvino.merge.R.color.ux_color_mask_background; // 蒙版
        public static final int ux_text_color_menu_light = com.welvino.merge.R.color.ux_text_color_menu_light;


        public static final int ux_text_color_body2_dark = com.welvino.merge.R.color.ux_text_color_body2_dark;//  深色字体
        public static final int ux_text_color_title_dark = com.welvino.merge.R.color.ux_text_color_title_dark;//  深色字体
        public static final int ux_text_color_title_light = com.welvino.merge.R.color.ux_text_color_title_light;//  亮色字体
        public static final int ux_text_color_body2_gray = com.welvino.merge.R.color.ux_text_color_body2_gray;//  灰色字体
        public static final int ux_color_shadow_color = com.welvino.merge.R.color.ux_color_shadow_color; // 阴影色
        public static final int ux_color_translucent = com.welvino.merge.R.color.ux_color_translucent; // 半透明背景色
        public static final int ux_bg_color_docviewer_night = com.welvino.merge.R.color.ux_bg_color_docviewer_night; // 夜间模式时,非翻页部分的背景色
        public static final int ux_text_color_button_colour = com.welvino.merge.R.color.ux_text_color_button_colour; // 按钮文字
        public static final int ux_text_color_button_disable = com.welvino.merge.R.color.ux_text_color_button_disable;

        public static final int ux_color_pb_color_bg_border = com.welvino.merge.R.color.ux_color_pb_color_bg_border;
        public static final int ux_color_dialog_cutting_line = com.welvino.merge.R.color.ux_color_dialog_cutting_line; // 对话框的分割线颜色
        public static final int ux_text_color_subhead_colour = com.welvino.merge.R.color.ux_text_color_subhead_colour;
        public static final int ux_text_color_subhead_dark = com.welvino.merge.R.color.ux_text_color_subhead_dark; // 子标题字体颜色
    }

/**
 * Resource constants, each forwarding to the matching constant in the shared merge R class.
 */
    public static final class anim {
        public static final int pb_anim_b2t_hidden=com.welvino.merge.R.anim.pb_anim_b2t_hidden;
        public static final int pb_anim_b2t_show=com.welvino.merge.R.anim.pb_anim_b2t_show;
        public static final int pep_alph_in=com.welvino.merge.R.anim.pep_alph_in;
        public static final int pep_alph_out=com.welvino.merge.R.anim.pep_alph_out;
        public static final int pep_dia_in_left=com.welvino.merge.R.anim.pep_dia_in_left;
        public static final int pep_dia_in_r=com.welvino.merge.R.anim.pep_dia_in_r;
        public static final int pep_dia_in_top=com.welvino.merge.R.anim.pep_dia_in_top;
        public static final int pep_dia_out_left=com.welvino.merge.R.anim.pep_dia_out_left;
        public static final int pep_dia_out_r=com.welvino.merge.R.anim.pep_dia_out_r;
        public static final int pep_dia_out_top=com.welvino.merge.R.anim.pep_dia_out_top;
        public static final int pep_title_in=com.welvino.merge.R.anim.pep_title_in;
        public static final int pep_title_out=com.welvino.merge.R.anim.pep_title_out;
        public static final int public_dialog_enter=com.welvino.merge.R.anim.public_dialog_enter;
        public static final int public_dialog_exit=com.welvino.merge.R.anim.public_dialog_exit;
        public static final int public_fade_in=com.welvino.merge.R.anim.public_fade_in;
        public static final int public_fade_out=com.welvino.merge.R.anim.public_fade_out;
        public static final int public_push_in=com.welvino.merge.R.anim.public_push_in;
        public static final int public_push_out=com.welvino.merge.R.anim.public_push_out;
        public static final int public_translate_center_to_left=com.welvino.merge.R.anim.public_translate_center_to_left;
        public static final int public_translate_center_to_right=com.welvino.merge.R.anim.public_translate_center_to_right;
        public static final int public_translate_left_to_center=com.welvino.merge.R.anim.public_translate_left_to_center;
        public static final int public_translate_right_to_center=com.welvino.merge.R.anim.public_translate_right_to_center;
        public static final int view_anim_btot_hide=com.welvino.merge.R.anim.view_anim_btot_hide;
        public static final int view_anim_btot_show=com.welvino.merge.R.anim.view_anim_btot_show;
        public static final int view_anim_ltor_hide=com.welvino.merge.R.anim.view_anim_ltor_hide;
        public static final int view_anim_ltor_show=com.welvino.merge.R.anim.view_anim_ltor_show;
        public static final int view_anim_rtol_hide=com.welvino.merge.R.anim.view_anim_rtol_hide;
        public static final int view_anim_rtol_show=com.welvino.merge.R.anim.view_anim_rtol_show;
        public static final int view_anim_ttob_hide=com.welvino.merge.R.anim.view_anim_ttob_hide;
        public static final int view_anim_ttob_show=com.welvino.merge.R.anim.view_anim_ttob_show;
        public static final int view_anim_visible_hide=com.welvino.merge.R.anim.view_anim_visible_hide;
        public static final int view_anim_visible_show=com.welvino.merge.R.anim.view_anim_visible_show;
    }

    /**  公共部分属性
     */
    public static final class attr {
        public static final int background_view=com.welvino.merge.R.attr.background_view;

        public static final int borderColor=com.welvino.merge.R.attr.borderColor;
        public static final int borderThickness=com.welvino.merge.R.attr.borderThickness;


        public static final int cpv_innerBackgroundColor=com.welvino.merge.R.attr.cpv_innerBackgroundColor;
        public static final int cpv_innerPadding=com.welvino.merge.R.attr.cpv_innerPadding;
        public static final int cpv_innerProgressColor=com.welvino.merge.R.attr.cpv_innerProgressColor;
        public static final int cpv_outerColor=com.welvino.merge.R.attr.cpv_outerColor;
        public static final int cpv_outerSize=com.welvino.merge.R.attr.cpv_outerSize;
        public static final int cpv_progressNormalColor=com.welvino.merge.R.attr.cpv_progressNormalColor;
        public static final int cpv_progressNormalSize=com.welvino.merge.R.attr.cpv_progressNormalSize;
        public static final int cpv_progressReachColor=com.welvino.merge.R.attr.cpv_progressReachColor;
        public static final int cpv_progressReachSize=com.welvino.merge.R.attr.cpv_progressReachSize;
        public static final int cpv_progressStartArc=com.welvino.merge.R.attr.cpv_progressStartArc;
        public static final int cpv_progressStyle=com.welvino.merge.R.attr.cpv_progressStyle;

        public static final int cpv_progressTextColor=com.welvino.merge.R.attr.cpv_progressTextColor;
        public static final int cpv_progressTextOffset=com.welvino.merge.R.attr.cpv_progressTextOffset;
        public static final int cpv_progressTextPrefix=com.welvino.merge.R.attr.cpv_progressTextPrefix;
        public static final int cpv_progressTextSize=com.welvino.merge.R.attr.cpv_progressTextSize;
        public static final int cpv_progressTextSkewX=com.welvino.merge.R.attr.cpv_progressTextSkewX;
        public static final int cpv_progressTextSuffix=com.welvino.merge.R.attr.cpv_progressTextSuffix;
        public static final int cpv_progressTextVisible=com.welvino.merge.R.attr.cpv_progressTextVisible;
        public static final int cpv_radius=com.welvino.merge.R.attr.cpv_radius;


        public static final int cpv_reachCapRound=com.welvino.merge.R.attr.cpv_reachCapRound;

        public static final int maxs=com.welvino.merge.R.attr.maxs;
        public static final int numberProgressBarStyle_pep=com.welvino.merge.R.attr.numberProgressBarStyle_pep;
        public static final int progress_reached_bar_heights=com.welvino.merge.R.attr.progress_reached_bar_heights;
        public static final int progress_reached_colors=com.welvino.merge.R.attr.progress_reached_colors;
        public static final int progress_text_colors=com.welvino.merge.R.attr.progress_text_colors;
        public static final int progress_text_offsets=com.welvino.merge.R.attr.progress_text_offsets;
        public static final int progress_text_sizes=com.welvino.merge.R.attr.progress_text_sizes;
        public static final int progress_unreached_bar_heights=com.welvino.merge.R.attr.progress_unreached_bar_heights;
        public static final int progress_unreached_colors=com.welvino.merge.R.attr.progress_unreached_colors;
        public static final int progresss=com.welvino.merge.R.attr.progresss;
        public static final int public_drawableBottomHeight=com.welvino.merge.R.attr.public_drawableBottomHeight;
        public static final int public_drawableBottomWidth=com.welvino.merge.R.attr.public_drawableBottomWidth;


        public static final int public_drawableLeftHeight=com.welvino.merge.R.attr.public_drawableLeftHeight;
        public static final int public_drawableLeftWidth=com.welvino.merge.R.attr.public_drawableLeftWidth;
        public static final int public_drawableRightHeight=com.welvino.merge.R.attr.public_drawableRightHeight;
        public static final int public_drawableRightWidth=com.welvino.merge.R.attr.public_drawableRightWidth;
        public static final int public_drawableTopHeight=com.welvino.merge.R.attr.public_drawableTopHeight;
        public static final int public_drawableTopWidth=com.welvino.merge.R.attr.public_drawableTopWidth;
        public static final int siv_border_color=com.welvino.merge.R.attr.siv_border_color;
        public static final int siv_border_width=com.welvino.merge.R.attr.siv_border_width;
        public static final int siv_pressed_alpha=com.welvino.merge.R.attr.siv_pressed_alpha;
        public static final int siv_pressed_color=com.welvino.merge.R.attr.siv_pressed_color;
        public static final int siv_radius=com.welvino.merge.R.attr.siv_radius;
        public static final int siv_shape_type=com.welvino.merge.R.attr.siv_shape_type;
        public static final int sjv_color=com.welvino.merge.R.attr.sjv_color;
        public static final int sjv_direction=com.welvino.merge.R.attr.sjv_direction;
        public static final int sjv_resolutionHeight=com.welvino.merge.R.attr.sjv_resolutionHeight;
        public static final int sjv_resolutionWidth=com.welvino.merge.R.attr.sjv_resolutionWidth;
        public static final int sliding_mode=com.welvino.merge.R.attr.sliding_mode;
        public static final int sliding_pointer_mode=com.welvino.merge.R.attr.sliding_pointer_mode;
        public static final int top_max=com.welvino.merge.R.attr.top_max;
    }

    public static final class layout {
        public static final int public_layout_web_parent = com.welvino.merge.R.layout.public_layout_web_parent;
        public static final int public_activity_default_pic_display = com.welvino.merge.R.layout.public_activity_default_pic_display;
        public static final int public_activity_default_office_display = com.welvino.merge.R.layout.public_activity_default_office_display;
        public static final int public_layout_web_error_page = com.welvino.merge.R.layout.public_layout_web_error_page;
        public static final int public_item_dialog_select_item = com.welvino.merge.R.layout.public_item_dialog_select_item;
        public static final int public_item_classes = com.welvino.merge.R.layout.public_item_classes;
        public static final int public_dialog_wheelview = com.welvino.merge.R.layout.public_dialog_wheelview;
        public static final int public_dialog_success_or_fail = com.welvino.merge.R.layout.public_dialog_success_or_fail;
        public static final int public_dialog_select_item = com.welvino.merge.R.layout.public_dialog_select_item;
        public static final int public_dialog_progress = com.welvino.merge.R.layout.public_dialog_progress;
        public static final int public_dialog_porgress = com.welvino.merge.R.layout.public_dialog_porgress;
        public static final int public_dialog_loading = com.welvino.merge.R.layout.public_dialog_loading;
        public static final int public_dialog_delete = com.welvino.merge.R.layout.public_dialog_delete;
        public static final int public_dialog_alert = com.welvino.merge.R.layout.public_dialog_alert;
    }

    public static final class style {
        public static final int public_dialog_progress = com.welvino.merge.R.style.public_dialog_progress;
        public static final int public_DialogStyle = com.welvino.merge.R.style.public_DialogStyle;
    }
}
