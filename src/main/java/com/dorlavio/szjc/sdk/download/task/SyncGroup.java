/*
 * Runs all sync tasks of one book together and reports when they start and end. start() shows an
 * optional toast, registers for events, posts a start PageEvent and submits each task to the
 * thread pool. onFinish removes the task named in each finish event for this book. Once no tasks
 * remain, it removes the loader from DownloadManager, posts an end PageEvent and unregisters.
 * Tasks must be added with addTask before start().
 */
package com.dorlavio.szjc.sdk.download.task;

import android.widget.Toast;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.event.DownloadRequestEvent;
import com.dorlavio.szjc.sdk.event.PageEvent;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书籍同步任务集合
 */
public class SyncGroup {

    private String key;//书籍bookid
    private int type;
    /**
     * Tasks still running; onFinish empties the list one task at a time.
     */
    volatile private List<SyncTask> tasks;
    private boolean showToast;


    public SyncGroup(String bookKey, int type, boolean showToast) {
        this.key = bookKey;
        this.showToast = showToast;
        tasks = new ArrayList<>();
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    //开始同步
    public void start() {
        if(showToast){
            Toast.makeText(PepManager.getContext(), "开始同步", Toast.LENGTH_SHORT).show();
        }
        // Registration happens before any task is submitted, so a task that finishes quickly
        // cannot post its event before this group listens.
        EventBus.getDefault().register(this);
        //通知开始同步
        PageEvent pageEventStart = new PageEvent(3);
        pageEventStart.text = key;
        pageEventStart.setOffset(type);
        EventBus.getDefault().post(pageEventStart);
        //提交所有Task 到线程池准备同步
        for (SyncTask task : tasks) {
            ThreadPoolManager.getInstance().execute(task);
        }
    }

    //同步完成回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    synchronized public void onFinish(DownloadRequestEvent event) {
        if (key.equals(event.url)) {
            // Removal uses equals, so the exact task carried by the event is removed; a second
            // event for the same task finds nothing to remove.
            tasks.remove(event.request);
            if (tasks.isEmpty()) {
                if(showToast) {
                    Toast.makeText(PepManager.getContext(), "同步完成", Toast.LENGTH_SHORT).show();
                }
                DownloadManager.getInstance().removeLoader(key);
                //通知同步完成
                PageEvent pageEventEnd = new PageEvent(2);
                pageEventEnd.text = key;
                pageEventEnd.setOffset(type);
                EventBus.getDefault().post(pageEventEnd);
                EventBus.getDefault().unregister(this);
            }

        }
    }

    public void addTask(SyncTask task) {
        tasks.add(task);
    }
}
