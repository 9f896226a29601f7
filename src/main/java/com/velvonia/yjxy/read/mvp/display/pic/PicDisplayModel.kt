/*
 * Model of the picture screen: a BaseModel over the repository manager with nothing added.
 */
package com.velvonia.yjxy.read.mvp.display.pic

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

class PicDisplayModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PicDisplayContract.PicDisplayContractModel
