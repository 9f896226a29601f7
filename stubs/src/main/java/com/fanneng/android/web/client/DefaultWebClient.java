// Stand-in for superweb's DefaultWebClient (com.fanneng.android.web.client): only the ways of opening other apps' pages.
package com.fanneng.android.web.client;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
