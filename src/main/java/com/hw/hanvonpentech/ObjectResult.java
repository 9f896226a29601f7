/*
 * Adds a job id and a wait value, bound to the JSON keys id and Wait, to the header fields of a
 * HeaderResponse.
 */
package com.hw.hanvonpentech;

import com.obs.services.model.HeaderResponse;

public class ObjectResult extends HeaderResponse  {
    @JsonField("Wait")
    private int wait;
    @JsonField("id")
    private String id;

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Prints e.g. "CreateAsynchFetchJobsResult [id=a1, Wait=3]"; header fields are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CreateAsynchFetchJobsResult [");
        builder.append("id=").append(id);
        builder.append(", Wait=").append(wait);
        builder.append("]");
        return builder.toString();
    }

    public ObjectResult() {
    }

    public ObjectResult(String id, int wait) {
        setId(id);
        setWait(wait);
    }
}
