/*
 * Model of the class step: it posts a resource id string and a class id string to the server's
 * submitShare call and returns its common reply.
 */
package com.velvonia.yjxy.read.mvp.share.second;

import com.google.gson.Gson;
import com.hw.hanvonpentech.ShareService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvonia.yjxy.commonsdk.entity.CommonBean;

import io.reactivex.Observable;

/**
 * The class screen's model: shares the resources with a class on the reader server.
 */
public class ShareResSelectClassBasePresenter extends BaseModel implements ShareResSelectClassContract.Model {
    Gson gson;

    public ShareResSelectClassBasePresenter(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonBean<Object>> submitShare(String resourceId, String classId) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class).submitShare(resourceId, classId);
    }
}
