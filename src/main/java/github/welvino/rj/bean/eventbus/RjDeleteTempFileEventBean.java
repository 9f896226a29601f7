/*
 * Holds a file path, an id and an onCreate flag, set only by the constructors and read through
 * getters.
 */
package github.welvino.rj.bean.eventbus;

public class RjDeleteTempFileEventBean {
    /**
     * Both constructors overwrite these defaults, so passing null leaves the field null.
     */
    private String filePath = "";
    private boolean onCreate = false;
    private String id ="";

    public RjDeleteTempFileEventBean(String filePath, String id) {
        // Passes onCreate as false and routes through the three-argument constructor, so all
        // fields are assigned in one place.
        this(filePath, false, id);
    }

    public String getFilePath() {
        return filePath;
    }

    public String getId() {
        return id;
    }

    public boolean isOnCreate() {
        return onCreate;
    }

    public RjDeleteTempFileEventBean(String filePath, boolean onCreate, String id) {
        this.filePath = filePath;
        this.onCreate = onCreate;
        this.id = id;
    }
}
