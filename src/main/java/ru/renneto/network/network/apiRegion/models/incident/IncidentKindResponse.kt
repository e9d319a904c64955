/*
 * One page of incident kinds, with nullable next and previous values.
 */
package ru.renneto.network.network.apiRegion.models.incident

data class IncidentKindResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<IncidentKindItemResponse>
)
