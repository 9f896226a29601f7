package com.velvonia.yjxy.statistics;

// Holds the nested string resource constants, each taken from the shared merge resource table.
public final class R {
	public static final class string {
        public static final int picture_source=com.welvino.merge.R.string.picture_source;
        public static final int rv_doc_encrypt_standard_ownerpassword_content=com.welvino.merge.R.string.rv_doc_encrypt_standard_ownerpassword_content;
        public static final int rj_app_name=com.welvino.merge.R.string.rj_app_name;
        public static final int rv_gotopage_error_toast=com.welvino.merge.R.string.rv_gotopage_error_toast;
        public static final int rv_certlist_note=com.welvino.merge.R.string.rv_certlist_note;
        public static final int rv_doc_encrpty_standard_owner_permission=com.welvino.merge.R.string.rv_doc_encrpty_standard_owner_permission;
        public static final int rv_doc_encrpty_standard_bottom_tip2=com.welvino.merge.R.string.rv_doc_encrpty_standard_bottom_tip2;
        public static final int rv_doc_encrpty_standard_bottom_tip1=com.welvino.merge.R.string.rv_doc_encrpty_standard_bottom_tip1;
        public static final int rv_page_add_blank=com.welvino.merge.R.string.rv_page_add_blank;
        public static final int rv_page_add_from_document=com.welvino.merge.R.string.rv_page_add_from_document;
        public static final int rv_doc_info_permission_annotform=com.welvino.merge.R.string.rv_doc_info_permission_annotform;
        public static final int rv_certlist_note_searching=com.welvino.merge.R.string.rv_certlist_note_searching;
        public static final int loading_later=com.welvino.merge.R.string.loading_later;
        public static final int rv_decrypt_dialog_title=com.welvino.merge.R.string.rv_decrypt_dialog_title;
        public static final int rv_doc_info_security_rms=com.welvino.merge.R.string.rv_doc_info_security_rms;
        public static final int pep_book_error=com.welvino.merge.R.string.pep_book_error;
        public static final int pep_book_filter=com.welvino.merge.R.string.pep_book_filter;
        public static final int pb_fill_tab=com.welvino.merge.R.string.pb_fill_tab;
        public static final int pep_mark_warn=com.welvino.merge.R.string.pep_mark_warn;
        public static final int public_not_have_external_storage_permission_nerver_ask=com.welvino.merge.R.string.public_not_have_external_storage_permission_nerver_ask;
        public static final int public_not_have_external_storage_permission_rationale=com.welvino.merge.R.string.public_not_have_external_storage_permission_rationale;
        public static final int public_not_have_external_storage_permission=com.welvino.merge.R.string.public_not_have_external_storage_permission;
        public static final int pep_loading=com.welvino.merge.R.string.pep_loading;
        public static final int pep_syning=com.welvino.merge.R.string.pep_syning;
        public static final int no_permission=com.welvino.merge.R.string.no_permission;
        public static final int pep_res_empty=com.welvino.merge.R.string.pep_res_empty;
        public static final int rv_deivce_limitation=com.welvino.merge.R.string.rv_deivce_limitation;
        public static final int public_module_name=com.welvino.merge.R.string.public_module_name;
        public static final int fx_string_replacetext=com.welvino.merge.R.string.fx_string_replacetext;
        public static final int hm_signout=com.welvino.merge.R.string.hm_signout;
        public static final int fx_string_strikeout=com.welvino.merge.R.string.fx_string_strikeout;
        public static final int fx_string_smartcrop=com.welvino.merge.R.string.fx_string_smartcrop;
        public static final int rv_doc_info_security_custom=com.welvino.merge.R.string.rv_doc_info_security_custom;
        public static final int rv_doc_info_permission=com.welvino.merge.R.string.rv_doc_info_permission;
        public static final int pep_hidediy=com.welvino.merge.R.string.pep_hidediy;
        public static final int mybook=com.welvino.merge.R.string.mybook;
        public static final int rd_menu_file=com.welvino.merge.R.string.rd_menu_file;
        public static final int go_download=com.welvino.merge.R.string.go_download;
        public static final int pb_type_tab=com.welvino.merge.R.string.pb_type_tab;
        public static final int rd_show_res=com.welvino.merge.R.string.rd_show_res;
        public static final int menu_more_item_remove_encrytion=com.welvino.merge.R.string.menu_more_item_remove_encrytion;
        public static final int ml_system_light=com.welvino.merge.R.string.ml_system_light;
        public static final int rv_no_rights=com.welvino.merge.R.string.rv_no_rights;
        public static final int pep_book_loading=com.welvino.merge.R.string.pep_book_loading;
        public static final int fx_string_opacity=com.welvino.merge.R.string.fx_string_opacity;
        public static final int pep_hide=com.welvino.merge.R.string.pep_hide;
        public static final int rv_document_open_failed=com.welvino.merge.R.string.rv_document_open_failed;
        public static final int pep_search_page_number=com.welvino.merge.R.string.pep_search_page_number;
        public static final int rv_doc_encrpty_standard=com.welvino.merge.R.string.rv_doc_encrpty_standard;
        public static final int rv_doc_encrpty_standard_openfile=com.welvino.merge.R.string.rv_doc_encrpty_standard_openfile;
        public static final int rv_doc_encrpty_standard_password=com.welvino.merge.R.string.rv_doc_encrpty_standard_password;
        public static final int rv_doc_encrpty_standard_remove=com.welvino.merge.R.string.rv_doc_encrpty_standard_remove;
        public static final int rv_doc_encrpty_standard_same_password=com.welvino.merge.R.string.rv_doc_encrpty_standard_same_password;
        public static final int rv_doc_encrpty_standard_top_title=com.welvino.merge.R.string.rv_doc_encrpty_standard_top_title;
        public static final int fx_string_rotation=com.welvino.merge.R.string.fx_string_rotation;
        public static final int rv_decrypt_dialog_description=com.welvino.merge.R.string.rv_decrypt_dialog_description;
        public static final int pep_video_loading=com.welvino.merge.R.string.pep_video_loading;
        public static final int rd_pb_scale=com.welvino.merge.R.string.rd_pb_scale;
        public static final int fx_string_rename=com.welvino.merge.R.string.fx_string_rename;
        public static final int fx_string_note=com.welvino.merge.R.string.fx_string_note;
        public static final int rv_page_add_from_photo=com.welvino.merge.R.string.rv_page_add_from_photo;
        public static final int pep_xueduan=com.welvino.merge.R.string.pep_xueduan;
        public static final int rd_reflow_topbar_title=com.welvino.merge.R.string.rd_reflow_topbar_title;
        public static final int pep_goOn=com.welvino.merge.R.string.pep_goOn;
        public static final int pep_note=com.welvino.merge.R.string.pep_note;
        public static final int pep_download=com.welvino.merge.R.string.pep_download;
        public static final int rv_page_delete=com.welvino.merge.R.string.rv_page_delete;
        public static final int rv_doc_info_permission_fillform=com.welvino.merge.R.string.rv_doc_info_permission_fillform;
        public static final int rv_doc_encrpty_standard_must_input=com.welvino.merge.R.string.rv_doc_encrpty_standard_must_input;
        public static final int fx_string_ok=com.welvino.merge.R.string.fx_string_ok;
        public static final int rv_invalid_license=com.welvino.merge.R.string.rv_invalid_license;
        public static final int rv_doc_reduce_file_size=com.welvino.merge.R.string.rv_doc_reduce_file_size;
        public static final int public_str_not_find_school=com.welvino.merge.R.string.public_str_not_find_school;
        public static final int public_str_not_click_so_fast=com.welvino.merge.R.string.public_str_not_click_so_fast;
        public static final int rv_doc_info_permission_signing=com.welvino.merge.R.string.rv_doc_info_permission_signing;
        public static final int rd_gotopage_toolbar_go=com.welvino.merge.R.string.rd_gotopage_toolbar_go;
        public static final int rv_no_panel_infomation=com.welvino.merge.R.string.rv_no_panel_infomation;
        public static final int rv_doc_info_permission_extract=com.welvino.merge.R.string.rv_doc_info_permission_extract;
        public static final int rv_doc_info_permission_extractaccess=com.welvino.merge.R.string.rv_doc_info_permission_extractaccess;
        public static final int rd_bar_edit=com.welvino.merge.R.string.rd_bar_edit;
        public static final int rd_bar_panel_pep=com.welvino.merge.R.string.rd_bar_panel_pep;
        public static final int public_str_no_datas=com.welvino.merge.R.string.public_str_no_datas;
        public static final int public_error_of_network=com.welvino.merge.R.string.public_error_of_network;
        public static final int public_error_of_system=com.welvino.merge.R.string.public_error_of_system;
        public static final int menu_more_group_protect=com.welvino.merge.R.string.menu_more_group_protect;
        public static final int public_str_ten_grade=com.welvino.merge.R.string.public_str_ten_grade;
        public static final int pep_update=com.welvino.merge.R.string.pep_update;
        public static final int fx_string_signature=com.welvino.merge.R.string.fx_string_signature;
        public static final int rd_panel_clear_readingbookmarks=com.welvino.merge.R.string.rd_panel_clear_readingbookmarks;
        public static final int rv_page_open_error=com.welvino.merge.R.string.rv_page_open_error;
        public static final int rv_page_add_from_gallery=com.welvino.merge.R.string.rv_page_add_from_gallery;
        public static final int fx_string_pan_zoom_title=com.welvino.merge.R.string.fx_string_pan_zoom_title;
        public static final int public_str_toolbar_back=com.welvino.merge.R.string.public_str_toolbar_back;
        public static final int mark_list=com.welvino.merge.R.string.mark_list;
        public static final int pb_rotation_270=com.welvino.merge.R.string.pb_rotation_270;
        public static final int rd_facingmode_topbar_title=com.welvino.merge.R.string.rd_facingmode_topbar_title;
        public static final int public_app_name_en=com.welvino.merge.R.string.public_app_name_en;
        public static final int pb_rotation_180=com.welvino.merge.R.string.pb_rotation_180;
        public static final int pb_rotation_90=com.welvino.merge.R.string.pb_rotation_90;
        public static final int pep_res_loading=com.welvino.merge.R.string.pep_res_loading;
        public static final int menu_more_item_import=com.welvino.merge.R.string.menu_more_item_import;
        public static final int rv_doc_snapshot=com.welvino.merge.R.string.rv_doc_snapshot;
        public static final int rv_page_extract_error=com.welvino.merge.R.string.rv_page_extract_error;
        public static final int public_str_six_grade=com.welvino.merge.R.string.public_str_six_grade;
        public static final int rv_doc_info_permission_assemble=com.welvino.merge.R.string.rv_doc_info_permission_assemble;
        public static final int hm_sign=com.welvino.merge.R.string.hm_sign;
        public static final int public_PadRootViewBottom=com.welvino.merge.R.string.public_PadRootViewBottom;
        public static final int fx_string_saveas=com.welvino.merge.R.string.fx_string_saveas;
        public static final int rv_doc_info_permission_summary=com.welvino.merge.R.string.rv_doc_info_permission_summary;
        public static final int hm_back=com.welvino.merge.R.string.hm_back;
        public static final int imgselector_preview=com.welvino.merge.R.string.imgselector_preview;
        public static final int imgselector_select=com.welvino.merge.R.string.imgselector_select;
        public static final int fx_string_save=com.welvino.merge.R.string.fx_string_save;
        public static final int public_str_is_refreshing=com.welvino.merge.R.string.public_str_is_refreshing;
        public static final int rv_page_import=com.welvino.merge.R.string.rv_page_import;
        public static final int public_str_twelve_grade=com.welvino.merge.R.string.public_str_twelve_grade;
        public static final int fx_string_reply=com.welvino.merge.R.string.fx_string_reply;
        public static final int fx_string_underline=com.welvino.merge.R.string.fx_string_underline;
        public static final int fx_string_squiggly=com.welvino.merge.R.string.fx_string_squiggly;
        public static final int public_str_sure=com.welvino.merge.R.string.public_str_sure;
        public static final int pb_rotation_0=com.welvino.merge.R.string.pb_rotation_0;
        public static final int pep_unzip=com.welvino.merge.R.string.pep_unzip;
        public static final int imgselector_image=com.welvino.merge.R.string.imgselector_image;
        public static final int rv_page_present_continuous=com.welvino.merge.R.string.rv_page_present_continuous;
        public static final int pep_fate=com.welvino.merge.R.string.pep_fate;
        public static final int rv_emailreview_mergedlg_openbutton=com.welvino.merge.R.string.rv_emailreview_mergedlg_openbutton;
        public static final int rv_back_discard_modify=com.welvino.merge.R.string.rv_back_discard_modify;
        public static final int public_str_request_time_out=com.welvino.merge.R.string.public_str_request_time_out;
        public static final int fx_string_passwordDialog_title=com.welvino.merge.R.string.fx_string_passwordDialog_title;
        public static final int rv_doc_info_security_standard=com.welvino.merge.R.string.rv_doc_info_security_standard;
        public static final int rv_page_extract=com.welvino.merge.R.string.rv_page_extract;
        public static final int public_dialog_loading_tv=com.welvino.merge.R.string.public_dialog_loading_tv;
        public static final int public_not_have_camera_permission_rationale=com.welvino.merge.R.string.public_not_have_camera_permission_rationale;
        public static final int name_no_empty=com.welvino.merge.R.string.name_no_empty;
        public static final int public_str_three_grade=com.welvino.merge.R.string.public_str_three_grade;
        public static final int rv_back_save=com.welvino.merge.R.string.rv_back_save;
        public static final int rv_back_saveas=com.welvino.merge.R.string.rv_back_saveas;
        public static final int rd_comment_reply_list=com.welvino.merge.R.string.rd_comment_reply_list;
        public static final int public_str_cancel=com.welvino.merge.R.string.public_str_cancel;
        public static final int menu_more_item_reset=com.welvino.merge.R.string.menu_more_item_reset;
        public static final int rv_no_panel_top=com.welvino.merge.R.string.rv_no_panel_top;
        public static final int rv_encrypt_dialog_description=com.welvino.merge.R.string.rv_encrypt_dialog_description;
        public static final int rv_encrypt_dialog_title=com.welvino.merge.R.string.rv_encrypt_dialog_title;
        public static final int pep_play_erro=com.welvino.merge.R.string.pep_play_erro;
        public static final int public_str_unknow=com.welvino.merge.R.string.public_str_unknow;
        public static final int rd_bar_ink=com.welvino.merge.R.string.rd_bar_ink;
        public static final int rd_am_item_copy_text=com.welvino.merge.R.string.rd_am_item_copy_text;
        public static final int hm_document=com.welvino.merge.R.string.hm_document;
        public static final int mt_others=com.welvino.merge.R.string.mt_others;
        public static final int pep_error=com.welvino.merge.R.string.pep_error;
        public static final int rv_doc_encrypt_standard_switch_content=com.welvino.merge.R.string.rv_doc_encrypt_standard_switch_content;
        public static final int public_str_nine_grade=com.welvino.merge.R.string.public_str_nine_grade;
        public static final int public_name_gold=com.welvino.merge.R.string.public_name_gold;
        public static final int rv_doc_encrpty_standard_ownerpassword_failed=com.welvino.merge.R.string.rv_doc_encrpty_standard_ownerpassword_failed;
        public static final int pep_no_book=com.welvino.merge.R.string.pep_no_book;
        public static final int pep_no_res=com.welvino.merge.R.string.pep_no_res;
        public static final int public_str_five_grade=com.welvino.merge.R.string.public_str_five_grade;
        public static final int rv_doc_encrypt_standard_switch_title=com.welvino.merge.R.string.rv_doc_encrypt_standard_switch_title;
        public static final int pep_sel_chapter=com.welvino.merge.R.string.pep_sel_chapter;
        public static final int rd_bar_paging=com.welvino.merge.R.string.rd_bar_paging;
        public static final int public_str_two_grade=com.welvino.merge.R.string.public_str_two_grade;
        public static final int rd_panzoom_topbar_title=com.welvino.merge.R.string.rd_panzoom_topbar_title;
        public static final int public_str_machine_test=com.welvino.merge.R.string.public_str_machine_test;
        public static final int rv_page_delete_thumbnail=com.welvino.merge.R.string.rv_page_delete_thumbnail;
        public static final int pep_del=com.welvino.merge.R.string.pep_del;
        public static final int pep_del_book=com.welvino.merge.R.string.pep_del_book;
        public static final int pep_del_ok=com.welvino.merge.R.string.pep_del_ok;
        public static final int public_str_seven_grade=com.welvino.merge.R.string.public_str_seven_grade;
        public static final int public_name_zhihu=com.welvino.merge.R.string.public_name_zhihu;
        public static final int rd_coverpage_topbar_title=com.welvino.merge.R.string.rd_coverpage_topbar_title;
        public static final int pep_show=com.welvino.merge.R.string.pep_show;
        public static final int rv_page_import_error=com.welvino.merge.R.string.rv_page_import_error;
        public static final int mt_text_markup=com.welvino.merge.R.string.mt_text_markup;
        public static final int fx_string_open=com.welvino.merge.R.string.fx_string_open;
        public static final int pep_subject=com.welvino.merge.R.string.pep_subject;
        public static final int rv_doc_info_permission_modify=com.welvino.merge.R.string.rv_doc_info_permission_modify;
        public static final int rv_doc_info_permission_print=com.welvino.merge.R.string.rv_doc_info_permission_print;
        public static final int rd_am_item_add_sign=com.welvino.merge.R.string.rd_am_item_add_sign;
        public static final int public_loading=com.welvino.merge.R.string.public_loading;
        public static final int menu_more_print_item=com.welvino.merge.R.string.menu_more_print_item;
        public static final int public_isPaddingNavigation=com.welvino.merge.R.string.public_isPaddingNavigation;
        public static final int rd_bar_note=com.welvino.merge.R.string.rd_bar_note;
        public static final int rv_doc_info_security_pubkey=com.welvino.merge.R.string.rv_doc_info_security_pubkey;
        public static final int rd_bar_shotscreen=com.welvino.merge.R.string.rd_bar_shotscreen;
        public static final int rv_doc_info_fileinfo=com.welvino.merge.R.string.rv_doc_info_fileinfo;
        public static final int rd_bar_reslist=com.welvino.merge.R.string.rd_bar_reslist;
        public static final int rd_panel_clear_comment=com.welvino.merge.R.string.rd_panel_clear_comment;
        public static final int rd_bar_bookmark=com.welvino.merge.R.string.rd_bar_bookmark;
        public static final int rv_doc_encrpty_standard_ownerpassword_title=com.welvino.merge.R.string.rv_doc_encrpty_standard_ownerpassword_title;
        public static final int rv_doc_info_security=com.welvino.merge.R.string.rv_doc_info_security;
        public static final int rv_doc_info_security_no=com.welvino.merge.R.string.rv_doc_info_security_no;
        public static final int menu_more_print=com.welvino.merge.R.string.menu_more_print;
        public static final int rv_doc_reduce_file_size_toast=com.welvino.merge.R.string.rv_doc_reduce_file_size_toast;
        public static final int rv_page_delete_all_thumbnail=com.welvino.merge.R.string.rv_page_delete_all_thumbnail;
        public static final int rd_bar_panel=com.welvino.merge.R.string.rd_bar_panel;
        public static final int imgselector_confirm=com.welvino.merge.R.string.imgselector_confirm;
        public static final int rd_bar_setting=com.welvino.merge.R.string.rd_bar_setting;
        public static final int public_PaddingNavigation_Left=com.welvino.merge.R.string.public_PaddingNavigation_Left;
        public static final int rv_doc_encrpty_standard_removepassword_confirm=com.welvino.merge.R.string.rv_doc_encrpty_standard_removepassword_confirm;
        public static final int hm_clear=com.welvino.merge.R.string.hm_clear;
        public static final int imageselector_app_name=com.welvino.merge.R.string.imageselector_app_name;
        public static final int rv_doc_info=com.welvino.merge.R.string.rv_doc_info;
        public static final int public_read_process_name=com.welvino.merge.R.string.public_read_process_name;
        public static final int public_PaddingNavigation_Bottom=com.welvino.merge.R.string.public_PaddingNavigation_Bottom;
        public static final int public_str_eight_grade=com.welvino.merge.R.string.public_str_eight_grade;
        public static final int public_PaddingNavigation_Right=com.welvino.merge.R.string.public_PaddingNavigation_Right;
        public static final int pep_search_hint=com.welvino.merge.R.string.pep_search_hint;
        public static final int public_str_four_grade=com.welvino.merge.R.string.public_str_four_grade;
        public static final int public_app_name=com.welvino.merge.R.string.public_app_name;
        public static final int rd_bar_sign=com.welvino.merge.R.string.rd_bar_sign;
        public static final int rv_page_move_error=com.welvino.merge.R.string.rv_page_move_error;
        public static final int menu_more_item_export=com.welvino.merge.R.string.menu_more_item_export;
        public static final int rv_page_present_thumbnail=com.welvino.merge.R.string.rv_page_present_thumbnail;
        public static final int rd_bar_light=com.welvino.merge.R.string.rd_bar_light;
        public static final int pep_search_find_number=com.welvino.merge.R.string.pep_search_find_number;
        public static final int public_error_of_no_school=com.welvino.merge.R.string.public_error_of_no_school;
        public static final int rv_page_present_single=com.welvino.merge.R.string.rv_page_present_single;
        public static final int public_error_of_no_net=com.welvino.merge.R.string.public_error_of_no_net;
        public static final int pep_yes=com.welvino.merge.R.string.pep_yes;
        public static final int mt_drawing=com.welvino.merge.R.string.mt_drawing;
        public static final int public_name_gank=com.welvino.merge.R.string.public_name_gank;
        public static final int rd_crop_topbar_title=com.welvino.merge.R.string.rd_crop_topbar_title;
        public static final int pep_publisher=com.welvino.merge.R.string.pep_publisher;
        public static final int public_str_eleven_grade=com.welvino.merge.R.string.public_str_eleven_grade;
        public static final int pep_sd=com.welvino.merge.R.string.pep_sd;
        public static final int public_str_one_grade=com.welvino.merge.R.string.public_str_one_grade;
        public static final int pep_saveing=com.welvino.merge.R.string.pep_saveing;

