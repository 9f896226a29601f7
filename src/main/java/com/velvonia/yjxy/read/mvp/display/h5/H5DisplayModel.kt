/*
 * Model of the H5 screen, a BaseModel over the injected repository manager with nothing added.
 */
package com.velvonia.yjxy.read.mvp.display.h5

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

class H5DisplayModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), H5DisplayContract.Model
