package com.velvonia.yjxy.statistics;

// Holds the nested dimen class, which re-exports dimension resource constants
// from the shared merge resources.
public final class R {
   public final static class dimen {
      public static final int textview_height = com.welvino.merge.R.dimen.textview_height;
      public static final int professional_margin_top = com.welvino.merge.R.dimen.professional_margin_top;
      public static final int padding_title_text_left = com.welvino.merge.R.dimen.padding_title_text_left;
      public static final int padding_title_text_right = com.welvino.merge.R.dimen.padding_title_text_right;
      public static final int padding_title_text_top = com.welvino.merge.R.dimen.padding_title_text_top;
      public static final int user_photo_height = com.welvino.merge.R.dimen.user_photo_height;
      public static final int user_photo_width = com.welvino.merge.R.dimen.user_photo_width;
      public static final int user_photo_margin_left = com.welvino.merge.R.dimen.user_photo_margin_left;
      public static final int user_name_size = com.welvino.merge.R.dimen.user_name_size;
      public static final int school_name_text_size = com.welvino.merge.R.dimen.school_name_text_size;
      public static final int school_name_margin_top = com.welvino.merge.R.dimen.school_name_margin_top;

      public static final int rd_bottombar_button_space = com.welvino.merge.R.dimen.rd_bottombar_button_space;
      public static final int ux_horz_left_margin_pad = com.welvino.merge.R.dimen.ux_horz_left_margin_pad;
      public static final int ux_dialog_button_height = com.welvino.merge.R.dimen.ux_dialog_button_height;


      public static final int public_font_10sp = com.welvino.merge.R.dimen.public_font_10sp;
      public static final int public_font_11sp = com.welvino.merge.R.dimen.public_font_11sp;
      public static final int public_font_12sp = com.welvino.merge.R.dimen.public_font_12sp;
      public static final int public_font_13sp = com.welvino.merge.R.dimen.public_font_13sp;
      public static final int public_font_14sp = com.welvino.merge.R.dimen.public_font_14sp;
      public static final int public_font_15sp = com.welvino.merge.R.dimen.public_font_15sp;
      public static final int public_font_16sp = com.welvino.merge.R.dimen.public_font_16sp;
      public static final int public_font_18sp = com.welvino.merge.R.dimen.public_font_18sp;
      public static final int public_font_20sp = com.welvino.merge.R.dimen.public_font_20sp;
      public static final int public_font_21sp = com.welvino.merge.R.dimen.public_font_21sp;
      public static final int public_font_24sp = com.welvino.merge.R.dimen.public_font_24sp;
      public static final int public_font_27sp = com.welvino.merge.R.dimen.public_font_27sp;
      public static final int public_font_30sp = com.welvino.merge.R.dimen.public_font_30sp;
      public static final int public_font_32sp = com.welvino.merge.R.dimen.public_font_32sp;
      public static final int public_font_36sp = com.welvino.merge.R.dimen.public_font_36sp;
      public static final int public_font_48sp = com.welvino.merge.R.dimen.public_font_48sp;

      public static final int public_line_space_17dp = com.welvino.merge.R.dimen.public_line_space_17dp;


