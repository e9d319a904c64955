// Stand-in for Yandex MapKit's SearchManager: there is no search service, so nothing can be
// resolved; a URI lookup answers the listener with an error, on the main looper.
package com.yandex.mapkit.search;

import android.os.Handler;
import android.os.Looper;
import com.yandex.runtime.Error;

public final class SearchManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    SearchManager() {
    }

    public SuggestSession createSuggestSession() {
        return new SuggestSession(handler);
    }

    public Session resolveURI(String uri, SearchOptions options, Session.SearchListener listener) {
        handler.post(() -> listener.onSearchError(new Error("No search service: " + uri)));
        return new Session();
    }
}
