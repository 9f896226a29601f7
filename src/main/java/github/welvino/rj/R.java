package github.welvino.rj;

// Drawable and dimen resource id constants that forward to the merged resource class.
public final class R {

    public static final class dimen {

        public static final int dp_0          = com.welvino.merge.R.dimen.dp_0;
        public static final int dp_0_1        = com.welvino.merge.R.dimen.dp_0_1;
        public static final int dp_0_5        = com.welvino.merge.R.dimen.dp_0_5;
        public static final int dp_1          = com.welvino.merge.R.dimen.dp_1;
        public static final int dp_1_5        = com.welvino.merge.R.dimen.dp_1_5;
        public static final int dp_2          = com.welvino.merge.R.dimen.dp_2;
        public static final int dp_10         = com.welvino.merge.R.dimen.dp_10;
        public static final int dp_11         = com.welvino.merge.R.dimen.dp_11;
        public static final int dp_12         = com.welvino.merge.R.dimen.dp_12;
        public static final int dp_13         = com.welvino.merge.R.dimen.dp_13;
        public static final int dp_14         = com.welvino.merge.R.dimen.dp_14;
        public static final int dp_15         = com.welvino.merge.R.dimen.dp_15;
        public static final int dp_16         = com.welvino.merge.R.dimen.dp_16;
        public static final int dp_17         = com.welvino.merge.R.dimen.dp_17;
        public static final int dp_18         = com.welvino.merge.R.dimen.dp_18;
        public static final int dp_19         = com.welvino.merge.R.dimen.dp_19;
        public static final int dp_20         = com.welvino.merge.R.dimen.dp_20;
        public static final int dp_21         = com.welvino.merge.R.dimen.dp_21;
        public static final int dp_22         = com.welvino.merge.R.dimen.dp_22;
        public static final int dp_100        = com.welvino.merge.R.dimen.dp_100;
        public static final int dp_101        = com.welvino.merge.R.dimen.dp_101;
        public static final int dp_102        = com.welvino.merge.R.dimen.dp_102;
        public static final int dp_103        = com.welvino.merge.R.dimen.dp_103;
        public static final int dp_104        = com.welvino.merge.R.dimen.dp_104;
        public static final int dp_105        = com.welvino.merge.R.dimen.dp_105;
        public static final int dp_106        = com.welvino.merge.R.dimen.dp_106;
        public static final int dp_107        = com.welvino.merge.R.dimen.dp_107;
        public static final int dp_108        = com.welvino.merge.R.dimen.dp_108;
        public static final int dp_109        = com.welvino.merge.R.dimen.dp_109;
        public static final int dp_110        = com.welvino.merge.R.dimen.dp_110;
        public static final int dp_111        = com.welvino.merge.R.dimen.dp_111;
        public static final int dp_112        = com.welvino.merge.R.dimen.dp_112;
        public static final int dp_113        = com.welvino.merge.R.dimen.dp_113;
        public static final int dp_114        = com.welvino.merge.R.dimen.dp_114;
        public static final int dp_115        = com.welvino.merge.R.dimen.dp_115;
        public static final int dp_116        = com.welvino.merge.R.dimen.dp_116;
        public static final int dp_117        = com.welvino.merge.R.dimen.dp_117;
        public static final int dp_118        = com.welvino.merge.R.dimen.dp_118;
        public static final int dp_119        = com.welvino.merge.R.dimen.dp_119;
        public static final int dp_120        = com.welvino.merge.R.dimen.dp_120;
        public static final int dp_121        = com.welvino.merge.R.dimen.dp_121;
        public static final int dp_122        = com.welvino.merge.R.dimen.dp_122;
        public static final int dp_123        = com.welvino.merge.R.dimen.dp_123;
        public static final int dp_124        = com.welvino.merge.R.dimen.dp_124;
        public static final int dp_125        = com.welvino.merge.R.dimen.dp_125;
        public static final int dp_126        = com.welvino.merge.R.dimen.dp_126;
        public static final int dp_127        = com.welvino.merge.R.dimen.dp_127;
        public static final int dp_128        = com.welvino.merge.R.dimen.dp_128;
        public static final int dp_129        = com.welvino.merge.R.dimen.dp_129;
        public static final int dp_130        = com.welvino.merge.R.dimen.dp_130;
        public static final int dp_131        = com.welvino.merge.R.dimen.dp_131;
        public static final int dp_132        = com.welvino.merge.R.dimen.dp_132;
        public static final int dp_133        = com.welvino.merge.R.dimen.dp_133;
        public static final int dp_134        = com.welvino.merge.R.dimen.dp_134;
        public static final int dp_135        = com.welvino.merge.R.dimen.dp_135;
        public static final int dp_136        = com.welvino.merge.R.dimen.dp_136;
        public static final int dp_137        = com.welvino.merge.R.dimen.dp_137;
        public static final int dp_138        = com.welvino.merge.R.dimen.dp_138;
        public static final int dp_139        = com.welvino.merge.R.dimen.dp_139;
        public static final int dp_140        = com.welvino.merge.R.dimen.dp_140;
        public static final int dp_141        = com.welvino.merge.R.dimen.dp_141;
        public static final int dp_142        = com.welvino.merge.R.dimen.dp_142;
        public static final int dp_143        = com.welvino.merge.R.dimen.dp_143;
        public static final int dp_144        = com.welvino.merge.R.dimen.dp_144;
        public static final int dp_145        = com.welvino.merge.R.dimen.dp_145;
        public static final int dp_146        = com.welvino.merge.R.dimen.dp_146;
        public static final int dp_147        = com.welvino.merge.R.dimen.dp_147;
        public static final int dp_148        = com.welvino.merge.R.dimen.dp_148;
        public static final int dp_149        = com.welvino.merge.R.dimen.dp_149;
        public static final int dp_150        = com.welvino.merge.R.dimen.dp_150;
        public static final int dp_151        = com.welvino.merge.R.dimen.dp_151;
        public static final int dp_152        = com.welvino.merge.R.dimen.dp_152;
        public static final int dp_153        = com.welvino.merge.R.dimen.dp_153;
        public static final int dp_154        = com.welvino.merge.R.dimen.dp_154;
        public static final int dp_155        = com.welvino.merge.R.dimen.dp_155;
        public static final int dp_156        = com.welvino.merge.R.dimen.dp_156;
        public static final int dp_157        = com.welvino.merge.R.dimen.dp_157;
        public static final int dp_158        = com.welvino.merge.R.dimen.dp_158;
        public static final int dp_159        = com.welvino.merge.R.dimen.dp_159;
        public static final int dp_160        = com.welvino.merge.R.dimen.dp_160;
        public static final int dp_161        = com.welvino.merge.R.dimen.dp_161;
        public static final int dp_162        = com.welvino.merge.R.dimen.dp_162;
        public static final int dp_163        = com.welvino.merge.R.dimen.dp_163;
        public static final int dp_164        = com.welvino.merge.R.dimen.dp_164;
        public static final int dp_165        = com.welvino.merge.R.dimen.dp_165;
        public static final int dp_166        = com.welvino.merge.R.dimen.dp_166;
        public static final int dp_167        = com.welvino.merge.R.dimen.dp_167;
        public static final int dp_168        = com.welvino.merge.R.dimen.dp_168;
        public static final int dp_169        = com.welvino.merge.R.dimen.dp_169;
        public static final int dp_170        = com.welvino.merge.R.dimen.dp_170;
        public static final int dp_171        = com.welvino.merge.R.dimen.dp_171;
        public static final int dp_172        = com.welvino.merge.R.dimen.dp_172;
        public static final int dp_173        = com.welvino.merge.R.dimen.dp_173;
        public static final int dp_174        = com.welvino.merge.R.dimen.dp_174;
        public static final int dp_175        = com.welvino.merge.R.dimen.dp_175;
        public static final int dp_176        = com.welvino.merge.R.dimen.dp_176;
        public static final int dp_177        = com.welvino.merge.R.dimen.dp_177;
        public static final int dp_178        = com.welvino.merge.R.dimen.dp_178;
        public static final int dp_179        = com.welvino.merge.R.dimen.dp_179;
        public static final int dp_180        = com.welvino.merge.R.dimen.dp_180;
        public static final int dp_181        = com.welvino.merge.R.dimen.dp_181;
        public static final int dp_182        = com.welvino.merge.R.dimen.dp_182;
        public static final int dp_183        = com.welvino.merge.R.dimen.dp_183;
        public static final int dp_184        = com.welvino.merge.R.dimen.dp_184;
        public static final int dp_185        = com.welvino.merge.R.dimen.dp_185;
        public static final int dp_186        = com.welvino.merge.R.dimen.dp_186;
        public static final int dp_187        = com.welvino.merge.R.dimen.dp_187;
        public static final int dp_188        = com.welvino.merge.R.dimen.dp_188;
        public static final int dp_189        = com.welvino.merge.R.dimen.dp_189;
        public static final int dp_190        = com.welvino.merge.R.dimen.dp_190;
        public static final int dp_191        = com.welvino.merge.R.dimen.dp_191;
        public static final int dp_192        = com.welvino.merge.R.dimen.dp_192;
        public static final int dp_193        = com.welvino.merge.R.dimen.dp_193;
        public static final int dp_194        = com.welvino.merge.R.dimen.dp_194;
        public static final int dp_195        = com.welvino.merge.R.dimen.dp_195;
        public static final int dp_196        = com.welvino.merge.R.dimen.dp_196;
        public static final int dp_197        = com.welvino.merge.R.dimen.dp_197;
        public static final int dp_198        = com.welvino.merge.R.dimen.dp_198;
        public static final int dp_199        = com.welvino.merge.R.dimen.dp_199;
        public static final int dp_200        = com.welvino.merge.R.dimen.dp_200;
        public static final int dp_201        = com.welvino.merge.R.dimen.dp_201;
        public static final int dp_202        = com.welvino.merge.R.dimen.dp_202;
        public static final int dp_203        = com.welvino.merge.R.dimen.dp_203;
        public static final int dp_204        = com.welvino.merge.R.dimen.dp_204;
        public static final int dp_205        = com.welvino.merge.R.dimen.dp_205;
        public static final int dp_206        = com.welvino.merge.R.dimen.dp_206;
        public static final int dp_207        = com.welvino.merge.R.dimen.dp_207;
        public static final int dp_208        = com.welvino.merge.R.dimen.dp_208;
        public static final int dp_209        = com.welvino.merge.R.dimen.dp_209;
        public static final int dp_210        = com.welvino.merge.R.dimen.dp_210;
        public static final int dp_211        = com.welvino.merge.R.dimen.dp_211;
        public static final int dp_212        = com.welvino.merge.R.dimen.dp_212;
        public static final int dp_213        = com.welvino.merge.R.dimen.dp_213;
        public static final int dp_214        = com.welvino.merge.R.dimen.dp_214;
        public static final int dp_215        = com.welvino.merge.R.dimen.dp_215;
        public static final int dp_216        = com.welvino.merge.R.dimen.dp_216;
        public static final int dp_217        = com.welvino.merge.R.dimen.dp_217;
        public static final int dp_218        = com.welvino.merge.R.dimen.dp_218;
        public static final int dp_219        = com.welvino.merge.R.dimen.dp_219;
        public static final int dp_220        = com.welvino.merge.R.dimen.dp_220;
        public static final int dp_221        = com.welvino.merge.R.dimen.dp_221;
        public static final int dp_222        = com.welvino.merge.R.dimen.dp_222;
        public static final int dp_223        = com.welvino.merge.R.dimen.dp_223;
        public static final int dp_224        = com.welvino.merge.R.dimen.dp_224;
        public static final int dp_225        = com.welvino.merge.R.dimen.dp_225;
        public static final int checkbox_margin_left_item = com.welvino.merge.R.dimen.checkbox_margin_left_item;
        //添加图书页面的字体大小
        public static final int add_book_text_size = com.welvino.merge.R.dimen.add_book_text_size;

