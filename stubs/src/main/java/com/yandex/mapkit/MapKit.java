// Stand-in for Yandex MapKit's MapKit: there is nothing to start or stop, so it only records
// whether it is started.
package com.yandex.mapkit;

public final class MapKit {
    private boolean started;

    MapKit() {
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }
}
