/*
 * Finds which stored region polygon contains a device location and saves that region's code to
 * shared preferences. `changeRegionTo` loads every polygon from `DbApi`. `detectRegion` then tests
 * each polygon with a ray-casting check that counts how many edges an eastward ray from the point
 * crosses, one edge at a time. Coordinates are handled as flat longitude/latitude pairs.
 */
package ru.renneto.service122

import android.location.Location
import io.realm.RealmList
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import ru.renneto.network.db.DbApi
import ru.renneto.network.db.realmModels.CoordinatesRealmModel
import ru.renneto.network.db.realmModels.RegionPolygonsRealmModel

class RegionDefinition @Inject constructor(private val dbApi: DbApi) {

  fun changeRegionTo(location: Location) {

    val region = detectRegion(location, dbApi.getRegionsPolygons())

    // When no polygon matches, an empty string is saved, replacing the previous code.
    App.sharedPref.edit().putString(Constants.SP_CURRENT_REGION_CODE, region).apply()

  }

  private fun detectRegion(location: Location, regions: List<RegionPolygonsRealmModel>)
      : String {

    var detectedRegion = ""

    // Every polygon is checked with no early exit, so if polygons overlap, the last match in list
    // order wins.
    regions.forEach { polygon ->

      if (pointInPolygon(location, polygon.polygon)) {
        detectedRegion = polygon.code
      }

    }

    return detectedRegion

  }

  // Ray casting: the point is inside when the ray crosses an odd number of edges
  private fun pointInPolygon(location: Location,
                             polygon: RealmList<CoordinatesRealmModel>): Boolean {
    var j: Int
    var count = 0

    val size = polygon.size
    for (i in 0 until size) {
      // Wraps the last vertex back to 0 to close the ring; with 4 vertices the edges are 0-1, 1-2,
      // 2-3 and 3-0.
      j = if (i + 1 < polygon.size) i + 1 else 0
      if (rayCrossesSegment(location, polygon[i]!!, polygon[j]!!)) count++
    }
    return count % 2 != 0
  }

  private fun rayCrossesSegment(p: Location,
                                a: CoordinatesRealmModel,
                                b: CoordinatesRealmModel
  ): Boolean {
    var px = p.longitude
    var py = p.latitude
    var ax = a.longitude.toDouble()
    var ay = a.latitude.toDouble()
    var bx = b.longitude.toDouble()
    var by = b.latitude.toDouble()
    // Swaps the endpoints so that `a` is always the lower one (`ay <= by`), which lets the range
    // test below use a single order.
    if (ay > by) {
      ax = b.longitude.toDouble()
      ay = b.latitude.toDouble()
      bx = a.longitude.toDouble()
      by = a.latitude.toDouble()
    }
    // alter longitude to cater for 180 degree crossings
    if (px < 0 || ax < 0 || bx < 0) {
      px += 360.0
      ax += 360.0
      bx += 360.0
    }
    // if the point has the same latitude as a vertex, increase the latitude a little.
    if (py == ay || py == by) py += 0.00000001
    // A point outside the edge's latitude span, or east of both endpoints, cannot be hit by an
    // eastward ray.
    if (py > by || py < ay || px > max(ax, bx)) return false
    // Within the span and west of both endpoints, the ray must cross the edge.
    if (px < min(ax, bx)) return true
    // Compares the slope of a→b with the slope of a→point. For a=(0,0), b=(2,2) and p=(1,1.5),
    // `red` is 1 and `blue` is 1.5, so the point lies west of the edge and the ray crosses it.
    val red = if (ax != bx) (by - ay) / (bx - ax) else Double.POSITIVE_INFINITY
    val blue = if (ax != px) (py - ay) / (px - ax) else Double.POSITIVE_INFINITY
    return blue >= red
  }

}
