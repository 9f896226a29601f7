/*
 * Carries an access token together with its ticket, user and client ids, expiry value and a nested
 * block of user attributes. Every member is a plain getter or setter with no checks or derived
 * values.
 */
package com.dorlavio.szjc.sdk.bean;

public class TokenBean {

    private String ticket;
    /**
     * Null until setUserAttribute is called.
     */
    private UserAttributeBean userAttribute;
    private String user_id;
    private String client_id;
    /**
     * Held as a long exactly as given. No method here compares it with the current time.
     */
    private long expires_time;
    private String access_token;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public UserAttributeBean getUserAttribute() {
        return userAttribute;
    }

    public void setUserAttribute(UserAttributeBean userAttribute) {
        this.userAttribute = userAttribute;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public long getExpires_time() {
        return expires_time;
    }

    public void setExpires_time(long expires_time) {
        this.expires_time = expires_time;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Static nested class, so it can be created and populated without an enclosing TokenBean. It
     * holds the organisation id, a numeric role and several string attributes.
     */
    public static class UserAttributeBean {

        private String org_id;
        /**
         * Stays 0 unless setRole is called.
         */
        private int role;
        private String zxxkc;
        private String rkxd;
        private String resource;
        private String journal;

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getZxxkc() {
            return zxxkc;
        }

        public void setZxxkc(String zxxkc) {
            this.zxxkc = zxxkc;
        }

        public String getRkxd() {
            return rkxd;
        }

        public void setRkxd(String rkxd) {
            this.rkxd = rkxd;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public String getJournal() {
            return journal;
        }

        public void setJournal(String journal) {
            this.journal = journal;
        }
    }
}
