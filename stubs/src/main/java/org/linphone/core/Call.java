// Stand-in for Linphone's Call: no media flows. accept() and terminate() move the call through
// its states; the Core delivers each state to its listeners on the main looper.
package org.linphone.core;

public final class Call {
    public enum State {
        IncomingReceived,
        OutgoingInit,
        OutgoingProgress,
        OutgoingRinging,
        Connected,
        StreamsRunning,
        End,
        Released
    }

    private final Core core;
    private final Address remoteAddress;
    private final boolean incoming;
    private final CallParams currentParams;
    private boolean accepted;
    private boolean terminated;

    Call(Core core, Address remoteAddress, boolean incoming, CallParams params) {
        this.core = core;
        this.remoteAddress = remoteAddress;
        this.incoming = incoming;
        this.currentParams = params;
    }

    /** Answers an incoming call: Connected, then StreamsRunning. */
    public void accept() {
        // Outgoing, answered or ended calls are ignored here with no sign of failure, while
        // Linphone's accept() returns a status code.
        if (!incoming || accepted || terminated) {
            return;
        }
        accepted = true;
        core.changeState(this, State.Connected, "Connected");
        core.changeState(this, State.StreamsRunning, "Streams running");
    }

    /** Hangs up: End, then Released, after which the call leaves the core. */
    public void terminate() {
        if (terminated) {
            return;
        }
        terminated = true;
        core.changeState(this, State.End, "Call terminated");
        core.changeState(this, State.Released, "Call released");
    }

    /** Takes the video setting of the given parameters; null keeps the current ones. */
    public void update(CallParams params) {
        if (params != null) {
            currentParams.enableVideo(params.videoEnabled());
        }
    }

    public CallParams getCurrentParams() {
        return currentParams;
    }

    boolean isTerminated() {
        return terminated;
    }
}
