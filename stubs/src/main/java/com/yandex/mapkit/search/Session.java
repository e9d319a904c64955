// Stand-in for Yandex MapKit's search Session: one search request and its listener type.
package com.yandex.mapkit.search;

import com.yandex.runtime.Error;

public final class Session {
    public interface SearchListener {
        void onSearchResponse(Response response);

        void onSearchError(Error error);
    }

    Session() {
    }
}
