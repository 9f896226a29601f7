package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.google.gson.Gson;

import github.welvino.rj.RjApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** The phone shelf (MyBookPhoneFragment over BookPhoneAdapter) lists a book once it is downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ShelfFragmentTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void shelfListsDownloadedBook() throws Exception {
        TextbookServer.start();
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        RjApi.init(RuntimeEnvironment.getApplication());
        if (!PepManager.isLogin()) {
            RjApi.setIsLogin(false); // another test class may have left the app side logged in
            RjApi.login(new Gson(), "teacher4", new Observer<String>() {
                public void onSubscribe(Disposable d) { }
                public void onNext(String s) { }
                public void onError(Throwable e) { }
                public void onComplete() { }
            });
            waitFor(PepManager::isLogin);
        }
        PepManager.downLoadBook("tb001", false);
        // the book's row takes its status after the download ends: the shelf lists it from then on
        waitFor(() -> PepManager.getBookDownloadState("tb001") >= 2
                && BookDataUtils.getInstance().findSingleBook("tb001").getDownload_status() == DownloadStatus.DOWNLOADED);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyBookPhoneFragment shelf = new MyBookPhoneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2); // the book, then the "add" cell
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.rl_download).getVisibility()); // a book cell, not the "add" cell
        PepManager.deleteBook("tb001");
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.call());
    }
}
