package com.velvonia.yjxy.read.mvp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.DaoManager;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.mvp.share.second.ShareResSelectClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static void resource(String resId, String type, String name, boolean deleted) {
        PdfResourceItemBean bean = new PdfResourceItemBean();
        bean.setBelongUserId("u1");
        bean.setBookId("bk1");
        bean.setResId(resId);
        bean.setType(type);
        bean.setRealName(name);
        bean.setUserDelete(deleted);
        DaoManager.getDaoSession().getPdfResourceItemBeanDao().insert(bean);
    }

    /** The user's own resources and notes of the book are chosen, then the classes (none known: the submit is refused). */
    @Test
    public void theChosenResourcesGoOnToTheClassChoice() {
        Application app = RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setUserId("u1");
        SessionManager.getInstance().saveUser(user);
        resource("r1", "Image", "map.png", false);
        resource("r2", "Mark", "my note", false);
        resource("r3", "Image", "old.png", true);

        ARouter.getInstance().build("/read/share").withString("intent_read_pre_book_id", "bk1").navigation(app);
        ShareResActivity share = Robolectric.buildActivity(ShareResActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, share.findViewById(R.id.share_exercises_ll).getVisibility());
        RecyclerView resources = share.findViewById(R.id.recyclerview_resources);
        resources.measure(0, 0);
        resources.layout(0, 0, 400, 800);
        assertEquals(1, resources.getChildCount());
        assertEquals("map.png", ((TextView) resources.getChildAt(0).findViewById(R.id.item_share_resources_name)).getText().toString());

        share.findViewById(R.id.share_all_annotation_checkbox).performClick();
        resources.getChildAt(0).findViewById(R.id.item_share_checkbox).performClick();
        assertTrue(((TextView) share.findViewById(R.id.share_sum_size_tv)).getText().toString().startsWith("2 chosen"));
        shadowOf(Looper.getMainLooper()).idle();
        share.findViewById(R.id.share_btn).performClick();
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals("r2,r1", next.getStringExtra(ShareResActivity.EXTRA_RES_ID));

        ShareResSelectClassActivity classes = Robolectric.buildActivity(ShareResSelectClassActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, classes.findViewById(R.id.share_class_empty_recyclerview).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        classes.findViewById(R.id.share_class_submit).performClick();
        assertEquals(app.getString(com.velvonia.yjxy.commonres.R.string.public_error_of_system), ShadowToast.getTextOfLatestToast());
    }
}
