/*
 * Holds the location request interval in milliseconds.
 */
@file:JvmName("LocationManagerKt")

package ru.renneto.service122.helpers.location

const val LOCATION_UPDATE_INTERVAL = 15_000L
