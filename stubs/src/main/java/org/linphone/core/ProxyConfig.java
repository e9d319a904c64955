// Stand-in for Linphone's ProxyConfig: the account an AccountCreator was filled with; nothing
// registers it anywhere.
package org.linphone.core;

public final class ProxyConfig {
    private final String username;
    private final String domain;
    private final TransportType transport;

    ProxyConfig(String username, String domain, TransportType transport) {
        this.username = username;
        this.domain = domain;
        this.transport = transport;
    }
}
