/*
 * Model of the first share step: it sends a resource id string to the server's insertDatas call
 * through the repository's Retrofit service.
 */
package com.velvonia.yjxy.read.mvp.share;

import com.google.gson.Gson;
import com.hw.hanvonpentech.ShareService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * The share screen's model: hands the chosen resources to the reader server.
 */
public class ShareResBasePresenter extends BaseModel implements ShareResContract.Model {
    Gson gson;

    public ShareResBasePresenter(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ArrayList<ArrayList<PdfResourceItemBean>>> insertDatas(String shareResourceID) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class).insertDatas(shareResourceID);
    }
}
