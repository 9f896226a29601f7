/*
 * Orders filter class entries by their numeric grade rank; the casts throw for any element that is
 * not a ClassesBean.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter

import com.velvonia.yjxy.bookshell.entity.resp.AllFilltersBean

class ClassIntComparator<T>:Comparator<T>{
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as AllFilltersBean.AssociationsBean.ClassesBean).className_Int,
            (o1 as AllFilltersBean.AssociationsBean.ClassesBean).className_Int)
    }
}
