/*
 * Dagger module binding OfficeModel as the office display's Model, so injection points asking for
 * the contract receive OfficeModel.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.display.office.OfficeDisplayContract
import com.velvonia.yjxy.read.mvp.display.office.OfficeModel
import dagger.Binds
import dagger.Module

@Module
abstract class OfficeDisplayModule {
    @Binds
    abstract fun bindOfficeModel(model: OfficeModel): OfficeDisplayContract.Model
}
