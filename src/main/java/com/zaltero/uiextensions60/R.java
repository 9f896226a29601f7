package com.zaltero.uiextensions60;

/**
 * Handles to resource IDs, forwarded to the resources of com.welvino.merge.
 */
public final class R {
    public static final class xml {
        public static final int file_paths = com.welvino.merge.R.xml.file_paths;
        public static final int uiextensions60_filepaths = com.welvino.merge.R.xml.uiextensions60_filepaths;
    }

    public static final class string {
        public static final int app_name = com.welvino.merge.R.string.app_name;
        public static final int annot_continue_create = com.welvino.merge.R.string.annot_continue_create;
        public static final int annot_single_create = com.welvino.merge.R.string.annot_single_create;
        public static final int fx_string_filereplace_warning = com.welvino.merge.R.string.fx_string_filereplace_warning;
        public static final int fx_nothing_to_show = com.welvino.merge.R.string.fx_nothing_to_show;
        public static final int fx_ch_string_cancel = com.welvino.merge.R.string.fx_ch_string_cancel;
        public static final int fx_ch_string_ok = com.welvino.merge.R.string.fx_ch_string_ok;
        public static final int fx_string_cancel = com.welvino.merge.R.string.fx_string_cancel;
        public static final int fx_string_ok = com.welvino.merge.R.string.fx_string_ok;
        public static final int fx_string_copy = com.welvino.merge.R.string.fx_string_copy;
        public static final int fx_string_open = com.welvino.merge.R.string.fx_string_open;
        public static final int fx_am_style = com.welvino.merge.R.string.fx_am_style;
        public static final int fx_string_opacity = com.welvino.merge.R.string.fx_string_opacity;
        public static final int fx_string_color = com.welvino.merge.R.string.fx_string_color;
        public static final int fx_string_linewidth = com.welvino.merge.R.string.fx_string_linewidth;
        public static final int fx_string_font = com.welvino.merge.R.string.fx_string_font;
        public static final int fx_string_rotation = com.welvino.merge.R.string.fx_string_rotation;
        public static final int fx_string_edit = com.welvino.merge.R.string.fx_string_edit;
        public static final int fx_string_highlight = com.welvino.merge.R.string.fx_string_highlight;
        public static final int fx_string_squiggly = com.welvino.merge.R.string.fx_string_squiggly;
        public static final int fx_string_strikeout = com.welvino.merge.R.string.fx_string_strikeout;
        public static final int fx_string_underline = com.welvino.merge.R.string.fx_string_underline;
        public static final int fx_string_fontname = com.welvino.merge.R.string.fx_string_fontname;
        public static final int fx_string_note = com.welvino.merge.R.string.fx_string_note;
        public static final int fx_string_reply = com.welvino.merge.R.string.fx_string_reply;
        public static final int fx_string_delete = com.welvino.merge.R.string.fx_string_delete;
        public static final int fx_string_import = com.welvino.merge.R.string.fx_string_import;
        public static final int fx_string_rename = com.welvino.merge.R.string.fx_string_rename;
        public static final int fx_string_save = com.welvino.merge.R.string.fx_string_save;
        public static final int fx_string_replacetext = com.welvino.merge.R.string.fx_string_replacetext;
        public static final int fx_string_pan_zoom_title = com.welvino.merge.R.string.fx_string_pan_zoom_title;
        public static final int fx_string_crop_title = com.welvino.merge.R.string.fx_string_crop_title;
        public static final int name_no_empty = com.welvino.merge.R.string.name_no_empty;
        public static final int fx_remove_item_error = com.welvino.merge.R.string.fx_remove_item_error;
        public static final int fx_add_item_error = com.welvino.merge.R.string.fx_add_item_error;
        public static final int fx_find_item_error = com.welvino.merge.R.string.fx_find_item_error;
        public static final int fx_add_beyond_the_limit_error = com.welvino.merge.R.string.fx_add_beyond_the_limit_error;
        public static final int fx_string_fontsize = com.welvino.merge.R.string.fx_string_fontsize;
        public static final int fx_string_extract = com.welvino.merge.R.string.fx_string_extract;
        public static final int fx_string_border = com.welvino.merge.R.string.fx_string_border;
        public static final int fx_string_fileattachment = com.welvino.merge.R.string.fx_string_fileattachment;
        public static final int fm_annot_copy = com.welvino.merge.R.string.fm_annot_copy;
        public static final int fm_paste_skip = com.welvino.merge.R.string.fm_paste_skip;
        public static final int fm_paste_replace = com.welvino.merge.R.string.fm_paste_replace;
        public static final int fm_file_exist = com.welvino.merge.R.string.fm_file_exist;
        public static final int bookcenter = com.welvino.merge.R.string.bookcenter;
        public static final int bookdestory = com.welvino.merge.R.string.bookdestory;
        public static final int mybook = com.welvino.merge.R.string.mybook;
        public static final int album = com.welvino.merge.R.string.album;
        public static final int go_download = com.welvino.merge.R.string.go_download;
        public static final int connected_pdf_login_title_text = com.welvino.merge.R.string.connected_pdf_login_title_text;
        public static final int hm_sign = com.welvino.merge.R.string.hm_sign;
        public static final int ml_system_light = com.welvino.merge.R.string.ml_system_light;
        public static final int hm_back = com.welvino.merge.R.string.hm_back;
        public static final int hm_document = com.welvino.merge.R.string.hm_document;
        public static final int action_more = com.welvino.merge.R.string.action_more;
        public static final int fm_history_file_size = com.welvino.merge.R.string.fm_history_file_size;
        public static final int fm_history_file_name = com.welvino.merge.R.string.fm_history_file_name;
        public static final int fm_history_file_path = com.welvino.merge.R.string.fm_history_file_path;
        public static final int fm_history_file_last_modify_time = com.welvino.merge.R.string.fm_history_file_last_modify_time;
        public static final int fm_history_file_create_time = com.welvino.merge.R.string.fm_history_file_create_time;
        public static final int fm_history_pdf_author = com.welvino.merge.R.string.fm_history_pdf_author;
        public static final int fm_history_pdf_subject = com.welvino.merge.R.string.fm_history_pdf_subject;
        public static final int fm_rename = com.welvino.merge.R.string.fm_rename;
        public static final int fm_move = com.welvino.merge.R.string.fm_move;
        public static final int fm_favorite = com.welvino.merge.R.string.fm_favorite;
        public static final int fx_string_passwordDialog_title = com.welvino.merge.R.string.fx_string_passwordDialog_title;
        public static final int fx_string_comment = com.welvino.merge.R.string.fx_string_comment;
        public static final int annot_tool_display_name_textbox = com.welvino.merge.R.string.annot_tool_display_name_textbox;
        public static final int annot_tool_display_name_callout = com.welvino.merge.R.string.annot_tool_display_name_callout;
        public static final int annot_tool_display_name_typewrite = com.welvino.merge.R.string.annot_tool_display_name_typewrite;
        public static final int annot_tool_display_name_stamp = com.welvino.merge.R.string.annot_tool_display_name_stamp;
        public static final int annot_tool_display_name_image = com.welvino.merge.R.string.annot_tool_display_name_image;
        public static final int mt_text_markup = com.welvino.merge.R.string.mt_text_markup;
        public static final int mt_drawing = com.welvino.merge.R.string.mt_drawing;
        public static final int mt_others = com.welvino.merge.R.string.mt_others;
        public static final int btn_commit = com.welvino.merge.R.string.btn_commit;
        public static final int annot_text_note = com.welvino.merge.R.string.annot_text_note;
        public static final int loading_later = com.welvino.merge.R.string.loading_later;
        public static final int annot_fat_filesizelimit_meg = com.welvino.merge.R.string.annot_fat_filesizelimit_meg;
        public static final int annot_link_alert_title = com.welvino.merge.R.string.annot_link_alert_title;
        public static final int annot_link_alert_prompt = com.welvino.merge.R.string.annot_link_alert_prompt;
        public static final int dsg_sign_succeed = com.welvino.merge.R.string.dsg_sign_succeed;
        public static final int dsg_sign_failed = com.welvino.merge.R.string.dsg_sign_failed;
        public static final int formfiller_export_title = com.welvino.merge.R.string.formfiller_export_title;
        public static final int formfiller_import_title = com.welvino.merge.R.string.formfiller_import_title;
        public static final int formfiller_export_error = com.welvino.merge.R.string.formfiller_export_error;
        public static final int addnote = com.welvino.merge.R.string.addnote;
        public static final int chapter_list = com.welvino.merge.R.string.chapter_list;
        public static final int picture_source = com.welvino.merge.R.string.picture_source;
        public static final int fx_string_detect = com.welvino.merge.R.string.fx_string_detect;
        public static final int menu_more_item_remove_encrytion = com.welvino.merge.R.string.menu_more_item_remove_encrytion;
        public static final int fx_string_signature = com.welvino.merge.R.string.fx_string_signature;
        public static final int fx_string_saveas = com.welvino.merge.R.string.fx_string_saveas;
        public static final int fx_string_nocrop = com.welvino.merge.R.string.fx_string_nocrop;
        public static final int fx_string_smartcrop = com.welvino.merge.R.string.fx_string_smartcrop;
        public static final int fx_string_crop = com.welvino.merge.R.string.fx_string_crop;
        public static final int fx_string_inserttext = com.welvino.merge.R.string.fx_string_inserttext;
        public static final int formfiller_navigation_finish = com.welvino.merge.R.string.formfiller_navigation_finish;
        public static final int formfiller_navigation_clear = com.welvino.merge.R.string.formfiller_navigation_clear;
        public static final int fx_string_notallowed = com.welvino.merge.R.string.fx_string_notallowed;
        public static final int fx_string_allowed = com.welvino.merge.R.string.fx_string_allowed;
        public static final int menu_more_print = com.welvino.merge.R.string.menu_more_print;
        public static final int menu_more_print_item = com.welvino.merge.R.string.menu_more_print_item;
        public static final int menu_more_group_protect = com.welvino.merge.R.string.menu_more_group_protect;
        public static final int no_permission = com.welvino.merge.R.string.no_permission;
        public static final int file_not_exist = com.welvino.merge.R.string.file_not_exist;
        public static final int file_is_not_pdf = com.welvino.merge.R.string.file_is_not_pdf;
        public static final int annot_text_insert = com.welvino.merge.R.string.annot_text_insert;
        public static final int annot_text_paragraph = com.welvino.merge.R.string.annot_text_paragraph;
        public static final int annot_text_key = com.welvino.merge.R.string.annot_text_key;
        public static final int annot_text_comment = com.welvino.merge.R.string.annot_text_comment;
        public static final int annot_text_help = com.welvino.merge.R.string.annot_text_help;
        public static final int annot_text_newparagraph = com.welvino.merge.R.string.annot_text_newparagraph;
        public static final int book_chapter_d = com.welvino.merge.R.string.book_chapter_d;
        public static final int cloud_toolbar_more_upload = com.welvino.merge.R.string.cloud_toolbar_more_upload;
        public static final int cloud_delete_tv = com.welvino.merge.R.string.cloud_delete_tv;
        public static final int hm_clear = com.welvino.merge.R.string.hm_clear;
        public static final int pep_book_filter = com.welvino.merge.R.string.pep_book_filter;
        public static final int pep_xueduan = com.welvino.merge.R.string.pep_xueduan;
        public static final int pep_subject = com.welvino.merge.R.string.pep_subject;
        public static final int pep_publisher = com.welvino.merge.R.string.pep_publisher;
        public static final int pep_syning = com.welvino.merge.R.string.pep_syning;
        public static final int pep_saveing = com.welvino.merge.R.string.pep_saveing;
        public static final int pep_goOn = com.welvino.merge.R.string.pep_goOn;
        public static final int pep_yes = com.welvino.merge.R.string.pep_yes;
        public static final int pep_error = com.welvino.merge.R.string.pep_error;
        public static final int pep_book_loading = com.welvino.merge.R.string.pep_book_loading;
        public static final int pep_no_res = com.welvino.merge.R.string.pep_no_res;
        public static final int pep_no_book = com.welvino.merge.R.string.pep_no_book;
        public static final int pep_del_ok = com.welvino.merge.R.string.pep_del_ok;
        public static final int pep_book_error = com.welvino.merge.R.string.pep_book_error;
        public static final int pep_download = com.welvino.merge.R.string.pep_download;
        public static final int pep_sel_chapter = com.welvino.merge.R.string.pep_sel_chapter;
        public static final int pep_del = com.welvino.merge.R.string.pep_del;
        public static final int pep_update = com.welvino.merge.R.string.pep_update;
        public static final int pep_fate = com.welvino.merge.R.string.pep_fate;
        public static final int pep_show = com.welvino.merge.R.string.pep_show;
        public static final int pep_hide = com.welvino.merge.R.string.pep_hide;
        public static final int pep_hidediy = com.welvino.merge.R.string.pep_hidediy;
        public static final int pep_res_loading = com.welvino.merge.R.string.pep_res_loading;
        public static final int pep_res_empty = com.welvino.merge.R.string.pep_res_empty;
        public static final int pep_loading = com.welvino.merge.R.string.pep_loading;
        public static final int pep_video_loading = com.welvino.merge.R.string.pep_video_loading;
        public static final int pep_search_hint = com.welvino.merge.R.string.pep_search_hint;
        public static final int pep_search_page_number = com.welvino.merge.R.string.pep_search_page_number;
        public static final int pep_search_find_number = com.welvino.merge.R.string.pep_search_find_number;
        public static final int pep_note = com.welvino.merge.R.string.pep_note;
        public static final int pep_mark_warn = com.welvino.merge.R.string.pep_mark_warn;
        public static final int pep_del_book = com.welvino.merge.R.string.pep_del_book;
        public static final int pep_unzip = com.welvino.merge.R.string.pep_unzip;
        public static final int pep_play_erro = com.welvino.merge.R.string.pep_play_erro;
        public static final int pep_sd = com.welvino.merge.R.string.pep_sd;
        public static final int pb_type_tab = com.welvino.merge.R.string.pb_type_tab;
        public static final int pb_fill_tab = com.welvino.merge.R.string.pb_fill_tab;
        public static final int pb_rotation_0 = com.welvino.merge.R.string.pb_rotation_0;
        public static final int pb_rotation_90 = com.welvino.merge.R.string.pb_rotation_90;
        public static final int pb_rotation_180 = com.welvino.merge.R.string.pb_rotation_180;
        public static final int pb_rotation_270 = com.welvino.merge.R.string.pb_rotation_270;
        public static final int fx_distance = com.welvino.merge.R.string.fx_distance;
        public static final int hm_signout = com.welvino.merge.R.string.hm_signout;
        public static final int menu_more_item_reset = com.welvino.merge.R.string.menu_more_item_reset;
        public static final int menu_more_item_import = com.welvino.merge.R.string.menu_more_item_import;
        public static final int menu_more_item_export = com.welvino.merge.R.string.menu_more_item_export;
        public static final int mark_list = com.welvino.merge.R.string.mark_list;
        public static final int rd_am_item_add_sign = com.welvino.merge.R.string.rd_am_item_add_sign;
        public static final int rd_am_item_copy_text = com.welvino.merge.R.string.rd_am_item_copy_text;


        public static final int rd_coverpage_topbar_title = com.welvino.merge.R.string.rd_coverpage_topbar_title;
        public static final int rd_facingmode_topbar_title = com.welvino.merge.R.string.rd_facingmode_topbar_title;
        public static final int rd_comment_reply_list = com.welvino.merge.R.string.rd_comment_reply_list;

        public static final int rd_show_res = com.welvino.merge.R.string.rd_show_res;

        public static final int rd_menu_file = com.welvino.merge.R.string.rd_menu_file;

        /** 状态栏书签，编辑，标注，注释，分页，面板，亮度，设置， 截图， 标注列表，印章*/
        public static final int rd_bar_panel = com.welvino.merge.R.string.rd_bar_panel;
        public static final int rd_bar_reslist = com.welvino.merge.R.string.rd_bar_reslist;
        public static final int rd_bar_bookmark = com.welvino.merge.R.string.rd_bar_bookmark;
        public static final int rd_bar_edit = com.welvino.merge.R.string.rd_bar_edit;
        public static final int rd_bar_shotscreen = com.welvino.merge.R.string.rd_bar_shotscreen;
        public static final int rd_bar_ink = com.welvino.merge.R.string.rd_bar_ink;
        public static final int rd_bar_note = com.welvino.merge.R.string.rd_bar_note;
        public static final int rd_bar_paging = com.welvino.merge.R.string.rd_bar_paging;
        public static final int rd_bar_light = com.welvino.merge.R.string.rd_bar_light;
        public static final int rd_bar_setting = com.welvino.merge.R.string.rd_bar_setting;
        public static final int rd_bar_panel_pep = com.welvino.merge.R.string.rd_bar_panel_pep;
        public static final int rd_bar_sign = com.welvino.merge.R.string.rd_bar_sign;
        public static final int rv_page_rotate_error=com.welvino.merge.R.string.rv_page_rotate_error;

