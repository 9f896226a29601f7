package com.velvalix.frame.netutil.imageloader;

import android.widget.ImageView;

/** Loads images from URLs into views. */
public interface ILoader {
    void loadCircleImageView(ImageView view, String url, Options options);

    /** Placeholder and error images. */
    class Options {
        public final int loadingResId;
        public final int loadErrorResId;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }
    }
}