        public static final int rv_page_rotate_cw = com.welvino.merge.R.string.rv_page_rotate_cw;
        public static final int rv_page_rotate_acw = com.welvino.merge.R.string.rv_page_rotate_acw;
        public static final int rv_page_rotate_error = com.welvino.merge.R.string.rv_page_rotate_error;
        public static final int rv_page_present_thumbnail_edit = com.welvino.merge.R.string.rv_page_present_thumbnail_edit;
        public static final int rv_page_remove_error = com.welvino.merge.R.string.rv_page_remove_error;

        public static final int rv_panel_annot_delete_tips = com.welvino.merge.R.string.rv_panel_annot_delete_tips;

        public static final int rv_panel_annot_deleting = com.welvino.merge.R.string.rv_panel_annot_deleting;

        public static final int rv_panel_annot_item_pagenum = com.welvino.merge.R.string.rv_panel_annot_item_pagenum;
        public static final int rv_panel_annot_loading_start = com.welvino.merge.R.string.rv_panel_annot_loading_start;

        public static final int rv_panel_annot_noinformation = com.welvino.merge.R.string.rv_panel_annot_noinformation;
        public static final int rv_panel_annot_title = com.welvino.merge.R.string.rv_panel_annot_title;

        public static final int rv_panel_attachment_label = com.welvino.merge.R.string.rv_panel_attachment_label;

        public static final int rv_panel_attachment_noinfo = com.welvino.merge.R.string.rv_panel_attachment_noinfo;
        public static final int rv_panel_edit_desc = com.welvino.merge.R.string.rv_panel_edit_desc;
        public static final int rv_panel_fileSpec_content_empty = com.welvino.merge.R.string.rv_panel_fileSpec_content_empty;
        public static final int rv_panel_fileSpec_deleting = com.welvino.merge.R.string.rv_panel_fileSpec_deleting;

        public static final int rv_panel_fileSpec_item_pagenum = com.welvino.merge.R.string.rv_panel_fileSpec_item_pagenum;
        public static final int rv_panel_fileSpec_title = com.welvino.merge.R.string.rv_panel_fileSpec_title;

        public static final int rv_panel_outline_noinfo = com.welvino.merge.R.string.rv_panel_outline_noinfo;
        public static final int rv_panel_phone_top_outline = com.welvino.merge.R.string.rv_panel_phone_top_outline;

        public static final int rv_panel_readingbookmark_tips_limited = com.welvino.merge.R.string.rv_panel_readingbookmark_tips_limited;

        public static final int rv_panel_readingbookmark_tips_noinfo = com.welvino.merge.R.string.rv_panel_readingbookmark_tips_noinfo;
        public static final int rv_panel_readingbookmark_title = com.welvino.merge.R.string.rv_panel_readingbookmark_title;
        public static final int rv_panel_title_add = com.welvino.merge.R.string.rv_panel_title_add;

        public static final int rv_panel_title_attachment = com.welvino.merge.R.string.rv_panel_title_attachment;


        public static final int rv_password_dialog_title = com.welvino.merge.R.string.rv_password_dialog_title;
        public static final int rv_print_annot = com.welvino.merge.R.string.rv_print_annot;
        public static final int rv_print_options = com.welvino.merge.R.string.rv_print_options;
        public static final int rv_print_setting_title = com.welvino.merge.R.string.rv_print_setting_title;

        public static final int rv_rights_expired = com.welvino.merge.R.string.rv_rights_expired;
        public static final int rv_screen_rotation_pad = com.welvino.merge.R.string.rv_screen_rotation_pad;
        public static final int rv_screen_rotation_pad_auto = com.welvino.merge.R.string.rv_screen_rotation_pad_auto;
        public static final int rv_screen_rotation_pad_landscape = com.welvino.merge.R.string.rv_screen_rotation_pad_landscape;
        public static final int rv_screen_rotation_pad_portrait = com.welvino.merge.R.string.rv_screen_rotation_pad_portrait;
        public static final int rv_security_certfrompfx_failed = com.welvino.merge.R.string.rv_security_certfrompfx_failed;
        public static final int rv_security_certlist_inputpasswd = com.welvino.merge.R.string.rv_security_certlist_inputpasswd;
        public static final int rv_security_certlist_invalidpasswd = com.welvino.merge.R.string.rv_security_certlist_invalidpasswd;
        public static final int rv_security_certlist_nocerificatefile = com.welvino.merge.R.string.rv_security_certlist_nocerificatefile;
        public static final int rv_security_certlist_outdate = com.welvino.merge.R.string.rv_security_certlist_outdate;
        public static final int rv_security_certlist_pubkey_invalidtype = com.welvino.merge.R.string.rv_security_certlist_pubkey_invalidtype;
        public static final int rv_security_dsg_cert_emailAddress = com.welvino.merge.R.string.rv_security_dsg_cert_emailAddress;
        public static final int rv_security_dsg_cert_publisher = com.welvino.merge.R.string.rv_security_dsg_cert_publisher;
        public static final int rv_security_dsg_cert_serialNumber = com.welvino.merge.R.string.rv_security_dsg_cert_serialNumber;
        public static final int rv_security_dsg_cert_signedTime = com.welvino.merge.R.string.rv_security_dsg_cert_signedTime;
        public static final int rv_security_dsg_cert_validityEnds = com.welvino.merge.R.string.rv_security_dsg_cert_validityEnds;
        public static final int rv_security_dsg_cert_validityStarts = com.welvino.merge.R.string.rv_security_dsg_cert_validityStarts;
        public static final int rv_security_dsg_verify = com.welvino.merge.R.string.rv_security_dsg_verify;
        public static final int rv_security_dsg_verify_error = com.welvino.merge.R.string.rv_security_dsg_verify_error;
        public static final int rv_security_dsg_verify_errorByteRange = com.welvino.merge.R.string.rv_security_dsg_verify_errorByteRange;
        public static final int rv_security_dsg_verify_expired = com.welvino.merge.R.string.rv_security_dsg_verify_expired;
        public static final int rv_security_dsg_verify_invalid = com.welvino.merge.R.string.rv_security_dsg_verify_invalid;
        public static final int rv_security_dsg_verify_otherState = com.welvino.merge.R.string.rv_security_dsg_verify_otherState;
        public static final int rv_security_dsg_verify_perm = com.welvino.merge.R.string.rv_security_dsg_verify_perm;
        public static final int rv_security_dsg_verify_title = com.welvino.merge.R.string.rv_security_dsg_verify_title;
        public static final int rv_security_dsg_verify_valid = com.welvino.merge.R.string.rv_security_dsg_verify_valid;
        public static final int rv_security_information_certlist_email = com.welvino.merge.R.string.rv_security_information_certlist_email;
        public static final int rv_security_information_certlist_expiringdate = com.welvino.merge.R.string.rv_security_information_certlist_expiringdate;
        public static final int rv_security_information_certlist_publisher = com.welvino.merge.R.string.rv_security_information_certlist_publisher;
        public static final int rv_security_information_certlist_serialnumber = com.welvino.merge.R.string.rv_security_information_certlist_serialnumber;
        public static final int rv_security_information_certlist_startdate = com.welvino.merge.R.string.rv_security_information_certlist_startdate;
        public static final int rv_security_information_certlist_title = com.welvino.merge.R.string.rv_security_information_certlist_title;
        public static final int rv_sign_create = com.welvino.merge.R.string.rv_sign_create;
        public static final int rv_sign_dialog_description = com.welvino.merge.R.string.rv_sign_dialog_description;
        public static final int rv_sign_dialog_title = com.welvino.merge.R.string.rv_sign_dialog_title;
        public static final int rv_sign_model = com.welvino.merge.R.string.rv_sign_model;
        public static final int rv_sign_waiting = com.welvino.merge.R.string.rv_sign_waiting;
        public static final int rv_tips_password = com.welvino.merge.R.string.rv_tips_password;
        public static final int rv_tips_password_error = com.welvino.merge.R.string.rv_tips_password_error;
        public static final int rv_url_dialog_title = com.welvino.merge.R.string.rv_url_dialog_title;
        public static final int rv_urldialog_title = com.welvino.merge.R.string.rv_urldialog_title;
        public static final int rv_urldialog_title_ko = com.welvino.merge.R.string.rv_urldialog_title_ko;
        public static final int s_cancle = com.welvino.merge.R.string.s_cancle;
        public static final int search_find_number = com.welvino.merge.R.string.search_find_number;
        public static final int search_hint = com.welvino.merge.R.string.search_hint;
        public static final int search_page_number = com.welvino.merge.R.string.search_page_number;

        public static final int sg_cert_add_text = com.welvino.merge.R.string.sg_cert_add_text;

        public static final int sg_cert_current_name_title = com.welvino.merge.R.string.sg_cert_current_name_title;
        public static final int sg_signer_dsg_group_title = com.welvino.merge.R.string.sg_signer_dsg_group_title;
        public static final int sg_signer_handwriting_group_title = com.welvino.merge.R.string.sg_signer_handwriting_group_title;

        public static final int sg_signer_title = com.welvino.merge.R.string.sg_signer_title;
        public static final int statistic_channel_bookshell = com.welvino.merge.R.string.statistic_channel_bookshell;
        public static final int statistic_channel_jxyy = com.welvino.merge.R.string.statistic_channel_jxyy;
        public static final int statistic_module_en_name = com.welvino.merge.R.string.statistic_module_en_name;
        public static final int statistic_module_name = com.welvino.merge.R.string.statistic_module_name;
        public static final int superweb_app_name = com.welvino.merge.R.string.superweb_app_name;
        public static final int take_photo = com.welvino.merge.R.string.take_photo;
        public static final int take_photo_upload = com.welvino.merge.R.string.take_photo_upload;
        public static final int target_exception = com.welvino.merge.R.string.target_exception;
        public static final int thumbnail_import_camera = com.welvino.merge.R.string.thumbnail_import_camera;
        public static final int thumbnail_import_dcim = com.welvino.merge.R.string.thumbnail_import_dcim;
        public static final int thumbnail_import_file = com.welvino.merge.R.string.thumbnail_import_file;
        public static final int title_alert = com.welvino.merge.R.string.title_alert;
	}

    public static final class mipmap {
        public static final int download=com.welvino.merge.R.mipmap.download;



        public static final int public_ic_launcher = com.welvino.merge.R.mipmap.public_ic_launcher;
        public static final int public_ic_launcher_round = com.welvino.merge.R.mipmap.public_ic_launcher_round;
        public static final int public_timg = com.welvino.merge.R.mipmap.public_timg;
    }

    public static final class id {
        public static final int FillInner = com.welvino.merge.R.id.FillInner;
        public static final int FillInnerArc = com.welvino.merge.R.id.FillInnerArc;
        public static final int Normal = com.welvino.merge.R.id.Normal;
        public static final int activity_audio_rl = com.welvino.merge.R.id.activity_audio_rl;
        public static final int activity_player_bottom = com.welvino.merge.R.id.activity_player_bottom;
        public static final int activity_player_img_back = com.welvino.merge.R.id.activity_player_img_back;
        public static final int activity_player_img_play = com.welvino.merge.R.id.activity_player_img_play;
        public static final int activity_player_seekBar = com.welvino.merge.R.id.activity_player_seekBar;
        public static final int activity_player_surfaceView = com.welvino.merge.R.id.activity_player_surfaceView;
        public static final int activity_player_title = com.welvino.merge.R.id.activity_player_title;
        public static final int activity_player_txt_position = com.welvino.merge.R.id.activity_player_txt_position;
        public static final int activity_player_txt_title = com.welvino.merge.R.id.activity_player_txt_title;
        public static final int annot_continue_create_toast_tv = com.welvino.merge.R.id.annot_continue_create_toast_tv;
        public static final int annot_iv_reply_icon = com.welvino.merge.R.id.annot_iv_reply_icon;
        public static final int annot_reply_author_tv = com.welvino.merge.R.id.annot_reply_author_tv;
        public static final int annot_reply_back = com.welvino.merge.R.id.annot_reply_back;
        public static final int annot_reply_clear = com.welvino.merge.R.id.annot_reply_clear;
        public static final int annot_reply_contents_tv = com.welvino.merge.R.id.annot_reply_contents_tv;
        public static final int annot_reply_date_tv = com.welvino.merge.R.id.annot_reply_date_tv;
        public static final int annot_reply_expand_iv = com.welvino.merge.R.id.annot_reply_expand_iv;
        public static final int annot_reply_list = com.welvino.merge.R.id.annot_reply_list;
        public static final int annot_reply_list_ll_content = com.welvino.merge.R.id.annot_reply_list_ll_content;
        public static final int annot_reply_list_rl = com.welvino.merge.R.id.annot_reply_list_rl;
        public static final int annot_reply_list_title = com.welvino.merge.R.id.annot_reply_list_title;
        public static final int annot_reply_mid_layout = com.welvino.merge.R.id.annot_reply_mid_layout;
        public static final int annot_reply_top = com.welvino.merge.R.id.annot_reply_top;
        public static final int annot_reply_top_layout = com.welvino.merge.R.id.annot_reply_top_layout;
        public static final int attachment_view_content_ly = com.welvino.merge.R.id.attachment_view_content_ly;
        public static final int attachment_view_topbar_back = com.welvino.merge.R.id.attachment_view_topbar_back;
        public static final int attachment_view_topbar_ly = com.welvino.merge.R.id.attachment_view_topbar_ly;
        public static final int attachment_view_topbar_name = com.welvino.merge.R.id.attachment_view_topbar_name;
        public static final int back = com.welvino.merge.R.id.back;
        public static final int back_iv = com.welvino.merge.R.id.back_iv;
        public static final int back_tiny = com.welvino.merge.R.id.back_tiny;
        public static final int base_content = com.welvino.merge.R.id.base_content;
        public static final int base_lin = com.welvino.merge.R.id.base_lin;
        public static final int base_title = com.welvino.merge.R.id.base_title;
        public static final int book_bottom = com.welvino.merge.R.id.book_bottom;
        public static final int book_bottom_bottom = com.welvino.merge.R.id.book_bottom_bottom;
        public static final int book_edition = com.welvino.merge.R.id.book_edition;
        public static final int book_fore = com.welvino.merge.R.id.book_fore;
        public static final int book_icon = com.welvino.merge.R.id.book_icon;
        public static final int book_img_rl = com.welvino.merge.R.id.book_img_rl;
        public static final int book_introduction = com.welvino.merge.R.id.book_introduction;
        public static final int book_one = com.welvino.merge.R.id.book_one;
        public static final int book_show = com.welvino.merge.R.id.book_show;
        public static final int book_size = com.welvino.merge.R.id.book_size;
        public static final int book_three = com.welvino.merge.R.id.book_three;
        public static final int book_title = com.welvino.merge.R.id.book_title;
        public static final int book_two = com.welvino.merge.R.id.book_two;
        public static final int bookmark_cancel_bt = com.welvino.merge.R.id.bookmark_cancel_bt;
        public static final int bookmark_commit_bt = com.welvino.merge.R.id.bookmark_commit_bt;
        public static final int bookmark_et = com.welvino.merge.R.id.bookmark_et;
        public static final int bookmark_iv = com.welvino.merge.R.id.bookmark_iv;
        public static final int both = com.welvino.merge.R.id.both;
        public static final int bottom = com.welvino.merge.R.id.bottom;

/**
 * View ids forwarded from the merged library's resource class.
 */
        public static final int more = com.welvino.merge.R.id.more;

        public static final int number_bar_pep = com.welvino.merge.R.id.number_bar_pep;

        public static final int pep_float_pen_fun = com.welvino.merge.R.id.pep_float_pen_fun;
        public static final int pep_float_light_fun = com.welvino.merge.R.id.pep_float_light_fun;
        public static final int pep_float_show_diy = com.welvino.merge.R.id.pep_float_show_diy;
        public static final int pep_float_show_annot = com.welvino.merge.R.id.pep_float_show_annot;

        public static final int photo_view = com.welvino.merge.R.id.photo_view;

        public static final int play_ib = com.welvino.merge.R.id.play_ib;

        public static final int player_sb = com.welvino.merge.R.id.player_sb;

        public static final int ps_cloud_iv = com.welvino.merge.R.id.ps_cloud_iv;

        public static final int published_time = com.welvino.merge.R.id.published_time;

        public static final int publisher = com.welvino.merge.R.id.publisher;

        public static final int ra_main_frame_rootview = com.welvino.merge.R.id.ra_main_frame_rootview;
        public static final int public_toolbar = com.welvino.merge.R.id.public_toolbar;
        public static final int public_toolbar_back = com.welvino.merge.R.id.public_toolbar_back;
        public static final int public_toolbar_title = com.welvino.merge.R.id.public_toolbar_title;