        public static final int rd_panzoom_topbar_title = com.welvino.merge.R.string.rd_panzoom_topbar_title;
        public static final int rd_pb_scale = com.welvino.merge.R.string.rd_pb_scale;

        public static final int rv_doc_encrpty_standard=com.welvino.merge.R.string.rv_doc_encrpty_standard;

        public static final int rv_document_open_failed = com.welvino.merge.R.string.rv_document_open_failed;
        public static final int rv_page_present_continuous = com.welvino.merge.R.string.rv_page_present_continuous;

        public static final int rv_screen_rotation_pad = com.welvino.merge.R.string.rv_screen_rotation_pad;
        public static final int rv_screen_rotation_pad_auto = com.welvino.merge.R.string.rv_screen_rotation_pad_auto;
        public static final int rv_screen_rotation_pad_landscape = com.welvino.merge.R.string.rv_screen_rotation_pad_landscape;
        public static final int rv_screen_rotation_pad_portrait = com.welvino.merge.R.string.rv_screen_rotation_pad_portrait;
        public static final int rv_url_dialog_title = com.welvino.merge.R.string.rv_url_dialog_title;
        public static final int rv_back_discard_modify = com.welvino.merge.R.string.rv_back_discard_modify;
        public static final int rv_back_save = com.welvino.merge.R.string.rv_back_save;
        public static final int rv_back_saveas = com.welvino.merge.R.string.rv_back_saveas;

        public static final int rv_page_open_error = com.welvino.merge.R.string.rv_page_open_error;
        public static final int rv_doc_info_security_custom = com.welvino.merge.R.string.rv_doc_info_security_custom;
        public static final int rv_doc_info_security_no = com.welvino.merge.R.string.rv_doc_info_security_no;
        public static final int rv_doc_info_security_pubkey = com.welvino.merge.R.string.rv_doc_info_security_pubkey;
        public static final int rv_doc_info_security_rms = com.welvino.merge.R.string.rv_doc_info_security_rms;
        public static final int rv_doc_info_security_standard = com.welvino.merge.R.string.rv_doc_info_security_standard;

        public static final int rv_rights_expired = com.welvino.merge.R.string.rv_rights_expired;
        public static final int rv_no_rights = com.welvino.merge.R.string.rv_no_rights;
        public static final int rv_invalid_license = com.welvino.merge.R.string.rv_invalid_license;
        public static final int rv_tips_password_error = com.welvino.merge.R.string.rv_tips_password_error;
        public static final int rv_tips_password = com.welvino.merge.R.string.rv_tips_password;

        public static final int rv_no_panel_top = com.welvino.merge.R.string.rv_no_panel_top;
        public static final int rv_no_panel_infomation = com.welvino.merge.R.string.rv_no_panel_infomation;

        public static final int rv_page_present_single = com.welvino.merge.R.string.rv_page_present_single;
        public static final int rv_page_present_thumbnail = com.welvino.merge.R.string.rv_page_present_thumbnail;
        public static final int rv_page_present_thumbnail_edit = com.welvino.merge.R.string.rv_page_present_thumbnail_edit;
        public static final int rv_page_delete_all_thumbnail = com.welvino.merge.R.string.rv_page_delete_all_thumbnail;
        public static final int rv_page_delete_thumbnail = com.welvino.merge.R.string.rv_page_delete_thumbnail;
        public static final int rv_page_add_blank = com.welvino.merge.R.string.rv_page_add_blank;
        public static final int rv_page_add_from_gallery = com.welvino.merge.R.string.rv_page_add_from_gallery;
        public static final int rv_page_add_from_photo = com.welvino.merge.R.string.rv_page_add_from_photo;
        public static final int rv_page_add_from_document = com.welvino.merge.R.string.rv_page_add_from_document;

        public static final int rv_gotopage_error_toast = com.welvino.merge.R.string.rv_gotopage_error_toast;
        public static final int rv_sign_waiting = com.welvino.merge.R.string.rv_sign_waiting;
        public static final int s_cancle = com.welvino.merge.R.string.s_cancle;

        /**    打印选项  */
        public static final int rv_print_options = com.welvino.merge.R.string.rv_print_options;
        public static final int rv_print_annot = com.welvino.merge.R.string.rv_print_annot;
        public static final int rv_print_setting_title = com.welvino.merge.R.string.rv_print_setting_title;
        public static final int rv_certlist_note = com.welvino.merge.R.string.rv_certlist_note;
        public static final int rv_certlist_note_searching = com.welvino.merge.R.string.rv_certlist_note_searching;
        /**    电子签名添加证书添加  */
        public static final int sg_cert_current_name_title=com.welvino.merge.R.string.sg_cert_current_name_title;
        public static final int sg_cert_add_text=com.welvino.merge.R.string.sg_cert_add_text;
        /**  电子签名证书信息对话框 */
        public static final int rv_sign_model=com.welvino.merge.R.string.rv_sign_model;
        public static final int rv_sign_create=com.welvino.merge.R.string.rv_sign_create;

        public static final int take_photo=com.welvino.merge.R.string.take_photo;
        public static final int take_photo_upload=com.welvino.merge.R.string.take_photo_upload;

        public static final int title_alert=com.welvino.merge.R.string.title_alert;
        public static final int rv_deivce_limitation = com.welvino.merge.R.string.rv_deivce_limitation;
        public static final int target_exception = com.welvino.merge.R.string.target_exception;
        public static final int rj_app_name = com.welvino.merge.R.string.rj_app_name;
        public static final int rv_urldialog_title_ko = com.welvino.merge.R.string.rv_urldialog_title_ko;
        public static final int rv_urldialog_title = com.welvino.merge.R.string.rv_urldialog_title;
        public static final int rv_emailreview_mergedlg_openbutton = com.welvino.merge.R.string.rv_emailreview_mergedlg_openbutton;


        public static final int rv_panel_title_add = com.welvino.merge.R.string.rv_panel_title_add;
        public static final int rv_panel_title_attachment = com.welvino.merge.R.string.rv_panel_title_attachment;
        public static final int rv_panel_attachment_label = com.welvino.merge.R.string.rv_panel_attachment_label;
        public static final int rv_security_certfrompfx_failed = com.welvino.merge.R.string.rv_security_certfrompfx_failed;
        public static final int rv_security_certlist_invalidpasswd = com.welvino.merge.R.string.rv_security_certlist_invalidpasswd;
        public static final int rv_security_certlist_inputpasswd = com.welvino.merge.R.string.rv_security_certlist_inputpasswd;
        public static final int rv_security_certlist_nocerificatefile = com.welvino.merge.R.string.rv_security_certlist_nocerificatefile;
        public static final int rv_security_certlist_outdate = com.welvino.merge.R.string.rv_security_certlist_outdate;
        public static final int rv_security_certlist_pubkey_invalidtype = com.welvino.merge.R.string.rv_security_certlist_pubkey_invalidtype;
        public static final int rv_encrypt_dialog_description = com.welvino.merge.R.string.rv_encrypt_dialog_description;
        public static final int rv_encrypt_dialog_title = com.welvino.merge.R.string.rv_encrypt_dialog_title;
        public static final int rv_decrypt_dialog_description = com.welvino.merge.R.string.rv_decrypt_dialog_description;
        public static final int rv_decrypt_dialog_title = com.welvino.merge.R.string.rv_decrypt_dialog_title;
        public static final int rv_password_dialog_title = com.welvino.merge.R.string.rv_password_dialog_title;
        public static final int rv_sign_dialog_description = com.welvino.merge.R.string.rv_sign_dialog_description;
        public static final int rv_sign_dialog_title = com.welvino.merge.R.string.rv_sign_dialog_title;

        public static final int rv_doc_info=com.welvino.merge.R.string.rv_doc_info;
        public static final int rv_doc_info_fileinfo = com.welvino.merge.R.string.rv_doc_info_fileinfo;
        public static final int rv_doc_info_permission = com.welvino.merge.R.string.rv_doc_info_permission;
        public static final int rv_doc_info_permission_annotform = com.welvino.merge.R.string.rv_doc_info_permission_annotform;
        public static final int rv_doc_info_permission_assemble = com.welvino.merge.R.string.rv_doc_info_permission_assemble;
        public static final int rv_doc_info_permission_extract = com.welvino.merge.R.string.rv_doc_info_permission_extract;
        public static final int rv_doc_info_permission_extractaccess = com.welvino.merge.R.string.rv_doc_info_permission_extractaccess;
        public static final int rv_doc_info_permission_fillform = com.welvino.merge.R.string.rv_doc_info_permission_fillform;
        public static final int rv_doc_info_permission_modify = com.welvino.merge.R.string.rv_doc_info_permission_modify;
        public static final int rv_doc_info_permission_print = com.welvino.merge.R.string.rv_doc_info_permission_print;
        public static final int rv_doc_info_permission_signing = com.welvino.merge.R.string.rv_doc_info_permission_signing;
        public static final int rv_doc_info_permission_summary = com.welvino.merge.R.string.rv_doc_info_permission_summary;
        public static final int rv_doc_info_security = com.welvino.merge.R.string.rv_doc_info_security;
        public static final int rv_doc_snapshot = com.welvino.merge.R.string.rv_doc_snapshot;

        public static final int search_find_number = com.welvino.merge.R.string.search_find_number;
        public static final int search_page_number = com.welvino.merge.R.string.search_page_number;
        public static final int search_hint = com.welvino.merge.R.string.search_hint;
        public static final int rd_reflow_topbar_title = com.welvino.merge.R.string.rd_reflow_topbar_title;
        /**   跳转页码界面工具条跳转按钮   */
        public static final int rd_gotopage_toolbar_go = com.welvino.merge.R.string.rd_gotopage_toolbar_go;
        public static final int rd_crop_topbar_title = com.welvino.merge.R.string.rd_crop_topbar_title;

        public static final int rd_panel_clear_comment = com.welvino.merge.R.string.rd_panel_clear_comment;
        public static final int rd_panel_clear_readingbookmarks = com.welvino.merge.R.string.rd_panel_clear_readingbookmarks;

        /**
         * 页面调整
         */
        public static final int rv_page_rotate_cw = com.welvino.merge.R.string.rv_page_rotate_cw;
        public static final int rv_page_rotate_acw = com.welvino.merge.R.string.rv_page_rotate_acw;
        public static final int rv_page_move_error = com.welvino.merge.R.string.rv_page_move_error;
        public static final int rv_page_delete = com.welvino.merge.R.string.rv_page_delete;
        public static final int rv_page_import = com.welvino.merge.R.string.rv_page_import;
        public static final int rv_page_extract = com.welvino.merge.R.string.rv_page_extract;

        public static final int rv_page_import_error = com.welvino.merge.R.string.rv_page_import_error;
        public static final int rv_page_extract_error = com.welvino.merge.R.string.rv_page_extract_error;
        public static final int rv_page_remove_error = com.welvino.merge.R.string.rv_page_remove_error;
        public static final int rv_doc_reduce_file_size=com.welvino.merge.R.string.rv_doc_reduce_file_size;
        public static final int rv_doc_reduce_file_size_toast=com.welvino.merge.R.string.rv_doc_reduce_file_size_toast;

        public static final int thumbnail_import_dcim = com.welvino.merge.R.string.thumbnail_import_dcim;
        public static final int thumbnail_import_file = com.welvino.merge.R.string.thumbnail_import_file;
        public static final int thumbnail_import_camera = com.welvino.merge.R.string.thumbnail_import_camera;

        /** pdf文档 */
        public static final int rv_doc_encrpty_standard_password = com.welvino.merge.R.string.rv_doc_encrpty_standard_password;
        public static final int rv_doc_encrpty_standard_remove = com.welvino.merge.R.string.rv_doc_encrpty_standard_remove;
        public static final int rv_doc_encrpty_standard_top_title = com.welvino.merge.R.string.rv_doc_encrpty_standard_top_title;
        public static final int rv_doc_encrypt_standard_ownerpassword_content = com.welvino.merge.R.string.rv_doc_encrypt_standard_ownerpassword_content;
        public static final int rv_doc_encrypt_standard_switch_content = com.welvino.merge.R.string.rv_doc_encrypt_standard_switch_content;
        public static final int rv_doc_encrypt_standard_switch_title = com.welvino.merge.R.string.rv_doc_encrypt_standard_switch_title;
        public static final int rv_doc_encrpty_standard_removepassword_confirm = com.welvino.merge.R.string.rv_doc_encrpty_standard_removepassword_confirm;
        public static final int rv_doc_encrpty_standard_ownerpassword_title = com.welvino.merge.R.string.rv_doc_encrpty_standard_ownerpassword_title;
        public static final int rv_doc_encrpty_standard_owner_permission = com.welvino.merge.R.string.rv_doc_encrpty_standard_owner_permission;
        public static final int rv_doc_encrpty_standard_openfile = com.welvino.merge.R.string.rv_doc_encrpty_standard_openfile;
        public static final int rv_doc_encrpty_standard_must_input = com.welvino.merge.R.string.rv_doc_encrpty_standard_must_input;
        public static final int rv_doc_encrpty_standard_same_password = com.welvino.merge.R.string.rv_doc_encrpty_standard_same_password;
        public static final int rv_doc_encrpty_standard_ownerpassword_failed = com.welvino.merge.R.string.rv_doc_encrpty_standard_ownerpassword_failed;
        public static final int rv_doc_encrpty_standard_bottom_tip2 = com.welvino.merge.R.string.rv_doc_encrpty_standard_bottom_tip2;
        public static final int rv_doc_encrpty_standard_bottom_tip1 = com.welvino.merge.R.string.rv_doc_encrpty_standard_bottom_tip1;


        public static final int rv_panel_readingbookmark_tips_limited = com.welvino.merge.R.string.rv_panel_readingbookmark_tips_limited;
        public static final int rv_panel_readingbookmark_tips_noinfo = com.welvino.merge.R.string.rv_panel_readingbookmark_tips_noinfo;
        public static final int rv_panel_readingbookmark_title = com.welvino.merge.R.string.rv_panel_readingbookmark_title;
        public static final int rv_panel_annot_deleting = com.welvino.merge.R.string.rv_panel_annot_deleting;
        public static final int rv_panel_annot_delete_tips = com.welvino.merge.R.string.rv_panel_annot_delete_tips;
        public static final int rv_panel_annot_item_pagenum = com.welvino.merge.R.string.rv_panel_annot_item_pagenum;
        public static final int rv_panel_annot_loading_start = com.welvino.merge.R.string.rv_panel_annot_loading_start;
        public static final int rv_panel_annot_noinformation = com.welvino.merge.R.string.rv_panel_annot_noinformation;
        public static final int rv_panel_annot_title = com.welvino.merge.R.string.rv_panel_annot_title;
        public static final int rv_panel_attachment_noinfo = com.welvino.merge.R.string.rv_panel_attachment_noinfo;
        public static final int rv_panel_edit_desc = com.welvino.merge.R.string.rv_panel_edit_desc;
        public static final int rv_panel_fileSpec_content_empty = com.welvino.merge.R.string.rv_panel_fileSpec_content_empty;
        public static final int rv_panel_fileSpec_deleting = com.welvino.merge.R.string.rv_panel_fileSpec_deleting;
        public static final int rv_panel_fileSpec_item_pagenum = com.welvino.merge.R.string.rv_panel_fileSpec_item_pagenum;
        public static final int rv_panel_fileSpec_title = com.welvino.merge.R.string.rv_panel_fileSpec_title;
        public static final int rv_panel_outline_noinfo = com.welvino.merge.R.string.rv_panel_outline_noinfo;
        public static final int rv_panel_phone_top_outline = com.welvino.merge.R.string.rv_panel_phone_top_outline;
        public static final int sg_signer_dsg_group_title = com.welvino.merge.R.string.sg_signer_dsg_group_title;
        public static final int sg_signer_handwriting_group_title = com.welvino.merge.R.string.sg_signer_handwriting_group_title;
        public static final int sg_signer_title = com.welvino.merge.R.string.sg_signer_title;

        public static final int uiextensions_app_name = com.welvino.merge.R.string.uiextensions_app_name;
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
    }

