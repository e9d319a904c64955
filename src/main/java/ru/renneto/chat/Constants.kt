/*
 * Gathers compile-time constants: server addresses, key strings, timeouts, request codes, timer
 * periods and HTTP status codes. Each is a const val and is inlined where it is used, so a changed
 * value takes effect only in code recompiled against it.
 */
package ru.renneto.chat

object Constants {
    const val BASE_URL_STAGE = "https://main.backend.stage.example"
    const val BASE_URL_PROD = "https://main.backend.prod.example"
    const val URL_PREFIX = "https://"
    const val COVID_CERT_VERIFY_TEMPLATE_URL = "gosuslugi.ru"

    const val MAX_REQUESTS = 3
    const val PHONE_FORMAT_LENGTH = 18

    /**
     * The trailing space separates the prefix from whatever value is appended after it.
     */
    const val TOKEN_PREFIX = "token "
    /**
     * This value is in milliseconds and typed Long, while the *_SECONDS timeouts below use
     * seconds.
     */
    const val CONNECTION_TIMEOUT = 30_000L // 30 seconds
    /**
     * This is an Int, unlike the Long timeouts, so callers that need a Long must convert it.
     */
    const val RECONNECTION_ATTEMPT = 20_000 // 20 seconds

    const val CODE_WAS_USED_MESSAGE = "Код уже был использован при регистрации"
    const val INVALID_CODE_MESSAGE = "Неверный код подтверждения"
    const val CODE_REQUEST_INTERVAL = "Промежуток запроса кода не менее 1 минуты"

    const val SMS_SENT = "SMS_SENT"
    const val SMS_SENT_TOUR = "SMS_SENT_TOUR"
    const val SMS_DELIVERED = "SMS_DELIVERED"
    const val SMS_DELIVERED_TOUR = "SMS_DELIVERED_TOUR"

    /**
     * Each key's value equals its constant name. Keys must stay distinct and unchanged so that
     * lookups keep matching entries written under them.
     */
    const val SP_APP_USED = "SP_APP_USED"
    const val SP_ACCESS_TOKEN = "SP_ACCESS_TOKEN"
    const val SP_CHOSEN_THEME = "SP_CHOSEN_THEME"
    const val SP_PHONE_NUMBER = "SP_PHONE_NUMBER"
    const val SP_CURRENT_FATHER = "SP_CURRENT_FATHER"
    const val SP_CURRENT_NAME = "SP_CURRENT_NAME"
    const val SP_CURRENT_SURNAME = "SP_CURRENT_SURNAME"
    const val SP_DEBUG_PHONE_NUMBER = "SP_DEBUG_PHONE_NUMBER"
    const val SP_LAST_CARD_TIME = "SP_LAST_CARD_TIME"
    const val SP_XMPP_LOGIN = "SP_XMPP_LOGIN"
    const val SP_LOCALE = "SP_LOCALE"
    const val SP_DEVICE_INFO = "SP_DEVICE_INFO"
    const val SP_FIRST_TIME = "SP_FIRST_TIME"

    const val SP_SIP_DOMAIN = "SP_SIP_DOMAIN"
    const val TEL_PREFIX = "tel:"
    const val TEL_EMERGENCY = "122"
    const val TEL_TEST = "9000000000"

    const val SP_CURRENT_REGION_CODE = "SP_CURRENT_REGION_CODE"
    const val SP_CURRENT_REGION_REST_URL = "SP_CURRENT_REGION_REST_URL"
    const val SP_CURRENT_REGION_SOCKET_URL = "SP_CURRENT_REGION_SOCKET_URL"
    const val SP_CURRENT_REGION_CHAT_REST_URL = "SP_CURRENT_REGION_CHAT_REST_URL"
    const val SP_SIP_DEFOULT_ACCOUNT = "SP_SIP_DEFOULT_ACCOUNT"

    /**
     * The pattern is day, month and four-digit year separated by dots. Capital MM means months,
     * while lowercase mm would mean minutes.
     */
    const val BIRTHDAY_PATTERN = "dd.MM.yyyy"
    const val WRITE_TIMEOUT_SECONDS = 60L
    const val READ_TIMEOUT_SECONDS = 60L
    const val CONNECT_TIMEOUT_SECONDS = 60L

    const val NOTIFICATION_REQUEST_CODE = 5
    const val ROUTE_REQUEST_CODE = 6

    const val EMERGENCY_RECEIVER = "ru.renneto.service122.EMERGENCY"
    const val ACTION_CURRENT_ROUTE = "ACTION_CURRENT_ROUTE"
    const val ACTION_OPEN_PAGE = "action_open_page"
    const val PAGE_NAME = "page_name"
    /**
     * This is a sentinel of -1, and ChatDbRepositoryImpl stores it as uploadingStatus on every
     * message it maps.
     */
    const val UNDEFINED = -1

    const val MAIN_PRESS_TIMER_INTERVAL = 10L //ms
    /**
     * This equals 300 periods of MAIN_PRESS_TIMER_INTERVAL.
     */
    const val MAIN_PRESS_TIMER = 3_000L //ms
    const val GEOLOCATION_DEFINITION_TIMER_INTERVAL = 1_000L //ms

    /**
     * These are the standard HTTP status codes.
     */
    const val HTTP_SUCCESSFUL = 200
    const val HTTP_BAD_REQUEST = 400
    const val HTTP_UNAUTHORIZED = 401
    const val HTTP_FORBIDDEN = 403
    const val HTTP_NOT_FOUND = 404
    const val HTTP_INTERNAL_SERVER_ERROR = 500

    const val PHONE_PREFIX = "7"

    const val MAP_KIT_API_KEY = "YOUR_MAP_KIT_API_KEY"
}
