package com.velvonia.yjxy.bookshell.mvp.main

import com.hw.hanvonpentech.ActivityScope2
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * The shelf home's model: the home reads nothing itself, its tabs load their own data.
 */
@ActivityScope2
class BookModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BookContract.BookContractModel {
    override fun test() {
    }
}
