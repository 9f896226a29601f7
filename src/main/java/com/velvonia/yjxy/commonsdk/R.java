package com.velvonia.yjxy.commonsdk;

public final class R {

    public static final class xml {
        public static final int file_paths = com.welvino.merge.R.xml.file_paths;
        public static final int web_download_paths = com.welvino.merge.R.xml.web_download_paths;
    }

    public static final class styleable {
        public static final int SanJiaoView_sjv_color = com.welvino.merge.R.styleable.SanJiaoView_sjv_color;
        public static final int SanJiaoView_sjv_direction = com.welvino.merge.R.styleable.SanJiaoView_sjv_direction;
        public static final int SanJiaoView_sjv_resolutionHeight = com.welvino.merge.R.styleable.SanJiaoView_sjv_resolutionHeight;
        public static final int SanJiaoView_sjv_resolutionWidth = com.welvino.merge.R.styleable.SanJiaoView_sjv_resolutionWidth;
        public static final int SlidingLayout_background_view = com.welvino.merge.R.styleable.SlidingLayout_background_view;
        public static final int SlidingLayout_sliding_mode = com.welvino.merge.R.styleable.SlidingLayout_sliding_mode;
        public static final int SlidingLayout_sliding_pointer_mode = com.welvino.merge.R.styleable.SlidingLayout_sliding_pointer_mode;
        public static final int SlidingLayout_top_max = com.welvino.merge.R.styleable.SlidingLayout_top_max;
        public static final int Themes_numberProgressBarStyle_pep = com.welvino.merge.R.styleable.Themes_numberProgressBarStyle_pep;
        public static final int ThicknessImage_borderColor = com.welvino.merge.R.styleable.ThicknessImage_borderColor;
        public static final int ThicknessImage_borderThickness = com.welvino.merge.R.styleable.ThicknessImage_borderThickness;
        public static final int numberProgressBar_pep_maxs = com.welvino.merge.R.styleable.numberProgressBar_pep_maxs;
        public static final int numberProgressBar_pep_progress_reached_bar_heights = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_reached_bar_heights;
        public static final int numberProgressBar_pep_progress_reached_colors = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_reached_colors;
        public static final int numberProgressBar_pep_progress_text_colors = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_text_colors;
        public static final int numberProgressBar_pep_progress_text_offsets = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_text_offsets;
        public static final int numberProgressBar_pep_progress_text_sizes = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_text_sizes;
        public static final int numberProgressBar_pep_progress_unreached_bar_heights = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_unreached_bar_heights;
        public static final int numberProgressBar_pep_progress_unreached_colors = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_unreached_colors;
        public static final int numberProgressBar_pep_progresss = com.welvino.merge.R.styleable.numberProgressBar_pep_progresss;
        public static final int[] SanJiaoView = com.welvino.merge.R.styleable.SanJiaoView;
        public static final int[] SlidingLayout = com.welvino.merge.R.styleable.SlidingLayout;
        public static final int[] Themes = com.welvino.merge.R.styleable.Themes;
        public static final int[] ThicknessImage = com.welvino.merge.R.styleable.ThicknessImage;
        public static final int[] numberProgressBar_pep = com.welvino.merge.R.styleable.numberProgressBar_pep;
    }

