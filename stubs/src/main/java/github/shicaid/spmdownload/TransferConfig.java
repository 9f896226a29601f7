// Stand-in for the private download module's transfer settings, built by its builder.
package github.shicaid.spmdownload;

public final class TransferConfig {
    /** The bucket of the users' own files (notes, sync data). */
    public static final String APPLICATION_BUCKET = "application";

    String bucketName;
    String objectKey;
    String filePath;
    ErrorListener listener;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder withEnableCheckpoint(boolean enable) {
            return this;
        }

        public Builder withBucketName(String bucketName) {
            config.bucketName = bucketName;
            return this;
        }

        public Builder withObjectKey(String objectKey) {
            config.objectKey = objectKey;
            return this;
        }

        public Builder withFilePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public Builder withType(int codecType) {
            return this;
        }

        public Builder withListener(ErrorListener listener) {
            config.listener = listener;
            return this;
        }

        public Builder withProgressInterval(long bytes) {
            return this;
        }

        public TransferConfig build() {
            return config;
        }
    }
}
