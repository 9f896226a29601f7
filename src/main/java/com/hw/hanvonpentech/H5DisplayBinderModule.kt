package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayContract
import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayModel
import dagger.Binds
import dagger.Module

/**
 * Binds the H5 display model implementation to its contract.
 */
@Module
abstract class H5DisplayBinderModule {
    /**
     * Abstract with no body: takes H5DisplayModel and exposes it typed as H5DisplayContract.Model.
     */
    @Binds
    abstract fun bindH5DisplayModel(model: H5DisplayModel): H5DisplayContract.Model
}