    public static final class style {
        public static final int DialogFullScreenPep = com.welvino.merge.R.style.DialogFullScreenPep;
        public static final int NumberProgressBar_pep = com.welvino.merge.R.style.NumberProgressBar_pep;
        public static final int PepBaseDiaStyle = com.welvino.merge.R.style.PepBaseDiaStyle;
        public static final int PepDiaCommnBottom = com.welvino.merge.R.style.PepDiaCommnBottom;
        public static final int PepDiaCommnLeft = com.welvino.merge.R.style.PepDiaCommnLeft;
        public static final int PepDiaCommnRight = com.welvino.merge.R.style.PepDiaCommnRight;
        public static final int Pep_theme = com.welvino.merge.R.style.Pep_theme;
        public static final int ResListFragmentStyle = com.welvino.merge.R.style.ResListFragmentStyle;
        public static final int STNumberProgressBar_pep = com.welvino.merge.R.style.STNumberProgressBar_pep;
        public static final int ST_theme = com.welvino.merge.R.style.ST_theme;
        public static final int ST_theme_Fullscreen = com.welvino.merge.R.style.ST_theme_Fullscreen;
        public static final int View_Animation_BtoT = com.welvino.merge.R.style.View_Animation_BtoT;
        public static final int View_Animation_LtoR = com.welvino.merge.R.style.View_Animation_LtoR;
        public static final int View_Animation_RtoL = com.welvino.merge.R.style.View_Animation_RtoL;
        public static final int View_Animation_TtoB = com.welvino.merge.R.style.View_Animation_TtoB;
        public static final int actionActivity = com.welvino.merge.R.style.actionActivity;
        public static final int common_dialog_pep = com.welvino.merge.R.style.common_dialog_pep;
        public static final int dia_trans = com.welvino.merge.R.style.dia_trans;
        public static final int dialog_style = com.welvino.merge.R.style.dialog_style;
        public static final int pepAlphAnim = com.welvino.merge.R.style.pepAlphAnim;
        public static final int pepLeftAnim = com.welvino.merge.R.style.pepLeftAnim;
        public static final int pepRightAnim = com.welvino.merge.R.style.pepRightAnim;
        public static final int peptopAnim = com.welvino.merge.R.style.peptopAnim;
        public static final int read_theme = com.welvino.merge.R.style.read_theme;
        public static final int rv_dialog_style = com.welvino.merge.R.style.rv_dialog_style;
        public static final int st_common_dialog_pep = com.welvino.merge.R.style.st_common_dialog_pep;
        public static final int text_16_666666 = com.welvino.merge.R.style.text_16_666666;
        public static final int text_16_green = com.welvino.merge.R.style.text_16_green;

        public static final int ActivityTranslucentPep = com.welvino.merge.R.style.ActivityTranslucentPep;
        public static final int AnimationPreview = com.welvino.merge.R.style.AnimationPreview;
        public static final int AppBaseTheme = com.welvino.merge.R.style.AppBaseTheme;
        public static final int AppTheme = com.welvino.merge.R.style.AppTheme;
        public static final int fx_dialog_text_edit_title_style = com.welvino.merge.R.style.fx_dialog_text_edit_title_style;
        public static final int fx_title_style = com.welvino.merge.R.style.fx_title_style;
        public static final int rd_dialog_fullscreen_style = com.welvino.merge.R.style.rd_dialog_fullscreen_style;
        public static final int TabText = com.welvino.merge.R.style.TabText;
        public static final int PB_PopupAnimation = com.welvino.merge.R.style.PB_PopupAnimation;
    }

    public static final class string {

        public static final int action_more = com.welvino.merge.R.string.action_more;
        public static final int app_name = com.welvino.merge.R.string.app_name;
        public static final int download_app_name = com.welvino.merge.R.string.download_app_name;
        public static final int base_app_name = com.welvino.merge.R.string.base_app_name;

        public static final int fx_string_allowed = com.welvino.merge.R.string.fx_string_allowed;
        public static final int fx_string_notallowed = com.welvino.merge.R.string.fx_string_notallowed;
        public static final int fx_string_cancel = com.welvino.merge.R.string.fx_string_cancel;
        public static final int fx_distance = com.welvino.merge.R.string.fx_distance;
        public static final int fx_am_style = com.welvino.merge.R.string.fx_am_style;
        public static final int fx_string_fileattachment = com.welvino.merge.R.string.fx_string_fileattachment;

        public static final int fx_string_note = com.welvino.merge.R.string.fx_string_note;
        public static final int fx_string_strikeout = com.welvino.merge.R.string.fx_string_strikeout;
        public static final int fx_string_edit = com.welvino.merge.R.string.fx_string_edit;
        public static final int fx_string_highlight = com.welvino.merge.R.string.fx_string_highlight;
        public static final int fx_string_comment = com.welvino.merge.R.string.fx_string_comment;
        public static final int fx_string_linewidth = com.welvino.merge.R.string.fx_string_linewidth;
        public static final int fx_string_color = com.welvino.merge.R.string.fx_string_color;
        public static final int fx_string_underline = com.welvino.merge.R.string.fx_string_underline;
        public static final int fx_string_squiggly = com.welvino.merge.R.string.fx_string_squiggly;

