/*
 * Forwards each app-level request to one of several Retrofit service interfaces and hands back the
 * raw Response without checking its status or body. Each injected DAO covers one area (person,
 * auth, support, geolocation, regions, tourism). This class only reshapes arguments: it fills
 * fixed fields, unpacks request objects into separate form fields, and builds request bodies from
 * location data. No state is kept between calls, so the methods can be called in any order.
 * Callers must check Response.isSuccessful themselves and catch any network exceptions.
 */
package ru.renneto.network.network.api

import io.realm.RealmList
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import ru.renneto.network.App
import ru.renneto.network.db.realmModels.CoordinatesRealmModel
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.auth.CheckCallResponse
import ru.renneto.network.network.api.models.auth.CheckSmsResponse
import ru.renneto.network.network.api.models.auth.FlashCallResponse
import ru.renneto.network.network.api.models.auth.SendSmsResponse
import ru.renneto.network.network.api.models.geolocation.AddressSuggestionResponse
import ru.renneto.network.network.api.models.geolocation.CoordinatesByAddressResponse
import ru.renneto.network.network.api.models.geolocation.GeolocationByCoordinatesResponse
import ru.renneto.network.network.api.models.geolocation.RegionResponse
import ru.renneto.network.network.api.models.person.EmergencyContactDto
import ru.renneto.network.network.api.models.person.EmergencyContactRequest
import ru.renneto.network.network.api.models.person.PersonCoordinateListRequest
import ru.renneto.network.network.api.models.person.PersonCoordinateListResponse
import ru.renneto.network.network.api.models.person.PersonCoordinateRequest
import ru.renneto.network.network.api.models.person.PersonCoordinateResponse
import ru.renneto.network.network.api.models.person.PersonCovid19RqRequest
import ru.renneto.network.network.api.models.person.PersonDataRequest
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.api.models.person.PersonUpdateFCMTokenRequest
import ru.renneto.network.network.api.models.person.SessionDto
import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.api.models.route.RouteSetEndResponse
import ru.renneto.network.network.api.models.route.RouteSetStartResponse
import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.api.models.support.HelpDeskResponse
import ru.renneto.network.network.api.models.support.LanguageResponse

/**
 * Built through dependency injection. Each method delegates to exactly one of the held DAOs.
 */
