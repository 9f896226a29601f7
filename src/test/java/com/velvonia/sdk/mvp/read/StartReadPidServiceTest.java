package com.velvonia.sdk.mvp.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;

import com.hw.hanvonpentech.SynchroLocalSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartReadPidServiceTest {
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(SynchroLocalSuccessEvent event) {
        events.add(event);
    }

    @Test
    public void syncLocalReloadsReaderAndCloseEndsProcess() throws Exception {
        StartReadPidService service = Robolectric.buildService(StartReadPidService.class).create().get();
        Messenger server = new Messenger(service.onBind(new Intent()));
        List<String> replies = new ArrayList<>();
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(((Bundle) msg.obj).getString("str"));
            }
        });
        EventBus.getDefault().register(this);
        try {
            Message sync = Message.obtain(null, 1);
            sync.replyTo = client;
            server.send(sync);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, events.size());
            assertTrue(((SynchroLocalSuccessEvent) events.get(0)).getSuccess());

            Message close = Message.obtain(null, 2);
            close.replyTo = client;
            server.send(close);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, replies.size());
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
