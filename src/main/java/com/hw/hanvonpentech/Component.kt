/*
 * Dagger component, scoped by ActivityScope2, that injects PdfReadFragment from FloatMenuModule
 * and AppComponent. Its builder takes the app component plus IReadFragment and view instances,
 * which must be set before build().
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.read.mvp.pdfread.PdfReadContract
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadFragment
import dagger.BindsInstance

@ActivityScope2
@dagger.Component(
        modules = [FloatMenuModule::class],
        dependencies = [AppComponent::class])
interface Component {
    fun inject(fragment: PdfReadFragment)

    @dagger.Component.Builder
    interface Builder {

        fun build(): Component

        fun appComponent(appComponent: AppComponent): Builder

        @BindsInstance
        fun iReadFragment(iReadFragment: IReadFragment): Builder

        @BindsInstance
        fun view(view: PdfReadContract.View): Builder

    }
}
