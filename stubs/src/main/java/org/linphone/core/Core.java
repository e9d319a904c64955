// Stand-in for Linphone's Core: no SIP stack, no network, no media. It keeps its settings, and
// calls move through their states: an outgoing call goes OutgoingInit, OutgoingProgress,
// OutgoingRinging, Connected, StreamsRunning; terminate() goes End, Released. Each state reaches
// the listeners in a message posted on the main looper, so iterate() has nothing to do. Nothing
// calls in, so simulateIncomingCall (stand-in only) lets a test ring the core.
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class Core {
    private static final String STATIC_PICTURE = "StaticImage: Static picture";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CoreListener> listeners = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private final Config config = new Config();
    private final PayloadType[] audioPayloadTypes = {
        new PayloadType("opus", 96),
        new PayloadType("PCMU", 0),
        new PayloadType("PCMA", 8),
        new PayloadType("G722", 9)
    };
    private final PayloadType[] videoPayloadTypes = {
        new PayloadType("VP8", 96),
        new PayloadType("H264", 97)
    };
    private Call currentCall;
    private VideoActivationPolicy videoActivationPolicy = new VideoActivationPolicy();
    private Transports transports = new Transports();
    private NatPolicy natPolicy;
    private ProxyConfig defaultProxyConfig;
    private Object nativeVideoWindowId;
    private Object nativePreviewWindowId;
    private String videoDevice = STATIC_PICTURE;
    private String userCertificatesPath;
    private boolean ipv6Enabled;
    private boolean wifiOnly;
    private boolean micEnabled = true;
    private boolean started;

    Core() {
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void iterate() {
    }

    public void addListener(CoreListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    public void enableIpv6(boolean enable) {
        ipv6Enabled = enable;
    }

    public void enableWifiOnly(boolean enable) {
        wifiOnly = enable;
    }

    public void enableMic(boolean enable) {
        micEnabled = enable;
    }

    public Config getConfig() {
        return config;
    }

    public void setUserCertificatesPath(String path) {
        userCertificatesPath = path;
    }

    public PayloadType[] getAudioPayloadTypes() {
        return audioPayloadTypes;
    }

    public PayloadType[] getVideoPayloadTypes() {
        return videoPayloadTypes;
    }

    public VideoActivationPolicy getVideoActivationPolicy() {
        return videoActivationPolicy;
    }

    public void setVideoActivationPolicy(VideoActivationPolicy policy) {
        videoActivationPolicy = policy;
    }

    public Transports getTransports() {
        return transports;
    }

    public void setTransports(Transports transports) {
        this.transports = transports;
    }

    public AccountCreator createAccountCreator(String xmlrpcUrl) {
        // The XML-RPC URL is ignored in this stub, unlike Linphone, which sends the account
        // creator's requests to that server.
        return new AccountCreator();
    }

    public NatPolicy getNatPolicy() {
        return natPolicy;
    }

    public void setNatPolicy(NatPolicy policy) {
        natPolicy = policy;
    }

    public NatPolicy createNatPolicy() {
        return new NatPolicy();
    }

    public boolean tunnelAvailable() {
        return false;
    }

    public Tunnel getTunnel() {
        return null;
    }

    public ProxyConfig getDefaultProxyConfig() {
        return defaultProxyConfig;
    }

    public void setDefaultProxyConfig(ProxyConfig config) {
        defaultProxyConfig = config;
    }

    public Object getNativeVideoWindowId() {
        return nativeVideoWindowId;
    }

    public void setNativeVideoWindowId(Object view) {
        nativeVideoWindowId = view;
    }

    public Object getNativePreviewWindowId() {
        return nativePreviewWindowId;
    }

    public void setNativePreviewWindowId(Object view) {
        nativePreviewWindowId = view;
    }

    /** The only device is the static picture: there is no camera. */
    public String[] getVideoDevicesList() {
        return new String[] {STATIC_PICTURE};
    }

    public String getVideoDevice() {
        return videoDevice;
    }

    public void setVideoDevice(String device) {
        videoDevice = device;
    }

    public VideoDefinition getPreferredVideoDefinition() {
        // Fixed at 640x480 in this stub, while Linphone returns the definition the core is set to.
        return new VideoDefinition(640, 480);
    }

    /** Any non-empty text is taken as an address. */
    public Address interpretUrl(String url) {
        // Linphone parses the text and gives null when it cannot be read as an address, but
        // nothing is checked here.
        return url == null || url.isEmpty() ? null : new Address(url);
    }

    /** New parameters: a copy of the call's, or, without a call, video as the policy initiates it. */
    public CallParams createCallParams(Call call) {
        if (call != null) {
            return new CallParams(call.getCurrentParams().videoEnabled());
        }
        return new CallParams(videoActivationPolicy.getAutomaticallyInitiate());
    }

    public Call inviteAddressWithParams(Address address, CallParams params) {
        // Here the call always connects at once. In Linphone a call waits on the remote side and
        // may fail or be declined, and this method gives null when a call cannot start.
        Call call = new Call(this, address, false,
                new CallParams(params != null && params.videoEnabled()));
        calls.add(call);
        currentCall = call;
        changeState(call, Call.State.OutgoingInit, "Starting outgoing call");
        changeState(call, Call.State.OutgoingProgress, "Outgoing call in progress");
        changeState(call, Call.State.OutgoingRinging, "Remote ringing");
        changeState(call, Call.State.Connected, "Connected");
        changeState(call, Call.State.StreamsRunning, "Streams running");
        return call;
    }

    /** Stand-in only: a call comes in from the given address and rings (IncomingReceived). */
    public Call simulateIncomingCall(String from) {
        Call call = new Call(this, new Address(from), true, createCallParams(null));
        calls.add(call);
        currentCall = call;
        changeState(call, Call.State.IncomingReceived, "Incoming call");
        return call;
    }

    public Call getCurrentCall() {
        return currentCall;
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    /**
     * Posts the state change on the main looper. Once a call is terminated only End and Released
     * are delivered; after Released the call leaves the core.
     */
    void changeState(Call call, Call.State state, String message) {
        handler.post(() -> {
            if (call.isTerminated() && state != Call.State.End && state != Call.State.Released) {
                return;
            }
            if (state == Call.State.Released) {
                calls.remove(call);
                if (currentCall == call) {
                    currentCall = null;
                }
            }
            for (CoreListener listener : new ArrayList<>(listeners)) {
                listener.onCallStateChanged(this, call, state, message);
            }
        });
    }
}
