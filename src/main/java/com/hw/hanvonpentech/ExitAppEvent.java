package com.hw.hanvonpentech;

/**
 * Posted when the app exits from its main process; only its type matters to receivers.
 */
public class ExitAppEvent {
}
