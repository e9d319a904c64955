/*
 * Defines the Dagger component tree that Hilt uses to inject the app's activities, fragments,
 * views, view models and services. SingletonC is the root, and each nested builder module makes
 * one subcomponent the child of whichever component installs it. That gives ActivityRetainedC and
 * ServiceC under SingletonC, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC
 * under ActivityC, and ViewWithFragmentC under FragmentC. A component sees its own bindings plus
 * every ancestor's, so the component a module is installed in decides who can use it. The injector
 * interfaces a component implements decide which Android classes it can inject.
 */
package ru.renneto.service122;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.renneto.chat.di.ChatModule;
import ru.renneto.network.db.RealmInit;
import ru.renneto.network.db.di.DbRealmModule;
import ru.renneto.network.network.di.NetworkModule;
import ru.renneto.service122.appReview.AppReviewActivity_GeneratedInjector;
import ru.renneto.service122.appReview.AppReviewViewModel_HiltModules;
import ru.renneto.service122.authorization.di.AuthorizationModule;
import ru.renneto.service122.authorization.ui.AuthorizationFragment_GeneratedInjector;
import ru.renneto.service122.authorization.ui.FlashCallFragment_GeneratedInjector;
import ru.renneto.service122.authorization.ui.InvalidCodeDialogFragment_GeneratedInjector;
import ru.renneto.service122.authorization.viewModels.AuthorizationViewModel_HiltModules;
import ru.renneto.service122.fcm.FirebaseService_GeneratedInjector;
import ru.renneto.service122.mainWindow.di.MainModule;
import ru.renneto.service122.mainWindow.ui.MainActivity_GeneratedInjector;
import ru.renneto.service122.mainWindow.viewModels.MainViewModel_HiltModules;
import ru.renneto.service122.menu.chat.view.ui.ChatFragment_GeneratedInjector;
import ru.renneto.service122.menu.chat.view.ui.VideoActivity_GeneratedInjector;
import ru.renneto.service122.menu.chat.viewModel.ChatViewModel_HiltModules;
import ru.renneto.service122.menu.home.di.HomeModule;
import ru.renneto.service122.menu.home.ui.CameraFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.CaptureQrCodeScannerActivity_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.ConfirmDeleteAccountDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.DebugTelephoneChangeBottomFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.HomeFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.LogoutDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.MainButtonDialog_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.PhotoFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.PhotoProfileFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.PhotoTypeBottomFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.ProfileAddressFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.ProfileDataFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.ProfileDocumentsFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.ProfileEmergencyFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.ProfileFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.ProfileHealthFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.QrCodeAddDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.QrCodeShowDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.ui.SpinnerDatePickerDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.home.viewModels.ConfirmDeleteAccountViewModel_HiltModules;
import ru.renneto.service122.menu.home.viewModels.MainButtonViewModel_HiltModules;
import ru.renneto.service122.menu.home.viewModels.ProfileEmergencyViewModel_HiltModules;
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel_HiltModules;
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel_HiltModules;
import ru.renneto.service122.menu.home.viewModels.SupportViewModel_HiltModules;
import ru.renneto.service122.menu.incident.di.IncidentModule;
import ru.renneto.service122.menu.incident.di.MapModule;
import ru.renneto.service122.menu.incident.viewModels.IncidentViewModel_HiltModules;
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel_HiltModules;
import ru.renneto.service122.menu.incident.views.ui.IncidentFragment_GeneratedInjector;
import ru.renneto.service122.menu.incident.views.ui.IncidentListFragment_GeneratedInjector;
import ru.renneto.service122.menu.incident.views.ui.IncidentStatusDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.map.view.ui.MapFragment_GeneratedInjector;
import ru.renneto.service122.menu.map.view.ui.MapTourismFragment_GeneratedInjector;
import ru.renneto.service122.menu.settings.di.SettingsModule;
import ru.renneto.service122.menu.settings.viewModels.SettingsViewModel_HiltModules;
import ru.renneto.service122.menu.settings.views.ui.SettingsFragment_GeneratedInjector;
import ru.renneto.service122.menu.sip.view.InCallActivity_GeneratedInjector;
import ru.renneto.service122.menu.sip.view.OutCallActivity_GeneratedInjector;
import ru.renneto.service122.menu.sip.view.SipStatusDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.sip.viewModel.SipViewModel_HiltModules;
import ru.renneto.service122.menu.tourism.di.TourismModule;
import ru.renneto.service122.menu.tourism.helpers.LocationWorker_HiltModule;
import ru.renneto.service122.menu.tourism.viewModels.RouteViewModel_HiltModules;
import ru.renneto.service122.menu.tourism.viewModels.TourismViewModel_HiltModules;
import ru.renneto.service122.menu.tourism.views.ui.CreateRouteDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.tourism.views.ui.RouteDeleteDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.tourism.views.ui.RouteEndDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.tourism.views.ui.RouteFragment_GeneratedInjector;
import ru.renneto.service122.menu.tourism.views.ui.RouteSaveDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.tourism.views.ui.StartRouteStatusDialogFragment_GeneratedInjector;
import ru.renneto.service122.menu.tourism.views.ui.TourismFragment_GeneratedInjector;
import ru.renneto.service122.permissions.ui.PermissionFragment_GeneratedInjector;
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel_HiltModules;
import ru.renneto.service122.security.di.SecurityModule;
import ru.renneto.service122.security.viewModels.SecurityViewModel_HiltModules;
import ru.renneto.sip.di.SipModule;

