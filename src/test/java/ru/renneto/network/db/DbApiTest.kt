/*
 * Checks that stored API requests are listed in timestamp order whatever their insert order, and
 * that deleting one by id leaves the rest in that order.
 */
package ru.renneto.network.db

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.renneto.network.db.di.DbRealmModule
import ru.renneto.network.db.realmModels.ApiRequestRealmModel

@RunWith(RobolectricTestRunner::class)
class DbApiTest {
    @Test
    fun queuedRequestsComeOldestFirstAndLeaveOneByOne() {
        val db = DbRealmModule.providesDbUtils(DbRealmModule.providesDatabaseInstance(RuntimeEnvironment.getApplication()))
        // Timestamps are inserted as 3, 1, 2, so the expected order r1, r2, r3 can only come from
        // sorting, not from insertion.
        db.realm.executeTransaction { realm ->
            listOf(3L, 1L, 2L).forEach { time ->
                realm.insertOrUpdate(ApiRequestRealmModel().apply { apiRequestId = "r$time"; timestamp = time })
            }
        }
        assertEquals(listOf("r1", "r2", "r3"), db.getApiRequestList().map { it.apiRequestId })
        db.deleteApiRequest("r2")
        // Deleting the middle entry shows that removal is by id and leaves the neighbours' order
        // intact.
        assertEquals(listOf("r1", "r3"), db.getApiRequestList().map { it.apiRequestId })
    }
}
