/*
 * Keeps the context, app id, executor and services that remote config parts are built from. It
 * also hands out one ConfigCache per backing JSON file. getCache builds the file name from the app
 * id, namespace and config name and returns the same cache for repeated requests with that name.
 * The create methods build a fetch handler and a component from the parts passed in.
 */
package app.remoteconfig;

import analytics.AnalyticsClient;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import configdata.ConfigCache;
import configdata.ConfigFileStorage;
import configdata.ConfigMetadata;
import configdata.ConfigParameterReader;

import connector.AnalyticsConnector;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;

import provider.Provider;

import store.ConfigStore;

/** Holds what the remote config components of one app are built from. */
public class RemoteConfigRegistry {
  public static final Random random = new Random();

  public final Context context;
  public final String appId;
  public final Executor executor;
  public final FirebaseApp firebaseApp;
  public final ConfigStore configStore;
  public final AnalyticsConnector analyticsConnector;
  public final Provider<AnalyticsClient> analyticsProvider;
  /**
   * Keyed by full file name and guarded by the lock on this, since getCache is the only method
   * that touches it and it is synchronized.
   */
  private final Map<String, ConfigCache> caches = new HashMap<>();

  public RemoteConfigRegistry(Context context, String appId, Executor executor, FirebaseApp firebaseApp,
          ConfigStore configStore, AnalyticsConnector analyticsConnector,
          Provider<AnalyticsClient> analyticsProvider) {
    this.context = context;
    this.appId = appId;
    this.executor = executor;
    this.firebaseApp = firebaseApp;
    this.configStore = configStore;
    this.analyticsConnector = analyticsConnector;
    this.analyticsProvider = analyticsProvider;
  }

  /** The cache of one config of a namespace, kept in the file frc_<appId>_<namespace>_<name>.json. */
  public synchronized ConfigCache getCache(String namespace, String name) {
    // For example, app id A, namespace "firebase" and name "fetch" give
    // "frc_A_firebase_fetch.json", so the same triple always maps to the same file and cache.
    String fileName = String.format("%s_%s_%s_%s.json", "frc", appId, namespace, name);
    ConfigCache cache = caches.get(fileName);
    // A miss creates the cache and records it, so later calls get this same object. The method
    // lock stops two threads from creating two caches for one file.
    if (cache == null) {
      cache = new ConfigCache(new ConfigFileStorage(context, fileName));
      caches.put(fileName, cache);
    }
    return cache;
  }

  public ConfigFetchHandler createFetchHandler(
          String namespace, ConfigCache fetchedCache, ConfigMetadata metadata) {
    return new ConfigFetchHandler(fetchedCache, metadata);
  }

  public RemoteConfigComponent createComponent(FirebaseApp firebaseApp, String namespace,
          ConfigStore configStore, AnalyticsConnector analyticsConnector, Executor executor,
          ConfigCache fetchedCache, ConfigCache activatedCache, ConfigCache defaultsCache,
          ConfigFetchHandler fetchHandler, ConfigParameterReader reader,
          ConfigMetadata metadata) {
    // Only the context comes from this registry. Every other part comes from the arguments, not
    // from the fields of the same names.
    return new RemoteConfigComponent(context, firebaseApp, configStore, analyticsConnector, executor,
            fetchedCache, activatedCache, defaultsCache, fetchHandler, reader, metadata);
  }
}
