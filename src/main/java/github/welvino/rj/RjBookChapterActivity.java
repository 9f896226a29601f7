/*
 * Shows a textbook's chapters so the user can pick some and start downloading them. The book's
 * uuid comes from the launching intent and is used both to fetch the chapter list and to start the
 * download. The list is fetched on a pool thread. The adapter is installed on the UI thread, and
 * its selection callback keeps `chosen` current for the download button.
 */
package github.welvino.rj;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.read.adapter.ChapterAdpater;
import com.dorlavio.szjc.sdk.read.callback.PEPChapterBeanListener;
import com.velvalix.frame.utils.thread.ThreadPoolManager;
import com.velvonia.yjxy.commonsdk.core.AppKeys;
import com.velvonia.yjxy.commonsdk.core.RouterPaths;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The shelf's chapter screen of a textbook (type 1) book: lists the textbook's chapters in the SDK's chapter
 * selection and downloads the chosen ones through PepManager's section download.
 */
@Route(path = RouterPaths.BOOKSHELL_CHAPTER_RJBOOK)
public class RjBookChapterActivity extends FragmentActivity {
    /**
     * Replaced as a whole by the adapter's latest selection. It stays empty until the list has
     * loaded and the user has selected something.
     */
    private List<ChapterBean> chosen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_chapter_sel_pep_phone);
        // The intent must carry a BookResponseBean under AppKeys.INTENT_DEFAULT.
        final String bookId = ((BookResponseBean) getIntent().getParcelableExtra(AppKeys.INTENT_DEFAULT)).getUuid();
        final RecyclerView list = findViewById(R.id.rv_chapt);
        list.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.tv_downLoad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a toast is shown and the screen stays open.
                if (chosen.isEmpty()) {
                    Toast.makeText(RjBookChapterActivity.this, R.string.pep_sel_chapter, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Hands the selected chapters to the SDK and then closes the screen, so the
                // download is not tied to this activity.
                PepManager.downLoadBookSection(bookId, chosen);
                finish();
            }
        });
        // the chapters not stored yet are fetched from the server: off the main thread
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PepManager.getTextBookChapterList(bookId, new PEPChapterBeanListener() {
                    @Override
                    public void onSuccess(final List<ChapterBean> chapters) {
                        // Switches to the UI thread before touching the RecyclerView, whatever
                        // thread delivers onSuccess.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list.setAdapter(new ChapterAdpater(RjBookChapterActivity.this, chapters, new ChapterAdpater.SelectionListener() {
                                    @Override
                                    public void onSelectionChanged(List<ChapterBean> selected) {
                                        // A tap on the button before any change here finds the
                                        // empty initial list.
                                        chosen = selected;
                                    }
                                }));
                            }
                        });
                    }
                });
            }
        });
    }
}
