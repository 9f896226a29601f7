/*
 * Ten string settings that the app fills through setters before handing them to the page. There
 * are no getters, so the values are read only through the fields. Any setting not set stays null.
 * bookId, unitId, practiceId and configStick match the fields of TurnToParams; the rest describe
 * the user, the storage root, the server and the access credentials.
 */
package com.zalvobex.evaluatesdk;

/** The user and book settings sent to the page (GetUserConfig). */
public class UserConfig {
    private String userName;
    private String userId;
    private String bookId;
    private String unitId;
    private String practiceId;
    private String rootPath;
    private String serverUrl;
    private String accessKey;
    /**
     * The access key and token are passed as given; nothing in this class checks or transforms
     * them.
     */
    private String accessToken;
    private String configStick;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setConfigStick(String configStick) {
        this.configStick = configStick;
    }
}
