package github.welvino.rj;

/** Build settings of the textbook bridge. */
public final class BuildConfig {
    /** 3 is the production build; other values use the test hosts of RjConstant. */
    public static final int PUBLISH_ENV = 1;
    /** The textbook server: the stub server on this machine unless -Dtextbook.server=URL is given. */
    public static final String TEXTBOOK_SERVER = System.getProperty("textbook.server", "http://127.0.0.1:8090");
}
