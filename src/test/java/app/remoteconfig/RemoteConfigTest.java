/*
 * Checks how the remote-config loader wires and loads its data. ConfigLoadTask, given a registry,
 * builds a RemoteConfigComponent, and the Registry subclass records the reader and metadata passed
 * to createComponent so the tests can inspect them. Given a ConfigFileStorage instead, the same
 * task reads a JSON file from app-private storage into a ConfigSnapshot, or returns null when the
 * file is absent or malformed. A final test checks that the two exception types keep their message
 * and cause.
 */
package app.remoteconfig;

import static org.junit.Assert.*;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import configdata.*;
import connector.AnalyticsConnector;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import store.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
  final Context context = RuntimeEnvironment.getApplication();

  /**
   * Records the reader and metadata handed to createComponent before delegating, so tests can
   * assert on objects the component builds internally; the app name given to the constructor picks
   * the FirebaseApp.
   */
  static class Registry extends RemoteConfigRegistry {
    ConfigParameterReader reader;
    ConfigMetadata metadata;

    Registry(String appName) {
      // Runnable::run runs any task it is given at once on the calling thread, and the store is an
      // empty anonymous ConfigStore.
      super(RuntimeEnvironment.getApplication(), "app1", Runnable::run, new FirebaseApp(appName), new ConfigStore() {}, null,
          RandomSupplier.instance);
    }

    @Override
    public RemoteConfigComponent createComponent(FirebaseApp app, String namespace, ConfigStore store,
        AnalyticsConnector connector, Executor executor, ConfigCache fetched, ConfigCache activated,
        ConfigCache defaults, ConfigFetchHandler fetchHandler, ConfigParameterReader reader,
        ConfigMetadata metadata) {
      // The objects are only captured, so the component returned by the superclass is the same as
      // without this override.
      this.reader = reader;
      this.metadata = metadata;
      return super.createComponent(app, namespace, store, connector, executor, fetched, activated,
          defaults, fetchHandler, reader, metadata);
    }
  }

  @Test
  public void defaultAppComponentUsesRegistryCachesAndReportsToAnalytics() throws Exception {
    // "[DEFAULT]" is the name FirebaseApp gives the default app; the next test shows that any
    // other name gets no analytics listener.
    Registry registry = new Registry("[DEFAULT]");
    RemoteConfigComponent component = (RemoteConfigComponent) new ConfigLoadTask(registry).call();
    // The caches are looked up by namespace and name, so getting the very same instances proves
    // the component shares the registry's caches instead of making its own.
    assertSame(registry.getCache("firebase", "fetch"), component.fetchedCache);
    assertSame(registry.getCache("firebase", "activate"), component.activatedCache);
    assertSame(registry.getCache("firebase", "defaults"), component.defaultsCache);
    assertSame(registry.configStore, component.configStore);
    // The preferences file name joins the app id app1 from the constructor with the namespace
    // firebase.
    assertSame(context.getSharedPreferences("frc_app1_firebase_settings", Context.MODE_PRIVATE),
        registry.metadata.preferences);
    // The first listener's reporter must hold the same RandomSupplier.instance the registry was
    // built with.
    assertSame(RandomSupplier.instance,
        registry.reader.listeners.iterator().next().reporter.provider);
  }

  @Test
  public void otherAppGetsNoAnalyticsListener() throws Exception {
    Registry registry = new Registry("other");
    new ConfigLoadTask(registry).call();
    assertTrue(registry.reader.listeners.isEmpty());
  }

  /**
   * Writes the text as UTF-8 to stored.json when it is given; null leaves the file absent, so the
   * load covers the missing-file case.
   */
  Object load(String text) throws Exception {
    if (text != null) {
      try (FileOutputStream out = context.openFileOutput("stored.json", Context.MODE_PRIVATE)) {
        out.write(text.getBytes("UTF-8"));
      }
    }
    return new ConfigLoadTask(new ConfigFileStorage(context, "stored.json")).call();
  }

  @Test
  public void storedFileLoadsIntoSnapshot() throws Exception {
    assertEquals("v", ((ConfigSnapshot) load("{\"configs\":{\"k\":\"v\"}}")).configs.get("k"));
  }

  @Test
  public void missingOrMalformedFileGivesNull() throws Exception {
    // Runs first, before anything has written stored.json, so the file really is missing here.
    assertNull(load(null));
    assertNull(load("{not json"));
  }

  @Test
  public void exceptionsCarryMessageAndCause() {
    Throwable cause = new IllegalStateException();
    RemoteConfigException failure = new RemoteConfigFailureException("failed", cause);
    assertEquals("failed", failure.getMessage());
    assertSame(cause, failure.getCause());
    // The status exception takes a numeric code before its message; only the message is checked.
    assertEquals("status", new RemoteConfigStatusException(404, "status").getMessage());
  }
}
