package com.velvonia.yjxy.commonservice.read.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.hw.hanvonpentech.TextHolder;

/**
 * Reader information for the other modules, found by route /read/service/ReadInfoService.
 */
public interface ReadInfoService extends IProvider {
    TextHolder getReadInfo();

    /** The page value stored for bookName in the product's bookPageMap.json, or null. */
    String getReadValue(String digitalId, String bookName);
}
