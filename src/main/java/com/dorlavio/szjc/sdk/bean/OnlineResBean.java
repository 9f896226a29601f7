/*
 * Carries the result of an online resource lookup: a string result code and message plus a nested
 * ResInfo with a file path, preview URL, title and image list. Gson is directed to build the image
 * list through a custom adapter factory.
 */
package com.dorlavio.szjc.sdk.bean;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

public class OnlineResBean {
    /**
     * A String here, while JsonTotalBean and MyResList declare a result code of the same name as
     * an int.
     */
    private String _APP_RESULT_OPT_CODE;
    private String _APP_RESULT_OPT_INFO;
    private ResInfo res_info;

    public String get_APP_RESULT_OPT_CODE() {
        return _APP_RESULT_OPT_CODE;
    }

    public void set_APP_RESULT_OPT_CODE(String _APP_RESULT_OPT_CODE) {
        this._APP_RESULT_OPT_CODE = _APP_RESULT_OPT_CODE;
    }

    public String get_APP_RESULT_OPT_INFO() {
        return _APP_RESULT_OPT_INFO;
    }

    public void set_APP_RESULT_OPT_INFO(String _APP_RESULT_OPT_INFO) {
        this._APP_RESULT_OPT_INFO = _APP_RESULT_OPT_INFO;
    }

    public ResInfo getRes_info() {

        return res_info;
    }

    public void setRes_info(ResInfo res_info) {
        this.res_info = res_info;
    }

    /**
     * An inner class, not static, so code outside must create it from an OnlineResBean instance,
     * as outer.new ResInfo().
     */
    public class ResInfo {
        private String file_path_d;
        /**
         * Gson uses this factory instead of its default adapter when reading images_url.
         */
        @JsonAdapter(BaseJsonDataEmptyStringAdapterFactory.class)
        private List<ImagesUrlBean> images_url;
        private String title;
        private String prev_url;

        public String getPrev_url() {
            return prev_url;
        }

        public void setPrev_url(String prev_url) {
            this.prev_url = prev_url;
        }

        public String getFile_path_d() {
            return file_path_d;
        }

        public void setFile_path_d(String file_path_d) {
            this.file_path_d = file_path_d;
        }

        public List<ImagesUrlBean> getImages_url() {
            return images_url;
        }

        public void setImages_url(List<ImagesUrlBean> images_url) {
            this.images_url = images_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
