/*
 * Contract for wiping local data, implemented by SecurityRepositoryImpl.
 */
package ru.renneto.service122.security.domain

interface SecurityRepository {

    fun resetData()

}
