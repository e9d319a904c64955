/*
 * Contract for creating a profile for a phone number. It returns nothing, so callers get no result
 * or error back.
 */
package ru.renneto.service122.menu.home.domain.useCases

interface CreateProfileUseCase {
    operator fun invoke(phoneNumber: String)
}
