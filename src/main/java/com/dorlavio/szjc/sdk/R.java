package com.dorlavio.szjc.sdk;

public final class R {

    public static final class xml {
        public static final int file_paths = com.welvino.merge.R.xml.file_paths;
    };


    public static final class styleable {
        public static final int[] SanJiaoView = com.welvino.merge.R.styleable.SanJiaoView;
        public static final int SanJiaoView_sjv_color = com.welvino.merge.R.styleable.SanJiaoView_sjv_color;
        public static final int SanJiaoView_sjv_direction = com.welvino.merge.R.styleable.SanJiaoView_sjv_direction;
        public static final int SanJiaoView_sjv_resolutionHeight = com.welvino.merge.R.styleable.SanJiaoView_sjv_resolutionHeight;
        public static final int SanJiaoView_sjv_resolutionWidth = com.welvino.merge.R.styleable.SanJiaoView_sjv_resolutionWidth;
        public static final int[] Themes = com.welvino.merge.R.styleable.Themes;
        public static final int Themes_numberProgressBarStyle_pep = com.welvino.merge.R.styleable.Themes_numberProgressBarStyle_pep;
        public static final int[] ThicknessImage = com.welvino.merge.R.styleable.ThicknessImage;
        public static final int ThicknessImage_borderColor = com.welvino.merge.R.styleable.ThicknessImage_borderColor;
        public static final int ThicknessImage_borderThickness = com.welvino.merge.R.styleable.ThicknessImage_borderThickness;
        public static final int[] numberProgressBar_pep = com.welvino.merge.R.styleable.numberProgressBar_pep;
        public static final int numberProgressBar_pep_maxs = com.welvino.merge.R.styleable.numberProgressBar_pep_maxs;
        public static final int numberProgressBar_pep_progress_reached_bar_heights = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_reached_bar_heights;
        public static final int numberProgressBar_pep_progress_reached_colors = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_reached_colors;
        public static final int numberProgressBar_pep_progress_text_colors = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_text_colors;
        public static final int numberProgressBar_pep_progress_text_offsets = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_text_offsets;
        public static final int numberProgressBar_pep_progress_text_sizes = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_text_sizes;
        public static final int numberProgressBar_pep_progress_unreached_bar_heights = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_unreached_bar_heights;
        public static final int numberProgressBar_pep_progress_unreached_colors = com.welvino.merge.R.styleable.numberProgressBar_pep_progress_unreached_colors;
        public static final int numberProgressBar_pep_progresss = com.welvino.merge.R.styleable.numberProgressBar_pep_progresss;
    };


    public static final class style {
        public static final int ActivityTranslucentPep = com.welvino.merge.R.style.ActivityTranslucentPep;
        public static final int AnimationPreview = com.welvino.merge.R.style.AnimationPreview;
        public static final int AppBaseTheme = com.welvino.merge.R.style.AppBaseTheme;
        public static final int AppTheme = com.welvino.merge.R.style.AppTheme;
        public static final int DialogFullScreenPep = com.welvino.merge.R.style.DialogFullScreenPep;
        public static final int NumberProgressBar_pep = com.welvino.merge.R.style.NumberProgressBar_pep;
        public static final int PB_PopupAnimation = com.welvino.merge.R.style.PB_PopupAnimation;
        public static final int PepBaseDiaStyle = com.welvino.merge.R.style.PepBaseDiaStyle;
        public static final int PepDiaCommnBottom = com.welvino.merge.R.style.PepDiaCommnBottom;
        public static final int PepDiaCommnLeft = com.welvino.merge.R.style.PepDiaCommnLeft;
        public static final int PepDiaCommnRight = com.welvino.merge.R.style.PepDiaCommnRight;
        public static final int Pep_theme = com.welvino.merge.R.style.Pep_theme;
        public static final int ResListFragmentStyle = com.welvino.merge.R.style.ResListFragmentStyle;
        public static final int STNumberProgressBar_pep = com.welvino.merge.R.style.STNumberProgressBar_pep;
        public static final int ST_theme = com.welvino.merge.R.style.ST_theme;
        public static final int ST_theme_Fullscreen = com.welvino.merge.R.style.ST_theme_Fullscreen;
        public static final int TabText = com.welvino.merge.R.style.TabText;
        public static final int View_Animation_BtoT = com.welvino.merge.R.style.View_Animation_BtoT;
        public static final int View_Animation_LtoR = com.welvino.merge.R.style.View_Animation_LtoR;
        public static final int View_Animation_RtoL = com.welvino.merge.R.style.View_Animation_RtoL;
        public static final int View_Animation_TtoB = com.welvino.merge.R.style.View_Animation_TtoB;
        public static final int common_dialog_pep = com.welvino.merge.R.style.common_dialog_pep;
        public static final int dia_trans = com.welvino.merge.R.style.dia_trans;
        public static final int dialog_style = com.welvino.merge.R.style.dialog_style;
        public static final int fx_dialog_text_edit_title_style = com.welvino.merge.R.style.fx_dialog_text_edit_title_style;
        public static final int fx_title_style = com.welvino.merge.R.style.fx_title_style;
        public static final int pepAlphAnim = com.welvino.merge.R.style.pepAlphAnim;
        public static final int pepLeftAnim = com.welvino.merge.R.style.pepLeftAnim;
        public static final int pepRightAnim = com.welvino.merge.R.style.pepRightAnim;
        public static final int peptopAnim = com.welvino.merge.R.style.peptopAnim;
        public static final int rd_dialog_fullscreen_style = com.welvino.merge.R.style.rd_dialog_fullscreen_style;
        public static final int read_theme = com.welvino.merge.R.style.read_theme;
        public static final int rv_dialog_style = com.welvino.merge.R.style.rv_dialog_style;
        public static final int st_common_dialog_pep = com.welvino.merge.R.style.st_common_dialog_pep;
        public static final int text_16_666666 = com.welvino.merge.R.style.text_16_666666;
        public static final int text_16_green = com.welvino.merge.R.style.text_16_green;
    };


