/*
 * Supplies the list of SimpleDateFormat patterns from NetworkModule.provideDateFormats, the input
 * NetworkModule_ProvideDateFormatsFactory's consumer, the date deserializer factory, asks for.
 */
package sa.gov.ca.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class NetworkModule_ProvideDateFormatsFactory implements Factory<ArrayList<SimpleDateFormat>> {
  private final NetworkModule module;

  public NetworkModule_ProvideDateFormatsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<SimpleDateFormat> get() {
    // No copy is kept, so each get() asks the module for the list again.
    return provideDateFormats(module);
  }

  public static NetworkModule_ProvideDateFormatsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDateFormatsFactory(module);
  }

  public static ArrayList<SimpleDateFormat> provideDateFormats(NetworkModule instance) {
    // A null list from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormats());
  }
}
