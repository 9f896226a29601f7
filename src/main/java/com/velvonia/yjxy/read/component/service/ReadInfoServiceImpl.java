/*
 * Routed service that exposes reading information to other modules. init stores the Context that
 * both queries need. getReadInfo wraps a localized string resource in a TextHolder, and
 * getReadValue looks up a book name in a per-product JSON map. init must be called before either
 * query, because both use the stored context.
 */
package com.velvonia.yjxy.read.component.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvonia.yjxy.commonservice.read.service.ReadInfoService;
import com.velvonia.yjxy.read.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hw.hanvonpentech.BookResourceOpener;
import com.hw.hanvonpentech.DensityUtil;
import com.hw.hanvonpentech.FileUtils;
import com.hw.hanvonpentech.StoragePaths;
import com.hw.hanvonpentech.TextHolder;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

@Route(path = "/read/service/ReadInfoService", name = "阅读信息服务")
public class ReadInfoServiceImpl implements ReadInfoService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public TextHolder getReadInfo() {
        return new TextHolder(DensityUtil.getString(context, R.string.public_name_gank));
    }

    @Override
    public String getReadValue(String digitalId, String bookName) {
        // The path joins the product directory for digitalId with the page-map file name, so each
        // product has its own map.
        String destDirPath = StoragePaths.getProductDir(digitalId) + File.separator + BookResourceOpener.BOOK_PAGE_MAP_FILE_NAME;
        File jsonFile = new File(destDirPath);
        String result = null;
        // A missing file yields null rather than an error.
        if (jsonFile.exists()) {
            String jsonData = FileUtils.readFileText(jsonFile);
            Gson gson = DensityUtil.obtainAppComponent(context).gson();
            // The anonymous TypeToken subclass keeps the generic Map<String, String> type, so Gson
            // reads a flat JSON object of string pairs. For example, {"A":"12"} gives "12" for
            // bookName "A".
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> dataMap = gson.fromJson(jsonData, type);
            // Returns null as well when bookName is not a key in the map.
            result = dataMap.get(bookName);
        }
        return result;
    }
}
