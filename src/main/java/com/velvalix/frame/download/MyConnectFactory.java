/*
 * Connection factory that DownloadManger.config gives to OkDownload: each create call opens a new
 * URLConnection-based DownloadConnection for the URL, with 20-second connect and read timeouts.
 */
package com.velvalix.frame.download;

import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection;

import java.io.IOException;

public class MyConnectFactory implements DownloadConnection.Factory {
    @Override
    public DownloadConnection create(String url) throws IOException {
        DownloadUrlConnection.Configuration configuration = new DownloadUrlConnection.Configuration();
        configuration.connectTimeout(20 * 1000);
        configuration.readTimeout(20 * 1000);
        return new DownloadUrlConnection(url, configuration);
    }
}
