package com.velvonia.yjxy.read;

public final class R {

    public static final class id {
        public static final int mt_ll_drawing = com.welvino.merge.R.id.mt_ll_drawing;
        public static final int ml_ll_bottom = com.welvino.merge.R.id.ml_ll_bottom;
        public static final int public_toolbar = com.welvino.merge.R.id.public_toolbar;
        public static final int public_toolbar_back = com.welvino.merge.R.id.public_toolbar_back;

        public static final int ml_iv_light_divider = com.welvino.merge.R.id.ml_iv_light_divider;
        public static final int ml_iv_light_small = com.welvino.merge.R.id.ml_iv_light_small;
        public static final int ml_iv_lockscreen = com.welvino.merge.R.id.ml_iv_lockscreen;
        public static final int ml_iv_page_divider = com.welvino.merge.R.id.ml_iv_page_divider;
        public static final int ml_iv_panzoom = com.welvino.merge.R.id.ml_iv_panzoom;
        public static final int ml_iv_reflow = com.welvino.merge.R.id.ml_iv_reflow;
        public static final int ml_iv_syslight = com.welvino.merge.R.id.ml_iv_syslight;
        public static final int ml_ll_cover = com.welvino.merge.R.id.ml_ll_cover;
        public static final int ml_ll_crop = com.welvino.merge.R.id.ml_ll_crop;
        public static final int ml_ll_facingmode = com.welvino.merge.R.id.ml_ll_facingmode;
        public static final int ml_ll_light = com.welvino.merge.R.id.ml_ll_light;
        public static final int ml_ll_lockscreen = com.welvino.merge.R.id.ml_ll_lockscreen;
        public static final int ml_ll_page = com.welvino.merge.R.id.ml_ll_page;
        public static final int ml_ll_panzoom = com.welvino.merge.R.id.ml_ll_panzoom;
        public static final int ml_ll_reflow = com.welvino.merge.R.id.ml_ll_reflow;
        public static final int ml_ll_syslight = com.welvino.merge.R.id.ml_ll_syslight;
        public static final int ml_sb_light = com.welvino.merge.R.id.ml_sb_light;
        public static final int ml_tablet_hsv_all = com.welvino.merge.R.id.ml_tablet_hsv_all;
        public static final int ml_tablet_iv_conpage = com.welvino.merge.R.id.ml_tablet_iv_conpage;
        public static final int ml_tablet_iv_cover_page = com.welvino.merge.R.id.ml_tablet_iv_cover_page;
        public static final int ml_tablet_iv_crop = com.welvino.merge.R.id.ml_tablet_iv_crop;
        public static final int ml_tablet_iv_daynight = com.welvino.merge.R.id.ml_tablet_iv_daynight;
        public static final int ml_tablet_iv_facing = com.welvino.merge.R.id.ml_tablet_iv_facing;
        public static final int ml_tablet_iv_light_big = com.welvino.merge.R.id.ml_tablet_iv_light_big;
        public static final int ml_tablet_iv_light_divider = com.welvino.merge.R.id.ml_tablet_iv_light_divider;
        public static final int ml_tablet_iv_light_small = com.welvino.merge.R.id.ml_tablet_iv_light_small;
        public static final int ml_tablet_iv_lockscreen = com.welvino.merge.R.id.ml_tablet_iv_lockscreen;
        public static final int ml_tablet_iv_panzoom = com.welvino.merge.R.id.ml_tablet_iv_panzoom;
        public static final int ml_tablet_iv_reflow = com.welvino.merge.R.id.ml_tablet_iv_reflow;
        public static final int ml_tablet_iv_singlepage = com.welvino.merge.R.id.ml_tablet_iv_singlepage;
        public static final int ml_tablet_iv_syslight = com.welvino.merge.R.id.ml_tablet_iv_syslight;
        public static final int ml_tablet_iv_thumbs = com.welvino.merge.R.id.ml_tablet_iv_thumbs;
        public static final int ml_tablet_ll_conpage = com.welvino.merge.R.id.ml_tablet_ll_conpage;
        public static final int ml_tablet_ll_cover_page = com.welvino.merge.R.id.ml_tablet_ll_cover_page;
        public static final int ml_tablet_ll_crop = com.welvino.merge.R.id.ml_tablet_ll_crop;
        public static final int ml_tablet_ll_facing = com.welvino.merge.R.id.ml_tablet_ll_facing;
        public static final int ml_tablet_ll_light = com.welvino.merge.R.id.ml_tablet_ll_light;
        public static final int ml_tablet_ll_lockscreen = com.welvino.merge.R.id.ml_tablet_ll_lockscreen;
        public static final int ml_tablet_ll_page = com.welvino.merge.R.id.ml_tablet_ll_page;
        public static final int ml_tablet_ll_panzoom = com.welvino.merge.R.id.ml_tablet_ll_panzoom;
        public static final int ml_tablet_ll_reflow = com.welvino.merge.R.id.ml_tablet_ll_reflow;
        public static final int ml_tablet_ll_singlepage = com.welvino.merge.R.id.ml_tablet_ll_singlepage;
        public static final int ml_tablet_ll_syslight = com.welvino.merge.R.id.ml_tablet_ll_syslight;
        public static final int ml_tablet_ll_thumbs = com.welvino.merge.R.id.ml_tablet_ll_thumbs;
        public static final int ml_tablet_sb_light = com.welvino.merge.R.id.ml_tablet_sb_light;
        public static final int ml_tablet_tv_crop = com.welvino.merge.R.id.ml_tablet_tv_crop;
        public static final int ml_tablet_tv_panzoom = com.welvino.merge.R.id.ml_tablet_tv_panzoom;
        public static final int ml_tablet_tv_reflow = com.welvino.merge.R.id.ml_tablet_tv_reflow;
        public static final int ml_tv_conpage = com.welvino.merge.R.id.ml_tv_conpage;
        public static final int ml_tv_crop = com.welvino.merge.R.id.ml_tv_crop;
        public static final int ml_tv_panzoom = com.welvino.merge.R.id.ml_tv_panzoom;
        public static final int ml_tv_reflow = com.welvino.merge.R.id.ml_tv_reflow;
        public static final int ml_tv_singlepage = com.welvino.merge.R.id.ml_tv_singlepage;
        public static final int ml_tv_thumbs = com.welvino.merge.R.id.ml_tv_thumbs;

