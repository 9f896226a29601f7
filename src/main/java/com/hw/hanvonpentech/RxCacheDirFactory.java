/*
 * Dagger factory that takes the base cache directory from its provider on each get() and returns
 * whatever ErrorHandlerModule.provideRxCacheDirectory makes of it.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;

public final class RxCacheDirFactory implements Factory<File> {
    private final Provider<File> cacheDir;

    private RxCacheDirFactory(Provider<File> cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static RxCacheDirFactory create(Provider<File> cacheDir) {
        return new RxCacheDirFactory(cacheDir);
    }

    @Override
    public File get() {
        return ErrorHandlerModule.provideRxCacheDirectory(cacheDir.get());
    }
}