    public static final class string {
        public static final int s_cancle = com.welvino.merge.R.string.s_cancle;
        public static final int rd_bar_reslist = com.welvino.merge.R.string.rd_bar_reslist;
        public static final int rd_bar_panel_pep = com.welvino.merge.R.string.rd_bar_panel_pep;
        public static final int rd_bar_paging = com.welvino.merge.R.string.rd_bar_paging;
        public static final int rd_bar_note = com.welvino.merge.R.string.rd_bar_note;
        public static final int rd_bar_light = com.welvino.merge.R.string.rd_bar_light;
        public static final int rd_bar_ink = com.welvino.merge.R.string.rd_bar_ink;
        public static final int action_more = com.welvino.merge.R.string.action_more;
        public static final int addnote = com.welvino.merge.R.string.addnote;
        public static final int album = com.welvino.merge.R.string.album;
        public static final int annot_continue_create = com.welvino.merge.R.string.annot_continue_create;
        public static final int annot_fat_filesizelimit_meg = com.welvino.merge.R.string.annot_fat_filesizelimit_meg;
        public static final int annot_link_alert_prompt = com.welvino.merge.R.string.annot_link_alert_prompt;
        public static final int annot_link_alert_title = com.welvino.merge.R.string.annot_link_alert_title;
        public static final int annot_single_create = com.welvino.merge.R.string.annot_single_create;
        public static final int annot_text_comment = com.welvino.merge.R.string.annot_text_comment;
        public static final int annot_text_help = com.welvino.merge.R.string.annot_text_help;
        public static final int annot_text_insert = com.welvino.merge.R.string.annot_text_insert;
        public static final int annot_text_key = com.welvino.merge.R.string.annot_text_key;
        public static final int annot_text_newparagraph = com.welvino.merge.R.string.annot_text_newparagraph;
        public static final int annot_text_note = com.welvino.merge.R.string.annot_text_note;
        public static final int annot_text_paragraph = com.welvino.merge.R.string.annot_text_paragraph;
        public static final int annot_tool_display_name_callout = com.welvino.merge.R.string.annot_tool_display_name_callout;
        public static final int annot_tool_display_name_image = com.welvino.merge.R.string.annot_tool_display_name_image;
        public static final int annot_tool_display_name_stamp = com.welvino.merge.R.string.annot_tool_display_name_stamp;
        public static final int annot_tool_display_name_textbox = com.welvino.merge.R.string.annot_tool_display_name_textbox;
        public static final int annot_tool_display_name_typewrite = com.welvino.merge.R.string.annot_tool_display_name_typewrite;
        public static final int app_name = com.welvino.merge.R.string.app_name;
        public static final int book_chapter_d = com.welvino.merge.R.string.book_chapter_d;
        public static final int bookcenter = com.welvino.merge.R.string.bookcenter;
        public static final int bookdestory = com.welvino.merge.R.string.bookdestory;
        public static final int btn_commit = com.welvino.merge.R.string.btn_commit;
        public static final int chapter_list = com.welvino.merge.R.string.chapter_list;
        public static final int cloud_delete_tv = com.welvino.merge.R.string.cloud_delete_tv;
        public static final int cloud_toolbar_more_upload = com.welvino.merge.R.string.cloud_toolbar_more_upload;
        public static final int connected_pdf_login_title_text = com.welvino.merge.R.string.connected_pdf_login_title_text;
        public static final int dsg_sign_failed = com.welvino.merge.R.string.dsg_sign_failed;
        public static final int dsg_sign_succeed = com.welvino.merge.R.string.dsg_sign_succeed;
        public static final int file_is_not_pdf = com.welvino.merge.R.string.file_is_not_pdf;
        public static final int file_not_exist = com.welvino.merge.R.string.file_not_exist;
        public static final int fm_annot_copy = com.welvino.merge.R.string.fm_annot_copy;
        public static final int fm_favorite = com.welvino.merge.R.string.fm_favorite;
        public static final int fm_file_exist = com.welvino.merge.R.string.fm_file_exist;
        public static final int fm_history_file_create_time = com.welvino.merge.R.string.fm_history_file_create_time;
        public static final int fm_history_file_last_modify_time = com.welvino.merge.R.string.fm_history_file_last_modify_time;
        public static final int fm_history_file_name = com.welvino.merge.R.string.fm_history_file_name;
        public static final int fm_history_file_path = com.welvino.merge.R.string.fm_history_file_path;
        public static final int fm_history_file_size = com.welvino.merge.R.string.fm_history_file_size;
        public static final int fm_history_pdf_author = com.welvino.merge.R.string.fm_history_pdf_author;
        public static final int fm_history_pdf_subject = com.welvino.merge.R.string.fm_history_pdf_subject;
        public static final int fm_move = com.welvino.merge.R.string.fm_move;
        public static final int fm_paste_replace = com.welvino.merge.R.string.fm_paste_replace;
        public static final int fm_paste_skip = com.welvino.merge.R.string.fm_paste_skip;
        public static final int fm_rename = com.welvino.merge.R.string.fm_rename;
        public static final int formfiller_export_error = com.welvino.merge.R.string.formfiller_export_error;
        public static final int formfiller_export_title = com.welvino.merge.R.string.formfiller_export_title;
        public static final int formfiller_import_title = com.welvino.merge.R.string.formfiller_import_title;
        public static final int formfiller_navigation_clear = com.welvino.merge.R.string.formfiller_navigation_clear;
        public static final int formfiller_navigation_finish = com.welvino.merge.R.string.formfiller_navigation_finish;
        public static final int fx_add_beyond_the_limit_error = com.welvino.merge.R.string.fx_add_beyond_the_limit_error;
        public static final int fx_add_item_error = com.welvino.merge.R.string.fx_add_item_error;
        public static final int fx_am_style = com.welvino.merge.R.string.fx_am_style;
        public static final int fx_distance = com.welvino.merge.R.string.fx_distance;
        public static final int fx_find_item_error = com.welvino.merge.R.string.fx_find_item_error;
        public static final int fx_nothing_to_show = com.welvino.merge.R.string.fx_nothing_to_show;
        public static final int fx_remove_item_error = com.welvino.merge.R.string.fx_remove_item_error;
        public static final int fx_string_allowed = com.welvino.merge.R.string.fx_string_allowed;
        public static final int fx_string_border = com.welvino.merge.R.string.fx_string_border;
        public static final int fx_string_cancel = com.welvino.merge.R.string.fx_string_cancel;
        public static final int fx_string_color = com.welvino.merge.R.string.fx_string_color;
        public static final int fx_string_comment = com.welvino.merge.R.string.fx_string_comment;
        public static final int fx_string_copy = com.welvino.merge.R.string.fx_string_copy;
        public static final int fx_string_crop = com.welvino.merge.R.string.fx_string_crop;
        public static final int fx_string_crop_title = com.welvino.merge.R.string.fx_string_crop_title;
        public static final int fx_string_delete = com.welvino.merge.R.string.fx_string_delete;
        public static final int fx_string_detect = com.welvino.merge.R.string.fx_string_detect;
        public static final int fx_string_edit = com.welvino.merge.R.string.fx_string_edit;
        public static final int fx_string_extract = com.welvino.merge.R.string.fx_string_extract;
        public static final int fx_string_fileattachment = com.welvino.merge.R.string.fx_string_fileattachment;
        public static final int fx_string_filereplace_warning = com.welvino.merge.R.string.fx_string_filereplace_warning;
        public static final int fx_string_font = com.welvino.merge.R.string.fx_string_font;
        public static final int fx_string_fontname = com.welvino.merge.R.string.fx_string_fontname;
        public static final int fx_string_fontsize = com.welvino.merge.R.string.fx_string_fontsize;
        public static final int fx_string_highlight = com.welvino.merge.R.string.fx_string_highlight;
        public static final int fx_string_import = com.welvino.merge.R.string.fx_string_import;
        public static final int fx_string_inserttext = com.welvino.merge.R.string.fx_string_inserttext;
        public static final int fx_string_linewidth = com.welvino.merge.R.string.fx_string_linewidth;
        public static final int fx_string_nocrop = com.welvino.merge.R.string.fx_string_nocrop;
        public static final int fx_string_notallowed = com.welvino.merge.R.string.fx_string_notallowed;
        public static final int fx_string_note = com.welvino.merge.R.string.fx_string_note;
        public static final int fx_string_ok = com.welvino.merge.R.string.fx_string_ok;
        public static final int fx_string_opacity = com.welvino.merge.R.string.fx_string_opacity;
        public static final int fx_string_open = com.welvino.merge.R.string.fx_string_open;
        public static final int fx_string_pan_zoom_title = com.welvino.merge.R.string.fx_string_pan_zoom_title;
        public static final int fx_string_passwordDialog_title = com.welvino.merge.R.string.fx_string_passwordDialog_title;
        public static final int fx_string_rename = com.welvino.merge.R.string.fx_string_rename;
        public static final int fx_string_replacetext = com.welvino.merge.R.string.fx_string_replacetext;
        public static final int fx_string_reply = com.welvino.merge.R.string.fx_string_reply;
        public static final int fx_string_rotation = com.welvino.merge.R.string.fx_string_rotation;
        public static final int fx_string_save = com.welvino.merge.R.string.fx_string_save;
        public static final int fx_string_saveas = com.welvino.merge.R.string.fx_string_saveas;
        public static final int fx_string_signature = com.welvino.merge.R.string.fx_string_signature;
        public static final int fx_string_smartcrop = com.welvino.merge.R.string.fx_string_smartcrop;
        public static final int fx_string_squiggly = com.welvino.merge.R.string.fx_string_squiggly;
        public static final int fx_string_strikeout = com.welvino.merge.R.string.fx_string_strikeout;
        public static final int fx_string_underline = com.welvino.merge.R.string.fx_string_underline;
        public static final int go_download = com.welvino.merge.R.string.go_download;
        public static final int hm_back = com.welvino.merge.R.string.hm_back;
        public static final int hm_clear = com.welvino.merge.R.string.hm_clear;
        public static final int hm_document = com.welvino.merge.R.string.hm_document;
        public static final int hm_sign = com.welvino.merge.R.string.hm_sign;
        public static final int hm_signout = com.welvino.merge.R.string.hm_signout;
        public static final int loading_later = com.welvino.merge.R.string.loading_later;
        public static final int mark_list = com.welvino.merge.R.string.mark_list;
        public static final int menu_more_group_protect = com.welvino.merge.R.string.menu_more_group_protect;
        public static final int menu_more_item_export = com.welvino.merge.R.string.menu_more_item_export;
        public static final int menu_more_item_import = com.welvino.merge.R.string.menu_more_item_import;
        public static final int menu_more_item_remove_encrytion = com.welvino.merge.R.string.menu_more_item_remove_encrytion;
        public static final int menu_more_item_reset = com.welvino.merge.R.string.menu_more_item_reset;
        public static final int menu_more_print = com.welvino.merge.R.string.menu_more_print;
        public static final int menu_more_print_item = com.welvino.merge.R.string.menu_more_print_item;
        public static final int ml_system_light = com.welvino.merge.R.string.ml_system_light;
        public static final int mt_drawing = com.welvino.merge.R.string.mt_drawing;
        public static final int mt_others = com.welvino.merge.R.string.mt_others;
        public static final int mt_text_markup = com.welvino.merge.R.string.mt_text_markup;
        public static final int mybook = com.welvino.merge.R.string.mybook;
        public static final int name_no_empty = com.welvino.merge.R.string.name_no_empty;
        public static final int no_permission = com.welvino.merge.R.string.no_permission;
        public static final int pb_fill_tab = com.welvino.merge.R.string.pb_fill_tab;
        public static final int pb_rotation_0 = com.welvino.merge.R.string.pb_rotation_0;
        public static final int pb_rotation_180 = com.welvino.merge.R.string.pb_rotation_180;
        public static final int pb_rotation_270 = com.welvino.merge.R.string.pb_rotation_270;
        public static final int pb_rotation_90 = com.welvino.merge.R.string.pb_rotation_90;
        public static final int pb_type_tab = com.welvino.merge.R.string.pb_type_tab;
        public static final int pep_book_error = com.welvino.merge.R.string.pep_book_error;
        public static final int pep_book_filter = com.welvino.merge.R.string.pep_book_filter;
        public static final int pep_book_loading = com.welvino.merge.R.string.pep_book_loading;
        public static final int pep_del = com.welvino.merge.R.string.pep_del;
        public static final int pep_del_book = com.welvino.merge.R.string.pep_del_book;
        public static final int pep_del_ok = com.welvino.merge.R.string.pep_del_ok;
        public static final int pep_download = com.welvino.merge.R.string.pep_download;
        public static final int pep_error = com.welvino.merge.R.string.pep_error;
        public static final int pep_fate = com.welvino.merge.R.string.pep_fate;
        public static final int pep_goOn = com.welvino.merge.R.string.pep_goOn;
        public static final int pep_hide = com.welvino.merge.R.string.pep_hide;
        public static final int pep_hidediy = com.welvino.merge.R.string.pep_hidediy;
        public static final int pep_loading = com.welvino.merge.R.string.pep_loading;
        public static final int pep_mark_warn = com.welvino.merge.R.string.pep_mark_warn;
        public static final int pep_no_book = com.welvino.merge.R.string.pep_no_book;
        public static final int pep_no_res = com.welvino.merge.R.string.pep_no_res;
        public static final int pep_note = com.welvino.merge.R.string.pep_note;
        public static final int pep_play_erro = com.welvino.merge.R.string.pep_play_erro;
        public static final int pep_publisher = com.welvino.merge.R.string.pep_publisher;
        public static final int pep_res_empty = com.welvino.merge.R.string.pep_res_empty;
        public static final int pep_res_loading = com.welvino.merge.R.string.pep_res_loading;
        public static final int pep_saveing = com.welvino.merge.R.string.pep_saveing;
        public static final int pep_sd = com.welvino.merge.R.string.pep_sd;
        public static final int pep_search = com.welvino.merge.R.string.pep_search;
        public static final int pep_search_find_number = com.welvino.merge.R.string.pep_search_find_number;
        public static final int pep_search_hint = com.welvino.merge.R.string.pep_search_hint;
        public static final int pep_transfers = com.welvino.merge.R.string.pep_transfers;
        public static final int read_str_synchro = com.welvino.merge.R.string.read_str_synchro;
        public static final int bookshell_str_more = com.welvino.merge.R.string.bookshell_str_more;
        public static final int pep_search_page_number = com.welvino.merge.R.string.pep_search_page_number;
        public static final int pep_sel_chapter = com.welvino.merge.R.string.pep_sel_chapter;
        public static final int pep_show = com.welvino.merge.R.string.pep_show;
        public static final int pep_subject = com.welvino.merge.R.string.pep_subject;
        public static final int pep_syning = com.welvino.merge.R.string.pep_syning;
        public static final int pep_unzip = com.welvino.merge.R.string.pep_unzip;
        public static final int pep_update = com.welvino.merge.R.string.pep_update;
        public static final int pep_video_loading = com.welvino.merge.R.string.pep_video_loading;
        public static final int pep_xueduan = com.welvino.merge.R.string.pep_xueduan;
        public static final int pep_yes = com.welvino.merge.R.string.pep_yes;
        public static final int picture_source = com.welvino.merge.R.string.picture_source;
        public static final int rd_am_item_add_sign = com.welvino.merge.R.string.rd_am_item_add_sign;
        public static final int rd_am_item_copy_text = com.welvino.merge.R.string.rd_am_item_copy_text;
        public static final int rd_bar_bookmark = com.welvino.merge.R.string.rd_bar_bookmark;
        public static final int rd_bar_edit = com.welvino.merge.R.string.rd_bar_edit;
    };

