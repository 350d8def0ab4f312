package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import adcore.*;
import aderror.AdLoadError;
import adhost.AdDispatcherHolder;
import adrequest.AdRequestOptions;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentsTest {
  /** An implementation that logs each call's name and arguments and answers from name/value pairs. */
  public static <T> T fake(Class<T> type, List<Object> log, Object... answers) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      log.add(method.getName());
      if (args != null) {
        log.addAll(Arrays.asList(args));
      }
      int i = Arrays.asList(answers).indexOf(method.getName());
      return i >= 0 ? answers[i + 1] : method.getReturnType() == boolean.class ? (Object) true : null;
    }));
  }

  public static String lastLog() {
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
    return logs.get(logs.size() - 1).msg;
  }

  @Test public void k3_2LogsEachCallbackCode() {
    w_2 logger = new w_2();
    k3_2 callbacks = new k3_2(logger, new AdConfig());
    AdEventData data = new AdEventData();
    callbacks.onPrimaryEvent(data);
    logger.c = true;
    callbacks.onSecondaryEvent(data);
    NullPointerException npe = new NullPointerException();
    logger.b = d -> { throw npe; };
    callbacks.onTertiaryEvent(data);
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
    assertEquals(Arrays.asList(2, 1101, 1102, data, 1104, 1103, 4, 101, 102, 5, 103, 104, 105, 106, 4, 1107, 1108, 1105, 1106, 6, 3, 1109, 7, 8), logger.log.subList(0, 24));
    assertSame(slot, ((AdEventRunnable) logger.log.get(24)).slot);
    assertSame(npe, i1_2.reported.get(i1_2.reported.size() - 1));
    w_2 plain = new w_2();
    new k3_2(plain, null);
    assertEquals(Arrays.asList(2), plain.log);
  }

  @Test public void k4_2FillsOnlyTheJsonItHas() throws Exception {
    Bundle bundle = new Bundle();
    bundle.putString("fwd_common_cld", "old");
    new k4_2(new JSONObject().put("a", 1), null).fillBundle(bundle);
    assertEquals("{\"a\":1}", bundle.getString("fwd_cld"));
    assertEquals("old", bundle.getString("fwd_common_cld"));
    new k4_2(null, new JSONObject()).fillBundle(bundle);
    assertEquals("{}", bundle.getString("fwd_common_cld"));
  }

  @Test public void k1_2ReadsBackThroughItsCreator() {
    Parcel parcel = Parcel.obtain();
    new k1_2(true, Arrays.asList("x", "y")).writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    assertEquals(20293, parcel.readInt() & 0xFFFF);
    parcel.setDataPosition(0);
    k1_2 back = k1_2.CREATOR.createFromParcel(parcel);
    assertTrue(back.flagged);
    assertEquals(Arrays.asList("x", "y"), back.stringList);
  }

  @Test public void k6_2ChecksFirstAndRegistersOnFirstAdd() {
    m6_2 owner = new m6_2();
    l6_2 list = new l6_2(owner, "k", new ArrayList<>());
    k6_2 iterator = new k6_2(list);
    iterator.add("a");
    assertSame(list.r, owner.map.get("k"));
    owner.map.clear();
    iterator.add("b");
    assertTrue(owner.map.isEmpty());
    assertEquals(2, owner.size);
    assertEquals("b", iterator.previous());
    iterator.set("c");
    assertEquals(Arrays.asList("a", "c"), list.r);
    assertEquals("c", new k6_2(list, 1).next());
    list.r = new ArrayList<>();
    assertThrows(ConcurrentModificationException.class, iterator::hasPrevious);
  }

  @Test public void mapCopyAndId() {
    k0_2 maps = new k0_2();
    ((Map) maps.primary).put("a", "1");
    Map<String, String> copy = maps.getUnmodifiableMap();
    ((Map) maps.primary).put("b", "2");
    assertSame(copy, maps.getUnmodifiableMap());
    assertEquals(Collections.singletonMap("a", "1"), copy);
    assertThrows(UnsupportedOperationException.class, () -> copy.put("c", "3"));
    assertEquals("id-1", new k0_2(() -> "id-1").toString());
    assertNull(new k0_2(() -> { throw new RemoteException(); }).toString());
  }

  @Test public void engineFailureDestroysTheNewEngine() {
    u0_2 state = new u0_2();
    List<Object> log = new ArrayList<>();
    new k0_2(state, () -> log.add(state.g)).execute();
    assertEquals(Arrays.asList(1), log);
  }

  @Test public void mediationLoadErrorsReachTheCallbacks() {
    AdTransport transport = new AdTransport();
    transport.adapter = "adapter";
    AdLoadError error = new AdLoadError();
    error.code = 3;
    error.message = "m";
    error.domain = "d";
    List<Object> log = new ArrayList<>();
    new k0_2(transport, fake(AdCallbackBridge.class, log)).reportLoadError(error);
    assertEquals("java.lang.Stringfailed to load mediation ad: ErrorCode = 3. ErrorMessage = m. ErrorDomain = d", lastLog());
    assertEquals(3, ((AdErrorInfo) log.get(1)).code);
    assertEquals(Arrays.asList("onError", 3, "m", "onErrorCode", 3), log.subList(2, 7));
    AdCallbackBridge failing = (AdCallbackBridge) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdCallbackBridge.class}, (p, m, a) -> { log.add(m.getName()); throw new RemoteException(); });
    log.clear();
    new k0_2(transport, failing).reportLoadError(error);
    assertEquals(Arrays.asList("onErrorInfo"), log);
    log.clear();
    new k0_2((AdLoadCallback) log::add, failing).reportLoadError(error);
    assertEquals("m", ((AdErrorInfo) log.get(0)).message);
  }

  @Test public void requestSteps() {
    AdRequestOptions options = new AdRequestOptions();
    options.values.put("k", "v");
    List<Object> log = new ArrayList<>();
    new k0_2(options, (id, request) -> log.addAll(Arrays.asList(id, request))).runStep();
    assertEquals(Arrays.asList(-1, Collections.singletonMap("k", "v")), log);
    z3_2 loader = new z3_2();
    k0_2 step = new k0_2(loader);
    step.runStep();
    assertSame(step, loader.client.owner);
  }

  @Test public void sendsWithValueOrNull() {
    n2_2 state = new n2_2();
    state.v = new n2_2.Params();
    state.v.timeout = 5;
    state.w = (u, v, flag, name, value, timeout) -> name + "=" + value + "/" + timeout + flag;
    List<Object> sent = new ArrayList<>();
    state.x = sent::add;
    k0_2 sender = new k0_2(state, "name");
    sender.handleValue("v");
    sender.onError(new Exception());
    assertEquals(Arrays.asList("name=v/5false", "name=null/5false"), sent);
  }

  @Test public void futureChainEmptyListAndError() {
    List<Object> got = new ArrayList<>();
    TaskExecutorHolder holder = new TaskExecutorHolder();
    holder.executor = Runnable::run;
    k0_2 chain = new k0_2(holder, fake(AdEventListener.class, got));
    t8.Result failed = new t8.Result();
    IOException boom = new IOException();
    failed.completeExceptionally(boom);
    MessageEnvelope envelope = new MessageEnvelope();
    envelope.items = Arrays.asList(t8.c("a"), failed, t8.c("b"));
    chain.handleValue(envelope);
    assertEquals(Arrays.asList("handleValue", "a", "onError", boom, "handleValue", "b"), got);
    assertTrue(holder.released);
    got.clear();
    holder.released = false;
    envelope.items = null;
    chain.handleValue(envelope);
    assertEquals(Arrays.asList("handleValue", null), got);
    assertFalse(holder.released);
    chain.onError(boom);
    assertEquals(Arrays.asList("onError", boom), got.subList(2, 4));
    assertTrue(holder.released);
  }

  @Test public void clickWhenAClickableKeyIsPresentJsonAndTouch() {
    Map<String, WeakReference<View>> clickables = new HashMap<>();
    JSONObject json = new JSONObject();
    List<Object> log = new ArrayList<>();
    FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
    d3_2.D = new m7_2<>("a", "b");
    k0_2 view = new k0_2(fake(AdViewHolder.class, log, "getClickables", clickables, "getJson", json, "getJsonState", json), group);
    view.execute();
    clickables.put("b", new WeakReference<>(null));
    view.execute();
    MotionEvent event = MotionEvent.obtain(0, 0, 0, 1, 2, 0);
    view.onTouchEvent(event);
    assertSame(json, view.getJson());
    assertSame(json, view.getJsonState());
    assertEquals(Arrays.asList("getClickables", "getClickables", "onClick", group, "onTouch", null, event, "getJson", "getJsonState"), log);
  }

  @Test public void htmlLoadedMessage() {
    JsBridgeHost host = new JsBridgeHost();
    List<Object> sent = new ArrayList<>();
    host.bridge = (name, message) -> sent.addAll(Arrays.asList(name, message));
    new k0_2(host, Collections.singletonMap("id", "7")).notifyHtmlLoaded(true);
    Map<String, String> message = new HashMap<>();
    message.put("messageType", "htmlLoaded");
    message.put("id", "7");
    assertEquals(Arrays.asList("sendMessageToNativeJs", message), sent);
  }

  @Test public void handlerRenderAndDispatchAreHandedOn() {
    f2_2 web = new f2_2();
    AdTextHolder holder = new AdTextHolder();
    k0_2 handler = new k0_2("gmsg", holder);
    handler.handleValue(web);
    handler.onError(new Exception());
    assertSame(holder, web.handlers.get("gmsg"));
    List<Object> log = new ArrayList<>();
    AdRenderTask task = new AdRenderTask();
    task.host = (AdSessionHost) log::add;
    m0_2 options = new m0_2();
    new k0_2(task, options).execute();
    assertEquals(Arrays.asList(options), log);
    log.clear();
    AdDispatcher dispatcher = new AdDispatcher();
    dispatcher.handler = fake(AdDispatcher.Handler.class, log);
    AdDispatcherHolder owner = new AdDispatcherHolder();
    owner.dispatcher = dispatcher;
    AdLoadRequest request = new AdLoadRequest();
    Exception boom = new Exception();
    k0_2 load = new k0_2(owner, request);
    load.handleValue(null);
    load.onError(boom);
    assertEquals(Arrays.asList("handleValue", request, "onError", request, boom), log);
  }

  @Test public void runsSqlOnTheDatabase() {
    SQLiteDatabase db = SQLiteDatabase.create(null);
    assertNull(new k0_2(new SqlDatabaseHelper(), "CREATE TABLE ads (x TEXT)").execSqlOnDb(db));
    assertEquals(0, DatabaseUtils.queryNumEntries(db, "ads"));
  }

  @Test public void delegatePickedByTheFlagOnEachCall() {
    List<Object> on = new ArrayList<>();
    List<Object> off = new ArrayList<>();
    k0_2 delegates = new k0_2(fake(AdDelegate.class, on), fake(AdDelegate.class, off));
    FeatureFlagsHolder.flags.values.put(AdFlagsConfig.flag, true);
    delegates.createSession("n", null, "d", "h", "f");
    delegates.createSession("n", null, "d", "h", "f", null, null, "x");
    FeatureFlagsHolder.flags.values.put(AdFlagsConfig.flag, false);
    delegates.createSession("n", null, "d", "h", "f", "s");
    delegates.createSession("n", null, "d", "h", "f", "s", null, null, "x");
    assertTrue(delegates.isEnabled(null));
    assertEquals(Arrays.asList("createSession", "n", null, "", "javascript", "f", "createSession", "n", null, "", "javascript", "f", null, null, "x"), on);
    assertEquals(Arrays.asList("createSession", "n", null, "", "javascript", "f", "s", "createSession", "n", null, "", "javascript", "f", "s", null, null, "x", "isEnabled", null), off);
  }

  @Test public void queueItemBackOnSuccess() {
    i5_2 queue = new i5_2();
    AdQueueItem item = new AdQueueItem();
    queue.d = item;
    queue.c.add(new AdQueueItem());
    k0_2 loaded = new k0_2(queue, item);
    loaded.onError(new Exception());
    assertNull(queue.d);
    assertEquals(1, queue.c.size());
    loaded.handleValue(null);
    assertNull(queue.d);
    assertSame(item, queue.c.peekFirst());
    queue.e = 1;
    loaded.handleValue(null);
    assertSame(item, queue.d);
  }

  @Test public void splitIteratorAndIterable() {
    k0_2 splitter = k0_2.wrapSource(new AdSourceContext(","));
    List<String> parts = new ArrayList<>();
    splitter.splitIterable("a,,b").forEach(parts::add);
    assertEquals(Arrays.asList("a", "", "b"), parts);
    assertThrows(NullPointerException.class, () -> splitter.splitIterable(null));
  }

  @Test public void twoListsAndThePair() {
    k0_2 lists = new k0_2(2, 0);
    AdItem item = new AdItem();
    ListPair pair = lists.addToPrimary(item).addToPrimary(item).toPairList();
    assertSame(lists.primary, pair.first);
    assertEquals(Arrays.asList(item, item), pair.first);
    assertThrows(UnsupportedOperationException.class, () -> lists.addToSecondary(item));
  }

  @Test public void keyValueResolveValueAndJson() {
    k0_2 pair = new k0_2();
    pair.primary = "key";
    pair.secondary = "value";
    Map<String, String> store = new HashMap<>();
    pair.applyValues((KeyValueStore) store::put);
    assertEquals(Collections.singletonMap("key", "value"), store);
    Map<Object, Object> config = new HashMap<>();
    config.put(AdFlagsConfig.flag, "on");
    f0_2 source = new f0_2();
    source.e = config;
    pair.primary = source;
    pair.secondary = AdFlagsConfig.flag;
    assertEquals("on", pair.resolveValue());
    JSONObject json = new JSONObject();
    pair.primary = json;
    assertSame(json, pair.getJson());
  }
}
