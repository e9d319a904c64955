// Stand-in for Linphone mediastreamer's Version: the device's ABIs and SDK level.
package org.linphone.mediastream;

import android.os.Build;

public final class Version {
    public static final int API24_NOUGAT_70 = 24;

    private Version() {
    }

    public static String[] getCpuAbis() {
        return Build.SUPPORTED_ABIS;
    }

    public static boolean sdkAboveOrEqual(int value) {
        return Build.VERSION.SDK_INT >= value;
    }
}
