/*
 * Builds the Gson instance from NetworkModule.provideGson, handing it the GregorianCalendar
 * DateDeserializer. The chain runs from the date formats to the deserializer, then to this Gson,
 * then to the converter factory and Retrofit.
 */
package sa.gov.ca.hilt.modules;

import app.network.DateDeserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.GregorianCalendar;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<DateDeserializer<GregorianCalendar>> dateDeserializerProvider;

  public NetworkModule_ProvideGsonFactory(NetworkModule module, Provider<DateDeserializer<GregorianCalendar>> dateDeserializerProvider) {
    this.module = module;
    this.dateDeserializerProvider = dateDeserializerProvider;
  }

  @Override
  public Gson get() {
    // The deserializer is requested from its provider on each call, then passed to the module.
    return provideGson(module, dateDeserializerProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module, Provider<DateDeserializer<GregorianCalendar>> dateDeserializerProvider) {
    return new NetworkModule_ProvideGsonFactory(module, dateDeserializerProvider);
  }

  public static Gson provideGson(NetworkModule instance, DateDeserializer<GregorianCalendar> dateDeserializer) {
    // checkNotNullFromProvides throws a NullPointerException if provideGson returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(dateDeserializer));
  }
}
