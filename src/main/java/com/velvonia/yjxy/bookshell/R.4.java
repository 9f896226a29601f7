package com.velvonia.yjxy.bookshell;

// Resource holder class R; its nested drawable class maps drawable identifiers to the shared
// merge resources.
public final class R {

    public static final class drawable {
        public static final int bookshell_orange_selector = com.welvino.merge.R.drawable.bookshell_orange_selector;
        public static final int bookshell_blue_selector = com.welvino.merge.R.drawable.bookshell_blue_selector;
        public static final int bookshell_green_small_selector = com.welvino.merge.R.drawable.bookshell_green_small_selector;
        public static final int continue_state_icon_blank = com.welvino.merge.R.drawable.continue_state_icon_blank;

        public static final int img_continue_download_state = com.welvino.merge.R.drawable.img_continue_download_state;
        public static final int book_progress_pause_new = com.welvino.merge.R.drawable.book_progress_pause_new;
        public static final int img_remove_download_state = com.welvino.merge.R.drawable.img_remove_download_state;
        public static final int book_progress_pause = com.welvino.merge.R.drawable.book_progress_pause;
        public static final int img_continue_download_state_new = com.welvino.merge.R.drawable.img_continue_download_state_new;
        public static final int img_update_download_state = com.welvino.merge.R.drawable.img_update_download_state;
        public static final int img_suggest_download_state = com.welvino.merge.R.drawable.img_suggest_download_state;
        public static final int img_suggest_state_new = com.welvino.merge.R.drawable.img_suggest_state_new;
        public static final int bookshell_selector_swich_bookshell = com.welvino.merge.R.drawable.bookshell_selector_swich_bookshell;
        public static final int bookshell_fillter_item_green_shape = com.welvino.merge.R.drawable.bookshell_fillter_item_green_shape;
        public static final int btn_download = com.welvino.merge.R.drawable.btn_download;
        public static final int btn_download_click = com.welvino.merge.R.drawable.btn_download_click;
        public static final int btn_sub = com.welvino.merge.R.drawable.btn_sub;
        public static final int btn_sub_select = com.welvino.merge.R.drawable.btn_sub_select;
        public static final int bookmark_phone = com.welvino.merge.R.drawable.bookmark_phone;
        public static final int dy_select = com.welvino.merge.R.drawable.dy_select;
        public static final int choose = com.welvino.merge.R.drawable.choose;
        public static final int cancel = com.welvino.merge.R.drawable.cancel;
        public static final int cloud_back = com.welvino.merge.R.drawable.cloud_back;
        public static final int cloud_back_normal = com.welvino.merge.R.drawable.cloud_back_normal;
        public static final int cloud_back_pressed = com.welvino.merge.R.drawable.cloud_back_pressed;
        public static final int cloud_guangdong = com.welvino.merge.R.drawable.cloud_guangdong;
        public static final int cloud_guangdong_student = com.welvino.merge.R.drawable.cloud_guangdong_student;
        public static final int common_blue_stroke_shape = com.welvino.merge.R.drawable.common_blue_stroke_shape;

        public static final int file = com.welvino.merge.R.drawable.file;
        public static final int fb_file_jpg = com.welvino.merge.R.drawable.fb_file_jpg;
        public static final int fb_file_ofd = com.welvino.merge.R.drawable.fb_file_ofd;
        public static final int fb_file_doc = com.welvino.merge.R.drawable.fb_file_doc;
        public static final int fb_file_ppdf = com.welvino.merge.R.drawable.fb_file_ppdf;
        public static final int fb_file_txt = com.welvino.merge.R.drawable.fb_file_txt;
        public static final int fb_file_dir = com.welvino.merge.R.drawable.fb_file_dir;
        public static final int fb_file_other = com.welvino.merge.R.drawable.fb_file_other;
        public static final int fb_file_png = com.welvino.merge.R.drawable.fb_file_png;
        public static final int fb_file_ppt = com.welvino.merge.R.drawable.fb_file_ppt;
        public static final int fb_file_xml = com.welvino.merge.R.drawable.fb_file_xml;
        public static final int excel = com.welvino.merge.R.drawable.excel;
        public static final int h5 = com.welvino.merge.R.drawable.h5;
        public static final int fb_file_pdf = com.welvino.merge.R.drawable.fb_file_pdf;
        public static final int fb_file_xls = com.welvino.merge.R.drawable.fb_file_xls;

