/*
 * Builds ChatViewModel objects for Dagger from five use-case providers covering chat history
 * retrieval, media sending, and local message storage. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get pulls one instance from each provider and
 * passes them through newInstance to the ChatViewModel constructor.
 */
package ru.renneto.service122.menu.chat.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.chat.domain.GetChatHistoryDbUseCase;
import ru.renneto.chat.domain.GetChatHistoryUseCase;
import ru.renneto.chat.domain.RemoveChatMessageDbUseCase;
import ru.renneto.chat.domain.SaveChatHistoryDbUseCase;
import ru.renneto.chat.domain.SendMediaUseCase;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider;

  private final Provider<SendMediaUseCase> sendMediaUseCaseProvider;

  private final Provider<RemoveChatMessageDbUseCase> removeChatMessageDbUseCaseProvider;

  private final Provider<GetChatHistoryDbUseCase> getChatHistoryDbUseCaseProvider;

  private final Provider<SaveChatHistoryDbUseCase> saveChatHistoryDbUseCaseProvider;

  public ChatViewModel_Factory(Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider,
      Provider<SendMediaUseCase> sendMediaUseCaseProvider,
      Provider<RemoveChatMessageDbUseCase> removeChatMessageDbUseCaseProvider,
      Provider<GetChatHistoryDbUseCase> getChatHistoryDbUseCaseProvider,
      Provider<SaveChatHistoryDbUseCase> saveChatHistoryDbUseCaseProvider) {
    // Providers are kept instead of values, so each later get call resolves its dependencies anew.
    this.getChatHistoryUseCaseProvider = getChatHistoryUseCaseProvider;
    this.sendMediaUseCaseProvider = sendMediaUseCaseProvider;
    this.removeChatMessageDbUseCaseProvider = removeChatMessageDbUseCaseProvider;
    this.getChatHistoryDbUseCaseProvider = getChatHistoryDbUseCaseProvider;
    this.saveChatHistoryDbUseCaseProvider = saveChatHistoryDbUseCaseProvider;
  }

  /**
   * The five values are passed in the same order as the constructor's parameters: remote history,
   * media sending, message removal, local history read, then local history save. Because all five
   * types differ, a swapped argument would fail to compile.
   */
  @Override
  public ChatViewModel get() {
    return newInstance(getChatHistoryUseCaseProvider.get(), sendMediaUseCaseProvider.get(), removeChatMessageDbUseCaseProvider.get(), getChatHistoryDbUseCaseProvider.get(), saveChatHistoryDbUseCaseProvider.get());
  }

  /**
   * Wraps the five providers in a new factory without calling any of them.
   */
  public static ChatViewModel_Factory create(
      Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider,
      Provider<SendMediaUseCase> sendMediaUseCaseProvider,
      Provider<RemoveChatMessageDbUseCase> removeChatMessageDbUseCaseProvider,
      Provider<GetChatHistoryDbUseCase> getChatHistoryDbUseCaseProvider,
      Provider<SaveChatHistoryDbUseCase> saveChatHistoryDbUseCaseProvider) {
    return new ChatViewModel_Factory(getChatHistoryUseCaseProvider, sendMediaUseCaseProvider, removeChatMessageDbUseCaseProvider, getChatHistoryDbUseCaseProvider, saveChatHistoryDbUseCaseProvider);
  }

  /**
   * Lets callers that already hold all five use cases build a ChatViewModel directly, without
   * going through providers.
   */
  public static ChatViewModel newInstance(GetChatHistoryUseCase getChatHistoryUseCase,
      SendMediaUseCase sendMediaUseCase,
      RemoveChatMessageDbUseCase removeChatMessageDbUseCase,
      GetChatHistoryDbUseCase getChatHistoryDbUseCase,
      SaveChatHistoryDbUseCase saveChatHistoryDbUseCase) {
    return new ChatViewModel(getChatHistoryUseCase, sendMediaUseCase, removeChatMessageDbUseCase, getChatHistoryDbUseCase, saveChatHistoryDbUseCase);
  }
}
