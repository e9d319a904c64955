/*
 * Wraps a result with its Status. The success and error factories each set exactly one of data or
 * error, and loading sets neither. Because T is declared out, an Event<Sub> can be passed where
 * Event<Super> is expected.
 */
package ru.renneto.network.network.helpers

/**
 * Класс, описывающий данные, с которыми мы работаем
 */
data class Event<out T>(
    val status: Status,
    val data: T?,
    val error: String?
) {

    companion object {
        fun <T> loading(): Event<T> {
            return Event(Status.LOADING, null, null)
        }

        fun <T> success(data: T): Event<T> {
            return Event(Status.SUCCESS, data, null)
        }

        fun <T> error(error: String?): Event<T> {
            return Event(Status.ERROR, null, error)
        }
    }
}
