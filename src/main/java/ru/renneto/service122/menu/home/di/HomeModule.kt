/*
 * Wires the home menu's data and domain layers for Dagger. It binds four repositories over the
 * shared DbApi, ApiRepository and ErrorHandlerRepository, and the use cases built on those
 * repositories. Dagger resolves each request by return type: a use case pulls in its repository,
 * and the repository pulls in those inputs, so the order in which the methods are declared has no
 * effect. Region use cases sit on RegionsRepository and local profile reads and writes on
 * ProfileDbRepository. Avatar, token, profile, QR and session work goes through
 * ProfileApiRepository, and help messages through SupportRepository. No provider carries a scope
 * annotation, so every injection point receives a freshly built instance.
 */
package ru.renneto.service122.menu.home.di

import dagger.Module
import dagger.Provides
import ru.renneto.network.db.DbApi
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.menu.home.data.ProfileApiRepositoryImpl
import ru.renneto.service122.menu.home.data.ProfileDbRepositoryImpl
import ru.renneto.service122.menu.home.data.RegionsRepositoryImpl
import ru.renneto.service122.menu.home.data.SupportRepositoryImpl
import ru.renneto.service122.menu.home.domain.ProfileApiRepository
import ru.renneto.service122.menu.home.domain.ProfileDbRepository
import ru.renneto.service122.menu.home.domain.RegionsRepository
import ru.renneto.service122.menu.home.domain.SupportRepository
import ru.renneto.service122.menu.home.domain.useCases.CreateProfileUseCase
import ru.renneto.service122.menu.home.domain.useCases.CreateProfileUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.DeleteQrCodeUrlUseCase
import ru.renneto.service122.menu.home.domain.useCases.DeleteQrCodeUrlUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.GetAllRegionsUseCase
import ru.renneto.service122.menu.home.domain.useCases.GetAllRegionsUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.GetProfileInfoUseCase
import ru.renneto.service122.menu.home.domain.useCases.GetProfileInfoUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.GetQrCodeUseCase
import ru.renneto.service122.menu.home.domain.useCases.GetQrCodeUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.GetRegionByCodeUseCase
import ru.renneto.service122.menu.home.domain.useCases.GetRegionByNameUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.LoadAvatarUseCase
import ru.renneto.service122.menu.home.domain.useCases.LoadAvatarUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.LoadProfileInfoUseCase
import ru.renneto.service122.menu.home.domain.useCases.LoadProfileInfoUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.LoadRegionsApiUseCase
import ru.renneto.service122.menu.home.domain.useCases.LoadRegionsApiUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.RemoveAvatarUseCase
import ru.renneto.service122.menu.home.domain.useCases.RemoveAvatarUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.SendHelpMessageUseCase
import ru.renneto.service122.menu.home.domain.useCases.SendHelpMessageUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.SendQrCodeUseCase
import ru.renneto.service122.menu.home.domain.useCases.SendQrCodeUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.SessionUseCase
import ru.renneto.service122.menu.home.domain.useCases.SessionUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.SetProfileInfoUseCase
import ru.renneto.service122.menu.home.domain.useCases.SetProfileInfoUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.UpdateFCMTokenUseCase
import ru.renneto.service122.menu.home.domain.useCases.UpdateFCMTokenUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.UpdateHuaweiTokenUseCase
import ru.renneto.service122.menu.home.domain.useCases.UpdateHuaweiTokenUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.UpdateProfileInfoUseCase
import ru.renneto.service122.menu.home.domain.useCases.UpdateProfileInfoUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.UploadAvatarUseCase
import ru.renneto.service122.menu.home.domain.useCases.UploadAvatarUseCaseImpl

/**
 * Being an object, the module needs no instance, and Dagger calls its provider methods directly.
 * Each return type may be bound only once across the modules of a component, or the graph fails to
 * compile.
 */
@Module
object HomeModule {

    /**
     * The only repository here that takes both the local database and the network API, and both
     * the region lookups and the region loading use case below read from it. DbApi, ApiRepository
     * and ErrorHandlerRepository have no provider in this module, so they must be bound elsewhere
     * in the same component.
     */
    @Provides
    fun provideRegionsRepository(
        dbApi: DbApi,
        apiRepository: ApiRepository,
        errorHandlerRepository: ErrorHandlerRepository,
    ): RegionsRepository {
        return RegionsRepositoryImpl(
            dbApi = dbApi,
            apiRepository = apiRepository,
            errorHandlerRepository = errorHandlerRepository
        )
    }

    /**
     * Receives only DbApi, unlike the other three repositories, which each take ApiRepository and
     * ErrorHandlerRepository.
     */
    @Provides
    fun provideProfileDbRepository(dbApi: DbApi): ProfileDbRepository {
        return ProfileDbRepositoryImpl(dbApi = dbApi,)
    }

    @Provides
    fun provideGetAllRegionsUseCase(
        regionsRepository: RegionsRepository
    ): GetAllRegionsUseCase {
        return GetAllRegionsUseCaseImpl(regionsRepository = regionsRepository)
    }

    /**
     * Dagger keys this binding by the return type GetRegionByCodeUseCase, so consumers must inject
     * that interface. The method name and the implementation class name play no part in lookup.
     */
    @Provides
    fun provideGetRegionByNameUseCase(
        regionsRepository: RegionsRepository
    ): GetRegionByCodeUseCase {
        return GetRegionByNameUseCaseImpl(regionsRepository = regionsRepository)
    }

    @Provides
    fun provideGetProfileInfoUseCase(
        profileDbRepository: ProfileDbRepository
    ): GetProfileInfoUseCase {
        return GetProfileInfoUseCaseImpl(profileDbRepository = profileDbRepository)
    }

