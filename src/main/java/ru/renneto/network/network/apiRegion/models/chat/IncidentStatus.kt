/*
 * Fixed set of eight status values an incident can hold.
 */
package ru.renneto.network.network.apiRegion.models.chat

enum class IncidentStatus {
    ACCEPTED, CREATED, DELIVERED, CLOSEDBYUSER, COMPLETED, REJECTED, READ, INWORK
}
