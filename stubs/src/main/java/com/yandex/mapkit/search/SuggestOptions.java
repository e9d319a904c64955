// Stand-in for Yandex MapKit's SuggestOptions: the kinds of suggestions asked for, as a mask of
// SuggestType values.
package com.yandex.mapkit.search;

public final class SuggestOptions {
    private int suggestTypes;

    public SuggestOptions() {
    }

    public SuggestOptions setSuggestTypes(int suggestTypes) {
        this.suggestTypes = suggestTypes;
        return this;
    }
}