    public static final class id {
        public static final int tblist_iv = com.welvino.merge.R.id.tblist_iv;
        public static final int tab = com.welvino.merge.R.id.tab;
        public static final int series = com.welvino.merge.R.id.series;
        public static final int search_iv = com.welvino.merge.R.id.search_iv;
        public static final int sanjiaoView2 = com.welvino.merge.R.id.sanjiaoView2;
        public static final int sanjiaoView = com.welvino.merge.R.id.sanjiaoView;
        public static final int rv_subject = com.welvino.merge.R.id.rv_subject;
        public static final int rv_publish = com.welvino.merge.R.id.rv_publish;
        public static final int rv_level = com.welvino.merge.R.id.rv_level;
        public static final int rv_chapt = com.welvino.merge.R.id.rv_chapt;
        public static final int rv = com.welvino.merge.R.id.rv;
        public static final int rl_tv = com.welvino.merge.R.id.rl_tv;
        public static final int rl_title = com.welvino.merge.R.id.rl_title;
        public static final int rl_sub = com.welvino.merge.R.id.rl_sub;
        public static final int rl_root_audio = com.welvino.merge.R.id.rl_root_audio;
        public static final int rl_player = com.welvino.merge.R.id.rl_player;
        public static final int rl_my = com.welvino.merge.R.id.rl_my;
        public static final int rl_download = com.welvino.merge.R.id.rl_download;
        public static final int message = com.welvino.merge.R.id.message;
        public static final int lv_myresource = com.welvino.merge.R.id.lv_myresource;
        public static final int ll_title = com.welvino.merge.R.id.ll_title;
        public static final int ll_level = com.welvino.merge.R.id.ll_level;
        public static final int ll_chapater = com.welvino.merge.R.id.ll_chapater;
        public static final int ll_book_item = com.welvino.merge.R.id.ll_book_item;
        public static final int ll_bg = com.welvino.merge.R.id.ll_bg;
        public static final int line = com.welvino.merge.R.id.line;
        public static final int iv_sub = com.welvino.merge.R.id.iv_sub;
        public static final int iv_resource_icon3 = com.welvino.merge.R.id.iv_resource_icon3;
        public static final int iv_resource_icon = com.welvino.merge.R.id.iv_resource_icon;
        public static final int iv_pub = com.welvino.merge.R.id.iv_pub;
        public static final int iv_pen_yellow = com.welvino.merge.R.id.iv_pen_yellow;
        public static final int iv_pen_squlggly = com.welvino.merge.R.id.iv_pen_squlggly;
        public static final int iv_pen_small = com.welvino.merge.R.id.iv_pen_small;
        public static final int iv_pen_red = com.welvino.merge.R.id.iv_pen_red;
        public static final int iv_pen_middle = com.welvino.merge.R.id.iv_pen_middle;
        public static final int iv_pen_line = com.welvino.merge.R.id.iv_pen_line;
        public static final int iv_pen_large = com.welvino.merge.R.id.iv_pen_large;
        public static final int iv_pen_eraser = com.welvino.merge.R.id.iv_pen_eraser;
        public static final int iv_pen_curve = com.welvino.merge.R.id.iv_pen_curve;
        public static final int iv_pen_clear = com.welvino.merge.R.id.iv_pen_clear;
        public static final int iv_pen_blue = com.welvino.merge.R.id.iv_pen_blue;
        public static final int iv_pen_black = com.welvino.merge.R.id.iv_pen_black;
        public static final int iv_light_yellow = com.welvino.merge.R.id.iv_light_yellow;
        public static final int iv_light_red = com.welvino.merge.R.id.iv_light_red;
        public static final int iv_light_eraser = com.welvino.merge.R.id.iv_light_eraser;
        public static final int iv_light_clear = com.welvino.merge.R.id.iv_light_clear;
        public static final int iv_light_blue = com.welvino.merge.R.id.iv_light_blue;
        public static final int iv_light_black = com.welvino.merge.R.id.iv_light_black;
        public static final int iv_icon = com.welvino.merge.R.id.iv_icon;
        public static final int iv_download_pause = com.welvino.merge.R.id.iv_download_pause;
        public static final int iv_download_delete = com.welvino.merge.R.id.iv_download_delete;
        public static final int iv_choose = com.welvino.merge.R.id.iv_choose;
        public static final int iv_back = com.welvino.merge.R.id.iv_back;
        public static final int item_mybook_rlt = com.welvino.merge.R.id.item_mybook_rlt;
        public static final int item_mybook_download = com.welvino.merge.R.id.item_mybook_download;
        public static final int isbn = com.welvino.merge.R.id.isbn;
        public static final int image_view_choose = com.welvino.merge.R.id.image_view_choose;
        public static final int image_view = com.welvino.merge.R.id.image_view;
        public static final int id_tv_loadingmsg = com.welvino.merge.R.id.id_tv_loadingmsg;
        public static final int hViewPager = com.welvino.merge.R.id.hViewPager;
        public static final int ggb_web = com.welvino.merge.R.id.ggb_web;
        public static final int gap = com.welvino.merge.R.id.gap;
        public static final int frag_res_trans_pep_ll = com.welvino.merge.R.id.frag_res_trans_pep_ll;
        public static final int frag_res_list_ll = com.welvino.merge.R.id.frag_res_list_ll;
        public static final int folio = com.welvino.merge.R.id.folio;
        public static final int fl_bg = com.welvino.merge.R.id.fl_bg;
        public static final int f_edit = com.welvino.merge.R.id.f_edit;
        public static final int edit_addmark = com.welvino.merge.R.id.edit_addmark;
        public static final int edit = com.welvino.merge.R.id.edit;
        public static final int duration_tv = com.welvino.merge.R.id.duration_tv;
        public static final int drag_float_action_button = com.welvino.merge.R.id.drag_float_action_button;
        public static final int download_viewpager_cb = com.welvino.merge.R.id.download_viewpager_cb;
        public static final int download_rl = com.welvino.merge.R.id.download_rl;
        public static final int down_times = com.welvino.merge.R.id.down_times;
        public static final int dialog_photo_page_number_pep = com.welvino.merge.R.id.dialog_photo_page_number_pep;
        public static final int base_lin = com.welvino.merge.R.id.base_lin;
        public static final int base_title = com.welvino.merge.R.id.base_title;
        public static final int base_content = com.welvino.merge.R.id.base_content;
        public static final int bottomToolView = com.welvino.merge.R.id.bottomToolView;
        public static final int custom_drag_view = com.welvino.merge.R.id.custom_drag_view;
        public static final int contentview = com.welvino.merge.R.id.contentview;
        public static final int book_img_rl = com.welvino.merge.R.id.book_img_rl;
        public static final int book_show = com.welvino.merge.R.id.book_show;
        public static final int book_edition = com.welvino.merge.R.id.book_edition;
        public static final int book_size = com.welvino.merge.R.id.book_size;
        public static final int book_title = com.welvino.merge.R.id.book_title;
        public static final int book_introduction = com.welvino.merge.R.id.book_introduction;
        public static final int btn_moreChapter = com.welvino.merge.R.id.btn_moreChapter;
        public static final int book_icon = com.welvino.merge.R.id.book_icon;
        public static final int book_one = com.welvino.merge.R.id.book_one;
        public static final int book_two = com.welvino.merge.R.id.book_two;
        public static final int book_three = com.welvino.merge.R.id.book_three;
        public static final int activity_player_img_back = com.welvino.merge.R.id.activity_player_img_back;
        public static final int activity_player_txt_title = com.welvino.merge.R.id.activity_player_txt_title;
        public static final int activity_player_img_play = com.welvino.merge.R.id.activity_player_img_play;
        public static final int activity_player_seekBar = com.welvino.merge.R.id.activity_player_seekBar;
        public static final int activity_player_txt_position = com.welvino.merge.R.id.activity_player_txt_position;
        public static final int activity_player_title = com.welvino.merge.R.id.activity_player_title;
        public static final int activity_player_bottom = com.welvino.merge.R.id.activity_player_bottom;
        public static final int activity_player_surfaceView = com.welvino.merge.R.id.activity_player_surfaceView;
        public static final int activity_audio_rl = com.welvino.merge.R.id.activity_audio_rl;
        public static final int btn_cancle = com.welvino.merge.R.id.btn_cancle;
        public static final int btn_commit = com.welvino.merge.R.id.btn_commit;
        public static final int content = com.welvino.merge.R.id.content;
        public static final int back_iv = com.welvino.merge.R.id.back_iv;
        public static final int cancel_ib = com.welvino.merge.R.id.cancel_ib;
        public static final int btn_right = com.welvino.merge.R.id.btn_right;
        public static final int book_bottom = com.welvino.merge.R.id.book_bottom;
        public static final int book_fore = com.welvino.merge.R.id.book_fore;
        public static final int book_bottom_bottom = com.welvino.merge.R.id.book_bottom_bottom;
        public static final int btn_screen = com.welvino.merge.R.id.btn_screen;
        public static final int bookmark_commit_bt = com.welvino.merge.R.id.bookmark_commit_bt;
        public static final int bookmark_cancel_bt = com.welvino.merge.R.id.bookmark_cancel_bt;
        public static final int bookmark_et = com.welvino.merge.R.id.bookmark_et;
        public static final int bookmark_iv = com.welvino.merge.R.id.bookmark_iv;
        public static final int annot_reply_top = com.welvino.merge.R.id.annot_reply_top;
        public static final int annot_reply_top_layout = com.welvino.merge.R.id.annot_reply_top_layout;
        public static final int annot_reply_back = com.welvino.merge.R.id.annot_reply_back;
        public static final int annot_reply_clear = com.welvino.merge.R.id.annot_reply_clear;
        public static final int annot_reply_mid_layout = com.welvino.merge.R.id.annot_reply_mid_layout;
        public static final int annot_reply_list_title = com.welvino.merge.R.id.annot_reply_list_title;
        public static final int annot_reply_list_ll_content = com.welvino.merge.R.id.annot_reply_list_ll_content;
        public static final int annot_reply_list = com.welvino.merge.R.id.annot_reply_list;
        public static final int annot_reply_list_rl = com.welvino.merge.R.id.annot_reply_list_rl;
        public static final int annot_iv_reply_icon = com.welvino.merge.R.id.annot_iv_reply_icon;
        public static final int annot_reply_contents_tv = com.welvino.merge.R.id.annot_reply_contents_tv;
        public static final int annot_reply_author_tv = com.welvino.merge.R.id.annot_reply_author_tv;
        public static final int annot_reply_date_tv = com.welvino.merge.R.id.annot_reply_date_tv;
        public static final int annot_reply_expand_iv = com.welvino.merge.R.id.annot_reply_expand_iv;
        public static final int attachment_view_topbar_name = com.welvino.merge.R.id.attachment_view_topbar_name;
        public static final int attachment_view_topbar_back = com.welvino.merge.R.id.attachment_view_topbar_back;
        public static final int attachment_view_topbar_ly = com.welvino.merge.R.id.attachment_view_topbar_ly;
        public static final int attachment_view_content_ly = com.welvino.merge.R.id.attachment_view_content_ly;
        public static final int annot_continue_create_toast_tv = com.welvino.merge.R.id.annot_continue_create_toast_tv;
        public static final int cancel = com.welvino.merge.R.id.cancel;
        public static final int bottom = com.welvino.merge.R.id.bottom;
        public static final int bottom_bt_smartcrop = com.welvino.merge.R.id.bottom_bt_smartcrop;
        public static final int bottom_bt_detect = com.welvino.merge.R.id.bottom_bt_detect;
        public static final int bottom_iv_next = com.welvino.merge.R.id.bottom_iv_next;
        public static final int bottom_iv_prev = com.welvino.merge.R.id.bottom_iv_prev;
        public static final int bottom_ll_shadow = com.welvino.merge.R.id.bottom_ll_shadow;
        public static final int bottom_iv_result = com.welvino.merge.R.id.bottom_iv_result;
        public static final int bottom_ll_left = com.welvino.merge.R.id.bottom_ll_left;
        public static final int center_tv_total_number = com.welvino.merge.R.id.center_tv_total_number;
        public static final int center_lv_result_list = com.welvino.merge.R.id.center_lv_result_list;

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
        public static final int negativeButton = com.welvino.merge.R.id.negativeButton;
        public static final int none = com.welvino.merge.R.id.none;
        public static final int number_bar_pep = com.welvino.merge.R.id.number_bar_pep;
        public static final int panel_more_tv_save = com.welvino.merge.R.id.panel_more_tv_save;

