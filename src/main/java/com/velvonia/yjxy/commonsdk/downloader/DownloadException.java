/*
 * Unchecked exception, carrying no message, that FileDownloader throws when a download fails.
 */
package com.velvonia.yjxy.commonsdk.downloader;

public class DownloadException extends RuntimeException{
}
