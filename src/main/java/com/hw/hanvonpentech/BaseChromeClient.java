package com.hw.hanvonpentech;

import com.tencent.smtt.sdk.WebChromeClient;

/**
 * The web screens' chrome client: the X5 defaults.
 */
public abstract class BaseChromeClient extends WebChromeClient {
}