        public static final int more = com.welvino.merge.R.id.more;
        public static final int more_view = com.welvino.merge.R.id.more_view;
        public static final int panel_item_fileattachment_page_flag = com.welvino.merge.R.id.panel_item_fileattachment_page_flag;
        public static final int panel_item_fileattachment_date_size = com.welvino.merge.R.id.panel_item_fileattachment_date_size;
        public static final int panel_item_fileattachment_title = com.welvino.merge.R.id.panel_item_fileattachment_title;
        public static final int panel_item_fileattachment_more = com.welvino.merge.R.id.panel_item_fileattachment_more;

        public static final int panel_more_tv_delete = com.welvino.merge.R.id.panel_more_tv_delete;
        public static final int panel_more_tv_desc = com.welvino.merge.R.id.panel_more_tv_desc;
        public static final int panel_more_tv_save = com.welvino.merge.R.id.panel_more_tv_save;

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
        public static final int mt_ll_fileattach = com.welvino.merge.R.id.mt_ll_fileattach;
        public static final int mt_ll_image = com.welvino.merge.R.id.mt_ll_image;
        public static final int mt_ll_note = com.welvino.merge.R.id.mt_ll_note;
        public static final int mt_ll_others = com.welvino.merge.R.id.mt_ll_others;
        public static final int mt_ll_parent_drawing = com.welvino.merge.R.id.mt_ll_parent_drawing;
        public static final int mt_ll_parent_markup = com.welvino.merge.R.id.mt_ll_parent_markup;
        public static final int mt_ll_parent_others = com.welvino.merge.R.id.mt_ll_parent_others;
        public static final int mt_ll_stamp = com.welvino.merge.R.id.mt_ll_stamp;
        public static final int mt_ll_text_markup = com.welvino.merge.R.id.mt_ll_text_markup;
        public static final int mt_ll_textbox = com.welvino.merge.R.id.mt_ll_textbox;
        public static final int mt_ll_typewriter = com.welvino.merge.R.id.mt_ll_typewriter;
        public static final int mt_tv_callout = com.welvino.merge.R.id.mt_tv_callout;
        public static final int mt_tv_distance = com.welvino.merge.R.id.mt_tv_distance;
        public static final int mt_tv_fileattach = com.welvino.merge.R.id.mt_tv_fileattach;
        public static final int mt_tv_image = com.welvino.merge.R.id.mt_tv_image;
        public static final int mt_tv_note = com.welvino.merge.R.id.mt_tv_note;
        public static final int mt_tv_stamp = com.welvino.merge.R.id.mt_tv_stamp;
        public static final int mt_tv_textbox = com.welvino.merge.R.id.mt_tv_textbox;
        public static final int mt_tv_typewriter = com.welvino.merge.R.id.mt_tv_typewriter;

