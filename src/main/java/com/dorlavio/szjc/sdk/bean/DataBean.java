/*
 * Holds a result code and a result map whose only value is a version timestamp. The map is null
 * until set, and the code and timestamp are 0 until set.
 */
package com.dorlavio.szjc.sdk.bean;

public class DataBean {
    private APPRESULTMAPEntity _APP_RESULT_MAP;
    private int _APP_RESULT_OPT_CODE;

    /**
     * Static nested, so it can be created without a DataBean instance.
     */
    public static class APPRESULTMAPEntity {
        private long versionTimestamp;

        public long getVersionTimestamp() {
            return this.versionTimestamp;
        }

        public void setVersionTimestamp(long versionTimestamp) {
            this.versionTimestamp = versionTimestamp;
        }
    }

    public APPRESULTMAPEntity get_APP_RESULT_MAP() {
        return this._APP_RESULT_MAP;
    }

    public int get_APP_RESULT_OPT_CODE() {
        return this._APP_RESULT_OPT_CODE;
    }

    public void set_APP_RESULT_MAP(APPRESULTMAPEntity entity) {
        this._APP_RESULT_MAP = entity;
    }

    public void set_APP_RESULT_OPT_CODE(int code) {
        this._APP_RESULT_OPT_CODE = code;
    }
}
