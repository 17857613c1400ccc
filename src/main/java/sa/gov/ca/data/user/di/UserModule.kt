/*
 * Tells Hilt to supply UserRepositoryImpl wherever UserRepository is injected within the service
 * component, as a direct binding with no wrapper.
 */
package sa.gov.ca.data.user.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import sa.gov.ca.data.user.UserRepositoryImpl
import sa.gov.ca.domain.user.UserRepository

@Module
@InstallIn(ServiceComponent::class)
abstract class UserModule {

    @Binds
    abstract fun bindUserRepository(
        impl: UserRepositoryImpl
    ): UserRepository

}
