/*
 * Generic holder for a view built around a data item, a list position and an optional container.
 * Both constructors call the abstract initView at once, before subclass field initialisers run, so
 * initView must not depend on them. setData stores the item and position and then calls initData
 * to render them.
 */
package com.dorlavio.szjc.sdk.base;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.dorlavio.szjc.sdk.util.CommonUtils;

public abstract class BaseView<T, C> {

    protected View mRoot;

    protected T mData;

    protected int position;

    protected C container;

    public BaseView(C activity) {
        container = activity;
        initView();
    }

    public BaseView() {
        initView();
    }

    protected String getString(int str) {
        return CommonUtils.getString(str);
    }


    protected int getColor(int str) {
        return CommonUtils.getColor(str);
    }

    public T getData(){
        return mData;
    }
    public T getItem(){
        return mData;
    }
    protected void afterView() {
    };
    // 初始化布局
    public abstract void initView();

    protected abstract void initData();

    public void setData(T data, int position) {
        mData = data;
        this.position = position;
        initData();
    }


    protected View inflate(int layoutId) {
        return CommonUtils.inflate(layoutId);
    }

    /**
     * Without a position, -1 is stored.
     */
    public void setData(T data) {
        setData(data, -1);
    }

    protected void setContentView(int layoutId) {
        this.mRoot = inflate(layoutId);
    }

    protected void setContentView(View view) {
        this.mRoot = view;
    }

    public View getRootView() {
        return this.mRoot;
    }


    /**
     * Drops the container and root view references; mData is kept.
     */
    public void destory() {
        container = null;
        mRoot = null;
    }

    /**
     * Unlike setContentView, the initView overloads also call the afterView hook once the root is
     * set.
     */
    public void initView(@LayoutRes int angum) {
        this.mRoot = inflate(angum);
        afterView();
    }

    public void initView(View view) {
        this.mRoot = view;
        afterView();
    }

}