    public static final class style {
        public static final int dialog_style = com.welvino.merge.R.style.dialog_style;
        public static final int dia_trans = com.welvino.merge.R.style.dia_trans;
        public static final int fx_dialog_text_edit_title_style = com.welvino.merge.R.style.fx_dialog_text_edit_title_style;
        public static final int fx_title_style = com.welvino.merge.R.style.fx_title_style;
        public static final int AppBaseTheme = com.welvino.merge.R.style.AppBaseTheme;
        public static final int AnimationPreview = com.welvino.merge.R.style.AnimationPreview;
        public static final int AppTheme = com.welvino.merge.R.style.AppTheme;
        public static final int AppTheme_NoActionBar = com.welvino.merge.R.style.AppTheme_NoActionBar;
        public static final int common_dialog_pep = com.welvino.merge.R.style.common_dialog_pep;
        public static final int rv_dialog_style = com.welvino.merge.R.style.rv_dialog_style;
        public static final int rd_dialog_fullscreen_style = com.welvino.merge.R.style.rd_dialog_fullscreen_style;
        public static final int text_16_666666 = com.welvino.merge.R.style.text_16_666666;
        public static final int text_16_green = com.welvino.merge.R.style.text_16_green;
        public static final int View_Animation_RtoL = com.welvino.merge.R.style.View_Animation_RtoL;
        public static final int View_Animation_LtoR = com.welvino.merge.R.style.View_Animation_LtoR;
        public static final int View_Animation_BtoT = com.welvino.merge.R.style.View_Animation_BtoT;
        public static final int View_Animation_TtoB = com.welvino.merge.R.style.View_Animation_TtoB;
        public static final int pepAlphAnim = com.welvino.merge.R.style.pepAlphAnim;
        public static final int pepRightAnim = com.welvino.merge.R.style.pepRightAnim;
        public static final int pepLeftAnim = com.welvino.merge.R.style.pepLeftAnim;
        public static final int peptopAnim = com.welvino.merge.R.style.peptopAnim;
        public static final int STNumberProgressBar_pep = com.welvino.merge.R.style.STNumberProgressBar_pep;
        public static final int TabText = com.welvino.merge.R.style.TabText;
        public static final int st_common_dialog_pep = com.welvino.merge.R.style.st_common_dialog_pep;
        public static final int ResListFragmentStyle = com.welvino.merge.R.style.ResListFragmentStyle;
        public static final int NumberProgressBar_pep = com.welvino.merge.R.style.NumberProgressBar_pep;
        public static final int PB_PopupAnimation = com.welvino.merge.R.style.PB_PopupAnimation;
        public static final int PepBaseDiaStyle = com.welvino.merge.R.style.PepBaseDiaStyle;
        public static final int PepDiaCommnLeft = com.welvino.merge.R.style.PepDiaCommnLeft;
        public static final int PepDiaCommnBottom = com.welvino.merge.R.style.PepDiaCommnBottom;
        public static final int PepDiaCommnRight = com.welvino.merge.R.style.PepDiaCommnRight;
        public static final int ActivityTranslucentPep = com.welvino.merge.R.style.ActivityTranslucentPep;
        public static final int DialogFullScreenPep = com.welvino.merge.R.style.DialogFullScreenPep;
        public static final int Pep_theme = com.welvino.merge.R.style.Pep_theme;
        public static final int read_theme = com.welvino.merge.R.style.read_theme;
        public static final int ST_theme = com.welvino.merge.R.style.ST_theme;
        public static final int ST_theme_Fullscreen = com.welvino.merge.R.style.ST_theme_Fullscreen;

    }

    public static final class styleable {
        public static final int[] SanJiaoView = com.welvino.merge.R.styleable.SanJiaoView;

        public static final int SanJiaoView_sjv_color = com.welvino.merge.R.styleable.SanJiaoView_sjv_color;

        public static final int SanJiaoView_sjv_direction = com.welvino.merge.R.styleable.SanJiaoView_sjv_direction;

        public static final int SanJiaoView_sjv_resolutionHeight = com.welvino.merge.R.styleable.SanJiaoView_sjv_resolutionHeight;

        public static final int SanJiaoView_sjv_resolutionWidth = com.welvino.merge.R.styleable.SanJiaoView_sjv_resolutionWidth;

        public static final int[] Themes = com.welvino.merge.R.styleable.Themes;

        public static final int Themes_numberProgressBarStyle_pep = com.welvino.merge.R.styleable.Themes_numberProgressBarStyle_pep;


        public static final int[] ThicknessImage = com.welvino.merge.R.styleable.ThicknessImage;

        public static final int ThicknessImage_borderColor = com.welvino.merge.R.styleable.ThicknessImage_borderColor;
        public static final int ThicknessImage_borderThickness = com.welvino.merge.R.styleable.ThicknessImage_borderThickness;
        public static final int[] numberProgressBar_pep = com.welvino.merge.R.styleable.numberProgressBar_pep;

        public static final int numberProgressBar_pep_maxs = com.welvino.merge.R.styleable.numberProgressBar_pep_maxs;
        public static final int numberProgressBar_pep_progress_reached_bar_heights = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_reached_bar_heights;
        public static final int numberProgressBar_pep_progress_reached_colors = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_reached_colors;
        public static final int numberProgressBar_pep_progress_text_colors = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_text_colors;
        public static final int numberProgressBar_pep_progress_text_offsets = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_text_offsets;
        public static final int numberProgressBar_pep_progress_text_sizes = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_text_sizes;
        public static final int numberProgressBar_pep_progress_unreached_bar_heights = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_unreached_bar_heights;
        public static final int numberProgressBar_pep_progress_unreached_colors = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_unreached_colors;

        public static final int numberProgressBar_pep_progresss = com.welvino.merge.R.styleable.numberProgressBar_pep_progresss;

    }

	public static final class id {
        public static final int sd_outline_more = com.welvino.merge.R.id.sd_outline_more;
        public static final int sd_outline_layout_ll = com.welvino.merge.R.id.sd_outline_layout_ll;
        public static final int sd_outline_chapter = com.welvino.merge.R.id.sd_outline_chapter;
        public static final int rv_tips = com.welvino.merge.R.id.rv_tips;
        public static final int rv_security_information_tab_ly = com.welvino.merge.R.id.rv_security_information_tab_ly;
        public static final int rv_security_information_prmtitle = com.welvino.merge.R.id.rv_security_information_prmtitle;
        public static final int rv_security_information_prmline = com.welvino.merge.R.id.rv_security_information_prmline;
        public static final int rv_security_information_prm_ly = com.welvino.merge.R.id.rv_security_information_prm_ly;
        public static final int rv_security_information_listp = com.welvino.merge.R.id.rv_security_information_listp;
        public static final int rv_security_information_listc = com.welvino.merge.R.id.rv_security_information_listc;
        public static final int rv_security_information_detailtitle = com.welvino.merge.R.id.rv_security_information_detailtitle;
        public static final int rv_security_information_detailline = com.welvino.merge.R.id.rv_security_information_detailline;
        public static final int rv_security_information_certlist_value = com.welvino.merge.R.id.rv_security_information_certlist_value;
        public static final int rv_security_information_certlist_name = com.welvino.merge.R.id.rv_security_information_certlist_name;
        public static final int rv_document_password_ly = com.welvino.merge.R.id.rv_document_password_ly;
        public static final int rv_document_password = com.welvino.merge.R.id.rv_document_password;
		public static final int first = com.welvino.merge.R.id.first;
		public static final int folio = com.welvino.merge.R.id.folio;
		public static final int left = com.welvino.merge.R.id.left;
		public static final int menu_more_content_ly = com.welvino.merge.R.id.menu_more_content_ly;
		public static final int menu_more_group_content_ly = com.welvino.merge.R.id.menu_more_group_content_ly;
		public static final int menu_more_group_title = com.welvino.merge.R.id.menu_more_group_title;
		public static final int menu_more_group_title_ly = com.welvino.merge.R.id.menu_more_group_title_ly;
		public static final int menu_more_item_bt = com.welvino.merge.R.id.menu_more_item_bt;
		public static final int menu_more_item_divider = com.welvino.merge.R.id.menu_more_item_divider;
		public static final int menu_more_item_ly = com.welvino.merge.R.id.menu_more_item_ly;
		public static final int menu_more_item_tv = com.welvino.merge.R.id.menu_more_item_tv;
		public static final int menu_more_title_ly = com.welvino.merge.R.id.menu_more_title_ly;
		public static final int more_view = com.welvino.merge.R.id.more_view;
		public static final int mt_iv_arrow = com.welvino.merge.R.id.mt_iv_arrow;
		public static final int mt_iv_arrow_bottom = com.welvino.merge.R.id.mt_iv_arrow_bottom;
		public static final int mt_iv_callout = com.welvino.merge.R.id.mt_iv_callout;
		public static final int mt_iv_circle = com.welvino.merge.R.id.mt_iv_circle;
		public static final int mt_iv_distance = com.welvino.merge.R.id.mt_iv_distance;
		public static final int mt_iv_drawing_divider = com.welvino.merge.R.id.mt_iv_drawing_divider;
		public static final int mt_iv_eraser = com.welvino.merge.R.id.mt_iv_eraser;
		public static final int mt_iv_fileattach = com.welvino.merge.R.id.mt_iv_fileattach;
		public static final int mt_iv_highlight = com.welvino.merge.R.id.mt_iv_highlight;
		public static final int mt_iv_image = com.welvino.merge.R.id.mt_iv_image;
		public static final int mt_iv_insert = com.welvino.merge.R.id.mt_iv_insert;
		public static final int mt_iv_line = com.welvino.merge.R.id.mt_iv_line;
		public static final int mt_iv_markup_divider = com.welvino.merge.R.id.mt_iv_markup_divider;
		public static final int mt_iv_note = com.welvino.merge.R.id.mt_iv_note;
		public static final int mt_iv_pencil = com.welvino.merge.R.id.mt_iv_pencil;
		public static final int mt_iv_polygon = com.welvino.merge.R.id.mt_iv_polygon;
		public static final int mt_iv_polygoncloud = com.welvino.merge.R.id.mt_iv_polygoncloud;
		public static final int mt_iv_polyline = com.welvino.merge.R.id.mt_iv_polyline;
		public static final int mt_iv_replace = com.welvino.merge.R.id.mt_iv_replace;
		public static final int mt_iv_square = com.welvino.merge.R.id.mt_iv_square;
		public static final int mt_iv_squiggly = com.welvino.merge.R.id.mt_iv_squiggly;
		public static final int mt_iv_stamp = com.welvino.merge.R.id.mt_iv_stamp;
		public static final int mt_iv_strikeout = com.welvino.merge.R.id.mt_iv_strikeout;
		public static final int mt_iv_textbox = com.welvino.merge.R.id.mt_iv_textbox;
		public static final int mt_iv_typewriter = com.welvino.merge.R.id.mt_iv_typewriter;
		public static final int mt_iv_underline = com.welvino.merge.R.id.mt_iv_underline;
		public static final int mt_ll_arrow = com.welvino.merge.R.id.mt_ll_arrow;
		public static final int mt_ll_callout = com.welvino.merge.R.id.mt_ll_callout;
		public static final int mt_ll_content = com.welvino.merge.R.id.mt_ll_content;
		public static final int mt_ll_distance = com.welvino.merge.R.id.mt_ll_distance;
		public static final int mt_ll_drawing = com.welvino.merge.R.id.mt_ll_drawing;
		public static final int mt_ll_fileattach = com.welvino.merge.R.id.mt_ll_fileattach;
		public static final int mt_ll_image = com.welvino.merge.R.id.mt_ll_image;
		public static final int mt_ll_note = com.welvino.merge.R.id.mt_ll_note;
		public static final int mt_ll_others = com.welvino.merge.R.id.mt_ll_others;
		public static final int content = com.welvino.merge.R.id.content;
		public static final int gap = com.welvino.merge.R.id.gap;
		public static final int l_left = com.welvino.merge.R.id.l_left;
		public static final int l_right = com.welvino.merge.R.id.l_right;
		public static final int custom_drag_view = com.welvino.merge.R.id.custom_drag_view;
		public static final int drag_float_action_button = com.welvino.merge.R.id.drag_float_action_button;
		public static final int edit = com.welvino.merge.R.id.edit;
		public static final int fm_item_icon_layout = com.welvino.merge.R.id.fm_item_icon_layout;
		public static final int message = com.welvino.merge.R.id.message;
		public static final int fb_item_common_layout = com.welvino.merge.R.id.fb_item_common_layout;
		public static final int fb_item_checkbox = com.welvino.merge.R.id.fb_item_checkbox;
		public static final int fb_item_icon = com.welvino.merge.R.id.fb_item_icon;
		public static final int fb_item_name = com.welvino.merge.R.id.fb_item_name;
		public static final int fb_item_size = com.welvino.merge.R.id.fb_item_size;
		public static final int fb_item_date = com.welvino.merge.R.id.fb_item_date;
		public static final int fb_item_filecount = com.welvino.merge.R.id.fb_item_filecount;
		public static final int fb_item_more_layout = com.welvino.merge.R.id.fb_item_more_layout;
		public static final int fb_item_search_layout = com.welvino.merge.R.id.fb_item_search_layout;
		public static final int fb_item_search_path = com.welvino.merge.R.id.fb_item_search_path;
		public static final int fb_local_view_top = com.welvino.merge.R.id.fb_local_view_top;
		public static final int fb_local_view_bottom = com.welvino.merge.R.id.fb_local_view_bottom;
		public static final int fb_local_item_sign = com.welvino.merge.R.id.fb_local_item_sign;
		public static final int fb_local_item_signout = com.welvino.merge.R.id.fb_local_item_signout;
		public static final int fx_dialog_title = com.welvino.merge.R.id.fx_dialog_title;
		public static final int fx_dialog_textview = com.welvino.merge.R.id.fx_dialog_textview;
		public static final int fx_dialog_edittext = com.welvino.merge.R.id.fx_dialog_edittext;
		public static final int fx_dialog_button_cutting_line = com.welvino.merge.R.id.fx_dialog_button_cutting_line;
		public static final int fx_dialog_cancel = com.welvino.merge.R.id.fx_dialog_cancel;
		public static final int fx_dialog_ok = com.welvino.merge.R.id.fx_dialog_ok;
		public static final int fl_header = com.welvino.merge.R.id.fl_header;
		public static final int iv_back = com.welvino.merge.R.id.iv_back;
		public static final int iv_icon = com.welvino.merge.R.id.iv_icon;
		public static final int iv_opera = com.welvino.merge.R.id.iv_opera;
		public static final int iv_choose = com.welvino.merge.R.id.iv_choose;
		public static final int hViewPager = com.welvino.merge.R.id.hViewPager;
		public static final int contentview = com.welvino.merge.R.id.contentview;
		public static final int line = com.welvino.merge.R.id.line;
		public static final int ll_bg = com.welvino.merge.R.id.ll_bg;
		public static final int fl_bg = com.welvino.merge.R.id.fl_bg;
		public static final int img = com.welvino.merge.R.id.img;
		public static final int jc_img = com.welvino.merge.R.id.jc_img;
		public static final int ll_chapater = com.welvino.merge.R.id.ll_chapater;
		public static final int ll_title = com.welvino.merge.R.id.ll_title;
		public static final int item_center_resource_share_new = com.welvino.merge.R.id.item_center_resource_share_new;
		public static final int item_center_resource_more_new = com.welvino.merge.R.id.item_center_resource_more_new;
		public static final int ll_download = com.welvino.merge.R.id.ll_download;
		public static final int down_times = com.welvino.merge.R.id.down_times;
		public static final int line1 = com.welvino.merge.R.id.line1;
		public static final int isbn = com.welvino.merge.R.id.isbn;
		public static final int iv_download_pause = com.welvino.merge.R.id.iv_download_pause;
		public static final int iv_download_delete = com.welvino.merge.R.id.iv_download_delete;
		public static final int ll_level = com.welvino.merge.R.id.ll_level;
		public static final int item_center_resource_img = com.welvino.merge.R.id.item_center_resource_img;
		public static final int iv_resource_icon = com.welvino.merge.R.id.iv_resource_icon;
		public static final int item_center_resource_name = com.welvino.merge.R.id.item_center_resource_name;
		public static final int item_center_resource_size = com.welvino.merge.R.id.item_center_resource_size;
		public static final int item_center_resource_type = com.welvino.merge.R.id.item_center_resource_type;
		public static final int item_center_resource_download = com.welvino.merge.R.id.item_center_resource_download;
		public static final int keyboard_util = com.welvino.merge.R.id.keyboard_util;
		public static final int iv_pen_curve = com.welvino.merge.R.id.iv_pen_curve;
		public static final int iv_pen_line = com.welvino.merge.R.id.iv_pen_line;
		public static final int iv_pen_squlggly = com.welvino.merge.R.id.iv_pen_squlggly;
		public static final int iv_sub = com.welvino.merge.R.id.iv_sub;
		public static final int iv_pen_small = com.welvino.merge.R.id.iv_pen_small;
		public static final int iv_pen_middle = com.welvino.merge.R.id.iv_pen_middle;
		public static final int iv_pen_large = com.welvino.merge.R.id.iv_pen_large;
		public static final int iv_pub = com.welvino.merge.R.id.iv_pub;
		public static final int iv_pen_black = com.welvino.merge.R.id.iv_pen_black;
		public static final int iv_pen_blue = com.welvino.merge.R.id.iv_pen_blue;
		public static final int iv_pen_red = com.welvino.merge.R.id.iv_pen_red;
		public static final int iv_pen_yellow = com.welvino.merge.R.id.iv_pen_yellow;
		public static final int iv_light_black = com.welvino.merge.R.id.iv_light_black;
		public static final int iv_light_blue = com.welvino.merge.R.id.iv_light_blue;
		public static final int iv_light_red = com.welvino.merge.R.id.iv_light_red;
		public static final int iv_light_yellow = com.welvino.merge.R.id.iv_light_yellow;
		public static final int iv_pen_eraser = com.welvino.merge.R.id.iv_pen_eraser;
		public static final int iv_pen_clear = com.welvino.merge.R.id.iv_pen_clear;
		public static final int iv_light_eraser = com.welvino.merge.R.id.iv_light_eraser;
		public static final int iv_light_clear = com.welvino.merge.R.id.iv_light_clear;
		public static final int linear_layout = com.welvino.merge.R.id.linear_layout;
		public static final int loadingImageView = com.welvino.merge.R.id.loadingImageView;
		public static final int ll_book_item = com.welvino.merge.R.id.ll_book_item;
		public static final int iv_resource_icon3 = com.welvino.merge.R.id.iv_resource_icon3;
		public static final int f_edit = com.welvino.merge.R.id.f_edit;
		public static final int media_seekbar = com.welvino.merge.R.id.media_seekbar;
		public static final int duration_tv = com.welvino.merge.R.id.duration_tv;
		public static final int ml_iv_light_small = com.welvino.merge.R.id.ml_iv_light_small;
		public static final int ml_iv_light_divider = com.welvino.merge.R.id.ml_iv_light_divider;
		public static final int ml_iv_light_big = com.welvino.merge.R.id.ml_iv_light_big;
		public static final int ml_sb_light = com.welvino.merge.R.id.ml_sb_light;
		public static final int ml_iv_daynight = com.welvino.merge.R.id.ml_iv_daynight;
		public static final int ml_iv_daynight_divider = com.welvino.merge.R.id.ml_iv_daynight_divider;
		public static final int ml_ll_bottom = com.welvino.merge.R.id.ml_ll_bottom;
		public static final int ml_ll_light = com.welvino.merge.R.id.ml_ll_light;
		public static final int ml_ll_syslight = com.welvino.merge.R.id.ml_ll_syslight;
		public static final int ml_ll_page = com.welvino.merge.R.id.ml_ll_page;
		public static final int ml_ll_lockscreen = com.welvino.merge.R.id.ml_ll_lockscreen;
		public static final int ml_ll_reflow = com.welvino.merge.R.id.ml_ll_reflow;
		public static final int ml_ll_crop = com.welvino.merge.R.id.ml_ll_crop;
		public static final int ml_ll_panzoom = com.welvino.merge.R.id.ml_ll_panzoom;
		public static final int ml_ll_facingmode = com.welvino.merge.R.id.ml_ll_facingmode;
		public static final int ml_ll_cover = com.welvino.merge.R.id.ml_ll_cover;
		public static final int ml_iv_syslight = com.welvino.merge.R.id.ml_iv_syslight;
		public static final int ml_iv_page_divider = com.welvino.merge.R.id.ml_iv_page_divider;
		public static final int ml_iv_lockscreen = com.welvino.merge.R.id.ml_iv_lockscreen;
		public static final int ml_iv_reflow = com.welvino.merge.R.id.ml_iv_reflow;
		public static final int ml_iv_crop = com.welvino.merge.R.id.ml_iv_crop;
		public static final int ml_iv_panzoom = com.welvino.merge.R.id.ml_iv_panzoom;
		public static final int ml_iv_facingmode = com.welvino.merge.R.id.ml_iv_facingmode;
		public static final int ml_iv_cover = com.welvino.merge.R.id.ml_iv_cover;
		public static final int ml_tv_singlepage = com.welvino.merge.R.id.ml_tv_singlepage;
		public static final int ml_tv_conpage = com.welvino.merge.R.id.ml_tv_conpage;
		public static final int ml_tv_thumbs = com.welvino.merge.R.id.ml_tv_thumbs;
		public static final int ml_tv_reflow = com.welvino.merge.R.id.ml_tv_reflow;
		public static final int ml_tv_crop = com.welvino.merge.R.id.ml_tv_crop;
		public static final int ml_tv_panzoom = com.welvino.merge.R.id.ml_tv_panzoom;
		public static final int ml_tablet_hsv_all = com.welvino.merge.R.id.ml_tablet_hsv_all;
		public static final int ml_tablet_ll_singlepage = com.welvino.merge.R.id.ml_tablet_ll_singlepage;
		public static final int ml_tablet_ll_conpage = com.welvino.merge.R.id.ml_tablet_ll_conpage;
		public static final int ml_tablet_ll_thumbs = com.welvino.merge.R.id.ml_tablet_ll_thumbs;
		public static final int ml_tablet_ll_reflow = com.welvino.merge.R.id.ml_tablet_ll_reflow;
		public static final int ml_tablet_ll_crop = com.welvino.merge.R.id.ml_tablet_ll_crop;
		public static final int ml_tablet_ll_panzoom = com.welvino.merge.R.id.ml_tablet_ll_panzoom;
		public static final int ml_tablet_ll_facing = com.welvino.merge.R.id.ml_tablet_ll_facing;
		public static final int ml_tablet_ll_cover_page = com.welvino.merge.R.id.ml_tablet_ll_cover_page;
		public static final int ml_tablet_iv_singlepage = com.welvino.merge.R.id.ml_tablet_iv_singlepage;
		public static final int ml_tablet_iv_conpage = com.welvino.merge.R.id.ml_tablet_iv_conpage;
		public static final int ml_tablet_iv_thumbs = com.welvino.merge.R.id.ml_tablet_iv_thumbs;
		public static final int ml_tablet_iv_reflow = com.welvino.merge.R.id.ml_tablet_iv_reflow;
		public static final int ml_tablet_iv_crop = com.welvino.merge.R.id.ml_tablet_iv_crop;
		public static final int ml_tablet_iv_panzoom = com.welvino.merge.R.id.ml_tablet_iv_panzoom;
		public static final int ml_tablet_iv_facing = com.welvino.merge.R.id.ml_tablet_iv_facing;
		public static final int ml_tablet_iv_cover_page = com.welvino.merge.R.id.ml_tablet_iv_cover_page;
		public static final int ml_tablet_tv_reflow = com.welvino.merge.R.id.ml_tablet_tv_reflow;
		public static final int ml_tablet_tv_crop = com.welvino.merge.R.id.ml_tablet_tv_crop;
		public static final int ml_tablet_tv_panzoom = com.welvino.merge.R.id.ml_tablet_tv_panzoom;
		public static final int ml_tablet_sb_light = com.welvino.merge.R.id.ml_tablet_sb_light;
		public static final int ml_tablet_iv_light_small = com.welvino.merge.R.id.ml_tablet_iv_light_small;
		public static final int ml_tablet_iv_light_divider = com.welvino.merge.R.id.ml_tablet_iv_light_divider;
		public static final int ml_tablet_iv_light_big = com.welvino.merge.R.id.ml_tablet_iv_light_big;
		public static final int ml_tablet_iv_daynight = com.welvino.merge.R.id.ml_tablet_iv_daynight;
		public static final int ml_tablet_ll_light = com.welvino.merge.R.id.ml_tablet_ll_light;
		public static final int ml_tablet_ll_syslight = com.welvino.merge.R.id.ml_tablet_ll_syslight;
		public static final int ml_tablet_ll_page = com.welvino.merge.R.id.ml_tablet_ll_page;
		public static final int ml_tablet_ll_lockscreen = com.welvino.merge.R.id.ml_tablet_ll_lockscreen;
		public static final int ml_tablet_iv_syslight = com.welvino.merge.R.id.ml_tablet_iv_syslight;
		public static final int ml_tablet_iv_lockscreen = com.welvino.merge.R.id.ml_tablet_iv_lockscreen;
		public static final int fragment_base_webview_lin = com.welvino.merge.R.id.fragment_base_webview_lin;
		public static final int login_webview_end_point_tag_key = com.welvino.merge.R.id.login_webview_end_point_tag_key;
		public static final int dialog_view = com.welvino.merge.R.id.dialog_view;
		public static final int dlg_root = com.welvino.merge.R.id.dlg_root;
		public static final int dlg_contentview_root = com.welvino.merge.R.id.dlg_contentview_root;
		public static final int dlg_top_title = com.welvino.merge.R.id.dlg_top_title;
		public static final int dlg_top_title_line_blue = com.welvino.merge.R.id.dlg_top_title_line_blue;
		public static final int dlg_contentview = com.welvino.merge.R.id.dlg_contentview;
		public static final int dlg_buttonview = com.welvino.merge.R.id.dlg_buttonview;
		public static final int image_view = com.welvino.merge.R.id.image_view;
		public static final int image_view_choose = com.welvino.merge.R.id.image_view_choose;
		public static final int edit_text = com.welvino.merge.R.id.edit_text;
		public static final int edit_addmark = com.welvino.merge.R.id.edit_addmark;
		public static final int item_username = com.welvino.merge.R.id.item_username;
		public static final int item_text = com.welvino.merge.R.id.item_text;
		public static final int item_shenhe_state = com.welvino.merge.R.id.item_shenhe_state;
		public static final int item_image = com.welvino.merge.R.id.item_image;
		public static final int item_divider = com.welvino.merge.R.id.item_divider;
		public static final int item_mybook_rlt = com.welvino.merge.R.id.item_mybook_rlt;
		public static final int item_mybook_download = com.welvino.merge.R.id.item_mybook_download;
		public static final int frag_res_list_ll = com.welvino.merge.R.id.frag_res_list_ll;
		public static final int lv_myresource = com.welvino.merge.R.id.lv_myresource;
		public static final int frag_res_trans_pep_ll = com.welvino.merge.R.id.frag_res_trans_pep_ll;
		public static final int dialog_photo_page_number_pep = com.welvino.merge.R.id.dialog_photo_page_number_pep;
		public static final int divideline1_pep = com.welvino.merge.R.id.divideline1_pep;
		public static final int image_web_view_pep = com.welvino.merge.R.id.image_web_view_pep;
		public static final int id_tv_loadingmsg = com.welvino.merge.R.id.id_tv_loadingmsg;
		public static final int download_rl = com.welvino.merge.R.id.download_rl;
		public static final int download_viewpager_cb = com.welvino.merge.R.id.download_viewpager_cb;
		public static final int homepage_webview = com.welvino.merge.R.id.homepage_webview;
		public static final int ggb_web = com.welvino.merge.R.id.ggb_web;
		public static final int ggb_progress_bar = com.welvino.merge.R.id.ggb_progress_bar;
		public static final int jczy_img = com.welvino.merge.R.id.jczy_img;
		public static final int homepage_bottom_bar = com.welvino.merge.R.id.homepage_bottom_bar;

