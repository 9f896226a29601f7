/*
 * Carries the AllFilltersBean type so Gson can parse the remote filter string.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter

import com.velvonia.yjxy.bookshell.entity.resp.AllFilltersBean
import com.google.gson.reflect.TypeToken

class FilltersTypeToken: TypeToken<AllFilltersBean>()
