// Stand-in for RxCache 2 (io.rx_cache2) RxCache: the cache settings built by its Builder.
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder, File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public boolean useExpiredDataIfLoaderNotAvailable() {
        return useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * This stub takes only the cache folder, while RxCache's Builder.persistence also takes a
         * Jolyglot JSON serializer.
         */
        public RxCache persistence(File cacheDirectory) {
            if (cacheDirectory == null || !(cacheDirectory.isDirectory() || cacheDirectory.mkdirs())) {
                throw new IllegalArgumentException("Cache directory can not be used: " + cacheDirectory);
            }
            return new RxCache(this, cacheDirectory);
        }
    }
}
