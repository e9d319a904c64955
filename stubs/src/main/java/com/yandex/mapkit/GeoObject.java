// Stand-in for Yandex MapKit's GeoObject: an object found by a search, with its geometries.
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Geometry;
import java.util.List;

public final class GeoObject {
    private final List<Geometry> geometry;

    public GeoObject(List<Geometry> geometry) {
        this.geometry = geometry;
    }

    public List<Geometry> getGeometry() {
        return geometry;
    }
}
