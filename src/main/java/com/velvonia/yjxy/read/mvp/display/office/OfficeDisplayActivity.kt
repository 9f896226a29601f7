package com.velvonia.yjxy.read.mvp.display.office

import android.os.Bundle
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvonia.yjxy.commonres.base.CustomBaseActivity
import com.velvonia.yjxy.read.R
import com.velvonia.yjxy.read.R2
import com.fanneng.android.web.file.FileReaderView
import com.hw.hanvonpentech.ActivityScope
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.DaggerOfficeDisplayComponent
import com.hw.hanvonpentech.FileUtils
import com.hw.hanvonpentech.RouterManager

@ActivityScope
@Route(path = "/read/display_office")
class OfficeDisplayActivity : CustomBaseActivity<OfficeDisplayPresenter>(), OfficeDisplayContract.View2 {
    @Autowired(name = "intent_display_office_filepath")
    @JvmField
    var filePath: String? = null

    @BindView(R2.id.read_department_file_reader_view)
    @JvmField
    var mFileReaderView: FileReaderView? = null

    override fun getLayoutResource(savedInstanceState: Bundle?): Int {
        return R.layout.read_activity_office_display
    }

    /**
     * The component receives this activity as its view before it injects into it.
     */
    override fun injectDependencies(yjxyAppComponent: AppComponent) {
        DaggerOfficeDisplayComponent.builder()
                .setAppComponent(yjxyAppComponent)
                .setView(this)
                .build()
                .injectOfficeDisplayActivity(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This must run first: it fills filePath from the intent, and the title and reader view
        // below read it.
        RouterManager.getInstance().inject(this)
        initStatusBar()
        showDefaultBackButton(this)

        // filePath stays null if the extra was missing.
        setToolbarTitle(FileUtils.getFileNamePart(filePath, 0))
        mFileReaderView?.c(filePath)
    }

    /**
     * The reader view is released and the reference cleared before super.onDestroy, in the same
     * order as the base office activity.
     */
    override fun onDestroy() {
        mFileReaderView?.d()
        mFileReaderView = null
        super.onDestroy()
    }
}
