package sa.gov.ca.app.application.realestatelist.realestateinfo

import javax.inject.Qualifier

/**
 * The scheduler RealEstateInfoPresenter observes results on (the main thread).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AndroidScheduler

/**
 * The scheduler RealEstateInfoPresenter runs its work on.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoScheduler
