/*
 * Builds the request URLs for ReqType calls as one shared UrlFactory. getRequestUrl joins three
 * parts: the scheme, host and port of the stored base URL, the endpoint path for the request type
 * placed after the base URL's own path, and a query string made from getParams. The base URL and
 * its path prefix are read once and cached, so getBaseUrl has to run before getPostUrl;
 * getRequestUrl calls them in that order. The BookPreferrence.isZHPT flag picks one of two
 * parameter builders, and the same flag chooses between two path families in getPostUrl.
 */
package com.dorlavio.szjc.sdk.modle;

import android.database.Cursor;
import android.text.TextUtils;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.ReqBase.BaseType;
import com.velvalix.frame.netutil.ReqBase.UrlFactory;
import com.velvalix.frame.pepbook.cookie.Md5Util;
import com.velvalix.frame.utils.db.DatabaseHelper;
import com.velvalix.frame.utils.check.EmptyChecker;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * 网络请求
 */
public class ReqUrlFactory extends UrlFactory {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance,
     * so the cached baseUrl and path are shared by every caller.
     */
    private static ReqUrlFactory reqUrlFactory = new ReqUrlFactory();

    public static ReqUrlFactory getInstance() {
        return reqUrlFactory;
    }

    private ReqUrlFactory() {
    }

    /**
     * Filled together with path by the first getBaseUrl call that finds baseUrl empty, then kept;
     * a base URL changed later in BookPreferrence is not picked up, and path stays null until that
     * first call.
     */
    String baseUrl;
    String path;

    @Override
    public String getBaseUrl(BaseType reqBase) {
        if (TextUtils.isEmpty(baseUrl)) {
            URL url = HttpUrl.parse(BookPreferrence.getInstance().getBaseUrl()).url();
            // 域名
            baseUrl = url.getProtocol() + "://" + url.getHost() + (url.getPort() <= 0 ? "" : (":" + url.getPort()));
            // 接口路径前缀
            path = url.getPath().replace("//", "/");

        }
        return baseUrl;
    }


    @Override
    public Map<String, String> getParams(BaseType reqBase) {
        // getParamsZHPT builds a fresh map holding only the keys each type needs, while
        // getParamsSDK edits and returns the map kept on the request type.
        final boolean isZHPT = BookPreferrence.getInstance().isZHPT;
        return isZHPT ? getParamsZHPT(reqBase) :
                getParamsSDK(reqBase);

    }

    /**
     * Authentication comes first: an access token is sent only while logged in; otherwise the app
     * key goes out as both clientId and appId, with an MD5 sign over a formatted string that
     * contains the app key. The switch then adds user ids or copies ids, and a type with no case
     * keeps the map as built so far.
     */
    private Map<String, String> getParamsSDK(BaseType reqBase) {
        ReqType reqType = (ReqType) reqBase;
        Map<String, String> map = reqBase.getMap();
        if (!EmptyChecker.isEmpty(BookPreferrence.getInstance().getAccesskey())) {
            map.put("access_token", BookPreferrence.getInstance().getAccesskey());
        }
        // The token put just above is taken out again here, so a stored access key alone does not
        // get it sent.
        if (!BookPreferrence.getInstance().isLogin()) {
            map.remove("access_token");
            reqType.addParam("clientId", PepManager.getAppKey());
            reqType.addParam("appId", PepManager.getAppKey());
            reqType.addParam("sign", Md5Util.md5(String.format("appId=%s&secretKey=YOUR_SECRET_KEY", PepManager.getAppKey())));

        } else {
            // When logged in, app-key parameters left in the map by an earlier anonymous call are
            // cleared; sign is the marker checked for all three keys.
            if (map.containsKey("sign")) {
                map.remove("sign");
                map.remove("appId");
                map.remove("clientId");
            }
        }
        switch (reqType) {
            // Login sends neither the token nor the app-key parameters, even right after the
            // branch above has added them; LoginOld drops only the token and keeps appId, clientId
            // and sign.
            case Login://登录
                map.remove("access_token");
                if (map.containsKey("sign")) {
                    map.remove("sign");
                    map.remove("appId");
                    map.remove("clientId");
                }
                break;
            case LoginOld://登录
                map.remove("access_token");
                break;
            // The user id key differs by endpoint: user_id here, userId for ResList and userid for
            // GetMyBookStr, each taken from getUid().
            case BookList:
                map.put("user_id", BookPreferrence.getInstance().getUid());
                break;
            case ResList:
                map.put("userId", BookPreferrence.getInstance().getUid());
                break;
            case GetMyBookStr:
                map.put("userid", BookPreferrence.getInstance().getUid());
                break;
            case ActiveBook:
                String book_id = (String) reqType.getMap().get("book_id");
                String code = (String) reqType.getMap().get("code");
                map.put("book_id", book_id);
                map.put("code", code);
                map.put("user_id", BookPreferrence.getInstance().getUid());
                break;
            case My_Book_update:
                map.put("textbookIds", (String) reqType.getMap().get("textbookIds"));
                break;
            // resType is always the fixed value .m3u8; only resId comes from the caller.
            case hlsIndexM3u8://m3u8文件
                map.put("resId", (String) reqType.getMap().get("resId"));
                map.put("resType", ".m3u8");
                break;
            case ResInfo://重新获取资源
                map.put("id", (String) reqType.getMap().get("id"));
                break;


        }
        return reqType.getMap();
    }

