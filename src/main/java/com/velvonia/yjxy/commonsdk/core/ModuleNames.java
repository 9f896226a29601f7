/*
 * Domain keys for RetrofitUrlManager; GlobalConfiguration registers MODULE_APP and MODULE_LOGIN.
 */
package com.velvonia.yjxy.commonsdk.core;

/**
 * des：Module names
 */
public interface ModuleNames {
    String MODULE_APP = "app";
    String MODULE_TEACHAPP = "teachapp";
    String MODULE_READ = "read";
    String MODULE_WORK = "work";
    String MODULE_LOGIN = "login";
}
