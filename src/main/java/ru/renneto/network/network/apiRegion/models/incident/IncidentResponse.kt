/*
 * Holds one page of incident results: the total count, nullable links to the next and previous
 * pages, and this page's items.
 */
package ru.renneto.network.network.apiRegion.models.incident

data class IncidentResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<IncidentItemResponse>
)