   //  height
      public static final int public_height_1dp = com.welvino.merge.R.dimen.public_height_1dp;
      public static final int public_height_3dp = com.welvino.merge.R.dimen.public_height_3dp;
      public static final int public_height_5dp = com.welvino.merge.R.dimen.public_height_5dp;
      public static final int public_height_8dp = com.welvino.merge.R.dimen.public_height_8dp;
      public static final int public_height_10dp = com.welvino.merge.R.dimen.public_height_10dp;
      public static final int public_height_12dp = com.welvino.merge.R.dimen.public_height_12dp;
      public static final int public_height_15dp = com.welvino.merge.R.dimen.public_height_15dp;
      public static final int public_height_20dp = com.welvino.merge.R.dimen.public_height_20dp;
      public static final int public_height_23dp = com.welvino.merge.R.dimen.public_height_23dp;
      public static final int public_height_24dp = com.welvino.merge.R.dimen.public_height_24dp;
      public static final int public_height_25dp = com.welvino.merge.R.dimen.public_height_25dp;
      public static final int public_height_30dp = com.welvino.merge.R.dimen.public_height_30dp;
      public static final int public_height_33dp = com.welvino.merge.R.dimen.public_height_33dp;
      public static final int public_height_35dp = com.welvino.merge.R.dimen.public_height_35dp;
      public static final int public_height_40dp = com.welvino.merge.R.dimen.public_height_40dp;
      public static final int public_height_45dp = com.welvino.merge.R.dimen.public_height_45dp;
      public static final int public_height_48dp = com.welvino.merge.R.dimen.public_height_48dp;
      public static final int public_height_50dp = com.welvino.merge.R.dimen.public_height_50dp;
      public static final int public_height_53dp = com.welvino.merge.R.dimen.public_height_53dp;
      public static final int public_height_55dp = com.welvino.merge.R.dimen.public_height_55dp;
      public static final int public_height_60dp = com.welvino.merge.R.dimen.public_height_60dp;
      public static final int public_height_70dp = com.welvino.merge.R.dimen.public_height_70dp;
      public static final int public_height_72dp = com.welvino.merge.R.dimen.public_height_72dp;
      public static final int public_height_75dp = com.welvino.merge.R.dimen.public_height_75dp;
      public static final int public_height_80dp = com.welvino.merge.R.dimen.public_height_80dp;
      public static final int public_height_90dp = com.welvino.merge.R.dimen.public_height_90dp;
      public static final int public_height_100dp = com.welvino.merge.R.dimen.public_height_100dp;
      public static final int public_height_110dp = com.welvino.merge.R.dimen.public_height_110dp;
      public static final int public_height_113dp = com.welvino.merge.R.dimen.public_height_113dp;
      public static final int public_height_120dp = com.welvino.merge.R.dimen.public_height_120dp;
      public static final int public_height_130dp = com.welvino.merge.R.dimen.public_height_130dp;

      public static final int public_height_150dp = com.welvino.merge.R.dimen.public_height_150dp;
      public static final int public_height_160dp = com.welvino.merge.R.dimen.public_height_160dp;
      public static final int public_height_168dp = com.welvino.merge.R.dimen.public_height_168dp;
      public static final int public_height_195dp = com.welvino.merge.R.dimen.public_height_195dp;
      public static final int public_height_218dp = com.welvino.merge.R.dimen.public_height_218dp;
      public static final int public_height_250dp = com.welvino.merge.R.dimen.public_height_250dp;
      public static final int public_height_260dp = com.welvino.merge.R.dimen.public_height_260dp;
      public static final int public_height_275dp = com.welvino.merge.R.dimen.public_height_275dp;

      public static final int public_height_415dp = com.welvino.merge.R.dimen.public_height_415dp;

