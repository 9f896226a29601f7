/*
 * Checks, with the server that ReaderUser starts once for the class, that the ReadInfoService
 * found through ARouter gives the read value for a chapter title of the opened book. It returns
 * null for a title the page map lacks or for another book.
 */
package com.velvonia.yjxy.read.component.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvonia.yjxy.commonservice.read.service.ReadInfoService;
import com.velvonia.yjxy.read.ReaderUser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadInfoServiceTest {

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    /** A book downloaded from the launcher's book room: its page map (a file of its package) answers. */
    @Test
    public void readValueComesFromTheBooksPageMap() throws Exception {
        ReaderUser.signIn(ReaderUser.USER);
        ReaderUser.openBook(ReaderUser.BOOK);
        ReadInfoService service = ARouter.getInstance().navigation(ReadInfoService.class);

        assertEquals("2", service.getReadValue(ReaderUser.BOOK, "Chapter 2"));
        assertNull(service.getReadValue(ReaderUser.BOOK, "Art"));
        // "b2" is not the book opened above, so even a title that BOOK maps gives null.
        assertNull(service.getReadValue("b2", "Chapter 2"));
    }
}
