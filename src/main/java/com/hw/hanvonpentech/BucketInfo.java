/*
 * Holds a storage bucket's name, creation date, owner, location, endpoints and storage class as
 * public fields, with the access control kept private and exchanged as text through
 * AccessControl.parse and toString.
 */
package com.hw.hanvonpentech;

import java.util.Date;

public class BucketInfo {

    public String name;
    public Date creationDate;
    public OwnerInfo owner;
    public String location;
    public String intranetEndpoint;
    public String extranetEndpoint;

    // 存储类型
    public String storageClass;

    private AccessControl accessControl;

    /**
     * Returns null while the field is null, as it is before any setAccessControl call.
     */
    public String getAccessControl() {
        if (accessControl != null)
            return accessControl.toString();
        else
            return null;
    }

    public void setAccessControl(String access) {
        this.accessControl = AccessControl.parse(access);
    }

    @Override
    public String toString() {
        // The storage class appears in the summary only when it is non-null.
        if (storageClass == null) {
            return "OSSBucket [name=" + name + ", creationDate=" + creationDate + ", owner=" + owner.toString()
                    + ", location=" + location + "]";
        } else {
            return "OSSBucket [name=" + name + ", creationDate=" + creationDate + ", owner=" + owner.toString()
                    + ", location=" + location + ", storageClass=" + storageClass + "]";
        }
    }
}
