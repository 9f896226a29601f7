/*
 * Injects two services into a YjxyBookShellActivity: inject casts its target, so any other object
 * throws ClassCastException, then asks ARouter to navigate each route path and casts the found
 * service to its field's type.
 */
package com.velvonia.sdk.mvp.bookshell;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills YjxyBookShellActivity's bookManager and bookShellInfoService by looking up the services by their route paths.
 */
public class YjxyBookShellActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    YjxyBookShellActivity substitute = (YjxyBookShellActivity)target;
    substitute.bookManager = (com.velvonia.yjxy.commonservice.bookshell.BookManagerService) ARouter.getInstance().build("/bookshell/service/BookManagerService").navigation();
    substitute.bookShellInfoService = (com.velvonia.yjxy.commonservice.bookshell.BookShellInfoService) ARouter.getInstance().build("/bookshell/service/BookShellInfoService").navigation();
  }
}
