/*
 * Holds the app's compile-time settings in one place: phone formatting, network timeouts and HTTP
 * status codes, SMS broadcast action names, SharedPreferences keys, fixed Russian user messages
 * and document field lengths. Each `const val` is inlined where it is used, so changing a value
 * means rebuilding everything that reads it. The keys under the preferences section name entries
 * in `App.sharedPref`; for example, `RegionDefinition` writes the region code under
 * `SP_CURRENT_REGION_CODE`.
 */
package ru.renneto.service122

object Constants {
    const val PHONE_FORMAT_LENGTH = 18
    const val PHONE_PREFIX = "7"
    const val UNDEFINED = -1
    const val TOKEN_PREFIX = "token "
    const val URL_PREFIX = "https://"
    const val TEL_PREFIX = "tel:"
    const val NOTIFICATION_REQUEST_CODE = 5
    const val PAGE_NAME = "page_name"
    const val ACTION_OPEN_PAGE = "action_open_page"

    /**
     * The three timeouts below name seconds as their unit, while `CONNECTION_TIMEOUT` names no
     * unit, so each value must be paired with the time unit its call site expects.
     */
    const val CONNECTION_TIMEOUT = 30_000L
    const val WRITE_TIMEOUT_SECONDS: Long = 60
    const val READ_TIMEOUT_SECONDS: Long = 60
    const val CONNECT_TIMEOUT_SECONDS: Long = 60

    // интервал до переподключения в случае его потери
    const val RECONNECTION_ATTEMPT: Int = 20000 // 20 sec

    const val HTTP_SUCCESSFUL = 200
    const val HTTP_BAD_REQUEST = 400
    const val HTTP_UNAUTHORIZED = 401
    const val HTTP_FORBIDDEN = 403
    const val HTTP_NOT_FOUND = 404
    const val HTTP_INTERNAL_SERVER_ERROR = 500

    /**
     * Each action string must stay unique, because a receiver registered for one of these actions
     * also receives any broadcast that uses the same string.
     */
    const val SMS_SENT_TOUR = "SMS_SENT_TOUR"
    const val SMS_DELIVERED_TOUR = "SMS_DELIVERED_TOUR"

    const val SMS_SENT = "SMS_SENT"
    const val SMS_DELIVERED = "SMS_DELIVERED"

    const val BASE_URL_STAGE = "https://main.backend.stage.example"
    const val BASE_URL_PROD = "https://main.backend.prod.example"
    const val MAP_KIT_API_KEY = "YOUR_MAP_KIT_API_KEY"

    // PreferencesKey
    const val SP_XMPP_LOGIN = "SP_XMPP_LOGIN"
    const val SP_CHOSEN_THEME = "SP_CHOSEN_THEME"
    const val SP_CURRENT_REGION_CODE = "SP_CURRENT_REGION_CODE"
    const val SP_CURRENT_REGION_SOCKET_URL = "SP_CURRENT_REGION_SOCKET_URL"
    const val SP_CURRENT_REGION_REST_URL = "SP_CURRENT_REGION_REST_URL"
    const val SP_CURRENT_REGION_CHAT_REST_URL = "SP_CURRENT_REGION_CHAT_REST_URL"
    const val SP_CURRENT_NAME = "SP_CURRENT_NAME"
    const val SP_CURRENT_FATHER = "SP_CURRENT_FATHER"
    const val SP_CURRENT_SURNAME = "SP_CURRENT_SURNAME"
    const val SP_DEBUG_PHONE_NUMBER = "SP_DEBUG_PHONE_NUMBER"
    const val SP_DEVICE_INFO = "SP_DEVICE_INFO"
    const val SP_PHONE_NUMBER = "SP_PHONE_NUMBER"
    const val SP_ACCESS_TOKEN = "SP_ACCESS_TOKEN"
    const val SP_LOCALE = "SP_LOCALE"
    const val SP_REGION_URL = "SP_REGION_URL"
    const val NAME = "SP_NAME"
    const val SP_FIRST_TIME = "SP_FIRST_TIME"
    const val SP_APP_USED = "SP_APP_USED"
    const val LANGUAGE_KEY = "FULL_USER_NAME"
    const val FULL_USER_NAME = "FULL_USER_NAME"
    /**
     * This action string is prefixed with the app package, which keeps it apart from actions of
     * other apps.
     */
    const val EMERGENCY_RECEIVER = "ru.renneto.service122.EMERGENCY"
    const val SP_SIP_DOMAIN = "SP_SIP_DOMAIN"
    const val SP_SIP_STUN = "SP_SIP_STUN"
    const val SP_SIP_PORT = "SP_SIP_PORT"
    const val SP_SIP_DEFOULT_ACCOUNT = "SP_SIP_DEFOULT_ACCOUNT"
    const val SP_LAST_CARD_TIME = "SP_LAST_CARD_TIME"
    const val SP_CHUCKER = "SP_CHUCKER"

    const val MAX_REQUESTS = 3 // максимально допустимое количество перезапросов
    const val TEL_EMERGENCY = "122"
    const val TEL_TEST = "9000000000"
    /**
     * With a tick interval of 10, a countdown of 3000 ticks 300 times.
     */
    const val MAIN_PRESS_TIMER = 3000L
    const val MAIN_PRESS_TIMER_INTERVAL = 10L

    const val ACTION_CURRENT_ROUTE = "ACTION_CURRENT_ROUTE"

    /**
     * These texts live in code rather than in string resources, so they are shown in Russian
     * whatever the device locale.
     */
    const val CODE_REQUEST_INTERVAL = "Промежуток запроса кода не менее 1 минуты"
    const val CODE_WAS_USED_MESSAGE = "Код уже был использован при регистрации"
    const val INVALID_CODE_MESSAGE = "Неверный код подтверждения"

    // определение текущего месторасположения
    const val GEOLOCATION_DEFINITION_TIMER_INTERVAL = 1000L

    // расшифровка данных сигнального COVID-сертификата
    const val COVID_CERT_VERIFY_TEMPLATE_URL = "gosuslugi.ru"

    /**
     * Parses and formats values like 05.03.1990; uppercase `MM` means month, while lowercase `mm`
     * would mean minutes.
     */
    const val BIRTHDAY_PATTERN = "dd.MM.yyyy"

    // документы
    const val COUNT_PASSPORT_SERIES = 4
    const val COUNT_PASSPORT_NUMBER = 6
    const val COUNT_SNILS = 11
    const val COUNT_OMS = 16

    const val ROUTE_REQUEST_CODE = 6
}
