package com.dorlavio.szjc.sdk;

public final class R {


    public static final class id {

        public static final int update_msg = com.welvino.merge.R.id.update_msg;


        public static final int topToolView = com.welvino.merge.R.id.topToolView;

        public static final int top_bt_crop = com.welvino.merge.R.id.top_bt_crop;

        public static final int top_title_crop = com.welvino.merge.R.id.top_title_crop;

        public static final int top_bt_nocrop = com.welvino.merge.R.id.top_bt_nocrop;

        public static final int top_bt_cancel = com.welvino.merge.R.id.top_bt_cancel;

        /**
         * 标记toolbar
         */
        public static final int toptoolbar = com.welvino.merge.R.id.toptoolbar;


        public static final int thumbnailist = com.welvino.merge.R.id.thumbnailist;

        public static final int thumbnail_select_view = com.welvino.merge.R.id.thumbnail_select_view;

        public static final int thumbnail_grid_view = com.welvino.merge.R.id.thumbnail_grid_view;

        public static final int thumbnail_insert_left = com.welvino.merge.R.id.thumbnail_insert_left;

        public static final int thumbnail_rotate_acw = com.welvino.merge.R.id.thumbnail_rotate_acw;

        public static final int thumbnail_rotate_cw = com.welvino.merge.R.id.thumbnail_rotate_cw;

        public static final int thumbnail_insert_right = com.welvino.merge.R.id.thumbnail_insert_right;

        public static final int viewPager_pep = com.welvino.merge.R.id.viewPager_pep;

        public static final int top = com.welvino.merge.R.id.top;

        public static final int tv = com.welvino.merge.R.id.tv;

        public static final int tv_res_type = com.welvino.merge.R.id.tv_res_type;

        public static final int tv_openres = com.welvino.merge.R.id.tv_openres;

        public static final int tv_tips = com.welvino.merge.R.id.tv_tips;

        public static final int vp = com.welvino.merge.R.id.vp;

        public static final int view_title_add = com.welvino.merge.R.id.view_title_add;

        public static final int wait_progress_bar = com.welvino.merge.R.id.wait_progress_bar;

        public static final int title_tv = com.welvino.merge.R.id.title_tv;

        public static final int tv_grad = com.welvino.merge.R.id.tv_grad;

        public static final int tv_sub = com.welvino.merge.R.id.tv_sub;

        public static final int tv_book_size = com.welvino.merge.R.id.tv_book_size;

        public static final int tv_look = com.welvino.merge.R.id.tv_look;

        public static final int tv_downLoad = com.welvino.merge.R.id.tv_downLoad;

        public static final int tv_content = com.welvino.merge.R.id.tv_content;

        public static final int up = com.welvino.merge.R.id.up;

        public static final int tv1 = com.welvino.merge.R.id.tv1;

        public static final int tv_line = com.welvino.merge.R.id.tv_line;

        public static final int tv_chapter = com.welvino.merge.R.id.tv_chapter;

        public static final int tv_addres = com.welvino.merge.R.id.tv_addres;

        public static final int view_popwindow_view = com.welvino.merge.R.id.view_popwindow_view;

        public static final int view_popwindow_perant = com.welvino.merge.R.id.view_popwindow_perant;

        public static final int tv_light_finish = com.welvino.merge.R.id.tv_light_finish;

        public static final int tv_cancel_pen = com.welvino.merge.R.id.tv_cancel_pen;

        public static final int tv_pen_finish = com.welvino.merge.R.id.tv_pen_finish;

        public static final int top_iv_clear = com.welvino.merge.R.id.top_iv_clear;

        public static final int top_et_content = com.welvino.merge.R.id.top_et_content;

        public static final int top_ll_left = com.welvino.merge.R.id.top_ll_left;

        public static final int top_ll_shadow = com.welvino.merge.R.id.top_ll_shadow;

        public static final int tv_title = com.welvino.merge.R.id.tv_title;

        public static final int tv_line1 = com.welvino.merge.R.id.tv_line1;

        public static final int tv_line2 = com.welvino.merge.R.id.tv_line2;

