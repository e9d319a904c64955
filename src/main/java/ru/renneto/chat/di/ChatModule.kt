/*
 * Binds the chat domain interfaces to their implementations for Dagger. The database use cases
 * wrap ChatDbRepository, the history and media use cases wrap ChatRepository, and both
 * repositories are built from ApiRegionRepository, ErrorHandlerRepository and DbApi, which the
 * component graph must supply. No method has a scope annotation, so Dagger calls it again and
 * creates a new instance for each injection.
 */
package ru.renneto.chat.di

import dagger.Module
import dagger.Provides
import ru.renneto.chat.data.ChatDbRepositoryImpl
import ru.renneto.chat.data.ChatRepositoryImpl
import ru.renneto.chat.domain.ChatDbRepository
import ru.renneto.chat.domain.ChatRepository
import ru.renneto.chat.domain.GetChatHistoryDbUseCase
import ru.renneto.chat.domain.GetChatHistoryDbUseCaseImpl
import ru.renneto.chat.domain.GetChatHistoryUseCase
import ru.renneto.chat.domain.GetChatHistoryUseCaseImpl
import ru.renneto.chat.domain.RemoveChatMessageDbUseCase
import ru.renneto.chat.domain.RemoveChatMessageDbUseCaseImpl
import ru.renneto.chat.domain.SaveChatHistoryDbUseCase
import ru.renneto.chat.domain.SaveChatHistoryDbUseCaseImpl
import ru.renneto.chat.domain.SendMediaUseCase
import ru.renneto.chat.domain.SendMediaUseCaseImpl
import ru.renneto.network.db.DbApi
import ru.renneto.network.network.apiRegion.ApiRegionRepository
import ru.renneto.network.network.repositories.ErrorHandlerRepository

@Module
object ChatModule {

    // UseCases
    @Provides
    fun provideGetChatHistoryUseCase(chatRepository: ChatRepository): GetChatHistoryUseCase {
        return GetChatHistoryUseCaseImpl(chatRepository)
    }

    @Provides
    fun provideGetChatHistoryDbUseCase(chatDbRepository: ChatDbRepository): GetChatHistoryDbUseCase {
        return GetChatHistoryDbUseCaseImpl(chatDbRepository)
    }

    @Provides
    fun provideSaveChatHistoryDbUseCase(chatDbRepository: ChatDbRepository): SaveChatHistoryDbUseCase {
        return SaveChatHistoryDbUseCaseImpl(chatDbRepository)
    }

    /**
     * This method lacks the provide prefix, but Dagger matches bindings by return type, so the
     * name does not affect injection.
     */
    @Provides
    fun removeChatMessageDbUseCase(chatDbRepository: ChatDbRepository): RemoveChatMessageDbUseCase {
        return RemoveChatMessageDbUseCaseImpl(chatDbRepository)
    }

    @Provides
    fun provideSendMediaUseCase(chatRepository: ChatRepository): SendMediaUseCase {
        return SendMediaUseCaseImpl(chatRepository)
    }

    /**
     * Each use case that takes ChatRepository gets its own instance built from these two network
     * dependencies.
     */
    @Provides
    fun provideChatRepository(
        apiRegionRepository: ApiRegionRepository,
        errorHandlerRepository: ErrorHandlerRepository
    ): ChatRepository {
        return ChatRepositoryImpl(apiRegionRepository, errorHandlerRepository)
    }

    /**
     * This is the only route from DbApi to the three database use cases.
     */
    @Provides
    fun provideChatDbRepository(dbApi: DbApi): ChatDbRepository {
        return ChatDbRepositoryImpl(dbApi)
    }

}
