package com.velvalix.frame.netutil;

/** A response model ApiSubscriber accepts. */
public interface BaseModel extends IModel {
}