        public static final int tv_cancle = com.welvino.merge.R.id.tv_cancle;

        public static final int view_error_imageView = com.welvino.merge.R.id.view_error_imageView;

        public static final int view_error_txt = com.welvino.merge.R.id.view_error_txt;

        public static final int view_error_btn_retry = com.welvino.merge.R.id.view_error_btn_retry;

        public static final int view_image_photo_view_pep = com.welvino.merge.R.id.view_image_photo_view_pep;

        public static final int view_image_progress_pep = com.welvino.merge.R.id.view_image_progress_pep;

        public static final int tv_confirm_pep = com.welvino.merge.R.id.tv_confirm_pep;

        public static final int tv_complete = com.welvino.merge.R.id.tv_complete;

        public static final int tv_name = com.welvino.merge.R.id.tv_name;

        public static final int tv_res_format = com.welvino.merge.R.id.tv_res_format;

        public static final int tv_resource_size = com.welvino.merge.R.id.tv_resource_size;

        public static final int tv_resource_desc = com.welvino.merge.R.id.tv_resource_desc;

        public static final int tv_print_tip = com.welvino.merge.R.id.tv_print_tip;

        public static final int tips = com.welvino.merge.R.id.tips;

        public static final int tipTextView = com.welvino.merge.R.id.tipTextView;

        public static final int tv_take_photo = com.welvino.merge.R.id.tv_take_photo;

        public static final int tv_album = com.welvino.merge.R.id.tv_album;

        public static final int title = com.welvino.merge.R.id.title;

        public static final int tv_ed = com.welvino.merge.R.id.tv_ed;

        public static final int tv_empty = com.welvino.merge.R.id.tv_empty;

        public static final int tv_index = com.welvino.merge.R.id.tv_index;

        public static final int tv_my = com.welvino.merge.R.id.tv_my;

        public static final int tv_myresource_title = com.welvino.merge.R.id.tv_myresource_title;

        public static final int tv_pageIndex = com.welvino.merge.R.id.tv_pageIndex;

        public static final int tv_pageindex = com.welvino.merge.R.id.tv_pageindex;

        public static final int tv_progress = com.welvino.merge.R.id.tv_progress;

        public static final int tv_pub = com.welvino.merge.R.id.tv_pub;

        public static final int tv_read_search = com.welvino.merge.R.id.tv_read_search;

        public static final int tv_read_share = com.welvino.merge.R.id.tv_read_share;

        public static final int tv_read_tblist = com.welvino.merge.R.id.tv_read_tblist;

        public static final int tv_selected_chapter_info = com.welvino.merge.R.id.tv_selected_chapter_info;

    }

    public static final class drawable {

        public static final int activation = com.welvino.merge.R.drawable.activation;

        public static final int add = com.welvino.merge.R.drawable.add;

        public static final int add_click = com.welvino.merge.R.drawable.add_click;

        public static final int add_selector = com.welvino.merge.R.drawable.add_selector;

        public static final int add_p_selector = com.welvino.merge.R.drawable.add_p_selector;

        public static final int add_p = com.welvino.merge.R.drawable.add_p;

        public static final int am_popup_bg = com.welvino.merge.R.drawable.am_popup_bg;

        public static final int am_tv_bg_selector = com.welvino.merge.R.drawable.am_tv_bg_selector;

        public static final int _50200_rv_panle_save = com.welvino.merge.R.drawable._50200_rv_panle_save;

        public static final int _50200_rv_panle_save_pressed = com.welvino.merge.R.drawable._50200_rv_panle_save_pressed;

        public static final int _50200_rd_attachment_item_save_selector = com.welvino.merge.R.drawable._50200_rd_attachment_item_save_selector;

