/*
 * Static helpers that wrap single Android framework calls: building trigger-URI and remote-user
 * objects, setting colour fields on BitmapFactory.Options, and starting a SystemForegroundService
 * in the foreground. They hold no state and can be called in any order.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.session.MediaSessionManager;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The int is passed through unchanged as the TriggerContentUri flags.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static MediaSessionManager.RemoteUserInfo m(String packageName, int i, int i2) {
        return new MediaSessionManager.RemoteUserInfo(packageName, i, i2);
    }

    public static void m() {
    }

    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The last int is the foreground service type handed to startForeground.
     */
    public static void m(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }

    /**
     * Its parameter types match the overload above, so the suffixed name keeps the two apart; this
     * one writes the output field outColorSpace instead of the decode preference.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
