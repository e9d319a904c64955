// Stand-in for Linphone's Address: a SIP address, kept as the text it was made from.
package org.linphone.core;

public final class Address {
    private final String uri;

    Address(String uri) {
        this.uri = uri;
    }
}
