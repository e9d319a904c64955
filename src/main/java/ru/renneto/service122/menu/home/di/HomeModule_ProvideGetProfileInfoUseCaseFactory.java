/*
 * Supplies Dagger with a GetProfileInfoUseCase backed by a ProfileDbRepository. get fetches the
 * repository from the stored provider and passes it to the static provide method, which calls
 * HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileDbRepository;
import ru.renneto.service122.menu.home.domain.useCases.GetProfileInfoUseCase;

public final class HomeModule_ProvideGetProfileInfoUseCaseFactory implements Factory<GetProfileInfoUseCase> {
  private final Provider<ProfileDbRepository> profileDbRepositoryProvider;

  public HomeModule_ProvideGetProfileInfoUseCaseFactory(
      Provider<ProfileDbRepository> profileDbRepositoryProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
  }

  /**
   * No caching. Every call reads the provider again and asks the module for a new result.
   */
  @Override
  public GetProfileInfoUseCase get() {
    return provideGetProfileInfoUseCase(profileDbRepositoryProvider.get());
  }

  public static HomeModule_ProvideGetProfileInfoUseCaseFactory create(
      Provider<ProfileDbRepository> profileDbRepositoryProvider) {
    return new HomeModule_ProvideGetProfileInfoUseCaseFactory(profileDbRepositoryProvider);
  }

  /**
   * Static entry usable with a repository already in hand. checkNotNullFromProvides throws a
   * NullPointerException if the module yields null.
   */
  public static GetProfileInfoUseCase provideGetProfileInfoUseCase(
      ProfileDbRepository profileDbRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideGetProfileInfoUseCase(profileDbRepository));
  }
}
