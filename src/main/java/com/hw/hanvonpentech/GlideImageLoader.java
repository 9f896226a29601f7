/*
 * Loads images into ImageViews with Glide and clears Glide's caches, both driven by an
 * ImageRequest. load and clearCache cast the incoming ImageItem to ImageRequest and delegate to
 * loadImageWithConfig and clearImageCaches. Loading checks its inputs and picks the Uri or the Url
 * as the source. It then applies the disk cache strategy, transformations, placeholders, sizes and
 * scaling flags to one request builder before starting it into the target view.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import timber.log.Timber;

public class GlideImageLoader implements ImageLoaderStrategy, com.jess.arms.http.imageloader.glide.GlideAppliesOptions {

    @Override
    public void load(Context ctx, ImageItem img) {
        // An ImageItem that is not an ImageRequest fails here with a ClassCastException.
        loadImageWithConfig(ctx, (ImageRequest) img);
    }

    @Override
    public void clearCache(Context ctx, ImageItem img) {
        clearImageCaches(ctx, (ImageRequest) img);
    }

    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        // Only logs a warning and leaves the GlideBuilder as given.
        Timber.w("applyGlideOptions");
    }

    /**
     * 加载图片
     */
    public void loadImageWithConfig(Context ctx, ImageRequest config) {
        Objects.requireNonNull(ctx, "Context is required");
        Objects.requireNonNull(config, "ImageConfigImpl is required");
        // At least one source is needed: an empty or null Url is accepted only when a Uri is
        // present.
        if (TextUtils.isEmpty(config.getUrl())) {
            Objects.requireNonNull(config.getUri(), "Url or Uri is required");
        }
        Objects.requireNonNull(config.getImageView(), "ImageView is required");

        com.bumptech.glide.RequestManager requestManager =
                Glide.with(ctx);
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder;

        //Uri类别 和 Url类别选择
        if (config.getUri() != null) {
            // When both are set, the Uri is used and the Url is ignored.
            requestBuilder = requestManager.load(config.getUri());
        } else {
            requestBuilder = requestManager.load(config.getUrl());
        }

        //磁盘缓存
        switch (config.getCacheStrategy()) {
            // Codes 0 to 4 map to Glide strategies. Any other value, such as 7, falls to the
            // default and caches ALL, the same as 0.
            case 0: //全部保存
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1: //不保存
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2: //只缓存最终的图片
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3: //只缓存原始数据
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4: //自动选择缓存策略
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }
        if (config.isCircle()) requestBuilder.transition(DrawableTransitionOptions.withCrossFade());//渐变过渡
        if (config.hasBorder()) requestBuilder.transform(new RoundedCorners(config.getBorderWidth()));//圆角
        if (config.hasRadius())
            requestBuilder.transform(new com.jess.arms.http.imageloader.glide.BlurTransformation(config.getRadius()));
        if (config.getTransformation() != null) requestBuilder.transform(config.getTransformation());//支持Glide transformation

        if (config.getPlaceholder() != null) requestBuilder.placeholder(config.getPlaceholder());
        if (config.getPlaceholderId() != 0) requestBuilder.placeholder(config.getPlaceholderId());//占位符图片
        if (config.getErrorPic() != 0)
            requestBuilder.error(config.getErrorPic());//错误时显示图片

        // A single value makes Glide size the image as a square with that many pixels per side.
        if (config.getWidth2() != 0)
            requestBuilder.override(config.getWidth2());

        // When both values are nonzero they become the target width and height, replacing any
        // square size set just above.
        if (config.getErrorRes() != 0 && config.getFallbackRes() != 0) {
            requestBuilder.override(config.getErrorRes(), config.getFallbackRes());
        }

        if (config.isSkipCache()) requestBuilder.centerCrop();

        if (config.isMemoryCache()) requestBuilder.circleCrop();

        if (config.getDecodeFormat() != null) {
            requestBuilder.format(config.getDecodeFormat());
        }

        if (config.isAnimated()) requestBuilder.fitCenter();

        // into starts the request, so every option must be set on requestBuilder before this call.
        requestBuilder.into(config.getImageView());
    }

    /**
     * 清除图片缓存
     */
    public void clearImageCaches(final Context ctx, ImageRequest config) {
        Objects.requireNonNull(ctx, "Context is required");
        Objects.requireNonNull(config, "ImageConfigImpl is required");

        //取消指定 ImageView 上的加载请求
        if (config.getTargets() != null && config.getTargets().length > 0) {
            // Each target's request is cleared through the request manager for ctx, which cancels
            // it and releases what it loaded.
            for (ImageView target : config.getTargets()) {
                Glide.get(ctx).getRequestManagerRetriever().get(ctx).clear(target);
            }
        }

        //清除本地缓存(需要在子线程中执行)
        if (config.isDiskCache())
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                            // Observable.just(0) only triggers this run on an io thread; the
                            // emitted 0 is never used.
                            Glide.get(ctx).clearDiskCache();
                        }
                    });

        //清除内存缓存(必须在主线程中执行)
        if (config.isCropped())
            Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                            // Runs after the switch to the main thread, so clearMemory happens
                            // there even when clearImageCaches was called from another thread.
                            Glide.get(ctx).clearMemory();
                        }
                    });
    }
}
