/*
 * A provider whose get reads the registry's shared Random and returns null on every call. One
 * static instance is kept.
 */
package app.remoteconfig;

import java.util.Random;

import provider.Provider;

public final class RandomSupplier implements Provider {

  @Override
  public final Object get() {
    Random random = RemoteConfigRegistry.random;
    return null;
  }

  public static final RandomSupplier instance = new RandomSupplier();
}
