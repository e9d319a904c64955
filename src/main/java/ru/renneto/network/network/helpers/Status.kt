package ru.renneto.network.network.helpers

/**
 * Статус выполнения различных задач
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
