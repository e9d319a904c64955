/*
 * Contract for fetching a region's SIP settings as a stream of loading, success and error events.
 */
package ru.renneto.sip.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.apiRegion.models.sip.SipDetailResponse
import ru.renneto.network.network.helpers.Event

/**
 * Gives the region's SIP details; url is the region's REST base.
 */
interface GetSipConfigUseCase {
    operator fun invoke(url: String?): Flow<Event<SipDetailResponse>>
}
