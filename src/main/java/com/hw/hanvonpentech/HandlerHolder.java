/*
 * An abstract holder that pairs a Handler with a string tag through plain getters and setters,
 * with no synchronization.
 */
package com.hw.hanvonpentech;

import android.os.Handler;

public abstract class HandlerHolder {

  private Handler handler;

  private String tag;

  public Handler getHandler()
  {
    return handler;
  }

  public String getTag()
  {
    return tag;
  }

  public void setHandler(Handler handler)
  {
    this.handler = handler;
  }

  public void setTag(String tag)
  {
    this.tag = tag;
  }
}
