// Stand-in for Yandex MapKit's MapView: an empty view from layouts that holds one Map.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.yandex.mapkit.map.Map;

public class MapView extends FrameLayout {
    private final Map map = new Map();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map getMap() {
        return map;
    }

    /**
     * Does nothing here; MapKit's MapView starts and stops its rendering in these calls.
     */
    public void onStart() {
    }

    public void onStop() {
    }
}