    /**
     * A new map is built on every call, so only session_name and the keys copied by the switch are
     * sent. session_name is added only when a user object is stored; the ResList and GetMyBookStr
     * branches read getUser() without that check and need a stored user.
     */
    private Map<String, String> getParamsZHPT(BaseType reqBase) {
        ReqType reqType = (ReqType) reqBase;
        Map<String, String> map = new HashMap<>();
        if (BookPreferrence.getInstance().getUser() != null) {
            map.put("session_name", BookPreferrence.getInstance().getUser().getSession_name());
        }
        switch (reqType) {
            case ResList://已经下载列表查询
                String resId = (String) reqType.getMap().get("resId");
                if (!EmptyChecker.isEmpty(resId)) {
                    map.put("resId", resId);
                }
                String tbId = (String) reqType.getMap().get("tbId");
                if (!EmptyChecker.isEmpty(tbId)) {
                    map.put("tbId", tbId);
                }
                map.put("userId", BookPreferrence.getInstance().getUser().getUser_id());
                //判断是专享资源还是普通资源
                String pvt_biz_type = (String) reqType.getMap().get("pvt_biz_type");
                // Any non-empty pvt_biz_type is sent as 1 here, while DelRes below passes the
                // caller's value unchanged.
                if (!EmptyChecker.isEmpty(pvt_biz_type)) {
                    //专享
                    map.put("pvt_biz_type", "1");
                }
                break;
            case BookDetail://(公共资源 获取课本详情)
                String bookId = (String) reqType.getMap().get("id");
                if (!EmptyChecker.isEmpty(bookId)) {
                    map.put("id", bookId);
                }
                break;
            case DelRes://删除已下载资源
                map.put("resList", (String) reqType.getMap().get("resList"));
                String pvtBizType = (String) reqType.getMap().get("pvt_biz_type");
                if (!EmptyChecker.isEmpty(pvtBizType)) {
                    map.put("pvt_biz_type", pvtBizType);
                }
                break;

            case saveRes://资源下载键入
            case Signature://获取cdn签名
                String devId = (String) reqType.getMap().get("devId");
                String fileName = (String) reqType.getMap().get("fileName");
                // fileName must be set, since a null value throws here. One left-to-right pass
                // turns each non-overlapping // into one slash: a//b becomes a/b, but a///b
                // becomes a//b.
                fileName = fileName.replace("//", "/");
                String signType = (String) reqType.getMap().get("signType");
                map.put("fileName", fileName);
                map.put("devId", devId);
                map.put("signType", signType);
                break;


            case My_Book_update_old:
                map.put("id", (String) reqType.getMap().get("id"));
                break;
            case GetBookDetailStr://(首页 获取课本详情)
                map.put("id", (String) reqType.getMap().get("id"));
                break;
            case GetMyBookStr://已下载课本列表
                map.put("user_id", BookPreferrence.getInstance().getUser().getUser_id());
                break;
            case Test://登录
                // Credentials are copied as given and sent next to the fixed client, remember and
                // sdk_id values.
                String username = (String) reqType.getMap().get("username");
                String userpassword = (String) reqType.getMap().get("userpassword");
                map.put("username", username);
                map.put("userpassword", userpassword);
                map.put("client", "android");
                map.put("remember", "1");
                map.put("sdk_id", "daofa");
                break;
            // These types and the group below add nothing beyond session_name; a type with no case
            // gets the same result.
            case Signature_Old://获取cdn签名
                break;
            case VersionResTool://电子教材升级表
                break;
            case LoginZHPT://自动登录
                break;

            case CommonJs://js缓存获取
            case bookCenter:
            case CheckLanding:
            case My_Book_update:
            case queryLoadinfo:
            case GetBookUpdateInfo:
            case BookVersion:
            case BookDetailInfoShow:
            case SrcCore://核心目录数据
            case GetBookListStr:
            case UserBookList:

                break;
        }
        return map;
    }

