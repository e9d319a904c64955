/*
 * Builds RouteViewModel instances from twelve route and request use cases. The object holds one
 * provider per use case; get asks every provider for a value at that moment and passes the twelve
 * results to newInstance, which calls the RouteViewModel constructor. The static create only
 * stores the providers, so no use case is obtained until get runs, and each get call constructs a
 * fresh view model rather than reusing an earlier one.
 */
package ru.renneto.service122.menu.tourism.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.useCases.CreateRouteApiUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteApiRequestUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteApiUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteDbUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.EditRouteApiUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.FinishRouteApiUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.GetAllRoutesDbUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.GetApiRequestListUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteApiUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteDbUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteListApiUseCase;
import ru.renneto.service122.menu.tourism.domain.useCases.StartRouteApiUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteViewModel_Factory implements Factory<RouteViewModel> {
  // Provider fields are final and set once in the constructor; each is read only inside get, where
  // its get() is called exactly once per view model built.
  private final Provider<EditRouteApiUseCase> editRouteApiUseCaseProvider;

  private final Provider<CreateRouteApiUseCase> createRouteApiUseCaseProvider;

  private final Provider<DeleteRouteApiUseCase> deleteRouteApiUseCaseProvider;

  private final Provider<StartRouteApiUseCase> startRouteApiUseCaseProvider;

  private final Provider<FinishRouteApiUseCase> finishRouteApiUseCaseProvider;

  private final Provider<GetRouteApiUseCase> getRouteApiUseCaseProvider;

  private final Provider<GetRouteDbUseCase> getRouteDbUseCaseProvider;

  private final Provider<DeleteRouteDbUseCase> deleteRouteDbUseCaseProvider;

  private final Provider<GetApiRequestListUseCase> getApiRequestListUseCaseProvider;

  private final Provider<DeleteApiRequestUseCase> deleteApiRequestUseCaseProvider;

  private final Provider<GetRouteListApiUseCase> getRouteListApiUseCaseProvider;

  private final Provider<GetAllRoutesDbUseCase> getAllRoutesDbUseCaseProvider;

  // Takes the providers in the same fixed order as the fields and as the parameters of
  // newInstance; nothing here checks them for null, so a null provider only fails later, when get
  // dereferences it.
  public RouteViewModel_Factory(Provider<EditRouteApiUseCase> editRouteApiUseCaseProvider,
      Provider<CreateRouteApiUseCase> createRouteApiUseCaseProvider,
      Provider<DeleteRouteApiUseCase> deleteRouteApiUseCaseProvider,
      Provider<StartRouteApiUseCase> startRouteApiUseCaseProvider,
      Provider<FinishRouteApiUseCase> finishRouteApiUseCaseProvider,
      Provider<GetRouteApiUseCase> getRouteApiUseCaseProvider,
      Provider<GetRouteDbUseCase> getRouteDbUseCaseProvider,
      Provider<DeleteRouteDbUseCase> deleteRouteDbUseCaseProvider,
      Provider<GetApiRequestListUseCase> getApiRequestListUseCaseProvider,
      Provider<DeleteApiRequestUseCase> deleteApiRequestUseCaseProvider,
      Provider<GetRouteListApiUseCase> getRouteListApiUseCaseProvider,
      Provider<GetAllRoutesDbUseCase> getAllRoutesDbUseCaseProvider) {
    // Plain assignments: no provider is invoked here, which keeps construction cheap and defers
    // resolving any use case to get.
    this.editRouteApiUseCaseProvider = editRouteApiUseCaseProvider;
    this.createRouteApiUseCaseProvider = createRouteApiUseCaseProvider;
    this.deleteRouteApiUseCaseProvider = deleteRouteApiUseCaseProvider;
    this.startRouteApiUseCaseProvider = startRouteApiUseCaseProvider;
    this.finishRouteApiUseCaseProvider = finishRouteApiUseCaseProvider;
    this.getRouteApiUseCaseProvider = getRouteApiUseCaseProvider;
    this.getRouteDbUseCaseProvider = getRouteDbUseCaseProvider;
    this.deleteRouteDbUseCaseProvider = deleteRouteDbUseCaseProvider;
    this.getApiRequestListUseCaseProvider = getApiRequestListUseCaseProvider;
    this.deleteApiRequestUseCaseProvider = deleteApiRequestUseCaseProvider;
    this.getRouteListApiUseCaseProvider = getRouteListApiUseCaseProvider;
    this.getAllRoutesDbUseCaseProvider = getAllRoutesDbUseCaseProvider;
  }

  @Override
  public RouteViewModel get() {
    // Java evaluates these twelve provider calls left to right, so the edit-route use case is
    // obtained first and the all-routes database use case last; if any provider throws, the later
    // ones are not called and no view model is created.
    return newInstance(editRouteApiUseCaseProvider.get(), createRouteApiUseCaseProvider.get(), deleteRouteApiUseCaseProvider.get(), startRouteApiUseCaseProvider.get(), finishRouteApiUseCaseProvider.get(), getRouteApiUseCaseProvider.get(), getRouteDbUseCaseProvider.get(), deleteRouteDbUseCaseProvider.get(), getApiRequestListUseCaseProvider.get(), deleteApiRequestUseCaseProvider.get(), getRouteListApiUseCaseProvider.get(), getAllRoutesDbUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor, letting callers build the factory without
  // new; it forwards the twelve providers unchanged and in the same order.
  public static RouteViewModel_Factory create(
      Provider<EditRouteApiUseCase> editRouteApiUseCaseProvider,
      Provider<CreateRouteApiUseCase> createRouteApiUseCaseProvider,
      Provider<DeleteRouteApiUseCase> deleteRouteApiUseCaseProvider,
      Provider<StartRouteApiUseCase> startRouteApiUseCaseProvider,
      Provider<FinishRouteApiUseCase> finishRouteApiUseCaseProvider,
      Provider<GetRouteApiUseCase> getRouteApiUseCaseProvider,
      Provider<GetRouteDbUseCase> getRouteDbUseCaseProvider,
      Provider<DeleteRouteDbUseCase> deleteRouteDbUseCaseProvider,
      Provider<GetApiRequestListUseCase> getApiRequestListUseCaseProvider,
      Provider<DeleteApiRequestUseCase> deleteApiRequestUseCaseProvider,
      Provider<GetRouteListApiUseCase> getRouteListApiUseCaseProvider,
      Provider<GetAllRoutesDbUseCase> getAllRoutesDbUseCaseProvider) {
    return new RouteViewModel_Factory(editRouteApiUseCaseProvider, createRouteApiUseCaseProvider, deleteRouteApiUseCaseProvider, startRouteApiUseCaseProvider, finishRouteApiUseCaseProvider, getRouteApiUseCaseProvider, getRouteDbUseCaseProvider, deleteRouteDbUseCaseProvider, getApiRequestListUseCaseProvider, deleteApiRequestUseCaseProvider, getRouteListApiUseCaseProvider, getAllRoutesDbUseCaseProvider);
  }

  // Accepts use cases that already exist, so a RouteViewModel can be built without any providers,
  // for instance when the dependencies are created by hand.
  public static RouteViewModel newInstance(EditRouteApiUseCase editRouteApiUseCase,
      CreateRouteApiUseCase createRouteApiUseCase, DeleteRouteApiUseCase deleteRouteApiUseCase,
      StartRouteApiUseCase startRouteApiUseCase, FinishRouteApiUseCase finishRouteApiUseCase,
      GetRouteApiUseCase getRouteApiUseCase, GetRouteDbUseCase getRouteDbUseCase,
      DeleteRouteDbUseCase deleteRouteDbUseCase, GetApiRequestListUseCase getApiRequestListUseCase,
      DeleteApiRequestUseCase deleteApiRequestUseCase,
      GetRouteListApiUseCase getRouteListApiUseCase,
      GetAllRoutesDbUseCase getAllRoutesDbUseCase) {
    // Uses new on every call, so two calls never return the same object.
    return new RouteViewModel(editRouteApiUseCase, createRouteApiUseCase, deleteRouteApiUseCase, startRouteApiUseCase, finishRouteApiUseCase, getRouteApiUseCase, getRouteDbUseCase, deleteRouteDbUseCase, getApiRequestListUseCase, deleteApiRequestUseCase, getRouteListApiUseCase, getAllRoutesDbUseCase);
  }
}