   // width
      public static final int public_width_1dp = com.welvino.merge.R.dimen.public_width_1dp;
      public static final int public_width_5dp = com.welvino.merge.R.dimen.public_width_5dp;
      public static final int public_width_8dp = com.welvino.merge.R.dimen.public_width_8dp;
      public static final int public_width_10dp = com.welvino.merge.R.dimen.public_width_10dp;
      public static final int public_width_12dp = com.welvino.merge.R.dimen.public_width_12dp;
      public static final int public_width_15dp = com.welvino.merge.R.dimen.public_width_15dp;
      public static final int public_width_18dp = com.welvino.merge.R.dimen.public_width_18dp;
      public static final int public_width_20dp = com.welvino.merge.R.dimen.public_width_20dp;
      public static final int public_width_23dp = com.welvino.merge.R.dimen.public_width_23dp;
      public static final int public_width_24dp = com.welvino.merge.R.dimen.public_width_24dp;
      public static final int public_width_25dp = com.welvino.merge.R.dimen.public_width_25dp;
      public static final int public_width_30dp = com.welvino.merge.R.dimen.public_width_30dp;
      public static final int public_width_33dp = com.welvino.merge.R.dimen.public_width_33dp;
      public static final int public_width_35dp = com.welvino.merge.R.dimen.public_width_35dp;
      public static final int public_width_40dp = com.welvino.merge.R.dimen.public_width_40dp;
      public static final int public_width_48dp = com.welvino.merge.R.dimen.public_width_48dp;
      public static final int public_width_50dp = com.welvino.merge.R.dimen.public_width_50dp;
      public static final int public_width_53dp = com.welvino.merge.R.dimen.public_width_53dp;
      public static final int public_width_60dp = com.welvino.merge.R.dimen.public_width_60dp;
      public static final int public_width_70dp = com.welvino.merge.R.dimen.public_width_70dp;
      public static final int public_width_72dp = com.welvino.merge.R.dimen.public_width_72dp;
      public static final int public_width_75dp = com.welvino.merge.R.dimen.public_width_75dp;
      public static final int public_width_80dp = com.welvino.merge.R.dimen.public_width_80dp;
      public static final int public_width_90dp = com.welvino.merge.R.dimen.public_width_90dp;
      public static final int public_width_100dp = com.welvino.merge.R.dimen.public_width_100dp;
      public static final int public_width_102dp = com.welvino.merge.R.dimen.public_width_102dp;
      public static final int public_width_105dp = com.welvino.merge.R.dimen.public_width_105dp;
      public static final int public_width_120dp = com.welvino.merge.R.dimen.public_width_120dp;
      public static final int public_width_130dp = com.welvino.merge.R.dimen.public_width_130dp;
     public static final int public_width_150dp = com.welvino.merge.R.dimen.public_width_150dp;
      public static final int public_width_160dp = com.welvino.merge.R.dimen.public_width_160dp;
      public static final int public_width_185dp = com.welvino.merge.R.dimen.public_width_185dp;
      public static final int public_width_200dp = com.welvino.merge.R.dimen.public_width_200dp;
      public static final int public_width_210dp = com.welvino.merge.R.dimen.public_width_210dp;
      public static final int public_width_300dp = com.welvino.merge.R.dimen.public_width_300dp;
      public static final int public_width_339dp = com.welvino.merge.R.dimen.public_width_339dp;
      public static final int public_width_350dp = com.welvino.merge.R.dimen.public_width_350dp;
      public static final int public_width_365dp = com.welvino.merge.R.dimen.public_width_365dp;
      public static final int public_width_450dp = com.welvino.merge.R.dimen.public_width_450dp;

      public static final int public_mar_5dp = com.welvino.merge.R.dimen.public_mar_5dp;
      public static final int public_mar_15dp = com.welvino.merge.R.dimen.public_mar_15dp;

   // left margin
      public static final int public_mar_left_5dp = com.welvino.merge.R.dimen.public_mar_left_5dp;
      public static final int public_mar_left_8dp = com.welvino.merge.R.dimen.public_mar_left_8dp;
      public static final int public_mar_left_9dp = com.welvino.merge.R.dimen.public_mar_left_9dp;
      public static final int public_mar_left_10dp = com.welvino.merge.R.dimen.public_mar_left_10dp;
      public static final int public_mar_left_15dp = com.welvino.merge.R.dimen.public_mar_left_15dp;
      public static final int public_mar_left_24dp = com.welvino.merge.R.dimen.public_mar_left_24dp;
      public static final int public_mar_left_30dp = com.welvino.merge.R.dimen.public_mar_left_30dp;
      public static final int public_mar_left_38dp = com.welvino.merge.R.dimen.public_mar_left_38dp;
      public static final int public_mar_left_60dp = com.welvino.merge.R.dimen.public_mar_left_60dp;

   // right margin
      public static final int public_mar_right_5dp = com.welvino.merge.R.dimen.public_mar_right_5dp;
      public static final int public_mar_right_8dp = com.welvino.merge.R.dimen.public_mar_right_8dp;
      public static final int public_mar_right_10dp = com.welvino.merge.R.dimen.public_mar_right_10dp;
      public static final int public_mar_right_15dp = com.welvino.merge.R.dimen.public_mar_right_15dp;
      public static final int public_mar_right_24dp = com.welvino.merge.R.dimen.public_mar_right_24dp;
      public static final int public_mar_right_30dp = com.welvino.merge.R.dimen.public_mar_right_30dp;
      public static final int public_mar_right_50dp = com.welvino.merge.R.dimen.public_mar_right_50dp;
      public static final int public_mar_right_75dp = com.welvino.merge.R.dimen.public_mar_right_75dp;

