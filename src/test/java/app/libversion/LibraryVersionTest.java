/*
 * Checks library-version reporting and the settings store behind it. A component container
 * registers two library versions, one fixed and one computed from the context, and the shared
 * store's version set is added to later. Further tests check value equality, choosing a settings
 * parser by version, the completion latch and elapsed-time logging.
 */
package app.libversion;

import static org.junit.Assert.*;

import android.content.Context;
import components.Component;
import components.ComponentRuntime;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import latency.LatencyService;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.CurrentTimeProvider;
import settings.DefaultSettingsParser;
import settings.SettingsV3Parser;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionTest {

  @Test
  public void containerDescribesLibrariesThenSharedStore() {
    Context app = RuntimeEnvironment.getApplication();
    Component.Builder<LibraryInfo> info = Component.builder(LibraryInfo.class);
    info.factory = LibraryVersionRegistrar.INSTANCE;
    ComponentRuntime container = new ComponentRuntime(app, Arrays.asList(
        LibraryVersionComponents.libraryComponent("a", "1"),
        LibraryVersionComponents.contextLibraryComponent("b", c -> c == app ? "2" : null),
        info.build()));
    // The shared store is reset first, so getting LibraryInfo builds a new one.
    SettingsStore.instance = null;
    LibraryInfo libraryInfo = container.get(LibraryInfo.class);
    assertEquals("a/1 b/2", libraryInfo.describe());
    ((Set<LibraryVersion>) SettingsStore.instance.object).add(new LibraryVersionValue("c", "3"));
    assertEquals("a/1 b/2 c/3", libraryInfo.describe());
  }

  @Test
  public void valueEqualsAnyLibraryVersionAndRejectsNull() {
    LibraryVersion other = new LibraryVersion() {
      @Override public String getLibraryName() { return "a"; }
      @Override public String getVersion() { return "1"; }
    };
    LibraryVersionValue value = new LibraryVersionValue("a", "1");
    // Equality holds against any LibraryVersion with the same name and version, not only against
    // LibraryVersionValue.
    assertEquals(value, other);
    assertNotEquals(value, new LibraryVersionValue("a", "2"));
    assertEquals(value.hashCode(), new LibraryVersionValue("a", "1").hashCode());
    assertEquals("LibraryVersion{libraryName=a, version=1}", value.toString());
    assertThrows(NullPointerException.class, () -> new LibraryVersionValue("a", null));
  }

  @Test
  public void parseSettingsPicksParserBySettingsVersion() throws JSONException {
    SettingsStore store = new SettingsStore(new CurrentTimeProvider() {});
    assertTrue(store.parseSettings(new JSONObject("{\"settings_version\":3}")).parser instanceof SettingsV3Parser);
    assertTrue(store.parseSettings(new JSONObject("{\"settings_version\":2}")).parser instanceof DefaultSettingsParser);
    // Without settings_version the parse throws JSONException instead of falling back to the
    // default parser.
    assertThrows(JSONException.class, () -> store.parseSettings(new JSONObject("{}")));
  }

  @Test
  public void latchCountsDownOnceOnSuccessOrFailure() {
    SettingsStore success = new SettingsStore(new byte[0]);
    SettingsStore failure = new SettingsStore(new byte[0]);
    success.a("done");
    failure.k(new Exception());
    // The late success call comes after the failure; a CountDownLatch never drops below zero, so
    // the count stays 0.
    failure.a("late");
    assertEquals(0, ((CountDownLatch) success.object).getCount());
    assertEquals(0, ((CountDownLatch) failure.object).getCount());
  }

  @Test
  public void timingReportsElapsedTimes() {
    LatencyService service = new LatencyService();
    SettingsStore store = new SettingsStore(service);
    // Start times are 100000 ms in the past, and the patterns accept 100000 to 100999, which
    // leaves up to a second for the test to run.
    store.b(7, System.currentTimeMillis() - 100_000, "fetch");
    store.d(8, System.currentTimeMillis() - 100_000);
    assertTrue(service.log.entries.get(0), service.log.entries.get(0).matches("7 100\\d\\d\\d fetch"));
    assertTrue(service.log.entries.get(1), service.log.entries.get(1).matches("8 100\\d\\d\\d"));
  }
}
