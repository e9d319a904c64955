// Stand-in for Yandex MapKit's MapObjectCollection: keeps the placemarks added to a map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.ui_view.ViewProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * MapKit draws each added placemark on the map; this stub only holds the marks in a list.
 */
public final class MapObjectCollection {
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();

    MapObjectCollection() {
    }

    public PlacemarkMapObject addPlacemark(Point point, ViewProvider view) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point, view);
        placemarks.add(placemark);
        return placemark;
    }

    public void clear() {
        placemarks.clear();
    }
}
