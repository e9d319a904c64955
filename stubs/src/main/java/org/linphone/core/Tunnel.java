// Stand-in for Linphone's Tunnel: its list of servers. The stand-in core has no tunnel support
// (Core.tunnelAvailable() is false, Core.getTunnel() null), so none is ever made.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

public final class Tunnel {
    private final List<TunnelConfig> servers = new ArrayList<>();

    private Tunnel() {
    }

    public void addServer(TunnelConfig config) {
        servers.add(config);
    }

    public TunnelConfig[] getServers() {
        return servers.toArray(new TunnelConfig[0]);
    }
}
