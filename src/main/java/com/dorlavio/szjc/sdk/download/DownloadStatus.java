package com.dorlavio.szjc.sdk.download;

/**
 * Stored states. Books and chapters: download_status. Resources: resource_status,
 * resource_position (where the file is) and resource_type.
 */
public class DownloadStatus {
    // books and chapters
    public static final int CHAPTER_RESET = 0;
    public static final int DOWNLOADED = 1;
    public static final int finished = DOWNLOADED;
    public static final int CHAPTER_DOWNLOADED = DOWNLOADED;
    // also the resource_status the transfers list's download tab asks for
    public static final int DOWNLOADING = 5;
    public static final int WAITING = 3;
    public static final int PAUSED = 4;

    // resource_status (the transfers list's upload tab asks for 2, its finished tab for 1 at POSITION_SYNCED)
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_COMPLETE = STATUS_FINISHED;
    public static final int STATUS_SYNCED = STATUS_FINISHED;
    public static final int UPLOADED = STATUS_FINISHED;
    public static final int STATUS_UPLOADING = 2;
    public static final int STATUS_WAITING = 3;
    public static final int STATUS_FAILED = 4;
    public static final int STATUS_DOWNLOADING = DOWNLOADING;

    // resource_position
    public static final String POSITION_LOCAL = "1";
    public static final String POSITION_PRIMARY = POSITION_LOCAL;
    public static final String UPLOAD_POSITION = POSITION_LOCAL;
    public static final String UPLOAD_RESOURCE_POSITION = POSITION_LOCAL;
    public static final String POSITION_CLOUD = "2";
    public static final String POSITION_SYNCED = "3";
    // where ResourceDownloader leaves a sync's fetched resource: on the device and synced
    public static final String POSITION_SECONDARY = POSITION_SYNCED;
    public static final String POSITION_REMOTE = POSITION_SYNCED;

    // resource_type
    public static final String DEFAULT_RESOURCE_TYPE = "1";
    public static final String TYPE_RESOURCE = DEFAULT_RESOURCE_TYPE;
    // the user's resources (own pictures and notes, and those the resource sync stores) are type 1, the type the transfer
    // list, the page's markers and ResourcePresenter's list of a page's resources ask for (the lists leave notes out)
    public static final String UPLOAD_TYPE = DEFAULT_RESOURCE_TYPE;
    public static final String UPLOAD_RESOURCE_TYPE = DEFAULT_RESOURCE_TYPE;
    public static final String STATUS_NORMAL = DEFAULT_RESOURCE_TYPE;
    // the type NoteResourceSyncTask marks a book's uploaded notes synced by (findBookResOfNote asks for a resource_type)
    public static final String POSITION_LOCAL_NEW = DEFAULT_RESOURCE_TYPE;
    // the type ResourceSyncTask.persistResources marks a book's resources synced by (findBookResByTypeWithOutNote asks for a resource_type)
    public static final String POSITION_PENDING = DEFAULT_RESOURCE_TYPE;
    public static final String TYPE_BOOK = "3";
}
