/*
 * Callbacks for an HTTP transfer: start with the okhttp Request, data chunks with sizes and file
 * paths, completion with media type and bucket details, and failure with an error message.
 */
package com.hw.hanvonpentech;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Description:HTTP传输监听器
 */
public interface TransferListener {

    void onStart(final Request request);

    void onDataChunk(long size, boolean isCompleted, int length, String path,
                     List<String> tmpFileList, String newPath, String networkUrl);

    void onComplete(long size, boolean isCompleted, int length, String path, MediaType
            mediaType, String bucketName, List<String> tmpFileList, String fileListJson,String boundaryUuid);

    void onFailure(final Request request, final String error);

}