        public static final int pb_btn_rotation_0 = com.welvino.merge.R.id.pb_btn_rotation_0;
        public static final int pb_btn_rotation_180 = com.welvino.merge.R.id.pb_btn_rotation_180;
        public static final int pb_btn_rotation_270 = com.welvino.merge.R.id.pb_btn_rotation_270;
        public static final int pb_btn_rotation_90 = com.welvino.merge.R.id.pb_btn_rotation_90;
        public static final int pb_font_select_title = com.welvino.merge.R.id.pb_font_select_title;
        public static final int pb_img_lineWidth_mypic = com.welvino.merge.R.id.pb_img_lineWidth_mypic;
        public static final int pb_iv_fontItem_selected = com.welvino.merge.R.id.pb_iv_fontItem_selected;
        public static final int pb_iv_fontSizeItem_selected = com.welvino.merge.R.id.pb_iv_fontSizeItem_selected;
        public static final int pb_iv_fontstyle_back = com.welvino.merge.R.id.pb_iv_fontstyle_back;
        public static final int pb_iv_title_shadow = com.welvino.merge.R.id.pb_iv_title_shadow;
        public static final int pb_iv_typePic = com.welvino.merge.R.id.pb_iv_typePic;
        public static final int pb_ll_borderStyle = com.welvino.merge.R.id.pb_ll_borderStyle;
        public static final int pb_ll_colors_dots = com.welvino.merge.R.id.pb_ll_colors_dots;
        public static final int pb_ll_colors_root = com.welvino.merge.R.id.pb_ll_colors_root;
        public static final int pb_ll_colors_viewpager = com.welvino.merge.R.id.pb_ll_colors_viewpager;
        public static final int pb_ll_content = com.welvino.merge.R.id.pb_ll_content;
        public static final int pb_ll_distance = com.welvino.merge.R.id.pb_ll_distance;
        public static final int pb_ll_fontStyle = com.welvino.merge.R.id.pb_ll_fontStyle;
        public static final int pb_ll_opacity = com.welvino.merge.R.id.pb_ll_opacity;
        public static final int pb_ll_rotation = com.welvino.merge.R.id.pb_ll_rotation;
        public static final int pb_ll_tabContents = com.welvino.merge.R.id.pb_ll_tabContents;
        public static final int pb_ll_title_checks = com.welvino.merge.R.id.pb_ll_title_checks;
        public static final int pb_ll_titles = com.welvino.merge.R.id.pb_ll_titles;
        public static final int pb_ll_top = com.welvino.merge.R.id.pb_ll_top;
        public static final int pb_load = com.welvino.merge.R.id.pb_load;
        public static final int pb_lv_font = com.welvino.merge.R.id.pb_lv_font;
        public static final int pb_scale_content = com.welvino.merge.R.id.pb_scale_content;
        public static final int pb_scale_percent = com.welvino.merge.R.id.pb_scale_percent;
        public static final int pb_scale_switch = com.welvino.merge.R.id.pb_scale_switch;
        public static final int pb_scale_switch_ll = com.welvino.merge.R.id.pb_scale_switch_ll;
        public static final int pb_scale_title = com.welvino.merge.R.id.pb_scale_title;
        public static final int pb_separator_iv = com.welvino.merge.R.id.pb_separator_iv;
        public static final int pb_topTitle_ll = com.welvino.merge.R.id.pb_topTitle_ll;
        public static final int pb_tv_borderStyleTitle = com.welvino.merge.R.id.pb_tv_borderStyleTitle;
        public static final int pb_tv_colorTitle = com.welvino.merge.R.id.pb_tv_colorTitle;
        public static final int pb_tv_distance = com.welvino.merge.R.id.pb_tv_distance;
        public static final int pb_tv_distance_unit_1 = com.welvino.merge.R.id.pb_tv_distance_unit_1;
        public static final int pb_tv_distance_unit_1_value = com.welvino.merge.R.id.pb_tv_distance_unit_1_value;
        public static final int pb_tv_distance_unit_2 = com.welvino.merge.R.id.pb_tv_distance_unit_2;
        public static final int pb_tv_distance_unit_2_value = com.welvino.merge.R.id.pb_tv_distance_unit_2_value;
        public static final int pb_tv_font = com.welvino.merge.R.id.pb_tv_font;
        public static final int pb_tv_fontItem = com.welvino.merge.R.id.pb_tv_fontItem;
        public static final int pb_tv_fontSize = com.welvino.merge.R.id.pb_tv_fontSize;
        public static final int pb_tv_fontSizeItem = com.welvino.merge.R.id.pb_tv_fontSizeItem;
        public static final int pb_tv_fontStyleTitle = com.welvino.merge.R.id.pb_tv_fontStyleTitle;
        public static final int pb_tv_lineWidthTitle = com.welvino.merge.R.id.pb_tv_lineWidthTitle;
        public static final int pb_tv_lineWidth_size = com.welvino.merge.R.id.pb_tv_lineWidth_size;
        public static final int pb_tv_opacityTitle = com.welvino.merge.R.id.pb_tv_opacityTitle;
        public static final int pb_tv_rotationTitle = com.welvino.merge.R.id.pb_tv_rotationTitle;
        public static final int pb_tv_typeName = com.welvino.merge.R.id.pb_tv_typeName;
        public static final int pb_tv_type_tag = com.welvino.merge.R.id.pb_tv_type_tag;

