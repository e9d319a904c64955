/*
 * Finds which stored region polygon contains a location and saves that region's code in shared
 * preferences. It loads every polygon from DbApi and tests each one with a horizontal-ray crossing
 * count over consecutive vertex pairs.
 */
package ru.renneto.service122.helpers.location

import android.location.Location

import io.realm.RealmList

import javax.inject.Inject

import ru.renneto.network.db.DbApi
import ru.renneto.network.db.realmModels.CoordinatesRealmModel
import ru.renneto.network.db.realmModels.RegionPolygonsRealmModel
import ru.renneto.service122.App

class RegionDefinition @Inject constructor(private val dbApi: DbApi){
    fun changeRegionTo(location:Location) {
        App.sharedPref.edit().putString("SP_CURRENT_REGION_CODE",detectRegion(location,dbApi.getRegionsPolygons())).apply()
    }

    /**
     * Later matches overwrite earlier ones, so the last containing polygon in list order wins.
     * With no match, the initial value is stored.
     */
    private fun detectRegion(location: Location, regionsPolygons: List<RegionPolygonsRealmModel>):String {
        var regionCode =""
        regionsPolygons.forEach{poly ->
            if(pointInPolygon(location,poly.polygon)) {
                regionCode = poly.code
            }
        }


        return regionCode
    }


    // Ray casting algorithm where the ray is horizontal.
    private fun pointInPolygon(p:Location, polygon:RealmList<CoordinatesRealmModel>):Boolean {
        var crossings=0
        val count = polygon.size
        // The index wraps so the last vertex joins the first, closing the polygon. An empty list
        // gives zero crossings and therefore false.
        for(i in 0 until count) {
            val a =polygon[i]
            val b = polygon[if(i+1 >= polygon.size)0 else i+1]
            if(rayCrossesSegment(p,a,b)) {
                crossings+=1
            }
        }
        return (crossings % 2)==1
    }

    private fun rayCrossesSegment(p:Location, a:CoordinatesRealmModel, b:CoordinatesRealmModel):Boolean {
        var px:Double = p.longitude
        var py:Double = p.latitude
        var ax:Double = a.longitude.toDouble()
        var ay:Double = a.latitude.toDouble()
        var bx:Double = b.longitude.toDouble()
        var by:Double = b.latitude.toDouble()



        // Orders the endpoints so that a is the lower one by latitude, which the range test below
        // assumes.
        if(ay > by) {
            ax = b.longitude.toDouble()
            ay = b.latitude.toDouble()
            bx = a.longitude.toDouble()
            by = a.latitude.toDouble()
        }
        // If any of the three longitudes is negative, all three are raised by 360 together.
        if(px <0 || ax < 0 || bx < 0) {
            px+=360
            ax+=360
            bx+=360
        }
        // Shift the point slightly so the ray never passes exactly through a vertex
        if(py == ay || py == by) py += 0.00000001

        // The ray runs toward larger longitude, so a point outside the edge's latitude span, or
        // east of both ends, cannot cross it.
        if((py > by || py < ay) || (px > Math.max(ax,bx))) {
            return false
        }

        if(px < Math.min(ax,bx)) {
            return true
        }

        // Compares slopes from a, using (longitude, latitude). For a=(0,0), b=(2,2) and p=(0.5,1),
        // red is 1 and blue is 2, so the result is true; the ray from p meets the edge at
        // longitude 1.
        val red = if(ax != bx) ((by-ay)/(bx-ax)) else Double.POSITIVE_INFINITY
        val blue = if(ax != px) ((py-ay)/(px-ax)) else Double.POSITIVE_INFINITY

        return blue >= red
    }
}