        public static final int pro_load = com.welvino.merge.R.id.pro_load;

        public static final int process_img = com.welvino.merge.R.id.process_img;
        public static final int progress = com.welvino.merge.R.id.progress;
        public static final int progress_bar = com.welvino.merge.R.id.progress_bar;

        public static final int publish_time = com.welvino.merge.R.id.publish_time;

         public static final int negativeButton = com.welvino.merge.R.id.negativeButton;
          public static final int positiveButton = com.welvino.merge.R.id.positiveButton;
        public static final int options1=com.welvino.merge.R.id.options1;
        public static final int options2=com.welvino.merge.R.id.options2;
        public static final int options3=com.welvino.merge.R.id.options3;

        public static final int optionspicker=com.welvino.merge.R.id.optionspicker;


        public static final int none=com.welvino.merge.R.id.none;
        public static final int one=com.welvino.merge.R.id.one;


      /**
      *
      * <!-- 目录和缩略图Panel -->
      */
        public static final int panel_filespec_top_normal = com.welvino.merge.R.id.panel_filespec_top_normal;
        public static final int panel_filespec_top_close_iv = com.welvino.merge.R.id.panel_filespec_top_close_iv;
        public static final int panel_filespec_top_clear_tv = com.welvino.merge.R.id.panel_filespec_top_clear_tv;
        public static final int panel_content_layout = com.welvino.merge.R.id.panel_content_layout;
        public static final int panel_content_noinfo = com.welvino.merge.R.id.panel_content_noinfo;
        public static final int panel_content_viewpager = com.welvino.merge.R.id.panel_content_viewpager;
        public static final int panel_tabbar_layout = com.welvino.merge.R.id.panel_tabbar_layout;
        public static final int panel_topbar_layout = com.welvino.merge.R.id.panel_topbar_layout;
        public static final int panel_attachment_container = com.welvino.merge.R.id.panel_attachment_container;


      /**
      *
      * <!-- 书签panel -->
      */
        public static final int panel_bookmark_content_root = com.welvino.merge.R.id.panel_bookmark_content_root;
        public static final int panel_bookmark_lv = com.welvino.merge.R.id.panel_bookmark_lv;
        public static final int panel_bookmark_rl_top = com.welvino.merge.R.id.panel_bookmark_rl_top;
        public static final int panel_bookmark_clear = com.welvino.merge.R.id.panel_bookmark_clear;
        public static final int panel_bookmark_close = com.welvino.merge.R.id.panel_bookmark_close;
        public static final int panel_bookmark_title = com.welvino.merge.R.id.panel_bookmark_title;

        public static final int panel_nobookmark_tv= com.welvino.merge.R.id.panel_nobookmark_tv;


      /**
       *
       * <!-- 批注panel -->
       */
      public static final int panel_annot_top_normal = com.welvino.merge.R.id.panel_annot_top_normal;
      public static final int panel_annot_top_close_iv = com.welvino.merge.R.id.panel_annot_top_close_iv;
      public static final int panel_annot_top_clear_tv = com.welvino.merge.R.id.panel_annot_top_clear_tv;
      public static final int panel_content_framelayout = com.welvino.merge.R.id.panel_content_framelayout;

      /**
      *
      * <!-- 附件列表 item panel -->
      */
        public static final int panel_item_fileattachment_desc = com.welvino.merge.R.id.panel_item_fileattachment_desc;
        public static final int panel_item_fileattachment_more = com.welvino.merge.R.id.panel_item_fileattachment_more;
        public static final int panel_item_fileattachment_icon = com.welvino.merge.R.id.panel_item_fileattachment_icon;
        public static final int panel_item_fileattachment_title = com.welvino.merge.R.id.panel_item_fileattachment_title;
        public static final int panel_item_fileattachment_page_flag = com.welvino.merge.R.id.panel_item_fileattachment_page_flag;
        public static final int panel_item_fileattachment_date_size = com.welvino.merge.R.id.panel_item_fileattachment_date_size;


        public static final int panel_no_panel_title = com.welvino.merge.R.id.panel_no_panel_title;
        public static final int panel_no_panel_topbar = com.welvino.merge.R.id.panel_no_panel_topbar;
        public static final int panel_no_panel_topbar_close = com.welvino.merge.R.id.panel_no_panel_topbar_close;


      /**
      *
      * <!-- 大纲panel -->
      */
        public static final int panel_outline_topbar = com.welvino.merge.R.id.panel_outline_topbar;
        public static final int panel_outline_topbar_close = com.welvino.merge.R.id.panel_outline_topbar_close;
        public static final int panel_outline_topbar_title = com.welvino.merge.R.id.panel_outline_topbar_title;



      /**
      *
      * <!-- more panel(目录，批注，大纲，书签) more -->
      */
        public static final int more_view = com.welvino.merge.R.id.more_view;
        public static final int panel_more_tv_desc = com.welvino.merge.R.id.panel_more_tv_desc;
        public static final int panel_more_tv_save = com.welvino.merge.R.id.panel_more_tv_save;
        public static final int panel_more_tv_delete = com.welvino.merge.R.id.panel_more_tv_delete;



        public static final int pdfViewCtrl = com.welvino.merge.R.id.pdfViewCtrl;

      public static final int rd_bookmark_item_ll_rename =  com.welvino.merge.R.id.rd_bookmark_item_ll_rename;
      public static final int rd_bookmark_item_ll_delete =  com.welvino.merge.R.id.rd_bookmark_item_ll_delete;

        public static final int rd_bookmark_item_content = com.welvino.merge.R.id.rd_bookmark_item_content;
        public static final int rd_bookmark_item_delete = com.welvino.merge.R.id.rd_bookmark_item_delete;
        public static final int rd_bookmark_item_tv_rename = com.welvino.merge.R.id.rd_bookmark_item_tv_rename;
        public static final int rd_bookmark_item_tv_delete = com.welvino.merge.R.id.rd_bookmark_item_tv_delete;
        public static final int rd_bookmark_item_content_edit = com.welvino.merge.R.id.rd_bookmark_item_content_edit;
        public static final int rd_bookmark_item_rename = com.welvino.merge.R.id.rd_bookmark_item_rename;

        public static final int rd_bookmark_item_date = com.welvino.merge.R.id.rd_bookmark_item_date;
        public static final int rd_bookmark_item_moreView = com.welvino.merge.R.id.rd_bookmark_item_moreView;


        public static final int rd_annot_item_stamp_gridview = com.welvino.merge.R.id.rd_annot_item_stamp_gridview;


      public static final int rd_crop_ll_top = com.welvino.merge.R.id.rd_crop_ll_top;
      public static final int rd_crop_ll_bottom = com.welvino.merge.R.id.rd_crop_ll_bottom;
      public static final int rd_crop_ll_center = com.welvino.merge.R.id.rd_crop_ll_center;



      public static final int rd_gotopage_pagenumber = com.welvino.merge.R.id.rd_gotopage_pagenumber ;
        public static final int rd_gotopage_pagenumber_current = com.welvino.merge.R.id.rd_gotopage_pagenumber_current;
        public static final int rd_gotopage_pagenumber_total = com.welvino.merge.R.id.rd_gotopage_pagenumber_total;
        public static final int rd_gotopage_toast_tv=com.welvino.merge.R.id.rd_gotopage_toast_tv;
        public static final int rd_gotopage_edit_clear=com.welvino.merge.R.id.rd_gotopage_edit_clear;
        public static final int rd_gotopage_index_et=com.welvino.merge.R.id.rd_gotopage_index_et;

        public static final int rd_gotopage_togo_iv=com.welvino.merge.R.id.rd_gotopage_togo_iv;
        public static final int rd_gotopage_open_root_layout=com.welvino.merge.R.id.rd_gotopage_open_root_layout;




        public static final int rd_jumppage_previous=com.welvino.merge.R.id.rd_jumppage_previous;
        public static final int rd_jumppage_next=com.welvino.merge.R.id.rd_jumppage_next;

        public static final int rd_annot_item_ll_reply = com.welvino.merge.R.id.rd_annot_item_ll_reply;
        public static final int rd_annot_item_ll_comment = com.welvino.merge.R.id.rd_annot_item_ll_comment;
        public static final int rd_annot_item_ll_delete = com.welvino.merge.R.id.rd_annot_item_ll_delete;


        public static final int rd_annot_item_comment = com.welvino.merge.R.id.rd_annot_item_comment;
        public static final int rd_annot_item_delete = com.welvino.merge.R.id.rd_annot_item_delete;
        public static final int rd_annot_item_tv_comment = com.welvino.merge.R.id.rd_annot_item_tv_comment;
        public static final int rd_annot_item_tv_reply = com.welvino.merge.R.id.rd_annot_item_tv_reply;
        public static final int rd_annot_item_reply = com.welvino.merge.R.id.rd_annot_item_reply;
        public static final int rd_annot_item_tv_delete = com.welvino.merge.R.id.rd_annot_item_tv_delete;
        public static final int rd_annot_item_moreview = com.welvino.merge.R.id.rd_annot_item_moreview;

        public static final int rd_annot_relist_item_ll_reply = com.welvino.merge.R.id.rd_annot_relist_item_ll_reply;
        public static final int rd_annot_relist_item_reply = com.welvino.merge.R.id.rd_annot_relist_item_reply;
        public static final int rd_annot_relist_item_more = com.welvino.merge.R.id.rd_annot_relist_item_more;
        public static final int rd_annot_relist_item_moreview = com.welvino.merge.R.id.rd_annot_relist_item_moreview;




        public static final int rd_note_dialog_edit_ok = com.welvino.merge.R.id.rd_note_dialog_edit_ok;

        public static final int rd_note_dialog_edit_cancel = com.welvino.merge.R.id.rd_note_dialog_edit_cancel;



        //弹出窗的SubPanel
        public static final int rd_panel_item_more = com.welvino.merge.R.id.rd_panel_item_more;
        public static final int rd_panel_annot_item_more = com.welvino.merge.R.id.rd_panel_annot_item_more;


        public static final int rd_hide_animation_tag = com.welvino.merge.R.id.rd_hide_animation_tag;


        public static final int rd_note_dialog_edit_title = com.welvino.merge.R.id.rd_note_dialog_edit_title;
        public static final int rd_note_dialog_edit = com.welvino.merge.R.id.rd_note_dialog_edit;

        public static final int rd_main_id = com.welvino.merge.R.id.rd_main_id;

        public static final int mt_ll_parent_markup = com.welvino.merge.R.id.mt_ll_parent_markup;
        public static final int mt_ll_parent_drawing = com.welvino.merge.R.id.mt_ll_parent_drawing;
        public static final int mt_ll_parent_others = com.welvino.merge.R.id.mt_ll_parent_others;


        public static final int mt_ll_text_markup = com.welvino.merge.R.id.mt_ll_text_markup;
        public static final int mt_iv_highlight = com.welvino.merge.R.id.mt_iv_highlight;
        public static final int mt_iv_underline = com.welvino.merge.R.id.mt_iv_underline;
        public static final int mt_iv_strikeout = com.welvino.merge.R.id.mt_iv_strikeout;
        public static final int mt_iv_markup_divider = com.welvino.merge.R.id.mt_iv_markup_divider;
        public static final int mt_iv_squiggly = com.welvino.merge.R.id.mt_iv_squiggly;
        public static final int mt_iv_insert = com.welvino.merge.R.id.mt_iv_insert;
        public static final int mt_iv_replace = com.welvino.merge.R.id.mt_iv_replace;
        public static final int mt_iv_typewriter = com.welvino.merge.R.id.mt_iv_typewriter;
        public static final int mt_ll_drawing = com.welvino.merge.R.id.mt_ll_drawing;
        public static final int mt_iv_drawing_divider = com.welvino.merge.R.id.mt_iv_drawing_divider;
        public static final int mt_iv_pencil = com.welvino.merge.R.id.mt_iv_pencil;
        public static final int mt_iv_eraser = com.welvino.merge.R.id.mt_iv_eraser;
        public static final int mt_iv_circle = com.welvino.merge.R.id.mt_iv_circle;
        public static final int mt_iv_square = com.welvino.merge.R.id.mt_iv_square;
        public static final int mt_iv_line = com.welvino.merge.R.id.mt_iv_line;


        public static final int mt_ll_distance = com.welvino.merge.R.id.mt_ll_distance;
        public static final int mt_iv_distance = com.welvino.merge.R.id.mt_iv_distance;
        public static final int mt_tv_distance = com.welvino.merge.R.id.mt_tv_distance;
        public static final int mt_iv_arrow_bottom = com.welvino.merge.R.id.mt_iv_arrow_bottom;
        public static final int mt_iv_polyline = com.welvino.merge.R.id.mt_iv_polyline;
        public static final int mt_iv_polygon = com.welvino.merge.R.id.mt_iv_polygon;
        public static final int mt_iv_polygoncloud = com.welvino.merge.R.id.mt_iv_polygoncloud;
        public static final int mt_ll_arrow = com.welvino.merge.R.id.mt_ll_arrow;
       public static final int mt_iv_arrow = com.welvino.merge.R.id.mt_iv_arrow;
      public static final int mt_ll_callout = com.welvino.merge.R.id.mt_ll_callout;
      public static final int mt_iv_callout = com.welvino.merge.R.id.mt_iv_callout;
      public static final int mt_tv_callout = com.welvino.merge.R.id.mt_tv_callout;

      public static final int mt_ll_others = com.welvino.merge.R.id.mt_ll_others;
        public static final int mt_ll_content = com.welvino.merge.R.id.mt_ll_content;
        public static final int mt_ll_note = com.welvino.merge.R.id.mt_ll_note;
        public static final int mt_iv_note = com.welvino.merge.R.id.mt_iv_note;
        public static final int mt_tv_note = com.welvino.merge.R.id.mt_tv_note;
        public static final int mt_ll_typewriter = com.welvino.merge.R.id.mt_ll_typewriter;
        public static final int mt_tv_typewriter = com.welvino.merge.R.id.mt_tv_typewriter;

        public static final int mt_ll_stamp = com.welvino.merge.R.id.mt_ll_stamp;
        public static final int mt_iv_stamp = com.welvino.merge.R.id.mt_iv_stamp;
        public static final int mt_tv_stamp = com.welvino.merge.R.id.mt_tv_stamp;

        public static final int mt_ll_image = com.welvino.merge.R.id.mt_ll_image;
        public static final int mt_iv_image = com.welvino.merge.R.id.mt_iv_image;
        public static final int mt_tv_image = com.welvino.merge.R.id.mt_tv_image;

        public static final int mt_ll_textbox = com.welvino.merge.R.id.mt_ll_textbox;
        public static final int mt_iv_textbox = com.welvino.merge.R.id.mt_iv_textbox;
        public static final int mt_tv_textbox = com.welvino.merge.R.id.mt_tv_textbox;

        public static final int mt_ll_fileattach = com.welvino.merge.R.id.mt_ll_fileattach;
        public static final int mt_iv_fileattach = com.welvino.merge.R.id.mt_iv_fileattach;
        public static final int mt_tv_fileattach = com.welvino.merge.R.id.mt_tv_fileattach;


        public static final int ml_tv_singlepage = com.welvino.merge.R.id.ml_tv_singlepage;
        public static final int ml_tv_conpage = com.welvino.merge.R.id.ml_tv_conpage;
        public static final int ml_tv_reflow = com.welvino.merge.R.id.ml_tv_reflow;
        public static final int ml_tv_panzoom = com.welvino.merge.R.id.ml_tv_panzoom;
        public static final int ml_tv_crop = com.welvino.merge.R.id.ml_tv_crop;
        public static final int ml_tv_thumbs = com.welvino.merge.R.id.ml_tv_thumbs;

        public static final int ml_tablet_tv_reflow = com.welvino.merge.R.id.ml_tablet_tv_reflow;
        public static final int ml_tablet_tv_panzoom = com.welvino.merge.R.id.ml_tablet_tv_panzoom;
        public static final int ml_tablet_tv_crop = com.welvino.merge.R.id.ml_tablet_tv_crop;



        public static final int pb_ll_tabContents = com.welvino.merge.R.id.pb_ll_tabContents;
        public static final int pb_ll_content = com.welvino.merge.R.id.pb_ll_content;
        public static final int pb_scale_content = com.welvino.merge.R.id.pb_scale_content;
        public static final int pb_ll_colors_root = com.welvino.merge.R.id.pb_ll_colors_root;
        public static final int pb_ll_colors_viewpager = com.welvino.merge.R.id.pb_ll_colors_viewpager;
        public static final int pb_ll_colors_dots = com.welvino.merge.R.id.pb_ll_colors_dots;
        public static final int pb_ll_borderStyle = com.welvino.merge.R.id.pb_ll_borderStyle;
        public static final int pb_ll_fontStyle = com.welvino.merge.R.id.pb_ll_fontStyle;
        public static final int pb_ll_opacity = com.welvino.merge.R.id.pb_ll_opacity;
        public static final int pb_ll_rotation = com.welvino.merge.R.id.pb_ll_rotation;
        public static final int pb_ll_distance = com.welvino.merge.R.id.pb_ll_distance;
        public static final int pb_ll_titles = com.welvino.merge.R.id.pb_ll_titles;
        public static final int pb_ll_top = com.welvino.merge.R.id.pb_ll_top;
        public static final int pb_scale_title = com.welvino.merge.R.id.pb_scale_title;
        public static final int pb_iv_typePic = com.welvino.merge.R.id.pb_iv_typePic;
        public static final int pb_scale_percent = com.welvino.merge.R.id.pb_scale_percent;
        public static final int pb_tv_typeName = com.welvino.merge.R.id.pb_tv_typeName;
        public static final int pb_tv_type_tag = com.welvino.merge.R.id.pb_tv_type_tag;
        public static final int pb_iv_title_shadow = com.welvino.merge.R.id.pb_iv_title_shadow;
        public static final int pb_tv_colorTitle = com.welvino.merge.R.id.pb_tv_colorTitle;
        public static final int pb_tv_fontStyleTitle = com.welvino.merge.R.id.pb_tv_fontStyleTitle;
        public static final int pb_tv_borderStyleTitle = com.welvino.merge.R.id.pb_tv_borderStyleTitle;
        public static final int pb_tv_opacityTitle = com.welvino.merge.R.id.pb_tv_opacityTitle;
        public static final int pb_tv_rotationTitle = com.welvino.merge.R.id.pb_tv_rotationTitle;
        public static final int pb_tv_distance = com.welvino.merge.R.id.pb_tv_distance;
        public static final int pb_separator_iv = com.welvino.merge.R.id.pb_separator_iv;
        public static final int pb_tv_font = com.welvino.merge.R.id.pb_tv_font;
        public static final int pb_tv_fontSize = com.welvino.merge.R.id.pb_tv_fontSize;
        public static final int pb_tv_lineWidthTitle = com.welvino.merge.R.id.pb_tv_lineWidthTitle;
        public static final int pb_tv_distance_unit_1 = com.welvino.merge.R.id.pb_tv_distance_unit_1;
        public static final int pb_tv_distance_unit_1_value = com.welvino.merge.R.id.pb_tv_distance_unit_1_value;
        public static final int pb_tv_distance_unit_2 = com.welvino.merge.R.id.pb_tv_distance_unit_2;
        public static final int pb_tv_distance_unit_2_value = com.welvino.merge.R.id.pb_tv_distance_unit_2_value;
        public static final int pb_topTitle_ll = com.welvino.merge.R.id.pb_topTitle_ll;

