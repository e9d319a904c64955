// Stand-in for Yandex MapKit's Geometry: only point geometries.
package com.yandex.mapkit.geometry;

public final class Geometry {
    private final Point point;

    private Geometry(Point point) {
        this.point = point;
    }

    public static Geometry fromPoint(Point point) {
        return new Geometry(point);
    }

    public Point getPoint() {
        return point;
    }
}
