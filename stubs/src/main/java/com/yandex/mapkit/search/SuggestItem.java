// Stand-in for Yandex MapKit's SuggestItem: one suggestion, its text, distance and URI.
package com.yandex.mapkit.search;

import com.yandex.mapkit.LocalizedValue;

/**
 * Keeps only three of MapKit's suggestion fields; title, subtitle, type and search text are
 * absent.
 */
public final class SuggestItem {
    private final String displayText;
    private final LocalizedValue distance;
    private final String uri;

    public SuggestItem(String displayText, LocalizedValue distance, String uri) {
        this.displayText = displayText;
        this.distance = distance;
        this.uri = uri;
    }

    public String getDisplayText() {
        return displayText;
    }

    public LocalizedValue getDistance() {
        return distance;
    }

    public String getUri() {
        return uri;
    }
}
