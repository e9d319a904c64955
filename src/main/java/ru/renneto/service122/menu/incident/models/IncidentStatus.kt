/*
 * Defines the set of states an incident can be in.
 */
package ru.renneto.service122.menu.incident.models

enum class IncidentStatus {
    ACCEPTED,
    CREATED,
    DELIVERED,
    CLOSEDBYUSER,
    COMPLETED,
    REJECTED,
    READ,
    INWORK
}
