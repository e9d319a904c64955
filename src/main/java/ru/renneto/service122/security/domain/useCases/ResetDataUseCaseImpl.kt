/*
 * Runs the data reset by delegating straight to the injected SecurityRepository, with no logic of
 * its own.
 */
package ru.renneto.service122.security.domain.useCases

import javax.inject.Inject

import ru.renneto.service122.security.domain.SecurityRepository

class ResetDataUseCaseImpl @Inject constructor(private val securityRepository: SecurityRepository) : ResetDataUseCase {
    override operator fun invoke() {
        securityRepository.resetData()
    }
}
