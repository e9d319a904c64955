/*
 * Holds an OkHttp request body for an avatar; reading before assignment throws.
 */
package ru.renneto.network.network.api.models.person

import okhttp3.RequestBody

class PersonAvatarResponse {
    lateinit var avatar: RequestBody
}
