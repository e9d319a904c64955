// Stand-in for Linphone's CallParams: whether a call has video. No video is ever sent, so the
// sent definition is always 0x0.
package org.linphone.core;

public final class CallParams {
    private boolean videoEnabled;

    CallParams(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public void enableVideo(boolean enable) {
        videoEnabled = enable;
    }

    boolean videoEnabled() {
        return videoEnabled;
    }

    public VideoDefinition getSentVideoDefinition() {
        return new VideoDefinition(0, 0);
    }
}
