/*
 * Describes one file host from the device list: address, port, root url, service type, bucket,
 * endpoint and access setting. The fields are only read, through getters.
 */
package com.dorlavio.szjc.sdk.bean;

/** A file host from the device list. */
public class DeviceEntity {
    private String id;
    private String name;
    private String host;
    private int port;
    private String root_url;
    private int service_type;
    private String BUCKET;
    private String endPoint;
    private String bucketAcl;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getHost() { return host; }
    public int getPort() { return port; }
    public String getRoot_url() { return root_url; }
    public int getService_type() { return service_type; }
    public String getBUCKET() { return BUCKET; }
    public String getEndPoint() { return endPoint; }
    public String getBucketAcl() { return bucketAcl; }

    /**
     * Public means bucketAcl is exactly "public" or "readonly". Null or any other value, including
     * a change of case, gives false; calling equals on the literals keeps a null bucketAcl from
     * throwing.
     */
    public boolean isPublic() {
        return "public".equals(bucketAcl) || "readonly".equals(bucketAcl);
    }
}
