/*
 * Runs location sending as background work: the companion's methods enqueue this worker with input
 * data holding a route id and a status, and doWork hands both to the location repository on the IO
 * dispatcher. Periodic requests share one unique name, while single requests are queued
 * independently.
 */
package ru.renneto.service122.menu.tourism.helpers

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.renneto.service122.App
import ru.renneto.service122.menu.tourism.domain.LocationRepository

class LocationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted parameters: WorkerParameters,
    private val locationRepository: LocationRepository
) : CoroutineWorker(context, parameters) {

    companion object {
        const val EDIT = 1
        const val END = 2
        const val PERIODIC = 0
        const val START = 3
        /**
         * TAG serves as the work tag, the unique periodic work name and the log tag.
         */
        const val TAG = "LocationWorker"

        @JvmStatic
        fun schedulePeriodic(data: Data, interval: Int) {
            // interval is in minutes, with a 30-minute flex window at the end of each period.
            val locationWorkRequest = PeriodicWorkRequest.Builder(
                LocationWorker::class.java,
                interval.toLong(),
                TimeUnit.MINUTES,
                30,
                TimeUnit.MINUTES
            )
                .addTag(TAG)
                .setInputData(data)
                .build()

            // With KEEP, calling again while this named periodic work exists leaves the existing
            // work, including its data and interval, in place.
            WorkManager.getInstance(App.instance).enqueueUniquePeriodicWork(
                TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                locationWorkRequest
            )
        }

        @JvmStatic
        fun scheduleSingle(data: Data) {
            val locationWorkRequest = OneTimeWorkRequest.Builder(
                LocationWorker::class.java
            )
                .addTag(TAG)
                .setInputData(data)
                .build()

            // Not unique, so each call queues another run alongside any periodic work.
            WorkManager.getInstance(App.instance).enqueue(locationWorkRequest)
        }
    }

    override suspend fun doWork(): Result {
        // routeId is required, and this line runs before the try block, so the catch below does
        // not handle a missing id.
        val routeId = inputData.getString("routeId")!!
        // -1 is used when no status was put in the input data.
        val newStatus = inputData.getInt("status", -1)

        return withContext(Dispatchers.IO) {
            try {
                locationRepository.tryToSendCoordinate(routeId, newStatus)

                return@withContext Result.success()
            } catch (e: Exception) {
                Log.d(TAG, "Exception getting location -->  ${e.message}")

                // Any exception gives failure, so WorkManager does not retry this run.
                return@withContext Result.failure()
            }
        }
    }
}
