/*
 * Builds the GregorianCalendar DateDeserializer by passing a list of SimpleDateFormat patterns to
 * NetworkModule.provideDateDeserializer. The list comes from an injected Provider, which
 * NetworkModule_ProvideDateFormatsFactory can supply. The result is the input
 * NetworkModule_ProvideGsonFactory needs.
 */
package sa.gov.ca.hilt.modules;

import app.network.DateDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.inject.Provider;

public final class NetworkModule_ProvideDateDeserializerFactory implements Factory<DateDeserializer<GregorianCalendar>> {
  private final NetworkModule module;

  private final Provider<ArrayList<SimpleDateFormat>> dateFormatsProvider;

  public NetworkModule_ProvideDateDeserializerFactory(NetworkModule module, Provider<ArrayList<SimpleDateFormat>> dateFormatsProvider) {
    this.module = module;
    this.dateFormatsProvider = dateFormatsProvider;
  }

  @Override
  public DateDeserializer<GregorianCalendar> get() {
    // The format list is fetched from its provider on every call, so each deserializer gets
    // whatever list that provider returns at that moment.
    return provideDateDeserializer(module, dateFormatsProvider.get());
  }

  public static NetworkModule_ProvideDateDeserializerFactory create(NetworkModule module, Provider<ArrayList<SimpleDateFormat>> dateFormatsProvider) {
    return new NetworkModule_ProvideDateDeserializerFactory(module, dateFormatsProvider);
  }

  public static DateDeserializer<GregorianCalendar> provideDateDeserializer(NetworkModule instance, ArrayList<SimpleDateFormat> dateFormats) {
    // Only the module's result is null-checked here. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDateDeserializer(dateFormats));
  }
}
