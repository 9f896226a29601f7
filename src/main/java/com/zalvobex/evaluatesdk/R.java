package com.zalvobex.evaluatesdk;

public final class R {
    public static final class id {
        public static final int evaluate_webview = com.welvino.merge.R.id.evaluate_webview;
    }

    public static final class layout {
        public static final int ckl_activity_evaluate = com.welvino.merge.R.layout.ckl_activity_evaluate;
    }

    public static final class string {
        public static final int permission_storage_audio = com.welvino.merge.R.string.permission_storage_audio;
    }
}