        public static final int pb_iv_fontstyle_back = com.welvino.merge.R.id.pb_iv_fontstyle_back;
        public static final int pb_tv_fontItem = com.welvino.merge.R.id.pb_tv_fontItem;
        public static final int pb_iv_fontItem_selected = com.welvino.merge.R.id.pb_iv_fontItem_selected;
        public static final int pb_tv_fontSizeItem = com.welvino.merge.R.id.pb_tv_fontSizeItem;
        public static final int pb_iv_fontSizeItem_selected = com.welvino.merge.R.id.pb_iv_fontSizeItem_selected;
        public static final int pb_font_select_title = com.welvino.merge.R.id.pb_font_select_title;
        public static final int pb_scale_switch_ll = com.welvino.merge.R.id.pb_scale_switch_ll;
        public static final int pb_scale_switch = com.welvino.merge.R.id.pb_scale_switch;
        public static final int pb_lv_font = com.welvino.merge.R.id.pb_lv_font;
        public static final int pb_ll_title_checks = com.welvino.merge.R.id.pb_ll_title_checks;

        public static final int pb_tv_lineWidth_size = com.welvino.merge.R.id.pb_tv_lineWidth_size;
        public static final int pb_img_lineWidth_mypic = com.welvino.merge.R.id.pb_img_lineWidth_mypic;

        public static final int pb_btn_rotation_0 = com.welvino.merge.R.id.pb_btn_rotation_0;
        public static final int pb_btn_rotation_90 = com.welvino.merge.R.id.pb_btn_rotation_90;
        public static final int pb_btn_rotation_180 = com.welvino.merge.R.id.pb_btn_rotation_180;
        public static final int pb_btn_rotation_270 = com.welvino.merge.R.id.pb_btn_rotation_270;

        public static final int pb_load = com.welvino.merge.R.id.pb_load;
    }

    public static final class layout {
        public static final int _future_rd_annot_stamp_gridview = com.welvino.merge.R.layout._future_rd_annot_stamp_gridview;
        public static final int act_book_detail_pep = com.welvino.merge.R.layout.act_book_detail_pep;
        public static final int act_book_detail_pep_child = com.welvino.merge.R.layout.act_book_detail_pep_child;
        public static final int act_dialog = com.welvino.merge.R.layout.act_dialog;
        public static final int act_html_pep = com.welvino.merge.R.layout.act_html_pep;
        public static final int act_note = com.welvino.merge.R.layout.act_note;
        public static final int act_read_root_pep = com.welvino.merge.R.layout.act_read_root_pep;
        public static final int activity_clip_image = com.welvino.merge.R.layout.activity_clip_image;
        public static final int activity_image_select = com.welvino.merge.R.layout.activity_image_select;
        public static final int activity_preview = com.welvino.merge.R.layout.activity_preview;
        public static final int adapter_camera = com.welvino.merge.R.layout.adapter_camera;
        public static final int adapter_folder = com.welvino.merge.R.layout.adapter_folder;
        public static final int adapter_images_item = com.welvino.merge.R.layout.adapter_images_item;
        public static final int annot_continue_create_tips = com.welvino.merge.R.layout.annot_continue_create_tips;
        public static final int annot_reply_item = com.welvino.merge.R.layout.annot_reply_item;
        public static final int annot_reply_main = com.welvino.merge.R.layout.annot_reply_main;
        public static final int attachment_view = com.welvino.merge.R.layout.attachment_view;
        public static final int base_fragment_view_pep = com.welvino.merge.R.layout.base_fragment_view_pep;
        public static final int base_view_pep = com.welvino.merge.R.layout.base_view_pep;
        public static final int cloud_select_file = com.welvino.merge.R.layout.cloud_select_file;
        public static final int connectedpdf_homepage_webview = com.welvino.merge.R.layout.connectedpdf_homepage_webview;
        public static final int crop_layout = com.welvino.merge.R.layout.crop_layout;
        public static final int dia_activation_pep = com.welvino.merge.R.layout.dia_activation_pep;
        public static final int dia_add_mark_pep = com.welvino.merge.R.layout.dia_add_mark_pep;
        public static final int dia_chose_res = com.welvino.merge.R.layout.dia_chose_res;
        public static final int dia_confirm_pep = com.welvino.merge.R.layout.dia_confirm_pep;
        public static final int dia_custom_pep = com.welvino.merge.R.layout.dia_custom_pep;
        public static final int dia_mark_pep = com.welvino.merge.R.layout.dia_mark_pep;
        public static final int dia_note_edit = com.welvino.merge.R.layout.dia_note_edit;
        public static final int dia_photo_pep = com.welvino.merge.R.layout.dia_photo_pep;
        public static final int dialog_confrim_sdk_layout = com.welvino.merge.R.layout.dialog_confrim_sdk_layout;
        public static final int dialog_photo_page_pep = com.welvino.merge.R.layout.dialog_photo_page_pep;
        public static final int dialog_update_tool_pep = com.welvino.merge.R.layout.dialog_update_tool_pep;
        public static final int dlg_root = com.welvino.merge.R.layout.dlg_root;
        public static final int fb_file_item_pad = com.welvino.merge.R.layout.fb_file_item_pad;
        public static final int fb_file_item_phone = com.welvino.merge.R.layout.fb_file_item_phone;
        public static final int fra_res_list_pep = com.welvino.merge.R.layout.fra_res_list_pep;
        public static final int frag_book_pep = com.welvino.merge.R.layout.frag_book_pep;
        public static final int frag_book_pep_child = com.welvino.merge.R.layout.frag_book_pep_child;
        public static final int frag_chapter_sel_pep = com.welvino.merge.R.layout.frag_chapter_sel_pep;
        public static final int frag_chapter_sel_pep_child = com.welvino.merge.R.layout.frag_chapter_sel_pep_child;
        public static final int frag_chapter_sel_pep_phone = com.welvino.merge.R.layout.frag_chapter_sel_pep_phone;
        public static final int frag_mybook_pep = com.welvino.merge.R.layout.frag_mybook_pep;
        public static final int frag_res_list = com.welvino.merge.R.layout.frag_res_list;
        public static final int frag_res_trans_pep = com.welvino.merge.R.layout.frag_res_trans_pep;
        public static final int frag_web_pep = com.welvino.merge.R.layout.frag_web_pep;
        public static final int fragment_snapshot = com.welvino.merge.R.layout.fragment_snapshot;
        public static final int fx_dialog_tv_edittext = com.welvino.merge.R.layout.fx_dialog_tv_edittext;
        public static final int hf_home_right_pad = com.welvino.merge.R.layout.hf_home_right_pad;
        public static final int hf_home_right_phone = com.welvino.merge.R.layout.hf_home_right_phone;
        public static final int item_book_center_pep = com.welvino.merge.R.layout.item_book_center_pep;
        public static final int item_book_center_pep_primary = com.welvino.merge.R.layout.item_book_center_pep_primary;
        public static final int item_book_pep = com.welvino.merge.R.layout.item_book_pep;
        public static final int item_book_pep_phone = com.welvino.merge.R.layout.item_book_pep_phone;
        public static final int item_book_pep_primary = com.welvino.merge.R.layout.item_book_pep_primary;
        public static final int item_chapter_sel = com.welvino.merge.R.layout.item_chapter_sel;
        public static final int item_chapter_sel_child = com.welvino.merge.R.layout.item_chapter_sel_child;
        public static final int item_filter_select = com.welvino.merge.R.layout.item_filter_select;
        public static final int item_filter_select_child = com.welvino.merge.R.layout.item_filter_select_child;
        public static final int item_inner_res = com.welvino.merge.R.layout.item_inner_res;
        public static final int item_mark_pep = com.welvino.merge.R.layout.item_mark_pep;
        public static final int item_my_order = com.welvino.merge.R.layout.item_my_order;
        public static final int item_rd_chapter = com.welvino.merge.R.layout.item_rd_chapter;
        public static final int item_res_d = com.welvino.merge.R.layout.item_res_d;
        public static final int item_res_down = com.welvino.merge.R.layout.item_res_down;
        public static final int ml_setbar = com.welvino.merge.R.layout.ml_setbar;
        public static final int ml_setbar_tablet = com.welvino.merge.R.layout.ml_setbar_tablet;
        public static final int mt_moretools = com.welvino.merge.R.layout.mt_moretools;
        public static final int pan_zoom_bottom_layout = com.welvino.merge.R.layout.pan_zoom_bottom_layout;
        public static final int pan_zoom_layout = com.welvino.merge.R.layout.pan_zoom_layout;
        public static final int panel_annot_content = com.welvino.merge.R.layout.panel_annot_content;
        public static final int panel_annot_item = com.welvino.merge.R.layout.panel_annot_item;
        public static final int panel_annot_topbar = com.welvino.merge.R.layout.panel_annot_topbar;
        public static final int panel_bookmark_main = com.welvino.merge.R.layout.panel_bookmark_main;
        public static final int panel_bookmark_topbar = com.welvino.merge.R.layout.panel_bookmark_topbar;
        public static final int panel_filespec_content = com.welvino.merge.R.layout.panel_filespec_content;
        public static final int panel_filespec_topbar = com.welvino.merge.R.layout.panel_filespec_topbar;
        public static final int panel_item_fileattachment = com.welvino.merge.R.layout.panel_item_fileattachment;
        public static final int panel_item_fileattachment_flag = com.welvino.merge.R.layout.panel_item_fileattachment_flag;
        public static final int panel_no_panel_topbar = com.welvino.merge.R.layout.panel_no_panel_topbar;
        public static final int panel_outline_topbar = com.welvino.merge.R.layout.panel_outline_topbar;
        public static final int pb_color = com.welvino.merge.R.layout.pb_color;
        public static final int pb_distance_scale_display = com.welvino.merge.R.layout.pb_distance_scale_display;
        public static final int pb_distance_unit = com.welvino.merge.R.layout.pb_distance_unit;
        public static final int pb_fontstyle = com.welvino.merge.R.layout.pb_fontstyle;
        public static final int pb_fontstyle_fontitem = com.welvino.merge.R.layout.pb_fontstyle_fontitem;
        public static final int pb_fontstyle_fontsizeitem = com.welvino.merge.R.layout.pb_fontstyle_fontsizeitem;
        public static final int pb_fontstyle_set = com.welvino.merge.R.layout.pb_fontstyle_set;
        public static final int pb_linestyle = com.welvino.merge.R.layout.pb_linestyle;
        public static final int pb_linewidth = com.welvino.merge.R.layout.pb_linewidth;
        public static final int pb_opacity = com.welvino.merge.R.layout.pb_opacity;
        public static final int pb_rl_propertybar = com.welvino.merge.R.layout.pb_rl_propertybar;
        public static final int pb_rotation = com.welvino.merge.R.layout.pb_rotation;
        public static final int pb_scale = com.welvino.merge.R.layout.pb_scale;
        public static final int pb_type = com.welvino.merge.R.layout.pb_type;
        public static final int pen_edit_pep = com.welvino.merge.R.layout.pen_edit_pep;
        public static final int pen_edit_phone_pep = com.welvino.merge.R.layout.pen_edit_phone_pep;
        public static final int pep_act_photo_show = com.welvino.merge.R.layout.pep_act_photo_show;
        public static final int pep_act_read = com.welvino.merge.R.layout.pep_act_read;
        public static final int pep_act_read_res = com.welvino.merge.R.layout.pep_act_read_res;
        public static final int pep_activity_player = com.welvino.merge.R.layout.pep_activity_player;
        public static final int pep_cus_dia = com.welvino.merge.R.layout.pep_cus_dia;
        public static final int pep_search_view = com.welvino.merge.R.layout.pep_search_view;
        public static final int pop_common = com.welvino.merge.R.layout.pop_common;
        public static final int pop_content_doublesize_layout = com.welvino.merge.R.layout.pop_content_doublesize_layout;
        public static final int pop_content_top_arrow_layout = com.welvino.merge.R.layout.pop_content_top_arrow_layout;
        public static final int pop_more = com.welvino.merge.R.layout.pop_more;
        public static final int popup_float = com.welvino.merge.R.layout.popup_float;
        public static final int popup_window = com.welvino.merge.R.layout.popup_window;
        public static final int public_activity_default_office_display = com.welvino.merge.R.layout.public_activity_default_office_display;
        public static final int public_activity_default_pic_display = com.welvino.merge.R.layout.public_activity_default_pic_display;
        public static final int public_dialog_alert = com.welvino.merge.R.layout.public_dialog_alert;
        public static final int public_dialog_delete = com.welvino.merge.R.layout.public_dialog_delete;
        public static final int public_dialog_loading = com.welvino.merge.R.layout.public_dialog_loading;
        public static final int public_dialog_porgress = com.welvino.merge.R.layout.public_dialog_porgress;
        public static final int public_dialog_progress = com.welvino.merge.R.layout.public_dialog_progress;
        public static final int public_dialog_select_item = com.welvino.merge.R.layout.public_dialog_select_item;
        public static final int public_dialog_select_item_landscape = com.welvino.merge.R.layout.public_dialog_select_item_landscape;
        public static final int public_dialog_success_or_fail = com.welvino.merge.R.layout.public_dialog_success_or_fail;
        public static final int public_dialog_wheelview = com.welvino.merge.R.layout.public_dialog_wheelview;
        public static final int public_include_title = com.welvino.merge.R.layout.public_include_title;
        public static final int public_include_toorbar = com.welvino.merge.R.layout.public_include_toorbar;
        public static final int public_include_toorbar_land = com.welvino.merge.R.layout.public_include_toorbar_land;
        public static final int public_item_classes = com.welvino.merge.R.layout.public_item_classes;
        public static final int public_item_dialog_select_item = com.welvino.merge.R.layout.public_item_dialog_select_item;
        public static final int public_layout_recycler_refresh_empty = com.welvino.merge.R.layout.public_layout_recycler_refresh_empty;
        public static final int public_layout_web_error_page = com.welvino.merge.R.layout.public_layout_web_error_page;
        public static final int public_layout_web_parent = com.welvino.merge.R.layout.public_layout_web_parent;
        public static final int rd_gotopage_close = com.welvino.merge.R.layout.rd_gotopage_close;
        public static final int rd_gotopage_open = com.welvino.merge.R.layout.rd_gotopage_open;
        public static final int rd_gotopage_tips = com.welvino.merge.R.layout.rd_gotopage_tips;
        public static final int rd_main_frame = com.welvino.merge.R.layout.rd_main_frame;
        public static final int rd_note_dialog_edit = com.welvino.merge.R.layout.rd_note_dialog_edit;
        public static final int rd_readingmark_item = com.welvino.merge.R.layout.rd_readingmark_item;
        public static final int rd_thumnail_dialog = com.welvino.merge.R.layout.rd_thumnail_dialog;
        public static final int root_panel = com.welvino.merge.R.layout.root_panel;
        public static final int rv_doc_info = com.welvino.merge.R.layout.rv_doc_info;
        public static final int rv_doc_info_permissioin = com.welvino.merge.R.layout.rv_doc_info_permissioin;
        public static final int rv_form_navigation_pad = com.welvino.merge.R.layout.rv_form_navigation_pad;
        public static final int rv_form_navigation_phone = com.welvino.merge.R.layout.rv_form_navigation_phone;
        public static final int rv_panel_outline_item = com.welvino.merge.R.layout.rv_panel_outline_item;
        public static final int rv_password_dialog = com.welvino.merge.R.layout.rv_password_dialog;
        public static final int rv_password_setting = com.welvino.merge.R.layout.rv_password_setting;
        public static final int rv_password_setting_item = com.welvino.merge.R.layout.rv_password_setting_item;
        public static final int rv_print_setting = com.welvino.merge.R.layout.rv_print_setting;
        public static final int rv_rms_waitting_dialog = com.welvino.merge.R.layout.rv_rms_waitting_dialog;
        public static final int rv_security_certlist = com.welvino.merge.R.layout.rv_security_certlist;
        public static final int rv_security_certlist_item = com.welvino.merge.R.layout.rv_security_certlist_item;
        public static final int rv_security_dsg_verify = com.welvino.merge.R.layout.rv_security_dsg_verify;
        public static final int rv_security_information = com.welvino.merge.R.layout.rv_security_information;
        public static final int rv_security_information_certlist_item = com.welvino.merge.R.layout.rv_security_information_certlist_item;
        public static final int rv_sg_create = com.welvino.merge.R.layout.rv_sg_create;
        public static final int screen_lock_dialog = com.welvino.merge.R.layout.screen_lock_dialog;
        public static final int screen_lock_item = com.welvino.merge.R.layout.screen_lock_item;
        public static final int search_item_content = com.welvino.merge.R.layout.search_item_content;
        public static final int search_item_tag = com.welvino.merge.R.layout.search_item_tag;
        public static final int search_layout = com.welvino.merge.R.layout.search_layout;
        public static final int sign_list_group_item = com.welvino.merge.R.layout.sign_list_group_item;
        public static final int sign_list_layout_pad = com.welvino.merge.R.layout.sign_list_layout_pad;
        public static final int sign_list_layout_phone = com.welvino.merge.R.layout.sign_list_layout_phone;
        public static final int sign_list_listview_child_item = com.welvino.merge.R.layout.sign_list_listview_child_item;
        public static final int st_dialog_update_tool = com.welvino.merge.R.layout.st_dialog_update_tool;
        public static final int tab_item_child_left = com.welvino.merge.R.layout.tab_item_child_left;
        public static final int tab_item_child_right = com.welvino.merge.R.layout.tab_item_child_right;
        public static final int thumbnail_view = com.welvino.merge.R.layout.thumbnail_view;
        public static final int v_edit_pep = com.welvino.merge.R.layout.v_edit_pep;
        public static final int v_loading_pep = com.welvino.merge.R.layout.v_loading_pep;
        public static final int v_title_my_book_pep = com.welvino.merge.R.layout.v_title_my_book_pep;
        public static final int v_title_pep = com.welvino.merge.R.layout.v_title_pep;
        public static final int view_audio_pep = com.welvino.merge.R.layout.view_audio_pep;
        public static final int view_error_pep = com.welvino.merge.R.layout.view_error_pep;
        public static final int view_filter_book = com.welvino.merge.R.layout.view_filter_book;
        public static final int view_image_pep = com.welvino.merge.R.layout.view_image_pep;
        public static final int view_list_pep = com.welvino.merge.R.layout.view_list_pep;
        public static final int view_loading_pep = com.welvino.merge.R.layout.view_loading_pep;
        public static final int view_menu_more = com.welvino.merge.R.layout.view_menu_more;
        public static final int view_menu_more_group = com.welvino.merge.R.layout.view_menu_more_group;
        public static final int view_menu_more_item = com.welvino.merge.R.layout.view_menu_more_item;
        public static final int view_photo_pep = com.welvino.merge.R.layout.view_photo_pep;
        public static final int view_res_lists_pep = com.welvino.merge.R.layout.view_res_lists_pep;
        public static final int web_ggb_activity = com.welvino.merge.R.layout.web_ggb_activity;
        public static final int yj_media_player_layout = com.welvino.merge.R.layout.yj_media_player_layout;
    }