        public static final int bookmark = com.welvino.merge.R.drawable.bookmark;
        public static final int bookmark_selected = com.welvino.merge.R.drawable.bookmark_selected;
        public static final int bookmark_selector = com.welvino.merge.R.drawable.bookmark_selector;
        public static final int bookmark_topbar_blue_add_selector = com.welvino.merge.R.drawable.bookmark_topbar_blue_add_selector;
        public static final int bookmark_topbar_blue_add_checked = com.welvino.merge.R.drawable.bookmark_topbar_blue_add_checked;
        public static final int bookmark_topbar_blue_add_pressed = com.welvino.merge.R.drawable.bookmark_topbar_blue_add_pressed;
        public static final int bookmark_topbar_blue_add_normal = com.welvino.merge.R.drawable.bookmark_topbar_blue_add_normal;
        public static final int imgselector_ic_gif = com.welvino.merge.R.drawable.imgselector_ic_gif;
        public static final int imgselector_ic_photo_camera = com.welvino.merge.R.drawable.imgselector_ic_photo_camera;
        public static final int imgselector_folder_bg = com.welvino.merge.R.drawable.imgselector_folder_bg;
        public static final int imgselector_icon_back = com.welvino.merge.R.drawable.imgselector_icon_back;
        public static final int imgselector_btn_green_shape = com.welvino.merge.R.drawable.imgselector_btn_green_shape;
        public static final int imgselector_btn_back_selector = com.welvino.merge.R.drawable.imgselector_btn_back_selector;
        public static final int imgselector_btn_foreground_selector = com.welvino.merge.R.drawable.imgselector_btn_foreground_selector;
        public static final int fb_item_func_layout_selector = com.welvino.merge.R.drawable.fb_item_func_layout_selector;
        public static final int imgselector_icon_image_select = com.welvino.merge.R.drawable.imgselector_icon_image_select;
        public static final int imgselector_icon_image_un_select = com.welvino.merge.R.drawable.imgselector_icon_image_un_select;
        public static final int fm_filecount_bg = com.welvino.merge.R.drawable.fm_filecount_bg;

        public static final int fb_checkbox_selector = com.welvino.merge.R.drawable.fb_checkbox_selector;
        public static final int fb_delete_selector = com.welvino.merge.R.drawable.fb_delete_selector;
        public static final int fb_rename_selector = com.welvino.merge.R.drawable.fb_rename_selector;
        public static final int fb_item_selector = com.welvino.merge.R.drawable.fb_item_selector;
        public static final int fb_func_normal = com.welvino.merge.R.drawable.fb_func_normal;
        public static final int fb_checkbox_checked = com.welvino.merge.R.drawable.fb_checkbox_checked;
        public static final int fb_checkbox_normal = com.welvino.merge.R.drawable.fb_checkbox_normal;
        public static final int fb_delete_pressed = com.welvino.merge.R.drawable.fb_delete_pressed;
        public static final int fb_delete_normal = com.welvino.merge.R.drawable.fb_delete_normal;
        public static final int fb_rename_pressed = com.welvino.merge.R.drawable.fb_rename_pressed;
        public static final int fb_rename_normal = com.welvino.merge.R.drawable.fb_rename_normal;
        public static final int fb_file_pdf_bg = com.welvino.merge.R.drawable.fb_file_pdf_bg;
        public static final int free_dialog_bg = com.welvino.merge.R.drawable.free_dialog_bg;
        public static final int fx_dialog_title_radian = com.welvino.merge.R.drawable.fx_dialog_title_radian;
        public static final int fx_item_detail = com.welvino.merge.R.drawable.fx_item_detail;

