package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn

import ru.renneto.service122.menu.incident.domain.IncidentApiRepository

class SetIncidentStatusApiUseCaseImpl @Inject constructor(
    private val incidentApiRepository: IncidentApiRepository,
) : SetIncidentStatusApiUseCase {
    /**
     * Passes status and incident id through and sends the request in the background; the
     * repository's flow is not returned to the caller.
     */
    override fun invoke(status: String, incidentId: Int) {
        incidentApiRepository.setIncidentStatus(status, incidentId).launchIn(CoroutineScope(Dispatchers.IO))
    }
}
