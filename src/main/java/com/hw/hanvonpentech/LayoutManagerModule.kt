/*
 * Dagger module whose companion gives each activity scope a vertical LinearLayoutManager built on
 * that activity. @JvmStatic makes the provider a static method for Dagger.
 */
package com.hw.hanvonpentech

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import dagger.Module
import dagger.Provides

/**
 * The chapter picker's layout manager: one chapter a row.
 */
@Module
abstract class LayoutManagerModule {
    @Module
    companion object {
        @JvmStatic
        @ActivityScope
        @Provides
        fun provideLayoutManager(activity: Activity): RecyclerView.LayoutManager = LinearLayoutManager(activity)
    }
}