        /**
         * The width of the annotation text box on tablets.
         */
        public static final int annot_textbox_width_pad = com.welvino.merge.R.dimen.annot_textbox_width_pad;

        /**
         * The width of the annotation text box on phones.
         */
        public static final int annot_textbox_width_phone = com.welvino.merge.R.dimen.annot_textbox_width_phone;

        /**
         * The outset of the highlight paint box.
         */
        public static final int annot_highlight_paintbox_outset = com.welvino.merge.R.dimen.annot_highlight_paintbox_outset;
    }

    public static final class drawable {

        public static final int selector_child_left_tab = com.welvino.merge.R.drawable.selector_child_left_tab;
        public static final int selector_child_right_tab= com.welvino.merge.R.drawable.selector_child_right_tab;
        public static final int setting_off      = com.welvino.merge.R.drawable.setting_off;
        public static final int setting_on       = com.welvino.merge.R.drawable.setting_on;
        public static final int sg_cert_add_normal     = com.welvino.merge.R.drawable.sg_cert_add_normal;
        public static final int sg_cert_add_pressed    = com.welvino.merge.R.drawable.sg_cert_add_pressed;
        public static final int sg_cert_add_selector   = com.welvino.merge.R.drawable.sg_cert_add_selector;
        public static final int sg_list_create_selector= com.welvino.merge.R.drawable.sg_list_create_selector;
        public static final int sg_list_normal         = com.welvino.merge.R.drawable.sg_list_normal;
        public static final int sg_list_pressed        = com.welvino.merge.R.drawable.sg_list_pressed;
        public static final int sg_list_selector       = com.welvino.merge.R.drawable.sg_list_selector;
        public static final int sg_selector            = com.welvino.merge.R.drawable.sg_selector;
        public static final int shape_chapter_download_title_bg = com.welvino.merge.R.drawable.shape_chapter_download_title_bg;
        public static final int shape_child_download_bottom_panel_bg = com.welvino.merge.R.drawable.shape_child_download_bottom_panel_bg;
        public static final int shape_divider_item_decoration  = com.welvino.merge.R.drawable.shape_divider_item_decoration;
        public static final int sign_list_create_normal        = com.welvino.merge.R.drawable.sign_list_create_normal;
        public static final int sign_list_create_pressed       = com.welvino.merge.R.drawable.sign_list_create_pressed;
        public static final int sign_normal                    = com.welvino.merge.R.drawable.sign_normal;
        public static final int sign_pressed                   = com.welvino.merge.R.drawable.sign_pressed;
        public static final int sign_template_edit_normal      = com.welvino.merge.R.drawable.sign_template_edit_normal;
        public static final int sign_template_edit_pressed     = com.welvino.merge.R.drawable.sign_template_edit_pressed;
        public static final int sign_template_edit_selector    = com.welvino.merge.R.drawable.sign_template_edit_selector;
        public static final int snapshot_close_normal          = com.welvino.merge.R.drawable.snapshot_close_normal;
        public static final int snapshot_close_pressed         = com.welvino.merge.R.drawable.snapshot_close_pressed;
        public static final int snapshot_icon_background       = com.welvino.merge.R.drawable.snapshot_icon_background;
        public static final int snapshot_icon_close_selector   = com.welvino.merge.R.drawable.snapshot_icon_close_selector;
        public static final int snapshot_icon_save_selector    = com.welvino.merge.R.drawable.snapshot_icon_save_selector;
        public static final int snapshot_save_normal           = com.welvino.merge.R.drawable.snapshot_save_normal;
        public static final int snapshot_save_pressed          = com.welvino.merge.R.drawable.snapshot_save_pressed;
        public static final int st_back                        = com.welvino.merge.R.drawable.st_back;
        public static final int st_bg_transparent              = com.welvino.merge.R.drawable.st_bg_transparent;
        public static final int st_ggb                         = com.welvino.merge.R.drawable.st_ggb;
        public static final int st_ggb_progress                = com.welvino.merge.R.drawable.st_ggb_progress;
        public static final int st_progress_bar                = com.welvino.merge.R.drawable.st_progress_bar;
        public static final int tb                = com.welvino.merge.R.drawable.tb;
        public static final int tb_circle_background                = com.welvino.merge.R.drawable.tb_circle_background;
        public static final int tb_circle_background_normal                = com.welvino.merge.R.drawable.tb_circle_background_normal;
        public static final int tb_circle_background_pressed                = com.welvino.merge.R.drawable.tb_circle_background_pressed;
        public static final int tb_circle_background_push                = com.welvino.merge.R.drawable.tb_circle_background_push;