        public static final int pdfViewCtrl = com.welvino.merge.R.id.pdfViewCtrl;
        public static final int pep_float_light_fun = com.welvino.merge.R.id.pep_float_light_fun;
        public static final int pep_float_pen_fun = com.welvino.merge.R.id.pep_float_pen_fun;

        public static final int pep_float_show_annot = com.welvino.merge.R.id.pep_float_show_annot;
        public static final int pep_float_show_diy = com.welvino.merge.R.id.pep_float_show_diy;
        public static final int photo_view = com.welvino.merge.R.id.photo_view;
        public static final int play_ib = com.welvino.merge.R.id.play_ib;
        public static final int player_sb = com.welvino.merge.R.id.player_sb;
        public static final int positiveButton = com.welvino.merge.R.id.positiveButton;
        public static final int pro_load = com.welvino.merge.R.id.pro_load;
        public static final int progress_bar = com.welvino.merge.R.id.progress_bar;
        public static final int ps_cloud_iv = com.welvino.merge.R.id.ps_cloud_iv;
        public static final int publish_time = com.welvino.merge.R.id.publish_time;
        public static final int published_time = com.welvino.merge.R.id.published_time;
        public static final int publisher = com.welvino.merge.R.id.publisher;
        public static final int ra_main_frame_rootview = com.welvino.merge.R.id.ra_main_frame_rootview;
        public static final int rd_annot_item_comment = com.welvino.merge.R.id.rd_annot_item_comment;

        public static final int rd_annot_item_delete = com.welvino.merge.R.id.rd_annot_item_delete;
        public static final int rd_annot_item_ll_comment = com.welvino.merge.R.id.rd_annot_item_ll_comment;
        public static final int rd_annot_item_ll_delete = com.welvino.merge.R.id.rd_annot_item_ll_delete;
        public static final int rd_annot_item_ll_reply = com.welvino.merge.R.id.rd_annot_item_ll_reply;
        public static final int rd_annot_item_moreview = com.welvino.merge.R.id.rd_annot_item_moreview;
        public static final int rd_annot_item_reply = com.welvino.merge.R.id.rd_annot_item_reply;
        public static final int rd_annot_item_stamp_gridview = com.welvino.merge.R.id.rd_annot_item_stamp_gridview;

        public static final int rd_annot_item_tv_comment = com.welvino.merge.R.id.rd_annot_item_tv_comment;
        public static final int rd_annot_item_tv_delete = com.welvino.merge.R.id.rd_annot_item_tv_delete;
        public static final int rd_annot_item_tv_reply = com.welvino.merge.R.id.rd_annot_item_tv_reply;
        public static final int rd_annot_relist_item_ll_reply = com.welvino.merge.R.id.rd_annot_relist_item_ll_reply;
        public static final int rd_annot_relist_item_more = com.welvino.merge.R.id.rd_annot_relist_item_more;
        public static final int rd_annot_relist_item_moreview = com.welvino.merge.R.id.rd_annot_relist_item_moreview;
        public static final int rd_annot_relist_item_reply = com.welvino.merge.R.id.rd_annot_relist_item_reply;

        public static final int rd_bookmark_item_content = com.welvino.merge.R.id.rd_bookmark_item_content;
        public static final int rd_bookmark_item_content_edit = com.welvino.merge.R.id.rd_bookmark_item_content_edit;
        public static final int rd_bookmark_item_date = com.welvino.merge.R.id.rd_bookmark_item_date;
        public static final int rd_bookmark_item_delete = com.welvino.merge.R.id.rd_bookmark_item_delete;
        public static final int rd_bookmark_item_ll_delete = com.welvino.merge.R.id.rd_bookmark_item_ll_delete;
        public static final int rd_bookmark_item_ll_rename = com.welvino.merge.R.id.rd_bookmark_item_ll_rename;
        public static final int rd_bookmark_item_moreView = com.welvino.merge.R.id.rd_bookmark_item_moreView;

        public static final int rd_bookmark_item_rename = com.welvino.merge.R.id.rd_bookmark_item_rename;
        public static final int rd_bookmark_item_tv_delete = com.welvino.merge.R.id.rd_bookmark_item_tv_delete;
        public static final int rd_bookmark_item_tv_rename = com.welvino.merge.R.id.rd_bookmark_item_tv_rename;
        public static final int rd_crop_ll_bottom = com.welvino.merge.R.id.rd_crop_ll_bottom;
        public static final int rd_crop_ll_center = com.welvino.merge.R.id.rd_crop_ll_center;
        public static final int rd_crop_ll_top = com.welvino.merge.R.id.rd_crop_ll_top;
        public static final int rd_gotopage_edit_clear = com.welvino.merge.R.id.rd_gotopage_edit_clear;
        public static final int rd_gotopage_index_et = com.welvino.merge.R.id.rd_gotopage_index_et;
        public static final int rd_gotopage_open_root_layout = com.welvino.merge.R.id.rd_gotopage_open_root_layout;
        public static final int rd_gotopage_pagenumber = com.welvino.merge.R.id.rd_gotopage_pagenumber;
        public static final int rd_gotopage_pagenumber_current = com.welvino.merge.R.id.rd_gotopage_pagenumber_current;

        public static final int rd_gotopage_pagenumber_total = com.welvino.merge.R.id.rd_gotopage_pagenumber_total;
        public static final int rd_gotopage_toast_tv = com.welvino.merge.R.id.rd_gotopage_toast_tv;
        public static final int rd_gotopage_togo_iv = com.welvino.merge.R.id.rd_gotopage_togo_iv;
        public static final int rd_hide_animation_tag = com.welvino.merge.R.id.rd_hide_animation_tag;
        public static final int rd_jumppage_next = com.welvino.merge.R.id.rd_jumppage_next;
        public static final int rd_jumppage_previous = com.welvino.merge.R.id.rd_jumppage_previous;
        public static final int rd_main_id = com.welvino.merge.R.id.rd_main_id;
        public static final int rd_note_dialog_edit = com.welvino.merge.R.id.rd_note_dialog_edit;
        public static final int rd_note_dialog_edit_cancel = com.welvino.merge.R.id.rd_note_dialog_edit_cancel;
        public static final int rd_note_dialog_edit_ok = com.welvino.merge.R.id.rd_note_dialog_edit_ok;
        public static final int rd_note_dialog_edit_title = com.welvino.merge.R.id.rd_note_dialog_edit_title;
        public static final int rd_panel_annot_item_more = com.welvino.merge.R.id.rd_panel_annot_item_more;