        public static final int bookroom_select_new_icon = com.welvino.merge.R.drawable.bookroom_select_new_icon;
        public static final int hm_signin = com.welvino.merge.R.drawable.hm_signin;
        public static final int hm_sign_pressed = com.welvino.merge.R.drawable.hm_sign_pressed;
        public static final int hm_sign_normal = com.welvino.merge.R.drawable.hm_sign_normal;
        public static final int hm_sign_selector = com.welvino.merge.R.drawable.hm_sign_selector;
        public static final int hm_search_bg = com.welvino.merge.R.drawable.hm_search_bg;
        public static final int hm_search_small = com.welvino.merge.R.drawable.hm_search_small;
        public static final int hm_select_normal = com.welvino.merge.R.drawable.hm_select_normal;
        public static final int ic_box_checked = com.welvino.merge.R.drawable.ic_box_checked;
        public static final int ic_box_uncheck = com.welvino.merge.R.drawable.ic_box_uncheck;
        public static final int ic_slide_arrow = com.welvino.merge.R.drawable.ic_slide_arrow;

        public static final int divider_item_decoration = com.welvino.merge.R.drawable.divider_item_decoration;
        public static final int ic_pep_search = com.welvino.merge.R.drawable.ic_pep_search;
        public static final int empty_book_big = com.welvino.merge.R.drawable.empty_book_big;
        public static final int icon_annot_distance_normal = com.welvino.merge.R.drawable.icon_annot_distance_normal;
        public static final int icon_annot_distance_panel_item = com.welvino.merge.R.drawable.icon_annot_distance_panel_item;
        public static final int icon_annot_distance_pressed = com.welvino.merge.R.drawable.icon_annot_distance_pressed;
        public static final int icon_annot_distance_tips = com.welvino.merge.R.drawable.icon_annot_distance_tips;
        public static final int divider = com.welvino.merge.R.drawable.divider;
        public static final int clean = com.welvino.merge.R.drawable.clean;
        public static final int clean_click = com.welvino.merge.R.drawable.clean_click;
        public static final int camera = com.welvino.merge.R.drawable.camera;
        public static final int camera_click = com.welvino.merge.R.drawable.camera_click;
        public static final int hot_spots = com.welvino.merge.R.drawable.hot_spots;
        public static final int hot_spots_click = com.welvino.merge.R.drawable.hot_spots_click;
        public static final int edit = com.welvino.merge.R.drawable.edit;
        public static final int edit_click = com.welvino.merge.R.drawable.edit_click;
        public static final int edit_normal = com.welvino.merge.R.drawable.edit_normal;
        public static final int edit_select = com.welvino.merge.R.drawable.edit_select;
        public static final int edittext_cursor_color_black = com.welvino.merge.R.drawable.edittext_cursor_color_black;
        public static final int edittext_cursor_color_white = com.welvino.merge.R.drawable.edittext_cursor_color_white;
        public static final int curve = com.welvino.merge.R.drawable.curve;
        public static final int curve_click = com.welvino.merge.R.drawable.curve_click;
        public static final int icon_close = com.welvino.merge.R.drawable.icon_close;
        public static final int img_selector_imgbtn_fillter_new = com.welvino.merge.R.drawable.img_selector_imgbtn_fillter_new;
        public static final int img_selector_imgbtn_fillter = com.welvino.merge.R.drawable.img_selector_imgbtn_fillter;
        public static final int bookshell_selector_imgbtn_fillter = com.welvino.merge.R.drawable.bookshell_selector_imgbtn_fillter;
        public static final int icon_child_btn_orange_pressed = com.welvino.merge.R.drawable.icon_child_btn_orange_pressed;
        public static final int ggb_loading = com.welvino.merge.R.drawable.ggb_loading;

        public static final int chapter_download_button_shape = com.welvino.merge.R.drawable.chapter_download_button_shape;
        public static final int icon_child_head_bg = com.welvino.merge.R.drawable.icon_child_head_bg;
        public static final int icon_child_download_chpater_item_selected = com.welvino.merge.R.drawable.icon_child_download_chpater_item_selected;
        public static final int icon_child_ic_slide_arrow_child = com.welvino.merge.R.drawable.icon_child_ic_slide_arrow_child;
        public static final int icon_child_tab_left_normal = com.welvino.merge.R.drawable.icon_child_tab_left_normal;
        public static final int icon_child_download_chapter_title_log = com.welvino.merge.R.drawable.icon_child_download_chapter_title_log;
        public static final int icon_child_btn_right = com.welvino.merge.R.drawable.icon_child_btn_right;
        public static final int icon_child_btn_orange = com.welvino.merge.R.drawable.icon_child_btn_orange;
        public static final int icon_child_download_chpater_item = com.welvino.merge.R.drawable.icon_child_download_chpater_item;
        public static final int icon_child_btn_update = com.welvino.merge.R.drawable.icon_child_btn_update;
        public static final int icon_child_btn_edit = com.welvino.merge.R.drawable.icon_child_btn_edit;
        public static final int icon_child_tab_left_selected = com.welvino.merge.R.drawable.icon_child_tab_left_selected;
        public static final int icon_child_btn_arrow_back = com.welvino.merge.R.drawable.icon_child_btn_arrow_back;

