package com.hw.hanvonpentech;

/**
 * Opens a certificate (key: its file) with a password: its details, or null when the password does not open it.
 */
public interface PasswordVerifier {
    TaskManager.TaskState verify(String key, String password);
}
