/*
 * Shared compile-time constants: broadcast event names, backend base URLs, server message texts,
 * HTTP codes, timeouts, SharedPreferences keys, formats, phone numbers and request codes. Being
 * const vals, they are inlined at each use site, so changing a value needs every user recompiled.
 */
package ru.renneto.network

import android.annotation.SuppressLint

@SuppressLint("ConstantLocale")
object Constants {

    //Events
    const val SMS_SENT = "SMS_SENT"
    const val SMS_DELIVERED = "SMS_DELIVERED"
    const val SMS_SENT_TOUR = "SMS_SENT_TOUR"
    const val SMS_DELIVERED_TOUR = "SMS_DELIVERED_TOUR"
    const val ACTION_OPEN_PAGE = "action_open_page"
    const val ACTION_CURRENT_ROUTE = "ACTION_CURRENT_ROUTE"

    /**
     * A negative sentinel, so it never equals a zero or positive value.
     */
    const val UNDEFINED = -1

    //Network
    const val BASE_URL_STAGE = "https://main.backend.stage.service.example"
    /**
     * Production counterpart of the stage URL above; neither ends with a slash.
     */
    const val BASE_URL_PROD = "https://main.backend.prod.service.example"
    const val PAGE_NAME = "page_name"
    const val CODE_REQUEST_INTERVAL = "Промежуток запроса кода не менее 1 минуты"
    const val CODE_WAS_USED_MESSAGE = "Код уже был использован при регистрации"
    const val INVALID_CODE_MESSAGE = "Неверный код подтверждения"
    /**
     * Includes a trailing space, so prepending it to a token value yields "token <value>".
     */
    const val TOKEN_PREFIX = "token "
    const val HTTP_SUCCESSFUL = 200
    const val HTTP_BAD_REQUEST = 400
    const val HTTP_UNAUTHORIZED = 401
    const val HTTP_FORBIDDEN = 403
    const val HTTP_NOT_FOUND = 404
    const val HTTP_INTERNAL_SERVER_ERROR = 500
    const val CONNECTION_TIMEOUT = 30000L

    //Retrofit
    const val RECONNECTION_ATTEMPT = 20000
    /**
     * Units are seconds, per the names: 60 seconds each for connect, read and write.
     */
    const val CONNECT_TIMEOUT_SECONDS = 60L
    const val READ_TIMEOUT_SECONDS = 60L
    const val WRITE_TIMEOUT_SECONDS = 60L

    //Shared preferences
    const val SP_SIP_DOMAIN = "SP_SIP_DOMAIN"
    /**
     * Each key string equals its constant's name; changing a value orphans preferences already
     * saved under the old key.
     */
    const val SP_XMPP_LOGIN = "SP_XMPP_LOGIN"
    const val SP_SIP_DEFOULT_ACCOUNT = "SP_SIP_DEFOULT_ACCOUNT"
    const val SP_CURRENT_REGION_CHAT_REST_URL = "SP_CURRENT_REGION_CHAT_REST_URL"
    const val SP_CURRENT_REGION_SOCKET_URL = "SP_CURRENT_REGION_SOCKET_URL"
    const val SP_CURRENT_REGION_REST_URL = "SP_CURRENT_REGION_REST_URL"
    /**
     * A count, not a preferences key, despite sitting among them.
     */
    const val MAX_REQUESTS = 3
    const val SP_CURRENT_REGION_CODE = "SP_CURRENT_REGION_CODE"
    const val SP_CURRENT_NAME = "SP_CURRENT_NAME"
    const val SP_CURRENT_SURNAME = "SP_CURRENT_SURNAME"
    const val SP_CURRENT_FATHER = "SP_CURRENT_FATHER"
    const val SP_ACCESS_TOKEN = "SP_ACCESS_TOKEN"
    const val SP_PHONE_NUMBER = "SP_PHONE_NUMBER"
    const val SP_DEBUG_PHONE_NUMBER = "SP_DEBUG_PHONE_NUMBER"
    const val PHONE_PREFIX = "7"
    const val URL_PREFIX = "https://"

    //Format
    const val PHONE_FORMAT_LENGTH = 18
    /**
     * Day, month and four-digit year separated by dots, so 5 March 1990 formats as 05.03.1990.
     */
    const val BIRTHDAY_PATTERN = "dd.MM.yyyy"
    //Tel
    const val TEL_EMERGENCY = "122"
    /**
     * Ten digits, without the leading 7 held in PHONE_PREFIX.
     */
    const val TEL_TEST = "9990000000"
    /**
     * URI scheme for dialing; prefixing TEL_EMERGENCY gives "tel:122".
     */
    const val TEL_PREFIX = "tel:"
    const val SP_CHOSEN_THEME = "SP_CHOSEN_THEME"
    const val SP_CHUCKER = "SP_CHUCKER"
    const val SP_LOCALE = "SP_LOCALE"
    const val SP_FIRST_TIME = "SP_FIRST_TIME"
    const val SP_LAST_CARD_TIME = "SP_LAST_CARD_TIME"
    const val SP_APP_USED = "SP_APP_USED"
    const val SP_DEVICE_INFO = "SP_DEVICE_INFO"
    /**
     * The two request codes must stay distinct so their results can be told apart.
     */
    const val NOTIFICATION_REQUEST_CODE = 5
    const val ROUTE_REQUEST_CODE = 6
    const val GEOLOCATION_DEFINITION_TIMER_INTERVAL = 1000L
    const val MAIN_PRESS_TIMER = 3000L
    const val MAIN_PRESS_TIMER_INTERVAL = 10L
    const val COVID_CERT_VERIFY_TEMPLATE_URL = "gosuslugi.ru"

    const val EMERGENCY_RECEIVER = "ru.renneto.service122.EMERGENCY"

    const val MAP_KIT_API_KEY = "YOUR_MAP_KIT_API_KEY"
}
