/*
 * Shared constants: SharedPreferences keys, an event-bus tag, intent extra names, service and
 * receiver identifiers, regular expressions for input checks, and on/off state values.
 */
package com.velvonia.yjxy.commonsdk.core;

public interface AppKeys {
    /**
     * shardPreferences
     */
    String KEY_USER = "key_user";
    String KEY_USER_NAMES = "key_user_names";
    String KEY_VERSION_CHECK_DATE = "key_version_check_date";
    /**
     * GlobalConfiguration.deleteLastInstall reads this with default false; false means the files
     * root is wiped once, after which it is set to true.
     */
    String KEY_JUST_INSTALL = "key_just_install";
    String KEY_DOWNLOAD_NEW_APK = "key_download_new_apk";
    /**
     * Read lazily and written by SessionManager's proviceToken getter and setter; KEY_RJ_TOKEN
     * works the same way for the rj token.
     */
    String KEY_PROVICE_TOKEN = "key_provice_token";
    String KEY_RJ_TOKEN = "key_rj_token";
    /**
     * Holds a CopyOnWriteArraySet of book ids that GlobalConfiguration loads into SessionManager
     * at startup.
     */
    String KEY_DOWNLOADED_BOOK = "key_downloaded_book";
    String KEY_UNZIPED_BOOK = "key_unziped_book";
    //是否已登录
    String KEY_IS_LOGIN = "key_is_login";

    String KEY_IS_SHOW_GUIDE = "key_is_show_guide";

    /**
     * This key and the colour temperature key below are written by SessionManager's protect-eye
     * setters.
     */
    String KEY_IS_OPEN_PROTECT_EYE = "key_is_open_protect_eye";

    String KEY_PROTECT_EYE_COLOR_TEMPERATURE = "key_protect_eye_color_temperature";

    String KEY_SIXID = "key_sixid";
    /**
     * eventbus
     */
    String EVENTBUS_TAB_VERSION_CONTROL_DOWNLOAD = "eventbus_tab_version_control_download";

    String CHAPTER = "chapter";
    String ASSIST = "assist";
    String INDEX = "index";
    String SECTION = "section";

    //护眼相关 service 和 receiver
    String PROTECT_EYE_SERVICE = "com.velvonia.yjxy.protect_eye_service";
    String PROTECT_EYE_READ_SERVICE = "com.velvonia.yjxy.protect_eye_service:read";
    String PROTECT_EYE_DURATION_SERVICE = "com.velvonia.yjxy.protect_eye_duration_service";
    String PROTECT_EYE_DURATION_RECEIVER = "com.velvonia.yjxy.protect_eye_duration_receiver";
    /**
     * Values are milliseconds: 20 min × 60 s × 1000 ms gives 1200000, and 50 minutes gives
     * 3000000.
     */
    int DURATION_SHORT_MS = 1200000;//20min
    int DURATION_MEDIUM_MS = 1800000;//30min
    int DURATION_LONG_MS = 3000000;//50min

    String APP_TAG = "Yjxy-2.0";
    String EMPTY_VALUE = "EMPTY";

    /**
     * 正则
     */
    String PHONE_PATTERN = "^1[3-9]\\d{9}$";
    String EMAIL_PATTERN = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    /**
     * The * quantifier lets an empty string match too; any character outside the basic CJK range
     * fails.
     */
    String CHINESE_NAME_PATTERN = "^[\u4e00-\u9fa5]*$";

    //state 常量
    int STATE_OFF = 0;
    int STATE_ON = 1;


    String INTENT_DEFAULT = "intent_default";
    String INTENT_ITEM = "intent_item";
    String INTENT_READ_FRAGMENT_PATH = "intent_read_fragment_path";
    String INTENT_LAST_READ_PAGE_INDEX = "intent_last_read_page_index";
    String INTENT_READ_BOOK = "intent_read_book";
    String INTENT_DISPLAY_OFFICE_FILEPATH = "intent_display_office_filepath";
    String INTENT_DISPLAY_H5_FILEPATH = "intent_display_h5_filepath";
    String INTENT_DISPLAY_PICS_FILEPATH = "intent_display_pics_filepath";
    String INTENT_DISPLAY_PICS_INDEX = "intent_display_pics_index";
    String INTENT_DISPLAY_PICS_IS_DOWNLOAD = "intent_display_pics_is_download";
    String INTENT_DISPLAY_PICS_IS_BLOB = "intent_display_pics_is_blob";
    String INTENT_LOGIN_IS_CAN_BACK = "intent_login_is_can_back";
    String INTENT_LOGIN_TOKEN_INVALID = "intent_login_token_invalid";//token验证无效
    String INTENT_OPEN_BOOK_CHANNEL = "intent_open_book_channel";

    String VALUE_ONE = "1";
    String VALUE_TWO = "2";

    String INTENT_READ_PRE_RES_ID = "intent_read_pre_res_id";
    String INTENT_READ_PRE_BOOK_ID = "intent_read_pre_book_id";

}
