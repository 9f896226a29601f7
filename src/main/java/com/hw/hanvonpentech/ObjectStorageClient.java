/*
 * Bucket and object operations: read, upload, list objects, head a bucket and change object
 * metadata, each able to throw ObsException, plus close, which can throw IOException.
 */
package com.hw.hanvonpentech;

import com.obs.services.exception.ObsException;
import com.obs.services.model.HeaderResponse;

import java.io.IOException;

/**
 * Description:对象存储平台客户端
 */
public interface ObjectStorageClient {

    ObjectMetadataResult getObject(String bucketName, String objectKey)
            throws ObsException;

    ObjectResult putObject(PutObjectRequest putRequest) throws ObsException;

    HeaderResponse headBucket(String bucketName) throws ObsException;

    void close() throws IOException;

    HeaderResponse modifyObjectMetadata(String bucketName, ModifyMetadataRequest metadataRequest)
            throws ObsException;

    ListObjectsResult listObjects(String bucketName) throws ObsException;

}
