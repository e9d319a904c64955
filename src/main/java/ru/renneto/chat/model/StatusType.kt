/*
 * Russian display texts for each message delivery state, from sending to error.
 */
package ru.renneto.chat.model

object StatusType {
    const val SENDING = "Отправляется"
    const val SENT = "Отправлено"
    const val DELIVERED = "Доставлено"
    const val READ = "Прочитано"
    const val ERROR = "Ошибка"
}