        public static final int tb_ing_click    = com.welvino.merge.R.drawable.tb_ing_click;
        public static final int tblist          = com.welvino.merge.R.drawable.tblist;
        public static final int tblist_click    = com.welvino.merge.R.drawable.tblist_click;
        public static final int tblist_click_pep= com.welvino.merge.R.drawable.tblist_click_pep;
        public static final int tblist_pep      = com.welvino.merge.R.drawable.tblist_pep;
        public static final int text             = com.welvino.merge.R.drawable.text;
        public static final int text_chapter_selector      = com.welvino.merge.R.drawable.text_chapter_selector;
        public static final int text_click       = com.welvino.merge.R.drawable.text_click;
        public static final int text_click_phone = com.welvino.merge.R.drawable.text_click_phone;
        public static final int text_gray_green_select      = com.welvino.merge.R.drawable.text_gray_green_select;
        public static final int text_gray_orange_select     = com.welvino.merge.R.drawable.text_gray_orange_select;
        public static final int text_phone       = com.welvino.merge.R.drawable.text_phone;
        public static final int text_selector    = com.welvino.merge.R.drawable.text_selector;
        public static final int thumbnail_add_page             = com.welvino.merge.R.drawable.thumbnail_add_page;
        public static final int thumbnail_add_page_pressed     = com.welvino.merge.R.drawable.thumbnail_add_page_pressed;
        public static final int thumbnail_add_page_selector    = com.welvino.merge.R.drawable.thumbnail_add_page_selector;
        public static final int thumbnail_delete_self          = com.welvino.merge.R.drawable.thumbnail_delete_self;
        public static final int thumbnail_editlayout_bg        = com.welvino.merge.R.drawable.thumbnail_editlayout_bg;
        public static final int thumbnail_insert_left          = com.welvino.merge.R.drawable.thumbnail_insert_left;
        public static final int thumbnail_insert_right         = com.welvino.merge.R.drawable.thumbnail_insert_right;
        public static final int thumbnail_rotate_anticlockwise = com.welvino.merge.R.drawable.thumbnail_rotate_anticlockwise;
        public static final int thumbnail_rotate_clockwise     = com.welvino.merge.R.drawable.thumbnail_rotate_clockwise;
        public static final int thumbnail_select_all           = com.welvino.merge.R.drawable.thumbnail_select_all;
        public static final int thumbnail_select_normal        = com.welvino.merge.R.drawable.thumbnail_select_normal;
        public static final int thumbnail_select_true          = com.welvino.merge.R.drawable.thumbnail_select_true;
        public static final int thumbnail_selected_all         = com.welvino.merge.R.drawable.thumbnail_selected_all;
        public static final int thumbnail_textview_background_current = com.welvino.merge.R.drawable.thumbnail_textview_background_current;
        public static final int thumbnail_textview_background_normal = com.welvino.merge.R.drawable.thumbnail_textview_background_normal;
        public static final int title_function_bg              = com.welvino.merge.R.drawable.title_function_bg;
        public static final int tool_prompt_bk                 = com.welvino.merge.R.drawable.tool_prompt_bk;
        public static final int toolbar_shadow_bottom               = com.welvino.merge.R.drawable.toolbar_shadow_bottom;
        public static final int toolbar_shadow_top                  = com.welvino.merge.R.drawable.toolbar_shadow_top;
        public static final int topbar_more_normal                  = com.welvino.merge.R.drawable.topbar_more_normal;
        public static final int topbar_more_pressed                 = com.welvino.merge.R.drawable.topbar_more_pressed;
        public static final int trans_selecter   = com.welvino.merge.R.drawable.trans_selecter;
        public static final int trans_selecter_pep= com.welvino.merge.R.drawable.trans_selecter_pep;
        public static final int voice            = com.welvino.merge.R.drawable.voice;
        public static final int word             = com.welvino.merge.R.drawable.word;
        public static final int wps              = com.welvino.merge.R.drawable.wps;
        public static final int xp               = com.welvino.merge.R.drawable.xp;
        public static final int xp_click         = com.welvino.merge.R.drawable.xp_click;
        public static final int yd_more          = com.welvino.merge.R.drawable.yd_more;
        public static final int yd_more_click    = com.welvino.merge.R.drawable.yd_more_click;
        public static final int yd_more_pop      = com.welvino.merge.R.drawable.yd_more_pop;
        public static final int yd_search        = com.welvino.merge.R.drawable.yd_search;
        public static final int yd_share         = com.welvino.merge.R.drawable.yd_share;
        public static final int yd_tb            = com.welvino.merge.R.drawable.yd_tb;
        public static final int yj_media_player_background  = com.welvino.merge.R.drawable.yj_media_player_background;
        public static final int yj_media_player_pause       = com.welvino.merge.R.drawable.yj_media_player_pause;
        public static final int yj_media_player_seekbar_background     = com.welvino.merge.R.drawable.yj_media_player_seekbar_background;
        public static final int yj_media_player_seekbar_circel         = com.welvino.merge.R.drawable.yj_media_player_seekbar_circel;
        public static final int yj_media_player_seekbar_thumb         = com.welvino.merge.R.drawable.yj_media_player_seekbar_thumb;
        public static final int yj_media_player_start         = com.welvino.merge.R.drawable.yj_media_player_start;
        public static final int zy                = com.welvino.merge.R.drawable.zy;
        public static final int zy_click          = com.welvino.merge.R.drawable.zy_click;
    }

