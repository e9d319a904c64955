// Stand-in for Yandex MapKit's PlacemarkMapObject: a mark added to a map, drawn by nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.ui_view.ViewProvider;

public final class PlacemarkMapObject {
    private final Point point;
    private final ViewProvider view;

    PlacemarkMapObject(Point point, ViewProvider view) {
        this.point = point;
        this.view = view;
    }
}