   // top margin
      public static final int public_mar_top_5dp = com.welvino.merge.R.dimen.public_mar_top_5dp;
      public static final int public_mar_top_8dp = com.welvino.merge.R.dimen.public_mar_top_8dp;
      public static final int public_mar_top_9dp = com.welvino.merge.R.dimen.public_mar_top_9dp;
      public static final int public_mar_top_10dp = com.welvino.merge.R.dimen.public_mar_top_10dp;
      public static final int public_mar_top_11dp = com.welvino.merge.R.dimen.public_mar_top_11dp;
      public static final int public_mar_top_13dp = com.welvino.merge.R.dimen.public_mar_top_13dp;
      public static final int public_mar_top_15dp = com.welvino.merge.R.dimen.public_mar_top_15dp;
      public static final int public_mar_top_18dp = com.welvino.merge.R.dimen.public_mar_top_18dp;
      public static final int public_mar_top_20dp = com.welvino.merge.R.dimen.public_mar_top_20dp;
      public static final int public_mar_top_30dp = com.welvino.merge.R.dimen.public_mar_top_30dp;
      public static final int public_mar_top_35dp = com.welvino.merge.R.dimen.public_mar_top_35dp;
      public static final int public_mar_top_40dp = com.welvino.merge.R.dimen.public_mar_top_40dp;
      public static final int public_mar_top_50dp = com.welvino.merge.R.dimen.public_mar_top_50dp;
      public static final int public_mar_top_75dp = com.welvino.merge.R.dimen.public_mar_top_75dp;
      public static final int public_mar_top_90dp = com.welvino.merge.R.dimen.public_mar_top_90dp;
      public static final int public_mar_top_105dp = com.welvino.merge.R.dimen.public_mar_top_105dp;
      public static final int public_mar_top_120dp = com.welvino.merge.R.dimen.public_mar_top_120dp;
      public static final int public_mar_top_140dp = com.welvino.merge.R.dimen.public_mar_top_140dp;

   // bottom margin
      public static final int public_mar_bottom_5dp = com.welvino.merge.R.dimen.public_mar_bottom_5dp;
      public static final int public_mar_bottom_8dp = com.welvino.merge.R.dimen.public_mar_bottom_8dp;
      public static final int public_mar_bottom_9dp = com.welvino.merge.R.dimen.public_mar_bottom_9dp;
      public static final int public_mar_bottom_10dp = com.welvino.merge.R.dimen.public_mar_bottom_10dp;
      public static final int public_mar_bottom_11dp = com.welvino.merge.R.dimen.public_mar_bottom_11dp;
      public static final int public_mar_bottom_15dp = com.welvino.merge.R.dimen.public_mar_bottom_15dp;
      public static final int public_mar_bottom_18dp = com.welvino.merge.R.dimen.public_mar_bottom_18dp;
      public static final int public_mar_bottom_20dp = com.welvino.merge.R.dimen.public_mar_bottom_20dp;
      public static final int public_mar_bottom_30dp = com.welvino.merge.R.dimen.public_mar_bottom_30dp;
      public static final int public_mar_bottom_50dp = com.welvino.merge.R.dimen.public_mar_bottom_50dp;
      public static final int public_mar_bottom_75dp = com.welvino.merge.R.dimen.public_mar_bottom_75dp;
      public static final int public_mar_bottom_105dp = com.welvino.merge.R.dimen.public_mar_bottom_105dp;


   // general padding
      public static final int public_padding_3dp = com.welvino.merge.R.dimen.public_padding_3dp;
      public static final int public_padding_5dp = com.welvino.merge.R.dimen.public_padding_5dp;
      public static final int public_padding_8dp = com.welvino.merge.R.dimen.public_padding_8dp;
      public static final int public_padding_9dp = com.welvino.merge.R.dimen.public_padding_9dp;
      public static final int public_padding_10dp = com.welvino.merge.R.dimen.public_padding_10dp;
      public static final int public_padding_15dp = com.welvino.merge.R.dimen.public_padding_15dp;
      public static final int public_padding_18dp = com.welvino.merge.R.dimen.public_padding_18dp;
      public static final int public_padding_20dp = com.welvino.merge.R.dimen.public_padding_20dp;
      public static final int public_padding_30dp = com.welvino.merge.R.dimen.public_padding_30dp;

