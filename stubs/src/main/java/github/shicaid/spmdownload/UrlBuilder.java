// Stand-in for the download module's URL builder: object keys become URLs of the file host (setting app.server).
package github.shicaid.spmdownload;

public final class UrlBuilder {
    private static final String FILES = System.getProperty("app.server", "http://127.0.0.1:8090") + "/files/";

    private UrlBuilder() {
    }

    /** URL of an object of the file bucket (book packages, "zip/..."). */
    public static String fileBucketObjectUrl(String objectKey) {
        return FILES + objectKey;
    }

    /** URL of an object of the resource bucket. */
    public static String resourceObjectUrl(String objectKey) {
        return FILES + objectKey;
    }

    /** URL of a book package ("...zip"). */
    public static String buildZipUrl(String path) {
        return FILES + path;
    }

    /** URL of a book PDF. */
    public static String buildPdfUrl(String path) {
        return FILES + path;
    }

    /** URL of a chapter package of the file bucket. */
    public static String fileBucketUrl(String objectKey) {
        return FILES + objectKey;
    }

    /** URL of an object of a bucket. */
    public static String bucketUrl(String bucketName, String objectKey) {
        return System.getProperty("app.server", "http://127.0.0.1:8090") + "/" + bucketName + "/" + objectKey;
    }

    /** Object key of a user's file of a book: <type>/<userId>/<bookId>. */
    public static String userFilePath(String type, String userId, String bookId) {
        return type + "/" + userId + "/" + bookId;
    }
}
