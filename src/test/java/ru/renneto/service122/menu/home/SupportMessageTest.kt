package ru.renneto.service122.menu.home

import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renneto.network.network.NetworkInit
import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.helpers.Status
import ru.renneto.network.network.repositories.ErrorHandlerRepositoryImpl
import ru.renneto.service122.menu.home.data.SupportRepositoryImpl
import ru.renneto.service122.menu.home.domain.useCases.SendHelpMessageUseCaseImpl
import ru.renneto.service122.menu.home.viewModels.SupportViewModel

// J12 against the backend stand-in, from the view model down.
@RunWith(RobolectricTestRunner::class)
class SupportMessageTest {
    @Test
    fun messageToSupportReachesTheBackend() {
        val viewModel = SupportViewModel(SendHelpMessageUseCaseImpl(SupportRepositoryImpl(NetworkInit.apiRepository, ErrorHandlerRepositoryImpl())))
        val phone = "7" + (System.nanoTime() % 10_000_000_000L).toString().padStart(10, '0')
        viewModel.sendHelpMessage(HelpDeskRequest(phone, "Не приходит код", "Иван"))
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.sendingHelpMessageResponse.value?.status == Status.SUCCESS) return@repeat
            Thread.sleep(50)
        }
        assertEquals(Status.SUCCESS, viewModel.sendingHelpMessageResponse.value?.status)
        val held = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:18122/stub/support?phone=$phone").build()).execute().body!!.string()
        assertTrue(held.contains("Не приходит код") && held.contains("Иван"))
    }
}
