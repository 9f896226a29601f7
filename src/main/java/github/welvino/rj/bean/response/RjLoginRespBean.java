package github.welvino.rj.bean.response;

/**
 * Fields are public with no accessors. state is a String, so compare it with equals, not ==.
 */
public class RjLoginRespBean {
    /**
     * msg :
     * state : 0
     * result : {"userid":"<user_id>","ticket":"<ticket>","code":"<code>"}
     */

    public String msg;
    public String state;
    public ResultBean result;

    public static class ResultBean {
        /**
         * userid : <user_id>
         * ticket : <ticket>
         * code : <code>
         */

        public String userid;
        public String ticket;
        public String code;
    }
}
