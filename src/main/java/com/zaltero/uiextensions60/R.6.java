package com.zaltero.uiextensions60;

// Drawable constants that forward to the matching resources in the merged application's R class.
public final class R {
    public static final class drawable {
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
}
