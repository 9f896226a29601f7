/*
 * Plain data shape made of a status code, a message and a data map. The data map groups user and
 * organization identifiers, one DeviceBeanBean with connection settings such as host, port, user,
 * password and bucket, and a nested list of DeviceEntity groups. Every field is null or 0 until
 * its setter runs. No method checks, converts or copies the values it stores or returns.
 */
package com.dorlavio.szjc.sdk.bean;

import java.util.List;

public class DeviceNoLoginEntity {

    /**
     * Kept as a String, so callers compare it as text rather than as a number.
     */
    private String statusCode;
    private String msg;
    private DataMapBean dataMap;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public void setDataMap(DataMapBean dataMap) {
        this.dataMap = dataMap;
    }

    public static class DataMapBean {

        /**
         * An ordinary instance field with a getter and setter, not a static final. It therefore
         * only carries whatever value is assigned, rather than acting as the Java serialization
         * version of this class.
         */
        private long serialVersionUID;
        private String name;
        /**
         * org_id holds a single String. org_ids is a separate String, and no method here splits or
         * relates the two.
         */
        private String org_id;
        private DeviceBeanBean deviceBean;
        private String org_ids;
        private String user_id;
        /**
         * Each inner list is one group of DeviceEntity. The getter returns the stored list itself,
         * so changes made through it show in this bean.
         */
        private List<List<DeviceEntity>> list_dev;

        public long getSerialVersionUID() {
            return serialVersionUID;
        }

        public void setSerialVersionUID(long serialVersionUID) {
            this.serialVersionUID = serialVersionUID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public DeviceBeanBean getDeviceBean() {
            return deviceBean;
        }

        public void setDeviceBean(DeviceBeanBean deviceBean) {
            this.deviceBean = deviceBean;
        }

        public String getOrg_ids() {
            return org_ids;
        }

        public void setOrg_ids(String org_ids) {
            this.org_ids = org_ids;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public List<List<DeviceEntity>> getList_dev() {
            return list_dev;
        }

        public void setList_dev(List<List<DeviceEntity>> list_dev) {
            this.list_dev = list_dev;
        }

        /**
         * Static nested, so it can be created without a DataMapBean. It holds settings only and
         * makes no connection itself.
         */
        public static class DeviceBeanBean {

            //设备服务类型
            private int service_type;
            // 存储桶
            private String BUCKET;
            /**
             * A plain String; no method here checks its value.
             */
            private String bucketAcl;
            //网关地址
            private String endPoint;
            /**
             * host and root_url are kept as separate Strings, and nothing here joins one with the
             * other or with port.
             */
            private String host;
            private String root_url;
            /**
             * user, like pwd below, is a plain String returned by its getter exactly as stored.
             */
            private String user;
            //密码
            private String pwd;
            /**
             * An int, so an unset port reads as 0.
             */
            private int port;
            /**
             * This name is separate from DataMapBean's own name field.
             */
            private String name;
            //设备ID
            private String id;

            public int getService_type() {
                return service_type;
            }

            public void setService_type(int service_type) {
                this.service_type = service_type;
            }

            public String getBUCKET() {
                return BUCKET;
            }

            public void setBUCKET(String BUCKET) {
                this.BUCKET = BUCKET;
            }

            public String getBucketAcl() {
                return bucketAcl;
            }

            public void setBucketAcl(String bucketAcl) {
                this.bucketAcl = bucketAcl;
            }

            public String getEndPoint() {
                return endPoint;
            }

            public void setEndPoint(String endPoint) {
                this.endPoint = endPoint;
            }

            public String getHost() {
                return host;
            }

            public void setHost(String host) {
                this.host = host;
            }

            public String getRoot_url() {
                return root_url;
            }

            public void setRoot_url(String root_url) {
                this.root_url = root_url;
            }

            public String getUser() {
                return user;
            }

            public void setUser(String user) {
                this.user = user;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public int getPort() {
                return port;
            }

            public void setPort(int port) {
                this.port = port;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

    }
}
