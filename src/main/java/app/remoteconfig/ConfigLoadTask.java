/*
 * Runs one of two remote config jobs on the calling thread, chosen by which constructor built it.
 * Mode 0 locks the registry and gets the fetch, activate and defaults caches for the firebase
 * namespace. It then opens the settings preferences, wires a parameter reader and, only for the
 * default app, a listener that reports to analytics, and asks the registry to create the
 * component. Mode 1 locks the file storage and reads its whole file as a JSON snapshot.
 */
package app.remoteconfig;

import analytics.AnalyticsClient;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import configdata.ConfigCache;
import configdata.ConfigFileStorage;
import configdata.ConfigMetadata;
import configdata.ConfigParameterReader;
import configdata.ConfigSnapshot;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import listeners.ReporterListener;

import org.json.JSONException;
import org.json.JSONObject;

import provider.Provider;

import reporting.AnalyticsReporter;

/** Builds the default remote config component (mode 0) or loads the stored config file (mode 1). */
public final class ConfigLoadTask implements Callable {
  public final int mode;
  /**
   * Holds either the registry or the file storage. call casts it back by mode, so only the two
   * constructors pair a source with the right mode.
   */
  public final Object source;
  public ConfigLoadTask(RemoteConfigRegistry registry) {
    this.mode = 0;
    this.source = registry;
  }

  public ConfigLoadTask(ConfigFileStorage handler) {
    this.mode = 1;
    this.source = handler;
  }


  @Override
  public final Object call() throws IOException {
    switch (this.mode) {
      case 0: {
        RemoteConfigRegistry registry = (RemoteConfigRegistry) this.source;
        RemoteConfigComponent component;
        synchronized (registry) {
          ConfigCache fetchedCache = registry.getCache("firebase", "fetch");
          ConfigCache activatedCache = registry.getCache("firebase", "activate");
          ConfigCache defaultsCache = registry.getCache("firebase", "defaults");
          // The preferences file name joins four parts with underscores; an appId of x gives
          // frc_x_firebase_settings, so each app id keeps separate settings.
          SharedPreferences sharedPreferences = registry.context.getSharedPreferences(String.format("%s_%s_%s_%s",
                  "frc", registry.appId, "firebase", "settings"), Context.MODE_PRIVATE);
          ConfigMetadata metadata = new ConfigMetadata(sharedPreferences);
          ConfigParameterReader reader = new ConfigParameterReader(registry.executor, activatedCache, defaultsCache);
          FirebaseApp firebaseApp = registry.firebaseApp;
          Provider<AnalyticsClient> analyticsProvider = registry.analyticsProvider;
          firebaseApp.a();
          AnalyticsReporter reporter = null;
          // Only the default app reports config usage to analytics.
          if (firebaseApp.b.equals("[DEFAULT]")) {
            reporter = new AnalyticsReporter(analyticsProvider);
          }
          if (reporter != null) {
            ReporterListener listener = new ReporterListener(reporter);
            // The listener list belongs to the reader, so additions lock on that list.
            synchronized (reader.listeners) {
              reader.listeners.add(listener);
            }
          }
          component = registry.createComponent(registry.firebaseApp, "firebase", registry.configStore,
                  registry.analyticsConnector, registry.executor, fetchedCache, activatedCache, defaultsCache,
                  registry.createFetchHandler("firebase", fetchedCache, metadata), reader, metadata);
        }
        return component;
      }
      default: {
        ConfigFileStorage storage = (ConfigFileStorage) this.source;
        synchronized (storage) {
          FileInputStream inputStream = null;
          Object result = null;
          try {
            inputStream = storage.context.openFileInput(storage.fileName);
            // The buffer is sized from available() and filled by a single read call.
            int n = inputStream.available();
            byte[] bytes = new byte[n];
            inputStream.read(bytes, 0, n);
            // Other IOExceptions from reading are not caught, so they leave call after the finally
            // block closes the stream.
            String string = new String(bytes, "UTF-8");
            JSONObject jSONObject = new JSONObject(string);
            result = ConfigSnapshot.fromJson(jSONObject);
          } catch (JSONException | FileNotFoundException e) {
            // A missing or malformed file yields no stored config.
          } finally {
            if (inputStream != null) {
              inputStream.close();
            }
          }
          return result;
        }
      }
    }
  }
}
