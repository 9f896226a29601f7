/*
 * Gathers the route path strings that the app's modules use to address screens, fragments and
 * services, so callers share one named constant instead of repeating literals. Each path's first
 * segment names its group (login, bookshell, self, statistic, read, res, app, teachapp), and short
 * constants near the end, such as READ and SELF, equal those first segments. Interface fields are
 * implicitly public static final, and String constants like these are inlined where they are used.
 * Changing a value therefore means rebuilding every module that reads it.
 */
package com.velvonia.yjxy.commonsdk.core;

public interface RouterPaths {


    /////////////////////////////////  login  ////////////////////////////////////////////
    /**
     * 首页
     */
    String LOGIN = "/login";
    /**
     * 输入首页
     */
    String LOGIN_INFO = "/login/infomation";

    /**
     * 单点登录
     */
    String LOGIN_SSO = "/login/sso";
    /**
     * 登录normal
     */
    String LOGIN_NORMAL = "/login/normal";
    /**
     * 注册
     */
    String LOGIN_REGISTER = "/login/register";

    /**
     * 注册协议
     */
    String LOGIN_REGISTER_PROTOCOL = "/login/register_protocol";

    /**
     * 忘记密码
     */
    String LOGIN_FORGET = "/login/forget";

    /**
     * 忘记密码
     */
    String LOGIN_FORGET_STEP_1 = "/login/forget_step_1";
    /**
     * 忘记密码
     */
    String LOGIN_FORGET_STEP_2 = "/login/forget_step_2";

    /**
     * 忘记密码
     */
    String LOGIN_FORGET_STEP_3 = "/login/forget_step_3";
    /**
     * 忘记密码
     */
    String LOGIN_FORGET_STEP_4 = "/login/forget_step_4";

    /**
     * 学生绑定信息
     */
    String LOGIN_STUDENT_INFO = "/login/infomation_student";
    /**
     * 老师绑定信息
     */
    String LOGIN_TEACHER_INFO = "/login/infomation_teacher";

    /***********************************书柜************************************/

    String BOOKSHELL_HOME = "/bookshell/home";
    /**
     * Paths are matched as exact strings, so a registered target must use the value as written,
     * not a form derived from the constant's name.
     */
    String BOOKSHELL_MY_BOOK = "/bookshell/myBook";
    String BOOKSHELL_BOOK_ROOM = "/bookshell/bookRoom";
    String BOOKSHELL_FILTER = "/bookshell/fillter";
    String BOOKSHELL_CHAPTER = "/bookshell/chapter";
    String BOOKSHELL_CHAPTER_RJBOOK="/bookshell/chapter/rjbook";

    /**
     * 提供接口服务
     */
    String BOOKSHELL_BOOK_MANAGER_SERVICE = "/bookshell/service/BookManagerService";
    /**
     * Service paths put a service segment between the group and a name, the same shape as the
     * constant above and the other service constants here.
     */
    String BOOKSHELL_INFO_SERVICE = "/bookshell/service/BookShellInfoService";


    /**
     * SELF_INFO_SERVICE belongs to the /self group even though it is declared among the book shelf
     * entries.
     */
    String SELF_INFO_SERVICE = "/self/service/SelfInfoService";

    /***********************************版本管理************************************/
    //版本管理
    String SELF_VERSION_CONTROL = "/self/VersionControlActivity";

