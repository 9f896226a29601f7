package com.hw.hanvonpentech

import com.velvonia.yjxy.bookshell.mvp.main.BookContract
import com.velvonia.yjxy.bookshell.mvp.main.BookModel
import dagger.Binds
import dagger.Module

@Module
public abstract class BookModule {

    /**
     * Any request for BookContract.BookContractModel is served by the injected BookModel.
     */
    @Binds
    abstract fun bindBookModel(model: BookModel): BookContract.BookContractModel
}
