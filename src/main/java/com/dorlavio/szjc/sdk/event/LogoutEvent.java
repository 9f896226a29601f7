/*
 * Carries no fields; an instance signals only by its type.
 */
package com.dorlavio.szjc.sdk.event;

public class LogoutEvent {
}
