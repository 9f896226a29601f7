/*
 * When ARouter injects an OfficeDisplayActivity, fills its filePath from the intent extra named in
 * its @Autowired annotation.
 */
package com.velvonia.yjxy.read.mvp.display.office

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OfficeDisplayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as OfficeDisplayActivity
        substitute.filePath = substitute.intent.getStringExtra("intent_display_office_filepath")
    }
}