	public static final class drawable {
		public static final int public_bookmark_mybook = com.welvino.merge.R.drawable.public_bookmark_mybook;
		public static final int public_bookmark_mybook_new = com.welvino.merge.R.drawable.public_bookmark_mybook_new;
		public static final int public_bookmark_mybookroom = com.welvino.merge.R.drawable.public_bookmark_mybookroom;
		public static final int public_bookmark_mybookroom_new = com.welvino.merge.R.drawable.public_bookmark_mybookroom_new;
		public static final int public_btn_big_normal = com.welvino.merge.R.drawable.public_btn_big_normal;
		public static final int public_btn_big_click = com.welvino.merge.R.drawable.public_btn_big_click;
		public static final int public_btn_arr_1 = com.welvino.merge.R.drawable.public_btn_arr_1;
		public static final int public_btn_arr_1btn_arr_2 = com.welvino.merge.R.drawable.public_btn_arr_1btn_arr_2;
		public static final int public_btn_arr_2 = com.welvino.merge.R.drawable.public_btn_arr_2;
		public static final int public_btn_2gr_1 = com.welvino.merge.R.drawable.public_btn_2gr_1;
		public static final int public_btn_2gr_2 = com.welvino.merge.R.drawable.public_btn_2gr_2;
		public static final int public_btn_bl_1 = com.welvino.merge.R.drawable.public_btn_bl_1;
		public static final int public_btn_bl_2 = com.welvino.merge.R.drawable.public_btn_bl_2;
		public static final int public_btn_gr_1 = com.welvino.merge.R.drawable.public_btn_gr_1;
		public static final int public_btn_gr_2 = com.welvino.merge.R.drawable.public_btn_gr_2;
		public static final int public_btn_or_1 = com.welvino.merge.R.drawable.public_btn_or_1;
		public static final int public_btn_or_2 = com.welvino.merge.R.drawable.public_btn_or_2;
		public static final int public_btn_rel_1 = com.welvino.merge.R.drawable.public_btn_rel_1;
		public static final int public_btn_rel_2 = com.welvino.merge.R.drawable.public_btn_rel_2;
		public static final int public_btn_takephoto = com.welvino.merge.R.drawable.public_btn_takephoto;
		public static final int public_icon_data = com.welvino.merge.R.drawable.public_icon_data;
		public static final int public_icon_edit = com.welvino.merge.R.drawable.public_icon_edit;
		public static final int public_icon_oanswer = com.welvino.merge.R.drawable.public_icon_oanswer;
		public static final int public_icon_oask = com.welvino.merge.R.drawable.public_icon_oask;
		public static final int public_icon_tl_col_1 = com.welvino.merge.R.drawable.public_icon_tl_col_1;
		public static final int public_icon_tl_col_2 = com.welvino.merge.R.drawable.public_icon_tl_col_2;
		public static final int public_icon_tl_col_3 = com.welvino.merge.R.drawable.public_icon_tl_col_3;
		public static final int public_icon_tl_fab_1 = com.welvino.merge.R.drawable.public_icon_tl_fab_1;
		public static final int public_icon_tl_fab_2 = com.welvino.merge.R.drawable.public_icon_tl_fab_2;
		public static final int public_icon_tl_fab_3 = com.welvino.merge.R.drawable.public_icon_tl_fab_3;
		public static final int public_icon_tl_reply_1 = com.welvino.merge.R.drawable.public_icon_tl_reply_1;
		public static final int public_icon_tl_reply_2 = com.welvino.merge.R.drawable.public_icon_tl_reply_2;
		public static final int public_icon_tl_answer_1 = com.welvino.merge.R.drawable.public_icon_tl_answer_1;
		public static final int public_icon_tl_answer_2 = com.welvino.merge.R.drawable.public_icon_tl_answer_2;
		public static final int public_icon_user_b = com.welvino.merge.R.drawable.public_icon_user_b;
		public static final int public_icon_user_s = com.welvino.merge.R.drawable.public_icon_user_s;
		public static final int public_icon_user_xs = com.welvino.merge.R.drawable.public_icon_user_xs;
		public static final int public_input_select_on = com.welvino.merge.R.drawable.public_input_select_on;
		public static final int public_input_select_off = com.welvino.merge.R.drawable.public_input_select_off;
		public static final int public_input_1px = com.welvino.merge.R.drawable.public_input_1px;
		public static final int public_input_more = com.welvino.merge.R.drawable.public_input_more;
		public static final int pep_back = com.welvino.merge.R.drawable.pep_back;
		public static final int pep_back_gray = com.welvino.merge.R.drawable.pep_back_gray;
		public static final int pep_del_selector = com.welvino.merge.R.drawable.pep_del_selector;
		public static final int pep_refresh_normal = com.welvino.merge.R.drawable.pep_refresh_normal;
		public static final int pep_refresh_select = com.welvino.merge.R.drawable.pep_refresh_select;
		public static final int pep_search_gray = com.welvino.merge.R.drawable.pep_search_gray;
		public static final int pep_shadow = com.welvino.merge.R.drawable.pep_shadow;
		public static final int play = com.welvino.merge.R.drawable.play;
		public static final int point_l = com.welvino.merge.R.drawable.point_l;
		public static final int point_l_click = com.welvino.merge.R.drawable.point_l_click;
		public static final int point_m = com.welvino.merge.R.drawable.point_m;
		public static final int point_m_click = com.welvino.merge.R.drawable.point_m_click;
		public static final int point_s = com.welvino.merge.R.drawable.point_s;
		public static final int point_s_click = com.welvino.merge.R.drawable.point_s_click;
		public static final int pop_chapter_child_selector = com.welvino.merge.R.drawable.pop_chapter_child_selector;
		public static final int pop_chapter_selector = com.welvino.merge.R.drawable.pop_chapter_selector;
		public static final int ppt = com.welvino.merge.R.drawable.ppt;
		public static final int preview = com.welvino.merge.R.drawable.preview;
		public static final int ps_xp_selecter = com.welvino.merge.R.drawable.ps_xp_selecter;
		public static final int ps_pen_gray_selector = com.welvino.merge.R.drawable.ps_pen_gray_selector;
		public static final int ps_note_selecter = com.welvino.merge.R.drawable.ps_note_selecter;
		public static final int ps_note_selecter_phone = com.welvino.merge.R.drawable.ps_note_selecter_phone;
		public static final int ps_list_selecter_phone = com.welvino.merge.R.drawable.ps_list_selecter_phone;
		public static final int ps_list_selecter = com.welvino.merge.R.drawable.ps_list_selecter;
		public static final int ps_show_text_selecter = com.welvino.merge.R.drawable.ps_show_text_selecter;
		public static final int ps_more_selecter = com.welvino.merge.R.drawable.ps_more_selecter;
		public static final int ps_text_selecter = com.welvino.merge.R.drawable.ps_text_selecter;
		public static final int ps_pen_selecter = com.welvino.merge.R.drawable.ps_pen_selecter;
		public static final int ps_pen_clear_selecter = com.welvino.merge.R.drawable.ps_pen_clear_selecter;
		public static final int ps_bolangxian_selecter = com.welvino.merge.R.drawable.ps_bolangxian_selecter;
		public static final int ps_zy_selecter = com.welvino.merge.R.drawable.ps_zy_selecter;
		public static final int ps_zhixian_selecter = com.welvino.merge.R.drawable.ps_zhixian_selecter;
		public static final int ps_quxian_selecter = com.welvino.merge.R.drawable.ps_quxian_selecter;
		public static final int ps_point_s_selecter = com.welvino.merge.R.drawable.ps_point_s_selecter;
		public static final int ps_point_m_selecter = com.welvino.merge.R.drawable.ps_point_m_selecter;
		public static final int ps_point_l_selecter = com.welvino.merge.R.drawable.ps_point_l_selecter;
		public static final int ps_paizhao_selecter = com.welvino.merge.R.drawable.ps_paizhao_selecter;
		public static final int ps_light_selecter = com.welvino.merge.R.drawable.ps_light_selecter;
		public static final int ps_cloud_selecter = com.welvino.merge.R.drawable.ps_cloud_selecter;
		public static final int public_btn_forbidden = com.welvino.merge.R.drawable.public_btn_forbidden;
		public static final int public_btn_big_click_selector = com.welvino.merge.R.drawable.public_btn_big_click_selector;
		public static final int public_btn_rbig_click_selector = com.welvino.merge.R.drawable.public_btn_rbig_click_selector;
		public static final int public_btn_rbig_click = com.welvino.merge.R.drawable.public_btn_rbig_click;
		public static final int public_btn_rbig_normal = com.welvino.merge.R.drawable.public_btn_rbig_normal;
		public static final int public_btn_small_normal = com.welvino.merge.R.drawable.public_btn_small_normal;
		public static final int public_btn_small_click = com.welvino.merge.R.drawable.public_btn_small_click;
		public static final int public_btn_smaill_click_selector = com.welvino.merge.R.drawable.public_btn_smaill_click_selector;
		public static final int public_check_box_unselect = com.welvino.merge.R.drawable.public_check_box_unselect;
		public static final int public_icon_mes_001 = com.welvino.merge.R.drawable.public_icon_mes_001;
		public static final int public_icon_mes_002 = com.welvino.merge.R.drawable.public_icon_mes_002;
		public static final int public_icon_mes_003 = com.welvino.merge.R.drawable.public_icon_mes_003;
		public static final int public_icon_mes_004 = com.welvino.merge.R.drawable.public_icon_mes_004;
		public static final int public_icon_mes_005 = com.welvino.merge.R.drawable.public_icon_mes_005;
		public static final int public_icon_mes_006 = com.welvino.merge.R.drawable.public_icon_mes_006;
		public static final int public_icon_mes_logo = com.welvino.merge.R.drawable.public_icon_mes_logo;
		public static final int public_error_pic = com.welvino.merge.R.drawable.public_error_pic;
		public static final int public_checkbox_select = com.welvino.merge.R.drawable.public_checkbox_select;
		public static final int public_bookadd_1 = com.welvino.merge.R.drawable.public_bookadd_1;
		public static final int public_bookadd_2 = com.welvino.merge.R.drawable.public_bookadd_2;
		public static final int public_bookadd_3 = com.welvino.merge.R.drawable.public_bookadd_3;
		public static final int public_back2 = com.welvino.merge.R.drawable.public_back2;
		public static final int public_btn_gbig_normal_selector = com.welvino.merge.R.drawable.public_btn_gbig_normal_selector;
		public static final int public_btn_gbig_normal = com.welvino.merge.R.drawable.public_btn_gbig_normal;
		public static final int public_btn_gbig_click = com.welvino.merge.R.drawable.public_btn_gbig_click;
		public static final int public_green_radio_selector = com.welvino.merge.R.drawable.public_green_radio_selector;
		public static final int public_bookshelf_bg = com.welvino.merge.R.drawable.public_bookshelf_bg;
		public static final int public_bookcase_update = com.welvino.merge.R.drawable.public_bookcase_update;
		public static final int public_add_book_new = com.welvino.merge.R.drawable.public_add_book_new;
		public static final int public_add_empty_book = com.welvino.merge.R.drawable.public_add_empty_book;
		public static final int public_add_book = com.welvino.merge.R.drawable.public_add_book;
		public static final int public_bookcase_bg = com.welvino.merge.R.drawable.public_bookcase_bg;
		public static final int public_bookcase_shadow = com.welvino.merge.R.drawable.public_bookcase_shadow;
		public static final int public_bookcase_shadow_new = com.welvino.merge.R.drawable.public_bookcase_shadow_new;
		public static final int public_btn_login_normal = com.welvino.merge.R.drawable.public_btn_login_normal;
		public static final int public_btn_register_normal = com.welvino.merge.R.drawable.public_btn_register_normal;
		public static final int public_btn_return_normal_new = com.welvino.merge.R.drawable.public_btn_return_normal_new;
		public static final int public_btn_return_normal = com.welvino.merge.R.drawable.public_btn_return_normal;
		public static final int public_btn_return_on = com.welvino.merge.R.drawable.public_btn_return_on;
		public static final int public_btn_register_click = com.welvino.merge.R.drawable.public_btn_register_click;
		public static final int public_btn_login_click = com.welvino.merge.R.drawable.public_btn_login_click;
		public static final int public_input_dropdown_1 = com.welvino.merge.R.drawable.public_input_dropdown_1;
		public static final int public_input_dropdown_2 = com.welvino.merge.R.drawable.public_input_dropdown_2;
		public static final int public_input_pic_1 = com.welvino.merge.R.drawable.public_input_pic_1;
		public static final int public_input_pic_2 = com.welvino.merge.R.drawable.public_input_pic_2;
		public static final int public_a = com.welvino.merge.R.drawable.public_a;
		public static final int public_input_formula_1 = com.welvino.merge.R.drawable.public_input_formula_1;
		public static final int public_input_formula_2 = com.welvino.merge.R.drawable.public_input_formula_2;
		public static final int public_input_photo_1 = com.welvino.merge.R.drawable.public_input_photo_1;
		public static final int public_input_photo_2 = com.welvino.merge.R.drawable.public_input_photo_2;
		public static final int public_input_up_1 = com.welvino.merge.R.drawable.public_input_up_1;
		public static final int public_input_del_1 = com.welvino.merge.R.drawable.public_input_del_1;
		public static final int public_input_del_2 = com.welvino.merge.R.drawable.public_input_del_2;
		public static final int public_input_open_1 = com.welvino.merge.R.drawable.public_input_open_1;
		public static final int public_input_open_2 = com.welvino.merge.R.drawable.public_input_open_2;
		public static final int public_icon_step1_off = com.welvino.merge.R.drawable.public_icon_step1_off;
		public static final int public_icon_step1_on = com.welvino.merge.R.drawable.public_icon_step1_on;
		public static final int public_icon_step2_off = com.welvino.merge.R.drawable.public_icon_step2_off;
		public static final int public_icon_step2_on = com.welvino.merge.R.drawable.public_icon_step2_on;
		public static final int public_icon_step4_off = com.welvino.merge.R.drawable.public_icon_step4_off;
		public static final int public_icon_step4_on = com.welvino.merge.R.drawable.public_icon_step4_on;
		public static final int public_icon_step3_off = com.welvino.merge.R.drawable.public_icon_step3_off;
		public static final int public_icon_step3_on = com.welvino.merge.R.drawable.public_icon_step3_on;
		public static final int public_icon_step_right = com.welvino.merge.R.drawable.public_icon_step_right;
		public static final int public_icon_step_wrong = com.welvino.merge.R.drawable.public_icon_step_wrong;
		public static final int public_input_selectone_0 = com.welvino.merge.R.drawable.public_input_selectone_0;
		public static final int public_input_selectone_1 = com.welvino.merge.R.drawable.public_input_selectone_1;
		public static final int public_bookmark_login_1 = com.welvino.merge.R.drawable.public_bookmark_login_1;
		public static final int public_bookmark_login_2 = com.welvino.merge.R.drawable.public_bookmark_login_2;
		public static final int public_background = com.welvino.merge.R.drawable.public_background;
		public static final int public_half_trans_shape = com.welvino.merge.R.drawable.public_half_trans_shape;
		public static final int public_bookmark_mb_1 = com.welvino.merge.R.drawable.public_bookmark_mb_1;
		public static final int public_bookmark_mb_2 = com.welvino.merge.R.drawable.public_bookmark_mb_2;
		public static final int public_input_arrleft = com.welvino.merge.R.drawable.public_input_arrleft;
		public static final int public_icon_login_user = com.welvino.merge.R.drawable.public_icon_login_user;
		public static final int public_icon_login_right = com.welvino.merge.R.drawable.public_icon_login_right;
		public static final int public_icon_login_wrong = com.welvino.merge.R.drawable.public_icon_login_wrong;
		public static final int public_icon_login_cloud = com.welvino.merge.R.drawable.public_icon_login_cloud;
		public static final int public_icon_login_key = com.welvino.merge.R.drawable.public_icon_login_key;
		public static final int public_icon_login_code = com.welvino.merge.R.drawable.public_icon_login_code;
		public static final int public_icon_login_eye_open = com.welvino.merge.R.drawable.public_icon_login_eye_open;
		public static final int public_icon_login_letter = com.welvino.merge.R.drawable.public_icon_login_letter;
		public static final int public_icon_login_eye_close = com.welvino.merge.R.drawable.public_icon_login_eye_close;
		public static final int public_icon_login_mobile = com.welvino.merge.R.drawable.public_icon_login_mobile;
		public static final int public_icon_login_add = com.welvino.merge.R.drawable.public_icon_login_add;
		public static final int public_icon_login_setup = com.welvino.merge.R.drawable.public_icon_login_setup;
		public static final int public_icon_login_collection = com.welvino.merge.R.drawable.public_icon_login_collection;
		public static final int public_icon_login_delete = com.welvino.merge.R.drawable.public_icon_login_delete;
		public static final int public_ic_arrow_back_white_24dp = com.welvino.merge.R.drawable.public_ic_arrow_back_white_24dp;
		public static final int public_icon_login_switch = com.welvino.merge.R.drawable.public_icon_login_switch;
		public static final int public_icon_login_question = com.welvino.merge.R.drawable.public_icon_login_question;
		public static final int public_icon_login_class = com.welvino.merge.R.drawable.public_icon_login_class;
		public static final int public_icon_login_school = com.welvino.merge.R.drawable.public_icon_login_school;
		public static final int public_icon_login_id = com.welvino.merge.R.drawable.public_icon_login_id;
		public static final int public_icon_login_edu = com.welvino.merge.R.drawable.public_icon_login_edu;
		public static final int public_icon_login_sex = com.welvino.merge.R.drawable.public_icon_login_sex;
		public static final int public_icon_login_eye_wrong = com.welvino.merge.R.drawable.public_icon_login_eye_wrong;
		public static final int pb_note_type_help = com.welvino.merge.R.drawable.pb_note_type_help;
		public static final int pb_note_type_insert = com.welvino.merge.R.drawable.pb_note_type_insert;
		public static final int pb_note_type_key = com.welvino.merge.R.drawable.pb_note_type_key;
		public static final int pb_note_type_new_paragraph = com.welvino.merge.R.drawable.pb_note_type_new_paragraph;
		public static final int pb_note_type_note = com.welvino.merge.R.drawable.pb_note_type_note;
		public static final int pb_note_type_paragraph = com.welvino.merge.R.drawable.pb_note_type_paragraph;
		public static final int pb_note_type_comment = com.welvino.merge.R.drawable.pb_note_type_comment;
		public static final int pb_tabs_bg = com.welvino.merge.R.drawable.pb_tabs_bg;
		public static final int pb_popup_bg_shadow = com.welvino.merge.R.drawable.pb_popup_bg_shadow;
		public static final int pb_pep_bg = com.welvino.merge.R.drawable.pb_pep_bg;
		public static final int pb_popup_bg = com.welvino.merge.R.drawable.pb_popup_bg;
		public static final int pb_opacity25_pressed = com.welvino.merge.R.drawable.pb_opacity25_pressed;
		public static final int pb_opacity50_pressed = com.welvino.merge.R.drawable.pb_opacity50_pressed;
		public static final int pb_opacity75_pressed = com.welvino.merge.R.drawable.pb_opacity75_pressed;
		public static final int pb_opacity100_pressed = com.welvino.merge.R.drawable.pb_opacity100_pressed;
		public static final int pb_opacity25 = com.welvino.merge.R.drawable.pb_opacity25;
		public static final int pb_opacity50 = com.welvino.merge.R.drawable.pb_opacity50;
		public static final int pb_opacity75 = com.welvino.merge.R.drawable.pb_opacity75;
		public static final int pb_opacity100 = com.welvino.merge.R.drawable.pb_opacity100;
		public static final int pb_selected = com.welvino.merge.R.drawable.pb_selected;
		public static final int pb_rotation_normal = com.welvino.merge.R.drawable.pb_rotation_normal;
		public static final int pb_rotation_pressed = com.welvino.merge.R.drawable.pb_rotation_pressed;
		public static final int pb_rotation_selector = com.welvino.merge.R.drawable.pb_rotation_selector;
		public static final int pdf = com.welvino.merge.R.drawable.pdf;
		public static final int pen = com.welvino.merge.R.drawable.pen;
		public static final int pen_click = com.welvino.merge.R.drawable.pen_click;
		public static final int pencil = com.welvino.merge.R.drawable.pencil;
		public static final int pencil_black = com.welvino.merge.R.drawable.pencil_black;
		public static final int pencil_black_click = com.welvino.merge.R.drawable.pencil_black_click;
		public static final int pencil_blue = com.welvino.merge.R.drawable.pencil_blue;
		public static final int pencil_blue_click = com.welvino.merge.R.drawable.pencil_blue_click;
		public static final int pencil_click = com.welvino.merge.R.drawable.pencil_click;
		public static final int pencil_green = com.welvino.merge.R.drawable.pencil_green;
		public static final int pencil_green_click = com.welvino.merge.R.drawable.pencil_green_click;
		public static final int pencil_red = com.welvino.merge.R.drawable.pencil_red;
		public static final int pencil_red_click = com.welvino.merge.R.drawable.pencil_red_click;
		public static final int pencil_yellow = com.welvino.merge.R.drawable.pencil_yellow;
		public static final int pencil_yellow_click = com.welvino.merge.R.drawable.pencil_yellow_click;
		public static final int pep_refresh = com.welvino.merge.R.drawable.pep_refresh;
		public static final int ps_red_selecter = com.welvino.merge.R.drawable.ps_red_selecter;
		public static final int ps_green_selecter = com.welvino.merge.R.drawable.ps_green_selecter;
		public static final int ps_black_selecter = com.welvino.merge.R.drawable.ps_black_selecter;
		public static final int ps_blue_selecter = com.welvino.merge.R.drawable.ps_blue_selecter;
		public static final int ps_yellow_selecter = com.welvino.merge.R.drawable.ps_yellow_selecter;
		public static final int pd_wavy_click = com.welvino.merge.R.drawable.pd_wavy_click;
		public static final int pd_wavy = com.welvino.merge.R.drawable.pd_wavy;

