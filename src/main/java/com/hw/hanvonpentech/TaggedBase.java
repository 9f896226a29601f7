package com.hw.hanvonpentech;

import timber.log.Timber;

public abstract class TaggedBase implements com.fanneng.android.web.utils.c{

    private final String tag= getClass().getSimpleName();
    public TaggedBase(){
        // Timber.tag applies only to the next log call on this thread, not later ones.
        Timber.tag(tag);

    }
    @Override
    public boolean a(String id, String[] params, final String v) {
        return false;
    }


}
