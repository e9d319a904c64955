/*
 * Declares two connection states, CONNECTED and CONNECTING, with no disconnected value.
 */
package ru.renneto.service122.menu.chat.helpers

enum class ConnectionStatus {
    CONNECTED,
    CONNECTING;
}