        public static final int rd_panel_item_more = com.welvino.merge.R.id.rd_panel_item_more;
        public static final int rd_panel_rl_main = com.welvino.merge.R.id.rd_panel_rl_main;
        public static final int rd_panel_tab_item = com.welvino.merge.R.id.rd_panel_tab_item;
        public static final int rd_panzoom_ll_bottom = com.welvino.merge.R.id.rd_panzoom_ll_bottom;
        public static final int rd_panzoom_ll_center = com.welvino.merge.R.id.rd_panzoom_ll_center;
        public static final int rd_panzoom_ll_nextpage = com.welvino.merge.R.id.rd_panzoom_ll_nextpage;
        public static final int rd_panzoom_ll_prevpage = com.welvino.merge.R.id.rd_panzoom_ll_prevpage;
        public static final int rd_panzoom_ll_zoom = com.welvino.merge.R.id.rd_panzoom_ll_zoom;
        public static final int rd_panzoom_ll_zoomin = com.welvino.merge.R.id.rd_panzoom_ll_zoomin;
        public static final int rd_panzoom_ll_zoomout = com.welvino.merge.R.id.rd_panzoom_ll_zoomout;

        public static final int rd_screen_lock_imageview = com.welvino.merge.R.id.rd_screen_lock_imageview;
        public static final int rd_screen_lock_listview = com.welvino.merge.R.id.rd_screen_lock_listview;
        public static final int rd_screen_lock_textview = com.welvino.merge.R.id.rd_screen_lock_textview;
        public static final int rd_search_center_left = com.welvino.merge.R.id.rd_search_center_left;
        public static final int rd_search_center_right = com.welvino.merge.R.id.rd_search_center_right;
        public static final int rd_search_content_rl = com.welvino.merge.R.id.rd_search_content_rl;
        public static final int rd_search_item_content_ll = com.welvino.merge.R.id.rd_search_item_content_ll;
        public static final int rd_search_ll_bottom = com.welvino.merge.R.id.rd_search_ll_bottom;
        public static final int rd_search_ll_center = com.welvino.merge.R.id.rd_search_ll_center;
        public static final int rd_search_ll_top = com.welvino.merge.R.id.rd_search_ll_top;
        public static final int rd_show_animation_tag = com.welvino.merge.R.id.rd_show_animation_tag;
        public static final int rd_viewmode_dialog_title = com.welvino.merge.R.id.rd_viewmode_dialog_title;
        public static final int readView = com.welvino.merge.R.id.readView;
        public static final int read_annot_custom_bottom_bar_ly = com.welvino.merge.R.id.read_annot_custom_bottom_bar_ly;
        public static final int read_annot_custom_top_bar_ly = com.welvino.merge.R.id.read_annot_custom_top_bar_ly;
        public static final int read_annot_done_bar_ly = com.welvino.merge.R.id.read_annot_done_bar_ly;
        public static final int read_bottom_bar_ly = com.welvino.merge.R.id.read_bottom_bar_ly;
        public static final int read_docview_ly = com.welvino.merge.R.id.read_docview_ly;
        public static final int read_edit_bar_ly = com.welvino.merge.R.id.read_edit_bar_ly;
        public static final int read_mask_ly = com.welvino.merge.R.id.read_mask_ly;
        public static final int read_tool_icon = com.welvino.merge.R.id.read_tool_icon;
        public static final int read_tool_name_tv = com.welvino.merge.R.id.read_tool_name_tv;

        public static final int read_tool_set_bar_ly = com.welvino.merge.R.id.read_tool_set_bar_ly;
        public static final int read_top_bar_ly = com.welvino.merge.R.id.read_top_bar_ly;
        public static final int read_view = com.welvino.merge.R.id.read_view;
        public static final int reder_viewpager_cb = com.welvino.merge.R.id.reder_viewpager_cb;
        public static final int res_count = com.welvino.merge.R.id.res_count;
        public static final int res_root = com.welvino.merge.R.id.res_root;
        public static final int res_size = com.welvino.merge.R.id.res_size;
        public static final int resource_black_view = com.welvino.merge.R.id.resource_black_view;
        public static final int right = com.welvino.merge.R.id.right;


        public static final int panel_nobookmark_tv = com.welvino.merge.R.id.panel_nobookmark_tv;

        public static final int panel_content_noinfo = com.welvino.merge.R.id.panel_content_noinfo;

        public static final int panel_more_tv_delete = com.welvino.merge.R.id.panel_more_tv_delete;

        public static final int panel_more_tv_desc = com.welvino.merge.R.id.panel_more_tv_desc;

        public static final int panel_annot_top_close_iv = com.welvino.merge.R.id.panel_annot_top_close_iv;

        public static final int panel_annot_top_normal = com.welvino.merge.R.id.panel_annot_top_normal;

        public static final int panel_bookmark_title = com.welvino.merge.R.id.panel_bookmark_title;
        public static final int panel_bookmark_close = com.welvino.merge.R.id.panel_bookmark_close;
        public static final int panel_bookmark_rl_top = com.welvino.merge.R.id.panel_bookmark_rl_top;
        public static final int panel_bookmark_clear = com.welvino.merge.R.id.panel_bookmark_clear;

        public static final int panel_annot_top_clear_tv = com.welvino.merge.R.id.panel_annot_top_clear_tv;

        public static final int panel_filespec_top_normal = com.welvino.merge.R.id.panel_filespec_top_normal;
        public static final int panel_filespec_top_clear_tv = com.welvino.merge.R.id.panel_filespec_top_clear_tv;
        public static final int panel_filespec_top_close_iv = com.welvino.merge.R.id.panel_filespec_top_close_iv;

        public static final int panel_bookmark_lv = com.welvino.merge.R.id.panel_bookmark_lv;

        public static final int panel_bookmark_content_root = com.welvino.merge.R.id.panel_bookmark_content_root;
        public static final int panel_attachment_container = com.welvino.merge.R.id.panel_attachment_container;

        public static final int panel_no_panel_title = com.welvino.merge.R.id.panel_no_panel_title;
        public static final int panel_outline_topbar_close = com.welvino.merge.R.id.panel_outline_topbar_close;

        public static final int panel_no_panel_topbar_close = com.welvino.merge.R.id.panel_no_panel_topbar_close;
        public static final int panel_outline_topbar_title = com.welvino.merge.R.id.panel_outline_topbar_title;

        public static final int panel_outline_topbar = com.welvino.merge.R.id.panel_outline_topbar;
        public static final int panel_no_panel_topbar = com.welvino.merge.R.id.panel_no_panel_topbar;

        public static final int panel_content_layout = com.welvino.merge.R.id.panel_content_layout;
        public static final int panel_content_framelayout = com.welvino.merge.R.id.panel_content_framelayout;
        public static final int panel_content_viewpager = com.welvino.merge.R.id.panel_content_viewpager;
        public static final int panel_topbar_layout = com.welvino.merge.R.id.panel_topbar_layout;
        public static final int panel_tabbar_layout = com.welvino.merge.R.id.panel_tabbar_layout;

        public static final int panel_item_fileattachment_title = com.welvino.merge.R.id.panel_item_fileattachment_title;
        public static final int panel_item_fileattachment_more = com.welvino.merge.R.id.panel_item_fileattachment_more;
        public static final int panel_item_fileattachment_date_size = com.welvino.merge.R.id.panel_item_fileattachment_date_size;
        public static final int panel_item_fileattachment_desc = com.welvino.merge.R.id.panel_item_fileattachment_desc;
        public static final int panel_item_fileattachment_icon = com.welvino.merge.R.id.panel_item_fileattachment_icon;
        public static final int panel_item_fileattachment_page_flag = com.welvino.merge.R.id.panel_item_fileattachment_page_flag;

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