        public static final int rd_main_id = com.welvino.merge.R.id.rd_main_id;
        public static final int rd_show_animation_tag = com.welvino.merge.R.id.rd_show_animation_tag;
        public static final int rd_hide_animation_tag = com.welvino.merge.R.id.rd_hide_animation_tag;
        public static final int ra_main_frame_rootview = com.welvino.merge.R.id.ra_main_frame_rootview;
        public static final int rd_search_ll_center = com.welvino.merge.R.id.rd_search_ll_center;
        public static final int rd_search_ll_top = com.welvino.merge.R.id.rd_search_ll_top;
        public static final int rd_crop_ll_center = com.welvino.merge.R.id.rd_crop_ll_center;
        public static final int rd_crop_ll_top = com.welvino.merge.R.id.rd_crop_ll_top;
        public static final int rd_crop_ll_bottom = com.welvino.merge.R.id.rd_crop_ll_bottom;
        public static final int rd_search_ll_bottom = com.welvino.merge.R.id.rd_search_ll_bottom;
        public static final int rd_search_center_left = com.welvino.merge.R.id.rd_search_center_left;
        public static final int rd_search_center_right = com.welvino.merge.R.id.rd_search_center_right;
        public static final int rd_panel_rl_main = com.welvino.merge.R.id.rd_panel_rl_main;
        public static final int rd_panel_tab_item = com.welvino.merge.R.id.rd_panel_tab_item;
        public static final int rd_bookmark_item_tv_rename = com.welvino.merge.R.id.rd_bookmark_item_tv_rename;
        public static final int rd_bookmark_item_tv_delete = com.welvino.merge.R.id.rd_bookmark_item_tv_delete;
        public static final int rd_bookmark_item_ll_rename = com.welvino.merge.R.id.rd_bookmark_item_ll_rename;
        public static final int rd_bookmark_item_ll_delete = com.welvino.merge.R.id.rd_bookmark_item_ll_delete;
        public static final int rd_viewmode_dialog_title = com.welvino.merge.R.id.rd_viewmode_dialog_title;
        public static final int rd_note_dialog_edit = com.welvino.merge.R.id.rd_note_dialog_edit;
        public static final int rd_note_dialog_edit_title = com.welvino.merge.R.id.rd_note_dialog_edit_title;
        public static final int rd_note_dialog_edit_cancel = com.welvino.merge.R.id.rd_note_dialog_edit_cancel;
        public static final int rd_note_dialog_edit_ok = com.welvino.merge.R.id.rd_note_dialog_edit_ok;
        public static final int rd_annot_item_ll_comment = com.welvino.merge.R.id.rd_annot_item_ll_comment;
        public static final int rd_annot_item_ll_delete = com.welvino.merge.R.id.rd_annot_item_ll_delete;
        public static final int rd_annot_item_tv_delete = com.welvino.merge.R.id.rd_annot_item_tv_delete;
        public static final int rd_annot_item_tv_comment = com.welvino.merge.R.id.rd_annot_item_tv_comment;
        public static final int rd_annot_item_reply = com.welvino.merge.R.id.rd_annot_item_reply;
        public static final int rd_annot_item_ll_reply = com.welvino.merge.R.id.rd_annot_item_ll_reply;
        public static final int rd_annot_item_tv_reply = com.welvino.merge.R.id.rd_annot_item_tv_reply;
        public static final int rd_annot_relist_item_more = com.welvino.merge.R.id.rd_annot_relist_item_more;
        public static final int rd_annot_relist_item_reply = com.welvino.merge.R.id.rd_annot_relist_item_reply;
        public static final int rd_annot_relist_item_ll_reply = com.welvino.merge.R.id.rd_annot_relist_item_ll_reply;
        public static final int read_docview_ly = com.welvino.merge.R.id.read_docview_ly;
        public static final int read_top_bar_ly = com.welvino.merge.R.id.read_top_bar_ly;
        public static final int read_bottom_bar_ly = com.welvino.merge.R.id.read_bottom_bar_ly;
        public static final int read_view = com.welvino.merge.R.id.read_view;
        public static final int read_mask_ly = com.welvino.merge.R.id.read_mask_ly;
        public static final int read_tool_set_bar_ly = com.welvino.merge.R.id.read_tool_set_bar_ly;
        public static final int read_tool_icon = com.welvino.merge.R.id.read_tool_icon;
        public static final int read_tool_name_tv = com.welvino.merge.R.id.read_tool_name_tv;
        public static final int read_edit_bar_ly = com.welvino.merge.R.id.read_edit_bar_ly;
        public static final int read_annot_done_bar_ly = com.welvino.merge.R.id.read_annot_done_bar_ly;
        public static final int read_annot_custom_top_bar_ly = com.welvino.merge.R.id.read_annot_custom_top_bar_ly;
        public static final int read_annot_custom_bottom_bar_ly = com.welvino.merge.R.id.read_annot_custom_bottom_bar_ly;
        public static final int panel_topbar_layout = com.welvino.merge.R.id.panel_topbar_layout;
        public static final int panel_tabbar_layout = com.welvino.merge.R.id.panel_tabbar_layout;
        public static final int panel_content_layout = com.welvino.merge.R.id.panel_content_layout;
        public static final int panel_content_viewpager = com.welvino.merge.R.id.panel_content_viewpager;
        public static final int panel_content_noinfo = com.welvino.merge.R.id.panel_content_noinfo;
        public static final int panel_outline_topbar = com.welvino.merge.R.id.panel_outline_topbar;
        public static final int panel_outline_topbar_close = com.welvino.merge.R.id.panel_outline_topbar_close;
        public static final int panel_outline_topbar_title = com.welvino.merge.R.id.panel_outline_topbar_title;
        public static final int panel_filespec_top_normal = com.welvino.merge.R.id.panel_filespec_top_normal;
        public static final int panel_filespec_top_close_iv = com.welvino.merge.R.id.panel_filespec_top_close_iv;
        public static final int panel_filespec_top_clear_tv = com.welvino.merge.R.id.panel_filespec_top_clear_tv;
        public static final int panel_no_panel_topbar = com.welvino.merge.R.id.panel_no_panel_topbar;
        public static final int panel_no_panel_title = com.welvino.merge.R.id.panel_no_panel_title;
        public static final int panel_no_panel_topbar_close = com.welvino.merge.R.id.panel_no_panel_topbar_close;
        public static final int panel_bookmark_rl_top = com.welvino.merge.R.id.panel_bookmark_rl_top;
        public static final int panel_bookmark_content_root = com.welvino.merge.R.id.panel_bookmark_content_root;
        public static final int panel_bookmark_lv = com.welvino.merge.R.id.panel_bookmark_lv;
        public static final int panel_bookmark_clear = com.welvino.merge.R.id.panel_bookmark_clear;
        public static final int panel_bookmark_close = com.welvino.merge.R.id.panel_bookmark_close;
        public static final int panel_bookmark_title = com.welvino.merge.R.id.panel_bookmark_title;
        public static final int panel_nobookmark_tv = com.welvino.merge.R.id.panel_nobookmark_tv;
        public static final int panel_attachment_container = com.welvino.merge.R.id.panel_attachment_container;
        public static final int panel_content_framelayout = com.welvino.merge.R.id.panel_content_framelayout;
        public static final int panel_annot_top_close_iv = com.welvino.merge.R.id.panel_annot_top_close_iv;
        public static final int panel_annot_top_clear_tv = com.welvino.merge.R.id.panel_annot_top_clear_tv;
        public static final int panel_annot_top_normal = com.welvino.merge.R.id.panel_annot_top_normal;
        public static final int panel_item_fileattachment_icon = com.welvino.merge.R.id.panel_item_fileattachment_icon;
        public static final int panel_item_fileattachment_title = com.welvino.merge.R.id.panel_item_fileattachment_title;
        public static final int panel_item_fileattachment_more = com.welvino.merge.R.id.panel_item_fileattachment_more;
        public static final int panel_item_fileattachment_desc = com.welvino.merge.R.id.panel_item_fileattachment_desc;
        public static final int panel_more_tv_desc = com.welvino.merge.R.id.panel_more_tv_desc;
        public static final int panel_more_tv_save = com.welvino.merge.R.id.panel_more_tv_save;
        public static final int panel_more_tv_delete = com.welvino.merge.R.id.panel_more_tv_delete;
        public static final int panel_item_fileattachment_date_size = com.welvino.merge.R.id.panel_item_fileattachment_date_size;
        public static final int panel_item_fileattachment_page_flag = com.welvino.merge.R.id.panel_item_fileattachment_page_flag;
        public static final int rd_panzoom_ll_center = com.welvino.merge.R.id.rd_panzoom_ll_center;
        public static final int rd_panzoom_ll_zoomin = com.welvino.merge.R.id.rd_panzoom_ll_zoomin;
        public static final int rd_panzoom_ll_zoomout = com.welvino.merge.R.id.rd_panzoom_ll_zoomout;
        public static final int rd_panzoom_ll_bottom = com.welvino.merge.R.id.rd_panzoom_ll_bottom;
        public static final int rd_panzoom_ll_prevpage = com.welvino.merge.R.id.rd_panzoom_ll_prevpage;
        public static final int rd_panzoom_ll_nextpage = com.welvino.merge.R.id.rd_panzoom_ll_nextpage;
        public static final int rd_panzoom_ll_zoom = com.welvino.merge.R.id.rd_panzoom_ll_zoom;
        public static final int rd_panel_item_more = com.welvino.merge.R.id.rd_panel_item_more;
        public static final int rd_panel_annot_item_more = com.welvino.merge.R.id.rd_panel_annot_item_more;
        public static final int rd_annot_item_moreview = com.welvino.merge.R.id.rd_annot_item_moreview;
        public static final int rd_bookmark_item_moreView = com.welvino.merge.R.id.rd_bookmark_item_moreView;
        public static final int rd_bookmark_item_rename = com.welvino.merge.R.id.rd_bookmark_item_rename;
        public static final int rd_bookmark_item_delete = com.welvino.merge.R.id.rd_bookmark_item_delete;
        public static final int rd_annot_item_comment = com.welvino.merge.R.id.rd_annot_item_comment;
        public static final int rd_annot_item_delete = com.welvino.merge.R.id.rd_annot_item_delete;
        public static final int rd_annot_relist_item_moreview = com.welvino.merge.R.id.rd_annot_relist_item_moreview;
        public static final int rd_search_content_rl = com.welvino.merge.R.id.rd_search_content_rl;
        public static final int rd_search_item_content_ll = com.welvino.merge.R.id.rd_search_item_content_ll;
        public static final int rd_screen_lock_imageview = com.welvino.merge.R.id.rd_screen_lock_imageview;
        public static final int rd_screen_lock_listview = com.welvino.merge.R.id.rd_screen_lock_listview;
        public static final int rd_screen_lock_textview = com.welvino.merge.R.id.rd_screen_lock_textview;
        public static final int rd_bookmark_item_date = com.welvino.merge.R.id.rd_bookmark_item_date;
        public static final int rd_bookmark_item_content = com.welvino.merge.R.id.rd_bookmark_item_content;
        public static final int rd_bookmark_item_content_edit = com.welvino.merge.R.id.rd_bookmark_item_content_edit;
        public static final int rd_annot_item_stamp_gridview = com.welvino.merge.R.id.rd_annot_item_stamp_gridview;
        public static final int resource_black_view = com.welvino.merge.R.id.resource_black_view;
        public static final int rd_gotopage_edit_clear = com.welvino.merge.R.id.rd_gotopage_edit_clear;
        public static final int rd_gotopage_index_et = com.welvino.merge.R.id.rd_gotopage_index_et;
        public static final int rd_gotopage_open_root_layout = com.welvino.merge.R.id.rd_gotopage_open_root_layout;
        public static final int rd_gotopage_pagenumber = com.welvino.merge.R.id.rd_gotopage_pagenumber;
        public static final int rd_gotopage_pagenumber_current = com.welvino.merge.R.id.rd_gotopage_pagenumber_current;
        public static final int rd_gotopage_pagenumber_total = com.welvino.merge.R.id.rd_gotopage_pagenumber_total;
        public static final int rd_jumppage_next = com.welvino.merge.R.id.rd_jumppage_next;
        public static final int rd_jumppage_previous = com.welvino.merge.R.id.rd_jumppage_previous;
        public static final int rd_gotopage_toast_tv = com.welvino.merge.R.id.rd_gotopage_toast_tv;
        public static final int rd_gotopage_togo_iv = com.welvino.merge.R.id.rd_gotopage_togo_iv;
        public static final int readView = com.welvino.merge.R.id.readView;
        public static final int pdfViewCtrl = com.welvino.merge.R.id.pdfViewCtrl;
        public static final int positiveButton = com.welvino.merge.R.id.positiveButton;
        public static final int negativeButton = com.welvino.merge.R.id.negativeButton;
        public static final int right = com.welvino.merge.R.id.right;
        public static final int player_sb = com.welvino.merge.R.id.player_sb;
        public static final int play_ib = com.welvino.merge.R.id.play_ib;
        public static final int rl = com.welvino.merge.R.id.rl;
        public static final int reder_viewpager_cb = com.welvino.merge.R.id.reder_viewpager_cb;
        public static final int photo_view = com.welvino.merge.R.id.photo_view;
        public static final int progress_bar = com.welvino.merge.R.id.progress_bar;
        public static final int pro_load = com.welvino.merge.R.id.pro_load;
        public static final int none = com.welvino.merge.R.id.none;
        public static final int mt_tv_distance = com.welvino.merge.R.id.mt_tv_distance;
        public static final int mt_tv_callout = com.welvino.merge.R.id.mt_tv_callout;
        public static final int mt_tv_image = com.welvino.merge.R.id.mt_tv_image;
        public static final int mt_ll_typewriter = com.welvino.merge.R.id.mt_ll_typewriter;
        public static final int mt_ll_text_markup = com.welvino.merge.R.id.mt_ll_text_markup;
        public static final int mt_tv_typewriter = com.welvino.merge.R.id.mt_tv_typewriter;
        public static final int mt_tv_note = com.welvino.merge.R.id.mt_tv_note;
        public static final int mt_tv_textbox = com.welvino.merge.R.id.mt_tv_textbox;
        public static final int mt_tv_fileattach = com.welvino.merge.R.id.mt_tv_fileattach;
        public static final int mt_tv_stamp = com.welvino.merge.R.id.mt_tv_stamp;
        public static final int mt_ll_textbox = com.welvino.merge.R.id.mt_ll_textbox;
        public static final int mt_ll_stamp = com.welvino.merge.R.id.mt_ll_stamp;
        public static final int mt_ll_parent_markup = com.welvino.merge.R.id.mt_ll_parent_markup;
        public static final int mt_ll_parent_drawing = com.welvino.merge.R.id.mt_ll_parent_drawing;
        public static final int mt_ll_parent_others = com.welvino.merge.R.id.mt_ll_parent_others;
        public static final int publish_time = com.welvino.merge.R.id.publish_time;
        public static final int res_root = com.welvino.merge.R.id.res_root;
        public static final int published_time = com.welvino.merge.R.id.published_time;
        public static final int res_count = com.welvino.merge.R.id.res_count;
        public static final int publisher = com.welvino.merge.R.id.publisher;
        public static final int res_size = com.welvino.merge.R.id.res_size;
        public static final int ps_cloud_iv = com.welvino.merge.R.id.ps_cloud_iv;
        public static final int number_bar_pep = com.welvino.merge.R.id.number_bar_pep;
        public static final int pep_float_pen_fun = com.welvino.merge.R.id.pep_float_pen_fun;
        public static final int pep_float_light_fun = com.welvino.merge.R.id.pep_float_light_fun;
        public static final int pep_float_show_annot = com.welvino.merge.R.id.pep_float_show_annot;
        public static final int pep_float_show_diy = com.welvino.merge.R.id.pep_float_show_diy;
        public static final int pb_font_select_title = com.welvino.merge.R.id.pb_font_select_title;
        public static final int pb_iv_fontstyle_back = com.welvino.merge.R.id.pb_iv_fontstyle_back;
        public static final int pb_tv_lineWidthTitle = com.welvino.merge.R.id.pb_tv_lineWidthTitle;
        public static final int pb_tv_lineWidth_size = com.welvino.merge.R.id.pb_tv_lineWidth_size;
        public static final int pb_tv_opacityTitle = com.welvino.merge.R.id.pb_tv_opacityTitle;
        public static final int pb_scale_title = com.welvino.merge.R.id.pb_scale_title;
        public static final int pb_scale_switch = com.welvino.merge.R.id.pb_scale_switch;
        public static final int pb_scale_content = com.welvino.merge.R.id.pb_scale_content;
        public static final int pb_scale_percent = com.welvino.merge.R.id.pb_scale_percent;
        public static final int pb_scale_switch_ll = com.welvino.merge.R.id.pb_scale_switch_ll;
        public static final int pb_tv_borderStyleTitle = com.welvino.merge.R.id.pb_tv_borderStyleTitle;
        public static final int pb_tv_colorTitle = com.welvino.merge.R.id.pb_tv_colorTitle;
        public static final int pb_tv_distance = com.welvino.merge.R.id.pb_tv_distance;
        public static final int pb_tv_fontStyleTitle = com.welvino.merge.R.id.pb_tv_fontStyleTitle;
        public static final int pb_ll_title_checks = com.welvino.merge.R.id.pb_ll_title_checks;
        public static final int pb_tv_rotationTitle = com.welvino.merge.R.id.pb_tv_rotationTitle;
        public static final int pb_btn_rotation_0 = com.welvino.merge.R.id.pb_btn_rotation_0;
        public static final int pb_btn_rotation_90 = com.welvino.merge.R.id.pb_btn_rotation_90;
        public static final int pb_btn_rotation_180 = com.welvino.merge.R.id.pb_btn_rotation_180;
        public static final int pb_btn_rotation_270 = com.welvino.merge.R.id.pb_btn_rotation_270;
        public static final int pb_separator_iv = com.welvino.merge.R.id.pb_separator_iv;
        public static final int pb_ll_opacity = com.welvino.merge.R.id.pb_ll_opacity;
        public static final int pb_ll_borderStyle = com.welvino.merge.R.id.pb_ll_borderStyle;
        public static final int pb_ll_fontStyle = com.welvino.merge.R.id.pb_ll_fontStyle;
        public static final int pb_ll_colors_viewpager = com.welvino.merge.R.id.pb_ll_colors_viewpager;
        public static final int pb_ll_colors_dots = com.welvino.merge.R.id.pb_ll_colors_dots;
        public static final int pb_ll_colors_root = com.welvino.merge.R.id.pb_ll_colors_root;
        public static final int pb_ll_rotation = com.welvino.merge.R.id.pb_ll_rotation;
        public static final int pb_img_lineWidth_mypic = com.welvino.merge.R.id.pb_img_lineWidth_mypic;
        public static final int pb_tv_font = com.welvino.merge.R.id.pb_tv_font;
        public static final int pb_tv_fontSize = com.welvino.merge.R.id.pb_tv_fontSize;
        public static final int pb_tv_fontSizeItem = com.welvino.merge.R.id.pb_tv_fontSizeItem;
        public static final int pb_iv_fontSizeItem_selected = com.welvino.merge.R.id.pb_iv_fontSizeItem_selected;
        public static final int pb_lv_font = com.welvino.merge.R.id.pb_lv_font;
        public static final int pb_tv_fontItem = com.welvino.merge.R.id.pb_tv_fontItem;
        public static final int pb_iv_fontItem_selected = com.welvino.merge.R.id.pb_iv_fontItem_selected;
        public static final int pb_ll_top = com.welvino.merge.R.id.pb_ll_top;
        public static final int pb_ll_content = com.welvino.merge.R.id.pb_ll_content;
        public static final int pb_iv_title_shadow = com.welvino.merge.R.id.pb_iv_title_shadow;
        public static final int pb_ll_distance = com.welvino.merge.R.id.pb_ll_distance;
        public static final int pb_tv_distance_unit_1 = com.welvino.merge.R.id.pb_tv_distance_unit_1;
        public static final int pb_tv_distance_unit_1_value = com.welvino.merge.R.id.pb_tv_distance_unit_1_value;
        public static final int pb_tv_distance_unit_2 = com.welvino.merge.R.id.pb_tv_distance_unit_2;
        public static final int pb_tv_distance_unit_2_value = com.welvino.merge.R.id.pb_tv_distance_unit_2_value;
        public static final int pb_iv_typePic = com.welvino.merge.R.id.pb_iv_typePic;
        public static final int pb_tv_typeName = com.welvino.merge.R.id.pb_tv_typeName;
        public static final int pb_topTitle_ll = com.welvino.merge.R.id.pb_topTitle_ll;
        public static final int pb_tv_type_tag = com.welvino.merge.R.id.pb_tv_type_tag;
        public static final int pb_ll_tabContents = com.welvino.merge.R.id.pb_ll_tabContents;
        public static final int pb_ll_titles = com.welvino.merge.R.id.pb_ll_titles;
        public static final int pb_load = com.welvino.merge.R.id.pb_load;

