/*
 * Supplies the Gson type for parsing chapter JSON into ChaptersBean.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter

import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean
import com.google.gson.reflect.TypeToken

class ChaptersTypeToken : TypeToken<ChaptersBean>()
