/*
 * Builds ProfileViewModel instances for the dependency graph. The factory holds one Provider per
 * use case and, on each get(), takes a value from every provider and passes them all to the
 * ProfileViewModel constructor. The constructor and create() only capture the providers, so no use
 * case is resolved until get() runs. newInstance() is the one construction step that both paths
 * share, and it fixes the order of the thirteen constructor arguments. Beyond the final provider
 * references the class keeps no state, so one factory can serve any number of get() calls.
 */
package ru.renneto.service122.menu.home.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.useCases.DeleteQrCodeUrlUseCase;
import ru.renneto.service122.menu.home.domain.useCases.GetProfileInfoUseCase;
import ru.renneto.service122.menu.home.domain.useCases.GetQrCodeUseCase;
import ru.renneto.service122.menu.home.domain.useCases.LoadAvatarUseCase;
import ru.renneto.service122.menu.home.domain.useCases.LoadProfileInfoUseCase;
import ru.renneto.service122.menu.home.domain.useCases.RemoveAvatarUseCase;
import ru.renneto.service122.menu.home.domain.useCases.SendQrCodeUseCase;
import ru.renneto.service122.menu.home.domain.useCases.SetProfileInfoUseCase;
import ru.renneto.service122.menu.home.domain.useCases.UpdateEmergencyContactsUseCase;
import ru.renneto.service122.menu.home.domain.useCases.UpdateFCMTokenUseCase;
import ru.renneto.service122.menu.home.domain.useCases.UpdateHuaweiTokenUseCase;
import ru.renneto.service122.menu.home.domain.useCases.UploadAvatarUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.LoadAddressByCoordinatesUseCase;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * There are thirteen final provider fields, one for each ProfileViewModel constructor argument.
   * Each is set once in the constructor and read only in get(), where it is asked for a value on
   * every call; whether that value is new or shared depends on the provider's own binding.
   */
  private final Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider;

  private final Provider<SetProfileInfoUseCase> setProfileInfoUseCaseProvider;

  private final Provider<LoadProfileInfoUseCase> loadProfileInfoUseCaseProvider;

  private final Provider<UpdateFCMTokenUseCase> updateFCMTokenUseCaseProvider;

  private final Provider<UpdateHuaweiTokenUseCase> updateHuaweiTokenUseCaseProvider;

  private final Provider<LoadAvatarUseCase> loadAvatarUseCaseProvider;

  private final Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

  private final Provider<RemoveAvatarUseCase> removeAvatarUseCaseProvider;

  private final Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider;

  private final Provider<SendQrCodeUseCase> sendQrCodeUseCaseProvider;

  private final Provider<DeleteQrCodeUrlUseCase> deleteQrCodeUrlUseCaseProvider;

  private final Provider<UpdateEmergencyContactsUseCase> updateEmergencyContactsUseCaseProvider;

  private final Provider<LoadAddressByCoordinatesUseCase> loadAddressByCoordinatesUseCaseProvider;

  /**
   * Stores the providers as given, without calling them or checking them for null. A null provider
   * only shows up as a NullPointerException when get() dereferences it.
   */
  public ProfileViewModel_Factory(Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<SetProfileInfoUseCase> setProfileInfoUseCaseProvider,
      Provider<LoadProfileInfoUseCase> loadProfileInfoUseCaseProvider,
      Provider<UpdateFCMTokenUseCase> updateFCMTokenUseCaseProvider,
      Provider<UpdateHuaweiTokenUseCase> updateHuaweiTokenUseCaseProvider,
      Provider<LoadAvatarUseCase> loadAvatarUseCaseProvider,
      Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<RemoveAvatarUseCase> removeAvatarUseCaseProvider,
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider,
      Provider<SendQrCodeUseCase> sendQrCodeUseCaseProvider,
      Provider<DeleteQrCodeUrlUseCase> deleteQrCodeUrlUseCaseProvider,
      Provider<UpdateEmergencyContactsUseCase> updateEmergencyContactsUseCaseProvider,
      Provider<LoadAddressByCoordinatesUseCase> loadAddressByCoordinatesUseCaseProvider) {
    this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
    this.setProfileInfoUseCaseProvider = setProfileInfoUseCaseProvider;
    this.loadProfileInfoUseCaseProvider = loadProfileInfoUseCaseProvider;
    this.updateFCMTokenUseCaseProvider = updateFCMTokenUseCaseProvider;
    this.updateHuaweiTokenUseCaseProvider = updateHuaweiTokenUseCaseProvider;
    this.loadAvatarUseCaseProvider = loadAvatarUseCaseProvider;
    this.uploadAvatarUseCaseProvider = uploadAvatarUseCaseProvider;
    this.removeAvatarUseCaseProvider = removeAvatarUseCaseProvider;
    this.getQrCodeUseCaseProvider = getQrCodeUseCaseProvider;
    this.sendQrCodeUseCaseProvider = sendQrCodeUseCaseProvider;
    this.deleteQrCodeUrlUseCaseProvider = deleteQrCodeUrlUseCaseProvider;
    this.updateEmergencyContactsUseCaseProvider = updateEmergencyContactsUseCaseProvider;
    this.loadAddressByCoordinatesUseCaseProvider = loadAddressByCoordinatesUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call builds a new ProfileViewModel. Java evaluates the arguments left to right, so the
    // thirteen provider.get() calls run in parameter order; if one provider throws, no later
    // provider is touched and no view model is created.
    return newInstance(getProfileInfoUseCaseProvider.get(), setProfileInfoUseCaseProvider.get(), loadProfileInfoUseCaseProvider.get(), updateFCMTokenUseCaseProvider.get(), updateHuaweiTokenUseCaseProvider.get(), loadAvatarUseCaseProvider.get(), uploadAvatarUseCaseProvider.get(), removeAvatarUseCaseProvider.get(), getQrCodeUseCaseProvider.get(), sendQrCodeUseCaseProvider.get(), deleteQrCodeUrlUseCaseProvider.get(), updateEmergencyContactsUseCaseProvider.get(), loadAddressByCoordinatesUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it returns a new factory on every
   * call rather than a cached one.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<SetProfileInfoUseCase> setProfileInfoUseCaseProvider,
      Provider<LoadProfileInfoUseCase> loadProfileInfoUseCaseProvider,
      Provider<UpdateFCMTokenUseCase> updateFCMTokenUseCaseProvider,
      Provider<UpdateHuaweiTokenUseCase> updateHuaweiTokenUseCaseProvider,
      Provider<LoadAvatarUseCase> loadAvatarUseCaseProvider,
      Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<RemoveAvatarUseCase> removeAvatarUseCaseProvider,
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider,
      Provider<SendQrCodeUseCase> sendQrCodeUseCaseProvider,
      Provider<DeleteQrCodeUrlUseCase> deleteQrCodeUrlUseCaseProvider,
      Provider<UpdateEmergencyContactsUseCase> updateEmergencyContactsUseCaseProvider,
      Provider<LoadAddressByCoordinatesUseCase> loadAddressByCoordinatesUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileInfoUseCaseProvider, setProfileInfoUseCaseProvider, loadProfileInfoUseCaseProvider, updateFCMTokenUseCaseProvider, updateHuaweiTokenUseCaseProvider, loadAvatarUseCaseProvider, uploadAvatarUseCaseProvider, removeAvatarUseCaseProvider, getQrCodeUseCaseProvider, sendQrCodeUseCaseProvider, deleteQrCodeUrlUseCaseProvider, updateEmergencyContactsUseCaseProvider, loadAddressByCoordinatesUseCaseProvider);
  }

  /**
   * Constructs the view model from use cases that are already resolved, so a caller that holds the
   * objects can skip the providers entirely; get() delegates here so both paths use one argument
   * order.
   */
  public static ProfileViewModel newInstance(GetProfileInfoUseCase getProfileInfoUseCase,
      SetProfileInfoUseCase setProfileInfoUseCase, LoadProfileInfoUseCase loadProfileInfoUseCase,
      UpdateFCMTokenUseCase updateFCMTokenUseCase,
      UpdateHuaweiTokenUseCase updateHuaweiTokenUseCase, LoadAvatarUseCase loadAvatarUseCase,
      UploadAvatarUseCase uploadAvatarUseCase, RemoveAvatarUseCase removeAvatarUseCase,
      GetQrCodeUseCase getQrCodeUseCase, SendQrCodeUseCase sendQrCodeUseCase,
      DeleteQrCodeUrlUseCase deleteQrCodeUrlUseCase,
      UpdateEmergencyContactsUseCase updateEmergencyContactsUseCase,
      LoadAddressByCoordinatesUseCase loadAddressByCoordinatesUseCase) {
    // Argument positions mirror the ProfileViewModel constructor. All thirteen parameter types
    // differ, so adding, removing or reordering a dependency there stops this call from compiling
    // until the fields, constructor, create() and this method are updated together.
    return new ProfileViewModel(getProfileInfoUseCase, setProfileInfoUseCase, loadProfileInfoUseCase, updateFCMTokenUseCase, updateHuaweiTokenUseCase, loadAvatarUseCase, uploadAvatarUseCase, removeAvatarUseCase, getQrCodeUseCase, sendQrCodeUseCase, deleteQrCodeUrlUseCase, updateEmergencyContactsUseCase, loadAddressByCoordinatesUseCase);
  }
}
