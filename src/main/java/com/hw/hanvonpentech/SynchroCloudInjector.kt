/*
 * Declares the Dagger component that injects SynchroCloudService from AppComponent and
 * SynchroCloudBinderModule; its builder takes the AppComponent and binds the supplied
 * SynchroCloudContract.IService instance.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudContract
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudService
import dagger.BindsInstance
import dagger.Component

@RuntimeMarker
@Component(dependencies = [AppComponent::class], modules = [SynchroCloudBinderModule::class])
interface SynchroCloudInjector {

    fun inject(synchroCloudService: SynchroCloudService)

    @Component.Builder
    interface Builder {
        fun build(): SynchroCloudInjector
        fun appComponent(appComponent: AppComponent): Builder
        @BindsInstance
        fun service(service: SynchroCloudContract.IService): Builder
    }

}
