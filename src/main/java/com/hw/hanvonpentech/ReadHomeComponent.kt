/*
 * Builds the activity-scoped injector for ReadHomeActivity from ReadHomeModule and the app
 * component, with the home view bound through the builder before build is called.
 */
package com.hw.hanvonpentech

import dagger.Component
import dagger.BindsInstance
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity
import com.velvonia.yjxy.read.mvp.home.ReadHomeContract

@ActivityScope
@Component(modules = [(ReadHomeModule::class)], dependencies = [(AppComponent::class)])
interface ReadHomeComponent {
    fun inject(activity: ReadHomeActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: ReadHomeContract.View): Builder

        fun appComponent(yjxyAppComponent: AppComponent): Builder

        fun build(): ReadHomeComponent
    }
}
