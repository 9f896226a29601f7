package com.hw.hanvonpentech;

import android.content.Context;

/**
 * 加载策略
 */

public interface ImageLoaderStrategy<T extends ImageItem> {

    /**
     * 加载图片
     */
    void load(Context ctx, T img);


    /**
     * 清除缓存
     */
    void clearCache(Context ctx, T img);
}