        public static final int icon_child_statusbar = com.welvino.merge.R.drawable.icon_child_statusbar;
        public static final int icon_child_btn_green = com.welvino.merge.R.drawable.icon_child_btn_green;
        public static final int icon_child_btn_filter = com.welvino.merge.R.drawable.icon_child_btn_filter;
        public static final int icon_child_btn_green_pressed = com.welvino.merge.R.drawable.icon_child_btn_green_pressed;
        public static final int icon_child_btn_green_download_left = com.welvino.merge.R.drawable.icon_child_btn_green_download_left;
        public static final int icon_child_title_bg = com.welvino.merge.R.drawable.icon_child_title_bg;
        public static final int icon_child_tab_right_normal = com.welvino.merge.R.drawable.icon_child_tab_right_normal;
        public static final int icon_child_btn_green_download_right_pressed = com.welvino.merge.R.drawable.icon_child_btn_green_download_right_pressed;
        public static final int icon_child_btn_filter_pressed = com.welvino.merge.R.drawable.icon_child_btn_filter_pressed;
        public static final int icon_child_tab_right_selected = com.welvino.merge.R.drawable.icon_child_tab_right_selected;
        public static final int icon_child_btn_green_download_left_pressed = com.welvino.merge.R.drawable.icon_child_btn_green_download_left_pressed;
        public static final int icon_child_btn_green_download_right = com.welvino.merge.R.drawable.icon_child_btn_green_download_right;
        public static final int icon_child_logo = com.welvino.merge.R.drawable.icon_child_logo;
        public static final int ic_addres_normal = com.welvino.merge.R.drawable.ic_addres_normal;
        public static final int ic_add_res_click = com.welvino.merge.R.drawable.ic_add_res_click;
        public static final int film = com.welvino.merge.R.drawable.film;
        public static final int flash = com.welvino.merge.R.drawable.flash;
        public static final int float_more = com.welvino.merge.R.drawable.float_more;
        public static final int go = com.welvino.merge.R.drawable.go;

        public static final int icon_suggest_book_blank = com.welvino.merge.R.drawable.icon_suggest_book_blank;
        public static final int icon_thumnail_toolbar_copy_disable = com.welvino.merge.R.drawable.icon_thumnail_toolbar_copy_disable;
        public static final int icon_thumnail_toolbar_copy_able = com.welvino.merge.R.drawable.icon_thumnail_toolbar_copy_able;
        public static final int icon_thumnail_toolbar_delete_able = com.welvino.merge.R.drawable.icon_thumnail_toolbar_delete_able;
        public static final int icon_thumnail_toolbar_delete_disable = com.welvino.merge.R.drawable.icon_thumnail_toolbar_delete_disable;
        public static final int icon_thumnail_toolbar_extract_able = com.welvino.merge.R.drawable.icon_thumnail_toolbar_extract_able;
        public static final int icon_thumnail_toolbar_extract_disable = com.welvino.merge.R.drawable.icon_thumnail_toolbar_extract_disable;
        public static final int icon_thumnail_toolbar_rotate_able = com.welvino.merge.R.drawable.icon_thumnail_toolbar_rotate_able;
        public static final int icon_thumnail_toolbar_rotate_disable = com.welvino.merge.R.drawable.icon_thumnail_toolbar_rotate_disable;

        public static final int common_blue_shape = com.welvino.merge.R.drawable.common_blue_shape;
        public static final int icon_record_pasue = com.welvino.merge.R.drawable.icon_record_pasue;
        public static final int icon_play_audio = com.welvino.merge.R.drawable.icon_play_audio;