		public static final int zy = com.welvino.merge.R.drawable.zy;
		public static final int zy_click = com.welvino.merge.R.drawable.zy_click;
		public static final int tblist = com.welvino.merge.R.drawable.tblist;
		public static final int tblist_click = com.welvino.merge.R.drawable.tblist_click;
		public static final int tblist_click_pep = com.welvino.merge.R.drawable.tblist_click_pep;
		public static final int tblist_pep = com.welvino.merge.R.drawable.tblist_pep;
		public static final int text = com.welvino.merge.R.drawable.text;
		public static final int text_chapter_selector = com.welvino.merge.R.drawable.text_chapter_selector;
		public static final int text_click = com.welvino.merge.R.drawable.text_click;
		public static final int text_selector = com.welvino.merge.R.drawable.text_selector;
		public static final int wps = com.welvino.merge.R.drawable.wps;
		public static final int yd_tb = com.welvino.merge.R.drawable.yd_tb;
		public static final int trans_selecter = com.welvino.merge.R.drawable.trans_selecter;
		public static final int trans_selecter_pep = com.welvino.merge.R.drawable.trans_selecter_pep;
		public static final int xp = com.welvino.merge.R.drawable.xp;
		public static final int xp_click = com.welvino.merge.R.drawable.xp_click;
		public static final int voice = com.welvino.merge.R.drawable.voice;
		public static final int tb = com.welvino.merge.R.drawable.tb;
		public static final int yd_share = com.welvino.merge.R.drawable.yd_share;
		public static final int yd_more = com.welvino.merge.R.drawable.yd_more;
		public static final int yd_search = com.welvino.merge.R.drawable.yd_search;
		public static final int yd_more_pop = com.welvino.merge.R.drawable.yd_more_pop;
		public static final int yd_more_click = com.welvino.merge.R.drawable.yd_more_click;
		public static final int word = com.welvino.merge.R.drawable.word;
		public static final int tb_circle_background = com.welvino.merge.R.drawable.tb_circle_background;
		public static final int sg_selector = com.welvino.merge.R.drawable.sg_selector;
		public static final int sg_list_selector = com.welvino.merge.R.drawable.sg_list_selector;
		public static final int sg_list_normal = com.welvino.merge.R.drawable.sg_list_normal;
		public static final int sg_list_pressed = com.welvino.merge.R.drawable.sg_list_pressed;
		public static final int sg_list_create_selector = com.welvino.merge.R.drawable.sg_list_create_selector;
		public static final int search_shadow_bg270 = com.welvino.merge.R.drawable.search_shadow_bg270;
		public static final int search_shadow_bg90 = com.welvino.merge.R.drawable.search_shadow_bg90;
		public static final int search_previous = com.welvino.merge.R.drawable.search_previous;
		public static final int search_previous_pressed = com.welvino.merge.R.drawable.search_previous_pressed;
		public static final int search_previous_selector = com.welvino.merge.R.drawable.search_previous_selector;
		public static final int search_result = com.welvino.merge.R.drawable.search_result;
		public static final int search_next_selector = com.welvino.merge.R.drawable.search_next_selector;
		public static final int search_result_pressed = com.welvino.merge.R.drawable.search_result_pressed;
		public static final int search_result_selector = com.welvino.merge.R.drawable.search_result_selector;
		public static final int search_small = com.welvino.merge.R.drawable.search_small;
		public static final int search_small_pressed = com.welvino.merge.R.drawable.search_small_pressed;
		public static final int search_small_selector = com.welvino.merge.R.drawable.search_small_selector;
		public static final int sel_add_res = com.welvino.merge.R.drawable.sel_add_res;
		public static final int sel_selector = com.welvino.merge.R.drawable.sel_selector;
		public static final int sel_selector_left = com.welvino.merge.R.drawable.sel_selector_left;
		public static final int sel_selector_primary = com.welvino.merge.R.drawable.sel_selector_primary;
		public static final int sel_text_red_green = com.welvino.merge.R.drawable.sel_text_red_green;
		public static final int selector_btn_filter = com.welvino.merge.R.drawable.selector_btn_filter;
		public static final int see_order = com.welvino.merge.R.drawable.see_order;
		public static final int selector_child_btn_green = com.welvino.merge.R.drawable.selector_child_btn_green;
		public static final int selector_child_btn_orange = com.welvino.merge.R.drawable.selector_child_btn_orange;
		public static final int selector_child_btn_green_download = com.welvino.merge.R.drawable.selector_child_btn_green_download;
		public static final int selector_child_btn_green_download_more_chapter = com.welvino.merge.R.drawable.selector_child_btn_green_download_more_chapter;
		public static final int selector_child_left_tab = com.welvino.merge.R.drawable.selector_child_left_tab;
		public static final int selector_child_right_tab = com.welvino.merge.R.drawable.selector_child_right_tab;
		public static final int seek_bg = com.welvino.merge.R.drawable.seek_bg;
		public static final int seek_thumb = com.welvino.merge.R.drawable.seek_thumb;
		public static final int seek_slip = com.welvino.merge.R.drawable.seek_slip;
		public static final int shape_chapter_download_title_bg = com.welvino.merge.R.drawable.shape_chapter_download_title_bg;
		public static final int shape_child_download_bottom_panel_bg = com.welvino.merge.R.drawable.shape_child_download_bottom_panel_bg;
		public static final int tool_prompt_bk = com.welvino.merge.R.drawable.tool_prompt_bk;
		public static final int seekbar_horizontal = com.welvino.merge.R.drawable.seekbar_horizontal;
		public static final int setting_off = com.welvino.merge.R.drawable.setting_off;
		public static final int setting_on = com.welvino.merge.R.drawable.setting_on;
		public static final int sign_list_create_normal = com.welvino.merge.R.drawable.sign_list_create_normal;
		public static final int sign_list_create_pressed = com.welvino.merge.R.drawable.sign_list_create_pressed;
		public static final int sign_template_edit_normal = com.welvino.merge.R.drawable.sign_template_edit_normal;
		public static final int sign_template_edit_pressed = com.welvino.merge.R.drawable.sign_template_edit_pressed;
		public static final int sign_template_edit_selector = com.welvino.merge.R.drawable.sign_template_edit_selector;
		public static final int sign_normal = com.welvino.merge.R.drawable.sign_normal;
		public static final int sign_pressed = com.welvino.merge.R.drawable.sign_pressed;
		public static final int sg_cert_add_normal = com.welvino.merge.R.drawable.sg_cert_add_normal;
		public static final int sg_cert_add_pressed = com.welvino.merge.R.drawable.sg_cert_add_pressed;
		public static final int sg_cert_add_selector = com.welvino.merge.R.drawable.sg_cert_add_selector;
		public static final int snapshot_close_normal = com.welvino.merge.R.drawable.snapshot_close_normal;
		public static final int snapshot_close_pressed = com.welvino.merge.R.drawable.snapshot_close_pressed;
		public static final int snapshot_save_normal = com.welvino.merge.R.drawable.snapshot_save_normal;
		public static final int snapshot_save_pressed = com.welvino.merge.R.drawable.snapshot_save_pressed;
		public static final int snapshot_icon_save_selector = com.welvino.merge.R.drawable.snapshot_icon_save_selector;
		public static final int snapshot_icon_close_selector = com.welvino.merge.R.drawable.snapshot_icon_close_selector;
		public static final int snapshot_icon_background = com.welvino.merge.R.drawable.snapshot_icon_background;
		public static final int st_ggb = com.welvino.merge.R.drawable.st_ggb;
		public static final int st_ggb_progress = com.welvino.merge.R.drawable.st_ggb_progress;
		public static final int st_bg_transparent = com.welvino.merge.R.drawable.st_bg_transparent;
		public static final int st_progress_bar = com.welvino.merge.R.drawable.st_progress_bar;
		public static final int st_back = com.welvino.merge.R.drawable.st_back;
		public static final int thumbnail_editlayout_bg = com.welvino.merge.R.drawable.thumbnail_editlayout_bg;
		public static final int thumbnail_rotate_anticlockwise = com.welvino.merge.R.drawable.thumbnail_rotate_anticlockwise;
		public static final int thumbnail_rotate_clockwise = com.welvino.merge.R.drawable.thumbnail_rotate_clockwise;
		public static final int thumbnail_delete_self = com.welvino.merge.R.drawable.thumbnail_delete_self;
		public static final int thumbnail_insert_left = com.welvino.merge.R.drawable.thumbnail_insert_left;
		public static final int thumbnail_insert_right = com.welvino.merge.R.drawable.thumbnail_insert_right;
		public static final int thumbnail_select_all = com.welvino.merge.R.drawable.thumbnail_select_all;
		public static final int thumbnail_select_true = com.welvino.merge.R.drawable.thumbnail_select_true;
		public static final int thumbnail_select_normal = com.welvino.merge.R.drawable.thumbnail_select_normal;
		public static final int thumbnail_selected_all = com.welvino.merge.R.drawable.thumbnail_selected_all;
		public static final int thumbnail_add_page_selector = com.welvino.merge.R.drawable.thumbnail_add_page_selector;
		public static final int thumbnail_add_page_pressed = com.welvino.merge.R.drawable.thumbnail_add_page_pressed;
		public static final int thumbnail_add_page = com.welvino.merge.R.drawable.thumbnail_add_page;
		public static final int thumbnail_textview_background_normal = com.welvino.merge.R.drawable.thumbnail_textview_background_normal;
		public static final int thumbnail_textview_background_current = com.welvino.merge.R.drawable.thumbnail_textview_background_current;
		public static final int text_gray_green_select = com.welvino.merge.R.drawable.text_gray_green_select;
		public static final int text_gray_orange_select = com.welvino.merge.R.drawable.text_gray_orange_select;
		public static final int text_phone = com.welvino.merge.R.drawable.text_phone;
		public static final int text_click_phone = com.welvino.merge.R.drawable.text_click_phone;
		public static final int title_function_bg = com.welvino.merge.R.drawable.title_function_bg;
		public static final int toolbar_shadow_top = com.welvino.merge.R.drawable.toolbar_shadow_top;
		public static final int toolbar_shadow_bottom = com.welvino.merge.R.drawable.toolbar_shadow_bottom;
		public static final int topbar_more_normal = com.welvino.merge.R.drawable.topbar_more_normal;
		public static final int topbar_more_pressed = com.welvino.merge.R.drawable.topbar_more_pressed;
		public static final int tb_circle_background_pressed = com.welvino.merge.R.drawable.tb_circle_background_pressed;
		public static final int tb_circle_background_normal = com.welvino.merge.R.drawable.tb_circle_background_normal;
		public static final int tb_ing_click = com.welvino.merge.R.drawable.tb_ing_click;
		public static final int tb_circle_background_push = com.welvino.merge.R.drawable.tb_circle_background_push;
		public static final int yj_media_player_start = com.welvino.merge.R.drawable.yj_media_player_start;
		public static final int yj_media_player_pause = com.welvino.merge.R.drawable.yj_media_player_pause;
		public static final int yj_media_player_seekbar_circel = com.welvino.merge.R.drawable.yj_media_player_seekbar_circel;
		public static final int yj_media_player_seekbar_thumb = com.welvino.merge.R.drawable.yj_media_player_seekbar_thumb;
		public static final int yj_media_player_background = com.welvino.merge.R.drawable.yj_media_player_background;
		public static final int yj_media_player_seekbar_background = com.welvino.merge.R.drawable.yj_media_player_seekbar_background;
		public static final int shape_common_toast = com.welvino.merge.R.drawable.shape_common_toast;
		public static final int update_state_icon_blank = com.welvino.merge.R.drawable.update_state_icon_blank;
		public static final int shape_divider_item_decoration = com.welvino.merge.R.drawable.shape_divider_item_decoration;
	}

// Drawable and dimen resource ids, each taken from the matching constant in com.welvino.merge.R.
	public static final class dimen {
	    public static final int add_book_text_size=com.welvino.merge.R.dimen.add_book_text_size;
		public static final int annot_highlight_paintbox_outset = com.welvino.merge.R.dimen.annot_highlight_paintbox_outset;
		public static final int annot_textbox_width_pad = com.welvino.merge.R.dimen.annot_textbox_width_pad;
		public static final int annot_textbox_width_phone = com.welvino.merge.R.dimen.annot_textbox_width_phone;
		public static final int checkbox_margin_left_item = com.welvino.merge.R.dimen.checkbox_margin_left_item;
		public static final int dp_0 = com.welvino.merge.R.dimen.dp_0;
		public static final int dp_0_1 = com.welvino.merge.R.dimen.dp_0_1;
		public static final int dp_0_5 = com.welvino.merge.R.dimen.dp_0_5;
		public static final int dp_1 = com.welvino.merge.R.dimen.dp_1;
		public static final int dp_10 = com.welvino.merge.R.dimen.dp_10;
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
		public static final int dp_11 = com.welvino.merge.R.dimen.dp_11;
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
		public static final int dp_12 = com.welvino.merge.R.dimen.dp_12;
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
		public static final int dp_13 = com.welvino.merge.R.dimen.dp_13;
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
		public static final int dp_14 = com.welvino.merge.R.dimen.dp_14;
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
		public static final int dp_15 = com.welvino.merge.R.dimen.dp_15;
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
		public static final int dp_16 = com.welvino.merge.R.dimen.dp_16;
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
		public static final int dp_17 = com.welvino.merge.R.dimen.dp_17;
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
		public static final int dp_18 = com.welvino.merge.R.dimen.dp_18;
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
		public static final int dp_19 = com.welvino.merge.R.dimen.dp_19;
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
		public static final int dp_1_5 = com.welvino.merge.R.dimen.dp_1_5;
		public static final int dp_2 = com.welvino.merge.R.dimen.dp_2;
		public static final int dp_20 = com.welvino.merge.R.dimen.dp_20;
		public static final int dp_200 = com.welvino.merge.R.dimen.dp_200;
		public static final int dp_201 = com.welvino.merge.R.dimen.dp_201;
		public static final int dp_202 = com.welvino.merge.R.dimen.dp_202;
		public static final int dp_203 = com.welvino.merge.R.dimen.dp_203;
		public static final int dp_204 = com.welvino.merge.R.dimen.dp_204;
		public static final int dp_205 = com.welvino.merge.R.dimen.dp_205;
		public static final int dp_206 = com.welvino.merge.R.dimen.dp_206;
		public static final int dp_207 = com.welvino.merge.R.dimen.dp_207;

// Holds the nested dimen class, which re-exports dimension resource constants
// from the shared merge resources.
      public static final int textview_height = com.welvino.merge.R.dimen.textview_height;
      public static final int professional_margin_top = com.welvino.merge.R.dimen.professional_margin_top;
      public static final int padding_title_text_left = com.welvino.merge.R.dimen.padding_title_text_left;
      public static final int padding_title_text_right = com.welvino.merge.R.dimen.padding_title_text_right;
      public static final int padding_title_text_top = com.welvino.merge.R.dimen.padding_title_text_top;
      public static final int user_photo_height = com.welvino.merge.R.dimen.user_photo_height;
      public static final int user_photo_width = com.welvino.merge.R.dimen.user_photo_width;
      public static final int user_photo_margin_left = com.welvino.merge.R.dimen.user_photo_margin_left;
      public static final int user_name_size = com.welvino.merge.R.dimen.user_name_size;
      public static final int school_name_text_size = com.welvino.merge.R.dimen.school_name_text_size;
      public static final int school_name_margin_top = com.welvino.merge.R.dimen.school_name_margin_top;

      public static final int rd_bottombar_button_space = com.welvino.merge.R.dimen.rd_bottombar_button_space;
      public static final int ux_horz_left_margin_pad = com.welvino.merge.R.dimen.ux_horz_left_margin_pad;
      public static final int ux_dialog_button_height = com.welvino.merge.R.dimen.ux_dialog_button_height;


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

      public static final int public_line_space_17dp = com.welvino.merge.R.dimen.public_line_space_17dp;


