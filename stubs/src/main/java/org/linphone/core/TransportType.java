// Stand-in for Linphone's TransportType.
package org.linphone.core;

public enum TransportType { Udp }
