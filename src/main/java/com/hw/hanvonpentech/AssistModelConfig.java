/*
 * Declares a getter and two setters for an always-recover-assist-model boolean.
 */
package com.hw.hanvonpentech;

public interface AssistModelConfig {

    boolean isAlwaysRecoverAssistModel();

    void setAlwaysRecoverAssistModel(boolean isRecover);

    void setAlwaysRecoverAssistModelIfNotSet(boolean isRecover);
}
