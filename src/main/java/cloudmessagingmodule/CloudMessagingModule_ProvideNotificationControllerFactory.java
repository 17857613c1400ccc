/*
 * Dagger's factory for NotificationController. It holds the module and the provider of the
 * token-saving use case. get resolves the use case and passes it through the static method, which
 * calls the module and checks the result. The ServiceScoped single instance is not kept here; each
 * get builds a new controller, and any caching is left to the component that wraps this factory.
 */
package cloudmessagingmodule;

import com.zalvotor.cloudmessaging.domain.usecase.SaveCloudMessagingTokenUseCase;
import com.zalvotor.cloudmessaging.presentation.viewmodel.NotificationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudMessagingModule_ProvideNotificationControllerFactory implements Factory<NotificationController> {
  private final CloudMessagingModule module;

  private final Provider<SaveCloudMessagingTokenUseCase> saveCloudMessagingTokenUseCaseProvider;

  public CloudMessagingModule_ProvideNotificationControllerFactory(CloudMessagingModule module, Provider<SaveCloudMessagingTokenUseCase> saveCloudMessagingTokenUseCaseProvider) {
    this.module = module;
    this.saveCloudMessagingTokenUseCaseProvider = saveCloudMessagingTokenUseCaseProvider;
  }

  @Override
  public NotificationController get() {
    // The use case is taken from its provider on every call, so it follows that binding's own
    // scoping.
    return provideNotificationController(module, saveCloudMessagingTokenUseCaseProvider.get());
  }

  /**
   * Creates a new factory on each call and holds no cache.
   */
  public static CloudMessagingModule_ProvideNotificationControllerFactory create(CloudMessagingModule module, Provider<SaveCloudMessagingTokenUseCase> saveCloudMessagingTokenUseCaseProvider) {
    return new CloudMessagingModule_ProvideNotificationControllerFactory(module, saveCloudMessagingTokenUseCaseProvider);
  }

  public static NotificationController provideNotificationController(CloudMessagingModule instance, SaveCloudMessagingTokenUseCase saveCloudMessagingTokenUseCase) {
    // A null result from the module stops here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationController(saveCloudMessagingTokenUseCase));
  }
}
