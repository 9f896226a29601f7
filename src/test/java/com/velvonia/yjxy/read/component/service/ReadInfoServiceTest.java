package com.velvonia.yjxy.read.component.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.StoragePaths;
import com.velvonia.yjxy.commonservice.read.service.ReadInfoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ReadInfoServiceTest {

    @Test
    public void readValueComesFromTheBooksPageMap() throws Exception {
        ReadInfoService service = ARouter.getInstance().navigation(ReadInfoService.class);
        File dir = new File(StoragePaths.getProductDir("b1"));
        dir.mkdirs();
        Files.write(new File(dir, "bookPageMap.json").toPath(), "{\"Math 1\":\"12\"}".getBytes(StandardCharsets.UTF_8));

        assertEquals("12", service.getReadValue("b1", "Math 1"));
        assertNull(service.getReadValue("b1", "Art"));
        assertNull(service.getReadValue("b2", "Math 1"));
    }
}
