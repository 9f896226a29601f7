package com.hw.hanvonpentech

import com.velvonia.yjxy.bookshell.mvp.main.BookContract
import com.velvonia.yjxy.bookshell.mvp.main.BookModel
import com.hw.hanvonpentech.Binds
import com.hw.hanvonpentech.Module

@Module
public abstract class BookModule {

    /**
     * Any request for BookContract.Model is served by the injected BookModel.
     */
    @Binds
    abstract fun bindBookModel(model: BookModel): BookContract.Model
}
