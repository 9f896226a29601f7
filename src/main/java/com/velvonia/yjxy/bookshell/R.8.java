package com.velvonia.yjxy.bookshell;

// Resource-type classes whose constants forward to the matching resource ids in com.welvino.merge.R.
public final class R {
    public static final class anim {
		public static final int pb_anim_b2t_hidden=com.welvino.merge.R.anim.pb_anim_b2t_hidden;
		public static final int pb_anim_b2t_show=com.welvino.merge.R.anim.pb_anim_b2t_show;
		public static final int pep_alph_in=com.welvino.merge.R.anim.pep_alph_in;
		public static final int pep_alph_out=com.welvino.merge.R.anim.pep_alph_out;
		public static final int pep_dia_in_left=com.welvino.merge.R.anim.pep_dia_in_left;
		public static final int pep_dia_in_r=com.welvino.merge.R.anim.pep_dia_in_r;
		public static final int pep_dia_in_top=com.welvino.merge.R.anim.pep_dia_in_top;
		public static final int pep_dia_out_left=com.welvino.merge.R.anim.pep_dia_out_left;
		public static final int pep_dia_out_r=com.welvino.merge.R.anim.pep_dia_out_r;
		public static final int pep_dia_out_top=com.welvino.merge.R.anim.pep_dia_out_top;
		public static final int pep_title_in=com.welvino.merge.R.anim.pep_title_in;
		public static final int pep_title_out=com.welvino.merge.R.anim.pep_title_out;
		public static final int public_dialog_enter=com.welvino.merge.R.anim.public_dialog_enter;
		public static final int public_dialog_exit=com.welvino.merge.R.anim.public_dialog_exit;
		public static final int public_fade_in=com.welvino.merge.R.anim.public_fade_in;
		public static final int public_fade_out=com.welvino.merge.R.anim.public_fade_out;
		public static final int public_push_in=com.welvino.merge.R.anim.public_push_in;
		public static final int public_push_out=com.welvino.merge.R.anim.public_push_out;
		public static final int public_translate_center_to_left=com.welvino.merge.R.anim.public_translate_center_to_left;
		public static final int public_translate_center_to_right=com.welvino.merge.R.anim.public_translate_center_to_right;
		public static final int public_translate_left_to_center=com.welvino.merge.R.anim.public_translate_left_to_center;
		public static final int public_translate_right_to_center=com.welvino.merge.R.anim.public_translate_right_to_center;
		public static final int view_anim_btot_hide=com.welvino.merge.R.anim.view_anim_btot_hide;
		public static final int view_anim_btot_show=com.welvino.merge.R.anim.view_anim_btot_show;
		public static final int view_anim_ltor_hide=com.welvino.merge.R.anim.view_anim_ltor_hide;
		public static final int view_anim_ltor_show=com.welvino.merge.R.anim.view_anim_ltor_show;
		public static final int view_anim_rtol_hide=com.welvino.merge.R.anim.view_anim_rtol_hide;
		public static final int view_anim_rtol_show=com.welvino.merge.R.anim.view_anim_rtol_show;
		public static final int view_anim_ttob_hide=com.welvino.merge.R.anim.view_anim_ttob_hide;
		public static final int view_anim_ttob_show=com.welvino.merge.R.anim.view_anim_ttob_show;
		public static final int view_anim_visible_hide=com.welvino.merge.R.anim.view_anim_visible_hide;
		public static final int view_anim_visible_show = com.welvino.merge.R.anim.view_anim_visible_show;
	}
    public static final class attr {
    	public static final int background_view = com.welvino.merge.R.attr.background_view;
        public static final int borderColor=com.welvino.merge.R.attr.borderColor;
		public static final int borderThickness=com.welvino.merge.R.attr.borderThickness;
		public static final int cpv_innerBackgroundColor=com.welvino.merge.R.attr.cpv_innerBackgroundColor;
		public static final int cpv_innerPadding=com.welvino.merge.R.attr.cpv_innerPadding;
		public static final int cpv_innerProgressColor=com.welvino.merge.R.attr.cpv_innerProgressColor;
		public static final int cpv_outerColor=com.welvino.merge.R.attr.cpv_outerColor;
		public static final int cpv_outerSize=com.welvino.merge.R.attr.cpv_outerSize;
		public static final int cpv_progressNormalColor=com.welvino.merge.R.attr.cpv_progressNormalColor;
		public static final int cpv_progressNormalSize=com.welvino.merge.R.attr.cpv_progressNormalSize;
		public static final int cpv_progressReachColor=com.welvino.merge.R.attr.cpv_progressReachColor;
		public static final int cpv_progressReachSize=com.welvino.merge.R.attr.cpv_progressReachSize;
		public static final int cpv_progressStartArc=com.welvino.merge.R.attr.cpv_progressStartArc;
		public static final int cpv_progressStyle=com.welvino.merge.R.attr.cpv_progressStyle;
		public static final int cpv_progressTextColor=com.welvino.merge.R.attr.cpv_progressTextColor;
		public static final int cpv_progressTextOffset=com.welvino.merge.R.attr.cpv_progressTextOffset;
		public static final int cpv_progressTextPrefix=com.welvino.merge.R.attr.cpv_progressTextPrefix;
		public static final int cpv_progressTextSize=com.welvino.merge.R.attr.cpv_progressTextSize;
		public static final int cpv_progressTextSkewX=com.welvino.merge.R.attr.cpv_progressTextSkewX;
		public static final int cpv_progressTextSuffix=com.welvino.merge.R.attr.cpv_progressTextSuffix;
		public static final int cpv_progressTextVisible=com.welvino.merge.R.attr.cpv_progressTextVisible;
		public static final int cpv_radius=com.welvino.merge.R.attr.cpv_radius;
		public static final int cpv_reachCapRound=com.welvino.merge.R.attr.cpv_reachCapRound;
		public static final int maxs=com.welvino.merge.R.attr.maxs;
		public static final int numberProgressBarStyle_pep=com.welvino.merge.R.attr.numberProgressBarStyle_pep;
		public static final int progress_reached_bar_heights=com.welvino.merge.R.attr.progress_reached_bar_heights;
		public static final int progress_reached_colors=com.welvino.merge.R.attr.progress_reached_colors;
		public static final int progress_text_colors=com.welvino.merge.R.attr.progress_text_colors;
		public static final int progress_text_offsets=com.welvino.merge.R.attr.progress_text_offsets;
		public static final int progress_text_sizes=com.welvino.merge.R.attr.progress_text_sizes;
		public static final int progress_unreached_bar_heights=com.welvino.merge.R.attr.progress_unreached_bar_heights;
		public static final int progress_unreached_colors=com.welvino.merge.R.attr.progress_unreached_colors;
		public static final int progresss=com.welvino.merge.R.attr.progresss;
		public static final int public_drawableBottomHeight=com.welvino.merge.R.attr.public_drawableBottomHeight;
		public static final int public_drawableBottomWidth=com.welvino.merge.R.attr.public_drawableBottomWidth;
		public static final int public_drawableLeftHeight=com.welvino.merge.R.attr.public_drawableLeftHeight;
		public static final int public_drawableLeftWidth=com.welvino.merge.R.attr.public_drawableLeftWidth;
		public static final int public_drawableRightHeight=com.welvino.merge.R.attr.public_drawableRightHeight;
		public static final int public_drawableRightWidth=com.welvino.merge.R.attr.public_drawableRightWidth;
		public static final int public_drawableTopHeight=com.welvino.merge.R.attr.public_drawableTopHeight;
		public static final int public_drawableTopWidth=com.welvino.merge.R.attr.public_drawableTopWidth;
		public static final int siv_border_color=com.welvino.merge.R.attr.siv_border_color;
		public static final int siv_border_width=com.welvino.merge.R.attr.siv_border_width;
		public static final int siv_pressed_alpha=com.welvino.merge.R.attr.siv_pressed_alpha;
		public static final int siv_pressed_color=com.welvino.merge.R.attr.siv_pressed_color;
		public static final int siv_radius=com.welvino.merge.R.attr.siv_radius;
		public static final int siv_shape_type=com.welvino.merge.R.attr.siv_shape_type;
		public static final int sjv_color=com.welvino.merge.R.attr.sjv_color;
		public static final int sjv_direction=com.welvino.merge.R.attr.sjv_direction;
		public static final int sjv_resolutionHeight=com.welvino.merge.R.attr.sjv_resolutionHeight;
		public static final int sjv_resolutionWidth = com.welvino.merge.R.attr.sjv_resolutionWidth;
		public static final int sliding_mode=com.welvino.merge.R.attr.sliding_mode;
		public static final int sliding_pointer_mode=com.welvino.merge.R.attr.sliding_pointer_mode;
		public static final int top_max = com.welvino.merge.R.attr.top_max;
    }
    public static final class array {
        public static final int bookshell_book_section = com.welvino.merge.R.array.bookshell_book_section;
    }
}
