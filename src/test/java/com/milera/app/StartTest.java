package com.milera.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsFromItsApplication() {
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, WmApplication.getInstance());
        AppComponent component = app.getAppComponent();
        assertNotNull(component.okHttpClient());
        assertNotNull(component.repositoryManager());
        assertNotNull(component.rxErrorHandler());
        // arouter-api's own interceptor service resolves only once the route tables are registered
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));
    }
}
