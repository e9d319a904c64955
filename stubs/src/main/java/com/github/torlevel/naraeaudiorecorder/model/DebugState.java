// Stand-in for NaraeAudioRecorder's DebugState: logs an error.
package com.github.torlevel.naraeaudiorecorder.model;

import android.util.Log;

public final class DebugState {
    private static final String TAG = "NaraeAudioRecorder";

    private DebugState() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
