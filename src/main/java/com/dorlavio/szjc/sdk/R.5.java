package com.dorlavio.szjc.sdk;

/**
 * Resource constants that forward to the welvino merge resources.
 */
public final class R {

	public static final class dimen {
		public static final int school_name_text_size = com.welvino.merge.R.dimen.school_name_text_size;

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

		public static final int textview_height = com.welvino.merge.R.dimen.textview_height;

		public static final int user_photo_width = com.welvino.merge.R.dimen.user_photo_width;

		public static final int user_photo_height = com.welvino.merge.R.dimen.user_photo_height;

		public static final int user_photo_margin_left = com.welvino.merge.R.dimen.user_photo_margin_left;

		public static final int user_name_size = com.welvino.merge.R.dimen.user_name_size;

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
		
		public static final int ux_text_height_title = com.welvino.merge.R.dimen.ux_text_height_title;

		public static final int ux_text_height_toolbar = com.welvino.merge.R.dimen.ux_text_height_toolbar;

		public static final int ux_text_height_subhead = com.welvino.merge.R.dimen.ux_text_height_subhead;

		public static final int ux_text_height_body1 = com.welvino.merge.R.dimen.ux_text_height_body1;

		public static final int ux_text_height_body2 = com.welvino.merge.R.dimen.ux_text_height_body2;

		public static final int ux_text_height_button = com.welvino.merge.R.dimen.ux_text_height_button;

		public static final int ux_text_height_menu = com.welvino.merge.R.dimen.ux_text_height_menu;

		public static final int ux_text_height_annotation_content = com.welvino.merge.R.dimen.ux_text_height_annotation_content;

		public static final int ux_text_height_annotation_item_page = com.welvino.merge.R.dimen.ux_text_height_annotation_item_page;
		
		public static final int ux_horz_left_margin_phone = com.welvino.merge.R.dimen.ux_horz_left_margin_phone;

		public static final int ux_horz_left_margin_pad = com.welvino.merge.R.dimen.ux_horz_left_margin_pad;

		public static final int ux_horz_right_margin_phone = com.welvino.merge.R.dimen.ux_horz_right_margin_phone;

		public static final int ux_horz_right_margin_pad = com.welvino.merge.R.dimen.ux_horz_right_margin_pad;

		public static final int ux_text_icon_distance_phone = com.welvino.merge.R.dimen.ux_text_icon_distance_phone;

		public static final int ux_text_icon_distance_pad = com.welvino.merge.R.dimen.ux_text_icon_distance_pad;

		public static final int ux_toolbar_button_interval_small_phone = com.welvino.merge.R.dimen.ux_toolbar_button_interval_small_phone;

		public static final int ux_toolbar_button_interval_small_pad = com.welvino.merge.R.dimen.ux_toolbar_button_interval_small_pad;

		public static final int ux_toolbar_button_icon_text_vert_interval = com.welvino.merge.R.dimen.ux_toolbar_button_icon_text_vert_interval;

		public static final int ux_toolbar_button_interval = com.welvino.merge.R.dimen.ux_toolbar_button_interval;

		public static final int ux_toolbar_height_phone = com.welvino.merge.R.dimen.ux_toolbar_height_phone;

		public static final int ux_toolbar_height_pad = com.welvino.merge.R.dimen.ux_toolbar_height_pad;

		public static final int ux_toolbar_solidLine_height = com.welvino.merge.R.dimen.ux_toolbar_solidLine_height;
		
		public static final int ux_list_item_height_2l_phone = com.welvino.merge.R.dimen.ux_list_item_height_2l_phone;

		public static final int ux_list_item_height_2l_pad = com.welvino.merge.R.dimen.ux_list_item_height_2l_pad;

		public static final int ux_list_item_height_1l_phone = com.welvino.merge.R.dimen.ux_list_item_height_1l_phone;

		public static final int ux_list_item_height_1l_pad = com.welvino.merge.R.dimen.ux_list_item_height_1l_pad;
		
		public static final int ux_dialog_button_height = com.welvino.merge.R.dimen.ux_dialog_button_height;
		
		public static final int ux_shadow_height = com.welvino.merge.R.dimen.ux_shadow_height;
		
		public static final int ux_tab_height = com.welvino.merge.R.dimen.ux_tab_height;

		public static final int ux_tab_selection_height = com.welvino.merge.R.dimen.ux_tab_selection_height;
	}
	
	/**
	 * Color定义类
	 */
	public static final class color {

