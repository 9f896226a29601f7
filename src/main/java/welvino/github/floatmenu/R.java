package welvino.github.floatmenu;

public final class R {
    public static final class attr {
        public static final int fm_default_director = com.welvino.merge.R.attr.fm_default_director;
        public static final int fm_default_statu = com.welvino.merge.R.attr.fm_default_statu;
    }

    public static final class id {
        public static final int bottom = com.welvino.merge.R.id.bottom;
        public static final int close = com.welvino.merge.R.id.close;
        public static final int down = com.welvino.merge.R.id.down;
        public static final int left = com.welvino.merge.R.id.left;
        public static final int line1 = com.welvino.merge.R.id.line1;
        public static final int message = com.welvino.merge.R.id.message;
        public static final int none = com.welvino.merge.R.id.none;
        public static final int open = com.welvino.merge.R.id.open;
        public static final int right = com.welvino.merge.R.id.right;
        public static final int start = com.welvino.merge.R.id.start;
        public static final int title = com.welvino.merge.R.id.title;
        public static final int top = com.welvino.merge.R.id.top;
        public static final int up = com.welvino.merge.R.id.up;
    }

    public static final class string {
        public static final int app_name = com.welvino.merge.R.string.app_name;
    }

    public static final class styleable {
        public static final int[] FloatMenu = com.welvino.merge.R.styleable.FloatMenu;
        public static final int FloatMenu_fm_default_director = com.welvino.merge.R.styleable.FloatMenu_fm_default_director;
        public static final int FloatMenu_fm_default_statu = com.welvino.merge.R.styleable.FloatMenu_fm_default_statu;
    }

}