        public static final int annot_tool_prompt_squiggly = com.welvino.merge.R.drawable.annot_tool_prompt_squiggly;
        public static final int annot_tool_prompt_underline = com.welvino.merge.R.drawable.annot_tool_prompt_underline;
        public static final int annot_tool_prompt_strikeout = com.welvino.merge.R.drawable.annot_tool_prompt_strikeout;
        public static final int annot_tool_prompt_typwriter = com.welvino.merge.R.drawable.annot_tool_prompt_typwriter;
        public static final int annot_tool_prompt_insert = com.welvino.merge.R.drawable.annot_tool_prompt_insert;
        public static final int annot_tool_prompt_replace = com.welvino.merge.R.drawable.annot_tool_prompt_replace;
        public static final int annot_tool_prompt_line = com.welvino.merge.R.drawable.annot_tool_prompt_line;
        public static final int annot_tool_prompt_arrow = com.welvino.merge.R.drawable.annot_tool_prompt_arrow;
        public static final int annot_tool_prompt_circle = com.welvino.merge.R.drawable.annot_tool_prompt_circle;
        public static final int annot_tool_prompt_square = com.welvino.merge.R.drawable.annot_tool_prompt_square;
        public static final int annot_tool_prompt_polygon = com.welvino.merge.R.drawable.annot_tool_prompt_polygon;
        public static final int annot_tool_prompt_polyline = com.welvino.merge.R.drawable.annot_tool_prompt_polyline;
        public static final int annot_tool_prompt_polygoncloud = com.welvino.merge.R.drawable.annot_tool_prompt_polygoncloud;
        public static final int annot_tool_prompt_pencil = com.welvino.merge.R.drawable.annot_tool_prompt_pencil;
        public static final int annot_tool_prompt_eraser = com.welvino.merge.R.drawable.annot_tool_prompt_eraser;
        public static final int annot_tool_prompt_text = com.welvino.merge.R.drawable.annot_tool_prompt_text;
        public static final int annot_tool_prompt_highlight = com.welvino.merge.R.drawable.annot_tool_prompt_highlight;
        public static final int annot_tool_prompt_fileattachment = com.welvino.merge.R.drawable.annot_tool_prompt_fileattachment;
        public static final int annot_tool_prompt_image = com.welvino.merge.R.drawable.annot_tool_prompt_image;
        public static final int annot_tool_prompt_stamp = com.welvino.merge.R.drawable.annot_tool_prompt_stamp;
        public static final int _feature_mt_iv_stamp_selector = com.welvino.merge.R.drawable._feature_mt_iv_stamp_selector;

        public static final int annot_highlight_pressed = com.welvino.merge.R.drawable.annot_highlight_pressed;
        public static final int annot_highlight_selector = com.welvino.merge.R.drawable.annot_highlight_selector;
        public static final int annot_highlight_normal = com.welvino.merge.R.drawable.annot_highlight_normal;

        public static final int annot_textbox_pressed = com.welvino.merge.R.drawable.annot_textbox_pressed;
        public static final int annot_textbox_push = com.welvino.merge.R.drawable.annot_textbox_push;
        public static final int annot_textbox_selector = com.welvino.merge.R.drawable.annot_textbox_selector;
        public static final int annot_textbox_normal = com.welvino.merge.R.drawable.annot_textbox_normal;

        public static final int annot_callout_pressed = com.welvino.merge.R.drawable.annot_callout_pressed;
        public static final int annot_callout_push = com.welvino.merge.R.drawable.annot_callout_push;
        public static final int annot_callout_selector = com.welvino.merge.R.drawable.annot_callout_selector;
        public static final int annot_callout_normal = com.welvino.merge.R.drawable.annot_callout_normal;

        public static final int annot_typewriter_pressed = com.welvino.merge.R.drawable.annot_typewriter_pressed;
        public static final int annot_typewriter_push = com.welvino.merge.R.drawable.annot_typewriter_push;
        public static final int annot_typewriter_normal = com.welvino.merge.R.drawable.annot_typewriter_normal;

        public static final int annot_insert_selector = com.welvino.merge.R.drawable.annot_insert_selector;
        public static final int annot_replace_selector = com.welvino.merge.R.drawable.annot_replace_selector;

        public static final int annot_circle_pressed = com.welvino.merge.R.drawable.annot_circle_pressed;
        public static final int annot_circle_push = com.welvino.merge.R.drawable.annot_circle_push;
        public static final int annot_circle_selector = com.welvino.merge.R.drawable.annot_circle_selector;
        public static final int annot_circle_normal = com.welvino.merge.R.drawable.annot_circle_normal;

