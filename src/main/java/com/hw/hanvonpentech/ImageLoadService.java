/*
 * A Serializable contract for loading a url into an ImageView at a given width and height,
 * optionally with a placeholder, and for clearing the cache.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * desc : 图片加载服务
 */
public interface ImageLoadService extends Serializable {

  //加载图片
  void loadImage(Activity act, String url, ImageView iv, int width, int height);

  void loadImageWithPlaceholder(Activity act, String url, ImageView iv, int width, int height);

  //清理缓存
  void clearImageCache();

}