        public static final int fx_string_inserttext = com.welvino.merge.R.string.fx_string_inserttext;
        public static final int fx_string_replacetext = com.welvino.merge.R.string.fx_string_replacetext;
        public static final int fx_string_font = com.welvino.merge.R.string.fx_string_font;
        public static final int fx_string_fontname = com.welvino.merge.R.string.fx_string_fontname;
        public static final int fx_string_fontsize = com.welvino.merge.R.string.fx_string_fontsize;

        public static final int fx_string_copy = com.welvino.merge.R.string.fx_string_copy;
        public static final int fx_string_rename = com.welvino.merge.R.string.fx_string_rename;
        public static final int fx_string_delete = com.welvino.merge.R.string.fx_string_delete;
        public static final int fx_string_open = com.welvino.merge.R.string.fx_string_open;
        public static final int fx_string_import = com.welvino.merge.R.string.fx_string_import;
        public static final int fx_string_reply = com.welvino.merge.R.string.fx_string_reply;
        public static final int fx_string_save = com.welvino.merge.R.string.fx_string_save;
        public static final int fx_string_saveas = com.welvino.merge.R.string.fx_string_saveas;
        public static final int fx_string_filereplace_warning = com.welvino.merge.R.string.fx_string_filereplace_warning;
        public static final int fx_string_passwordDialog_title =com.welvino.merge.R.string.fx_string_passwordDialog_title;
        public static final int fx_string_nocrop = com.welvino.merge.R.string.fx_string_nocrop;
        public static final int fx_string_smartcrop = com.welvino.merge.R.string.fx_string_smartcrop;
        public static final int fx_string_crop = com.welvino.merge.R.string.fx_string_crop;
        public static final int fx_string_rotation = com.welvino.merge.R.string.fx_string_rotation;
        public static final int fx_string_pan_zoom_title = com.welvino.merge.R.string.fx_string_pan_zoom_title;
        public static final int fx_string_crop_title = com.welvino.merge.R.string.fx_string_crop_title;
        public static final int fx_string_signature = com.welvino.merge.R.string.fx_string_signature;
        public static final int fx_string_ok = com.welvino.merge.R.string.fx_string_ok;
        public static final int fx_string_extract = com.welvino.merge.R.string.fx_string_extract;
        public static final int fx_string_detect = com.welvino.merge.R.string.fx_string_detect;
        public static final int fx_string_opacity = com.welvino.merge.R.string.fx_string_opacity;
        public static final int fx_string_border = com.welvino.merge.R.string.fx_string_border;

        public static final int annot_fat_filesizelimit_meg = com.welvino.merge.R.string.annot_fat_filesizelimit_meg;

        public static final int annot_tool_display_name_callout = com.welvino.merge.R.string.annot_tool_display_name_callout;
        public static final int annot_tool_display_name_image = com.welvino.merge.R.string.annot_tool_display_name_image;
        public static final int annot_tool_display_name_stamp = com.welvino.merge.R.string.annot_tool_display_name_stamp;
        public static final int annot_tool_display_name_textbox = com.welvino.merge.R.string.annot_tool_display_name_textbox;
        public static final int annot_tool_display_name_typewrite = com.welvino.merge.R.string.annot_tool_display_name_typewrite;
        public static final int annot_text_comment = com.welvino.merge.R.string.annot_text_comment;
        public static final int annot_text_insert = com.welvino.merge.R.string.annot_text_insert;
        public static final int annot_text_newparagraph = com.welvino.merge.R.string.annot_text_newparagraph;
        public static final int annot_text_note = com.welvino.merge.R.string.annot_text_note;
        public static final int annot_text_help = com.welvino.merge.R.string.annot_text_help;

        public static final int annot_text_key = com.welvino.merge.R.string.annot_text_key;
        public static final int annot_text_paragraph = com.welvino.merge.R.string.annot_text_paragraph;

        public static final int ml_system_light = com.welvino.merge.R.string.ml_system_light;
        public static final int mt_text_markup = com.welvino.merge.R.string.mt_text_markup;
        public static final int mt_drawing = com.welvino.merge.R.string.mt_drawing;
        public static final int mt_others = com.welvino.merge.R.string.mt_others;

