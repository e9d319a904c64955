// Stand-in for Linphone's TunnelConfig: a tunnel server's ports.
package org.linphone.core;

public final class TunnelConfig {
    private int port;
    private int port2;

    TunnelConfig() {
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPort2() {
        return port2;
    }

    public void setPort2(int port2) {
        this.port2 = port2;
    }
}
