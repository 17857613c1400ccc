/*
 * Tells Hilt to supply PaymentsRepositoryImpl wherever PaymentsRepository is injected within the
 * service component, so payment code depends only on the domain interface.
 */
package sa.gov.ca.data.payments.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import sa.gov.ca.data.payments.PaymentsRepositoryImpl
import sa.gov.ca.domain.payments.PaymentsRepository

@Module
@InstallIn(ServiceComponent::class)
abstract class PaymentModule {

    @Binds
    abstract fun bindPaymentsRepository(
        impl: PaymentsRepositoryImpl
    ): PaymentsRepository

}
