package com.dorlavio.szjc.sdk.player.server;

import fi.iki.elonen.NanoHTTPD;
import com.velvalix.frame.pepbook.io.OffsetInputStream;
import com.velvalix.frame.utils.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves one video, either the local file at filePath or the resource at remoteUrl depending on
 * remote. A request carrying a Range header resumes from its start byte. The path of the request
 * is never read.
 */
public class LocalVideoServer extends NanoHTTPD {
    private String logTag = "MyHttpServer";
    private String filePath = "";
    private String remoteUrl = "";

    /**
     * Takes effect on the next request, because the handler reads remote each time.
     */
    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    private boolean remote = false;
    /**
     * Runs once per request. It returns null when opening the source throws IOException, and in
     * that case no end callback is attached.
     */
    @Override
    public Response serve(IHTTPSession session) {
            LogUtil.debug(logTag,session.toString());
            Response response = null;
            if (remote){
                try {
                    URL url = new URL(getRemoteUrl());
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    String range = session.getHeaders().get("range");
                    urlConnection.setConnectTimeout(15000);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("Charset", "UTF-8");
                int code = urlConnection.getResponseCode();
                // Statuses outside 200–399 are reported to the listener, and the request is still
                // served.
                if (!((code >= 200) && (code < 400))){
                    eventHandler.onStreamFinished();
                }
                if (range == null){
                    InputStream inputStream = urlConnection.getInputStream();
                    OffsetInputStream lfis = new OffsetInputStream(inputStream);
                    skip = lfis.getOffset();
                    // The length sent leaves out the offset bytes. With a Content-Length of 1000
                    // and an offset of 16, the length is 984.
                    response = newFixedLengthResponse(Response.Status.OK,"video/mp4",lfis,urlConnection.getContentLength()-lfis.getOffset());
                } else {
                    LogUtil.debug(logTag,range);
                    // Only the start of "bytes=start-end" is used, and the rest of the source is
                    // streamed from there. If the header does not match, group(1) throws, the
                    // exception is caught, and start stays 0.
                    Pattern pattern = Pattern.compile("bytes=(\\d+)-(\\d*)");
                    Matcher matcher = pattern.matcher(range);
                    matcher.find();
                    long start = 0;
                    try {
                        // With "bytes=500-" and skip 16, the remote is asked for "bytes=516-".
                        start = Long.parseLong(matcher.group(1))+skip;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    urlConnection.setRequestProperty("Range",  "bytes="+start+"-");
                    InputStream inputStream = urlConnection.getInputStream();
                    OffsetInputStream lfis = new OffsetInputStream(inputStream);
                    long contentLen =  urlConnection.getContentLength()-lfis.getOffset();
                    response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT,"video/mp4",lfis,contentLen);
                    response.addHeader("Content-Range", String.format("bytes %d-%d/%d", start, contentLen, contentLen));
                }
            } catch (IOException e) {
                    e.printStackTrace();;
                }
            }else {
                try {
                    String uri = session.getHeaders().get("range");
                    File file = new File(getFilePath());
                    InputStream is = new FileInputStream(file);
                    OffsetInputStream lfis = new OffsetInputStream(is);
                    // total is what available() reports right after opening. It sets both the full
                    // length and the size of each range.
                    int total = lfis.available();
                    if (uri == null){
                        response = newFixedLengthResponse(Response.Status.OK,"video/mp4",lfis,total);
                    } else {
                        LogUtil.debug(logTag,uri);
                        Pattern pattern = Pattern.compile("bytes=(\\d+)-(\\d*)");
                        Matcher matcher = pattern.matcher(uri);
                        matcher.find();
                        long start = 0;
                        try {
                            start = Long.parseLong(matcher.group(1));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // A start past the end reports stream end, and a response is still built.
                        if (start > total){
                            eventHandler.onStreamFailed(filePath,remoteUrl);
                        }
                        lfis.skip(start);
                        // For a 1000-byte file and "bytes=200-", 200 bytes are skipped and 800 are
                        // sent.
                        long contentLen = total - start;
                        response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT,"video/mp4",lfis,contentLen);
                        response.addHeader("Content-Range", String.format("bytes %d-%d/%d", start, total, total));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The end callback passes filePath and remoteUrl as they stand at that moment, not as
            // they were at request time.
            if (response!=null){
                response.setData(new java.io.FilterInputStream(response.getData()) {
                    @Override
                    public void close() throws IOException {
                        super.close();
                        eventHandler.onStreamFailed(filePath,remoteUrl);
                    }
                });
            }
            return response;
    }

    private StreamListener eventHandler;
    // offset reported by the remote stream, added to the start of requested ranges
    private int skip = 0;

    public LocalVideoServer(StreamListener handler, int port) throws IOException {
        super(port);
        LogUtil.info(logTag, "port is:" +port);
        this.eventHandler = handler;
        start(15000, true);
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPlayUrl(){
        // The path repeats filePath, but the handler serves the configured source whatever the
        // path is.
        return "http://localhost:" + getListeningPort() + "/" + getFilePath() ;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}
