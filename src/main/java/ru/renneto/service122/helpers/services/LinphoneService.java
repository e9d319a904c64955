/*
 * Android Service that owns a Linphone Core. onCreate sets up log collection, builds the core with
 * IPv6 off and random ports off, limits the audio codecs and sets a certificate folder. The first
 * onStartCommand publishes the service through the static sInstance, starts the core and begins
 * driving it, and onDestroy undoes both. A Timer posts core.iterate() to mHandler every 20 ms, so
 * iteration runs on the thread the Handler was bound to in onCreate. Static accessors give other
 * code the core and the audio manager once isReady() is true.
 */
package ru.renneto.service122.helpers.services;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Factory;
import org.linphone.core.LogCollectionState;
import org.linphone.core.PayloadType;
import org.linphone.core.tools.Log;
import org.linphone.mediastream.Version;

import ru.renneto.service122.R;
import ru.renneto.service122.helpers.AndroidAudioManager;

public class LinphoneService extends Service {
    private static final String START_LINPHONE_LOGS = " ==== Device information dump ====";

    private static LinphoneService sInstance;

    private Handler mHandler;
    private Timer mTimer;
    private Core mCore;
    private CoreListenerStub mCoreListener;
    private AndroidAudioManager mAudioManager;
    public static boolean isReady() {
        return sInstance != null;
    }

    public static LinphoneService getInstance() {
        return sInstance;
    }

    /**
     * Throws NullPointerException before onStartCommand sets sInstance and after onDestroy clears
     * it, so check isReady() first.
     */
    public static Core getCore() {
        return sInstance.mCore;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound; other code reaches it only through the
        // static accessors.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        String basePath = getFilesDir().getAbsolutePath();
        // Log collection and debug output are set on the shared Factory before any core exists,
        // and the debug output is tagged with the app name.
        Factory.instance().setLogCollectionPath(basePath);
        Factory.instance().enableLogCollection(LogCollectionState.Enabled);
        Factory.instance().setDebugMode(true, getString(R.string.app_name));

        Log.i(START_LINPHONE_LOGS);
        dumpDeviceInformation();

        // A no-argument Handler binds to the Looper of the thread running onCreate, which for a
        // Service is the main thread. The Timer's own thread therefore never calls the core.
        mHandler = new Handler();

        // The listener ignores call-state changes. It is registered only in onStartCommand and
        // removed in onDestroy.
        mCoreListener =
                new CoreListenerStub() {
                    @Override
                    public void onCallStateChanged(
                            Core core, Call call, Call.State state, String message) {
                    }
                };

        // With both config paths null, the core reads no config file, and the settings below apply
        // on top of its defaults.
        mCore = Factory.instance().createCore(null, null, this);
        mCore.enableIpv6(false);
        mCore.enableWifiOnly(false);
        mCore.getConfig().setBool("app", "random_port", false);

        // Only the G.711 codecs stay enabled
        PayloadType[] audioPayloadTypes = mCore.getAudioPayloadTypes();
        // Matching is by exact, case-sensitive MIME type, so any payload type whose name differs,
        // even only in case, is disabled.
        for (PayloadType payloadType : audioPayloadTypes) {
            if (payloadType.getMimeType().equals("PCMU")) {
                payloadType.enable(true);
            } else if (payloadType.getMimeType().equals("ULAU")) {
                payloadType.enable(true);
            } else if (payloadType.getMimeType().equals("PCMA")) {
                payloadType.enable(true);
            } else {
                payloadType.enable(false);
            }
        }

        // Must run after mCore is assigned, because configureCore hands the certificate path to
        // the core.
        configureCore();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Only the first start command gets past this check, because sInstance is set just below.
        // Later starts leave the running core and timer alone, and START_STICKY asks the system to
        // recreate the service if it is killed.
        if (sInstance != null) {
            return START_STICKY;
        }

        sInstance = this;

        // The core starts here, not in onCreate, so a running core goes with isReady() being true.
        mCore.start();
        mCore.addListener(mCoreListener);
        mAudioManager = new AndroidAudioManager(this);


        // Schedule the task that will handle linphone core iterate
        TimerTask lTask =
                new TimerTask() {
                    @Override
                    public void run() {
                        mHandler.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // A post queued just before onDestroy can still run after
                                        // the timer is cancelled and mCore is cleared, so the null
                                        // check keeps iterate() off a cleared core.
                                        if (mCore != null) {
                                            mCore.iterate();
                                        }
                                    }
                                });
                    }
                };

        mTimer = new Timer("Linphone scheduler");
        // The first run is immediate, then one every 20 ms, which is about 50 iterations per
        // second. schedule uses fixed delay, so a slow tick pushes the later ones back.
        mTimer.schedule(lTask, 0, 20);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Uses mCore without a null check, so it relies on onCreate having created the core.
        mCore.removeListener(mCoreListener);

        if (mTimer != null) {
            mTimer.cancel();
        }

        mCore.stop();
        mCore = null;
        // Clearing sInstance makes isReady() false and lets a later start command on a new service
        // object take over.
        sInstance = null;
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task stops the service, and the service then goes through onDestroy.
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    // Configure core

    private void configureCore() {
        // User certificates live in a user-certs folder inside the app's files directory. A failed
        // mkdir is only logged, and the path is still handed to the core.
        String path = getFilesDir().getAbsolutePath() + "/user-certs";
        File userCerts = new File(path);
        if (!userCerts.exists()) {
            if (!userCerts.mkdir()) {
                Log.e(path + " can't be created.");
            }
        }
        mCore.setUserCertificatesPath(path);
    }

    private void dumpDeviceInformation() {
        StringBuilder sb = new StringBuilder();
        sb.append("DEVICE=").append(Build.DEVICE).append("\n");
        sb.append("MODEL=").append(Build.MODEL).append("\n");
        sb.append("MANUFACTURER=").append(Build.MANUFACTURER).append("\n");
        sb.append("SDK=").append(Build.VERSION.SDK_INT).append("\n");
        sb.append("Supported ABIs=");
        // Each ABI is followed by a comma and a space, so the list ends with a trailing separator,
        // e.g. "arm64-v8a, armeabi-v7a, ".
        for (String abi : Version.getCpuAbis()) {
            sb.append(abi).append(", ");
        }
        sb.append("\n");
        Log.i(sb.toString());
    }

    /**
     * Reads the field through the static instance rather than through this. It returns null before
     * the first start command and throws NullPointerException once onDestroy has cleared
     * sInstance.
     */
    public AndroidAudioManager getAudioManager() {
        return LinphoneService.getInstance().mAudioManager;
    }
}
