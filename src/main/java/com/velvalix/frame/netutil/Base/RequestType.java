/*
 * Integer codes selecting the HTTP method a Builder uses.
 */
package com.velvalix.frame.netutil.Base;

public @interface RequestType {
    int GET = 0;
    int POST = 1;
    int HEAD = 2;
}
