package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalContract
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalModel
import dagger.Binds
import dagger.Module

/**
 * Binds the local synchronisation model to its contract.
 */
@Module
abstract class SynchroLocalModule {
    @Binds
    abstract fun bindSynchroLocalModel(model: SynchroLocalModel): SynchroLocalContract.Model
}
