/*
 * Holds parts of a remote config instance: its config store, its executor, and the fetched,
 * activated and defaults caches. Only those five constructor arguments are kept in fields. The
 * context, app, analytics connector, fetch handler, parameter reader and metadata are accepted but
 * not stored.
 */
package app.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import configdata.ConfigCache;
import configdata.ConfigMetadata;
import configdata.ConfigParameterReader;

import connector.AnalyticsConnector;

import java.util.concurrent.Executor;

import store.ConfigStore;

public class RemoteConfigComponent {

  public final Executor executor;

  public final ConfigCache fetchedCache;
  public final ConfigCache activatedCache;
  public final ConfigCache defaultsCache;

  public RemoteConfigComponent(
          Context context,
          FirebaseApp firebaseApp,
          ConfigStore configStore,
          AnalyticsConnector analyticsConnector,
          Executor executor,
          ConfigCache fetchedCache,
          ConfigCache activatedCache,
          ConfigCache defaultsCache,
          ConfigFetchHandler fetchHandler,
          ConfigParameterReader reader,
          ConfigMetadata metadata) {
    this.configStore = configStore;
    this.executor = executor;
    this.fetchedCache = fetchedCache;
    this.activatedCache = activatedCache;
    this.defaultsCache = defaultsCache;
  }

  /**
   * Set in the constructor like the other fields, although it is declared after it.
   */
  public final ConfigStore configStore;
}