        public static final int formfiller_export_error = com.welvino.merge.R.string.formfiller_export_error;
        public static final int formfiller_navigation_clear = com.welvino.merge.R.string.formfiller_navigation_clear;
        public static final int formfiller_navigation_finish = com.welvino.merge.R.string.formfiller_navigation_finish;
        public static final int formfiller_import_title = com.welvino.merge.R.string.formfiller_import_title;
        public static final int formfiller_export_title = com.welvino.merge.R.string.formfiller_export_title;

        public static final int annot_link_alert_prompt = com.welvino.merge.R.string.annot_link_alert_prompt;
        public static final int annot_link_alert_title = com.welvino.merge.R.string.annot_link_alert_title;

        public static final int file_not_exist = com.welvino.merge.R.string.file_not_exist;
        public static final int file_is_not_pdf = com.welvino.merge.R.string.file_is_not_pdf;

        public static final int annot_single_create = com.welvino.merge.R.string.annot_single_create;
        public static final int annot_continue_create = com.welvino.merge.R.string.annot_continue_create;

        public static final int name_no_empty = com.welvino.merge.R.string.name_no_empty;

        public static final int fm_annot_copy = com.welvino.merge.R.string.fm_annot_copy;

        public static final int loading_later = com.welvino.merge.R.string.loading_later;

        public static final int connected_pdf_login_title_text = com.welvino.merge.R.string.connected_pdf_login_title_text;
        public static final int cloud_toolbar_more_upload = com.welvino.merge.R.string.cloud_toolbar_more_upload;
        public static final int cloud_delete_tv = com.welvino.merge.R.string.cloud_delete_tv;

        public static final int hm_back = com.welvino.merge.R.string.hm_back;
        public static final int hm_clear = com.welvino.merge.R.string.hm_clear;
        public static final int hm_document = com.welvino.merge.R.string.hm_document;
        public static final int hm_sign = com.welvino.merge.R.string.hm_sign;
        public static final int hm_signout = com.welvino.merge.R.string.hm_signout;

        public static final int dsg_sign_failed = com.welvino.merge.R.string.dsg_sign_failed;
        public static final int dsg_sign_succeed = com.welvino.merge.R.string.dsg_sign_succeed;

        public static final int menu_more_group_protect = com.welvino.merge.R.string.menu_more_group_protect;
        public static final int menu_more_item_remove_encrytion = com.welvino.merge.R.string.menu_more_item_remove_encrytion;
        public static final int menu_more_item_export = com.welvino.merge.R.string.menu_more_item_export;

        public static final int menu_more_item_import = com.welvino.merge.R.string.menu_more_item_import;

        public static final int fm_file_exist = com.welvino.merge.R.string.fm_file_exist;
        public static final int fm_favorite = com.welvino.merge.R.string.fm_favorite;
        public static final int fm_rename = com.welvino.merge.R.string.fm_rename;
        public static final int fm_move = com.welvino.merge.R.string.fm_move;

        public static final int fm_paste_replace = com.welvino.merge.R.string.fm_paste_replace;
        public static final int fm_paste_skip = com.welvino.merge.R.string.fm_paste_skip;
        public static final int fx_add_item_error = com.welvino.merge.R.string.fx_add_item_error;
        public static final int fx_add_beyond_the_limit_error = com.welvino.merge.R.string.fx_add_beyond_the_limit_error;
        public static final int fx_remove_item_error = com.welvino.merge.R.string.fx_remove_item_error;
        public static final int fx_find_item_error = com.welvino.merge.R.string.fx_find_item_error;
        public static final int fx_nothing_to_show = com.welvino.merge.R.string.fx_nothing_to_show;

        public static final int fm_history_file_name = com.welvino.merge.R.string.fm_history_file_name;
        public static final int fm_history_file_path = com.welvino.merge.R.string.fm_history_file_path;
        public static final int fm_history_file_size = com.welvino.merge.R.string.fm_history_file_size;
        public static final int fm_history_file_last_modify_time = com.welvino.merge.R.string.fm_history_file_last_modify_time;
        public static final int fm_history_file_create_time = com.welvino.merge.R.string.fm_history_file_create_time;
        public static final int fm_history_pdf_subject = com.welvino.merge.R.string.fm_history_pdf_subject;
        public static final int fm_history_pdf_author = com.welvino.merge.R.string.fm_history_pdf_author;

