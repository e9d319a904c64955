// Stand-in for Linphone's AccountCreator: holds the account fields and makes a ProxyConfig of them.
package org.linphone.core;

public final class AccountCreator {
    private String username;
    private String domain;
    private String password;
    private TransportType transport;

    AccountCreator() {
    }

    public String getUsername() {
        return username;
    }

    /**
     * This stub stores any value without checking it and returns nothing, unlike Linphone, whose
     * setter validates the username and returns a status.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public TransportType getTransport() {
        return transport;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    public ProxyConfig createProxyConfig() {
        return new ProxyConfig(username, domain, transport);
    }
}