   //  height
      public static final int public_height_1dp = com.welvino.merge.R.dimen.public_height_1dp;
      public static final int public_height_3dp = com.welvino.merge.R.dimen.public_height_3dp;
      public static final int public_height_5dp = com.welvino.merge.R.dimen.public_height_5dp;
      public static final int public_height_8dp = com.welvino.merge.R.dimen.public_height_8dp;
      public static final int public_height_10dp = com.welvino.merge.R.dimen.public_height_10dp;
      public static final int public_height_12dp = com.welvino.merge.R.dimen.public_height_12dp;
      public static final int public_height_15dp = com.welvino.merge.R.dimen.public_height_15dp;
      public static final int public_height_20dp = com.welvino.merge.R.dimen.public_height_20dp;
      public static final int public_height_23dp = com.welvino.merge.R.dimen.public_height_23dp;
      public static final int public_height_24dp = com.welvino.merge.R.dimen.public_height_24dp;
      public static final int public_height_25dp = com.welvino.merge.R.dimen.public_height_25dp;
      public static final int public_height_30dp = com.welvino.merge.R.dimen.public_height_30dp;
      public static final int public_height_33dp = com.welvino.merge.R.dimen.public_height_33dp;
      public static final int public_height_35dp = com.welvino.merge.R.dimen.public_height_35dp;
      public static final int public_height_40dp = com.welvino.merge.R.dimen.public_height_40dp;
      public static final int public_height_45dp = com.welvino.merge.R.dimen.public_height_45dp;
      public static final int public_height_48dp = com.welvino.merge.R.dimen.public_height_48dp;
      public static final int public_height_50dp = com.welvino.merge.R.dimen.public_height_50dp;
      public static final int public_height_53dp = com.welvino.merge.R.dimen.public_height_53dp;
      public static final int public_height_55dp = com.welvino.merge.R.dimen.public_height_55dp;
      public static final int public_height_60dp = com.welvino.merge.R.dimen.public_height_60dp;
      public static final int public_height_70dp = com.welvino.merge.R.dimen.public_height_70dp;
      public static final int public_height_72dp = com.welvino.merge.R.dimen.public_height_72dp;
      public static final int public_height_75dp = com.welvino.merge.R.dimen.public_height_75dp;
      public static final int public_height_80dp = com.welvino.merge.R.dimen.public_height_80dp;
      public static final int public_height_90dp = com.welvino.merge.R.dimen.public_height_90dp;
      public static final int public_height_100dp = com.welvino.merge.R.dimen.public_height_100dp;
      public static final int public_height_110dp = com.welvino.merge.R.dimen.public_height_110dp;
      public static final int public_height_113dp = com.welvino.merge.R.dimen.public_height_113dp;
      public static final int public_height_120dp = com.welvino.merge.R.dimen.public_height_120dp;
      public static final int public_height_130dp = com.welvino.merge.R.dimen.public_height_130dp;

      public static final int public_height_150dp = com.welvino.merge.R.dimen.public_height_150dp;
      public static final int public_height_160dp = com.welvino.merge.R.dimen.public_height_160dp;
      public static final int public_height_168dp = com.welvino.merge.R.dimen.public_height_168dp;
      public static final int public_height_195dp = com.welvino.merge.R.dimen.public_height_195dp;
      public static final int public_height_218dp = com.welvino.merge.R.dimen.public_height_218dp;
      public static final int public_height_250dp = com.welvino.merge.R.dimen.public_height_250dp;
      public static final int public_height_260dp = com.welvino.merge.R.dimen.public_height_260dp;
      public static final int public_height_275dp = com.welvino.merge.R.dimen.public_height_275dp;

      public static final int public_height_415dp = com.welvino.merge.R.dimen.public_height_415dp;

   // width
      public static final int public_width_1dp = com.welvino.merge.R.dimen.public_width_1dp;
      public static final int public_width_5dp = com.welvino.merge.R.dimen.public_width_5dp;
      public static final int public_width_8dp = com.welvino.merge.R.dimen.public_width_8dp;
      public static final int public_width_10dp = com.welvino.merge.R.dimen.public_width_10dp;
      public static final int public_width_12dp = com.welvino.merge.R.dimen.public_width_12dp;
      public static final int public_width_15dp = com.welvino.merge.R.dimen.public_width_15dp;
      public static final int public_width_18dp = com.welvino.merge.R.dimen.public_width_18dp;
      public static final int public_width_20dp = com.welvino.merge.R.dimen.public_width_20dp;
      public static final int public_width_23dp = com.welvino.merge.R.dimen.public_width_23dp;
      public static final int public_width_24dp = com.welvino.merge.R.dimen.public_width_24dp;
      public static final int public_width_25dp = com.welvino.merge.R.dimen.public_width_25dp;
      public static final int public_width_30dp = com.welvino.merge.R.dimen.public_width_30dp;
      public static final int public_width_33dp = com.welvino.merge.R.dimen.public_width_33dp;
      public static final int public_width_35dp = com.welvino.merge.R.dimen.public_width_35dp;
      public static final int public_width_40dp = com.welvino.merge.R.dimen.public_width_40dp;
      public static final int public_width_48dp = com.welvino.merge.R.dimen.public_width_48dp;
      public static final int public_width_50dp = com.welvino.merge.R.dimen.public_width_50dp;
      public static final int public_width_53dp = com.welvino.merge.R.dimen.public_width_53dp;
      public static final int public_width_60dp = com.welvino.merge.R.dimen.public_width_60dp;
      public static final int public_width_70dp = com.welvino.merge.R.dimen.public_width_70dp;
      public static final int public_width_72dp = com.welvino.merge.R.dimen.public_width_72dp;
      public static final int public_width_75dp = com.welvino.merge.R.dimen.public_width_75dp;
      public static final int public_width_80dp = com.welvino.merge.R.dimen.public_width_80dp;
      public static final int public_width_90dp = com.welvino.merge.R.dimen.public_width_90dp;
      public static final int public_width_100dp = com.welvino.merge.R.dimen.public_width_100dp;
      public static final int public_width_102dp = com.welvino.merge.R.dimen.public_width_102dp;
      public static final int public_width_105dp = com.welvino.merge.R.dimen.public_width_105dp;
      public static final int public_width_120dp = com.welvino.merge.R.dimen.public_width_120dp;
      public static final int public_width_130dp = com.welvino.merge.R.dimen.public_width_130dp;
     public static final int public_width_150dp = com.welvino.merge.R.dimen.public_width_150dp;
      public static final int public_width_160dp = com.welvino.merge.R.dimen.public_width_160dp;
      public static final int public_width_185dp = com.welvino.merge.R.dimen.public_width_185dp;
      public static final int public_width_200dp = com.welvino.merge.R.dimen.public_width_200dp;
      public static final int public_width_210dp = com.welvino.merge.R.dimen.public_width_210dp;
      public static final int public_width_300dp = com.welvino.merge.R.dimen.public_width_300dp;
      public static final int public_width_339dp = com.welvino.merge.R.dimen.public_width_339dp;
      public static final int public_width_350dp = com.welvino.merge.R.dimen.public_width_350dp;
      public static final int public_width_365dp = com.welvino.merge.R.dimen.public_width_365dp;
      public static final int public_width_450dp = com.welvino.merge.R.dimen.public_width_450dp;

      public static final int public_mar_5dp = com.welvino.merge.R.dimen.public_mar_5dp;
      public static final int public_mar_15dp = com.welvino.merge.R.dimen.public_mar_15dp;

   // left margin
      public static final int public_mar_left_5dp = com.welvino.merge.R.dimen.public_mar_left_5dp;
      public static final int public_mar_left_8dp = com.welvino.merge.R.dimen.public_mar_left_8dp;
      public static final int public_mar_left_9dp = com.welvino.merge.R.dimen.public_mar_left_9dp;
      public static final int public_mar_left_10dp = com.welvino.merge.R.dimen.public_mar_left_10dp;
      public static final int public_mar_left_15dp = com.welvino.merge.R.dimen.public_mar_left_15dp;
      public static final int public_mar_left_24dp = com.welvino.merge.R.dimen.public_mar_left_24dp;
      public static final int public_mar_left_30dp = com.welvino.merge.R.dimen.public_mar_left_30dp;
      public static final int public_mar_left_38dp = com.welvino.merge.R.dimen.public_mar_left_38dp;
      public static final int public_mar_left_60dp = com.welvino.merge.R.dimen.public_mar_left_60dp;

   // right margin
      public static final int public_mar_right_5dp = com.welvino.merge.R.dimen.public_mar_right_5dp;
      public static final int public_mar_right_8dp = com.welvino.merge.R.dimen.public_mar_right_8dp;
      public static final int public_mar_right_10dp = com.welvino.merge.R.dimen.public_mar_right_10dp;
      public static final int public_mar_right_15dp = com.welvino.merge.R.dimen.public_mar_right_15dp;
      public static final int public_mar_right_24dp = com.welvino.merge.R.dimen.public_mar_right_24dp;
      public static final int public_mar_right_30dp = com.welvino.merge.R.dimen.public_mar_right_30dp;
      public static final int public_mar_right_50dp = com.welvino.merge.R.dimen.public_mar_right_50dp;
      public static final int public_mar_right_75dp = com.welvino.merge.R.dimen.public_mar_right_75dp;

   // top margin
      public static final int public_mar_top_5dp = com.welvino.merge.R.dimen.public_mar_top_5dp;
      public static final int public_mar_top_8dp = com.welvino.merge.R.dimen.public_mar_top_8dp;
      public static final int public_mar_top_9dp = com.welvino.merge.R.dimen.public_mar_top_9dp;
      public static final int public_mar_top_10dp = com.welvino.merge.R.dimen.public_mar_top_10dp;
      public static final int public_mar_top_11dp = com.welvino.merge.R.dimen.public_mar_top_11dp;
      public static final int public_mar_top_13dp = com.welvino.merge.R.dimen.public_mar_top_13dp;
      public static final int public_mar_top_15dp = com.welvino.merge.R.dimen.public_mar_top_15dp;
      public static final int public_mar_top_18dp = com.welvino.merge.R.dimen.public_mar_top_18dp;
      public static final int public_mar_top_20dp = com.welvino.merge.R.dimen.public_mar_top_20dp;
      public static final int public_mar_top_30dp = com.welvino.merge.R.dimen.public_mar_top_30dp;
      public static final int public_mar_top_35dp = com.welvino.merge.R.dimen.public_mar_top_35dp;
      public static final int public_mar_top_40dp = com.welvino.merge.R.dimen.public_mar_top_40dp;
      public static final int public_mar_top_50dp = com.welvino.merge.R.dimen.public_mar_top_50dp;
      public static final int public_mar_top_75dp = com.welvino.merge.R.dimen.public_mar_top_75dp;
      public static final int public_mar_top_90dp = com.welvino.merge.R.dimen.public_mar_top_90dp;
      public static final int public_mar_top_105dp = com.welvino.merge.R.dimen.public_mar_top_105dp;
      public static final int public_mar_top_120dp = com.welvino.merge.R.dimen.public_mar_top_120dp;
      public static final int public_mar_top_140dp = com.welvino.merge.R.dimen.public_mar_top_140dp;

   // bottom margin
      public static final int public_mar_bottom_5dp = com.welvino.merge.R.dimen.public_mar_bottom_5dp;
      public static final int public_mar_bottom_8dp = com.welvino.merge.R.dimen.public_mar_bottom_8dp;
      public static final int public_mar_bottom_9dp = com.welvino.merge.R.dimen.public_mar_bottom_9dp;
      public static final int public_mar_bottom_10dp = com.welvino.merge.R.dimen.public_mar_bottom_10dp;
      public static final int public_mar_bottom_11dp = com.welvino.merge.R.dimen.public_mar_bottom_11dp;
      public static final int public_mar_bottom_15dp = com.welvino.merge.R.dimen.public_mar_bottom_15dp;
      public static final int public_mar_bottom_18dp = com.welvino.merge.R.dimen.public_mar_bottom_18dp;
      public static final int public_mar_bottom_20dp = com.welvino.merge.R.dimen.public_mar_bottom_20dp;
      public static final int public_mar_bottom_30dp = com.welvino.merge.R.dimen.public_mar_bottom_30dp;
      public static final int public_mar_bottom_50dp = com.welvino.merge.R.dimen.public_mar_bottom_50dp;
      public static final int public_mar_bottom_75dp = com.welvino.merge.R.dimen.public_mar_bottom_75dp;
      public static final int public_mar_bottom_105dp = com.welvino.merge.R.dimen.public_mar_bottom_105dp;


   // general padding
      public static final int public_padding_3dp = com.welvino.merge.R.dimen.public_padding_3dp;
      public static final int public_padding_5dp = com.welvino.merge.R.dimen.public_padding_5dp;
      public static final int public_padding_8dp = com.welvino.merge.R.dimen.public_padding_8dp;
      public static final int public_padding_9dp = com.welvino.merge.R.dimen.public_padding_9dp;
      public static final int public_padding_10dp = com.welvino.merge.R.dimen.public_padding_10dp;
      public static final int public_padding_15dp = com.welvino.merge.R.dimen.public_padding_15dp;
      public static final int public_padding_18dp = com.welvino.merge.R.dimen.public_padding_18dp;
      public static final int public_padding_20dp = com.welvino.merge.R.dimen.public_padding_20dp;
      public static final int public_padding_30dp = com.welvino.merge.R.dimen.public_padding_30dp;

  // left padding
      public static final int public_pad_left_4dp = com.welvino.merge.R.dimen.public_pad_left_4dp;
      public static final int public_pad_left_5dp = com.welvino.merge.R.dimen.public_pad_left_5dp;
      public static final int public_pad_left_8dp = com.welvino.merge.R.dimen.public_pad_left_8dp;
      public static final int public_pad_left_10dp = com.welvino.merge.R.dimen.public_pad_left_10dp;
      public static final int public_pad_left_13dp = com.welvino.merge.R.dimen.public_pad_left_13dp;
      public static final int public_pad_left_18dp = com.welvino.merge.R.dimen.public_pad_left_18dp;
      public static final int public_pad_left_20dp = com.welvino.merge.R.dimen.public_pad_left_20dp;
      public static final int public_pad_left_30dp = com.welvino.merge.R.dimen.public_pad_left_30dp;
      public static final int public_pad_left_50dp = com.welvino.merge.R.dimen.public_pad_left_50dp;

   // right padding
      public static final int public_pad_right_4dp = com.welvino.merge.R.dimen.public_pad_right_4dp;
      public static final int public_pad_right_5dp  = com.welvino.merge.R.dimen.public_pad_right_5dp;
      public static final int public_pad_right_8dp  = com.welvino.merge.R.dimen.public_pad_right_8dp;
      public static final int public_pad_right_10dp  = com.welvino.merge.R.dimen.public_pad_right_10dp;
      public static final int public_pad_right_13dp  = com.welvino.merge.R.dimen.public_pad_right_13dp;
      public static final int public_pad_right_20dp  = com.welvino.merge.R.dimen.public_pad_right_20dp;
      public static final int public_pad_right_24dp  = com.welvino.merge.R.dimen.public_pad_right_24dp;
      public static final int public_pad_right_30dp  = com.welvino.merge.R.dimen.public_pad_right_30dp;
      public static final int public_pad_right_50dp  = com.welvino.merge.R.dimen.public_pad_right_50dp;


   // top padding
      public static final int public_pad_top_5dp = com.welvino.merge.R.dimen.public_pad_top_5dp;
      public static final int public_pad_top_8dp = com.welvino.merge.R.dimen.public_pad_top_8dp;
      public static final int public_pad_top_10dp = com.welvino.merge.R.dimen.public_pad_top_10dp;
      public static final int public_pad_top_13dp = com.welvino.merge.R.dimen.public_pad_top_13dp;
      public static final int public_pad_top_18dp = com.welvino.merge.R.dimen.public_pad_top_18dp;
      public static final int public_pad_top_20dp = com.welvino.merge.R.dimen.public_pad_top_20dp;
      public static final int public_pad_top_30dp = com.welvino.merge.R.dimen.public_pad_top_30dp;
      public static final int public_pad_top_75dp = com.welvino.merge.R.dimen.public_pad_top_75dp;


   // bottom padding
      public static final int public_pad_bottom_5dp = com.welvino.merge.R.dimen.public_pad_bottom_5dp;
      public static final int public_pad_bottom_8dp = com.welvino.merge.R.dimen.public_pad_bottom_8dp;
      public static final int public_pad_bottom_10dp = com.welvino.merge.R.dimen.public_pad_bottom_10dp;
      public static final int public_pad_bottom_18dp = com.welvino.merge.R.dimen.public_pad_bottom_18dp;
      public static final int public_pad_bottom_20dp = com.welvino.merge.R.dimen.public_pad_bottom_20dp;
      public static final int public_pad_bottom_30dp = com.welvino.merge.R.dimen.public_pad_bottom_30dp;



  /* sizes*/
      public static final int sp_6 = com.welvino.merge.R.dimen.sp_6;
      public static final int sp_7 = com.welvino.merge.R.dimen.sp_7;
      public static final int sp_8 = com.welvino.merge.R.dimen.sp_8;
      public static final int sp_9 = com.welvino.merge.R.dimen.sp_9;
      public static final int sp_10 = com.welvino.merge.R.dimen.sp_10;
      public static final int sp_11 = com.welvino.merge.R.dimen.sp_11;
      public static final int sp_12 = com.welvino.merge.R.dimen.sp_12;
      public static final int sp_13 = com.welvino.merge.R.dimen.sp_13;
      public static final int sp_14 = com.welvino.merge.R.dimen.sp_14;
      public static final int sp_15 = com.welvino.merge.R.dimen.sp_15;
      public static final int sp_16 = com.welvino.merge.R.dimen.sp_16;
      public static final int sp_17 = com.welvino.merge.R.dimen.sp_17;
      public static final int sp_18 = com.welvino.merge.R.dimen.sp_18;
      public static final int sp_19 = com.welvino.merge.R.dimen.sp_19;
      public static final int sp_20 = com.welvino.merge.R.dimen.sp_20;
      public static final int sp_21 = com.welvino.merge.R.dimen.sp_21;
      public static final int sp_22 = com.welvino.merge.R.dimen.sp_22;
      public static final int sp_23 = com.welvino.merge.R.dimen.sp_23;
      public static final int sp_24 = com.welvino.merge.R.dimen.sp_24;
      public static final int sp_25 = com.welvino.merge.R.dimen.sp_25;
      public static final int sp_28 = com.welvino.merge.R.dimen.sp_28;
      public static final int sp_30 = com.welvino.merge.R.dimen.sp_30;
      public static final int sp_32 = com.welvino.merge.R.dimen.sp_32;
      public static final int sp_34 = com.welvino.merge.R.dimen.sp_34;
      public static final int sp_36 = com.welvino.merge.R.dimen.sp_36;
      public static final int sp_38 = com.welvino.merge.R.dimen.sp_38;
      public static final int sp_40 = com.welvino.merge.R.dimen.sp_40;
      public static final int sp_42 = com.welvino.merge.R.dimen.sp_42;
      public static final int sp_48 = com.welvino.merge.R.dimen.sp_48;

      public static final int s8 = com.welvino.merge.R.dimen.s8;
      public static final int s13 = com.welvino.merge.R.dimen.s13;
      public static final int s16 = com.welvino.merge.R.dimen.s16;

