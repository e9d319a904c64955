// Stand-in for Linphone's PayloadType: a codec the stand-in core lists, enabled or not.
package org.linphone.core;

public final class PayloadType {
    private final String mimeType;
    private final int type;
    private boolean enabled = true;

    PayloadType(String mimeType, int type) {
        this.mimeType = mimeType;
        this.type = type;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getType() {
        return type;
    }

    public boolean enabled() {
        return enabled;
    }

    public void enable(boolean enable) {
        enabled = enable;
    }
}
