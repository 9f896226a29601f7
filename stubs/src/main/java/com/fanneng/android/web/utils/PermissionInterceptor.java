// Stand-in for superweb's PermissionInterceptor (com.fanneng.android.web.utils): asked before a page gets a permission.
package com.fanneng.android.web.utils;

public interface PermissionInterceptor {
    /** True stops the page from getting the permissions. */
    boolean intercept(String url, String[] permissions, String action);
}
