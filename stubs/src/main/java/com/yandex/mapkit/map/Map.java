// Stand-in for Yandex MapKit's Map: no renderer; it keeps its objects, camera position, night
// mode and input listeners. Nothing turns touches into taps, so tap(Point) (stand-in only) lets a
// test tap the map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public final class Map {
    private static final float MAX_ZOOM = 21f;

    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private final List<InputListener> inputListeners = new ArrayList<>();
    private boolean nightModeEnabled;
    private CameraPosition cameraPosition;

    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    public Map() {
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public boolean isNightModeEnabled() {
        return nightModeEnabled;
    }

    public void setNightModeEnabled(boolean enabled) {
        nightModeEnabled = enabled;
    }

    public float getMaxZoom() {
        return MAX_ZOOM;
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        // The animation is ignored, and the callback runs at once, inside move, with true. MapKit
        // animates the camera and calls back only when the move ends.
        cameraPosition = position;
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }

    public void addInputListener(InputListener listener) {
        inputListeners.add(listener);
    }

    /** Stand-in only: a tap on the map at the given point, as a user's tap would be reported. */
    public void tap(Point point) {
        for (InputListener listener : new ArrayList<>(inputListeners)) {
            listener.onMapTap(this, point);
        }
    }
}
