package sa.gov.ca.app.tour

import javax.inject.Qualifier

/**
 * The scheduler the tour's view model observes results on (the main thread).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CaTourUI

/**
 * The scheduler the tour's view model runs its work on.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CaTourBackground
