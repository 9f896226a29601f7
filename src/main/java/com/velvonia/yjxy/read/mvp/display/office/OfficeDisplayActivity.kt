/*
 * Routed screen that shows a local office document. ARouter fills filePath from the intent, and
 * the component setup injects the activity. initData then titles the screen with the path's file
 * name and passes the path to the bound FileReaderView. onDestroy stops the viewer before
 * releasing it.
 */
package com.velvonia.yjxy.read.mvp.display.office

import android.os.Bundle
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvonia.yjxy.commonres.base.CustomBaseActivity
import com.velvonia.yjxy.read.R
import com.fanneng.android.web.file.FileReaderView
import com.hw.hanvonpentech.ActivityScope
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.OfficeDisplayComponent
import com.hw.hanvonpentech.FileUtils
import com.alibaba.android.arouter.launcher.ARouter

@ActivityScope
@Route(path = "/read/display_office")
class OfficeDisplayActivity : CustomBaseActivity<OfficeDisplayPresenter>(), OfficeDisplayContract.View {
    /**
     * Filled only when ARouter's inject runs, so it is null until initData starts.
     */
    @Autowired(name = "intent_display_office_filepath")
    @JvmField
    var filePath: String? = null

    @BindView(R.id.documentReaderView)
    @JvmField
    var mFileReaderView: FileReaderView? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.read_activity_office_display
    }

    override fun setupActivityComponent(yjxyAppComponent: AppComponent) {
        // Builds the screen's component from the app component and this view, then injects this
        // activity.
        OfficeDisplayComponent.builder()
                .appComponent(yjxyAppComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This must run before filePath is read below, otherwise filePath is still null.
        ARouter.getInstance().inject(this)
        initStatusBar()
        showDefaultBackButton(this)

        setTitle(FileUtils.getFileNamePart(filePath, 0))
        mFileReaderView?.display(filePath)
    }

    override fun onDestroy() {
        // The viewer is stopped before the reference is cleared and super.onDestroy runs.
        mFileReaderView?.stop()
        mFileReaderView = null
        super.onDestroy()
    }
}
