// Stand-in for Yandex MapKit's Animation: the kind and length of a camera move.
package com.yandex.mapkit;

public final class Animation {
    public enum Type { SMOOTH }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }
}
