/*
 * Compile-time string constants in Russian, so they can be used in annotations and when branches.
 */
package ru.renneto.network.network.apiRegion.models.chat

object StatusType {
    const val ERROR = "Ошибка"
    const val SENDING = "Отправляется"
    const val SENT = "Отправлено"
    const val DELIVERED = "Доставлено"
    const val READ = "Прочитано"
}
