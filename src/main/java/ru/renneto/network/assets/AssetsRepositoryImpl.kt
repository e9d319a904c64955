/*
 * Seeds the database with region polygons parsed from a bundled JSON asset, but only when it holds
 * none yet. The injected DbApi answers the emptiness check, while inserts go straight through
 * RealmInit.instance.
 */
package ru.renneto.network.assets

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import javax.inject.Inject
import ru.renneto.network.App
import ru.renneto.network.db.DbApi
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.RegionPolygonsRealmModel

class AssetsRepositoryImpl @Inject constructor(private val dbApi: DbApi) : AssetsRepository {

    companion object {
        private const val POLYGONS_FILE_NAME = "polygons.json"
    }

    override fun loadDataToDbFromAssets() {
        if (dbApi.getRegionsPolygons().isEmpty()) {
            loadRegionsPolygons()
        }
    }

    private fun loadRegionsPolygons() {
        val json: String?
        try {
            val inputS = App.instance.assets.open(POLYGONS_FILE_NAME)
            // The whole asset is read into one buffer sized by available(), then decoded as UTF-8.
            val size = inputS.available()
            val buffer = ByteArray(size)
            inputS.read(buffer)
            inputS.close()
            json = String(buffer, charset("UTF-8"))

            val data: List<RegionPolygonsRealmModel> =
                Gson().fromJson(
                    json, object : TypeToken<List<RegionPolygonsRealmModel?>?>() {}.type
                )
            data.forEach {
                RealmInit.instance.insertOrUpdate(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
