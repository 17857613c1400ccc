/*
 * Binds AddressInfoRepositoryImpl as the AddressInfoRepository, so consumers depend only on the
 * domain interface.
 */
package sa.gov.ca.data.addressinfo.di

import sa.gov.ca.data.addressinfo.AddressInfoRepositoryImpl
import sa.gov.ca.domain.addressinfo.AddressInfoRepository

abstract class AddressInfoModule {

    abstract fun bindAddressInfoRepository(impl : AddressInfoRepositoryImpl) : AddressInfoRepository
}