        public static final int tips = com.welvino.merge.R.id.tips;
        public static final int tipTextView = com.welvino.merge.R.id.tipTextView;
        public static final int view_error_btn_retry = com.welvino.merge.R.id.view_error_btn_retry;
        public static final int view_error_imageView = com.welvino.merge.R.id.view_error_imageView;
        public static final int view_error_txt = com.welvino.merge.R.id.view_error_txt;
        public static final int viewPager_pep = com.welvino.merge.R.id.viewPager_pep;
        public static final int view_image_photo_view_pep = com.welvino.merge.R.id.view_image_photo_view_pep;
        public static final int view_image_progress_pep = com.welvino.merge.R.id.view_image_progress_pep;
        public static final int tv_grad = com.welvino.merge.R.id.tv_grad;
        public static final int tv_light_finish = com.welvino.merge.R.id.tv_light_finish;
        public static final int tv_index = com.welvino.merge.R.id.tv_index;
        public static final int tv_cancel_pen = com.welvino.merge.R.id.tv_cancel_pen;
        public static final int tv_start = com.welvino.merge.R.id.tv_start;
        public static final int tv_end = com.welvino.merge.R.id.tv_end;
        public static final int tv_confirm_pep = com.welvino.merge.R.id.tv_confirm_pep;
        public static final int tv_selected_chapter_info = com.welvino.merge.R.id.tv_selected_chapter_info;
        public static final int tv_ed = com.welvino.merge.R.id.tv_ed;
        public static final int tv_empty = com.welvino.merge.R.id.tv_empty;
        public static final int tv_pen_finish = com.welvino.merge.R.id.tv_pen_finish;
        public static final int wait_progress_bar = com.welvino.merge.R.id.wait_progress_bar;
        public static final int update_msg = com.welvino.merge.R.id.update_msg;
        public static final int tv = com.welvino.merge.R.id.tv;
        public static final int tv1 = com.welvino.merge.R.id.tv1;
        public static final int tv_my = com.welvino.merge.R.id.tv_my;
        public static final int tv_pub = com.welvino.merge.R.id.tv_pub;
        public static final int vp = com.welvino.merge.R.id.vp;
        public static final int tv_line = com.welvino.merge.R.id.tv_line;
        public static final int tv_take_photo = com.welvino.merge.R.id.tv_take_photo;
        public static final int tv_album = com.welvino.merge.R.id.tv_album;
        public static final int tv_cancle = com.welvino.merge.R.id.tv_cancle;
        public static final int thumbnailist = com.welvino.merge.R.id.thumbnailist;
        public static final int thumbnail_rotate_acw = com.welvino.merge.R.id.thumbnail_rotate_acw;
        public static final int thumbnail_rotate_cw = com.welvino.merge.R.id.thumbnail_rotate_cw;
        public static final int thumbnail_insert_right = com.welvino.merge.R.id.thumbnail_insert_right;
        public static final int thumbnail_select_view = com.welvino.merge.R.id.thumbnail_select_view;
        public static final int view_title_add = com.welvino.merge.R.id.view_title_add;
        public static final int tv_sub = com.welvino.merge.R.id.tv_sub;
        public static final int tv_pageIndex = com.welvino.merge.R.id.tv_pageIndex;
        public static final int tv_tips = com.welvino.merge.R.id.tv_tips;
        public static final int tv_title = com.welvino.merge.R.id.tv_title;
        public static final int top_ll_left = com.welvino.merge.R.id.top_ll_left;
        public static final int top_iv_clear = com.welvino.merge.R.id.top_iv_clear;
        public static final int top_title_crop = com.welvino.merge.R.id.top_title_crop;
        public static final int top_et_content = com.welvino.merge.R.id.top_et_content;
        public static final int top_ll_shadow = com.welvino.merge.R.id.top_ll_shadow;
        public static final int top_bt_nocrop = com.welvino.merge.R.id.top_bt_nocrop;
        public static final int top_bt_cancel = com.welvino.merge.R.id.top_bt_cancel;
        public static final int top_bt_crop = com.welvino.merge.R.id.top_bt_crop;
        public static final int tv_read_tblist = com.welvino.merge.R.id.tv_read_tblist;
        public static final int tv_read_search = com.welvino.merge.R.id.tv_read_search;
        public static final int tv_read_share = com.welvino.merge.R.id.tv_read_share;
        public static final int title_tv = com.welvino.merge.R.id.title_tv;
        public static final int tv_pageindex = com.welvino.merge.R.id.tv_pageindex;
        public static final int tv_line1 = com.welvino.merge.R.id.tv_line1;
        public static final int tv_name = com.welvino.merge.R.id.tv_name;
        public static final int tv_addres = com.welvino.merge.R.id.tv_addres;
        public static final int tv_line2 = com.welvino.merge.R.id.tv_line2;
        public static final int tv_downLoad = com.welvino.merge.R.id.tv_downLoad;
        public static final int toptoolbar = com.welvino.merge.R.id.toptoolbar;
        public static final int title = com.welvino.merge.R.id.title;
        public static final int tv_openres = com.welvino.merge.R.id.tv_openres;
        public static final int tv_content = com.welvino.merge.R.id.tv_content;
        public static final int tv_resource_desc = com.welvino.merge.R.id.tv_resource_desc;
        public static final int tv_chapter = com.welvino.merge.R.id.tv_chapter;
        public static final int tv_resource_size = com.welvino.merge.R.id.tv_resource_size;
        public static final int tv_book_size = com.welvino.merge.R.id.tv_book_size;
        public static final int tv_res_type = com.welvino.merge.R.id.tv_res_type;
        public static final int tv_look = com.welvino.merge.R.id.tv_look;
        public static final int tv_res_format = com.welvino.merge.R.id.tv_res_format;
        public static final int up = com.welvino.merge.R.id.up;
        public static final int top = com.welvino.merge.R.id.top;
        public static final int topToolView = com.welvino.merge.R.id.topToolView;
        public static final int view_popwindow_perant = com.welvino.merge.R.id.view_popwindow_perant;
        public static final int view_popwindow_view = com.welvino.merge.R.id.view_popwindow_view;
        public static final int tv_myresource_title = com.welvino.merge.R.id.tv_myresource_title;
        public static final int tv_progress = com.welvino.merge.R.id.tv_progress;
        public static final int tv_print_tip = com.welvino.merge.R.id.tv_print_tip;
        public static final int tv_complete = com.welvino.merge.R.id.tv_complete;
	}

/**
 * Aliases of the resource ids defined in com.welvino.merge.R.
 */
    public static final class drawable {
        public static final int toolbar_shadow_top = com.welvino.merge.R.drawable.toolbar_shadow_top;
        public static final int rd_annot_create_ok_selector = com.welvino.merge.R.drawable.rd_annot_create_ok_selector;
        public static final int rd_annot_create_continuously_true_selector = com.welvino.merge.R.drawable.rd_annot_create_continuously_true_selector;
        public static final int rd_annot_create_continuously_false_selector = com.welvino.merge.R.drawable.rd_annot_create_continuously_false_selector;
        public static final int activation = com.welvino.merge.R.drawable.activation;
        public static final int add = com.welvino.merge.R.drawable.add;
        public static final int add_click = com.welvino.merge.R.drawable.add_click;
        public static final int add_p = com.welvino.merge.R.drawable.add_p;
        public static final int add_p_selector = com.welvino.merge.R.drawable.add_p_selector;
        public static final int add_selector = com.welvino.merge.R.drawable.add_selector;
        public static final int am_popup_bg = com.welvino.merge.R.drawable.am_popup_bg;
        public static final int am_tv_bg_selector = com.welvino.merge.R.drawable.am_tv_bg_selector;
        public static final int annot_callout_normal = com.welvino.merge.R.drawable.annot_callout_normal;
        public static final int annot_callout_pressed = com.welvino.merge.R.drawable.annot_callout_pressed;
        public static final int annot_callout_push = com.welvino.merge.R.drawable.annot_callout_push;
        public static final int annot_callout_selector = com.welvino.merge.R.drawable.annot_callout_selector;
        public static final int annot_circle_normal = com.welvino.merge.R.drawable.annot_circle_normal;
        public static final int annot_circle_pressed = com.welvino.merge.R.drawable.annot_circle_pressed;
        public static final int annot_circle_push = com.welvino.merge.R.drawable.annot_circle_push;
        public static final int annot_circle_selector = com.welvino.merge.R.drawable.annot_circle_selector;
        public static final int annot_continue_create_background = com.welvino.merge.R.drawable.annot_continue_create_background;
        public static final int annot_distance_selector = com.welvino.merge.R.drawable.annot_distance_selector;
        public static final int annot_fileattachment_normal = com.welvino.merge.R.drawable.annot_fileattachment_normal;
        public static final int annot_fileattachment_pressed = com.welvino.merge.R.drawable.annot_fileattachment_pressed;
        public static final int annot_fileattachment_selector = com.welvino.merge.R.drawable.annot_fileattachment_selector;
        public static final int annot_highlight_normal = com.welvino.merge.R.drawable.annot_highlight_normal;
        public static final int annot_highlight_pressed = com.welvino.merge.R.drawable.annot_highlight_pressed;
        public static final int annot_highlight_selector = com.welvino.merge.R.drawable.annot_highlight_selector;
        public static final int annot_image_normal = com.welvino.merge.R.drawable.annot_image_normal;
        public static final int annot_image_pressed = com.welvino.merge.R.drawable.annot_image_pressed;
        public static final int annot_image_selector = com.welvino.merge.R.drawable.annot_image_selector;
        public static final int annot_insert_selector = com.welvino.merge.R.drawable.annot_insert_selector;
        public static final int annot_pencil_selector = com.welvino.merge.R.drawable.annot_pencil_selector;
        public static final int annot_polygon_normal = com.welvino.merge.R.drawable.annot_polygon_normal;
        public static final int annot_polygon_pressed = com.welvino.merge.R.drawable.annot_polygon_pressed;
        public static final int annot_polygon_push = com.welvino.merge.R.drawable.annot_polygon_push;
        public static final int annot_polygon_selector = com.welvino.merge.R.drawable.annot_polygon_selector;
        public static final int annot_polygoncloud_normal = com.welvino.merge.R.drawable.annot_polygoncloud_normal;
        public static final int annot_polygoncloud_pressed = com.welvino.merge.R.drawable.annot_polygoncloud_pressed;
        public static final int annot_polygoncloud_push = com.welvino.merge.R.drawable.annot_polygoncloud_push;
        public static final int annot_polygoncloud_selector = com.welvino.merge.R.drawable.annot_polygoncloud_selector;
        public static final int annot_polyline_normal = com.welvino.merge.R.drawable.annot_polyline_normal;
        public static final int annot_polyline_pressed = com.welvino.merge.R.drawable.annot_polyline_pressed;
        public static final int annot_polyline_selector = com.welvino.merge.R.drawable.annot_polyline_selector;
        public static final int annot_propertycircleitem_normal = com.welvino.merge.R.drawable.annot_propertycircleitem_normal;
        public static final int annot_propertycircleitem_pressed = com.welvino.merge.R.drawable.annot_propertycircleitem_pressed;
        public static final int annot_propertycircleitem_selector = com.welvino.merge.R.drawable.annot_propertycircleitem_selector;
        public static final int annot_redo_enabled = com.welvino.merge.R.drawable.annot_redo_enabled;
        public static final int annot_redo_normal = com.welvino.merge.R.drawable.annot_redo_normal;
        public static final int annot_redo_pressed = com.welvino.merge.R.drawable.annot_redo_pressed;
        public static final int annot_replace_selector = com.welvino.merge.R.drawable.annot_replace_selector;
        public static final int annot_reply_item_add_selector = com.welvino.merge.R.drawable.annot_reply_item_add_selector;
        public static final int annot_reply_item_minus_selector = com.welvino.merge.R.drawable.annot_reply_item_minus_selector;
        public static final int annot_reply_list_add = com.welvino.merge.R.drawable.annot_reply_list_add;
        public static final int annot_reply_list_add_pressed = com.welvino.merge.R.drawable.annot_reply_list_add_pressed;
        public static final int annot_reply_list_minus = com.welvino.merge.R.drawable.annot_reply_list_minus;
        public static final int annot_reply_list_minus_pressed = com.welvino.merge.R.drawable.annot_reply_list_minus_pressed;
        public static final int annot_reply_selector = com.welvino.merge.R.drawable.annot_reply_selector;
        public static final int annot_sqg_normal = com.welvino.merge.R.drawable.annot_sqg_normal;
        public static final int annot_sqg_pressed = com.welvino.merge.R.drawable.annot_sqg_pressed;
        public static final int annot_sqg_selector = com.welvino.merge.R.drawable.annot_sqg_selector;
        public static final int annot_square_normal = com.welvino.merge.R.drawable.annot_square_normal;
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
        public static final int _feature_annot_stamp_signherestamps = com.welvino.merge.R.drawable._feature_annot_stamp_signherestamps;
        public static final int _feature_annot_stamp_signherestamps_pressed = com.welvino.merge.R.drawable._feature_annot_stamp_signherestamps_pressed;
        public static final int _feature_annot_stamp_signherestamps_selector = com.welvino.merge.R.drawable._feature_annot_stamp_signherestamps_selector;
        public static final int _feature_annot_stamp_standardstamps = com.welvino.merge.R.drawable._feature_annot_stamp_standardstamps;
        public static final int _feature_annot_stamp_standardstamps_pressed = com.welvino.merge.R.drawable._feature_annot_stamp_standardstamps_pressed;
        public static final int _feature_annot_stamp_standardstamps_selector = com.welvino.merge.R.drawable._feature_annot_stamp_standardstamps_selector;
        public static final int _feature_annot_stamp_dynamicstamps = com.welvino.merge.R.drawable._feature_annot_stamp_dynamicstamps;
        public static final int _feature_annot_stamp_dynamicstamps_pressed = com.welvino.merge.R.drawable._feature_annot_stamp_dynamicstamps_pressed;
        public static final int _feature_annot_stamp_dynamicstamps_selector = com.welvino.merge.R.drawable._feature_annot_stamp_dynamicstamps_selector;
        public static final int _feature_annot_stamp_moretools = com.welvino.merge.R.drawable._feature_annot_stamp_moretools;
        public static final int _feature_annot_stamp_moretools_pressed = com.welvino.merge.R.drawable._feature_annot_stamp_moretools_pressed;
        public static final int _feature_annot_stamp_selectrect = com.welvino.merge.R.drawable._feature_annot_stamp_selectrect;
        public static final int _feature_annot_stamp_style0 = com.welvino.merge.R.drawable._feature_annot_stamp_style0;
        public static final int _feature_annot_stamp_style1 = com.welvino.merge.R.drawable._feature_annot_stamp_style1;
        public static final int _feature_annot_stamp_style10 = com.welvino.merge.R.drawable._feature_annot_stamp_style10;
        public static final int _feature_annot_stamp_style11 = com.welvino.merge.R.drawable._feature_annot_stamp_style11;
        public static final int _feature_annot_stamp_style12 = com.welvino.merge.R.drawable._feature_annot_stamp_style12;
        public static final int _feature_annot_stamp_style13 = com.welvino.merge.R.drawable._feature_annot_stamp_style13;
        public static final int _feature_annot_stamp_style14 = com.welvino.merge.R.drawable._feature_annot_stamp_style14;
        public static final int _feature_annot_stamp_style15 = com.welvino.merge.R.drawable._feature_annot_stamp_style15;
        public static final int _feature_annot_stamp_style16 = com.welvino.merge.R.drawable._feature_annot_stamp_style16;
        public static final int _feature_annot_stamp_style17 = com.welvino.merge.R.drawable._feature_annot_stamp_style17;
        public static final int _feature_annot_stamp_style18 = com.welvino.merge.R.drawable._feature_annot_stamp_style18;
        public static final int _feature_annot_stamp_style19 = com.welvino.merge.R.drawable._feature_annot_stamp_style19;
        public static final int _feature_annot_stamp_style2 = com.welvino.merge.R.drawable._feature_annot_stamp_style2;
        public static final int _feature_annot_stamp_style20 = com.welvino.merge.R.drawable._feature_annot_stamp_style20;
        public static final int _feature_annot_stamp_style21 = com.welvino.merge.R.drawable._feature_annot_stamp_style21;
        public static final int _feature_annot_stamp_style3 = com.welvino.merge.R.drawable._feature_annot_stamp_style3;
        public static final int _feature_annot_stamp_style4 = com.welvino.merge.R.drawable._feature_annot_stamp_style4;
        public static final int _feature_annot_stamp_style5 = com.welvino.merge.R.drawable._feature_annot_stamp_style5;
        public static final int _feature_annot_stamp_style6 = com.welvino.merge.R.drawable._feature_annot_stamp_style6;
        public static final int _feature_annot_stamp_style7 = com.welvino.merge.R.drawable._feature_annot_stamp_style7;
        public static final int _feature_annot_stamp_style8 = com.welvino.merge.R.drawable._feature_annot_stamp_style8;
        public static final int _feature_annot_stamp_style9 = com.welvino.merge.R.drawable._feature_annot_stamp_style9;
        public static final int _feature_mt_iv_stamp_selector = com.welvino.merge.R.drawable._feature_mt_iv_stamp_selector;
        public static final int _50200_rd_attachment_item_save_selector = com.welvino.merge.R.drawable._50200_rd_attachment_item_save_selector;
        public static final int _50200_rv_panle_save = com.welvino.merge.R.drawable._50200_rv_panle_save;
        public static final int _50200_rv_panle_save_pressed = com.welvino.merge.R.drawable._50200_rv_panle_save_pressed;

// Drawable constants that forward to the matching resources in the merged application's R class.
		/**
		 * @hide
		 */
		public static final int ml_iv_circle_bg_selector = com.welvino.merge.R.drawable.ml_iv_circle_bg_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_conpage_pad = com.welvino.merge.R.drawable.ml_iv_conpage_pad;
		/**
		 * @hide
		 */
		public static final int ml_iv_conpage_pad_checked = com.welvino.merge.R.drawable.ml_iv_conpage_pad_checked;
		/**
		 * @hide
		 */
		public static final int ml_iv_conpage_pad_checked_selector = com.welvino.merge.R.drawable.ml_iv_conpage_pad_checked_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_conpage_pad_pressed = com.welvino.merge.R.drawable.ml_iv_conpage_pad_pressed;
		/**
		 * @hide
		 */
		public static final int ml_iv_conpage_pad_selector = com.welvino.merge.R.drawable.ml_iv_conpage_pad_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_coverpage_check = com.welvino.merge.R.drawable.ml_iv_coverpage_check;
		/**
		 * @hide
		 */
		public static final int ml_iv_coverpage_normal = com.welvino.merge.R.drawable.ml_iv_coverpage_normal;
		/**
		 * @hide
		 */
		public static final int ml_iv_coverpage_pressed = com.welvino.merge.R.drawable.ml_iv_coverpage_pressed;
		/**
		 * @hide
		 */
		public static final int ml_iv_coverpage_selector = com.welvino.merge.R.drawable.ml_iv_coverpage_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_cover_checked_selector = com.welvino.merge.R.drawable.ml_iv_cover_checked_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_crop = com.welvino.merge.R.drawable.ml_iv_crop;
		/**
		 * @hide
		 */
		public static final int ml_iv_crop_checked = com.welvino.merge.R.drawable.ml_iv_crop_checked;
		/**
		 * @hide
		 */
		public static final int ml_iv_crop_checked_selector = com.welvino.merge.R.drawable.ml_iv_crop_checked_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_crop_pressed = com.welvino.merge.R.drawable.ml_iv_crop_pressed;
		/**
		 * @hide
		 */
		public static final int ml_iv_crop_selector = com.welvino.merge.R.drawable.ml_iv_crop_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_facingmode_check = com.welvino.merge.R.drawable.ml_iv_facingmode_check;
		/**
		 * @hide
		 */
		public static final int ml_iv_facingmode_normal = com.welvino.merge.R.drawable.ml_iv_facingmode_normal;
		/**
		 * @hide
		 */
		public static final int ml_iv_facingmode_pressed = com.welvino.merge.R.drawable.ml_iv_facingmode_pressed;
		/**
		 * @hide
		 */
		public static final int ml_iv_facingmode_selector = com.welvino.merge.R.drawable.ml_iv_facingmode_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_facming_checked_selector = com.welvino.merge.R.drawable.ml_iv_facming_checked_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_lockscreen = com.welvino.merge.R.drawable.ml_iv_lockscreen;
		/**
		 * @hide
		 */
		public static final int ml_iv_lockscreen_checked = com.welvino.merge.R.drawable.ml_iv_lockscreen_checked;
		/**
		 * @hide
		 */
		public static final int ml_iv_lockscreen_checked_selector = com.welvino.merge.R.drawable.ml_iv_lockscreen_checked_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_lockscreen_pressed = com.welvino.merge.R.drawable.ml_iv_lockscreen_pressed;
		/**
		 * @hide
		 */
		public static final int ml_iv_lockscreen_selector = com.welvino.merge.R.drawable.ml_iv_lockscreen_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_panzoom = com.welvino.merge.R.drawable.ml_iv_panzoom;
		/**
		 * @hide
		 */
		public static final int ml_iv_panzoom_pressed = com.welvino.merge.R.drawable.ml_iv_panzoom_pressed;
		/**
		 * @hide
		 */
		public static final int ml_iv_panzoom_selector = com.welvino.merge.R.drawable.ml_iv_panzoom_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_reflow = com.welvino.merge.R.drawable.ml_iv_reflow;
		/**
		 * @hide
		 */
		public static final int ml_iv_reflow_pressed = com.welvino.merge.R.drawable.ml_iv_reflow_pressed;
		/**
		 * @hide
		 */
		public static final int ml_iv_reflow_selector = com.welvino.merge.R.drawable.ml_iv_reflow_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_singlepage_pad = com.welvino.merge.R.drawable.ml_iv_singlepage_pad;
		/**
		 * @hide
		 */
		public static final int ml_iv_singlepage_pad_checked = com.welvino.merge.R.drawable.ml_iv_singlepage_pad_checked;
		/**
		 * @hide
		 */
		public static final int ml_iv_singlepage_pad_checked_selector = com.welvino.merge.R.drawable.ml_iv_singlepage_pad_checked_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_singlepage_pad_pressed = com.welvino.merge.R.drawable.ml_iv_singlepage_pad_pressed;
		/**
		 * @hide
		 */
		public static final int ml_iv_singlepage_pad_selector = com.welvino.merge.R.drawable.ml_iv_singlepage_pad_selector;
		/**
		 * @hide
		 */
		public static final int ml_iv_thumbnail_pad = com.welvino.merge.R.drawable.ml_iv_thumbnail_pad;
		/**
		 * @hide
		 */
		public static final int ml_iv_thumbnail_pad_pressed = com.welvino.merge.R.drawable.ml_iv_thumbnail_pad_pressed;
		/**
		 * @hide
		 */
		public static final int ml_iv_thumbnail_pad_selector = com.welvino.merge.R.drawable.ml_iv_thumbnail_pad_selector;
		/**
		 * @hide
		 */
		public static final int ml_light_big = com.welvino.merge.R.drawable.ml_light_big;
		/**
		 * @hide
		 */
		public static final int ml_light_big_pressed = com.welvino.merge.R.drawable.ml_light_big_pressed;
		/**
		 * @hide
		 */
		public static final int ml_light_small = com.welvino.merge.R.drawable.ml_light_small;
		/**
		 * @hide
		 */
		public static final int ml_light_small_pressed = com.welvino.merge.R.drawable.ml_light_small_pressed;
		/**
		 * @hide
		 */
		public static final int ml_seekbar_bg = com.welvino.merge.R.drawable.ml_seekbar_bg;
		/**
		 * @hide
		 */
		public static final int ml_seekbar_bt = com.welvino.merge.R.drawable.ml_seekbar_bt;
		/**
		 * @hide
		 */
		public static final int ml_seekbar_bt_pressed = com.welvino.merge.R.drawable.ml_seekbar_bt_pressed;
		/**
		 * @hide
		 */
		public static final int ml_seekbar_thumb_bt_selector = com.welvino.merge.R.drawable.ml_seekbar_thumb_bt_selector;
		/**
		 * @hide
		 */
		public static final int ml_seekbar_unenable_bg = com.welvino.merge.R.drawable.ml_seekbar_unenable_bg;
		/**
		 * @hide
		 */
		public static final int ml_top_tv_bg = com.welvino.merge.R.drawable.ml_top_tv_bg;
		/**
		 * @hide
		 */
		public static final int ml_top_tv_bg_checked = com.welvino.merge.R.drawable.ml_top_tv_bg_checked;
		/**
		 * @hide
		 */
		public static final int ml_tv_top_bg_selector = com.welvino.merge.R.drawable.ml_tv_top_bg_selector;
		/**
		 * @hide
		 */
		public static final int more = com.welvino.merge.R.drawable.more;
		/**
		 * @hide
		 */
		public static final int mt_iv_arrow = com.welvino.merge.R.drawable.mt_iv_arrow;
		/**
		 * @hide
		 */
		public static final int mt_iv_arrow_pressed = com.welvino.merge.R.drawable.mt_iv_arrow_pressed;
		/**
		 * @hide
		 */
		public static final int mt_iv_arrow_selector = com.welvino.merge.R.drawable.mt_iv_arrow_selector;
		/**
		 * @hide
		 */
		public static final int mt_iv_insert = com.welvino.merge.R.drawable.mt_iv_insert;
		/**
		 * @hide
		 */
		public static final int mt_iv_insert_pressed = com.welvino.merge.R.drawable.mt_iv_insert_pressed;
		/**
		 * @hide
		 */
		public static final int mt_iv_line = com.welvino.merge.R.drawable.mt_iv_line;
		/**
		 * @hide
		 */
		public static final int mt_iv_line_pressed = com.welvino.merge.R.drawable.mt_iv_line_pressed;
		/**
		 * @hide
		 */
		public static final int mt_iv_line_selector = com.welvino.merge.R.drawable.mt_iv_line_selector;
		/**
		 * @hide
		 */
		public static final int mt_iv_note = com.welvino.merge.R.drawable.mt_iv_note;
		/**
		 * @hide
		 */
		public static final int mt_iv_note_pressed = com.welvino.merge.R.drawable.mt_iv_note_pressed;
		/**
		 * @hide
		 */
		public static final int mt_iv_note_selector = com.welvino.merge.R.drawable.mt_iv_note_selector;
		/**
		 * @hide
		 */
		public static final int mt_iv_pencil = com.welvino.merge.R.drawable.mt_iv_pencil;
		/**
		 * @hide
		 */
		public static final int mt_iv_pencil_pressed = com.welvino.merge.R.drawable.mt_iv_pencil_pressed;
		/**
		 * @hide
		 */
		public static final int mt_iv_pencil_selector = com.welvino.merge.R.drawable.mt_iv_pencil_selector;
		/**
		 * @hide
		 */
		public static final int mt_iv_replace = com.welvino.merge.R.drawable.mt_iv_replace;
		/**
		 * @hide
		 */
		public static final int mt_iv_replace_pressed = com.welvino.merge.R.drawable.mt_iv_replace_pressed;
		/**
		 * @hide
		 */
		public static final int mt_more = com.welvino.merge.R.drawable.mt_more;
		/**
		 * @hide
		 */
		public static final int mt_more_pressed = com.welvino.merge.R.drawable.mt_more_pressed;
		/**
		 * @hide
		 */
		public static final int mt_more_selector = com.welvino.merge.R.drawable.mt_more_selector;
		/**
		 * @hide
		 */
		public static final int music = com.welvino.merge.R.drawable.music;
		/**
		 * @hide
		 */
		public static final int normal_bg_selector = com.welvino.merge.R.drawable.normal_bg_selector;
		/**
		 * @hide
		 */
		public static final int note_icon = com.welvino.merge.R.drawable.note_icon;
		/**
		 * @hide
		 */
		public static final int nz_flash = com.welvino.merge.R.drawable.nz_flash;
		/**
		 * @hide
		 */
		public static final int nz_h5 = com.welvino.merge.R.drawable.nz_h5;
		/**
		 * @hide
		 */
		public static final int nz_other = com.welvino.merge.R.drawable.nz_other;
		/**
		 * @hide
		 */
		public static final int nz_sound = com.welvino.merge.R.drawable.nz_sound;
		/**
		 * @hide
		 */
		public static final int nz_video = com.welvino.merge.R.drawable.nz_video;
		/**
		 * @hide
		 */
		public static final int open_off = com.welvino.merge.R.drawable.open_off;
		/**
		 * @hide
		 */
		public static final int open_on = com.welvino.merge.R.drawable.open_on;
		/**
		 * @hide
		 */
		public static final int pan_zoom_border = com.welvino.merge.R.drawable.pan_zoom_border;
		/**
		 * @hide
		 */
		public static final int panel_annot_reply_normal = com.welvino.merge.R.drawable.panel_annot_reply_normal;
		/**
		 * @hide
		 */
		public static final int panel_annot_reply_pressed = com.welvino.merge.R.drawable.panel_annot_reply_pressed;
		/**
		 * @hide
		 */
		public static final int panel_bkot_item_bg = com.welvino.merge.R.drawable.panel_bkot_item_bg;
		/**
		 * @hide
		 */
		public static final int panel_outline_back = com.welvino.merge.R.drawable.panel_outline_back;
		/**
		 * @hide
		 */
		public static final int panel_outline_back_pressed = com.welvino.merge.R.drawable.panel_outline_back_pressed;
		/**
		 * @hide
		 */
		public static final int panel_outline_back_selector = com.welvino.merge.R.drawable.panel_outline_back_selector;
		/**
		 * @hide
		 */
		public static final int panel_outline_item_bg = com.welvino.merge.R.drawable.panel_outline_item_bg;
		/**
		 * @hide
		 */
		public static final int panel_outline_next = com.welvino.merge.R.drawable.panel_outline_next;
		/**
		 * @hide
		 */
		public static final int panel_outline_next_pressed = com.welvino.merge.R.drawable.panel_outline_next_pressed;
		/**
		 * @hide
		 */
		public static final int panel_readingmark_topbar_add = com.welvino.merge.R.drawable.panel_readingmark_topbar_add;
		/**
		 * @hide
		 */
		public static final int panel_readingmark_topbar_add_checked = com.welvino.merge.R.drawable.panel_readingmark_topbar_add_checked;
		/**
		 * @hide
		 */
		public static final int panel_readingmark_topbar_add_pressed = com.welvino.merge.R.drawable.panel_readingmark_topbar_add_pressed;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_annotation = com.welvino.merge.R.drawable.panel_tabimg_annotation;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_annotation_checked = com.welvino.merge.R.drawable.panel_tabimg_annotation_checked;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_attachment = com.welvino.merge.R.drawable.panel_tabimg_attachment;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_attachment_checked = com.welvino.merge.R.drawable.panel_tabimg_attachment_checked;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_attachment_seletor = com.welvino.merge.R.drawable.panel_tabimg_attachment_seletor;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_outline = com.welvino.merge.R.drawable.panel_tabimg_outline;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_outline_checked = com.welvino.merge.R.drawable.panel_tabimg_outline_checked;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_outline_selector = com.welvino.merge.R.drawable.panel_tabimg_outline_selector;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_readingmark = com.welvino.merge.R.drawable.panel_tabimg_readingmark;
		/**
		 * @hide
		 */
		public static final int panel_tabimg_readingmark_checked = com.welvino.merge.R.drawable.panel_tabimg_readingmark_checked;
		/**
		 * @hide
		 */
		public static final int panel_tabing_annotation_selector = com.welvino.merge.R.drawable.panel_tabing_annotation_selector;
		/**
		 * @hide
		 */
		public static final int panel_tabing_readingmark_selector = com.welvino.merge.R.drawable.panel_tabing_readingmark_selector;
		/**
		 * @hide
		 */
		public static final int panel_topbar_close = com.welvino.merge.R.drawable.panel_topbar_close;
		/**
		 * @hide
		 */
		public static final int panel_topbar_close_pressed = com.welvino.merge.R.drawable.panel_topbar_close_pressed;
		/**
		 * @hide
		 */
		public static final int panel_topbar_close_selector = com.welvino.merge.R.drawable.panel_topbar_close_selector;
		/**
		 * @hide
		 */
		public static final int pathctl_back = com.welvino.merge.R.drawable.pathctl_back;
		/**
		 * @hide
		 */
		public static final int pathctl_back_normal = com.welvino.merge.R.drawable.pathctl_back_normal;
		/**
		 * @hide
		 */
		public static final int pathctl_back_pressed = com.welvino.merge.R.drawable.pathctl_back_pressed;
		/**
		 * @hide
		 */
		public static final int pathctl_dest = com.welvino.merge.R.drawable.pathctl_dest;
		/**
		 * @hide
		 */
		public static final int pathctl_dest_normal = com.welvino.merge.R.drawable.pathctl_dest_normal;
		/**
		 * @hide
		 */
		public static final int pathctl_dest_pressed = com.welvino.merge.R.drawable.pathctl_dest_pressed;
		/**
		 * @hide
		 */
		public static final int pause = com.welvino.merge.R.drawable.pause;
		/**
		 * @hide
		 */
		public static final int pb_arrow_bottom = com.welvino.merge.R.drawable.pb_arrow_bottom;
		/**
		 * @hide
		 */
		public static final int pb_arrow_left = com.welvino.merge.R.drawable.pb_arrow_left;
		/**
		 * @hide
		 */
		public static final int pb_arrow_right = com.welvino.merge.R.drawable.pb_arrow_right;
		/**
		 * @hide
		 */
		public static final int pb_arrow_top = com.welvino.merge.R.drawable.pb_arrow_top;
		/**
		 * @hide
		 */
		public static final int pb_border_style1 = com.welvino.merge.R.drawable.pb_border_style1;
		/**
		 * @hide
		 */
		public static final int pb_border_style2 = com.welvino.merge.R.drawable.pb_border_style2;
		/**
		 * @hide
		 */
		public static final int pb_border_style3 = com.welvino.merge.R.drawable.pb_border_style3;
		/**
		 * @hide
		 */
		public static final int pb_border_style4 = com.welvino.merge.R.drawable.pb_border_style4;
		/**
		 * @hide
		 */
		public static final int pb_border_style5 = com.welvino.merge.R.drawable.pb_border_style5;
		/**
		 * @hide
		 */
		public static final int pb_border_style_checked = com.welvino.merge.R.drawable.pb_border_style_checked;
		/**
		 * @hide
		 */
		public static final int pb_color_bg = com.welvino.merge.R.drawable.pb_color_bg;
		/**
		 * @hide
		 */
		public static final int pb_color_bg_border = com.welvino.merge.R.drawable.pb_color_bg_border;
		/**
		 * @hide
		 */
		public static final int pb_colorpicker_point_selected = com.welvino.merge.R.drawable.pb_colorpicker_point_selected;
		/**
		 * @hide
		 */
		public static final int pb_fat_type_graph = com.welvino.merge.R.drawable.pb_fat_type_graph;
		/**
		 * @hide
		 */
		public static final int pb_fat_type_paperclip = com.welvino.merge.R.drawable.pb_fat_type_paperclip;
		/**
		 * @hide
		 */
		public static final int pb_fat_type_pushpin = com.welvino.merge.R.drawable.pb_fat_type_pushpin;
		/**
		 * @hide
		 */
		public static final int pb_fat_type_tag = com.welvino.merge.R.drawable.pb_fat_type_tag;
		/**
		 * @hide
		 */
		public static final int pb_fontstyle_back = com.welvino.merge.R.drawable.pb_fontstyle_back;
		/**
		 * @hide
		 */
		public static final int pb_fontstyle_back_pressed = com.welvino.merge.R.drawable.pb_fontstyle_back_pressed;
		/**
		 * @hide
		 */
		public static final int pb_fontstyle_back_selector = com.welvino.merge.R.drawable.pb_fontstyle_back_selector;
		/**
		 * @hide
		 */
		public static final int pb_fontstyle_tv_border = com.welvino.merge.R.drawable.pb_fontstyle_tv_border;
		/**
		 * @hide
		 */
		public static final int pb_ll_colors_dot = com.welvino.merge.R.drawable.pb_ll_colors_dot;
		/**
		 * @hide
		 */
		public static final int pb_ll_colors_dot_selected = com.welvino.merge.R.drawable.pb_ll_colors_dot_selected;
		/**
		 * @hide
		 */
		public static final int pb_note_type_comment = com.welvino.merge.R.drawable.pb_note_type_comment;
		/**
		 * @hide
		 */
		public static final int pb_note_type_help = com.welvino.merge.R.drawable.pb_note_type_help;
		/**
		 * @hide
		 */
		public static final int pb_note_type_insert = com.welvino.merge.R.drawable.pb_note_type_insert;
		/**
		 * @hide
		 */
		public static final int pb_note_type_key = com.welvino.merge.R.drawable.pb_note_type_key;
		/**
		 * @hide
		 */
		public static final int pb_note_type_new_paragraph = com.welvino.merge.R.drawable.pb_note_type_new_paragraph;
		/**
		 * @hide
		 */
		public static final int pb_note_type_note = com.welvino.merge.R.drawable.pb_note_type_note;
		/**
		 * @hide
		 */
		public static final int pb_note_type_paragraph = com.welvino.merge.R.drawable.pb_note_type_paragraph;
		/**
		 * @hide
		 */
		public static final int pb_opacity100 = com.welvino.merge.R.drawable.pb_opacity100;
		/**
		 * @hide
		 */
		public static final int pb_opacity100_pressed = com.welvino.merge.R.drawable.pb_opacity100_pressed;
		/**
		 * @hide
		 */
		public static final int pb_opacity25 = com.welvino.merge.R.drawable.pb_opacity25;
		/**
		 * @hide
		 */
		public static final int pb_opacity25_pressed = com.welvino.merge.R.drawable.pb_opacity25_pressed;
		/**
		 * @hide
		 */
		public static final int pb_opacity50 = com.welvino.merge.R.drawable.pb_opacity50;
		/**
		 * @hide
		 */
		public static final int pb_opacity50_pressed = com.welvino.merge.R.drawable.pb_opacity50_pressed;
		/**
		 * @hide
		 */
		public static final int pb_opacity75 = com.welvino.merge.R.drawable.pb_opacity75;
		/**
		 * @hide
		 */
		public static final int pb_opacity75_pressed = com.welvino.merge.R.drawable.pb_opacity75_pressed;
		/**
		 * @hide
		 */
		public static final int pb_pep_bg = com.welvino.merge.R.drawable.pb_pep_bg;
		/**
		 * @hide
		 */
		public static final int pb_popup_bg = com.welvino.merge.R.drawable.pb_popup_bg;
		/**
		 * @hide
		 */
		public static final int pb_popup_bg_shadow = com.welvino.merge.R.drawable.pb_popup_bg_shadow;
		/**
		 * @hide
		 */
		public static final int pb_rotation_normal = com.welvino.merge.R.drawable.pb_rotation_normal;
		/**
		 * @hide
		 */
		public static final int pb_rotation_pressed = com.welvino.merge.R.drawable.pb_rotation_pressed;
		/**
		 * @hide
		 */
		public static final int pb_rotation_selector = com.welvino.merge.R.drawable.pb_rotation_selector;
		/**
		 * @hide
		 */
		public static final int pb_selected = com.welvino.merge.R.drawable.pb_selected;
		/**
		 * @hide
		 */
		public static final int pb_tabs_bg = com.welvino.merge.R.drawable.pb_tabs_bg;
		/**
		 * @hide
		 */
		public static final int pd_wavy = com.welvino.merge.R.drawable.pd_wavy;
		/**
		 * @hide
		 */
		public static final int pd_wavy_click = com.welvino.merge.R.drawable.pd_wavy_click;
		/**
		 * @hide
		 */
		public static final int pdf = com.welvino.merge.R.drawable.pdf;
		/**
		 * @hide
		 */
		public static final int pen = com.welvino.merge.R.drawable.pen;
		/**
		 * @hide
		 */
		public static final int pen_click = com.welvino.merge.R.drawable.pen_click;
		/**
		 * @hide
		 */
		public static final int pencil = com.welvino.merge.R.drawable.pencil;
		/**
		 * @hide
		 */
		public static final int pencil_black = com.welvino.merge.R.drawable.pencil_black;
		/**
		 * @hide
		 */
		public static final int pencil_black_click = com.welvino.merge.R.drawable.pencil_black_click;
		/**
		 * @hide
		 */
		public static final int pencil_blue = com.welvino.merge.R.drawable.pencil_blue;
		/**
		 * @hide
		 */
		public static final int pencil_blue_click = com.welvino.merge.R.drawable.pencil_blue_click;
		/**
		 * @hide
		 */
		public static final int pencil_click = com.welvino.merge.R.drawable.pencil_click;
		/**
		 * @hide
		 */
		public static final int pencil_green = com.welvino.merge.R.drawable.pencil_green;
		/**
		 * @hide
		 */
		public static final int pencil_green_click = com.welvino.merge.R.drawable.pencil_green_click;
		/**
		 * @hide
		 */
		public static final int pencil_red = com.welvino.merge.R.drawable.pencil_red;
		/**
		 * @hide
		 */
		public static final int pencil_red_click = com.welvino.merge.R.drawable.pencil_red_click;
		/**
		 * @hide
		 */
		public static final int pencil_yellow = com.welvino.merge.R.drawable.pencil_yellow;
		/**
		 * @hide
		 */
		public static final int pencil_yellow_click = com.welvino.merge.R.drawable.pencil_yellow_click;
		/**
		 * @hide
		 */
		public static final int pep_back = com.welvino.merge.R.drawable.pep_back;
		/**
		 * @hide
		 */
		public static final int pep_back_gray = com.welvino.merge.R.drawable.pep_back_gray;
		/**
		 * @hide
		 */
		public static final int pep_del_selector = com.welvino.merge.R.drawable.pep_del_selector;
		/**
		 * @hide
		 */
		public static final int pep_refresh = com.welvino.merge.R.drawable.pep_refresh;
		/**
		 * @hide
		 */
		public static final int pep_refresh_normal = com.welvino.merge.R.drawable.pep_refresh_normal;
		/**
		 * @hide
		 */
		public static final int pep_refresh_select = com.welvino.merge.R.drawable.pep_refresh_select;
		/**
		 * @hide
		 */
		public static final int pep_search_gray = com.welvino.merge.R.drawable.pep_search_gray;
		/**
		 * @hide
		 */
		public static final int pep_shadow = com.welvino.merge.R.drawable.pep_shadow;
		/**
		 * @hide
		 */
		public static final int play = com.welvino.merge.R.drawable.play;
		/**
		 * @hide
		 */
		public static final int point_l = com.welvino.merge.R.drawable.point_l;
		/**
		 * @hide
		 */
		public static final int point_l_click = com.welvino.merge.R.drawable.point_l_click;
		/**
		 * @hide
		 */
		public static final int point_m = com.welvino.merge.R.drawable.point_m;
		/**
		 * @hide
		 */
		public static final int point_m_click = com.welvino.merge.R.drawable.point_m_click;
		/**
		 * @hide
		 */
		public static final int point_s = com.welvino.merge.R.drawable.point_s;
		/**
		 * @hide
		 */
		public static final int point_s_click = com.welvino.merge.R.drawable.point_s_click;
		/**
		 * @hide
		 */
		public static final int pop_chapter_child_selector = com.welvino.merge.R.drawable.pop_chapter_child_selector;
		/**
		 * @hide
		 */
		public static final int pop_chapter_selector = com.welvino.merge.R.drawable.pop_chapter_selector;
		/**
		 * @hide
		 */
		public static final int ppt = com.welvino.merge.R.drawable.ppt;
		/**
		 * @hide
		 */
		public static final int preview = com.welvino.merge.R.drawable.preview;
		/**
		 * @hide
		 */
		public static final int ps_black_selecter = com.welvino.merge.R.drawable.ps_black_selecter;
		/**
		 * @hide
		 */
		public static final int ps_blue_selecter = com.welvino.merge.R.drawable.ps_blue_selecter;
		/**
		 * @hide
		 */
		public static final int ps_bolangxian_selecter = com.welvino.merge.R.drawable.ps_bolangxian_selecter;
		/**
		 * @hide
		 */
		public static final int ps_cloud_selecter = com.welvino.merge.R.drawable.ps_cloud_selecter;
    }

