package ru.renneto.chat;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int chat_media = 0x7f12009f;
    }
}
