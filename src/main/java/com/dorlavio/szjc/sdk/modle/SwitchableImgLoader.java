/*
 * Loads an image from a list of hosts and falls back to the next host when Glide reports a
 * failure. index points at the host to try next: every constructor that takes a non-null list, and
 * setHosts, set it to the last position, each attempt takes hosts[index] and then decrements it,
 * and -1 means every host has been tried. The ImageView, uri and drawable ids come from the
 * constructors or setters, and error and placeholder return this so they can be chained.
 */
package com.dorlavio.szjc.sdk.modle;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.download.DownloadUrls;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.imageloader.ILoader;
import com.velvalix.frame.netutil.imageloader.ImageLoaderFactory;

import java.util.List;

/**
 * 图片加载备选换路工具
 */
public class SwitchableImgLoader {
    private List<DeviceEntity> hosts;
    private ImageView iv;
    private String uri;
    private int errorImg;
    private int placeImg;

    public SwitchableImgLoader(List<DeviceEntity> hosts) {
        this.hosts = hosts;
        if (hosts != null)
            index = hosts.size() - 1;
    }

    public SwitchableImgLoader(List<DeviceEntity> hosts, ImageView iv, String uri, int holdImg) {
        this.hosts = hosts;
        this.iv = iv;
        this.uri = uri;
        placeImg = errorImg = holdImg;
        if (hosts != null)
            index = hosts.size() - 1;
    }

    /**
     * Like the initializer block below, this runs before any constructor body, so the size - 1
     * written by a constructor wins; with a null list it stays 0 and each load method returns
     * early.
     */
    private int index = 0;

    public SwitchableImgLoader(List<DeviceEntity> hosts, ImageView iv, String uri) {
        this.hosts = hosts;
        this.iv = iv;
        this.uri = uri;
        if (hosts != null)
            index = hosts.size() - 1;
    }

    {
        // Default drawable for both error and placeholder; the constructor taking holdImg
        // overwrites it because its body runs after this block.
        placeImg = errorImg = R.drawable.imgload_hold;
    }

    public void load() {
        if (hosts == null || hosts.isEmpty()) return;
        if (index == -1) return;
        // Example with three hosts: the first call tries hosts[2] and leaves index 1; failures
        // then lead to hosts[1] and hosts[0], leaving -1, and a last failure ends the chain with
        // the error drawable shown.
        DeviceEntity dv = hosts.get(index);
        index--;
        RequestOptions options = RequestOptions.centerCropTransform()
                .error(errorImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeImg);
        Glide.with(PepManager.getContext())
                .load(DownloadUrls.getUrl(dv, uri)).apply(options)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable, while the retry
                        // starts a new request into the same ImageView.
                        if (index == -1) return false;
                        load();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(iv);
    }

    /**
     * Uses its own ImageView argument and the shared image loader instead of Glide, with
     * sign_normal for both Options drawables; it has no failure retry but still uses up one host
     * per call.
     */
    public void loadCircle(ImageView iv) {
        if (hosts == null || hosts.isEmpty()) return;
        if (index == -1) return;
        DeviceEntity dv = hosts.get(index);
        index--;
        ImageLoaderFactory.getLoader().loadCircleImageView(iv, DownloadUrls.getUrl(dv, uri), new ILoader.Options(R.drawable.sign_normal,
                R.drawable.sign_normal));
    }

    /**
     * A failure falls back through load(), so later hosts are tried with load's center-crop
     * options and without the rounded corners.
     */
    public void loadRoundedCorners(int roundNum) {
        if (hosts == null || hosts.isEmpty()) return;
        if (index == -1) return;
        DeviceEntity dv = hosts.get(index);
        index--;
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(roundNum)).error(errorImg)
                .placeholder(placeImg).diskCacheStrategy(DiskCacheStrategy.ALL);
        if (!BookPreferrence.getInstance().isLogin()) {
            ReqType.Signature.addParam("fileName", uri);
            ReqType.Signature.addParam("signType", "1");
            ReqType.Signature.addParam("devId", dv.getId());
            ReqUrlFactory.getInstance().getRequestUrl(ReqType.Signature);
        } else {
            DownloadUrls.getUrl(dv, uri);
        }
        Glide.with(PepManager.getContext())
                .load(DownloadUrls.getUrl(dv, uri)).apply(options)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        if (index == -1) return false;

                        load();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(iv);
    }

    /**
     * Restarts the fallback from the last host of the new list; setIv and setUri leave index as it
     * is, so once the hosts are used up every load method returns at once until setHosts is
     * called.
     */
    public void setHosts(List<DeviceEntity> hosts) {
        this.hosts = hosts;
        if (hosts != null)
            index = hosts.size() - 1;
    }

    public void setIv(ImageView iv) {
        this.iv = iv;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public SwitchableImgLoader error(int errorImg) {
        this.errorImg = errorImg;
        return this;
    }

    public SwitchableImgLoader placeholder(int placeImg) {
        this.placeImg = placeImg;
        return this;
    }

    /**
     * Leaves hosts null, so nothing loads until setHosts gives a non-empty list.
     */
    public SwitchableImgLoader() {
    }


}
