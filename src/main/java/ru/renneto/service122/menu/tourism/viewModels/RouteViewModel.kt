package ru.renneto.service122.menu.tourism.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.ApiRequestRealmModel
import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.api.models.route.RouteSetEndResponse
import ru.renneto.network.network.api.models.route.RouteSetStartResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.tourism.domain.useCases.CreateRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteApiRequestUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteDbUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.EditRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.FinishRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetAllRoutesDbUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetApiRequestListUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteDbUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteListApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.StartRouteApiUseCase

/**
 * ViewModel для работы с использованием маршрутов
 *
 */
class RouteViewModel @Inject constructor(
    //загрузка
    private val editRouteApiUseCase: EditRouteApiUseCase,
    private val createRouteApiUseCase: CreateRouteApiUseCase,
    private val deleteRouteApiUseCase: DeleteRouteApiUseCase,
    private val startRouteApiUseCase: StartRouteApiUseCase,
    private val finishRouteApiUseCase: FinishRouteApiUseCase,
    private val getRouteApiUseCase: GetRouteApiUseCase,
    //БД
    private val getRouteDbUseCase: GetRouteDbUseCase,
    private val deleteRouteDbUseCase: DeleteRouteDbUseCase,
    //Очередь
    private val getApiRequestListUseCase: GetApiRequestListUseCase,
    private val deleteApiRequestUseCase: DeleteApiRequestUseCase,
    //маршруты
    private val getRouteListApiUseCase: GetRouteListApiUseCase,
    private val getAllRoutesDbUseCase: GetAllRoutesDbUseCase,
) : ViewModel(), LifecycleObserver {

    /** Live Данные */
    //общее
    var routeSendingInterval: MutableLiveData<Int> = MutableLiveData()

    //маршруты из БД
    var routes: MutableLiveData<List<RouteRealmModel>> = MutableLiveData<List<RouteRealmModel>>()

    //Результаты запросов
    var routeListLoadingResponse = MutableLiveData<Event<List<RouteApiModel>>>()
    var routeLoadingResponse = MutableLiveData<Event<RouteApiModel>>()
    var routeEditingResponse = MutableLiveData<Event<DefaultResponseSuccess>>()
    var routeDeletingResponse = MutableLiveData<Event<DefaultResponseSuccess>>()
    var needToCreateRoute = MutableLiveData<Boolean>()
    var routeCreatingResponse = MutableLiveData<Event<RouteApiModel>>()
    var routeStartingResponse = MutableLiveData<Event<RouteSetStartResponse>>()
    var routeFinishingResponse = MutableLiveData<Event<RouteSetEndResponse>>()

    //очередь неотправленных запросов
    var notSentRequestIndex = 0
    /**
     * This must be assigned before any request runs with needToCache = true, because
     * cacheUnsentRequest appends to it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notSentRequestList: MutableList<ApiRequestRealmModel>


    /** Заполнение Live Данных */

    /* Запросы */
    fun loadRoutes() {
        // The DB list is published first, so the stored routes show before the network answer
        // comes back.
        updateRoutes()
        getRouteListApiUseCase.invoke()
            .onEach { routeListLoadingResponse.postValue(it) }
            .catch { /* ошибки игнорируются */
            }
            .launchIn(viewModelScope)
    }

    fun updateRoutes() {
        // This uses setValue rather than postValue, so it must run on the main thread. Calls from
        // the flow collectors below run in viewModelScope, which dispatches on the main thread.
        routes.setValue(getAllRoutesDbUseCase.invoke())
    }

    /* Очередь */
    fun getApiRequestList(): List<ApiRequestRealmModel> {
        // The index goes back to 0 each time the queue is read, so walking the returned list
        // starts at its first entry.
        notSentRequestIndex = 0
        return getApiRequestListUseCase.invoke()
    }

    fun deleteApiRequest(apiRequestId: String) {
        // This removes only the stored record. notSentRequestList is not changed here.
        deleteApiRequestUseCase.invoke(apiRequestId)
    }

    /*********************************************СЕТЬ******************************************/

    /**
     *  Просмотр маршрута: загружает маршрут по сети и возвращает его из БД
     */
    fun getRoute(routeIdDb: String): RouteRealmModel {
        getRouteApiUseCase.invoke(routeIdDb)
            .onEach {
                routeLoadingResponse.postValue(it)
            }
            .catch { /* ошибки игнорируются */
            }
            .launchIn(viewModelScope)
        // This returns the copy already in the DB right away and does not wait for the network
        // request above. Fresh data arrives later through routeLoadingResponse.
        return getRouteDbUseCase.invoke(routeIdDb)
    }

    /**
     * Редактирование маршрута
     *
     * @param route маршрут
     * @param needToCache нужно ли кэшировать (сохранить запрос в БД если произошла ошибка?)
     * @param needToUpdateRoutes нужно ли обновлять маршруты после выполнения запроса?
     */
    fun editRoute(route: RouteRealmModel, needToCache: Boolean = false, needToUpdateRoutes: Boolean = true) {
        // The route is saved locally before the request, so it stays in the DB even if the network
        // call fails.
        RealmInit.getInstance().insertOrUpdate(route)
        editRouteApiUseCase.invoke(route)
            .onEach {
                // Caching happens before the response is posted, so observers see the result only
                // after the failed request is queued.
                if (it.status.equals(Status.ERROR) && needToCache) {
                    cacheUnsentRequest("Edit", route)
                }
                // Both SUCCESS and ERROR end the request and trigger one reload. LOADING emissions
                // are skipped.
                if (!it.status.equals(Status.LOADING) && needToUpdateRoutes) {
                    loadRoutes()
                }
            }
            .onEach { routeEditingResponse.postValue(it) }
            .catch { /* ошибки игнорируются */
            }
            .launchIn(viewModelScope)
    }

    /**
     * Удаление маршрута
     *
     * @param route маршрут
     * @param needToCache нужно ли кэшировать (сохранить запрос в БД если произошла ошибка?)
     * @param needToUpdateRoutes нужно ли обновлять маршруты после выполнения запроса?
     */
    fun deleteRoute(
        route: RouteRealmModel, needToCache: Boolean = false,
        needToUpdateRoutes: Boolean = true
    ) {
        //до ответа сервера ставим в БД флаг на удаление
        RealmInit.getInstance().getRealm().executeTransaction {
            // A change to a Realm object has to be made inside a transaction.
            route.needToDelete = true
        }
        RealmInit.getInstance().insertOrUpdate(route)
        deleteRouteApiUseCase.invoke(route.routeId)
            .onEach {
                // The DB row is removed only on SUCCESS. On ERROR it stays, with needToDelete =
                // true.
                if (it.status.equals(Status.SUCCESS)) {
                    deleteRouteDbUseCase.invoke(route.routeId)
                } else if (it.status.equals(Status.ERROR) && needToCache) {
                    cacheUnsentRequest("Delete", route)
                }
                if (!it.status.equals(Status.LOADING) && needToUpdateRoutes) {
                    loadRoutes()
                }
            }
            .onEach {
                routeDeletingResponse.postValue(it)
            }
            .catch { /* ошибки игнорируются */
            }
            .launchIn(viewModelScope)
    }

    /**
     * Создание маршрута
     *
     * @param route маршрут
     * @param needToCache нужно ли кэшировать (сохранить запрос в БД если произошла ошибка?)
     * @param needToUpdateRoutes нужно ли обновлять маршруты после выполнения запроса?
     */
    fun createRoute(route: RouteRealmModel, needToCache: Boolean = false, needToUpdateRoutes: Boolean = true) {
        RealmInit.getInstance().insertOrUpdate(route)
        createRouteApiUseCase.invoke(route)
            .onEach {
                if (it.status.equals(Status.ERROR) && needToCache) {
                    cacheUnsentRequest("Create", route)
                }
                if (!it.status.equals(Status.LOADING) && needToUpdateRoutes) {
                    loadRoutes()
                }
            }
            .onEach { routeCreatingResponse.postValue(it) }
            .catch { /* ошибки игнорируются */
            }
            .launchIn(viewModelScope)
    }

    /**
     * Начало маршрута
     *
     * @param route маршрут
     * @param needToCache нужно ли кэшировать (сохранить запрос в БД если произошла ошибка?)
     * @param needToUpdateRoutes нужно ли обновлять маршруты после выполнения запроса?
     */
    fun startRoute(route: RouteRealmModel, needToCache: Boolean = false, needToUpdateRoutes: Boolean = true) {
        RealmInit.getInstance().getRealm().executeTransaction {
            // One timestamp in ms is written locally and also converted to ISO for the server, so
            // both sides hold the same start time.
            route.actualStartTimestamp = System.currentTimeMillis()
        }
        RealmInit.getInstance().insertOrUpdate(route)
        startRouteApiUseCase.invoke(route.routeId, UtilsUI.convertTimestampToIso(route.actualStartTimestamp))
            .onEach {
                if (it.status.equals(Status.ERROR) && needToCache) {
                    cacheUnsentRequest("Start", route)
                }
                if (!it.status.equals(Status.LOADING) && needToUpdateRoutes) {
                    loadRoutes()
                }
            }
            .onEach { routeStartingResponse.postValue(it) }
            .catch { /* ошибки игнорируются */
            }
            .launchIn(viewModelScope)
    }

    /**
     * Конец маршрута
     *
     * @param route маршрут
     * @param needToCache нужно ли кэшировать (сохранить запрос в БД если произошла ошибка?)
     * @param needToUpdateRoutes нужно ли обновлять маршруты после выполнения запроса?
     */
    fun finishRoute(route: RouteRealmModel, needToCache: Boolean = false, needToUpdateRoutes: Boolean = true) {
        RealmInit.getInstance().getRealm().executeTransaction {
            // The same value goes to the DB and, as ISO, to the server, so the end time matches on
            // both sides.
            route.actualEndTimestamp = System.currentTimeMillis()
        }
        RealmInit.getInstance().insertOrUpdate(route)
        finishRouteApiUseCase.invoke(route.routeId, UtilsUI.convertTimestampToIso(route.actualEndTimestamp))
            .onEach {
                if (it.status.equals(Status.ERROR) && needToCache) {
                    cacheUnsentRequest("Finish", route)
                }
                if (!it.status.equals(Status.LOADING) && needToUpdateRoutes) {
                    loadRoutes()
                }
            }
            .onEach { routeFinishingResponse.postValue(it) }
            .catch { /* ошибки игнорируются */
            }
            .launchIn(viewModelScope)
    }

    /**
     * Положить в очередь
     *
     */
    private fun cacheUnsentRequest(_action: String, route: RouteRealmModel) {
        val model = ApiRequestRealmModel()
        // The time of queuing is in ms from System.currentTimeMillis().
        model.timestamp = System.currentTimeMillis()
        // The action name is one of the strings the callers pass: "Edit", "Delete", "Create",
        // "Start" or "Finish". Only the route id is kept, not the whole route.
        model.requestName = _action
        model.routeId = route.routeId
        //закинули запрос в БД
        RealmInit.getInstance().insertOrUpdate(model)
        //добавили запрос в нашу локальную очередь
        notSentRequestList.add(model)
    }

}
