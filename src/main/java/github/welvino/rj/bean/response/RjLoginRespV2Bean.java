/*
 * Holds a response made of a status code, a message and a nested DataMapBean, each with a getter
 * and setter and each marked @Expose. toString prints dataMap through its own toString, so one
 * call renders both levels.
 */
package github.welvino.rj.bean.response;

import com.google.gson.annotations.Expose;

public class RjLoginRespV2Bean {

    /**
     * statusCode : SUC0000
     * dataMap : {"authorize_code":"<authorize_code>","s_create_time":"2021-02-01 10:04:50","expires_time":1612145090338,"expires_in":86400,"user_id":"<user_id>","last_request_time":null,"client_id":"<client_id>"}
     * msg : Success
     */

    @Expose
    private String statusCode;
    /**
     * dataMap stays null until set, so callers of getDataMap() must check it before reading any
     * expiry value.
     */
    @Expose
    private DataMapBean dataMap;
    @Expose
    private String msg;

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * statusCode is text; in the sample it is a letter-and-digit code, so compare it with equals,
     * not ==.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public void setDataMap(DataMapBean dataMap) {
        this.dataMap = dataMap;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // Prints the text null when dataMap is absent, otherwise the nested DataMapBean text.
        return "RjLoginRespV2Bean{" +
                "statusCode='" + statusCode + '\'' +
                ", dataMap=" + (dataMap==null?"null":dataMap.toString()) +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Seven values: expires_time and expires_in are numbers, the other five are Strings, and
     * last_request_time is null in the sample.
     */
    public static class DataMapBean {
        /**
         * authorize_code : <authorize_code>
         * s_create_time : 2021-02-01 10:04:50
         * expires_time : 1612145090338
         * expires_in : 86400
         * user_id : <user_id>
         * last_request_time : null
         * client_id : <client_id>
         */

        @Expose
        private String authorize_code;
        @Expose
        private String s_create_time;
        /**
         * long, not int: the sample value has 13 digits and exceeds Integer.MAX_VALUE
         * (2147483647), so it would not fit in an int.
         */
        @Expose
        private long expires_time;
        /**
         * Primitive int, so it reads 0 rather than null when never set; expires_time behaves the
         * same, so 0 cannot be told apart from a missing value.
         */
        @Expose
        private int expires_in;
        @Expose
        private String user_id;
        /**
         * A String lets a JSON null, as in the sample, become a Java null, so
         * getLast_request_time() may return null.
         */
        @Expose
        private String last_request_time;
        @Expose
        private String client_id;

        public String getAuthorize_code() {
            return authorize_code;
        }

        public String getClient_id() {
            return client_id;
        }

        public int getExpires_in() {
            return expires_in;
        }

        public long getExpires_time() {
            return expires_time;
        }

        public String getLast_request_time() {
            return last_request_time;
        }

        public String getS_create_time() {
            return s_create_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAuthorize_code(String authorize_code) {
            this.authorize_code = authorize_code;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }

        public void setExpires_time(long expires_time) {
            this.expires_time = expires_time;
        }

        public void setLast_request_time(String last_request_time) {
            this.last_request_time = last_request_time;
        }

        public void setS_create_time(String s_create_time) {
            this.s_create_time = s_create_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * The two numeric values print without quotes and the five Strings with them, so a null
         * String shows as 'null'.
         */
        @Override
        public String toString() {
            return "DataMapBean{" +
                    "authorize_code='" + authorize_code + '\'' +
                    ", s_create_time='" + s_create_time + '\'' +
                    ", expires_time=" + expires_time +
                    ", expires_in=" + expires_in +
                    ", user_id='" + user_id + '\'' +
                    ", last_request_time='" + last_request_time + '\'' +
                    ", client_id='" + client_id + '\'' +
                    '}';
        }
    }
}
