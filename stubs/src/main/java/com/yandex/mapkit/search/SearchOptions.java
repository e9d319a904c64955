// Stand-in for Yandex MapKit's SearchOptions: no options are used.
package com.yandex.mapkit.search;

public final class SearchOptions {
    public SearchOptions() {
    }
}
