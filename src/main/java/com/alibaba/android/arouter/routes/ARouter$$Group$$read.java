/*
 * Registers the nine routes of group "read" in ARouter's route map. loadInto adds one RouteMeta
 * for each path, keyed by the same path it carries and tagged with the group "read". Every target
 * is an activity except two: /read/pdfread is a fragment and /read/service/ReadInfoService is a
 * provider. ARouter$$Providers$$app also lists that provider under its interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's routes of group "read": one line per @Route, e.g.
 * atlas.put("/read/x", RouteMeta.build(RouteType.ACTIVITY, X.class, "/read/x", "read", null, -1, -2147483648));
 */
public class ARouter$$Group$$read implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/read/display_office", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, com.velvonia.yjxy.read.mvp.display.office.OfficeDisplayActivity.class, "/read/display_office", "read", null, -1, -2147483648));
        atlas.put("/read/display_pic", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, com.velvonia.yjxy.read.mvp.display.pic.PicDisplayActivity.class, "/read/display_pic", "read", null, -1, -2147483648));
        atlas.put("/read/home", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, com.velvonia.yjxy.read.mvp.home.ReadHomeActivity.class, "/read/home", "read", null, -1, -2147483648));
        // Type FRAGMENT marks PdfReadFragment as a fragment class to instantiate, not an activity
        // to start, unlike its neighbours in this group.
        atlas.put("/read/pdfread", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.FRAGMENT, com.velvonia.yjxy.read.mvp.pdfread.PdfReadFragment.class, "/read/pdfread", "read", null, -1, -2147483648));
        atlas.put("/read/share", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, com.velvonia.yjxy.read.mvp.share.ShareResActivity.class, "/read/share", "read", null, -1, -2147483648));
        // "/read/share_class" and "/read/share" are unrelated keys. The suffix makes a separate
        // route for a different activity, not a sub-route.
        atlas.put("/read/share_class", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, com.velvonia.yjxy.read.mvp.share.second.ShareResSelectClassActivity.class, "/read/share_class", "read", null, -1, -2147483648));
        atlas.put("/read/display_h5", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, com.velvonia.yjxy.read.mvp.display.h5.H5DisplayActivity.class, "/read/display_h5", "read", null, -1, -2147483648));
        atlas.put("/read/insert_note", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, com.velvonia.yjxy.read.mvp.note.InsertNoteActivity.class, "/read/insert_note", "read", null, -1, -2147483648));
        // This is a provider route. The same ReadInfoServiceImpl class is keyed by interface name
        // in ARouter$$Providers$$app, so both lookups resolve to one class.
        atlas.put("/read/service/ReadInfoService", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.PROVIDER, com.velvonia.yjxy.read.component.service.ReadInfoServiceImpl.class, "/read/service/ReadInfoService", "read", null, -1, -2147483648));
    }
}
