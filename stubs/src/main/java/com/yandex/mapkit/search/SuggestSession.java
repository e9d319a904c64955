// Stand-in for Yandex MapKit's SuggestSession: there is no suggestion service, so every query
// is answered with an empty list, on the main looper.
package com.yandex.mapkit.search;

import android.os.Handler;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.runtime.Error;
import java.util.ArrayList;
import java.util.List;

public final class SuggestSession {
    public interface SuggestListener {
        void onResponse(List<SuggestItem> items);

        void onError(Error error);
    }

    private final Handler handler;

    SuggestSession(Handler handler) {
        this.handler = handler;
    }

    public void suggest(String text, BoundingBox window, SuggestOptions options,
            SuggestListener listener) {
        handler.post(() -> listener.onResponse(new ArrayList<>()));
    }
}
