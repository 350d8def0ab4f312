/*
 * Exercises many small ad helpers, most of them roles of the one MultiRoleAdCallback class, where
 * the constructor called selects the role. The fake helper builds dynamic proxies that append each
 * method name and then its arguments to a shared list, so most tests assert on the exact call
 * sequence that reached a collaborator. A fake answers from name/value pairs and throws any
 * Throwable given as an answer. Otherwise it returns true for boolean methods and null for all
 * other methods. Several tests also set static state, such as FeatureFlagsHolder.flags, before
 * acting.
 */
package com.google.android.gms.internal.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adcore.*;
import aderror.AdLoadError;
import adhost.AdDispatcherHolder;
import adrequest.AdRequestOptions;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentsTest {
  /**
   * Call log that fakes and lambdas append to; tests that run a second scenario clear it first.
   */
  final List<Object> log = new ArrayList<>();

  /** Logs calls; answers or throws from name/value pairs. */
  public static <T> T fake(Class<T> type, List<Object> log, Object... answers) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      log.add(method.getName());
      if (args != null) {
        log.addAll(asList(args));
      }
      // The answers alternate name and value, so the value sits right after the first matching
      // name; for example, the answers ("getJson", json) make getJson return json.
      int i = asList(answers).indexOf(method.getName());
      // Unanswered boolean methods get true because a proxy returning null for a primitive boolean
      // throws NullPointerException; every other unanswered method gets null.
      Object answer = i >= 0 ? answers[i + 1] : method.getReturnType() == boolean.class ? (Object) true : null;
      // Throwing the answer lets a test make one call fail, as the RemoteException in
      // mediationLoadErrorsReachTheCallbacks does.
      if (answer instanceof Throwable) {
        throw (Throwable) answer;
      }
      return answer;
    }));
  }

  @Test public void eventCodeLoggerLogsEachCallbackCode() {
    AdMobClearcutLogger logger = new AdMobClearcutLogger();
    AdEventCodeLogger callbacks = new AdEventCodeLogger(logger, new AdConfig());
    AdEventData data = new AdEventData();
    callbacks.onPrimaryEvent(data);
    logger.c = true;
    callbacks.onSecondaryEvent(data);
    NullPointerException npe = new NullPointerException();
    // The exception thrown by this lambda must end up in CrashReporter.reported rather than escape
    // onTertiaryEvent, as the last assertion checks.
    logger.b = d -> { throw npe; };
    callbacks.onTertiaryEvent(data);
    // Nine calls, for error codes 0 through 8 inclusive.
    for (int code = 0; code <= 8; code++) {
      callbacks.onErrorCode(new AdErrorInfo(code, null, null));
    }
    callbacks.onMuteChanged(true);
    callbacks.onMuteChanged(false);
    callbacks.onAppVisibility(true);
    callbacks.onAppVisibility(false);
    callbacks.onStart();
    callbacks.onResume();
    callbacks.onTimeout();
    callbacks.onFirstOrRepeat();
    callbacks.onFirstOrRepeat();
    AdSlot slot = new AdSlot();
    callbacks.onAdLoadRequest(slot);
    // onAdLoadRequest logs an AdEventRunnable as the 25th entry, at index 24. It is removed and
    // checked by identity first so that the remaining entries can be compared as plain values.
    assertSame(slot, ((AdEventRunnable) logger.log.remove(24)).slot);
    // The 24 remaining entries must match exactly and in call order, so adding, dropping or
    // reordering a logged code breaks this list.
    assertEquals(asList(2, 1101, 1102, data, 1104, 1103, 4, 101, 102, 5, 103, 104, 105, 106, 4, 1107, 1108, 1105, 1106, 6, 3, 1109, 7, 8), logger.log);
    assertSame(npe, CrashReporter.reported.get(CrashReporter.reported.size() - 1));
  }

  @Test public void bundleFillerFillsOnlyTheJsonItHas() throws Exception {
    Bundle bundle = new Bundle();
    // Each object is written only when it is present, as its JSON text: the first argument goes to
    // fwd_cld and the second to fwd_common_cld.
    new ForwardedJsonBundleFiller(new JSONObject().put("a", 1), null).fillBundle(bundle);
    assertEquals("{\"a\":1}", bundle.getString("fwd_cld"));
    assertFalse(bundle.containsKey("fwd_common_cld"));
    // The same bundle is reused, so fwd_cld from the first fill is still there; only the new key
    // is checked.
    new ForwardedJsonBundleFiller(null, new JSONObject()).fillBundle(bundle);
    assertEquals("{}", bundle.getString("fwd_common_cld"));
  }

  @Test public void flaggedStringListReadsBackThroughItsCreator() {
    Parcel parcel = Parcel.obtain();
    new FlaggedStringList(true, asList("x", "y")).writeToParcel(parcel, 0);
    // The parcel must be rewound to position 0 before the data just written can be read back.
    parcel.setDataPosition(0);
    FlaggedStringList back = FlaggedStringList.CREATOR.createFromParcel(parcel);
    assertTrue(back.flagged);
    assertEquals(asList("x", "y"), back.stringList);
  }

  @Test public void wrappedListIteratorChecksFirstAndRegistersOnFirstAdd() {
    MapBasedMultimap owner = new MapBasedMultimap();
    WrappedList list = new WrappedList(owner, "k", new ArrayList<>());
    WrappedListIterator iterator = new WrappedListIterator(list);
    // The first add into the empty wrapped list puts that list into the owner's map under its key.
    iterator.add("a");
    assertSame(list.r, owner.map.get("k"));
    // Only the first add registers the list: after the map is cleared, adding b leaves it empty,
    // while the owner's size still counts both adds.
    owner.map.clear();
    iterator.add("b");
    assertTrue(owner.map.isEmpty());
    assertEquals(2, owner.size);
    assertEquals(asList("a", "b"), list.r);
    // Replacing the backing list without going through the iterator makes the iterator's next
    // check throw, even on a read such as hasPrevious.
    list.r = new ArrayList<>();
    assertThrows(ConcurrentModificationException.class, iterator::hasPrevious);
  }

  @Test public void mapCopyAndId() {
    MultiRoleAdCallback maps = new MultiRoleAdCallback();
    ((Map) maps.primary).put("a", "1");
    // The result holds primary as it was at the first call, so the entry b added afterwards is
    // absent from the second call's map.
    maps.getUnmodifiableMap();
    ((Map) maps.primary).put("b", "2");
    assertEquals(Collections.singletonMap("a", "1"), maps.getUnmodifiableMap());
    // toString returns the id from the supplier, or null when the supplier throws RemoteException.
    assertEquals("id-1", new MultiRoleAdCallback(() -> "id-1").toString());
    assertNull(new MultiRoleAdCallback(() -> { throw new RemoteException(); }).toString());
  }

  @Test public void engineFailureDestroysTheNewEngine() {
    JsEngineState state = new JsEngineState();
    // The callback records state.status at the moment execute invokes it, and the test expects 1
    // there.
    new MultiRoleAdCallback(state, () -> log.add(state.status)).execute();
    assertEquals(asList(1), log);
  }

  @Test public void mediationLoadErrorsReachTheCallbacks() {
    AdTransport transport = new AdTransport();
    transport.adapter = "adapter";
    AdLoadError error = new AdLoadError(3, "m", "d");
    new MultiRoleAdCallback(transport, fake(AdCallbackBridge.class, log)).reportLoadError(error);
    // The proxy logs each call as its name followed by its arguments. Index 1 is therefore the
    // argument of the first call, and indices 2 to 6 are onError(3, "m") followed by
    // onErrorCode(3).
    assertEquals(3, ((AdErrorInfo) log.get(1)).code);
    assertEquals(asList("onError", 3, "m", "onErrorCode", 3), log.subList(2, 7));
    log.clear();
    // When the first bridge call throws RemoteException, only its name and argument are logged, so
    // the later calls are never made.
    new MultiRoleAdCallback(transport, fake(AdCallbackBridge.class, log, "onErrorInfo", new RemoteException())).reportLoadError(error);
    assertEquals(2, log.size());
    log.clear();
    // With a plain AdLoadCallback and no bridge, the error info carrying the message reaches the
    // callback directly.
    new MultiRoleAdCallback((AdLoadCallback) log::add, null).reportLoadError(error);
    assertEquals("m", ((AdErrorInfo) log.get(0)).message);
  }

  @Test public void requestStepsAndSend() {
    AdRequestOptions options = new AdRequestOptions();
    new MultiRoleAdCallback(options, (id, request) -> log.addAll(asList(id, request))).runStep();
    // Default options make the step pass id -1 and an empty request map.
    assertEquals(asList(-1, Collections.emptyMap()), log);
    WebViewLoader loader = new WebViewLoader();
    MultiRoleAdCallback step = new MultiRoleAdCallback(loader);
    step.runStep();
    // runStep on a WebViewLoader installs a client whose owner is the step itself.
    assertSame(step, loader.client.owner);
    log.clear();
    RequestState state = new RequestState();
    state.params = new RequestState.Params();
    state.params.timeout = 5;
    // The builder formats name=value/timeout followed by the flag, so each logged string shows the
    // arguments it received: value v, timeout 5 and flag false.
    state.builder = (u, v, flag, name, value, timeout) -> name + "=" + value + "/" + timeout + flag;
    state.sender = log::add;
    MultiRoleAdCallback sender = new MultiRoleAdCallback(state, "name");
    sender.handleValue("v");
    // onError still sends a request, with a null value, which yields name=null/5false.
    sender.onError(new Exception());
    assertEquals(asList("name=v/5false", "name=null/5false"), log);
  }

  @Test public void futureChainEmptyListAndError() {
    TaskExecutorHolder holder = new TaskExecutorHolder();
    holder.executor = Runnable::run;
    MultiRoleAdCallback chain = new MultiRoleAdCallback(holder, fake(AdEventListener.class, log));
    SettableFuture<Object> failed = SettableFuture.create();
    Exception boom = new Exception();
    failed.setException(boom);
    MessageEnvelope envelope = new MessageEnvelope();
    // A failed future in the middle does not stop the chain. a is delivered, the failure goes to
    // onError, b is still delivered, and the holder is released afterwards.
    envelope.items = asList(Futures.immediateFuture("a"), failed, Futures.immediateFuture("b"));
    chain.handleValue(envelope);
    assertEquals(asList("handleValue", "a", "onError", boom, "handleValue", "b"), log);
    assertTrue(holder.released);
    log.clear();
    // A null items list reaches handleValue as null, and onError passes the throwable straight
    // through.
    envelope.items = null;
    chain.handleValue(envelope);
    chain.onError(boom);
    assertEquals(asList("handleValue", null, "onError", boom), log);
  }

  @Test public void clickWhenAClickableKeyIsPresentJsonAndTouch() {
    Map<String, WeakReference<View>> clickables = new HashMap<>();
    JSONObject json = new JSONObject();
    FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
    d3_2.D = new m7_2<>("a", "b");
    MultiRoleAdCallback view = new MultiRoleAdCallback(fake(AdViewHolder.class, log, "getClickables", clickables, "getJson", json, "getJsonState", json), group);
    // With no clickables, execute stops after getClickables; once key b is added, the second
    // execute also calls onClick with the group view.
    view.execute();
    clickables.put("b", new WeakReference<>(null));
    view.execute();
    // A null touch event is forwarded as onTouch with two null arguments.
    view.onTouchEvent(null);
    assertSame(json, view.getJson());
    view.getJsonState();
    assertEquals(asList("getClickables", "getClickables", "onClick", group, "onTouch", null, null, "getJson", "getJsonState"), log);
  }

  @Test public void htmlLoadedMessage() {
    JsBridgeHost host = new JsBridgeHost();
    host.bridge = (name, message) -> log.addAll(asList(name, message));
    // notifyHtmlLoaded sends a map of messageType htmlLoaded plus the given id to
    // sendMessageToNativeJs.
    new MultiRoleAdCallback(host, Collections.singletonMap("id", "7")).notifyHtmlLoaded(true);
    assertEquals("[sendMessageToNativeJs, {messageType=htmlLoaded, id=7}]", log.toString());
  }

  @Test public void handlerRenderAndDispatchAreHandedOn() {
    AdWebViewHost web = new AdWebViewHost();
    AdTextHolder holder = new AdTextHolder();
    MultiRoleAdCallback handler = new MultiRoleAdCallback("gmsg", holder);
    // Handing a web view to handleValue registers the holder on it under the name gmsg.
    handler.handleValue(web);
    assertSame(holder, web.handlers.get("gmsg"));
    AdRenderTask task = new AdRenderTask();
    task.host = (AdSessionHost) log::add;
    RenderOptions options = new RenderOptions();
    // execute passes the render options to the task's host unchanged.
    new MultiRoleAdCallback(task, options).execute();
    assertEquals(asList(options), log);
    log.clear();
    AdDispatcher dispatcher = new AdDispatcher();
    dispatcher.handler = fake(AdDispatcher.Handler.class, log);
    AdDispatcherHolder owner = new AdDispatcherHolder();
    owner.dispatcher = dispatcher;
    AdLoadRequest request = new AdLoadRequest();
    Exception boom = new Exception();
    MultiRoleAdCallback load = new MultiRoleAdCallback(owner, request);
    // Both success and failure reach the dispatcher's handler together with the request; the null
    // success value is not forwarded.
    load.handleValue(null);
    load.onError(boom);
    assertEquals(asList("handleValue", request, "onError", request, boom), log);
  }

  @Test public void runsSqlOnTheDatabase() {
    // A null path opens an in-memory database, which is closed at the end.
    SQLiteDatabase db = SQLiteDatabase.create(null);
    // execSqlOnDb returns null after running the statement, and the table it creates starts empty.
    assertNull(new MultiRoleAdCallback(new SqlDatabaseHelper(), "CREATE TABLE ads (x TEXT)").execSqlOnDb(db));
    assertEquals(0, DatabaseUtils.queryNumEntries(db, "ads"));
    db.close();
  }

  @Test public void delegatePickedByTheFlagOnEachCall() {
    List<Object> on = new ArrayList<>();
    List<Object> off = new ArrayList<>();
    MultiRoleAdCallback delegates = new MultiRoleAdCallback(fake(AdDelegate.class, on), fake(AdDelegate.class, off));
    // The flag is read on every call, so switching it between the two calls sends the first to on
    // and the second to off. Both delegates record an empty string and javascript in place of the
    // d and h that were passed.
    FeatureFlagsHolder.flags.values.put(AdFlagsConfig.flag, true);
    delegates.createSession("n", null, "d", "h", "f");
    FeatureFlagsHolder.flags.values.put(AdFlagsConfig.flag, false);
    delegates.createSession("n", null, "d", "h", "f", "s", null, null, "x");
    assertEquals(asList("createSession", "n", null, "", "javascript", "f"), on);
    assertEquals(asList("createSession", "n", null, "", "javascript", "f", "s", null, null, "x"), off);
  }

  @Test public void queueItemBackOnSuccess() {
    AdQueue queue = new AdQueue();
    AdQueueItem item = new AdQueueItem();
    queue.inFlight = item;
    queue.items.add(new AdQueueItem());
    MultiRoleAdCallback loaded = new MultiRoleAdCallback(queue, item);
    // A failure clears the in-flight item.
    loaded.onError(new Exception());
    assertNull(queue.inFlight);
    // Before state is set, success puts the item back at the head of items and leaves nothing in
    // flight; with state 1, the same call makes it the in-flight item again.
    loaded.handleValue(null);
    assertNull(queue.inFlight);
    assertSame(item, queue.items.peekFirst());
    queue.state = 1;
    loaded.handleValue(null);
    assertSame(item, queue.inFlight);
  }

  @Test public void splitIteratorAndIterable() {
    MultiRoleAdCallback splitter = MultiRoleAdCallback.wrapSource(new AdSourceContext(","));
    // Empty pieces are kept, so "a,,b" yields three parts with an empty middle one.
    splitter.splitIterable("a,,b").forEach(log::add);
    assertEquals(asList("a", "", "b"), log);
    // A null input throws as soon as splitIterable is called, not when the result is iterated.
    assertThrows(NullPointerException.class, () -> splitter.splitIterable(null));
  }

  @Test public void twoListsAndThePair() {
    MultiRoleAdCallback lists = new MultiRoleAdCallback(2, 0);
    AdItem item = new AdItem();
    // addToPrimary returns the callback, so calls chain, and the pair exposes the primary list
    // itself rather than a copy.
    ListPair pair = lists.addToPrimary(item).addToPrimary(item).toPairList();
    assertSame(lists.primary, pair.first);
    assertEquals(asList(item, item), pair.first);
    // Built with (2, 0), the secondary list rejects adds.
    assertThrows(UnsupportedOperationException.class, () -> lists.addToSecondary(item));
  }

  @Test public void keyValueResolveValueAndJson() {
    MultiRoleAdCallback pair = new MultiRoleAdCallback();
    pair.primary = "key";
    pair.secondary = "value";
    Map<String, String> store = new HashMap<>();
    // applyValues hands primary and secondary to the store as key and value.
    pair.applyValues((KeyValueStore) store::put);
    assertEquals(Collections.singletonMap("key", "value"), store);
    ConfigSource source = new ConfigSource();
    source.store = Collections.singletonMap(AdFlagsConfig.flag, "on");
    pair.primary = source;
    pair.secondary = AdFlagsConfig.flag;
    // When primary is a ConfigSource, resolveValue looks up secondary as a key in its store.
    assertEquals("on", pair.resolveValue());
    JSONObject json = new JSONObject();
    pair.primary = json;
    // When primary is a JSONObject, getJson returns that very object.
    assertSame(json, pair.getJson());
  }
}
