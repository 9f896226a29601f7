/*
 * Declares the model and view contracts for the book screen; the model exposes only test().
 */
package com.velvonia.yjxy.bookshell.mvp.main

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * Contract类是view、model层契约的协议类,此类便于统一管理各view和model层之间的关系
 * 使用kotlin的内部类，使协议变得简洁
 */
interface BookContract {
    interface BookContractModel : IModel {
        fun test()
    }

    interface BookContractView : IView {
    }

}
