/*
 * Fills BookPresenter's statisticOpenService by asking ARouter for the service registered under a
 * route path. inject casts its argument to BookPresenter, so any other target type throws
 * ClassCastException.
 */
package com.velvonia.yjxy.bookshell.mvp.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookPresenter substitute = (BookPresenter)target;
    // The result of navigation() is cast, so the path must resolve to a StatisticOpenService
    // implementation.
    substitute.statisticOpenService = (com.velvonia.yjxy.commonservice.statistics.StatisticOpenService) ARouter.getInstance().build("/statistic/service/StatisticOpenService").navigation();
  }
}