        public static final int annot_square_pressed = com.welvino.merge.R.drawable.annot_square_pressed;
        public static final int annot_square_push = com.welvino.merge.R.drawable.annot_square_push;
        public static final int annot_square_selector = com.welvino.merge.R.drawable.annot_square_selector;
        public static final int annot_square_normal = com.welvino.merge.R.drawable.annot_square_normal;

        public static final int annot_polygon_pressed = com.welvino.merge.R.drawable.annot_polygon_pressed;
        public static final int annot_polygon_push = com.welvino.merge.R.drawable.annot_polygon_push;
        public static final int annot_polygon_selector = com.welvino.merge.R.drawable.annot_polygon_selector;
        public static final int annot_polygon_normal = com.welvino.merge.R.drawable.annot_polygon_normal;

        public static final int annot_polyline_normal = com.welvino.merge.R.drawable.annot_polyline_normal;
        public static final int annot_polyline_pressed = com.welvino.merge.R.drawable.annot_polyline_pressed;
        public static final int annot_polyline_selector = com.welvino.merge.R.drawable.annot_polyline_selector;

        public static final int annot_polygoncloud_normal = com.welvino.merge.R.drawable.annot_polygoncloud_normal;
        public static final int annot_polygoncloud_pressed = com.welvino.merge.R.drawable.annot_polygoncloud_pressed;
        public static final int annot_polygoncloud_push = com.welvino.merge.R.drawable.annot_polygoncloud_push;
        public static final int annot_polygoncloud_selector = com.welvino.merge.R.drawable.annot_polygoncloud_selector;

        public static final int annot_pencil_selector = com.welvino.merge.R.drawable.annot_pencil_selector;
        public static final int annot_sqg_normal = com.welvino.merge.R.drawable.annot_sqg_normal;
        public static final int annot_sqg_pressed = com.welvino.merge.R.drawable.annot_sqg_pressed;
        public static final int annot_sqg_selector = com.welvino.merge.R.drawable.annot_sqg_selector;

        public static final int annot_distance_selector = com.welvino.merge.R.drawable.annot_distance_selector;

        public static final int annot_sto_normal = com.welvino.merge.R.drawable.annot_sto_normal;
        public static final int annot_sto_pressed = com.welvino.merge.R.drawable.annot_sto_pressed;
        public static final int annot_sto_selector = com.welvino.merge.R.drawable.annot_sto_selector;

        public static final int annot_image_normal = com.welvino.merge.R.drawable.annot_image_normal;
        public static final int annot_image_pressed = com.welvino.merge.R.drawable.annot_image_pressed;
        public static final int annot_image_selector = com.welvino.merge.R.drawable.annot_image_selector;

        public static final int annot_fileattachment_normal = com.welvino.merge.R.drawable.annot_fileattachment_normal;
        public static final int annot_fileattachment_pressed = com.welvino.merge.R.drawable.annot_fileattachment_pressed;
        public static final int annot_fileattachment_selector = com.welvino.merge.R.drawable.annot_fileattachment_selector;

        public static final int annot_propertycircleitem_normal = com.welvino.merge.R.drawable.annot_propertycircleitem_normal;
        public static final int annot_propertycircleitem_pressed = com.welvino.merge.R.drawable.annot_propertycircleitem_pressed;
        public static final int annot_propertycircleitem_selector = com.welvino.merge.R.drawable.annot_propertycircleitem_selector;

        public static final int annot_redo_normal = com.welvino.merge.R.drawable.annot_redo_normal;
        public static final int annot_redo_pressed = com.welvino.merge.R.drawable.annot_redo_pressed;

        public static final int annot_reply_list_minus_pressed = com.welvino.merge.R.drawable.annot_reply_list_minus_pressed;

