/*
 * Dagger component that injects an OfficeDisplayActivity with bindings from AppComponent and
 * OfficeDisplayModule. The builder takes the view and the AppComponent dependency, and build()
 * needs both to be set.
 */
package com.hw.hanvonpentech

import dagger.Component
import dagger.BindsInstance
import com.velvonia.yjxy.read.mvp.display.office.OfficeDisplayActivity
import com.velvonia.yjxy.read.mvp.display.office.OfficeDisplayContract

@ActivityScope
@Component(dependencies = [ AppComponent::class ],modules = [ OfficeDisplayModule::class ])
interface OfficeDisplayInjector {
    fun inject(activity: OfficeDisplayActivity)
    @Component.Builder
    interface Builder{
        // Bound instance, so module bindings that ask for OfficeDisplayContract.View get this
        // exact object.
        @BindsInstance
        fun view(view : OfficeDisplayContract.View): Builder
        fun appComponent(yjxyAppComponent: AppComponent): Builder
        fun build(): OfficeDisplayInjector
    }

}
