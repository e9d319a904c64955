// Stand-in for Yandex MapKit's LocalizedValue: a value with its display text.
package com.yandex.mapkit;

public final class LocalizedValue {
    private final String text;

    public LocalizedValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