    public static final class layout {
        public static final int _future_rd_annot_stamp_gridview = com.welvino.merge.R.layout._future_rd_annot_stamp_gridview;
        public static final int fra_res_list_pep = com.welvino.merge.R.layout.fra_res_list_pep;
        public static final int base_fragment_view_pep = com.welvino.merge.R.layout.base_fragment_view_pep;
        public static final int item_res_d = com.welvino.merge.R.layout.item_res_d;
        public static final int v_title_pep = com.welvino.merge.R.layout.v_title_pep;
        public static final int ml_setbar = com.welvino.merge.R.layout.ml_setbar;
        public static final int ml_setbar_tablet = com.welvino.merge.R.layout.ml_setbar_tablet;
        public static final int act_read_root_pep = com.welvino.merge.R.layout.act_read_root_pep;
        public static final int v_loading_pep = com.welvino.merge.R.layout.v_loading_pep;
        public static final int dlg_root = com.welvino.merge.R.layout.dlg_root;
        public static final int item_inner_res = com.welvino.merge.R.layout.item_inner_res;
        public static final int act_book_detail_pep = com.welvino.merge.R.layout.act_book_detail_pep;
        public static final int act_book_detail_pep_child = com.welvino.merge.R.layout.act_book_detail_pep_child;
        public static final int act_dialog = com.welvino.merge.R.layout.act_dialog;
        public static final int base_view_pep = com.welvino.merge.R.layout.base_view_pep;
        public static final int view_error_pep = com.welvino.merge.R.layout.view_error_pep;
        public static final int view_loading_pep = com.welvino.merge.R.layout.view_loading_pep;
        public static final int view_list_pep = com.welvino.merge.R.layout.view_list_pep;
        public static final int dia_confirm_pep = com.welvino.merge.R.layout.dia_confirm_pep;
        public static final int frag_chapter_sel_pep = com.welvino.merge.R.layout.frag_chapter_sel_pep;
        public static final int frag_chapter_sel_pep_phone = com.welvino.merge.R.layout.frag_chapter_sel_pep_phone;
        public static final int frag_chapter_sel_pep_child = com.welvino.merge.R.layout.frag_chapter_sel_pep_child;
        public static final int dia_photo_pep = com.welvino.merge.R.layout.dia_photo_pep;
        public static final int dia_activation_pep = com.welvino.merge.R.layout.dia_activation_pep;
        public static final int item_filter_select = com.welvino.merge.R.layout.item_filter_select;
        public static final int item_filter_select_child = com.welvino.merge.R.layout.item_filter_select_child;
        public static final int item_book_pep = com.welvino.merge.R.layout.item_book_pep;
        public static final int item_book_pep_phone = com.welvino.merge.R.layout.item_book_pep_phone;
        public static final int item_book_center_pep_primary = com.welvino.merge.R.layout.item_book_center_pep_primary;
        public static final int item_book_pep_primary = com.welvino.merge.R.layout.item_book_pep_primary;
        public static final int frag_book_pep = com.welvino.merge.R.layout.frag_book_pep;
        public static final int item_book_center_pep = com.welvino.merge.R.layout.item_book_center_pep;
        public static final int view_filter_book = com.welvino.merge.R.layout.view_filter_book;
        public static final int frag_book_pep_child = com.welvino.merge.R.layout.frag_book_pep_child;
        public static final int item_mark_pep = com.welvino.merge.R.layout.item_mark_pep;
        public static final int item_res_down = com.welvino.merge.R.layout.item_res_down;
        public static final int item_rd_chapter = com.welvino.merge.R.layout.item_rd_chapter;
        public static final int frag_mybook_pep = com.welvino.merge.R.layout.frag_mybook_pep;
        public static final int item_my_order = com.welvino.merge.R.layout.item_my_order;
        public static final int pep_act_photo_show = com.welvino.merge.R.layout.pep_act_photo_show;
        public static final int dia_note_edit = com.welvino.merge.R.layout.dia_note_edit;
        public static final int frag_res_trans_pep = com.welvino.merge.R.layout.frag_res_trans_pep;
        public static final int pep_act_read_res = com.welvino.merge.R.layout.pep_act_read_res;
        public static final int v_title_my_book_pep = com.welvino.merge.R.layout.v_title_my_book_pep;
        public static final int frag_web_pep = com.welvino.merge.R.layout.frag_web_pep;
        public static final int dia_mark_pep = com.welvino.merge.R.layout.dia_mark_pep;
        public static final int view_photo_pep = com.welvino.merge.R.layout.view_photo_pep;
        public static final int dialog_photo_page_pep = com.welvino.merge.R.layout.dialog_photo_page_pep;
        public static final int act_html_pep = com.welvino.merge.R.layout.act_html_pep;
        public static final int dia_add_mark_pep = com.welvino.merge.R.layout.dia_add_mark_pep;
        public static final int dia_custom_pep = com.welvino.merge.R.layout.dia_custom_pep;
        public static final int act_note = com.welvino.merge.R.layout.act_note;
        public static final int view_res_lists_pep = com.welvino.merge.R.layout.view_res_lists_pep;
        public static final int pep_act_read = com.welvino.merge.R.layout.pep_act_read;
        public static final int frag_res_list = com.welvino.merge.R.layout.frag_res_list;
        public static final int dia_chose_res = com.welvino.merge.R.layout.dia_chose_res;
        public static final int pep_cus_dia = com.welvino.merge.R.layout.pep_cus_dia;
        public static final int view_menu_more = com.welvino.merge.R.layout.view_menu_more;
        public static final int view_menu_more_group = com.welvino.merge.R.layout.view_menu_more_group;
        public static final int view_menu_more_item = com.welvino.merge.R.layout.view_menu_more_item;
        public static final int view_audio_pep = com.welvino.merge.R.layout.view_audio_pep;
        public static final int pep_activity_player = com.welvino.merge.R.layout.pep_activity_player;
        public static final int view_image_pep = com.welvino.merge.R.layout.view_image_pep;
        public static final int web_ggb_activity = com.welvino.merge.R.layout.web_ggb_activity;
        public static final int pop_common = com.welvino.merge.R.layout.pop_common;
        public static final int rd_readingmark_item = com.welvino.merge.R.layout.rd_readingmark_item;
        public static final int rd_thumnail_dialog = com.welvino.merge.R.layout.rd_thumnail_dialog;
        public static final int rd_main_frame = com.welvino.merge.R.layout.rd_main_frame;
        public static final int rd_note_dialog_edit = com.welvino.merge.R.layout.rd_note_dialog_edit;
        public static final int sign_list_group_item = com.welvino.merge.R.layout.sign_list_group_item;
        public static final int sign_list_listview_child_item = com.welvino.merge.R.layout.sign_list_listview_child_item;
        public static final int annot_reply_item = com.welvino.merge.R.layout.annot_reply_item;
        public static final int tab_item_child_left = com.welvino.merge.R.layout.tab_item_child_left;
        public static final int tab_item_child_right = com.welvino.merge.R.layout.tab_item_child_right;
        public static final int annot_reply_main = com.welvino.merge.R.layout.annot_reply_main;
        public static final int screen_lock_dialog = com.welvino.merge.R.layout.screen_lock_dialog;
        public static final int screen_lock_item = com.welvino.merge.R.layout.screen_lock_item;
        public static final int rv_security_information_certlist_item = com.welvino.merge.R.layout.rv_security_information_certlist_item;
        public static final int pan_zoom_layout = com.welvino.merge.R.layout.pan_zoom_layout;
        public static final int panel_no_panel_topbar = com.welvino.merge.R.layout.panel_no_panel_topbar;
        public static final int annot_continue_create_tips = com.welvino.merge.R.layout.annot_continue_create_tips;
        public static final int rd_gotopage_open = com.welvino.merge.R.layout.rd_gotopage_open;
        public static final int rd_gotopage_close = com.welvino.merge.R.layout.rd_gotopage_close;
        public static final int rd_gotopage_tips = com.welvino.merge.R.layout.rd_gotopage_tips;
        public static final int pb_fontstyle = com.welvino.merge.R.layout.pb_fontstyle;
        public static final int pb_fontstyle_fontitem = com.welvino.merge.R.layout.pb_fontstyle_fontitem;
        public static final int pb_fontstyle_fontsizeitem = com.welvino.merge.R.layout.pb_fontstyle_fontsizeitem;
        public static final int pb_fontstyle_set = com.welvino.merge.R.layout.pb_fontstyle_set;
        public static final int root_panel = com.welvino.merge.R.layout.root_panel;
        public static final int panel_bookmark_main = com.welvino.merge.R.layout.panel_bookmark_main;
        public static final int panel_annot_content = com.welvino.merge.R.layout.panel_annot_content;
        public static final int rv_doc_info = com.welvino.merge.R.layout.rv_doc_info;
        public static final int sign_list_layout_phone = com.welvino.merge.R.layout.sign_list_layout_phone;
        public static final int rv_doc_info_permissioin = com.welvino.merge.R.layout.rv_doc_info_permissioin;
        public static final int cloud_select_file = com.welvino.merge.R.layout.cloud_select_file;
        public static final int panel_annot_topbar = com.welvino.merge.R.layout.panel_annot_topbar;
        public static final int pb_linewidth = com.welvino.merge.R.layout.pb_linewidth;
        public static final int pb_linestyle = com.welvino.merge.R.layout.pb_linestyle;
        public static final int pb_opacity = com.welvino.merge.R.layout.pb_opacity;
        public static final int fb_file_item_phone = com.welvino.merge.R.layout.fb_file_item_phone;
        public static final int search_item_content = com.welvino.merge.R.layout.search_item_content;
        public static final int thumbnail_view = com.welvino.merge.R.layout.thumbnail_view;
        public static final int crop_layout = com.welvino.merge.R.layout.crop_layout;
        public static final int search_layout = com.welvino.merge.R.layout.search_layout;
        public static final int rv_sg_create = com.welvino.merge.R.layout.rv_sg_create;
        public static final int sign_list_layout_pad = com.welvino.merge.R.layout.sign_list_layout_pad;
        public static final int rv_password_setting_item = com.welvino.merge.R.layout.rv_password_setting_item;
        public static final int rv_password_setting = com.welvino.merge.R.layout.rv_password_setting;
        public static final int rv_form_navigation_phone = com.welvino.merge.R.layout.rv_form_navigation_phone;
        public static final int rv_password_dialog = com.welvino.merge.R.layout.rv_password_dialog;
        public static final int pop_content_top_arrow_layout = com.welvino.merge.R.layout.pop_content_top_arrow_layout;
        public static final int popup_window = com.welvino.merge.R.layout.popup_window;
        public static final int connectedpdf_homepage_webview = com.welvino.merge.R.layout.connectedpdf_homepage_webview;
        public static final int pen_edit_pep = com.welvino.merge.R.layout.pen_edit_pep;
        public static final int hf_home_right_phone = com.welvino.merge.R.layout.hf_home_right_phone;
        public static final int popup_float = com.welvino.merge.R.layout.popup_float;
        public static final int hf_home_right_pad = com.welvino.merge.R.layout.hf_home_right_pad;
        public static final int fb_file_item_pad = com.welvino.merge.R.layout.fb_file_item_pad;
        public static final int rv_print_setting = com.welvino.merge.R.layout.rv_print_setting;
        public static final int dialog_update_tool_pep = com.welvino.merge.R.layout.dialog_update_tool_pep;
        public static final int pen_edit_phone_pep = com.welvino.merge.R.layout.pen_edit_phone_pep;
        public static final int rv_security_information = com.welvino.merge.R.layout.rv_security_information;
        public static final int pb_rotation = com.welvino.merge.R.layout.pb_rotation;
        public static final int pop_content_doublesize_layout = com.welvino.merge.R.layout.pop_content_doublesize_layout;
        public static final int mt_moretools = com.welvino.merge.R.layout.mt_moretools;
        public static final int rv_security_dsg_verify = com.welvino.merge.R.layout.rv_security_dsg_verify;
        public static final int rv_panel_outline_item = com.welvino.merge.R.layout.rv_panel_outline_item;
        public static final int item_chapter_sel = com.welvino.merge.R.layout.item_chapter_sel;
        public static final int pb_color = com.welvino.merge.R.layout.pb_color;
        public static final int pb_scale = com.welvino.merge.R.layout.pb_scale;
        public static final int pep_search_view = com.welvino.merge.R.layout.pep_search_view;
        public static final int item_chapter_sel_child = com.welvino.merge.R.layout.item_chapter_sel_child;
        public static final int rv_rms_waitting_dialog = com.welvino.merge.R.layout.rv_rms_waitting_dialog;
        public static final int panel_annot_item = com.welvino.merge.R.layout.panel_annot_item;
        public static final int v_edit_pep = com.welvino.merge.R.layout.v_edit_pep;
        public static final int fx_dialog_tv_edittext = com.welvino.merge.R.layout.fx_dialog_tv_edittext;
        public static final int st_dialog_update_tool = com.welvino.merge.R.layout.st_dialog_update_tool;
        public static final int fragment_snapshot = com.welvino.merge.R.layout.fragment_snapshot;
        public static final int rv_form_navigation_pad = com.welvino.merge.R.layout.rv_form_navigation_pad;
        public static final int panel_filespec_content = com.welvino.merge.R.layout.panel_filespec_content;
        public static final int panel_filespec_topbar = com.welvino.merge.R.layout.panel_filespec_topbar;
        public static final int panel_item_fileattachment = com.welvino.merge.R.layout.panel_item_fileattachment;
        public static final int panel_item_fileattachment_flag = com.welvino.merge.R.layout.panel_item_fileattachment_flag;
        public static final int panel_outline_topbar = com.welvino.merge.R.layout.panel_outline_topbar;
        public static final int pan_zoom_bottom_layout = com.welvino.merge.R.layout.pan_zoom_bottom_layout;
        public static final int attachment_view = com.welvino.merge.R.layout.attachment_view;
        public static final int rv_security_certlist = com.welvino.merge.R.layout.rv_security_certlist;
        public static final int rv_security_certlist_item = com.welvino.merge.R.layout.rv_security_certlist_item;
        public static final int dialog_confrim_sdk_layout = com.welvino.merge.R.layout.dialog_confrim_sdk_layout;
        public static final int panel_bookmark_topbar = com.welvino.merge.R.layout.panel_bookmark_topbar;
        public static final int pb_rl_propertybar = com.welvino.merge.R.layout.pb_rl_propertybar;
        public static final int pb_type = com.welvino.merge.R.layout.pb_type;
        public static final int pb_distance_unit = com.welvino.merge.R.layout.pb_distance_unit;
        public static final int pb_distance_scale_display = com.welvino.merge.R.layout.pb_distance_scale_display;
        public static final int pop_more = com.welvino.merge.R.layout.pop_more;
        public static final int search_item_tag = com.welvino.merge.R.layout.search_item_tag;
    }

