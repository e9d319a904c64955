// Stand-in for Linphone's CoreListenerStub: a CoreListener that does nothing unless overridden.
package org.linphone.core;

public class CoreListenerStub implements CoreListener {
    @Override
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }
}