        public static final int pb_scale_title = com.welvino.merge.R.id.pb_scale_title;
        public static final int pb_scale_percent = com.welvino.merge.R.id.pb_scale_percent;
        public static final int pb_btn_rotation_0 = com.welvino.merge.R.id.pb_btn_rotation_0;
        public static final int pb_btn_rotation_90 = com.welvino.merge.R.id.pb_btn_rotation_90;
        public static final int pb_btn_rotation_180 = com.welvino.merge.R.id.pb_btn_rotation_180;
        public static final int pb_btn_rotation_270 = com.welvino.merge.R.id.pb_btn_rotation_270;

        public static final int pb_ll_opacity = com.welvino.merge.R.id.pb_ll_opacity;
        public static final int pb_ll_rotation = com.welvino.merge.R.id.pb_ll_rotation;
        public static final int pb_tv_opacityTitle = com.welvino.merge.R.id.pb_tv_opacityTitle;
        public static final int pb_tv_rotationTitle = com.welvino.merge.R.id.pb_tv_rotationTitle;
        public static final int pb_ll_top = com.welvino.merge.R.id.pb_ll_top;
        public static final int pb_scale_switch = com.welvino.merge.R.id.pb_scale_switch;
        public static final int pb_scale_switch_ll = com.welvino.merge.R.id.pb_scale_switch_ll;
        public static final int pb_img_lineWidth_mypic = com.welvino.merge.R.id.pb_img_lineWidth_mypic;
        public static final int pb_iv_title_shadow = com.welvino.merge.R.id.pb_iv_title_shadow;
        public static final int pb_scale_content = com.welvino.merge.R.id.pb_scale_content;
        public static final int pb_ll_tabContents = com.welvino.merge.R.id.pb_ll_tabContents;
        public static final int pb_ll_content = com.welvino.merge.R.id.pb_ll_content;
        public static final int pb_ll_title_checks = com.welvino.merge.R.id.pb_ll_title_checks;
        public static final int pb_ll_titles = com.welvino.merge.R.id.pb_ll_titles;
        public static final int pb_topTitle_ll = com.welvino.merge.R.id.pb_topTitle_ll;
        public static final int pb_tv_colorTitle = com.welvino.merge.R.id.pb_tv_colorTitle;
        public static final int pb_tv_lineWidthTitle = com.welvino.merge.R.id.pb_tv_lineWidthTitle;
        public static final int pb_tv_lineWidth_size = com.welvino.merge.R.id.pb_tv_lineWidth_size;
        public static final int pb_ll_borderStyle = com.welvino.merge.R.id.pb_ll_borderStyle;
        public static final int pb_tv_borderStyleTitle = com.welvino.merge.R.id.pb_tv_borderStyleTitle;
        public static final int pb_ll_colors_root = com.welvino.merge.R.id.pb_ll_colors_root;
        public static final int pb_ll_colors_viewpager = com.welvino.merge.R.id.pb_ll_colors_viewpager;
        public static final int pb_ll_colors_dots = com.welvino.merge.R.id.pb_ll_colors_dots;
        public static final int pb_ll_fontStyle = com.welvino.merge.R.id.pb_ll_fontStyle;
        public static final int pb_tv_fontStyleTitle = com.welvino.merge.R.id.pb_tv_fontStyleTitle;
        public static final int pb_tv_font = com.welvino.merge.R.id.pb_tv_font;
        public static final int pb_tv_fontItem = com.welvino.merge.R.id.pb_tv_fontItem;
        public static final int pb_tv_fontSize = com.welvino.merge.R.id.pb_tv_fontSize;
        public static final int pb_tv_fontSizeItem = com.welvino.merge.R.id.pb_tv_fontSizeItem;
        public static final int pb_iv_fontstyle_back = com.welvino.merge.R.id.pb_iv_fontstyle_back;

