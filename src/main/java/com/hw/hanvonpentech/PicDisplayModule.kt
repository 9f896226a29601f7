/*
 * Dagger module that injects PicDisplayModel wherever the picture display contract's model type is
 * asked for, with no code of its own.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayContract
import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayModel
import dagger.Binds
import dagger.Module

@Module
abstract class PicDisplayModule {
    @Binds
    abstract fun bindPicDisplayModel(model: PicDisplayModel): PicDisplayContract.PicDisplayContractModel
}
