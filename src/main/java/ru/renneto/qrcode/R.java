package ru.renneto.qrcode;

public final class R {

    private R() { }
}
