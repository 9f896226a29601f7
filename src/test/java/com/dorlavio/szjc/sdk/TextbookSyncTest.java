package com.dorlavio.szjc.sdk;

import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.MarkBean;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.download.task.BookmarkSyncTask;
import com.dorlavio.szjc.sdk.download.task.DownloadManager;
import com.dorlavio.szjc.sdk.download.task.ResourceSyncTask;
import com.dorlavio.szjc.sdk.download.task.SyncGroup;
import com.dorlavio.szjc.sdk.read.utils.ResourceHelper;
import com.dorlavio.szjc.sdk.util.BookPreferrence;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The textbook sync of a book's bookmarks and the user's resources: uploaded to the user's signed address and
 * saved with the server, fetched back from it. A class of its own: a sync group ends on the main thread, which a
 * main-thread event left over by another test would block.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TextbookSyncTest {
    @Test
    public void syncUploadsBookmarksAndFetchesThemBack() throws Exception {
        TextbookServer.start();
        TextbookServer.signIn("teacher1");
        MarkBean mark = new MarkBean();
        mark.setId("m1");
        mark.setTb_id("tb002");
        mark.setPage_num("3");
        mark.setUserid("teacher1");
        mark.setLast_modify_time("2024-02-01 10:00:00");
        BookDataUtils.getInstance().insertToMark(mark);
        SyncGroup group = new SyncGroup("tb002", 3, false);
        group.addTask(new BookmarkSyncTask("tb002"));
        DownloadManager.getInstance().addGroup(group);
        File uploaded = new File(TextbookServer.state(), "files/upload/teacher1/tb002/TextBookmarkList.json");
        waitFor(uploaded::isFile);
        assertTrue(new String(Files.readAllBytes(uploaded.toPath()), "UTF-8").contains("m1"));

        PepManager.deleteBook("tb002"); // its bookmarks go with it; the next sync brings them back
        waitFor(() -> !DownloadManager.getInstance().containsLoader("tb002"));
        SyncGroup again = new SyncGroup("tb002", 3, false);
        again.addTask(new BookmarkSyncTask("tb002"));
        DownloadManager.getInstance().addGroup(again);
        waitFor(() -> BookDataUtils.getInstance().findAllMarkList("teacher1", "tb002").size() == 1);
    }

    @Test
    public void syncUploadsTheUsersResourceAndTheServerListsIt() throws Exception {
        TextbookServer.start();
        TextbookServer.signIn("teacher1");
        File picture = new File(BookPreferrence.getInstance().getAppFilePath() + "/upload/teacher1/r1.jpg");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ResourceBean resource = new ResourceBean(); // a picture the user put in tb001, kept on this device
        resource.setId("r1");
        resource.setTb_id("tb001");
        resource.setUser_id("teacher1");
        resource.setFile_format(".jpg");
        resource.setLoacl_path("/upload/teacher1/r1.jpg");
        resource.setResourcePosition(DownloadStatus.POSITION_LOCAL);
        BookDataUtils.getInstance().insertToResource(resource);
        SyncGroup group = new SyncGroup("tb001", 3, false);
        group.addTask(new ResourceSyncTask("tb001", 3));
        DownloadManager.getInstance().addGroup(group);
        waitFor(new File(TextbookServer.state(), "files/upload/teacher1/r1.jpg")::isFile);

        List<List<ResourceBean>> listed = new ArrayList<>();
        ResourceHelper helper = new ResourceHelper(RuntimeEnvironment.getApplication()); // as the reader asks before deleting it
        helper.setListener(listed::add);
        waitFor(() -> {
            helper.loadResourceList("r1");
            return !listed.isEmpty() && listed.get(listed.size() - 1).size() == 1;
        });
    }
}