    @Override
    public String getPostUrl(BaseType reqBase) {
        // Picks a fixed endpoint path per type; where the flag is read, the isZHPT branch uses
        // paths without the /saas prefix. Test's path is used alone, while every other path is
        // appended to the cached prefix, and one replace pass removes the doubled slash at the
        // join: prefix /api/ and /saas/auth/accessToken.json give /api/saas/auth/accessToken.json.
        ReqType rjSZType = (ReqType) reqBase;
        String result = null;
        switch (rjSZType) {
            case Test:
                result = "/jxw-sdk-access-demo/login.do";
                break;
            case VersionResTool://电子教材升级表
                result = "/pub_cloud/110/version.json";
                break;
            case LoginZHPT://自动登录
                result = "/p/user/Autologin";
                break;
            case CheckLanding:
                result = "/p/user/delaySession.do";
                break;
            case Login: //登录
                result = "/saas/auth/accessToken.json";
                break;
            case LoginOld: //登录
                result = "/saas/auth/authorizeCode.json";
                break;
            case BookDetail://(公共资源 获取课本详情)
                result = BookPreferrence.isZHPT ? "/textbook/tById.json" : "/saas/textbook/tById.json";
                break;
            case BookVersion://(公共资源  获取课本版本信息 最新)
                result = "/saas/textbook/tbVersion.json";
                break;
            case BookList://首页 获取课本列表
                result = "/saas/tbuser/list.json";
                break;

            case My_Book_update_old:
                result = "/saas/textbook/tbVersion.json";
                break;
            case DelRes://已下载资源删除
                result = BookPreferrence.isZHPT ? "/resuser/remove.json" : "/saas/resuser/remove.json";
                break;
            case Signature://获取cdn签名
                result = BookPreferrence.isZHPT ? "/p/rss/urlSignature.do" : "/saas/rss/urlSignature.do";
                break;
            case saveRes://资源下载完成后键入
                result = BookPreferrence.isZHPT ? "/resuser/save.json" : "/saas/resuser/save.json";
                break;
            case CommonJs:
                result = "/saas/constant/h5js.json";
                break;
            case bookCenter:
                result = BookPreferrence.isZHPT ? "/p/textBook/list.do" : "/saas/textBook/list.do";
                break;
            case ResList://资源下载列表
                result = BookPreferrence.isZHPT ? "/resuser/list.json" : "/saas/resuser/list.json";
                break;

            case GetBookDetailStr://(公共资源 获取课本详情)
                result = BookPreferrence.isZHPT ? "/textbook/cInfo.json" : "/saas/textbook/detail.json";
                break;
            case GetBookListStr://(公共资源 获取课本列表)
                result = "/saas/textbook/query.json";
                break;
            case UserBookList://用户课本列表
                result = "/saas/textbook/usersBooks.json";
                break;
            case GetMyBookStr://已下载课本列表
                result = BookPreferrence.isZHPT ? "/tbuser/list.json" : "/saas/tbuser/query.json";
                break;
            case ActiveBook://同步激活数据
                result = "/saas/textbook/activeBook.json";
                break;

            case SrcDataStamp:
                result = "/saas/constant/version.json";
                break;
            case SrcCore://核心目录数据
                result = BookPreferrence.isZHPT ? "/constant/static_cascade.json" : "/saas/constant/static_cascade.json";
                break;
            case My_Book_update://  检测课本更新
                result = "/saas/textbook/check_tbrenew.json";
                break;
            case BookDetailInfoShow://  课程详情(课程内容)
                result = "/saas/textBook/textBookInfo.do";
                break;
            case checkBook://  课程激活时同步信息给服务器
                result = "/saas/tbuser/save.json";
                break;
            case queryLoadinfo://  查询有用的资源信息
                result = "/saas/textbook/queryLoadinfo.json";
                break;
            case GetBookUpdateInfo://  获取本地需要更新的数据
                result = "/saas/textbook/tbrenew.json";
                break;
            case getDeviceList://  获取静态资源列表
                result = "/saas/auth/getDevice.json";
                break;
            case hlsIndexM3u8://m3u8文件接口
                result = "/saas/resource/hlsIndexM3u8.do";
                break;
            case ResInfo://资源信息
                result = "/saas/resource/resInfo.json";
                break;

            case addActiveDetail:
                result = "/saas/statistic/addActiveDetail.json";
                break;
        }
        // path is set only by getBaseUrl, so that method must have run before this line.
        return (rjSZType == ReqType.Test ? result : (path + result)).replace("//", "/");

    }

    @Override
    public String getRequestUrl(BaseType reqBase) {
        // The operands are evaluated left to right, so getBaseUrl fills path before getPostUrl
        // builds the endpoint.
        return getBaseUrl(reqBase) + getPostUrl(reqBase) + getParmString(getParams(reqBase));
    }

    /**
     * This factory builds only network URLs; the SQL and database hooks return null or an empty
     * array.
     */
    @Override
    public String getSql(BaseType reqBase) {
        return null;
    }

    @Override
    public String[] getSqlArgs(BaseType reqBase) {
        return new String[0];
    }

    @Override
    public <T> T getBean(BaseType reqBase, Cursor cursor) {
        return null;
    }

    @Override
    public DatabaseHelper getDataBase(BaseType reqBase) {
        return null;
    }
}