class ApiRepository @Inject constructor(
    private val personDao: PersonDao,
    private val authDao: AuthDao,
    private val supportDao: SupportDao,
    private val geolocationDao: GeolocationDao,
    private val regionsDao: RegionsDao,
    private val tourismDao: TourismDao
) {

    /**
     * Returns the DAO's result unchanged, so its return type follows personDao.deletePerson.
     */
    suspend fun deletePerson() = personDao.deletePerson()

    suspend fun updateEmergencyContact(
        contact: EmergencyContactRequest,
        id: Long
    ): Response<EmergencyContactDto> {
        return personDao.updateEmergencyContact(id = id, contact = contact)
    }

    suspend fun addEmergencyContact(
        contact: EmergencyContactRequest
    ): Response<EmergencyContactDto> {
        return personDao.addEmergencyContact(contact = contact)
    }

    suspend fun deleteEmergencyContact(
        contactId: Long
    ): Response<EmergencyContactDto> {
        return personDao.deleteEmergencyContact(contactId = contactId)
    }

    /**
     * Both flashCall and sendSms send the fixed app value "phys". The matching checkCall and
     * checkSms send only the phone and the code.
     */
    suspend fun flashCall(phone: String): Response<FlashCallResponse> {
        return authDao.flashCall(phone = phone, app = "phys")
    }

    suspend fun checkCall(phone: String, code: String): Response<CheckCallResponse> {
        return authDao.checkCall(phone = phone, code = code)
    }

    suspend fun sendSms(phone: String): Response<SendSmsResponse> {
        return authDao.sendSms(phone = phone, app = "phys")
    }

    suspend fun checkSms(phone: String, code: String): Response<CheckSmsResponse> {
        return authDao.checkSms(phone = phone, code = code)
    }

    suspend fun getPerson(): Response<PersonDataResponse> {
        return personDao.getPerson()
    }

    suspend fun setPerson(data: PersonDataRequest): Response<PersonDataResponse> {
        return personDao.setPerson(data = data)
    }

    suspend fun getAvatar(): Response<ResponseBody> {
        return personDao.getAvatar()
    }

    /**
     * Wraps the token in PersonUpdateFCMTokenRequest. updateHuaweiToken below reuses the same
     * request type, so both push tokens go out with an identical body shape and differ only in
     * which DAO method is called.
     */
    suspend fun updateFCMToken(
        token: String
    ): Response<DefaultResponseSuccess> {
        return personDao.updateFCMToken(
            request = PersonUpdateFCMTokenRequest(token = token)
        )
    }

    suspend fun updateHuaweiToken(
        token: String
    ): Response<DefaultResponseSuccess> {
        return personDao.updateHuaweiToken(
            request = PersonUpdateFCMTokenRequest(token = token)
        )
    }

    suspend fun setAvatar(requestBody: MultipartBody.Part): Response<DefaultResponseSuccess> {
        return personDao.setAvatar(requestBody = requestBody)
    }

    suspend fun removeAvatar(): Response<DefaultResponseSuccess> {
        return personDao.removeAvatar()
    }

    /**
     * Unpacks the HelpDeskRequest into separate phone, text and name arguments, because supportDao
     * takes them as individual fields rather than as one body.
     */
    suspend fun sendHelpMessage(data: HelpDeskRequest): Response<HelpDeskResponse> {
        return supportDao.sendHelpMessage(
            phone = data.phone,
            text = data.text,
            name = data.name
        )
    }

    suspend fun getLanguagesForRegion(code: Long): Response<List<LanguageResponse>> {
        return supportDao.getLanguagesForRegion(code = code)
    }

    suspend fun getSystemLanguages(): Response<List<LanguageResponse>> {
        return supportDao.getSystemLanguages()
    }

    /**
     * Coordinates travel as strings. No Authorization argument is passed, so geolocationDao fills
     * the header from its own default.
     */
    suspend fun getAddressByCoordinates(
        latitude: String,
        longitude: String
    ): Response<GeolocationByCoordinatesResponse> {
        return geolocationDao.getAddressByCoordinates(
            latitude = latitude,
            longitude = longitude
        )
    }

    suspend fun loadRegions(): Response<List<RegionResponse>> {
        return regionsDao.loadRegions()
    }

    suspend fun getCoordinatesByAddress(address: String): Response<CoordinatesByAddressResponse> {
        return geolocationDao.getCoordinatesByAddress(address = address)
    }

    /**
     * The query text is sent together with the current coordinates, and all three are passed on
     * unchanged.
     */
    suspend fun getAddressByUserQuery(
        query: String,
        latitude: String,
        longitude: String
    ): Response<AddressSuggestionResponse> {
        return geolocationDao.getAddressByUserQuery(
            query = query,
            latitude = latitude,
            longitude = longitude
        )
    }

    // TOURISM BLOCK

    suspend fun getRouteList(): Response<List<RouteApiModel>> {
        return tourismDao.getRouteList()
    }

    suspend fun getRoute(uuid: String): Response<RouteApiModel> {
        return tourismDao.getRoute(uuid = uuid)
    }

    suspend fun deleteRoute(uuid: String): Response<DefaultResponseSuccess> {
        return tourismDao.deleteRoute(uuid = uuid)
    }

    /**
     * The start time is passed through untouched as an ISO string. Nothing here parses or
     * validates it, so a malformed date only shows up in the server's response.
     */
    suspend fun startRoute(
        uuid: String,
        actualStartIsoDate: String
    ): Response<RouteSetStartResponse> {
        return tourismDao.startRoute(
            uuid = uuid,
            isoActualStartDate = actualStartIsoDate
        )
    }

    suspend fun finishRoute(
        uuid: String,
        actualEndIsoDate: String
    ): Response<RouteSetEndResponse> {
        return tourismDao.finishRoute(
            uuid = uuid,
            isoActualEndDate = actualEndIsoDate
        )
    }

    /**
     * Spreads every RouteApiModel field into its own argument. editRoute repeats exactly the same
     * mapping, so any field added to routes must be added in both places. createRoute gets the
     * route back, while editRoute gets only a success response.
     */
    suspend fun createRoute(route: RouteApiModel): Response<RouteApiModel> {
        return tourismDao.createRoute(
            uuid = route.uuid,
            startLocation = route.startLocation,
            startLon = route.startLongitude,
            startLat = route.startLatitude,
            isoStartDate = route.startIsoDate,
            isoEndDate = route.endIsoDate,
            endLocation = route.endLocation,
            endLon = route.endLongitude,
            endLat = route.endLatitude,
            contactPhone = route.contactPhone,
            contactName = route.contactName,
            adultCount = route.adultCount,
            childCount = route.childCount
        )
    }

    suspend fun editRoute(route: RouteApiModel): Response<DefaultResponseSuccess> {
        return tourismDao.editRoute(
            uuid = route.uuid,
            startLocation = route.startLocation,
            startLon = route.startLongitude,
            startLat = route.startLatitude,
            isoStartDate = route.startIsoDate,
            isoEndDate = route.endIsoDate,
            endLocation = route.endLocation,
            endLon = route.endLongitude,
            endLat = route.endLatitude,
            contactPhone = route.contactPhone,
            contactName = route.contactName,
            adultCount = route.adultCount,
            childCount = route.childCount
        )
    }

    /** TRACKING LOCATION */

    data class LocationData(
        val provider: String,
        val time: Long,
        val latitude: Double,
        val longitude: Double,
        val altitude: Double,
        val accuracy: Float
    )

    /**
     * Only latitude and longitude from LocationData go into the request. Both become strings
     * through Double.toString: 55.7558 becomes "55.7558", but a very small value such as 0.0001
     * comes out in exponent form as "1.0E-4".
     */
    suspend fun sendPersonCoordinate(location: LocationData) : Response<DefaultResponseSuccess> {
        val coordinate = PersonCoordinateRequest().apply {
            latitude = location.latitude.toString()
            longitude = location.longitude.toString()
            // Reads the device description saved in App.sharedPref. When the key is absent, the
            // default "empty info" is returned.
            device = App.sharedPref.getString("SP_DEVICE_INFO", "empty info")!!
        }
        return personDao.sendPersonCoordinate(coordinate = coordinate)
    }

    /**
     * Builds one batch request from stored Realm coordinates. For each stored point, its latitude,
     * longitude and ISO timestamp are copied into a new PersonCoordinateResponse added to points.
     */
    suspend fun sendPersonCoordinateList(
        locations: RealmList<CoordinatesRealmModel>
    ) : Response<DefaultResponseSuccess> {
        val coordinatesResponse = PersonCoordinateListRequest().apply {
            locations.forEach { location ->
                points.add(
                    PersonCoordinateResponse().apply {
                        latitude = location.latitude
                        longitude = location.longitude
                        isoDateTime = location.isoDateTime
                    }
                )
                // The device string is set inside the loop, so it is rewritten once per location
                // with the same value. With an empty list, no point is added and device keeps
                // whatever value PersonCoordinateListRequest starts with.
                device = App.sharedPref.getString("SP_DEVICE_INFO", "empty info")!!
            }
        }
        // The whole batch goes out in a single request, so a failure applies to every point at
        // once.
        return personDao.sendPersonCoordinateList(coordinates = coordinatesResponse)
    }

    suspend fun getPersonLastCoordinate(): Response<PersonCoordinateResponse> {
        return personDao.getPersonLastCoordinate()
    }

    suspend fun getPersonLastCoordinateList(): Response<PersonCoordinateListResponse> {
        return personDao.getPersonLastCoordinateList()
    }

    /** COVID-19 BLOCK */

    suspend fun sendQrCodeUrl(rqCodeUrl: String): Response<ResponseBody> {
        // Wraps the URL in PersonCovid19RqRequest. This call and the other two QR calls return a
        // raw ResponseBody, leaving parsing to the caller.
        return personDao.sendQrCodeUrl(request = PersonCovid19RqRequest(rqCodeUrl))
    }

    suspend fun getQrCode(): Response<ResponseBody> {
        return personDao.getQrCode()
    }

    suspend fun deleteQrCodeUrl(): Response<ResponseBody> {
        return personDao.deleteQrCode()
    }

    /**
     * Both session calls take the token explicitly instead of from a default, and their return
     * types follow the DAO methods.
     */
    suspend fun startSession(token: String, sessionDto: SessionDto) = personDao.startSession(token, sessionDto)
    suspend fun endSession(token: String, sessionDto: SessionDto) = personDao.endSession(token, sessionDto)

}