  // left padding
      public static final int public_pad_left_4dp = com.welvino.merge.R.dimen.public_pad_left_4dp;
      public static final int public_pad_left_5dp = com.welvino.merge.R.dimen.public_pad_left_5dp;
      public static final int public_pad_left_8dp = com.welvino.merge.R.dimen.public_pad_left_8dp;
      public static final int public_pad_left_10dp = com.welvino.merge.R.dimen.public_pad_left_10dp;
      public static final int public_pad_left_13dp = com.welvino.merge.R.dimen.public_pad_left_13dp;
      public static final int public_pad_left_18dp = com.welvino.merge.R.dimen.public_pad_left_18dp;
      public static final int public_pad_left_20dp = com.welvino.merge.R.dimen.public_pad_left_20dp;
      public static final int public_pad_left_30dp = com.welvino.merge.R.dimen.public_pad_left_30dp;
      public static final int public_pad_left_50dp = com.welvino.merge.R.dimen.public_pad_left_50dp;

   // right padding
      public static final int public_pad_right_4dp = com.welvino.merge.R.dimen.public_pad_right_4dp;
      public static final int public_pad_right_5dp  = com.welvino.merge.R.dimen.public_pad_right_5dp;
      public static final int public_pad_right_8dp  = com.welvino.merge.R.dimen.public_pad_right_8dp;
      public static final int public_pad_right_10dp  = com.welvino.merge.R.dimen.public_pad_right_10dp;
      public static final int public_pad_right_13dp  = com.welvino.merge.R.dimen.public_pad_right_13dp;
      public static final int public_pad_right_20dp  = com.welvino.merge.R.dimen.public_pad_right_20dp;
      public static final int public_pad_right_24dp  = com.welvino.merge.R.dimen.public_pad_right_24dp;
      public static final int public_pad_right_30dp  = com.welvino.merge.R.dimen.public_pad_right_30dp;
      public static final int public_pad_right_50dp  = com.welvino.merge.R.dimen.public_pad_right_50dp;


   // top padding
      public static final int public_pad_top_5dp = com.welvino.merge.R.dimen.public_pad_top_5dp;
      public static final int public_pad_top_8dp = com.welvino.merge.R.dimen.public_pad_top_8dp;
      public static final int public_pad_top_10dp = com.welvino.merge.R.dimen.public_pad_top_10dp;
      public static final int public_pad_top_13dp = com.welvino.merge.R.dimen.public_pad_top_13dp;
      public static final int public_pad_top_18dp = com.welvino.merge.R.dimen.public_pad_top_18dp;
      public static final int public_pad_top_20dp = com.welvino.merge.R.dimen.public_pad_top_20dp;
      public static final int public_pad_top_30dp = com.welvino.merge.R.dimen.public_pad_top_30dp;
      public static final int public_pad_top_75dp = com.welvino.merge.R.dimen.public_pad_top_75dp;


   // bottom padding
      public static final int public_pad_bottom_5dp = com.welvino.merge.R.dimen.public_pad_bottom_5dp;
      public static final int public_pad_bottom_8dp = com.welvino.merge.R.dimen.public_pad_bottom_8dp;
      public static final int public_pad_bottom_10dp = com.welvino.merge.R.dimen.public_pad_bottom_10dp;
      public static final int public_pad_bottom_18dp = com.welvino.merge.R.dimen.public_pad_bottom_18dp;
      public static final int public_pad_bottom_20dp = com.welvino.merge.R.dimen.public_pad_bottom_20dp;
      public static final int public_pad_bottom_30dp = com.welvino.merge.R.dimen.public_pad_bottom_30dp;



  /* sizes*/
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

      public static final int s8 = com.welvino.merge.R.dimen.s8;
      public static final int s13 = com.welvino.merge.R.dimen.s13;
      public static final int s16 = com.welvino.merge.R.dimen.s16;
   }
}
