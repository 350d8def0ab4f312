/*
 * Exercises AdTaskRunner through its many constructors; each constructor's argument types choose a
 * different role, such as function table, broadcast receiver, query-info handler, engine loader,
 * signal collector or event dispatcher. Most tests pass a fake or a lambda that records into the
 * shared log list and then check the order and values recorded. Robolectric supplies the
 * Application and the main looper. Posted work and broadcasts reach their targets only after the
 * looper is idled.
 */
package ads.core;

import static com.google.android.gms.internal.ads.AdFragmentsTest.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.*;

import com.google.android.gms.internal.ads.*;
import com.google.common.util.concurrent.Futures;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsinternal.*;
import bytes.ByteSource;
import errors.AdErrorInfo;
import evaluation.Scope;
import expressions.*;
import signals.*;
import wrapping.Wrapper;

@RunWith(RobolectricTestRunner.class)
public class AdTaskRunnerTest {
  final Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit makes a new test instance for each method, so every test starts with an empty log.
   */
  final List<Object> log = new ArrayList<>();

  @Test public void functionTableAndByteBuffer() throws Exception {
    // A handler built with 4 answers calls named "4". "if" is rejected with
    // IllegalArgumentException. An expression that is not a call comes back unchanged.
    AdTaskRunner table = new AdTaskRunner(29);
    FunctionCall marker = new FunctionCall("marker", null);
    table.registerHandler(new FunctionHandler(4) {
      @Override public Expression evaluate(String name, Scope scope, List<Expression> arguments) {
        return marker;
      }
    });
    Scope scope = new Scope();
    ArrayList<Expression> none = new ArrayList<>();
    assertSame(marker, table.resolveAdapter(scope, new FunctionCall("4", none)));
    assertThrows(IllegalArgumentException.class, () -> table.resolveAdapter(scope, new FunctionCall("if", none)));
    Expression plain = new Expression() {};
    assertSame(plain, table.resolveAdapter(scope, plain));
    // Here secondary writes into primary: writeInt writes 4 bytes, so the byte buffer's size is 4.
    AdTaskRunner buffer = new AdTaskRunner(0);
    ((DataOutputStream) buffer.secondary).writeInt(7);
    assertEquals(4, ((ByteArrayOutputStream) buffer.primary).size());
  }

