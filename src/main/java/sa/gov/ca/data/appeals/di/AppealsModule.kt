/*
 * Maps the AppealsRepository interface to AppealsRepositoryImpl, so consumers depend on the domain
 * type only.
 */
package sa.gov.ca.data.appeals.di

import sa.gov.ca.data.appeals.AppealsRepositoryImpl
import sa.gov.ca.domain.appeals.AppealsRepository

abstract class AppealsModule {


    abstract fun bindAppealsRepository(impl: AppealsRepositoryImpl): AppealsRepository
}