        public static final int del_pressed = com.welvino.merge.R.drawable.del_pressed;
        public static final int del_normal = com.welvino.merge.R.drawable.del_normal;

        public static final int dialog_button_background_selector = com.welvino.merge.R.drawable.dialog_button_background_selector;
        public static final int dialog_button_normal = com.welvino.merge.R.drawable.dialog_button_normal;
        public static final int dialog_button_pressed = com.welvino.merge.R.drawable.dialog_button_pressed;
        public static final int dialog_left_button_background_selector = com.welvino.merge.R.drawable.dialog_left_button_background_selector;
        public static final int dialog_left_button_normal = com.welvino.merge.R.drawable.dialog_left_button_normal;
        public static final int dialog_left_button_pressed = com.welvino.merge.R.drawable.dialog_left_button_pressed;
        public static final int dialog_radian = com.welvino.merge.R.drawable.dialog_radian;
        public static final int dialog_right_button_background_selector = com.welvino.merge.R.drawable.dialog_right_button_background_selector;
        public static final int dialog_right_button_normal = com.welvino.merge.R.drawable.dialog_right_button_normal;
        public static final int dialog_right_button_pressed = com.welvino.merge.R.drawable.dialog_right_button_pressed;


        public static final int imgload_hold = com.welvino.merge.R.drawable.imgload_hold;
        public static final int book_progress_new_bg_new = com.welvino.merge.R.drawable.book_progress_new_bg_new;
        public static final int book_progress_background = com.welvino.merge.R.drawable.book_progress_background;
        public static final int book_edit_selector = com.welvino.merge.R.drawable.book_edit_selector;
        public static final int checkbox_selector = com.welvino.merge.R.drawable.checkbox_selector;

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

        public static final int form_navigation_button_bg_selector = com.welvino.merge.R.drawable.form_navigation_button_bg_selector;
        public static final int formfiller_next = com.welvino.merge.R.drawable.formfiller_next;
        public static final int formfiller_next_normal = com.welvino.merge.R.drawable.formfiller_next_normal;
        public static final int formfiller_next_pressed = com.welvino.merge.R.drawable.formfiller_next_pressed;
        public static final int formfiller_pre = com.welvino.merge.R.drawable.formfiller_pre;
        public static final int formfiller_pre_normal = com.welvino.merge.R.drawable.formfiller_pre_normal;
        public static final int formfiller_pre_pressed = com.welvino.merge.R.drawable.formfiller_pre_pressed;

        public static final int dlg_back_blue = com.welvino.merge.R.drawable.dlg_back_blue;
        public static final int dlg_back_blue_selector = com.welvino.merge.R.drawable.dlg_back_blue_selector;
        public static final int dlg_bt_bg_selector = com.welvino.merge.R.drawable.dlg_bt_bg_selector;
        public static final int dlg_title_bg_4circle_corner_white = com.welvino.merge.R.drawable.dlg_title_bg_4circle_corner_white;
        public static final int dlg_title_bg_cc_bottom_yellow = com.welvino.merge.R.drawable.dlg_title_bg_cc_bottom_yellow;
        public static final int dlg_title_bg_circle_corner_blue = com.welvino.merge.R.drawable.dlg_title_bg_circle_corner_blue;
        public static final int dlg_title_bg_circle_corner_gray = com.welvino.merge.R.drawable.dlg_title_bg_circle_corner_gray;
        public static final int dlg_title_bg_circle_corner_white = com.welvino.merge.R.drawable.dlg_title_bg_circle_corner_white;
        public static final int bookshell_selector_switch_bookroom = com.welvino.merge.R.drawable.bookshell_selector_switch_bookroom;
        public static final int bookshell_my_book_add_selector = com.welvino.merge.R.drawable.bookshell_my_book_add_selector;
        public static final int bookmark_selected_phone = com.welvino.merge.R.drawable.bookmark_selected_phone;
        public static final int book_room_button_shape_clicked = com.welvino.merge.R.drawable.book_room_button_shape_clicked;
        public static final int book_room_button_shape_downloaded = com.welvino.merge.R.drawable.book_room_button_shape_downloaded;

        public static final int book_test = com.welvino.merge.R.drawable.book_test;
    }
}
