/*
 * Incident kind with an id, name and icon, each given a default.
 */
package ru.renneto.network.network.apiRegion.models.chat

data class IncidentKind(
    val id: Long = -1,
    val name: String = "",
    val icon: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore these; both start at -1.
     */
    var nameResId = -1
    var iconResId = -1
}
