package com.hw.hanvonpentech

import com.velvonia.yjxy.read.support.floatmenu.FloatMenuHelper
import dagger.Module
import dagger.Provides

/**
 * Gives the PDF reader its annotation toolbar helper, driving the reader fragment.
 */
@Module
object FloatMenuModule {
    @JvmStatic
    @Provides
    fun provideHelper(fragment: IReadFragment): FloatMenuHelper = FloatMenuHelper(fragment)
}
