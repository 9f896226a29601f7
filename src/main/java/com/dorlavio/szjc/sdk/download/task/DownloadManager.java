package com.dorlavio.szjc.sdk.download.task;

import com.dorlavio.szjc.sdk.download.LoaderRegistry;

/** Runs sync groups, one per book at a time; a group removes itself when its tasks are done. */
public class DownloadManager extends LoaderRegistry<SyncGroup> {
    private static final DownloadManager instance = new DownloadManager();

    public static DownloadManager getInstance() {
        return instance;
    }

    public synchronized void addGroup(SyncGroup group) {
        if (containsLoader(group.getKey())) return;
        addLoader(group.getKey(), group);
        group.start();
    }
}
