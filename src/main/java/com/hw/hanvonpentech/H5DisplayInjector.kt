/*
 * Declares the Dagger component that injects H5DisplayActivity from AppComponent and
 * H5DisplayBinderModule; its builder takes the AppComponent and binds the given
 * H5DisplayContract.View instance before build().
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayActivity
import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayContract
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [H5DisplayBinderModule::class]
)
interface H5DisplayInjector {

    fun inject(h5DisplayActivity: H5DisplayActivity)

    @Component.Builder
    interface Builder{
        fun build(): H5DisplayInjector
        fun appComponent(appComponent: AppComponent):Builder
        @BindsInstance
        fun view(view: H5DisplayContract.View):Builder
    }

}