    /**
     * Needs UpdateProfileInfoUseCase, which Dagger builds through provideUpdateProfileInfoUseCase
     * and, from there, ProfileApiRepository. Requesting this use case therefore constructs the
     * local repository and that network chain together. Because nothing is scoped, the
     * UpdateProfileInfoUseCase passed here is a different instance from the one
     * CreateProfileUseCase receives.
     */
    @Provides
    fun provideSetProfileInfoUseCase(
        profileDbRepository: ProfileDbRepository,
        updateProfileInfoUseCase: UpdateProfileInfoUseCase,
    ): SetProfileInfoUseCase {
        return SetProfileInfoUseCaseImpl(
            profileDbRepository = profileDbRepository,
            updateProfileInfoUseCase = updateProfileInfoUseCase
        )
    }

    /**
     * Takes the same pair as SetProfileInfoUseCase, resolved afresh, so a change to how
     * UpdateProfileInfoUseCase or ProfileDbRepository is built affects both use cases.
     */
    @Provides
    fun provideCreateProfileUseCase(
        profileDbRepository: ProfileDbRepository,
        updateProfileInfoUseCase: UpdateProfileInfoUseCase,
    ): CreateProfileUseCase {
        return CreateProfileUseCaseImpl(
            profileDbRepository = profileDbRepository,
            updateProfileInfoUseCase = updateProfileInfoUseCase
        )
    }

    /**
     * This provider and the four after it each take only ProfileApiRepository, and every injection
     * builds a new implementation around a new ProfileApiRepositoryImpl.
     */
    @Provides
    fun provideLoadAvatarUseCase(
        profileApiRepository: ProfileApiRepository
    ): LoadAvatarUseCase {
        return LoadAvatarUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    @Provides
    fun provideRemoveAvatarUseCase(
        profileApiRepository: ProfileApiRepository,
    ): RemoveAvatarUseCase {
        return RemoveAvatarUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    @Provides
    fun provideUpdateFCMTokenUseCase(
        profileApiRepository: ProfileApiRepository,
    ): UpdateFCMTokenUseCase {
        return UpdateFCMTokenUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    @Provides
    fun provideUpdateHuaweiTokenUseCase(
        profileApiRepository: ProfileApiRepository,
    ): UpdateHuaweiTokenUseCase {
        return UpdateHuaweiTokenUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    @Provides
    fun provideUploadAvatarUseCase(
        profileApiRepository: ProfileApiRepository,
    ): UploadAvatarUseCase {
        return UploadAvatarUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    /**
     * Feeds eleven use-case providers in this module. Since it has no scope, each one gets its own
     * ProfileApiRepositoryImpl. Whether the ApiRepository and ErrorHandlerRepository inside are
     * shared depends on how they are bound where they are provided.
     */
    @Provides
    fun provideProfileApiRepository(
        apiRepository: ApiRepository,
        errorHandlerRepository: ErrorHandlerRepository,
    ): ProfileApiRepository {
        return ProfileApiRepositoryImpl(
            apiRepository = apiRepository,
            errorHandlerRepository = errorHandlerRepository
        )
    }

    /**
     * Same two inputs as ProfileApiRepository, but in this module only SendHelpMessageUseCase
     * consumes it.
     */
    @Provides
    fun provideSupportRepository(
        apiRepository: ApiRepository,
        errorHandlerRepository: ErrorHandlerRepository,
    ): SupportRepository {
        return SupportRepositoryImpl(
            apiRepository = apiRepository,
            errorHandlerRepository = errorHandlerRepository
        )
    }

    @Provides
    fun provideLoadProfileInfoUseCase(
        profileApiRepository: ProfileApiRepository
    ): LoadProfileInfoUseCase {
        return LoadProfileInfoUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    /**
     * This is the binding that SetProfileInfoUseCase and CreateProfileUseCase depend on. Changing
     * its return type or removing it breaks both of those providers at compile time.
     */
    @Provides
    fun provideUpdateProfileInfoUseCase(
        profileApiRepository: ProfileApiRepository
    ): UpdateProfileInfoUseCase {
        return UpdateProfileInfoUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    @Provides
    fun provideSendHelpMessageUseCase(
        supportRepository: SupportRepository
    ): SendHelpMessageUseCase {
        return SendHelpMessageUseCaseImpl(supportRepository = supportRepository)
    }

    /**
     * Uses the same RegionsRepository binding as the two region lookups above, but because nothing
     * is scoped it gets a separate instance.
     */
    @Provides
    fun provideLoadRegionsApiUseCase(
        regionsRepository: RegionsRepository
    ): LoadRegionsApiUseCase {
        return LoadRegionsApiUseCaseImpl(regionsRepository = regionsRepository)
    }

    /**
     * The three QR code use cases here all sit directly on ProfileApiRepository, with no database
     * dependency.
     */
    @Provides
    fun provideDeleteQrCodeUrlUseCase(
        profileApiRepository: ProfileApiRepository
    ): DeleteQrCodeUrlUseCase {
        return DeleteQrCodeUrlUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    @Provides
    fun provideGetQrCodeUseCase(
        profileApiRepository: ProfileApiRepository
    ): GetQrCodeUseCase {
        return GetQrCodeUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    @Provides
    fun provideSendQrCodeUseCase(
        profileApiRepository: ProfileApiRepository
    ): SendQrCodeUseCase {
        return SendQrCodeUseCaseImpl(profileApiRepository = profileApiRepository)
    }

    /**
     * SessionUseCase also depends solely on ProfileApiRepository, so it receives its own unscoped
     * repository instance like the other network use cases.
     */
    @Provides
    fun provideSessionUseCase(
        profileApiRepository: ProfileApiRepository
    ): SessionUseCase {
        return SessionUseCaseImpl(profileApiRepository = profileApiRepository)
    }
}
