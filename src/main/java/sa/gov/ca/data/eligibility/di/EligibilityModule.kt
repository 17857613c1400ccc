/*
 * Dagger module that supplies EligibilityRepositoryImpl wherever an EligibilityRepository is
 * injected.
 */
package sa.gov.ca.data.eligibility.di

import dagger.Binds
import dagger.Module
import sa.gov.ca.data.eligibility.EligibilityRepositoryImpl
import sa.gov.ca.domain.eligibility.EligibilityRepository

@Module
abstract class EligibilityModule {

    @Binds
    abstract fun bindEligibilityRepository(impl: EligibilityRepositoryImpl): EligibilityRepository
}
