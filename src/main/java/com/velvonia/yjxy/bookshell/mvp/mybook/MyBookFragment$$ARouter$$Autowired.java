package com.velvonia.yjxy.bookshell.mvp.mybook;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills MyBookFragment's statisticService by looking up a service by its route path.
 */
public class MyBookFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MyBookFragment substitute = (MyBookFragment)target;
    substitute.statisticService = (com.velvonia.yjxy.commonservice.statistics.StatisticOpenService) ARouter.getInstance().build("/statistic/service/StatisticOpenService").navigation();
  }
}