public final class App_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the nested
   * component and module types and holds no state.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. Extending Hilt's ViewWithFragmentComponentBuilder lets
     * Hilt's view code ask for it by that generic type, and ViewWithFragmentCBuilderModule maps
     * the generic type back to this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AboutAppFragment_GeneratedInjector, CallToRegionDialogFragment_GeneratedInjector, CallToRegionFragment_GeneratedInjector, CheckSmsFragment_GeneratedInjector, PermissionsDialogFragment_GeneratedInjector, SupportHelpFragment_GeneratedInjector, AuthorizationFragment_GeneratedInjector, ru.renneto.service122.authorization.ui.CheckSmsFragment_GeneratedInjector, FlashCallFragment_GeneratedInjector, InvalidCodeDialogFragment_GeneratedInjector, ru.renneto.service122.menu.callToRegion.views.ui.CallToRegionDialogFragment_GeneratedInjector, ru.renneto.service122.menu.callToRegion.views.ui.CallToRegionFragment_GeneratedInjector, ChatFragment_GeneratedInjector, CameraFragment_GeneratedInjector, ConfirmDeleteAccountDialogFragment_GeneratedInjector, DebugTelephoneChangeBottomFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LogoutDialogFragment_GeneratedInjector, MainButtonDialog_GeneratedInjector, PhotoFragment_GeneratedInjector, PhotoProfileFragment_GeneratedInjector, PhotoTypeBottomFragment_GeneratedInjector, ProfileAddressFragment_GeneratedInjector, ProfileDataFragment_GeneratedInjector, ProfileDocumentsFragment_GeneratedInjector, ProfileEmergencyFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ProfileHealthFragment_GeneratedInjector, QrCodeAddDialogFragment_GeneratedInjector, QrCodeShowDialogFragment_GeneratedInjector, SpinnerDatePickerDialogFragment_GeneratedInjector, ru.renneto.service122.menu.home.ui.SupportHelpFragment_GeneratedInjector, IncidentFragment_GeneratedInjector, IncidentListFragment_GeneratedInjector, IncidentStatusDialogFragment_GeneratedInjector, MapFragment_GeneratedInjector, MapTourismFragment_GeneratedInjector, ru.renneto.service122.menu.settings.views.ui.AboutAppFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SipStatusDialogFragment_GeneratedInjector, CreateRouteDialogFragment_GeneratedInjector, RouteDeleteDialogFragment_GeneratedInjector, RouteEndDialogFragment_GeneratedInjector, RouteFragment_GeneratedInjector, RouteSaveDialogFragment_GeneratedInjector, StartRouteStatusDialogFragment_GeneratedInjector, TourismFragment_GeneratedInjector, PermissionFragment_GeneratedInjector, ru.renneto.service122.permissions.ui.PermissionsDialogFragment_GeneratedInjector {
    // Builder that Hilt's fragment manager reaches through ActivityC's
    // FragmentComponentBuilderEntryPoint; FragmentCBuilderModule binds the generic
    // FragmentComponentBuilder type to it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Handed out through ActivityC's ViewComponentBuilderEntryPoint after ViewCBuilderModule binds
     * the generic ViewComponentBuilder to it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that builds view models. Each BindsModule here contributes one view
   * model binding, and every one has a matching KeyModule in ActivityRetainedC, so both lists must
   * name the same view models. ViewModelFactoriesEntryPoint is how Hilt's view model factory reads
   * those bindings out of this component.
   */
  @Subcomponent(
      modules = {
          AppReviewViewModel_HiltModules.BindsModule.class,
          AuthorizationViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ConfirmDeleteAccountViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IncidentViewModel_HiltModules.BindsModule.class,
          MainButtonViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PermissionsViewModel_HiltModules.BindsModule.class,
          ProfileEmergencyViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegionsViewModel_HiltModules.BindsModule.class,
          RequestsViewModel_HiltModules.BindsModule.class,
          RouteViewModel_HiltModules.BindsModule.class,
          SecurityViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SipViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TourismViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt builds a fresh ViewModelC from this builder for each view model it creates, so
    // @ViewModelScoped instances are shared only within one view model. ViewModelCBuilderModule
    // binds it as ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, AppReviewActivity_GeneratedInjector, MainActivity_GeneratedInjector, VideoActivity_GeneratedInjector, CaptureQrCodeScannerActivity_GeneratedInjector, InCallActivity_GeneratedInjector, OutCallActivity_GeneratedInjector {
    // Obtained through ActivityRetainedC's ActivityComponentBuilderEntryPoint and bound to
    // ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AppReviewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthorizationViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ConfirmDeleteAccountViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IncidentViewModel_HiltModules.KeyModule.class,
          MainButtonViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PermissionsViewModel_HiltModules.KeyModule.class,
          ProfileEmergencyViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegionsViewModel_HiltModules.KeyModule.class,
          RequestsViewModel_HiltModules.KeyModule.class,
          RouteViewModel_HiltModules.KeyModule.class,
          SecurityViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SipViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TourismViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint;
    // ActivityRetainedCBuilderModule binds it to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC on a branch separate from activities, so a service sees only singleton
   * bindings plus its own. FirebaseService is the one service whose injector is listed.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FirebaseService_GeneratedInjector {
    /**
     * Hilt's service manager fetches this builder through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthorizationModule.class,
          ChatModule.class,
          DbRealmModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HomeModule.class,
          IncidentModule.class,
          LocationWorker_HiltModule.class,
          MainModule.class,
          MapModule.class,
          NetworkModule.class,
          SecurityModule.class,
          SettingsModule.class,
          SipModule.class,
          TourismModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, RealmInit.RealmUtilsEntryPoint {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of the component that installs
   * this module, here FragmentC, and makes its Builder injectable there.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes that Builder under Hilt's generic type, which is what FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint returns.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets Hilt ask ActivityC for a FragmentComponentBuilder without knowing the concrete
     * FragmentC builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the generic ViewComponentBuilder to the concrete ViewC builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC its child, a sibling of ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps the generic ViewModelComponentBuilder that Hilt's factory requests to the concrete
     * ViewModelC builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps the generic ActivityComponentBuilder to the concrete ActivityC builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC its child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the generic ActivityRetainedComponentBuilder to the concrete ActivityRetainedC builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC its child.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps the generic ServiceComponentBuilder to the concrete ServiceC builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
