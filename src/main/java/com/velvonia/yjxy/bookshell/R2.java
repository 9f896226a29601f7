package com.velvonia.yjxy.bookshell;

// ButterKnife's constant copies of the ids bound with @BindView in this module; each is the id the
// matching *_ViewBinding looks up.
public final class R2 {

    public static final class id {
        public static final int bookshell_fillter_item_parent = R.id.item_parent;
        public static final int bookshell_fillter_item_tv = R.id.item_tv;
        public static final int rv_list = R.id.recyclerview;
        public static final int refreshLayout = R.id.refreshLayout;
    }
}