    public static final class dimen {
        public static final int ux_toolbar_height_pad = com.welvino.merge.R.dimen.ux_toolbar_height_pad;
        public static final int ux_text_height_menu = com.welvino.merge.R.dimen.ux_text_height_menu;
        public static final int ux_list_item_height_1l_phone = com.welvino.merge.R.dimen.ux_list_item_height_1l_phone;
        public static final int ux_list_item_height_1l_pad = com.welvino.merge.R.dimen.ux_list_item_height_1l_pad;
        public static final int ux_horz_right_margin_phone = com.welvino.merge.R.dimen.ux_horz_right_margin_phone;
        public static final int ux_horz_right_margin_pad = com.welvino.merge.R.dimen.ux_horz_right_margin_pad;
        public static final int ux_horz_left_margin_phone = com.welvino.merge.R.dimen.ux_horz_left_margin_phone;
        public static final int ux_horz_left_margin_pad = com.welvino.merge.R.dimen.ux_horz_left_margin_pad;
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
        public static final int dp_23 = com.welvino.merge.R.dimen.dp_23;
        public static final int dp_24 = com.welvino.merge.R.dimen.dp_24;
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
        public static final int dp_48 = com.welvino.merge.R.dimen.dp_48;
        public static final int dp_49 = com.welvino.merge.R.dimen.dp_49;
        public static final int dp_50 = com.welvino.merge.R.dimen.dp_50;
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
        public static final int dp_61 = com.welvino.merge.R.dimen.dp_61;
        public static final int dp_62 = com.welvino.merge.R.dimen.dp_62;
        public static final int dp_63 = com.welvino.merge.R.dimen.dp_63;
        public static final int dp_64 = com.welvino.merge.R.dimen.dp_64;
        public static final int dp_65 = com.welvino.merge.R.dimen.dp_65;
        public static final int dp_66 = com.welvino.merge.R.dimen.dp_66;
        public static final int dp_67 = com.welvino.merge.R.dimen.dp_67;
        public static final int dp_68 = com.welvino.merge.R.dimen.dp_68;
        public static final int dp_69 = com.welvino.merge.R.dimen.dp_69;
        public static final int dp_70 = com.welvino.merge.R.dimen.dp_70;
        public static final int dp_71 = com.welvino.merge.R.dimen.dp_71;
        public static final int dp_72 = com.welvino.merge.R.dimen.dp_72;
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
        public static final int dp_370 = com.welvino.merge.R.dimen.dp_370;
        public static final int dp_365 = com.welvino.merge.R.dimen.dp_365;
        public static final int dp_400 = com.welvino.merge.R.dimen.dp_400;
        public static final int dp_410 = com.welvino.merge.R.dimen.dp_410;
        public static final int dp_472 = com.welvino.merge.R.dimen.dp_472;
        public static final int dp_500 = com.welvino.merge.R.dimen.dp_500;
        public static final int dp_600 = com.welvino.merge.R.dimen.dp_600;
        public static final int dp_640 = com.welvino.merge.R.dimen.dp_640;
        public static final int dp_720 = com.welvino.merge.R.dimen.dp_720;
        public static final int dp_422 = com.welvino.merge.R.dimen.dp_422;
        public static final int normal_text_title_size = com.welvino.merge.R.dimen.normal_text_title_size;
        public static final int normal_text_size = com.welvino.merge.R.dimen.normal_text_size;
        public static final int normal_text_button_size = com.welvino.merge.R.dimen.normal_text_button_size;
        public static final int normal_text_tab_size = com.welvino.merge.R.dimen.normal_text_tab_size;
        public static final int normal_text_nav_title_size = com.welvino.merge.R.dimen.normal_text_nav_title_size;
        public static final int normal_text_12 = com.welvino.merge.R.dimen.normal_text_12;
        public static final int normal_text_10 = com.welvino.merge.R.dimen.normal_text_10;
        public static final int normal_nav_height = com.welvino.merge.R.dimen.normal_nav_height;
        public static final int normal_imageButton_width = com.welvino.merge.R.dimen.normal_imageButton_width;
        public static final int normal_imageButton_height = com.welvino.merge.R.dimen.normal_imageButton_height;
        public static final int normal_image_width = com.welvino.merge.R.dimen.normal_image_width;
        public static final int normal_image_height = com.welvino.merge.R.dimen.normal_image_height;
        public static final int padding_title_text_top = com.welvino.merge.R.dimen.padding_title_text_top;
        public static final int padding_title_text_bottom = com.welvino.merge.R.dimen.padding_title_text_bottom;
        public static final int padding_title_text_left = com.welvino.merge.R.dimen.padding_title_text_left;
        public static final int padding_title_text_right = com.welvino.merge.R.dimen.padding_title_text_right;
        public static final int padding_normal_text_top = com.welvino.merge.R.dimen.padding_normal_text_top;
        public static final int padding_normal_text_bottom = com.welvino.merge.R.dimen.padding_normal_text_bottom;
        public static final int padding_normal_text_left = com.welvino.merge.R.dimen.padding_normal_text_left;
        public static final int padding_normal_text_right = com.welvino.merge.R.dimen.padding_normal_text_right;
        public static final int normal_padding_top = com.welvino.merge.R.dimen.normal_padding_top;
        public static final int rd_bottombar_button_space = com.welvino.merge.R.dimen.rd_bottombar_button_space;
        public static final int next_margin_right = com.welvino.merge.R.dimen.next_margin_right;
        public static final int gender_margin_left = com.welvino.merge.R.dimen.gender_margin_left;
        public static final int ll_height_item = com.welvino.merge.R.dimen.ll_height_item;
        public static final int ll_user_margin_left = com.welvino.merge.R.dimen.ll_user_margin_left;
        public static final int professional_margin_top = com.welvino.merge.R.dimen.professional_margin_top;
        public static final int ll_user_height = com.welvino.merge.R.dimen.ll_user_height;
        public static final int s8 = com.welvino.merge.R.dimen.s8;
        public static final int s13 = com.welvino.merge.R.dimen.s13;
        public static final int s16 = com.welvino.merge.R.dimen.s16;
        public static final int school_name_text_size = com.welvino.merge.R.dimen.school_name_text_size;
        public static final int school_name_margin_top = com.welvino.merge.R.dimen.school_name_margin_top;
    }

    public static final class color {
        public static final int ux_text_color_subhead_colour = com.welvino.merge.R.color.ux_text_color_subhead_colour;
        public static final int ux_color_white = com.welvino.merge.R.color.ux_color_white;
        public static final int ux_bg_color_toolbar_light = com.welvino.merge.R.color.ux_bg_color_toolbar_light;
        public static final int ux_bg_color_toolbar_colour = com.welvino.merge.R.color.ux_bg_color_toolbar_colour;
    }

    public static final class layout {
        public static final int view_menu_more_item = com.welvino.merge.R.layout.view_menu_more_item;
        public static final int rv_security_information_certlist_item = com.welvino.merge.R.layout.rv_security_information_certlist_item;
        public static final int rv_security_information = com.welvino.merge.R.layout.rv_security_information;
        public static final int rv_password_dialog = com.welvino.merge.R.layout.rv_password_dialog;
        public static final int rv_panel_outline_item = com.welvino.merge.R.layout.rv_panel_outline_item;
        public static final int root_panel = com.welvino.merge.R.layout.root_panel;
        public static final int pb_type = com.welvino.merge.R.layout.pb_type;
        public static final int panel_no_panel_topbar = com.welvino.merge.R.layout.panel_no_panel_topbar;
    }
}
