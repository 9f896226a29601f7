/*
 * Implements OkDownload's DownloadConnection.Factory. Its create method takes a URL and returns
 * null without opening any connection.
 */
package com.velvalix.frame.download.download;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;

public class PConnectFactory implements DownloadConnection.Factory {


    @Override
    public DownloadConnection create(String url) throws IOException {
        return null;
    }
}
