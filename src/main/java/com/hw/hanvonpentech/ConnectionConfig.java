/*
 * Holds a host, user and password, each trimmed of surrounding whitespace when built, and converts
 * to and from ConfigEntry. The two constructors trim their input, while the setters store values
 * as given.
 */
package com.hw.hanvonpentech;

public class ConnectionConfig implements ConfigProvider {
    private String host;
    private String user;
    private String password;

    /**
     * Calling trim on a null host, user or password throws NullPointerException, so all three
     * arguments must be non-null.
     */
    public ConnectionConfig(String host, String user, String password) {
        this.setHost(host.trim());
        this.setUser(user.trim());
        this.setPassword(password.trim());
    }

    @Override
    public ConfigEntry toEntry() {
        // Always passes Long.MAX_VALUE as the fourth ConfigEntry argument, whatever the stored
        // fields hold.
        return new ConfigEntry(host, user, password, Long.MAX_VALUE);
    }

    public String getHost() {
        return host;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The entry's getters must return non-null strings, because each result is trimmed.
     */
    public ConnectionConfig(ConfigEntry entry) {
        this.setHost(entry.getHost().trim());
        this.setUser(entry.getUser().trim());
        this.setPassword(entry.getPassword().trim());
    }
}