    public static final class drawable {
        public static final int trans_selecter_pep = com.welvino.merge.R.drawable.trans_selecter_pep;
        public static final int trans_selecter = com.welvino.merge.R.drawable.trans_selecter;
        public static final int sign_normal = com.welvino.merge.R.drawable.sign_normal;
        public static final int shape_divider_item_decoration = com.welvino.merge.R.drawable.shape_divider_item_decoration;
        public static final int selector_child_btn_green = com.welvino.merge.R.drawable.selector_child_btn_green;
        public static final int sel_selector = com.welvino.merge.R.drawable.sel_selector;
        public static final int res_light_selector_requ = com.welvino.merge.R.drawable.res_light_selector_requ;
        public static final int res_light_selector = com.welvino.merge.R.drawable.res_light_selector;
        public static final int rd_bar_more_selector = com.welvino.merge.R.drawable.rd_bar_more_selector;
        public static final int rd_bar_circle_bg_selector = com.welvino.merge.R.drawable.rd_bar_circle_bg_selector;
        public static final int ps_zy_selecter = com.welvino.merge.R.drawable.ps_zy_selecter;
        public static final int ps_text_selecter = com.welvino.merge.R.drawable.ps_text_selecter;
        public static final int ps_pen_selecter = com.welvino.merge.R.drawable.ps_pen_selecter;
        public static final int ps_pen_gray_selector = com.welvino.merge.R.drawable.ps_pen_gray_selector;
        public static final int ps_note_selecter_phone = com.welvino.merge.R.drawable.ps_note_selecter_phone;
        public static final int ps_note_selecter = com.welvino.merge.R.drawable.ps_note_selecter;
        public static final int ps_more_selecter = com.welvino.merge.R.drawable.ps_more_selecter;
        public static final int ps_list_selecter_phone = com.welvino.merge.R.drawable.ps_list_selecter_phone;
        public static final int ps_list_selecter = com.welvino.merge.R.drawable.ps_list_selecter;
        public static final int ps_light_selecter = com.welvino.merge.R.drawable.ps_light_selecter;
        public static final int ps_cloud_selecter = com.welvino.merge.R.drawable.ps_cloud_selecter;
        public static final int play = com.welvino.merge.R.drawable.play;
        public static final int pep_search_gray = com.welvino.merge.R.drawable.pep_search_gray;
        public static final int pep_refresh = com.welvino.merge.R.drawable.pep_refresh;
        public static final int pep_back_gray = com.welvino.merge.R.drawable.pep_back_gray;
        public static final int pep_back = com.welvino.merge.R.drawable.pep_back;
        public static final int pause = com.welvino.merge.R.drawable.pause;
        public static final int imgload_hold = com.welvino.merge.R.drawable.imgload_hold;
        public static final int icon_child_statusbar = com.welvino.merge.R.drawable.icon_child_statusbar;
        public static final int icon_child_ic_slide_arrow_child = com.welvino.merge.R.drawable.icon_child_ic_slide_arrow_child;
        public static final int ic_slide_arrow = com.welvino.merge.R.drawable.ic_slide_arrow;
        public static final int ic_pep_search = com.welvino.merge.R.drawable.ic_pep_search;
        public static final int go = com.welvino.merge.R.drawable.go;
        public static final int dlg_title_bg_4circle_corner_white = com.welvino.merge.R.drawable.dlg_title_bg_4circle_corner_white;
        public static final int divider_item_decoration = com.welvino.merge.R.drawable.divider_item_decoration;
        public static final int cloud_guangdong_student = com.welvino.merge.R.drawable.cloud_guangdong_student;
        public static final int cloud_guangdong = com.welvino.merge.R.drawable.cloud_guangdong;
        public static final int bookmark_topbar_blue_add_selector = com.welvino.merge.R.drawable.bookmark_topbar_blue_add_selector;
        public static final int bookmark_selector = com.welvino.merge.R.drawable.bookmark_selector;
        public static final int book_default_bg = com.welvino.merge.R.drawable.book_default_bg;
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

/**
 * Resource constants that forward to the welvino merge resources.
 */
	public static final class dimen {
        public static final int normal_text_12 = com.welvino.merge.R.dimen.normal_text_12;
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
