/*
 * Extends DownLoadEvent with a ResourceBean set through setResource and a public index; the
 * constructor forwards only the event and DownloadData, so id stays null.
 */
package com.dorlavio.szjc.sdk.event;

import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.velvalix.frame.download.data.DownloadData;

public class ResourceDownLoadEvent extends DownLoadEvent {

    private ResourceBean resource;

    public ResourceDownLoadEvent(int event, DownloadData downloadInfo) {
        super(event, downloadInfo);
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }

    public int index;

}
