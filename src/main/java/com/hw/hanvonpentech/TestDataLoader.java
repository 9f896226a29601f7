/*
 * Loads test login data from two asset files into SessionManager: first the token from one JSON
 * file, then the user parsed with the app's Gson from another.
 */
package com.hw.hanvonpentech;

import android.content.res.AssetManager;

import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.CommonBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONObject;

/**
 * 加载测试数据的工具类
 */
public final class TestDataLoader {

  private TestDataLoader() {
    // Throws even when reached through reflection, so the class can only be used through its
    // static methods.
    throw new IllegalStateException("you can't instantiate me!");
  }

  /**
   * 读asset资产目录下文件
   *
   * @param fName 文件名
   * @return 文件内容的字符串
   */
  private static String readAssetFile(String fName) {
    StringBuilder result = new StringBuilder();
    AssetManager manager = AppUtils.getApplication().getAssets();
    BufferedReader br = null;
    try {
      br = new BufferedReader(new InputStreamReader(manager.open(fName), "utf-8"));
      String line = null;
      // readLine drops line breaks, so the lines are joined with no separator, which is harmless
      // for JSON. If opening or reading fails, the text read so far is returned, possibly empty.
      while ((line = br.readLine()) != null) {
        result.append(line);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (br != null) {
        try {
          br.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return result.toString();
  }

  /**
   * 登录测试数据
   */
  public static void loadTestData() {
    try {
      String json = readAssetFile("login_info_test.json");
      JSONObject loginInfo = new JSONObject(json);
      // A missing data object makes optJSONObject return null and the chained call throw, and the
      // catch below then ends the method before anything is stored.
      String token = loginInfo.optJSONObject("data").optString("token");
      SessionManager.getInstance().setToken(token);

      Gson gson = DensityUtil.obtainAppComponentFromContext(AppUtils.getApplication()).gson();
      String userStr = readAssetFile("new_user_info.json");
      CommonBean<UserBean> commonBeanUserBean = gson.fromJson(userStr, new TypeToken<CommonBean<UserBean>>() {
      }.getType());
      commonBeanUserBean.getData().setUserId(commonBeanUserBean.getData().getUserId());
      SessionManager.getInstance().saveUser(commonBeanUserBean.getData());
    } catch (Exception e) {
      // Any failure after setToken leaves the token stored but no user saved.
      e.printStackTrace();
    }
  }
}
