/*
 * Callback that receives the loaded chapter list, with a success method only.
 */
package com.dorlavio.szjc.sdk.read.callback;

import com.dorlavio.szjc.sdk.bean.ChapterBean;

import java.util.List;

public interface PEPChapterBeanListener {
    public void onSuccess(List<ChapterBean> list);
}
