package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudContract
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudModel
import dagger.Binds
import dagger.Module

/**
 * Binds the cloud synchronisation model implementation to its contract.
 */
@Module
abstract class SynchroCloudBinderModule {
    /**
     * Abstract with no body: takes SynchroCloudModel and exposes it typed as
     * SynchroCloudContract.Model.
     */
    @Binds
    abstract fun bindSynchroCloudModel(model: SynchroCloudModel): SynchroCloudContract.Model

}
