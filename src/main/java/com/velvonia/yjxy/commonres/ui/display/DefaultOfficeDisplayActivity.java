/*
 * Opens an office document in a TbsReaderView. initData takes the path extra and sets the title.
 * It opens the path at once, or, when the path is not an existing file, downloads it through the
 * parent's downloadFile and opens the result when the download completes. open builds the reader
 * view, adds it to the layout, and hands it the file path plus the app cache directory as its temp
 * path.
 */
package com.velvonia.yjxy.commonres.ui.display;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hw.hanvonpentech.AppComponent;
import com.hw.hanvonpentech.FileUtils;
import com.jess.arms.mvp.IPresenter;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.tencent.smtt.sdk.TbsReaderView;
import com.velvonia.yjxy.commonres.R;

import java.io.File;

/**
 * Shows an office document (route /res/DefaultOfficeDisplayActy, extra
 * intent_display_office_filepath): a local file at once, a web address once downloaded to the cache.
 */
@Route(path = "/res/DefaultOfficeDisplayActy")
public class DefaultOfficeDisplayActivity extends AbstractOfficeDisplayActivity<IPresenter> {
    LinearLayout mParent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter provider yields null, and the cache directory comes from the app
        // component.
        OfficeMembersInjector.<IPresenter>create(() -> null, appComponent::cacheDirectory).injectMembers(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.public_activity_default_office_display;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String path = getIntent().getStringExtra("intent_display_office_filepath");
        setTitle(FileUtils.getFileNamePart(path, 0));
        // A null path also takes this branch; open then adds an empty reader and stops.
        if (path == null || new File(path).isFile()) {
            open(path);
            return;
        }
        downloadFile(path, new DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                // Any other end cause, or a task without a file, leaves the screen without an
                // opened document.
                if (cause == EndCause.COMPLETED && task.getFile() != null) open(task.getFile().getPath());
            }
        });
    }

    private void open(String path) {
        TbsReaderView reader = provideFileReaderView(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mParent != null) mParent.addView(reader);
        // preOpen checks that the reader can show this file type. When it cannot, the reader stays
        // empty and no file is opened.
        if (path == null || !reader.preOpen(FileUtils.getFileNamePart(path, 1), false)) return;
        Bundle bundle = new Bundle();
        bundle.putString(TbsReaderView.KEY_FILE_PATH, path);
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, getCacheDir().getPath());
        reader.openFile(bundle);
    }

    @Override
    public void onCallBackAction(Integer action, Object args, Object result) {
    }
}
