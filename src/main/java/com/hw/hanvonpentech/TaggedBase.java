/*
 * Abstract base that sets a Timber tag from the concrete subclass's simple name when constructed,
 * and whose intercept always returns false.
 */
package com.hw.hanvonpentech;

import timber.log.Timber;

public abstract class TaggedBase implements com.fanneng.android.web.utils.PermissionInterceptor{

    private final String tag= getClass().getSimpleName();
    public TaggedBase(){
        Timber.tag(tag);

    }
    @Override
    public boolean intercept(String id, String[] params, final String v) {
        return false;
    }


}
