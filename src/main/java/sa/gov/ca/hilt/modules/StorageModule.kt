/*
 * Provides local key-value storage, a Preferences DataStore and a SharedPreferences instance. Both
 * are named after the trimmed app_name string, yet they are separate files.
 */
package sa.gov.ca.hilt.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import sa.gov.ca.R
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class StorageModule {

    @Singleton
    @Provides
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        // The singleton scope matters because DataStore forbids two active instances for the same
        // file in one process.
        return PreferenceDataStoreFactory.create(
                produceFile = { context.preferencesDataStoreFile(context.getString(R.string.app_name).trim()) }
        )
    }

    /**
     * Unscoped, but Context caches SharedPreferences per name, so every injection gets the same
     * instance.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
                context.getString(R.string.app_name).trim(),
                Context.MODE_PRIVATE
        )
    }

}
