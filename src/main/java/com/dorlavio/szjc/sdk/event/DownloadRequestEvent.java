/*
 * Pairs a URL with the SyncTask that requested it and a resumable flag; the two-argument
 * constructor sets resumable to false.
 */
package com.dorlavio.szjc.sdk.event;

import com.dorlavio.szjc.sdk.download.task.SyncTask;

public class DownloadRequestEvent {

    public SyncTask request;

    public String url;

    public boolean resumable;

    public DownloadRequestEvent(String url, SyncTask request){
        this(url,request,false);
    }

    public DownloadRequestEvent(String url, SyncTask request, boolean resumable){
        this.url = url;
        this.request = request;
        this.resumable = resumable;
    }

}
