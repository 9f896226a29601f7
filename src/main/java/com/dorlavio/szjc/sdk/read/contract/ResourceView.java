/*
 * A view contract that receives a chapter's resource list from ResourcePresenter.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.bean.ResourceBean;

import java.util.List;

public interface ResourceView extends Constract.IView<List<ResourceBean>> {

}
