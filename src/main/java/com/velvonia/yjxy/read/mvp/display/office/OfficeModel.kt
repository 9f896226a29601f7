/*
 * Model of the office display screen: a BaseModel over the injected repository manager, adding
 * nothing.
 */
package com.velvonia.yjxy.read.mvp.display.office

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

class OfficeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OfficeDisplayContract.Model