        public static final int pb_type_tab = com.welvino.merge.R.string.pb_type_tab;
        public static final int pb_fill_tab = com.welvino.merge.R.string.pb_fill_tab;
        public static final int pb_rotation_90 = com.welvino.merge.R.string.pb_rotation_90;
        public static final int pb_rotation_180 = com.welvino.merge.R.string.pb_rotation_180;
        public static final int pb_rotation_270 = com.welvino.merge.R.string.pb_rotation_270;
        public static final int pb_rotation_0 = com.welvino.merge.R.string.pb_rotation_0;

        public static final int menu_more_item_reset = com.welvino.merge.R.string.menu_more_item_reset;
        public static final int menu_more_print = com.welvino.merge.R.string.menu_more_print;
        public static final int menu_more_print_item = com.welvino.merge.R.string.menu_more_print_item;

        public static final int album = com.welvino.merge.R.string.album;
        public static final int addnote = com.welvino.merge.R.string.addnote;
        public static final int mybook = com.welvino.merge.R.string.mybook;
        public static final int bookcenter = com.welvino.merge.R.string.bookcenter;
        public static final int book_chapter_d = com.welvino.merge.R.string.book_chapter_d;
        public static final int pep_goOn = com.welvino.merge.R.string.pep_goOn;
        public static final int pep_syning = com.welvino.merge.R.string.pep_syning;
        public static final int pep_show = com.welvino.merge.R.string.pep_show;
        public static final int pep_hide = com.welvino.merge.R.string.pep_hide;
        public static final int pep_hidediy = com.welvino.merge.R.string.pep_hidediy;
        public static final int pep_sd = com.welvino.merge.R.string.pep_sd;
        public static final int pep_fate = com.welvino.merge.R.string.pep_fate;
        public static final int pep_download = com.welvino.merge.R.string.pep_download;
        public static final int pep_update = com.welvino.merge.R.string.pep_update;
        public static final int pep_saveing = com.welvino.merge.R.string.pep_saveing;
        public static final int pep_del = com.welvino.merge.R.string.pep_del;
        public static final int pep_del_book = com.welvino.merge.R.string.pep_del_book;
        public static final int pep_del_ok = com.welvino.merge.R.string.pep_del_ok;
        public static final int no_permission = com.welvino.merge.R.string.no_permission;

        public static final int mark_list = com.welvino.merge.R.string.mark_list;
        public static final int pep_note = com.welvino.merge.R.string.pep_note;
        public static final int pep_mark_warn = com.welvino.merge.R.string.pep_mark_warn;
        public static final int pep_res_loading = com.welvino.merge.R.string.pep_res_loading;
        public static final int pep_res_empty = com.welvino.merge.R.string.pep_res_empty;
        public static final int pep_publisher = com.welvino.merge.R.string.pep_publisher;
        public static final int pep_xueduan = com.welvino.merge.R.string.pep_xueduan;
        public static final int pep_subject = com.welvino.merge.R.string.pep_subject;
        public static final int chapter_list = com.welvino.merge.R.string.chapter_list;
        public static final int pep_sel_chapter = com.welvino.merge.R.string.pep_sel_chapter;
        public static final int bookdestory = com.welvino.merge.R.string.bookdestory;
        public static final int pep_error = com.welvino.merge.R.string.pep_error;
        public static final int pep_play_erro = com.welvino.merge.R.string.pep_play_erro;
        public static final int pep_loading = com.welvino.merge.R.string.pep_loading;
        public static final int pep_book_error = com.welvino.merge.R.string.pep_book_error;
        public static final int pep_unzip = com.welvino.merge.R.string.pep_unzip;
        public static final int pep_book_loading = com.welvino.merge.R.string.pep_book_loading;
        public static final int pep_no_res = com.welvino.merge.R.string.pep_no_res;
        public static final int pep_video_loading = com.welvino.merge.R.string.pep_video_loading;
        public static final int go_download = com.welvino.merge.R.string.go_download;
        public static final int pep_search_hint = com.welvino.merge.R.string.pep_search_hint;
        public static final int pep_search_page_number = com.welvino.merge.R.string.pep_search_page_number;
        public static final int pep_search_find_number = com.welvino.merge.R.string.pep_search_find_number;
        public static final int pep_book_filter = com.welvino.merge.R.string.pep_book_filter;

        public static final int btn_commit = com.welvino.merge.R.string.btn_commit;
        public static final int pep_no_book = com.welvino.merge.R.string.pep_no_book;
    }
}
