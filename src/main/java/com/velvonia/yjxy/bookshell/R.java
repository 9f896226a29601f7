package com.velvonia.yjxy.bookshell;

// Resource index class declaring string and mipmap resource ids, each forwarding to the
// matching id in the shared merge resources.
public final class R {

    public static final class mipmap {
        public static final int download = com.welvino.merge.R.mipmap.download;
        public static final int ic_launcher = com.welvino.merge.R.mipmap.ic_launcher;
        public static final int ic_launcher_round = com.welvino.merge.R.mipmap.ic_launcher_round;
        public static final int public_ic_launcher = com.welvino.merge.R.mipmap.public_ic_launcher;
        public static final int public_ic_launcher_round = com.welvino.merge.R.mipmap.public_ic_launcher_round;
        public static final int public_timg = com.welvino.merge.R.mipmap.public_timg;
    }

    public static final class string {
        public static final int s_cancle = com.welvino.merge.R.string.s_cancle;
        public static final int rj_app_name = com.welvino.merge.R.string.rj_app_name;
        public static final int superweb_app_name = com.welvino.merge.R.string.superweb_app_name;
        public static final int rv_rights_expired = com.welvino.merge.R.string.rv_rights_expired;
        public static final int rv_invalid_license = com.welvino.merge.R.string.rv_invalid_license;
        public static final int rv_page_open_error = com.welvino.merge.R.string.rv_page_open_error;
        public static final int rv_page_extract_error = com.welvino.merge.R.string.rv_page_extract_error;
        public static final int rv_page_remove_error = com.welvino.merge.R.string.rv_page_remove_error;
        public static final int rv_page_import_error = com.welvino.merge.R.string.rv_page_import_error;
        public static final int rv_page_rotate_error = com.welvino.merge.R.string.rv_page_rotate_error;
        public static final int rv_page_move_error = com.welvino.merge.R.string.rv_page_move_error;
        public static final int rv_doc_snapshot = com.welvino.merge.R.string.rv_doc_snapshot;
        public static final int rd_reflow_topbar_title = com.welvino.merge.R.string.rd_reflow_topbar_title;
        public static final int rd_panzoom_topbar_title = com.welvino.merge.R.string.rd_panzoom_topbar_title;
        public static final int rv_page_present_continuous = com.welvino.merge.R.string.rv_page_present_continuous;
        public static final int rv_page_present_single = com.welvino.merge.R.string.rv_page_present_single;
        public static final int rv_page_present_thumbnail = com.welvino.merge.R.string.rv_page_present_thumbnail;
        public static final int rv_page_present_thumbnail_edit = com.welvino.merge.R.string.rv_page_present_thumbnail_edit;
        public static final int rv_page_add_blank = com.welvino.merge.R.string.rv_page_add_blank;
        public static final int rv_page_delete = com.welvino.merge.R.string.rv_page_delete;
        public static final int rv_page_delete_all_thumbnail = com.welvino.merge.R.string.rv_page_delete_all_thumbnail;
        public static final int rv_page_delete_thumbnail = com.welvino.merge.R.string.rv_page_delete_thumbnail;
        public static final int rv_page_rotate_cw = com.welvino.merge.R.string.rv_page_rotate_cw;
        public static final int rv_page_rotate_acw = com.welvino.merge.R.string.rv_page_rotate_acw;
        public static final int rv_page_extract = com.welvino.merge.R.string.rv_page_extract;
        public static final int rv_page_import = com.welvino.merge.R.string.rv_page_import;
        public static final int rv_url_dialog_title = com.welvino.merge.R.string.rv_url_dialog_title;
        public static final int rv_page_add_from_document = com.welvino.merge.R.string.rv_page_add_from_document;
        public static final int rv_page_add_from_photo = com.welvino.merge.R.string.rv_page_add_from_photo;
        public static final int rv_page_add_from_gallery = com.welvino.merge.R.string.rv_page_add_from_gallery;
        public static final int rv_gotopage_error_toast = com.welvino.merge.R.string.rv_gotopage_error_toast;
        public static final int rv_security_certlist_nocerificatefile = com.welvino.merge.R.string
                .rv_security_certlist_nocerificatefile;
        public static final int rv_security_certlist_inputpasswd = com.welvino.merge.R.string
                .rv_security_certlist_inputpasswd;
        public static final int rv_security_certfrompfx_failed = com.welvino.merge.R.string
                .rv_security_certfrompfx_failed;
        public static final int rv_security_certlist_invalidpasswd = com.welvino.merge.R.string
                .rv_security_certlist_invalidpasswd;
        public static final int rv_security_certlist_outdate = com.welvino.merge.R.string
                .rv_security_certlist_outdate;
        public static final int rv_security_certlist_pubkey_invalidtype = com.welvino.merge.R.string
                .rv_security_certlist_pubkey_invalidtype;
        public static final int rv_doc_info = com.welvino.merge.R.string.rv_doc_info;
        public static final int rv_doc_info_fileinfo = com.welvino.merge.R.string.rv_doc_info_fileinfo;
        public static final int rv_doc_info_security = com.welvino.merge.R.string.rv_doc_info_security;
        public static final int rv_doc_info_permission = com.welvino.merge.R.string.rv_doc_info_permission;
        public static final int rv_doc_info_security_no = com.welvino.merge.R.string.rv_doc_info_security_no;
        public static final int rv_doc_info_security_pubkey = com.welvino.merge.R.string.rv_doc_info_security_pubkey;
        public static final int rv_doc_info_security_rms = com.welvino.merge.R.string.rv_doc_info_security_rms;
        public static final int rv_doc_info_security_standard = com.welvino.merge.R.string
                .rv_doc_info_security_standard;
        public static final int rv_doc_info_security_custom = com.welvino.merge.R.string.rv_doc_info_security_custom;
        public static final int rv_doc_info_permission_print = com.welvino.merge.R.string
                .rv_doc_info_permission_print;
        public static final int rv_doc_info_permission_assemble = com.welvino.merge.R.string
                .rv_doc_info_permission_assemble;
        public static final int rv_doc_info_permission_extract = com.welvino.merge.R.string
                .rv_doc_info_permission_extract;
        public static final int rv_doc_info_permission_modify = com.welvino.merge.R.string
                .rv_doc_info_permission_modify;
        public static final int rv_doc_info_permission_annotform = com.welvino.merge.R.string
                .rv_doc_info_permission_annotform;
        public static final int rv_doc_info_permission_summary = com.welvino.merge.R.string
                .rv_doc_info_permission_summary;
        public static final int rv_doc_info_permission_fillform = com.welvino.merge.R.string
                .rv_doc_info_permission_fillform;
        public static final int rv_doc_info_permission_extractaccess = com.welvino.merge.R.string
                .rv_doc_info_permission_extractaccess;
        public static final int rv_doc_info_permission_signing = com.welvino.merge.R.string.rv_doc_info_permission_signing;
        public static final int rv_doc_encrpty_standard_password = com.welvino.merge.R.string.rv_doc_encrpty_standard_password;
        public static final int rv_doc_encrpty_standard_owner_permission = com.welvino.merge.R.string.rv_doc_encrpty_standard_owner_permission;
        public static final int rv_doc_encrpty_standard_bottom_tip1 = com.welvino.merge.R.string.rv_doc_encrpty_standard_bottom_tip1;
        public static final int rv_doc_encrpty_standard_bottom_tip2 = com.welvino.merge.R.string.rv_doc_encrpty_standard_bottom_tip2;
        public static final int rv_doc_encrpty_standard_ownerpassword_title = com.welvino.merge.R.string.rv_doc_encrpty_standard_ownerpassword_title;
        public static final int rv_doc_encrpty_standard_remove = com.welvino.merge.R.string.rv_doc_encrpty_standard_remove;
        public static final int rv_doc_encrpty_standard_removepassword_confirm = com.welvino.merge.R.string.rv_doc_encrpty_standard_removepassword_confirm;
        public static final int rv_doc_encrpty_standard_ownerpassword_failed = com.welvino.merge.R.string.rv_doc_encrpty_standard_ownerpassword_failed;
        public static final int rv_doc_encrpty_standard_same_password = com.welvino.merge.R.string.rv_doc_encrpty_standard_same_password;
        public static final int rv_doc_encrpty_standard_must_input = com.welvino.merge.R.string.rv_doc_encrpty_standard_must_input;
        public static final int rv_doc_encrpty_standard = com.welvino.merge.R.string.rv_doc_encrpty_standard;
        public static final int rv_doc_encrpty_standard_openfile = com.welvino.merge.R.string.rv_doc_encrpty_standard_openfile;
        public static final int rv_doc_encrypt_standard_ownerpassword_content = com.welvino.merge.R.string.rv_doc_encrypt_standard_ownerpassword_content;
        public static final int rv_doc_encrpty_standard_top_title = com.welvino.merge.R.string.rv_doc_encrpty_standard_top_title;
        public static final int rv_doc_encrypt_standard_switch_title = com.welvino.merge.R.string.rv_doc_encrypt_standard_switch_title;
        public static final int rv_doc_encrypt_standard_switch_content = com.welvino.merge.R.string.rv_doc_encrypt_standard_switch_content;
        public static final int rv_encrypt_dialog_title = com.welvino.merge.R.string.rv_encrypt_dialog_title;
        public static final int rv_encrypt_dialog_description = com.welvino.merge.R.string.rv_encrypt_dialog_description;
        public static final int rv_decrypt_dialog_title = com.welvino.merge.R.string.rv_decrypt_dialog_title;
        public static final int rv_decrypt_dialog_description = com.welvino.merge.R.string.rv_decrypt_dialog_description;
        public static final int rv_security_information_certlist_title =
                com.welvino.merge.R.string.rv_security_information_certlist_title;
        public static final int rv_security_information_certlist_publisher =
                com.welvino.merge.R.string.rv_security_information_certlist_publisher;
        public static final int rv_security_information_certlist_serialnumber =
                com.welvino.merge.R.string.rv_security_information_certlist_serialnumber;
        public static final int rv_security_information_certlist_startdate =
                com.welvino.merge.R.string.rv_security_information_certlist_startdate;
        public static final int rv_security_information_certlist_expiringdate =
                com.welvino.merge.R.string.rv_security_information_certlist_expiringdate;
        public static final int rv_security_information_certlist_email =
                com.welvino.merge.R.string.rv_security_information_certlist_email;
        public static final int rv_password_dialog_title = com.welvino.merge.R.string.rv_password_dialog_title;
        public static final int rv_print_setting_title = com.welvino.merge.R.string.rv_print_setting_title;
        public static final int rv_print_options = com.welvino.merge.R.string.rv_print_options;
        public static final int rv_print_annot = com.welvino.merge.R.string.rv_print_annot;
        public static final int rv_doc_reduce_file_size = com.welvino.merge.R.string.rv_doc_reduce_file_size;
        public static final int rv_doc_reduce_file_size_toast = com.welvino.merge
                .R.string.rv_doc_reduce_file_size_toast;
        public static final int rv_no_panel_infomation = com.welvino.merge.R.string.rv_no_panel_infomation;
        public static final int rv_no_panel_top = com.welvino.merge.R.string.rv_no_panel_top;
        public static final int rv_no_rights = com.welvino.merge.R.string.rv_no_rights;
        public static final int rv_panel_outline_noinfo = com.welvino.merge.R.string.rv_panel_outline_noinfo;
        public static final int rv_panel_attachment_label = com.welvino.merge.R.string.rv_panel_attachment_label;
        public static final int rv_panel_attachment_noinfo = com.welvino.merge.R.string.rv_panel_attachment_noinfo;
        public static final int rv_panel_annot_noinformation = com.welvino.merge.R.string.rv_panel_annot_noinformation;
        public static final int rv_panel_annot_title = com.welvino.merge.R.string.rv_panel_annot_title;
        public static final int rv_panel_annot_item_pagenum = com.welvino.merge.R.string.rv_panel_annot_item_pagenum;
        public static final int rv_panel_annot_loading_start = com.welvino.merge.R.string.rv_panel_annot_loading_start;
        public static final int rv_panel_edit_desc = com.welvino.merge.R.string.rv_panel_edit_desc;
        public static final int rv_panel_fileSpec_title = com.welvino.merge.R.string.rv_panel_fileSpec_title;
        public static final int rv_panel_fileSpec_item_pagenum = com.welvino.merge.R.string.rv_panel_fileSpec_item_pagenum;
        public static final int rv_screen_rotation_pad = com.welvino.merge.R.string.rv_screen_rotation_pad;
        public static final int rv_screen_rotation_pad_portrait = com.welvino.merge.R.string.rv_screen_rotation_pad_portrait;
        public static final int rv_screen_rotation_pad_landscape = com.welvino.merge.R.string.rv_screen_rotation_pad_landscape;
        public static final int rv_screen_rotation_pad_auto = com.welvino.merge.R.string.rv_screen_rotation_pad_auto;
        public static final int title_alert = com.welvino.merge.R.string.title_alert;
        public static final int target_exception = com.welvino.merge.R.string.target_exception;
        public static final int rv_document_open_failed = com.welvino.merge.R.string.rv_document_open_failed;
        public static final int rv_urldialog_title_ko = com.welvino.merge.R.string.rv_urldialog_title_ko;
        public static final int take_photo_upload = com.welvino.merge.R.string.take_photo_upload;
        public static final int take_photo = com.welvino.merge.R.string.take_photo;
        public static final int thumbnail_import_dcim = com.welvino.merge.R.string.thumbnail_import_dcim;
        public static final int thumbnail_import_file = com.welvino.merge.R.string.thumbnail_import_file;
        public static final int thumbnail_import_camera = com.welvino.merge.R.string.thumbnail_import_camera;
        public static final int rd_show_res = com.welvino.merge.R.string.rd_show_res;
        public static final int rd_pb_scale = com.welvino.merge.R.string.rd_pb_scale;
        public static final int rv_panel_phone_top_outline = com.welvino.merge.R.string.rv_panel_phone_top_outline;
        public static final int rd_panel_clear_readingbookmarks = com.welvino.merge.R.string.rd_panel_clear_readingbookmarks;
        public static final int rd_panel_clear_comment = com.welvino.merge.R.string.rd_panel_clear_comment;
        public static final int rv_back_discard_modify = com.welvino.merge.R.string.rv_back_discard_modify;
        public static final int rv_back_save = com.welvino.merge.R.string.rv_back_save;
        public static final int rv_back_saveas = com.welvino.merge.R.string.rv_back_saveas;
        public static final int rv_deivce_limitation = com.welvino.merge.R.string.rv_deivce_limitation;
        public static final int rv_sign_model = com.welvino.merge.R.string.rv_sign_model;
        public static final int rv_sign_create = com.welvino.merge.R.string.rv_sign_create;
        public static final int rv_sign_waiting = com.welvino.merge.R.string.rv_sign_waiting;
        public static final int rv_sign_dialog_title = com.welvino.merge.R.string.rv_sign_dialog_title;
        public static final int rv_sign_dialog_description = com.welvino.merge.R.string.rv_sign_dialog_description;
        public static final int sg_signer_dsg_group_title = com.welvino.merge.R.string.sg_signer_dsg_group_title;
        public static final int sg_signer_handwriting_group_title = com.welvino.merge.R.string.sg_signer_handwriting_group_title;
        public static final int sg_signer_title = com.welvino.merge.R.string.sg_signer_title;
        public static final int rv_panel_readingbookmark_tips_noinfo = com.welvino.merge.R.string.rv_panel_readingbookmark_tips_noinfo;
        public static final int rv_panel_readingbookmark_tips_limited = com.welvino.merge.R.string.rv_panel_readingbookmark_tips_limited;
        public static final int rv_panel_readingbookmark_title = com.welvino.merge.R.string.rv_panel_readingbookmark_title;
        public static final int rv_panel_title_add = com.welvino.merge.R.string.rv_panel_title_add;
        public static final int rv_panel_title_attachment = com.welvino.merge.R.string.rv_panel_title_attachment;
        public static final int rv_panel_annot_delete_tips = com.welvino.merge.R.string.rv_panel_annot_delete_tips;
        public static final int rv_panel_annot_deleting = com.welvino.merge.R.string.rv_panel_annot_deleting;
        public static final int rv_panel_fileSpec_deleting = com.welvino.merge.R.string.rv_panel_fileSpec_deleting;
        public static final int rv_panel_fileSpec_content_empty = com.welvino.merge.R.string.rv_panel_fileSpec_content_empty;
        public static final int rv_security_dsg_verify_title = com.welvino.merge.R.string.rv_security_dsg_verify_title;
        public static final int rv_security_dsg_verify_invalid = com.welvino.merge.R.string. rv_security_dsg_verify_invalid;
        public static final int rv_security_dsg_verify_error = com.welvino.merge.R.string. rv_security_dsg_verify_error;
        public static final int rv_security_dsg_verify_expired = com.welvino.merge.R.string. rv_security_dsg_verify_expired;
        public static final int rv_security_dsg_verify = com.welvino.merge.R.string. rv_security_dsg_verify;
        public static final int rv_security_dsg_cert_publisher = com.welvino.merge.R.string. rv_security_dsg_cert_publisher;
        public static final int rv_security_dsg_cert_emailAddress = com.welvino.merge.R.string. rv_security_dsg_cert_emailAddress;
        public static final int rv_security_dsg_cert_serialNumber = com.welvino.merge.R.string. rv_security_dsg_cert_serialNumber;
        public static final int rv_security_dsg_cert_validityEnds = com.welvino.merge.R.string. rv_security_dsg_cert_validityEnds;
        public static final int rv_security_dsg_cert_validityStarts = com.welvino.merge.R.string. rv_security_dsg_cert_validityStarts;
        public static final int rv_security_dsg_cert_signedTime = com.welvino.merge.R.string. rv_security_dsg_cert_signedTime;
        public static final int rv_security_dsg_verify_valid = com.welvino.merge.R.string. rv_security_dsg_verify_valid;
        public static final int rv_security_dsg_verify_errorByteRange = com.welvino.merge.R.string. rv_security_dsg_verify_errorByteRange;
        public static final int rv_security_dsg_verify_perm = com.welvino.merge.R.string. rv_security_dsg_verify_perm;
        public static final int rv_security_dsg_verify_otherState = com.welvino.merge.R.string. rv_security_dsg_verify_otherState;
        public static final int search_hint = com.welvino.merge.R.string.search_hint;
        public static final int search_find_number = com.welvino.merge.R.string.search_find_number;
        public static final int search_page_number = com.welvino.merge.R.string.search_page_number;
        public static final int rv_certlist_note = com.welvino.merge.R.string.rv_certlist_note;
        public static final int rv_certlist_note_searching = com.welvino.merge.R.string.rv_certlist_note_searching;
        public static final int rv_emailreview_mergedlg_openbutton = com.welvino.merge.R.string. rv_emailreview_mergedlg_openbutton;
        public static final int sg_cert_current_name_title = com.welvino.merge.R.string.sg_cert_current_name_title;
        public static final int sg_cert_add_text = com.welvino.merge.R.string.sg_cert_add_text;
        public static final int rv_tips_password = com.welvino.merge.R.string.rv_tips_password;
        public static final int rv_tips_password_error = com.welvino.merge.R.string.rv_tips_password_error;
        public static final int rv_urldialog_title = com.welvino.merge.R.string.rv_urldialog_title;

    }
}
