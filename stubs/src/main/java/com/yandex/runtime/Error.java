// Stand-in for Yandex MapKit's runtime Error: handed to listeners when a request can't be served.
package com.yandex.runtime;

public class Error {
    private final String message;

    public Error(String message) {
        this.message = message;
    }
}