  @Test public void purchasesReceiverRegisteredOnce() {
    AdTaskRunner purchases = new AdTaskRunner(app, log::add);
    // Starting twice must still register the purchases receiver only once, so one broadcast logs
    // one entry.
    purchases.startTask();
    purchases.startTask();
    app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, log.size());
  }

  @Test public void failedUrlCompletesWithNull() {
    // A load error completes the callback with a single null value.
    new AdTaskRunner("url", log::add).onLoadError(new AdDelegateFactory());
    assertEquals(asList((Object) null), log);
  }

  @Test public void queryInfoResults() {
    SignalGenerator generator = new SignalGenerator();
    AdTaskRunner query = new AdTaskRunner(generator, fake(SignalCallback.class, log));
    Map<Object, Boolean> flags = FeatureFlagsHolder.instance.flags;
    // The first handle runs with query info disabled and must log the disabled message.
    flags.put(AdFlagsConfig.QUERY_INFO_ENABLED, false);
    query.handle(null);
    flags.put(AdFlagsConfig.QUERY_INFO_ENABLED, true);
    query.handle(null);
    QueryInfoResult result = new QueryInfoResult();
    result.query = "q";
    // The three bodies are, in order, malformed JSON, JSON without a request id, and JSON with
    // request id r1. They map to the request_invalid, rid_missing and "sgs rid=r1" events.
    for (String json : new String[] {"{", "{}", "{\"request_id\":\"r1\"}"}) {
      result.requestJson = json;
      query.handle(result);
    }
    query.onFailure(new IllegalStateException("boom"));
    assertEquals("QueryInfo generation has been disabled.", log.get(1));
    assertEquals(asList("onSuccess", "q", result.requestJson, null, "onError", "Internal error. boom"), log.subList(10, 16));
    assertEquals(asList("sgs rid=-1", "sgf sgf_reason=request_invalid", "sgf sgf_reason=rid_missing", "sgs rid=r1", "sgf sgf_reason=boom"), generator.events);
    // Only the successful request is kept in the cache, under its request id.
    assertTrue(generator.requestCache.entries.containsKey("r1"));
  }

  @Test public void contextComponentAndInit() {
    // The same constructor gives a context component for 7 and an init action for 14. The init
    // target receives the wrapped app, the server string and the package name.
    ContextComponent component = (ContextComponent) new AdTaskRunner(app, "server", 7).provide();
    assertSame(app, component.context);
    new AdTaskRunner(app, "server", 14).apply(fake(InitTarget.class, log));
    assertSame(app, ((Wrapper<?>) log.get(1)).value);
    assertEquals(asList("server", app.getPackageName()), log.subList(2, 4));
  }

  @Test public void videoSizePostedToTheHandler() {
    new AdTaskRunner(new Handler(Looper.getMainLooper()), (VideoListener) (w, h, r, ratio) -> log.addAll(asList(w, h, r, ratio))).postUpdate(640, 360, 90, 1.5f);
    // The size update is posted, so the listener sees nothing until the main looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(asList(640, 360, 90, 1.5f), log);
  }

  @Test public void engineLoadedAndNotObtained() {
    JsEngineState state = new JsEngineState();
    AdEngineHolder first = () -> log.add("first");
    AdEngineHolder second = () -> log.add("second");
    // The first call receives a result and runs its holder. After status is set to 1, the null
    // results run no holder. Afterwards state keeps the last holder, second, and status is back to
    // 0.
    new AdTaskRunner(state, first).onLoaded(new EngineResult());
    state.status = 1;
    new AdTaskRunner(state, first).onLoaded(null);
    new AdTaskRunner(state, second).onLoaded(null);
    assertEquals(asList("first"), log);
    assertSame(second, state.engine);
    assertEquals(0, state.status);
    EngineFuture engine = new EngineFuture();
    // perform fails the future with an EngineException cause and still runs the release callback.
    new AdTaskRunner(engine, () -> log.add("released")).perform();
    assertTrue(assertThrows(ExecutionException.class, engine::get).getCause() instanceof EngineException);
    assertEquals("released", log.get(1));
  }

  @Test public void mediationFailure() {
    AdTransport transport = new AdTransport();
    transport.adapter = "adapter";
    AdErrorInfo error = new AdErrorInfo(3, "m", "d");
    // The error is handed on as adcore.AdErrorInfo with code 3, then as message-and-code, then as
    // code alone, in that order.
    new AdTaskRunner(transport, fake(AdCallbackBridge.class, log)).reportLoadError(error);
    assertEquals(3, ((adcore.AdErrorInfo) log.get(1)).code);
    assertEquals(asList("onAdFailedWithMessage", 3, "m", "onAdFailedWithCode", 3), log.subList(2, 7));
    log.clear();
    // With a plain failure callback and no transport, only onFailure is called.
    new AdTaskRunner(fake(FailureCallback.class, log), null).reportLoadError(error);
    assertEquals("onFailure", log.get(0));
  }

  @Test public void components() throws Exception {
    AdTaskRunner data = new AdTaskRunner(() -> new ByteSource("tail".getBytes()), "head".getBytes());
    // The head bytes are read before the source's bytes, giving "headtail".
    assertEquals("headtail", new String(data.createDataSource().open().readAllBytes()));
    DefaultProvider provider = new DefaultProvider();
    d2_2 primary = new d2_2();
    primary.H = "h";
    primary.I = "i";
    // Which module a component gets depends on the factory object passed in: primary gives a
    // PrimaryModule with the provider as parent, and secondary gives a SecondaryModule.
    ServiceComponent first = (ServiceComponent) new AdTaskRunner(primary, provider).provide();
    assertEquals(asList(provider.provide(), "h", "i", primary), asList(first.parent, first.first, first.second, first.factory));
    assertTrue(first.module instanceof PrimaryModule);
    e2_2 secondary = new e2_2();
    secondary.F = "f";
    secondary.G = "g";
    ServiceComponent second = (ServiceComponent) new AdTaskRunner(secondary, provider).provide();
    assertEquals(asList("f", "g", secondary), asList(second.first, second.second, second.factory));
    assertTrue(second.module instanceof SecondaryModule);
  }

  @Test public void handlerQueryAndSettingsHandedOn() {
    AdWebViewHost web = new AdWebViewHost();
    AdTextHolder hint = new AdTextHolder();
    // The handler is registered under its signal name, and the request info under its query
    // object.
    new AdTaskRunner("sig", hint).handle(web);
    assertSame(hint, web.handlers.get("sig"));
    AdRequestInfo info = new AdRequestInfo();
    AdQuery query = new AdQuery();
    new AdTaskRunner(info, query).handle(web);
    assertSame(info, web.queries.get(query));
    SessionClient client = new SessionClient();
    client.session = (AdSessionHost) log::add;
    RenderOptions options = new RenderOptions();
    // The render options are passed on unchanged to the client's session.
    new AdTaskRunner(client, options).perform();
    assertEquals(asList(options), log);
  }

  @Test public void queryParamsQueued() {
    TaskQueue queue = new TaskQueue();
    queue.executor = command -> log.add(command);
    AdQuery query = new AdQuery();
    query.queryId = "q1";
    // addQueryInfo stores the query id under "gqi" in the same map as the plain params, and
    // startTask submits exactly one command.
    AdTaskRunner params = new AdTaskRunner(queue).addQueryInfo(query).addParam("k", "v");
    assertEquals("q1", ((Map) params.primary).get("gqi"));
    assertEquals("v", ((Map) params.primary).get("k"));
    params.startTask();
    assertEquals(1, log.size());
  }

  @Test public void signalsCollectedAndMerged() throws Exception {
    FeatureFlagsHolder.instance.flags.put(SignalFlags.timingEnabled, true);
    Bundle a = new Bundle();
    a.putString("a", "1");
    Bundle b = new Bundle();
    b.putString("b", "2");
    LinkedHashSet<SignalTask> tasks = new LinkedHashSet<>(Arrays.<SignalTask>asList(() -> Futures.immediateFuture(a), () -> Futures.immediateFuture(b)));
    Bundle input = new Bundle();
    // Runnable::run runs each signal task inline, so get() returns at once. The bundles from both
    // tasks are merged into input.
    new AdTaskRunner((Executor) Runnable::run, tasks).collectSignals(input).get();
    assertEquals("1", input.getString("a"));
    assertEquals("2", input.getString("b"));
  }

  @Test public void eventInfoLookedUpForEachFlagAndHandedToTheListener() {
    BiddingConfig config = new BiddingConfig();
    EventInfo info = new EventInfo();
    config.events.put(3, info);
    config.events.put(5, new EventInfo());
    FlagSet flags = new FlagSet();
    flags.keys.put(3, true);
    ErrorReporter reporter = new ErrorReporter() {};
    List<Object> seen = new ArrayList<>();
    PlaybackEventListener listener = (source, events) -> seen.addAll(asList(source, events.size(), events.get(3)));
    AdTaskRunner events = new AdTaskRunner(config, reporter);
    // Only key 3 is flagged, so the listener gets the reporter, a map of one entry and the
    // EventInfo stored under 3.
    events.invoke(listener, flags);
    assertEquals(asList(reporter, 1, info), seen);
    // Key 4 has no entry in config.events, so invoke throws NullPointerException.
    flags.keys.put(4, true);
    assertThrows(NullPointerException.class, () -> events.invoke(listener, flags));
  }
}
