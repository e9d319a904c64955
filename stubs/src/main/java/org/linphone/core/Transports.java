// Stand-in for Linphone's Transports: the SIP ports per transport (-1 turns one off).
package org.linphone.core;

public final class Transports {
    private int udpPort;
    private int tcpPort;
    private int tlsPort;

    Transports() {
    }

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int port) {
        udpPort = port;
    }

    public int getTcpPort() {
        return tcpPort;
    }

    public void setTcpPort(int port) {
        tcpPort = port;
    }

    public int getTlsPort() {
        return tlsPort;
    }

    public void setTlsPort(int port) {
        tlsPort = port;
    }
}
