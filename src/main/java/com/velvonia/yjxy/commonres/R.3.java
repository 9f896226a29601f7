package com.velvonia.yjxy.commonres;

public final class R {
	public static final class id {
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
}
