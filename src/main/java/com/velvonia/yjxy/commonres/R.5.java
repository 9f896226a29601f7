package com.velvonia.yjxy.commonres;

// The nested resource classes dimen and color map app resource ids to the shared merge resources.
public final class R {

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
}