        public static final int pb_lv_font = com.welvino.merge.R.id.pb_lv_font;
        public static final int pb_font_select_title = com.welvino.merge.R.id.pb_font_select_title;
        public static final int pb_iv_fontItem_selected = com.welvino.merge.R.id.pb_iv_fontItem_selected;
        public static final int pb_iv_fontSizeItem_selected = com.welvino.merge.R.id.pb_iv_fontSizeItem_selected;
        public static final int pb_tv_distance = com.welvino.merge.R.id.pb_tv_distance;
        public static final int pb_ll_distance = com.welvino.merge.R.id.pb_ll_distance;
        public static final int pb_tv_distance_unit_1 = com.welvino.merge.R.id.pb_tv_distance_unit_1;
        public static final int pb_tv_distance_unit_1_value = com.welvino.merge.R.id.pb_tv_distance_unit_1_value;
        public static final int pb_tv_distance_unit_2 = com.welvino.merge.R.id.pb_tv_distance_unit_2;
        public static final int pb_tv_distance_unit_2_value = com.welvino.merge.R.id.pb_tv_distance_unit_2_value;
        public static final int pb_load = com.welvino.merge.R.id.pb_load;

        public static final int pb_tv_type_tag = com.welvino.merge.R.id.pb_tv_type_tag;
        public static final int pb_iv_typePic = com.welvino.merge.R.id.pb_iv_typePic;
        public static final int pb_tv_typeName = com.welvino.merge.R.id.pb_tv_typeName;

        public static final int pb_separator_iv = com.welvino.merge.R.id.pb_separator_iv;

        public static final int panel_no_panel_topbar_close = com.welvino.merge.R.id.panel_no_panel_topbar_close;
        public static final int panel_outline_topbar_close = com.welvino.merge.R.id.panel_outline_topbar_close;
        public static final int panel_outline_topbar_title = com.welvino.merge.R.id.panel_outline_topbar_title;
        public static final int panel_bookmark_clear = com.welvino.merge.R.id.panel_bookmark_clear;
        public static final int panel_bookmark_close = com.welvino.merge.R.id.panel_bookmark_close;
        public static final int panel_bookmark_content_root = com.welvino.merge.R.id.panel_bookmark_content_root;
        public static final int panel_bookmark_lv = com.welvino.merge.R.id.panel_bookmark_lv;
        public static final int panel_bookmark_rl_top = com.welvino.merge.R.id.panel_bookmark_rl_top;
        public static final int panel_bookmark_title = com.welvino.merge.R.id.panel_bookmark_title;
        public static final int panel_nobookmark_tv = com.welvino.merge.R.id.panel_nobookmark_tv;
        public static final int panel_no_panel_topbar = com.welvino.merge.R.id.panel_no_panel_topbar;
        public static final int panel_no_panel_title = com.welvino.merge.R.id.panel_no_panel_title;
        public static final int panel_outline_topbar = com.welvino.merge.R.id.panel_outline_topbar;
        public static final int panel_content_framelayout = com.welvino.merge.R.id.panel_content_framelayout;
        public static final int panel_content_layout = com.welvino.merge.R.id.panel_content_layout;
        public static final int panel_content_noinfo = com.welvino.merge.R.id.panel_content_noinfo;
        public static final int panel_content_viewpager = com.welvino.merge.R.id.panel_content_viewpager;

