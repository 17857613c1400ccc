/*
 * Gives the service component a NotificationController built from the token-saving use case, which
 * Dagger resolves from its own bindings.
 */
package cloudmessagingmodule

import com.zalvotor.cloudmessaging.domain.usecase.SaveCloudMessagingTokenUseCase
import com.zalvotor.cloudmessaging.presentation.viewmodel.NotificationController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.scopes.ServiceScoped

@Module
@InstallIn(ServiceComponent::class)
class CloudMessagingModule {

    /**
     * With ServiceScoped, each service component holds one controller, however many times it is
     * injected.
     */
    @ServiceScoped
    @Provides
    fun provideNotificationController(saveCloudMessagingTokenUseCase: SaveCloudMessagingTokenUseCase): NotificationController =
            NotificationController(saveCloudMessagingTokenUseCase)

}
