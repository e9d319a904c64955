package ru.renneto.service122.menu.home

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renneto.network.network.NetworkInit
import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.helpers.Status
import ru.renneto.network.network.repositories.ErrorHandlerRepositoryImpl
import ru.renneto.service122.AppDriver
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
        AppDriver.waitUntil { viewModel.sendingHelpMessageResponse.value?.status == Status.SUCCESS }
        val held = AppDriver.get("/stub/support?phone=$phone")
        assertTrue(held.contains("Не приходит код") && held.contains("Иван"))
    }
}
