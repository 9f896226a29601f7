/*
 * Dagger module that binds ReadHomeModel as the instance injected for the read home contract's
 * Model.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.home.ReadHomeContract
import com.velvonia.yjxy.read.mvp.home.ReadHomeModel
import dagger.Binds
import dagger.Module

@Module
abstract class ReadHomeModule {
    @Binds
    abstract fun bindReadHomeModel(model: ReadHomeModel): ReadHomeContract.Model
}
