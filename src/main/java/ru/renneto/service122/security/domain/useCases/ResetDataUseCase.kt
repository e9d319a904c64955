/*
 * Declaring invoke as an operator lets callers run it as resetDataUseCase().
 */
package ru.renneto.service122.security.domain.useCases

interface ResetDataUseCase {

    operator fun invoke()

}