        public static final int annot_reply_item_add_selector = com.welvino.merge.R.drawable.annot_reply_item_add_selector;
        public static final int annot_reply_item_minus_selector = com.welvino.merge.R.drawable.annot_reply_item_minus_selector;
        public static final int annot_reply_list_minus = com.welvino.merge.R.drawable.annot_reply_list_minus;
        public static final int annot_reply_list_add = com.welvino.merge.R.drawable.annot_reply_list_add;
        public static final int annot_reply_list_add_pressed = com.welvino.merge.R.drawable.annot_reply_list_add_pressed;
        public static final int annot_reply_selector = com.welvino.merge.R.drawable.annot_reply_selector;

        public static final int annot_toll_prompt_callout = com.welvino.merge.R.drawable.annot_toll_prompt_callout;
        public static final int annot_continue_create_background = com.welvino.merge.R.drawable.annot_continue_create_background;

        public static final int annot_redo_enabled = com.welvino.merge.R.drawable.annot_redo_enabled;

        public static final int _feature_annot_stamp_selectrect = com.welvino.merge.R.drawable._feature_annot_stamp_selectrect;
        public static final int _feature_annot_stamp_moretools = com.welvino.merge.R.drawable._feature_annot_stamp_moretools;
        public static final int _feature_annot_stamp_moretools_pressed = com.welvino.merge.R.drawable._feature_annot_stamp_moretools_pressed;
        public static final int _feature_annot_stamp_standardstamps = com.welvino.merge.R.drawable._feature_annot_stamp_standardstamps;
        public static final int _feature_annot_stamp_standardstamps_pressed = com.welvino.merge.R.drawable._feature_annot_stamp_standardstamps_pressed;
        public static final int _feature_annot_stamp_signherestamps = com.welvino.merge.R.drawable._feature_annot_stamp_signherestamps;
        public static final int _feature_annot_stamp_signherestamps_pressed = com.welvino.merge.R.drawable._feature_annot_stamp_signherestamps_pressed;
        public static final int _feature_annot_stamp_dynamicstamps = com.welvino.merge.R.drawable._feature_annot_stamp_dynamicstamps;
        public static final int _feature_annot_stamp_dynamicstamps_pressed = com.welvino.merge.R.drawable._feature_annot_stamp_dynamicstamps_pressed;
        public static final int _feature_annot_stamp_standardstamps_selector = com.welvino.merge.R.drawable._feature_annot_stamp_standardstamps_selector;
        public static final int _feature_annot_stamp_signherestamps_selector = com.welvino.merge.R.drawable._feature_annot_stamp_signherestamps_selector;
        public static final int _feature_annot_stamp_dynamicstamps_selector = com.welvino.merge.R.drawable._feature_annot_stamp_dynamicstamps_selector;
        public static final int _feature_annot_stamp_style0 = com.welvino.merge.R.drawable._feature_annot_stamp_style0;
        public static final int _feature_annot_stamp_style1 = com.welvino.merge.R.drawable._feature_annot_stamp_style1;
        public static final int _feature_annot_stamp_style2 = com.welvino.merge.R.drawable._feature_annot_stamp_style2;
        public static final int _feature_annot_stamp_style3 = com.welvino.merge.R.drawable._feature_annot_stamp_style3;
        public static final int _feature_annot_stamp_style4 = com.welvino.merge.R.drawable._feature_annot_stamp_style4;
        public static final int _feature_annot_stamp_style5 = com.welvino.merge.R.drawable._feature_annot_stamp_style5;
        public static final int _feature_annot_stamp_style6 = com.welvino.merge.R.drawable._feature_annot_stamp_style6;
        public static final int _feature_annot_stamp_style7 = com.welvino.merge.R.drawable._feature_annot_stamp_style7;
        public static final int _feature_annot_stamp_style8 = com.welvino.merge.R.drawable._feature_annot_stamp_style8;
        public static final int _feature_annot_stamp_style9 = com.welvino.merge.R.drawable._feature_annot_stamp_style9;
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
        public static final int _feature_annot_stamp_style20 = com.welvino.merge.R.drawable._feature_annot_stamp_style20;
        public static final int _feature_annot_stamp_style21 = com.welvino.merge.R.drawable._feature_annot_stamp_style21;
    }

}
