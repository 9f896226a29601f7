/*
 * Contract for response models to report auth errors, business errors and empty results, plus a
 * message.
 */
package com.velvalix.frame.netutil;

public interface IModel {

    boolean isAuthError();

    boolean isNull();

    boolean isBizError();

    String getErrorMsg();
}
