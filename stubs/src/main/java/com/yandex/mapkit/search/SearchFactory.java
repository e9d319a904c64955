// Stand-in for Yandex MapKit's SearchFactory: hands out search managers that reach no service.
package com.yandex.mapkit.search;

public final class SearchFactory {
    private static SearchFactory instance;

    private SearchFactory() {
    }

    public static synchronized SearchFactory getInstance() {
        if (instance == null) {
            instance = new SearchFactory();
        }
        return instance;
    }

    public SearchManager createSearchManager(SearchManagerType type) {
        return new SearchManager();
    }
}