		public static final int transparent = com.welvino.merge.R.color.transparent;

		public static final int pep_main = com.welvino.merge.R.color.pep_main;

		public static final int bg_red_light = com.welvino.merge.R.color.bg_red_light;

		public static final int pep_main_trans = com.welvino.merge.R.color.pep_main_trans;

		public static final int pep_blue = com.welvino.merge.R.color.pep_blue;

		public static final int pep_title_color = com.welvino.merge.R.color.pep_title_color;

		public static final int pep_sdk_white = com.welvino.merge.R.color.pep_sdk_white;

		public static final int pep_gray = com.welvino.merge.R.color.pep_gray;

		public static final int pep_solid_line = com.welvino.merge.R.color.pep_solid_line;

		public static final int pep_dark = com.welvino.merge.R.color.pep_dark;

		public static final int pep_l_yellow = com.welvino.merge.R.color.pep_l_yellow;

		public static final int pep_indicat = com.welvino.merge.R.color.pep_indicat;

		public static final int sdk_trans_70 = com.welvino.merge.R.color.sdk_trans_70;

		public static final int sdk_trans_90 = com.welvino.merge.R.color.sdk_trans_90;

		public static final int pep_child_check_green = com.welvino.merge.R.color.pep_child_check_green;

		public static final int pep_light_gray = com.welvino.merge.R.color.pep_light_gray;

		public static final int child_bg_light_orange = com.welvino.merge.R.color.child_bg_light_orange;

		public static final int systembar_color = com.welvino.merge.R.color.systembar_color;

		public static final int app_deadline_color2 = com.welvino.merge.R.color.app_deadline_color2;

		public static final int titlebar_bg_color = com.welvino.merge.R.color.titlebar_bg_color;

		public static final int black_color = com.welvino.merge.R.color.black_color;

		public static final int blue_color = com.welvino.merge.R.color.blue_color;

		public static final int green_color = com.welvino.merge.R.color.green_color;

		public static final int red_color = com.welvino.merge.R.color.red_color;

		public static final int light_gray = com.welvino.merge.R.color.light_gray;

		public static final int yellow_color = com.welvino.merge.R.color.yellow_color;

		public static final int hm_bottom_bar_text_color_selector = com.welvino.merge.R.color.hm_bottom_bar_text_color_selector;

		public static final int hm_clear_color_selector = com.welvino.merge.R.color.hm_clear_color_selector;

		public static final int hm_pathclt_parent_selector = com.welvino.merge.R.color.hm_pathclt_parent_selector;

		public static final int hm_back_color_selector = com.welvino.merge.R.color.hm_back_color_selector;

		public static final int rd_crop_color_selector = com.welvino.merge.R.color.rd_crop_color_selector;

		public static final int rd_menu_item_text_color_selector = com.welvino.merge.R.color.rd_menu_item_text_color_selector;

		public static final int search_cancel_color_selector = com.welvino.merge.R.color.search_cancel_color_selector;

		public static final int dlg_bt_text_selector = com.welvino.merge.R.color.dlg_bt_text_selector;

		public static final int pb_annot_text_selector = com.welvino.merge.R.color.pb_annot_text_selector;

		public static final int ml_tv_top_text_selector = com.welvino.merge.R.color.ml_tv_top_text_selector;

		public static final int tv_press_color = com.welvino.merge.R.color.tv_press_color;

		public static final int rv_form_navigation_text_disable = com.welvino.merge.R.color.rv_form_navigation_text_disable;

		public static final int rv_form_navigation_text_enable = com.welvino.merge.R.color.rv_form_navigation_text_enable;

		public static final int rv_form_navigation_line = com.welvino.merge.R.color.rv_form_navigation_line;

		public static final int rv_form_navigation_bg = com.welvino.merge.R.color.rv_form_navigation_bg;

		public static final int black = com.welvino.merge.R.color.black;

		public static final int black_333 = com.welvino.merge.R.color.black_333;

		public static final int trans_50 = com.welvino.merge.R.color.trans_50;

		public static final int child_orange_text_bg = com.welvino.merge.R.color.child_orange_text_bg;

		public static final int child_orange_text_color = com.welvino.merge.R.color.child_orange_text_color;

		public static final int tb_item_text_color_selector = com.welvino.merge.R.color.tb_item_text_color_selector;

		public static final int ui_color_grey_fffafafa = com.welvino.merge.R.color.ui_color_grey_fffafafa;

