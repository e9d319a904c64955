// Stand-in for Linphone's Factory: creates stand-in cores; the log settings are only kept.
package org.linphone.core;

import android.content.Context;

public final class Factory {
    private static Factory instance;

    private String logCollectionPath;
    private LogCollectionState logCollectionState;
    private boolean debugMode;

    private Factory() {
    }

    public static synchronized Factory instance() {
        if (instance == null) {
            instance = new Factory();
        }
        return instance;
    }

    public void setLogCollectionPath(String path) {
        logCollectionPath = path;
    }

    public void enableLogCollection(LogCollectionState state) {
        logCollectionState = state;
    }

    public void setDebugMode(boolean enable, String tag) {
        debugMode = enable;
    }

    public Core createCore(String configPath, String factoryConfigPath, Context context) {
        // The config paths and context are ignored in this stub, unlike Linphone, which reads the
        // core's settings from those files.
        return new Core();
    }

    public TunnelConfig createTunnelConfig() {
        return new TunnelConfig();
    }
}
