package com.hw.hanvonpentech;

import com.velvonia.yjxy.read.app.AppConstants;
import com.zaltero.sdk.common.Library;

/**
 * Starts the PDF engine under the app's licence serial and key.
 */
public final class ZalteroInitializer {
    public static final ZalteroInitializer instance = new ZalteroInitializer();

    private ZalteroInitializer() {
    }

    /**
     * The engine's answer: 0 when the licence is accepted, else its error code.
     */
    public int initialize() {
        return Library.initialize(AppConstants.ENCODED_VALUE, AppConstants.ENCODED_PAYLOAD);
    }
}