		public static final int ui_color_blue_ff179cd8 = com.welvino.merge.R.color.ui_color_blue_ff179cd8;
		
		public static final int ux_color_annotation_page_item = com.welvino.merge.R.color.ux_color_annotation_page_item;

		public static final int ux_color_current_pageindex_background = com.welvino.merge.R.color.ux_color_current_pageindex_background;

		public static final int ux_color_pb_color_bg_border = com.welvino.merge.R.color.ux_color_pb_color_bg_border;

		public static final int ux_color_translucent = com.welvino.merge.R.color.ux_color_translucent;

		public static final int ux_color_mask_background = com.welvino.merge.R.color.ux_color_mask_background;

		public static final int ux_color_thumbnail_textview_current = com.welvino.merge.R.color.ux_color_thumbnail_textview_current;

		public static final int ux_color_thumbnail_textview_background = com.welvino.merge.R.color.ux_color_thumbnail_textview_background;

		public static final int ux_color_thumbnail_textview_normal = com.welvino.merge.R.color.ux_color_thumbnail_textview_normal;

		public static final int ux_color_black = com.welvino.merge.R.color.ux_color_black;

		public static final int ux_color_yellow = com.welvino.merge.R.color.ux_color_yellow;

		public static final int ux_color_white = com.welvino.merge.R.color.ux_color_white;

		public static final int ux_color_dark = com.welvino.merge.R.color.ux_color_dark;
		
		public static final int ux_color_seperator_dark = com.welvino.merge.R.color.ux_color_seperator_dark;
		
		public static final int ux_color_seperator_gray = com.welvino.merge.R.color.ux_color_seperator_gray;

		public static final int ux_color_seperator_menu_gray = com.welvino.merge.R.color.ux_color_seperator_menu_gray;
		
		public static final int ux_color_dialog_cutting_line = com.welvino.merge.R.color.ux_color_dialog_cutting_line;
		
		public static final int ux_color_toolbar_border_line = com.welvino.merge.R.color.ux_color_toolbar_border_line;

		public static final int ux_color_shadow_color = com.welvino.merge.R.color.ux_color_shadow_color;

		public static final int ux_color_shadow_solid_line = com.welvino.merge.R.color.ux_color_shadow_solid_line;

		public static final int ux_bg_color_docviewer = com.welvino.merge.R.color.ux_bg_color_docviewer;

		public static final int ux_bg_color_docviewer_night = com.welvino.merge.R.color.ux_bg_color_docviewer_night;

		public static final int ux_bg_color_toolbar_colour = com.welvino.merge.R.color.ux_bg_color_toolbar_colour;

		public static final int ux_bg_color_toolbar_light = com.welvino.merge.R.color.ux_bg_color_toolbar_light;

		public static final int ux_bg_color_menu_gray = com.welvino.merge.R.color.ux_bg_color_menu_gray;

		public static final int ux_bg_color_list_item_pressed = com.welvino.merge.R.color.ux_bg_color_list_item_pressed;

		public static final int ux_bg_color_all_pdf_path = com.welvino.merge.R.color.ux_bg_color_all_pdf_path;

		public static final int ux_bg_color_dialog_button_pressed = com.welvino.merge.R.color.ux_bg_color_dialog_button_pressed;

		public static final int ux_bg_color_dialog_button_disabled = com.welvino.merge.R.color.ux_bg_color_dialog_button_disabled;

		public static final int ux_text_color_body1_gray = com.welvino.merge.R.color.ux_text_color_body1_gray;

		public static final int ux_text_color_body2_gray = com.welvino.merge.R.color.ux_text_color_body2_gray;

		public static final int ux_text_color_body2_dark = com.welvino.merge.R.color.ux_text_color_body2_dark;

		public static final int ux_text_color_title_light = com.welvino.merge.R.color.ux_text_color_title_light;

		public static final int ux_text_color_title_dark = com.welvino.merge.R.color.ux_text_color_title_dark;

		public static final int ux_text_color_subhead_dark = com.welvino.merge.R.color.ux_text_color_subhead_dark;

		public static final int ux_text_color_subhead_colour = com.welvino.merge.R.color.ux_text_color_subhead_colour;

		public static final int ux_text_color_button_light = com.welvino.merge.R.color.ux_text_color_button_light;

		public static final int ux_text_color_button_dark = com.welvino.merge.R.color.ux_text_color_button_dark;

		public static final int ux_text_color_button_colour = com.welvino.merge.R.color.ux_text_color_button_colour;

