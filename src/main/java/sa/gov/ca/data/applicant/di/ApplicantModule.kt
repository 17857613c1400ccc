/*
 * Dagger module that makes ApplicantRepositoryImpl the object injected wherever an
 * ApplicantRepository is requested.
 */
package sa.gov.ca.data.applicant.di

import dagger.Binds
import dagger.Module
import sa.gov.ca.data.applicant.ApplicantRepositoryImpl
import sa.gov.ca.domain.applicant.ApplicantRepository

@Module
abstract class ApplicantModule {
    @Binds
    abstract fun bindApplicantRepository(
        impl: ApplicantRepositoryImpl
    ): ApplicantRepository
}
