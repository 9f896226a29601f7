/*
 * Dagger component that injects a SynchroLocalService with bindings from AppComponent and
 * SynchroLocalModule. The builder must get the IService instance and the AppComponent before
 * build().
 */
package com.hw.hanvonpentech

import dagger.Component
import dagger.BindsInstance
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalContract
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalService

@RuntimeMarker()
@Component(dependencies = [AppComponent::class],modules = [SynchroLocalModule::class])
interface SynchroLocalInjector {
    fun inject(service: SynchroLocalService)
    @Component.Builder
    interface Builder{
        // Bound instance, so anything needing SynchroLocalContract.IService gets the object passed
        // here.
        @BindsInstance
        fun service(service: SynchroLocalContract.IService): Builder
        fun appComponent(yjxyAppComponent: AppComponent): Builder
        fun build(): SynchroLocalInjector
    }
}
