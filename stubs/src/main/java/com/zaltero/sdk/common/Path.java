// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common;

/** Path of an ink stroke (held by the tools). */
public class Path {
}
