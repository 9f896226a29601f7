/*
 * Dagger component scoped to one activity that injects PicDisplayActivity from PicDisplayModule
 * and the AppComponent graph; its builder takes the view and app component before build().
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayActivity
import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayContract
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(modules = [PicDisplayModule::class], dependencies = [AppComponent::class])
interface PicDisplayComponent {

    fun inject(activity: PicDisplayActivity)

    @Component.Builder
    interface Builder {
        // Makes the passed view injectable within this component's graph.
        @BindsInstance
        fun view(view: PicDisplayContract.PicDisplayContractView): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): PicDisplayComponent
    }
}