		public static final int ux_text_color_button_disable = com.welvino.merge.R.color.ux_text_color_button_disable;

		public static final int ux_text_color_button_pressed = com.welvino.merge.R.color.ux_text_color_button_pressed;

		public static final int ux_text_color_menu_dark = com.welvino.merge.R.color.ux_text_color_menu_dark;

		public static final int ux_text_color_menu_light = com.welvino.merge.R.color.ux_text_color_menu_light;

		public static final int ux_text_color_all_pdf_path = com.welvino.merge.R.color.ux_text_color_all_pdf_path;
	}

	/**
	 * attr定义的资源
	 */
	public static final class attr {
		public static final int maxs = com.welvino.merge.R.attr.maxs;

		public static final int progresss = com.welvino.merge.R.attr.progresss;

		public static final int borderColor = com.welvino.merge.R.attr.borderColor;

		public static final int borderThickness = com.welvino.merge.R.attr.borderThickness;

		public static final int sjv_direction = com.welvino.merge.R.attr.sjv_direction;

		public static final int sjv_color = com.welvino.merge.R.attr.sjv_color;

		public static final int sjv_resolutionWidth = com.welvino.merge.R.attr.sjv_resolutionWidth;

		public static final int sjv_resolutionHeight = com.welvino.merge.R.attr.sjv_resolutionHeight;

		public static final int numberProgressBarStyle_pep = com.welvino.merge.R.attr.numberProgressBarStyle_pep;

		public static final int progress_text_colors = com.welvino.merge.R.attr.progress_text_colors;

		public static final int progress_reached_colors = com.welvino.merge.R.attr.progress_reached_colors;

		public static final int progress_unreached_colors = com.welvino.merge.R.attr.progress_unreached_colors;

		public static final int progress_reached_bar_heights = com.welvino.merge.R.attr.progress_reached_bar_heights;

		public static final int progress_unreached_bar_heights = com.welvino.merge.R.attr.progress_unreached_bar_heights;

		public static final int progress_text_sizes = com.welvino.merge.R.attr.progress_text_sizes;

		public static final int progress_text_offsets = com.welvino.merge.R.attr.progress_text_offsets;

	}

	/**
	 * 动画定义类
	 */
	public static final class anim {
		public static final int pep_title_in = com.welvino.merge.R.anim.pep_title_in;

		public static final int pep_title_out = com.welvino.merge.R.anim.pep_title_out;

		public static final int pep_alph_in = com.welvino.merge.R.anim.pep_alph_in;

		public static final int pep_alph_out = com.welvino.merge.R.anim.pep_alph_out;

		public static final int pep_dia_in_r = com.welvino.merge.R.anim.pep_dia_in_r;

		public static final int pep_dia_out_r = com.welvino.merge.R.anim.pep_dia_out_r;

		public static final int pep_dia_in_left = com.welvino.merge.R.anim.pep_dia_in_left;

		public static final int pep_dia_out_left = com.welvino.merge.R.anim.pep_dia_out_left;

		public static final int view_anim_btot_show = com.welvino.merge.R.anim.view_anim_btot_show;

		public static final int view_anim_btot_hide = com.welvino.merge.R.anim.view_anim_btot_hide;

		public static final int view_anim_ltor_show = com.welvino.merge.R.anim.view_anim_ltor_show;

		public static final int view_anim_ltor_hide = com.welvino.merge.R.anim.view_anim_ltor_hide;

		public static final int view_anim_rtol_show = com.welvino.merge.R.anim.view_anim_rtol_show;

		public static final int view_anim_rtol_hide = com.welvino.merge.R.anim.view_anim_rtol_hide;

		public static final int view_anim_ttob_show = com.welvino.merge.R.anim.view_anim_ttob_show;

		public static final int view_anim_ttob_hide = com.welvino.merge.R.anim.view_anim_ttob_hide;

		public static final int pep_dia_in_top = com.welvino.merge.R.anim.pep_dia_in_top;

		public static final int pep_dia_out_top = com.welvino.merge.R.anim.pep_dia_out_top;

		public static final int view_anim_visible_show = com.welvino.merge.R.anim.view_anim_visible_show;

		public static final int view_anim_visible_hide = com.welvino.merge.R.anim.view_anim_visible_hide;

		public static final int pb_anim_b2t_show = com.welvino.merge.R.anim.pb_anim_b2t_show;

		public static final int pb_anim_b2t_hidden = com.welvino.merge.R.anim.pb_anim_b2t_hidden;
	}
}
