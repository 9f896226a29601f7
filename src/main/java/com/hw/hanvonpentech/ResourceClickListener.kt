package com.hw.hanvonpentech

import android.app.Dialog
import android.view.View
import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService

/**
 * The button of a note's dialog: closes the dialog (DialogUtils hands it over in the view's tag).
 */
class ResourceClickListener(statisticService: StatisticOpenService?, bean: OpenResEventBean) : View.OnClickListener {
    override fun onClick(v: View) {
        (v.tag as? Dialog)?.dismiss()
    }
}
