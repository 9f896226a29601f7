/*
 * Fills ARouter's route map with the eight routes of group "bookshell". loadInto puts one
 * RouteMeta into the caller's atlas for each path, keyed by the same path string the meta carries
 * and tagged with the group "bookshell". The routes lead to fragments, activities and two
 * providers. ARouter$$Root$$app maps the group name "bookshell" to this class.
 * ARouter$$Providers$$app also lists both provider implementations, under their service interface
 * names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's routes of group "bookshell": one line per @Route, e.g.
 * atlas.put("/bookshell/x", RouteMeta.build(RouteType.ACTIVITY, X.class, "/bookshell/x", "bookshell", null, -1, -2147483648));
 */
public class ARouter$$Group$$bookshell implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/bookshell/home", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.FRAGMENT, com.velvonia.yjxy.bookshell.mvp.main.BookFragment.class, "/bookshell/home", "bookshell", null, -1, -2147483648));
        atlas.put("/bookshell/myBook", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.FRAGMENT, com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment.class, "/bookshell/myBook", "bookshell", null, -1, -2147483648));
        atlas.put("/bookshell/bookRoom", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.FRAGMENT, com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragment.class, "/bookshell/bookRoom", "bookshell", null, -1, -2147483648));
        atlas.put("/bookshell/chapter", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterActivity.class, "/bookshell/chapter", "bookshell", null, -1, -2147483648));
        // "/bookshell/chapter/rjbook" is a separate key from "/bookshell/chapter". The map matches
        // whole path strings, not prefixes, so this route opens its own activity class.
        atlas.put("/bookshell/chapter/rjbook", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, github.welvino.rj.RjBookChapterActivity.class, "/bookshell/chapter/rjbook", "bookshell", null, -1, -2147483648));
        atlas.put("/bookshell/fillter", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.FRAGMENT, com.velvonia.yjxy.bookshell.mvp.fillter.BookFillterFragment.class, "/bookshell/fillter", "bookshell", null, -1, -2147483648));
        // These two provider routes point at the same implementation classes that
        // ARouter$$Providers$$app keys by interface name, so each one can be found by path or by
        // interface.
        atlas.put("/bookshell/service/BookManagerService", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.PROVIDER, com.velvonia.yjxy.bookshell.open.service.BookManagerServiceImpl.class, "/bookshell/service/BookManagerService", "bookshell", null, -1, -2147483648));
        atlas.put("/bookshell/service/BookShellInfoService", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.PROVIDER, com.velvonia.yjxy.bookshell.open.service.BookShellInfoServiceImpl.class, "/bookshell/service/BookShellInfoService", "bookshell", null, -1, -2147483648));
    }
}
