// Stand-in for Linphone's NatPolicy: the STUN server and UPnP setting, only kept.
package org.linphone.core;

public final class NatPolicy {
    private String stunServer;
    private boolean upnp;

    NatPolicy() {
    }

    public String getStunServer() {
        return stunServer;
    }

    public void setStunServer(String stunServer) {
        this.stunServer = stunServer;
    }

    public void enableUpnp(boolean enable) {
        upnp = enable;
    }
}
