/*
 * Polls a remote login-status endpoint once a minute through a self-rescheduling task. Each start
 * command builds a LandingCheckTask and schedules it 60 s out. When BookPreferrence.isCheckLoading
 * is false, a run only reschedules itself. Otherwise it sends an async request, and both callbacks
 * schedule the next run. A non-empty response is parsed into an SDKCheckLandingEvent and posted on
 * the default EventBus. isCheckLoading is then cleared, so later runs stop posting until the flag
 * is true again.
 */
package com.dorlavio.szjc.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.event.SDKCheckLandingEvent;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.utils.thread.TaskScheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import com.google.gson.JsonSyntaxException;

/**
 * 这个服务旨在长时间轮询，于远端登陆的APP定时检查是否需要退出上一个登陆的账户
 */

public class RemoteLandingService extends Service {


    /**
     * Each run reschedules whatever task this field holds at that moment, not necessarily the
     * instance that is running.
     */
    private LandingCheckTask checkTask;

    @Override
    public IBinder onBind(Intent intent) {
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // This class declares no subscriber methods, so there is nothing to register.
        }
        return null;
    }

    /**
     * Every start replaces the task and schedules a first run 60 000 ms (one minute) out.
     * START_NOT_STICKY tells the system not to recreate the service after killing it unless start
     * intents are pending.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkTask = new LandingCheckTask(RemoteLandingService.this);
        TaskScheduler.getInstance().schedule(checkTask,60000);
        BookPreferrence.hasBeginCheckLoading=true;
        return START_NOT_STICKY;
    }

    /**
     * Returning false means the system will not call onRebind for later binds.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        EventBus.getDefault().unregister(this);
        return false;
    }
    

    /**
     * Static nested class, so it reaches the service only through its explicit service field.
     */
    private static class LandingCheckTask implements Runnable{

        RemoteLandingService service;

        public LandingCheckTask(RemoteLandingService service) {
            this.service = service;
        }

        //未开启检查时60秒后重试；否则请求远端登陆状态，之后每60秒再次执行
        @Override
        public void run() {
            if(!BookPreferrence.isCheckLoading){
                TaskScheduler.getInstance().schedule(service.checkTask,60000);
                return;
            }
            ReqType checkUrl = ReqType.CheckLanding;
            new HttpUtil.Builder<>().UrlFactory(ReqUrlFactory.getInstance())
                    .BaseType(checkUrl)
                    .SetRequestType(1)
                    .SetCacheType(0)
                    .CallBack(new ICallBack() {
                        @Override
                        public void Error(Object... params) {
                            // A failed request also retries after 60 s, which keeps the polling
                            // loop going.
                            TaskScheduler.getInstance().schedule(service.checkTask,60000);
                        }
                        @Override
                        public void Success(String result) {
                            // Checked again because the flag can change between sending the
                            // request and receiving the response.
                            if(BookPreferrence.isCheckLoading) {
                                // A null or empty body posts nothing and drops through to the
                                // reschedule below.
                                if(result !=null && result!="" && !result.isEmpty()){
                                    try {
                                        Gson gson = new Gson();
                                        SDKCheckLandingEvent content = gson.fromJson(result,SDKCheckLandingEvent.class);
                                        EventBus.getDefault().post(content);
                                        // Cleared only after a successful parse and post, so the
                                        // runs that follow take the idle branch and only
                                        // reschedule.
                                        BookPreferrence.isCheckLoading=false;
                                    } catch (JsonSyntaxException e) {
                                        // Malformed body: skip this result and check again later.
                                    }
                                }
                            }
                            // Runs after every success, whether or not anything was parsed or
                            // posted.
                            TaskScheduler.getInstance().schedule(service.checkTask,60000);
                        }
                    }).requestAsync();
             // Issued as soon as the request is queued, before either callback fires; the
             // callbacks schedule through the task's stored service reference.
             Intent intent = new Intent(PepManager.getContext(),RemoteLandingService.class);
             PepManager.getContext().stopService(intent);
        }
    }

}