        public static final int ux_horz_left_margin_phone = com.welvino.merge.R.dimen.ux_horz_left_margin_phone;
        public static final int ux_horz_right_margin_phone = com.welvino.merge.R.dimen.ux_horz_right_margin_phone;
        public static final int ux_horz_right_margin_pad = com.welvino.merge.R.dimen.ux_horz_right_margin_pad;
        public static final int ux_tab_selection_height = com.welvino.merge.R.dimen.ux_tab_selection_height;
        public static final int ux_tab_height = com.welvino.merge.R.dimen.ux_tab_height;
        public static final int ux_list_item_height_1l_pad = com.welvino.merge.R.dimen.ux_list_item_height_1l_pad;
        public static final int ux_list_item_height_1l_phone = com.welvino.merge.R.dimen.ux_list_item_height_1l_phone;
        public static final int ux_list_item_height_2l_pad = com.welvino.merge.R.dimen.ux_list_item_height_2l_pad;
        public static final int ux_list_item_height_2l_phone = com.welvino.merge.R.dimen.ux_list_item_height_2l_phone;
        public static final int ux_text_icon_distance_pad = com.welvino.merge.R.dimen.ux_text_icon_distance_pad;
        public static final int ux_text_icon_distance_phone = com.welvino.merge.R.dimen.ux_text_icon_distance_phone;
        public static final int ux_toolbar_height_pad = com.welvino.merge.R.dimen.ux_toolbar_height_pad;
        public static final int ux_toolbar_height_phone = com.welvino.merge.R.dimen.ux_toolbar_height_phone;
        public static final int ux_toolbar_button_interval = com.welvino.merge.R.dimen.ux_toolbar_button_interval;
        public static final int ux_toolbar_button_interval_small_pad = com.welvino.merge.R.dimen.ux_toolbar_button_interval_small_pad;
        public static final int ux_toolbar_button_interval_small_phone = com.welvino.merge.R.dimen.ux_toolbar_button_interval_small_phone;
        public static final int ux_toolbar_button_icon_text_vert_interval = com.welvino.merge.R.dimen.ux_toolbar_button_icon_text_vert_interval;
        public static final int ux_toolbar_solidLine_height = com.welvino.merge.R.dimen.ux_toolbar_solidLine_height;
        public static final int ux_shadow_height = com.welvino.merge.R.dimen.ux_shadow_height;
        public static final int ux_text_height_title = com.welvino.merge.R.dimen.ux_text_height_title;
        public static final int ux_text_height_body1 = com.welvino.merge.R.dimen.ux_text_height_body1;
        public static final int ux_text_height_body2 = com.welvino.merge.R.dimen.ux_text_height_body2;
        public static final int ux_text_height_button = com.welvino.merge.R.dimen.ux_text_height_button;
        public static final int ux_text_height_subhead = com.welvino.merge.R.dimen.ux_text_height_subhead;
        public static final int ux_text_height_toolbar = com.welvino.merge.R.dimen.ux_text_height_toolbar;
        public static final int ux_text_height_menu = com.welvino.merge.R.dimen.ux_text_height_menu;
        public static final int ux_text_height_annotation_item_page = com.welvino.merge.R.dimen.ux_text_height_annotation_item_page;
        public static final int ux_text_height_annotation_content = com.welvino.merge.R.dimen.ux_text_height_annotation_content;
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
	}

    public static final class color {
        public static final int hm_back_color_selector = com.welvino.merge.R.color.hm_back_color_selector;
        public static final int hm_clear_color_selector = com.welvino.merge.R.color.hm_clear_color_selector;
        public static final int pep_main = com.welvino.merge.R.color.pep_main;
        public static final int pep_main_trans = com.welvino.merge.R.color.pep_main_trans;
        public static final int public_ablout_to_update = com.welvino.merge.R.color.public_ablout_to_update;
        public static final int public_about_details = com.welvino.merge.R.color.public_about_details;
        public static final int public_background = com.welvino.merge.R.color.public_background;
        public static final int public_bg_about = com.welvino.merge.R.color.public_bg_about;
        public static final int public_bg_gray = com.welvino.merge.R.color.public_bg_gray;
        public static final int public_bg_register = com.welvino.merge.R.color.public_bg_register;
        public static final int public_bg_white = com.welvino.merge.R.color.public_bg_white;
        public static final int public_black = com.welvino.merge.R.color.public_black;
        public static final int public_colorAccent = com.welvino.merge.R.color.public_colorAccent;
        public static final int public_colorGray = com.welvino.merge.R.color.public_colorGray;
        public static final int public_colorGrayLight = com.welvino.merge.R.color.public_colorGrayLight;
        public static final int public_colorGreen = com.welvino.merge.R.color.public_colorGreen;
        public static final int public_colorPrimary = com.welvino.merge.R.color.public_colorPrimary;
        public static final int public_colorPrimaryDark = com.welvino.merge.R.color.public_colorPrimaryDark;
        public static final int public_colorRed = com.welvino.merge.R.color.public_colorRed;
        public static final int public_color_06CB7E = com.welvino.merge.R.color.public_color_06CB7E;
        public static final int public_color_0F79FD = com.welvino.merge.R.color.public_color_0F79FD;
        public static final int public_color_148CF9 = com.welvino.merge.R.color.public_color_148CF9;
        public static final int public_color_443636 = com.welvino.merge.R.color.public_color_443636;
        public static final int public_color_4A4A4A = com.welvino.merge.R.color.public_color_4A4A4A;
        public static final int public_color_53A7F3 = com.welvino.merge.R.color.public_color_53A7F3;
        public static final int public_color_53A8F4 = com.welvino.merge.R.color.public_color_53A8F4;
        public static final int public_color_666F80 = com.welvino.merge.R.color.public_color_666F80;
        public static final int public_color_6C6C6C = com.welvino.merge.R.color.public_color_6C6C6C;
        public static final int public_color_959292 = com.welvino.merge.R.color.public_color_959292;
        public static final int public_color_979797 = com.welvino.merge.R.color.public_color_979797;
        public static final int public_color_B8B6B6 = com.welvino.merge.R.color.public_color_B8B6B6;
        public static final int public_color_CDD3D7 = com.welvino.merge.R.color.public_color_CDD3D7;
        public static final int public_color_D8D8D8 = com.welvino.merge.R.color.public_color_D8D8D8;
        public static final int public_color_E5E5E5 = com.welvino.merge.R.color.public_color_E5E5E5;
        public static final int public_color_E7E7E7 = com.welvino.merge.R.color.public_color_E7E7E7;
        public static final int public_color_E9EDEE = com.welvino.merge.R.color.public_color_E9EDEE;
        public static final int public_color_EDEDEE = com.welvino.merge.R.color.public_color_EDEDEE;
        public static final int public_color_F55122 = com.welvino.merge.R.color.public_color_F55122;
        public static final int public_color_F55123 = com.welvino.merge.R.color.public_color_F55123;
        public static final int public_color_F59C22 = com.welvino.merge.R.color.public_color_F59C22;
        public static final int public_color_F59C23 = com.welvino.merge.R.color.public_color_F59C23;
        public static final int public_color_F6F6F6 = com.welvino.merge.R.color.public_color_F6F6F6;
        public static final int public_color_FED652 = com.welvino.merge.R.color.public_color_FED652;
        public static final int public_color_FF06CB7E = com.welvino.merge.R.color.public_color_FF06CB7E;
        public static final int public_color_FF4A4A4A = com.welvino.merge.R.color.public_color_FF4A4A4A;
        public static final int public_color_FF53A8F4 = com.welvino.merge.R.color.public_color_FF53A8F4;
        public static final int public_color_FF6C6C6C = com.welvino.merge.R.color.public_color_FF6C6C6C;
        public static final int public_color_FF959292 = com.welvino.merge.R.color.public_color_FF959292;
        public static final int public_color_FF9C15 = com.welvino.merge.R.color.public_color_FF9C15;
        public static final int public_color_FFB8B6B6 = com.welvino.merge.R.color.public_color_FFB8B6B6;
        public static final int public_color_FFE9EDEE = com.welvino.merge.R.color.public_color_FFE9EDEE;
        public static final int public_color_FFF55122 = com.welvino.merge.R.color.public_color_FFF55122;
        public static final int public_color_FFF59C22 = com.welvino.merge.R.color.public_color_FFF59C22;
        public static final int public_color_FFFFFF = com.welvino.merge.R.color.public_color_FFFFFF;
        public static final int public_color_FFFFFFFF = com.welvino.merge.R.color.public_color_FFFFFFFF;
        public static final int public_color_transparent = com.welvino.merge.R.color.public_color_transparent;
        public static final int public_deep_transparent = com.welvino.merge.R.color.public_deep_transparent;
        public static final int public_default_status_bar = com.welvino.merge.R.color.public_default_status_bar;
        public static final int public_dialog_btn = com.welvino.merge.R.color.public_dialog_btn;
        public static final int public_dialog_line_grey = com.welvino.merge.R.color.public_dialog_line_grey;
        public static final int public_dialog_text = com.welvino.merge.R.color.public_dialog_text;
        public static final int public_edit_register_text = com.welvino.merge.R.color.public_edit_register_text;
        public static final int public_half_transparent = com.welvino.merge.R.color.public_half_transparent;
        public static final int public_hint_text = com.welvino.merge.R.color.public_hint_text;
        public static final int public_homework_green = com.welvino.merge.R.color.public_homework_green;
        public static final int public_light_blue_text = com.welvino.merge.R.color.public_light_blue_text;
        public static final int public_light_transparent = com.welvino.merge.R.color.public_light_transparent;
        public static final int public_line_back_color = com.welvino.merge.R.color.public_line_back_color;
        public static final int public_line_gray = com.welvino.merge.R.color.public_line_gray;
        public static final int public_my_self_green = com.welvino.merge.R.color.public_my_self_green;
        public static final int public_read_book_tool_img_back_gray = com.welvino.merge.R.color.public_read_book_tool_img_back_gray;
        public static final int public_read_book_tool_img_back_green = com.welvino.merge.R.color.public_read_book_tool_img_back_green;
        public static final int public_read_book_tool_pen_blue = com.welvino.merge.R.color.public_read_book_tool_pen_blue;
        public static final int public_read_book_tool_pen_gray = com.welvino.merge.R.color.public_read_book_tool_pen_gray;
        public static final int public_read_book_tool_pen_red = com.welvino.merge.R.color.public_read_book_tool_pen_red;
        public static final int public_read_book_tool_pen_yellow = com.welvino.merge.R.color.public_read_book_tool_pen_yellow;
        public static final int public_read_float_tool_stroke = com.welvino.merge.R.color.public_read_float_tool_stroke;
        public static final int public_text_3e3a39 = com.welvino.merge.R.color.public_text_3e3a39;
        public static final int public_text_black = com.welvino.merge.R.color.public_text_black;
        public static final int public_text_blue = com.welvino.merge.R.color.public_text_blue;
        public static final int public_text_gray = com.welvino.merge.R.color.public_text_gray;
        public static final int public_text_green = com.welvino.merge.R.color.public_text_green;
        public static final int public_text_red = com.welvino.merge.R.color.public_text_red;
        public static final int public_text_toolbar = com.welvino.merge.R.color.public_text_toolbar;
        public static final int public_text_white = com.welvino.merge.R.color.public_text_white;
        public static final int public_transparent = com.welvino.merge.R.color.public_transparent;
        public static final int public_white = com.welvino.merge.R.color.public_white;
        public static final int search_cancel_color_selector = com.welvino.merge.R.color.search_cancel_color_selector;
        public static final int superweb_black = com.welvino.merge.R.color.superweb_black;
        public static final int superweb_white = com.welvino.merge.R.color.superweb_white;
        public static final int systembar_color = com.welvino.merge.R.color.systembar_color;
        public static final int trans_50 = com.welvino.merge.R.color.trans_50;
        public static final int transparent = com.welvino.merge.R.color.transparent;
        public static final int ui_color_blue_ff179cd8 = com.welvino.merge.R.color.ui_color_blue_ff179cd8;
        public static final int ui_color_grey_fffafafa = com.welvino.merge.R.color.ui_color_grey_fffafafa;
        public static final int ux_bg_color_all_pdf_path = com.welvino.merge.R.color.ux_bg_color_all_pdf_path;
        public static final int ux_bg_color_dialog_button_disabled = com.welvino.merge.R.color.ux_bg_color_dialog_button_disabled;
        public static final int ux_bg_color_dialog_button_pressed = com.welvino.merge.R.color.ux_bg_color_dialog_button_pressed;
        public static final int ux_bg_color_docviewer = com.welvino.merge.R.color.ux_bg_color_docviewer;
        public static final int ux_bg_color_docviewer_night = com.welvino.merge.R.color.ux_bg_color_docviewer_night;
        public static final int ux_bg_color_list_item_pressed = com.welvino.merge.R.color.ux_bg_color_list_item_pressed;
        public static final int ux_bg_color_menu_gray = com.welvino.merge.R.color.ux_bg_color_menu_gray;
        public static final int ux_bg_color_toolbar_colour = com.welvino.merge.R.color.ux_bg_color_toolbar_colour;
        public static final int ux_bg_color_toolbar_light = com.welvino.merge.R.color.ux_bg_color_toolbar_light;
        public static final int ux_color_annotation_page_item = com.welvino.merge.R.color.ux_color_annotation_page_item;
        public static final int ux_color_black = com.welvino.merge.R.color.ux_color_black;
        public static final int ux_color_current_pageindex_background = com.welvino.merge.R.color.ux_color_current_pageindex_background;
        public static final int ux_color_dark = com.welvino.merge.R.color.ux_color_dark;
        public static final int ux_color_dialog_cutting_line = com.welvino.merge.R.color.ux_color_dialog_cutting_line;
        public static final int ux_color_mask_background = com.welvino.merge.R.color.ux_color_mask_background;
        public static final int ux_color_pb_color_bg_border = com.welvino.merge.R.color.ux_color_pb_color_bg_border;
        public static final int ux_color_seperator_dark = com.welvino.merge.R.color.ux_color_seperator_dark;
        public static final int ux_color_seperator_gray = com.welvino.merge.R.color.ux_color_seperator_gray;
        public static final int ux_color_seperator_menu_gray = com.welvino.merge.R.color.ux_color_seperator_menu_gray;
        public static final int ux_color_shadow_color = com.welvino.merge.R.color.ux_color_shadow_color;
        public static final int ux_color_shadow_solid_line = com.welvino.merge.R.color.ux_color_shadow_solid_line;
        public static final int ux_color_thumbnail_textview_background = com.welvino.merge.R.color.ux_color_thumbnail_textview_background;
        public static final int ux_color_thumbnail_textview_current = com.welvino.merge.R.color.ux_color_thumbnail_textview_current;
        public static final int ux_color_thumbnail_textview_normal = com.welvino.merge.R.color.ux_color_thumbnail_textview_normal;
        public static final int ux_color_toolbar_border_line = com.welvino.merge.R.color.ux_color_toolbar_border_line;
        public static final int ux_color_translucent = com.welvino.merge.R.color.ux_color_translucent;
        public static final int ux_color_white = com.welvino.merge.R.color.ux_color_white;
        public static final int ux_color_yellow = com.welvino.merge.R.color.ux_color_yellow;
        public static final int ux_text_color_all_pdf_path = com.welvino.merge.R.color.ux_text_color_all_pdf_path;
        public static final int ux_text_color_body1_gray = com.welvino.merge.R.color.ux_text_color_body1_gray;
        public static final int ux_text_color_body2_dark = com.welvino.merge.R.color.ux_text_color_body2_dark;
        public static final int ux_text_color_body2_gray = com.welvino.merge.R.color.ux_text_color_body2_gray;
        public static final int ux_text_color_button_colour = com.welvino.merge.R.color.ux_text_color_button_colour;
        public static final int ux_text_color_button_dark = com.welvino.merge.R.color.ux_text_color_button_dark;
        public static final int ux_text_color_button_disable = com.welvino.merge.R.color.ux_text_color_button_disable;
        public static final int ux_text_color_button_light = com.welvino.merge.R.color.ux_text_color_button_light;
        public static final int ux_text_color_button_pressed = com.welvino.merge.R.color.ux_text_color_button_pressed;
        public static final int ux_text_color_menu_dark = com.welvino.merge.R.color.ux_text_color_menu_dark;
        public static final int ux_text_color_menu_light = com.welvino.merge.R.color.ux_text_color_menu_light;
        public static final int ux_text_color_subhead_colour = com.welvino.merge.R.color.ux_text_color_subhead_colour;
        public static final int ux_text_color_subhead_dark = com.welvino.merge.R.color.ux_text_color_subhead_dark;
        public static final int ux_text_color_title_dark = com.welvino.merge.R.color.ux_text_color_title_dark;
        public static final int ux_text_color_title_light = com.welvino.merge.R.color.ux_text_color_title_light;
        public static final int app_deadline_color2 = com.welvino.merge.R.color.app_deadline_color2;
        public static final int black = com.welvino.merge.R.color.black;
        public static final int black_333 = com.welvino.merge.R.color.black_333;
        public static final int bg_red_light = com.welvino.merge.R.color.bg_red_light;
        public static final int blue_color = com.welvino.merge.R.color.blue_color;
        public static final int light_gray = com.welvino.merge.R.color.light_gray;
        public static final int red_color = com.welvino.merge.R.color.red_color;
        public static final int yellow_color = com.welvino.merge.R.color.yellow_color;
        public static final int green_color = com.welvino.merge.R.color.green_color;
        public static final int tb_item_text_color_selector = com.welvino.merge.R.color.tb_item_text_color_selector;
        public static final int ml_tv_top_text_selector = com.welvino.merge.R.color.ml_tv_top_text_selector;
        public static final int pep_blue = com.welvino.merge.R.color.pep_blue;
        public static final int pep_gray = com.welvino.merge.R.color.pep_gray;
        public static final int pep_light_gray = com.welvino.merge.R.color.pep_light_gray;
        public static final int select_color = com.welvino.merge.R.color.select_color;
        public static final int pep_child_check_green = com.welvino.merge.R.color.pep_child_check_green;
        public static final int titlebar_bg_color = com.welvino.merge.R.color.titlebar_bg_color;
        public static final int dlg_bt_text_selector = com.welvino.merge.R.color.dlg_bt_text_selector;
        public static final int pep_indicat = com.welvino.merge.R.color.pep_indicat;
        public static final int pep_l_yellow = com.welvino.merge.R.color.pep_l_yellow;
        public static final int tv_press_color = com.welvino.merge.R.color.tv_press_color;
        public static final int pep_title_color = com.welvino.merge.R.color.pep_title_color;
        public static final int black_color = com.welvino.merge.R.color.black_color;
        public static final int pep_solid_line = com.welvino.merge.R.color.pep_solid_line;
        public static final int child_orange_text_color = com.welvino.merge.R.color.child_orange_text_color;
        public static final int child_bg_light_orange = com.welvino.merge.R.color.child_bg_light_orange;
        public static final int child_orange_text_bg = com.welvino.merge.R.color.child_orange_text_bg;
        public static final int pep_dark = com.welvino.merge.R.color.pep_dark;
        public static final int hm_pathclt_parent_selector = com.welvino.merge.R.color.hm_pathclt_parent_selector;
        public static final int hm_bottom_bar_text_color_selector = com.welvino.merge.R.color.hm_bottom_bar_text_color_selector;
        public static final int pb_annot_text_selector = com.welvino.merge.R.color.pb_annot_text_selector;
        public static final int rd_crop_color_selector = com.welvino.merge.R.color.rd_crop_color_selector;
        public static final int rd_menu_item_text_color_selector = com.welvino.merge.R.color.rd_menu_item_text_color_selector;
        public static final int rv_form_navigation_bg = com.welvino.merge.R.color.rv_form_navigation_bg;
        public static final int rv_form_navigation_line = com.welvino.merge.R.color.rv_form_navigation_line;
        public static final int rv_form_navigation_text_enable = com.welvino.merge.R.color.rv_form_navigation_text_enable;
        public static final int rv_form_navigation_text_disable = com.welvino.merge.R.color.rv_form_navigation_text_disable;
        public static final int pep_sdk_white = com.welvino.merge.R.color.pep_sdk_white;
        public static final int sdk_trans_70 = com.welvino.merge.R.color.sdk_trans_70;
        public static final int sdk_trans_90 = com.welvino.merge.R.color.sdk_trans_90;
    }
}
