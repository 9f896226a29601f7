package com.velvonia.yjxy.statistics;

/**
 * View ids forwarded from the merged library's resource class.
 */
public final class R {

    public static final class id {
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


}
