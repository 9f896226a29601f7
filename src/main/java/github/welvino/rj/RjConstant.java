/*
 * Holds the SDK server addresses and client ids. The three mutable statics start at test values
 * built from BuildConfig.TEXTBOOK_SERVER, and setClientId rewrites them from a gateway base URL.
 * Production builds, where PUBLISH_ENV equals PRODUCT_ENV_FLAG, always take the PRODUCT_ values.
 */
package github.welvino.rj;

import com.dorlavio.szjc.sdk.PepManager;

public class RjConstant
{
    /**
     * 正式环境id
     */
    public static final String PRODUCT_CLIENT_ID = "YOUR_PRODUCT_CLIENT_ID";
    public static final String PRODUCT_RJ_IP = "https://jc.gdtextbook.com/jxw-sdk-web/";
    public static final String PRODUCT_RJ_FILE_IP = "https://jc-file.gdtextbook.com";
    /**
     * 测试外网环境id
     */
    public static final String TEST_CLIENT_ID = "YOUR_TEST_CLIENT_ID";
    public static final int PRODUCT_ENV_FLAG = 3;
    public final static String ID_FRONT = "rj";
    /**
     * 测试环境rj服务器
     */
    public static String SDK_IP = BuildConfig.TEXTBOOK_SERVER + "/jxw-sdk-web/";
    public static String RJ_FILE_IP = BuildConfig.TEXTBOOK_SERVER;
    public static String CLIENT_ID = TEST_CLIENT_ID;

    /**
     * True when PepManager's current app key differs from CLIENT_ID, for example after setClientId
     * switched ids; always false in production builds.
     */
    public static boolean isNeedRePepInitClientId()
    {
        if(BuildConfig.PUBLISH_ENV == PRODUCT_ENV_FLAG){
            return false;
        }
        return !CLIENT_ID.equals(PepManager.getAppKey());
    }

    public static void setClientId(String baseUrl)
    {
        if(BuildConfig.PUBLISH_ENV == PRODUCT_ENV_FLAG){
            CLIENT_ID = PRODUCT_CLIENT_ID;
            SDK_IP = PRODUCT_RJ_IP;
            RJ_FILE_IP = PRODUCT_RJ_FILE_IP;
        }else if (baseUrl.startsWith("https://gateway-pre"))
        {
            CLIENT_ID = PRODUCT_CLIENT_ID;
            SDK_IP = PRODUCT_RJ_IP;
            RJ_FILE_IP = PRODUCT_RJ_FILE_IP;
        }
        else if (baseUrl.startsWith("https://gateway-test"))
        {
            CLIENT_ID = TEST_CLIENT_ID;
            SDK_IP = "https://jcyfb.gdtextbook.com/jxw-sdk-web/";
            RJ_FILE_IP = "https://jcyfb-file.gdtextbook.com";
        }
        else
        {
            // Any other URL resets only CLIENT_ID; SDK_IP and RJ_FILE_IP keep whatever values they
            // last held.
            CLIENT_ID = TEST_CLIENT_ID;
        }
    }
}
