// Stand-in for Yandex MapKit's ViewProvider: the view a placemark is drawn with.
package com.yandex.runtime.ui_view;

import android.view.View;

public class ViewProvider {
    private final View view;

    public ViewProvider(View view) {
        this.view = view;
    }
}