    public static final class color {
        public static final int titlebar_bg_color = com.welvino.merge.R.color.titlebar_bg_color;
        public static final int pep_sdk_white = com.welvino.merge.R.color.pep_sdk_white;
        public static final int pep_dark = com.welvino.merge.R.color.pep_dark;
    }

    public static final class id {
        public static final int vp = com.welvino.merge.R.id.vp;
        public static final int tv_start = com.welvino.merge.R.id.tv_start;
        public static final int tv_end = com.welvino.merge.R.id.tv_end;
        public static final int tv1 = com.welvino.merge.R.id.tv1;
        public static final int tab = com.welvino.merge.R.id.tab;
        public static final int rl_title = com.welvino.merge.R.id.rl_title;
        public static final int media_seekbar = com.welvino.merge.R.id.media_seekbar;
        public static final int f_edit = com.welvino.merge.R.id.f_edit;
        public static final int edit = com.welvino.merge.R.id.edit;
        public static final int btn_start_play = com.welvino.merge.R.id.btn_start_play;
        public static final int btn_screen = com.welvino.merge.R.id.btn_screen;
        public static final int btn_close = com.welvino.merge.R.id.btn_close;
        public static final int btn_cancle = com.welvino.merge.R.id.btn_cancle;
    }

    public static final class layout {
        public static final int yj_media_player_layout = com.welvino.merge.R.layout.yj_media_player_layout;
        public static final int tab_item_child_right = com.welvino.merge.R.layout.tab_item_child_right;
        public static final int tab_item_child_left = com.welvino.merge.R.layout.tab_item_child_left;
        public static final int frag_book_pep_child = com.welvino.merge.R.layout.frag_book_pep_child;
        public static final int frag_book_pep = com.welvino.merge.R.layout.frag_book_pep;
    }

    public static final class string {
        public static final int mybook = com.welvino.merge.R.string.mybook;
        public static final int bookcenter = com.welvino.merge.R.string.bookcenter;
    }
}
