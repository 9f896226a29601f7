/*
 * Bridges Cordova JavaScript actions to the YjxySDK singleton: login with user details, opening
 * the book shelf, opening it at a given position, and logout. execute stores the newest
 * CallbackContext in a shared field before dispatching, and every reply goes through sendSuccess
 * or sendError, which wrap a status number and message into one JSON object. Login and the shelf
 * retry finish inside SDK callbacks, so they reply whenever the SDK calls back, not when execute
 * returns. A successful login caches its LoginBean, which openBookRack replays to log in again
 * when the SDK refuses to open the shelf.
 */
package com.milera.plugins.book;

import com.velvonia.sdk.YjxyCallback;
import com.velvonia.sdk.YjxyCode;
import com.velvonia.sdk.YjxySDK;
import com.velvonia.sdk.entity.LoginBean;
import org.jetbrains.annotations.NotNull;
import com.milera.app.WmApplication;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookPlugin extends CordovaPlugin {
    /**
     * Overwritten by every execute call, so a reply from a pending SDK callback goes to whichever
     * request arrived last.
     */
    public CallbackContext callback;
    /**
     * Holds the bean only after the SDK reports success; it stays null until then, and logoutUser
     * leaves it set.
     */
    private LoginBean loginBean;
    /**
     * Set true by a successful login or re-login, and false by logout or a failed shelf open.
     */
    private boolean loggedIn = false;

    /**
     * Copies each key present in params onto a fresh bean; absent keys leave the bean's defaults.
     * Numeric fields arrive as text and are parsed, and the literal text "null" skips the setter.
     * A JSONException stops copying at that key, but execution falls past the catch, so the SDK
     * login still runs with whatever was set.
     */
    private void loginWithParams(JSONObject params) {
        final LoginBean bean = new LoginBean();
        try {
            if (params.has("personId")) {
                System.out.println("personId set");
                bean.setPersonId(params.getString("personId"));
            }
            if (params.has("Idcard")) {
                System.out.println("Idcard set");
                bean.setIdcard(params.getString("Idcard"));
            }
            if (params.has("name")) {
                System.out.println("name set");
                bean.setName(params.getString("name"));
            }
            if (params.has("phone")) {
                System.out.println("phone set");
                bean.setPhone(params.getString("phone"));
            }
            if (params.has("email")) {
                System.out.println("email set");
                bean.setEmail(params.getString("email"));
            }
            if (params.has("gender")) {
                System.out.println("gender:" + params.getString("gender"));
                String _gender = params.getString("gender");
                if (_gender != null && !_gender.equals("null")) {
                    bean.setGender(Integer.parseInt(_gender));
                }

            }
            if (params.has("userType")) {
                String _userType = params.getString("userType");
                if (_userType != null && !_userType.equals("null")) {
                    bean.setUserType(Integer.parseInt(_userType));
                }
                System.out.println("userType:" + bean.getUserType());
                // The app id follows userType: "1" selects the student id, while "2", or "null"
                // (which leaves the bean's default), selects the teacher id. With no userType key
                // the app id is not set at all.
                if (bean.getUserType() == 1) {
                    bean.setAppId("system-application-student");
                } else {
                    bean.setAppId("system-application-teacher");
                }
                System.out.println("appId:" + bean.getAppId());
            }
            // The logo is the one field that is always set, with a fixed default address when the
            // key is absent.
            if (params.has("logoUrl")) {
                bean.setLogoUrl(params.getString("logoUrl"));
            } else {
                bean.setLogoUrl("http://static.example/edu/images/default-logo.jpg");
            }
            if (params.has("organame")) {
                System.out.println("organame:" + params.getString("organame"));
                bean.setOrgaName(params.getString("organame"));
            }
            if (params.has("studySection")) {
                System.out.println("studySection:" + params.getString("studySection"));
                // Like gender, grade and className, "null" (and empty text) keeps the default.
                String _studySection = params.getString("studySection");
                if (_studySection != null && !_studySection.equals("null") && !_studySection.isEmpty()) {
                    bean.setStudySection(Integer.parseInt(_studySection));
                }
            }
            if (params.has("grade")) {
                System.out.println("grade:" + params.getString("grade"));
                String _grade = params.getString("grade");
                if (_grade != null && !_grade.equals("null")) {
                    bean.setGrade(Integer.parseInt(_grade));
                }

            }
            if (params.has("className")) {
                System.out.println("className:" + params.getString("className"));
                String _className = params.getString("className");
                if (_className != null && !_className.equals("null")) {
                    bean.setClassName(Integer.parseInt(_className));
                }

            }
            if (params.has("subjectName")) {
                System.out.println("subjectName:" + params.getString("subjectName"));
                bean.setSubjectName(params.getString("subjectName"));
            }
            if (params.has("province")) {
                System.out.println("province:" + params.getString("province"));
                bean.setProvince(params.getString("province"));
            }
            if (params.has("city")) {
                System.out.println("city:" + params.getString("city"));
                bean.setCity(params.getString("city"));
            }
            if (params.has("area")) {
                System.out.println("area:" + params.getString("area"));
                bean.setArae(params.getString("area"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set after the try block, so even a partly filled bean carries the client type.
        bean.setClientType("phone");

        // On failure the SDK's code string becomes the integer status of the error reply, beside
        // the SDK's own message.
        YjxySDK.INSTANCE.login(bean, new YjxyCallback() {
            @Override
            public void call(@NotNull YjxyCode code) {
                if (code.equals(YjxyCode.YJXY_SUCCESS)) {
                    loggedIn = true;
                    // The bean is cached only here, so openBookRack replays only details the SDK
                    // has accepted.
                    loginBean = bean;
                    sendSuccess(0, "登陆成功");
                } else {
                    String _code = code.getCode();
                    int status = Integer.parseInt(_code);
                    String msg = code.getMsg();
                    sendError(status, msg);
                }
            }
        });
    }

    private void logoutUser() {
        YjxySDK.INSTANCE.logout();
        loggedIn = false;
    }

    /**
     * Builds the same shape as sendSuccess; for example sendError(-1, msg) sends
     * {"status":-1,"msg":msg} through the error channel.
     */
    private void sendError(int status, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.error(json);
    }

    /**
     * Every success path in this plugin passes status 0.
     */
    private void sendSuccess(int status, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.success(json);
    }

    /**
     * If opening fails, this logs in again with the cached bean. A successful re-login opens the
     * shelf and reports what that open returns.
     */
    private void openBookRack() {
        YjxySDK sdk = YjxySDK.INSTANCE;
        // The first attempt always opens at position 0.
        YjxyCode code = sdk.appToRjOrYjBookShell(cordova.getActivity(), "renrentong", 0);
        System.out.println(code);
        if (!code.equals(YjxyCode.YJXY_SUCCESS)) {
            // 有异常
            loggedIn = false;
            // Without a cached bean there is nothing to replay, so the caller is told to log in
            // first.
            if (loginBean != null) {
                sdk.login(loginBean, new YjxyCallback() {
                    @Override
                    public void call(@NotNull YjxyCode code) {
                        System.out.println(code);
                        if (code.equals(YjxyCode.YJXY_SUCCESS)) {
                            loggedIn = true;
                            // Reassigns the callback's parameter, so the check below reports the
                            // open result, not the login result: a good login followed by a failed
                            // open replies with the open's error code.
                            code = sdk.appToRjOrYjBookShell(cordova.getActivity(), "renrentong", 0);
                        }
                        if (code.equals(YjxyCode.YJXY_SUCCESS)) {
                            sendSuccess(0, "打开成功");
                        } else {
                            String _code = code.getCode();
                            int status = Integer.parseInt(_code);
                            String msg = code.getMsg();
                            sendError(status, msg);
                        }
                    }
                });
            } else {
                sendError(-1, "请先登录");
            }
        } else {
            sendSuccess(0, "打开成功");
        }
    }

    /**
     * Opens the shelf on the tab given as args[0] (0 when absent).
     */
    private void openBook(JSONArray params) {
        // optInt gives 0 when args[0] is missing or not a number.
        YjxyCode code = YjxySDK.INSTANCE.appToRjOrYjBookShell(cordova.getActivity(), "renrentong", params.optInt(0));
        if (code.equals(YjxyCode.YJXY_SUCCESS)) {
            sendSuccess(0, "打开成功");
        } else {
            sendError(Integer.parseInt(code.getCode()), code.getMsg());
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // Saved before dispatch because every handler replies through this field.
        callback = callbackContext;
        if (action.equals("login")) {
            // The SDK is initialised through the application on the first login, while its flag is
            // still unset.
            if (!WmApplication.initialized) {
                //第一次加载的时候注册
                WmApplication.getInstance().initSdk();
            }
            try {
                // If args[0] is not a JSON object, no login runs, no reply is sent, and returning
                // false makes Cordova treat the action as invalid.
                JSONObject params = args.getJSONObject(0);
                loginWithParams(params);
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        } else if (action.equals("bookRack")) {
            openBookRack();
            return true;
        } else if (action.equals("logout")) {
            logoutUser();
            // The reply follows the SDK logout call directly, without waiting on any SDK result.
            sendSuccess(0, "退出成功");
            return true;
        } else if (action.equals("openBook")) {
            openBook(args);
            return true;
        }
        // Unknown actions return false and send no reply of their own.
        return false;
    }
}
