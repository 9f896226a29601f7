package com.milera.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.AppComponent;
import com.velvonia.yjxy.bookshell.ShelfLauncherTest;
import com.velvonia.yjxy.commonres.view.CustomSmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * The app starts from its Application, and the manifest's MAIN/LAUNCHER screen shows the shelf home in its
     * fragment frame. Prints what the screen shows; -Dstart.png=file writes it as a PNG.
     */
    @Test
    public void appStartsAndLauncherShowsTheShelf() throws Exception {
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, WmApplication.getInstance());
        AppComponent component = app.getAppComponent();
        assertNotNull(component.okHttpClient());
        assertNotNull(component.repositoryManager());
        assertNotNull(component.rxErrorHandler());
        // arouter-api's own interceptor service resolves only once the route tables are registered
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));

        // with a server given (the start command), the host's sign-in first, so that the shelf lists its books
        if (System.getProperty("app.server") != null) {
            ShelfLauncherTest.login(ShelfLauncherTest.PERSON);
        }
        Fragment home = ShelfLauncherTest.launch();
        assertNotNull("shelf home in the launcher's frame", home);
        FragmentActivity activity = home.getActivity();
        Class<?> launcher = activity.getClass();
        View screen = activity.getWindow().getDecorView();
        for (int i = 0; i < 400 && refreshing(screen); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        StringBuilder shown = new StringBuilder("Launcher " + launcher.getSimpleName() + " shows "
                + home.getClass().getSimpleName() + ":\n");
        describe(screen, shown);
        System.out.println(shown);

        String png = System.getProperty("start.png");
        if (png != null && !png.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new android.graphics.Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png);
        }
    }

    /** Whether a list of the screen is still loading. */
    private static boolean refreshing(View view) {
        if (view instanceof CustomSmartRefreshLayout && ((CustomSmartRefreshLayout) view).isRefreshing()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (refreshing(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * One line per visible text or control: its class, text and whether it takes a click.
     */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if ((text != null && text.length() > 0) || view.isClickable()) {
            out.append("  ").append(view.getClass().getSimpleName())
                    .append(text != null ? " \"" + text + "\"" : "")
                    .append(view.isClickable() ? " [control]" : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