        public static final int panel_attachment_container = com.welvino.merge.R.id.panel_attachment_container;
        public static final int panel_item_fileattachment_icon = com.welvino.merge.R.id.panel_item_fileattachment_icon;
        public static final int panel_item_fileattachment_desc = com.welvino.merge.R.id.panel_item_fileattachment_desc;
        public static final int panel_tabbar_layout = com.welvino.merge.R.id.panel_tabbar_layout;
        public static final int panel_topbar_layout = com.welvino.merge.R.id.panel_topbar_layout;

        public static final int panel_annot_top_normal = com.welvino.merge.R.id.panel_annot_top_normal;
        public static final int panel_annot_top_clear_tv = com.welvino.merge.R.id.panel_annot_top_clear_tv;
        public static final int panel_annot_top_close_iv = com.welvino.merge.R.id.panel_annot_top_close_iv;
        public static final int panel_filespec_top_normal = com.welvino.merge.R.id.panel_filespec_top_normal;
        public static final int panel_filespec_top_clear_tv = com.welvino.merge.R.id.panel_filespec_top_clear_tv;
        public static final int panel_filespec_top_close_iv = com.welvino.merge.R.id.panel_filespec_top_close_iv;
        public static final int pep_float_light_fun = com.welvino.merge.R.id.pep_float_light_fun;
        public static final int pep_float_show_annot = com.welvino.merge.R.id.pep_float_show_annot;

        public static final int positiveButton = com.welvino.merge.R.id.positiveButton;
        public static final int negativeButton = com.welvino.merge.R.id.negativeButton;

        public static final int pep_float_show_diy = com.welvino.merge.R.id.pep_float_show_diy;
        public static final int pep_float_pen_fun = com.welvino.merge.R.id.pep_float_pen_fun;
        public static final int pro_load = com.welvino.merge.R.id.pro_load;

        public static final int optionspicker = com.welvino.merge.R.id.optionspicker;
        public static final int options1 = com.welvino.merge.R.id.options1;
        public static final int options2 = com.welvino.merge.R.id.options2;
        public static final int options3 = com.welvino.merge.R.id.options3;

        public static final int ps_cloud_iv = com.welvino.merge.R.id.ps_cloud_iv;
        public static final int pdf_container = com.welvino.merge.R.id.pdf_container;
        public static final int pdfViewCtrl = com.welvino.merge.R.id.pdfViewCtrl;
        public static final int number_bar_pep = com.welvino.merge.R.id.number_bar_pep;
        public static final int process_img = com.welvino.merge.R.id.process_img;
        public static final int photo_view = com.welvino.merge.R.id.photo_view;
        public static final int player_sb = com.welvino.merge.R.id.player_sb;
        public static final int play_ib = com.welvino.merge.R.id.play_ib;

        public static final int none = com.welvino.merge.R.id.none;
        public static final int one = com.welvino.merge.R.id.one;
        public static final int open = com.welvino.merge.R.id.open;
        public static final int progress = com.welvino.merge.R.id.progress;
        public static final int progress_bar = com.welvino.merge.R.id.progress_bar;

    }
}