    /***********************************我的************************************/
    String SELF_FRAGMENT_MAIN = "/self/fragment_main";
    /**
     * Screen paths of the self group follow /self/acty_name, and nested screens extend the
     * parent's name, as acty_protect_eye_duration does under acty_protect_eye.
     */
    String SELF_MSG = "/self/acty_msg";
    String SELF_MSG_SYS = "/self/acty_msg_sys";
    String SELF_EDIT = "/self/acty_edit";
    String SELF_SETTING = "/self/acty_setting";
    String SELF_FEEDBACK = "/self/acty_feedback";
    String SELF_ABOUT = "/self/acty_about";
    String SELF_CLEANROOM = "/self/acty_cleanroom";
    String SELF_CLEANROOM_SELECT = "/self/acty_cleanroom_select";
    String SELF_MY_CLASSES = "/self/acty_myclasses";
    String SELF_MY_CLASSES_STUDENTS = "/self/acty_myclasses_students";
    String SELF_PROTECT_EYE = "/self/acty_protect_eye";
    String SELF_PROTECT_EYE_DURATION = "/self/acty_protect_eye_duration";
    String SELF_PROTECT_EYE_LIGHT = "/self/acty_protect_eye_light";
    String SELF_PROTECT_EYE_COLOR = "/self/acty_protect_eye_color";
    String SELF_ACCOUNT_MANAGE = "/self/acty_account_manage";
    /**
     * 统计服务
     */
    String STATISTIC_OPEN_SERVICE = "/statistic/service/StatisticOpenService";

    /**
     * 后台统计服务
     */
    String STATISTIC_BACKWORK_SERVICE = "/statistic/serv_backwork";

    /**
     * 阅读
     */
    /**
     * 阅读首页
     */
    String READ_HOME = "/read/home";
    /**
     * 阅读批注
     */
    String READ_INSERT_NOTE = "/read/insert_note";
    /**
     * 阅读图片展示
     */
    String READ_DISPLAY_PIC = "/read/display_pic";
    /**
     * 阅读PDF展示
     */
    String READ_PDF = "/read/pdfread";
    /**
     * 阅读office展示
     */
    String READ_DISPLAY_OFFICE = "/read/display_office";
    /**
     * 阅读h5展示
     */
    String READ_DISPLAY_H5 = "/read/display_h5";
    /**
     * 阅读展示服务
     */
    String READ_INFO_SERVICE = "/read/service/ReadInfoService";
    /**
     * 课文分享
     */
    String READ_SHARE = "/read/share";
    /**
     * 课文分享
     */
    String READ_SHARE_CLASS = "/read/share_class";

    /**
     * 启动处理服务
     */
    String READ_START_PROCESS_SERVICE = "/read/start_process_service";

    /**
     * 资源
     */
    //默认PIC展示
    String RES_DEFAULT_PIC_DISPLAY = "/res/DefaultPicDisplayActy";
    //默认openoffice展示
    String RES_DEFAULT_OFFICE_DISPLAY = "/res/DefaultOfficeDisplayActy";
    /**
     * app壳
     */
    String APP_SPLASH = "/app/SplashActivity";
    /**
     * The app-shell paths name their target class directly after the /app segment.
     */
    String APP_MAIN = "/app/MainActivity";
    String APP_GUIDE = "/app/GuideActivity";




    /*********************************** 老师端************************************/
    String TEACHAPP_HOME = "/teachapp/home";//老师端首页
    /**
     * The teacher-side paths repeat the read group's display_pic and display_office names under
     * the /teachapp prefix.
     */
    String TEACHAPP_DISPLAY_PIC = "/teachapp/display_pic";//老师端学习内容page图片展示页
    String TEACHAPP_DISPLAY_OFFICE = "/teachapp/display_office";//老师端学习内容page openOffice展示页
    String TEACHAPP_INFO_SERVICE = "/teachapp/service/TeachappInfoService";//老师端模块服务接口

    /**
     * Most of these equal the first segment of a full path above; READ, for example, prefixes
     * READ_HOME. SERVICE and WORK match no path declared here.
     */
    String SERVICE = "/service";
    String WORK = "/work";
    String STATISTIC = "/statistic";
    String APP = "/app";
    String RES = "/res";
    String READ = "/read";
    String TEACHAPP = "/teachapp";
    String SELF = "/self";
    /**
     * LOGIN_INFO_SERVICE is a full service path declared among the short group constants, not a
     * bare segment.
     */
    String LOGIN_INFO_SERVICE = "/login/service/LoginInfoService";
    String BOOKSHELL = "/bookshell";

}
