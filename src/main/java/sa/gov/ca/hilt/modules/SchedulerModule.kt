/*
 * Binds RxJava schedulers: the Android main-thread scheduler as an unqualified singleton, and the
 * IO scheduler under the name "io".
 */
package sa.gov.ca.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SchedulerModule {

    @Singleton
    @Provides
    fun provideMainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Provides
    @Named("io")
    fun provideIoScheduler(): Scheduler = Schedulers.io()

}
