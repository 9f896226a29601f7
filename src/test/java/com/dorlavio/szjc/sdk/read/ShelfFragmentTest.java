package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;

import com.velvonia.yjxy.commonsdk.core.AppKeys;
import com.velvonia.yjxy.commonsdk.core.RouterPaths;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;

import github.welvino.rj.CustomRjBookFragment;
import github.welvino.rj.RjBookChapterActivity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The phone's textbook shelf (MyBookPhoneFragment over BookPhoneAdapter), opened from the launcher's version switch. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the chapter route first: the other tests' downloads don't run before it
public class ShelfFragmentTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void shelfShowsDownloadedBook() throws Exception {
        RecyclerView list = shelfWithDownloadedBook();
        View cell = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(cell.isShown());
        assertTrue(cell.getHeight() > 0);
        assertTrue(cell.findViewById(R.id.book_icon).isShown());
    }

    /** The edit mode's delete removes the book's row and files: reopened, the shelf has only its "add" cell. */
    @Test
    public void deletedBookStaysDeleted() throws Exception {
        RecyclerView list = shelfWithDownloadedBook();
        PepManager.downLoadBookContinue("tb001"); // and its resources
        waitFor(() -> PepManager.getBookDownloadState("tb001") == 3);
        File book = new File(BookPreferrence.getInstance().getBookDir51() + "tb001");
        File res = new File(BookPreferrence.getInstance().getBookResDir(), "tb001");
        assertTrue(book.exists());
        assertTrue(res.exists());
        textbooks.getParentFragment().getView().findViewById(com.velvonia.yjxy.bookshell.R.id.main_top_right_frame_rj_btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mybook_download).performClick(); // "Del"
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        waitFor(() -> !book.exists());
        assertNull(BookDataUtils.getInstance().findSingleBook("tb001"));
        assertFalse(res.exists());

        RecyclerView reopened = shelf();
        waitFor(() -> reopened.getAdapter().getItemCount() == 1);
    }

    /** The route the shelf opens for a textbook (type 1) book lists its chapters and downloads the chosen one. */
    @Test
    public void chapterRouteDownloadsChosenChapter() throws Exception {
        TextbookServer.signIn("teacher4");
        Activity launcher = TextbookServer.openTextbookShelf().getActivity();
        BookResponseBean book = new BookResponseBean(); // the shelf's record of the textbook: the shelf server lists none
        book.setUuid("tb001");
        book.setType(1);
        ARouter.getInstance().build(RouterPaths.BOOKSHELL_CHAPTER_RJBOOK).withParcelable(AppKeys.INTENT_DEFAULT, book).navigation(launcher);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        RjBookChapterActivity screen = Robolectric.buildActivity(RjBookChapterActivity.class, started).setup().get();
        RecyclerView chapters = screen.findViewById(R.id.rv_chapt);
        waitFor(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 2); // tb001c1, tb001c2
        chapters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_chapater).performClick();
        screen.findViewById(R.id.tv_downLoad).performClick();
        assertTrue(screen.isFinishing());
        File res = new File(BookPreferrence.getInstance().getBookResDir(), "tb001");
        waitFor(() -> new File(res, "tb001c2/index.html").isFile());
        assertFalse(new File(res, "tb001c1").exists());
    }

    private static RecyclerView shelfWithDownloadedBook() throws Exception {
        TextbookServer.signIn("teacher4");
        TextbookServer.downloadBook("tb001");
        RecyclerView list = shelf();
        waitFor(() -> list.getAdapter().getItemCount() == 2); // the book, then the "add" cell
        return list;
    }

    private static CustomRjBookFragment textbooks;

    private static RecyclerView shelf() throws Exception {
        textbooks = TextbookServer.openTextbookShelf();
        RecyclerView list = TextbookServer.child(textbooks, MyBookPhoneFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }
}
