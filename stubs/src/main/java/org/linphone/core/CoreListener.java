// Stand-in for Linphone's CoreListener: told of call state changes.
package org.linphone.core;

public interface CoreListener {
    void onCallStateChanged(Core core, Call call, Call.State state, String message);
}
