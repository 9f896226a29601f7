package com.velvonia.yjxy.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.OpenResEventBean;
import com.hw.hanvonpentech.StatisticDbUtil;
import com.velvonia.sdk.R;
import com.velvonia.sdk.mvp.bookshell.YjxyBookShellActivity;
import com.velvonia.sdk.mvp.read.StartReadPidService;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserAuthsResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;
import com.velvonia.yjxy.statistics.gen.DaoSession;
import com.velvonia.yjxy.statistics.model.entity.BookDownloadBean;
import com.velvonia.yjxy.statistics.model.entity.BrowseBookTimeBean;
import com.velvonia.yjxy.statistics.model.entity.UseResourceBean;
import com.velvonia.yjxy.statistics.model.entity.UseTimeBean;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Usage of the running program lands in the statistics database: the time in the app, a book taken onto the shelf and read, a resource of it opened. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsRecordTest {

    @Test
    public void theAppRunningAndABookTakenAndReadAreRecordedForTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserAuthList(Collections.singletonList(new Gson().fromJson("{\"roleId\":\"teacher\"}", UserAuthsResponseBean.class)));
        SessionManager.getInstance().setToken("t1");
        SessionManager.getInstance().saveUser(user);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StartReadPidService.class),
                Robolectric.buildService(StartReadPidService.class).create().get().onBind(null));

        // the launcher's shelf looks the statistics up: it uploads what earlier runs recorded and counts the time in the app
        ActivityController<YjxyBookShellActivity> shelf = Robolectric.buildActivity(YjxyBookShellActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        boolean uploading = false;
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            uploading |= StatisticsBackWorkService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(uploading);
        DaoSession db = StatisticDbUtil.getDaoSession();
        UseTimeBean use = db.getUseTimeBeanDao().loadAll().get(0);
        assertEquals("u1", use.getUserId());
        assertFalse(use.isFinished());

        // my books: a book whose chapters are all downloaded is taken onto the shelf
        BookResponseBean book = new BookResponseBean();
        book.setUuid("bk1");
        book.setBookName("Math 1");
        book.setLearnSection("primary");
        book.setGrade("1");
        book.setSubject("math");
        DaoManager.getDaoSession().getBookResponseBeanDao().insert(book);
        ChapterInfoBean chapter = new ChapterInfoBean();
        chapter.setBookId("bk1");
        chapter.setHadDownOver(true);
        DaoManager.getDaoSession().getChapterInfoBeanDao().insert(chapter);
        Fragment home = shelf.get().getSupportFragmentManager().findFragmentById(R.id.yjxy_sdk_main_fragment);
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof MyBookFragment) {
                ((MyBookFragment) page).openBook(book);
            }
        }
        BookDownloadBean download = db.getBookDownlaodBpBeanDao().loadAll().get(0);
        assertEquals("bk1 1 u1 teacher t1", download.getBookId() + " " + download.getType() + " " + download.getUserId() + " "
                + download.getUserRole() + " " + download.getSessionId());

        // the reader
        ARouter.getInstance().build("/read/home").withParcelable("intent_default", book).navigation(app);
        Intent open = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            open = next;
        }
        ActivityController<ReadHomeActivity> reader = Robolectric.buildActivity(ReadHomeActivity.class, open).setup();
        for (int i = 0; i < 100 && db.getBrowseBookTimeBeanDao().count() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BrowseBookTimeBean browse = db.getBrowseBookTimeBeanDao().loadAll().get(0);
        assertEquals("bk1 Math 1 1 u1 teacher t1", browse.getExtra1() + " " + browse.getExtra2() + " " + browse.getExtra4() + " "
                + browse.getUserId() + " " + browse.getUserRole() + " " + browse.getSessionId());
        assertFalse(browse.isUploaded());
        // a resource of the book's pages opened in the reader
        OpenResEventBean res = new OpenResEventBean();
        res.bookId = "bk1";
        res.resId = "r1";
        res.type = "Mark";
        res.needDownload = true;
        reader.get().openResource(res);
        for (int i = 0; i < 100 && db.getUseResourceBeanDao().count() == 0; i++) {
            Thread.sleep(20);
        }
        UseResourceBean used = db.getUseResourceBeanDao().loadAll().get(0);
        assertEquals("r1 bk1 Math 1 u1 teacher", used.getExtra8() + " " + used.getExtra1() + " " + used.getExtra2() + " "
                + used.getUserId() + " " + used.getUserRole());
        assertFalse(used.isUploaded());
        reader.pause().stop().destroy();
        assertTrue("closed", db.getBrowseBookTimeBeanDao().loadAll().get(0).isUploaded());
        assertTrue("finished", db.getUseResourceBeanDao().loadAll().get(0).isUploaded());

        shelf.pause().stop();
        assertTrue(db.getUseTimeBeanDao().loadAll().get(0).isFinished());
        // back within two minutes: the same record goes on
        shelf.restart().resume();
        assertEquals(1, db.getUseTimeBeanDao().count());
        assertFalse(db.getUseTimeBeanDao().loadAll().get(0).isFinished());
        // back after more than two minutes: a new record
        shelf.pause().stop();
        UseTimeBean last = db.getUseTimeBeanDao().loadAll().get(0);
        last.setLogoutTime(last.getLogoutTime() - 3 * 60 * 1000);
        db.getUseTimeBeanDao().update(last);
        shelf.restart().resume();
        assertEquals(2, db.getUseTimeBeanDao().count());
    }
}
