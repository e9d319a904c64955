package ru.renneto.network.network

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.renneto.network.App
import ru.renneto.network.Constants
import ru.renneto.network.R
import ru.renneto.network.network.repositories.ErrorHandlerRepositoryImpl

// Against the backend stand-in (stubs/server), which the test run points the app at.
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("test", 0)
    private val errors = ErrorHandlerRepositoryImpl()

    @Before
    fun init() {
        // Runs before each test, so every test starts from an App built over the "test"
        // preferences.
        App(app, prefs, false)
    }

    private fun signIn(): Unit = runBlocking {
        val api = NetworkInit.apiRepository
        // Gives a fresh number on each run: a 7, then nanoTime mod 10^10 zero-padded to ten
        // digits. For example, nanoTime 1234567 gives 70001234567.
        val phone = "7" + (System.nanoTime() % 10_000_000_000L).toString().padStart(10, '0')
        assertTrue(api.sendSms(phone).isSuccessful)
        // The server reports the code it issued for a phone at /stub/codes, so the test reads it
        // back instead of receiving an SMS.
        val stub = Request.Builder().url("http://127.0.0.1:18122/stub/codes?phone=$phone").build()
        val code = JSONObject(OkHttpClient().newCall(stub).execute().body!!.string()).getString("code")
        // Any code except the real one counts as wrong: 0000, or 1111 when 0000 happens to be the
        // real code.
        val wrong = api.checkSms(phone, if (code == "0000") "1111" else "0000")
        // The invalid-code response body must map to the app's invalid-code constant, not to a
        // generic error.
        assertEquals(Constants.INVALID_CODE_MESSAGE, errors.handleErrorMessage(wrong.errorBody()!!.string()))
        TokenHolder.saveToken(api.checkSms(phone, code).body()!!.token)
    }

    @Test
    fun tokenIsKeptSentAndDropped() = runBlocking {
        signIn()
        assertEquals(prefs.getString(Constants.SP_ACCESS_TOKEN, ""), TokenHolder.getChatToken())
        // The header value is the raw token prefixed with "token ".
        assertEquals("token " + TokenHolder.getChatToken(), TokenHolder.accessToken)
        assertTrue(NetworkInit.apiRepository.getPerson().isSuccessful)
        TokenHolder.deleteToken()
        assertFalse(prefs.contains(Constants.SP_ACCESS_TOKEN))
        // After deleteToken the same call gets 401, so the header is no longer sent.
        assertEquals(401, NetworkInit.apiRepository.getPerson().code())
    }

    @Test
    fun incidentKindsArePagedByNext() = runBlocking {
        signIn()
        // commit rather than apply, so the region URL is written before the repository reads it.
        prefs.edit().putString(Constants.SP_CURRENT_REGION_REST_URL, "http://127.0.0.1:18122/region/2/api/").commit()
        val first = NetworkInit.apiRegionRepository.getIncidentKinds().body()!!
        val second = NetworkInit.apiRegionRepository.getIncidentKinds(first.next).body()!!
        // The two pages together must hold exactly count results, and the second page has no next
        // link.
        assertEquals(first.count, first.results.size + second.results.size)
        assertNull(second.next)
        // The token is dropped so that later tests do not inherit it.
        TokenHolder.deleteToken()
    }

    @Test
    fun errorsBecomeMessages() {
        assertEquals(app.getString(R.string.server_403), errors.handleHttpException(403))
        // 502 gets the server_500 text.
        assertEquals(app.getString(R.string.server_500), errors.handleHttpException(502))
        assertEquals(app.getString(R.string.server_400), errors.handleErrorMessage("{}"))
        // An empty JSON object gets the server_400 text, while a body that is not JSON gets the
        // default message.
        assertEquals(app.getString(R.string.default_error_message), errors.handleErrorMessage("<html>"))
        val offline = app.getString(R.string.network_connection_error)
        // The connection-error text passes through unchanged.
        assertEquals(offline, errors.handleErrorMessage(offline))
    }
}
