/*
 * Packs many unrelated callback roles into one class. Each constructor records a type tag and
 * fills the two untyped slots, primary and secondary. The interface methods cast those slots back,
 * either by switching on type or by assuming the one role that uses them. A method meant for
 * another role casts the slots to the wrong types and can throw ClassCastException, so each
 * constructor must be paired with its own methods. Session and SDK methods forward to one of two
 * delegates, picked by a feature flag on every call. Other roles forward load results and errors
 * to listeners, chain futures on an executor, return queue items after completion, run SQL or
 * key-value writes, or build lists and a cached unmodifiable map.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

import adcore.StringSplitIterator;
import adcore.StringSplitIterable;
import adcore.ExecutorCompletionTask;
import adcore.AdSessionListener;
import adcore.AdSourceContext;
import adcore.AdEventListener;
import adcore.FeatureFlagsHolder;
import adcore.AdSessionHost;
import adcore.AdLifecycleListener;
import adcore.KeyValueStore;
import adcore.MessageEnvelope;
import adcore.ListPair;
import adcore.TaskExecutorHolder;
import adcore.AdTransport;
import adcore.AdItem;
import adcore.AdDelegateFactory;
import adcore.AdResultSink;
import adcore.AdEventObserver;
import adcore.AdErrorObserver;
import adcore.AdContextWrapper;
import adcore.AdLoadRequest;
import adcore.AdConfigProvider;
import adcore.AdLoadCallback;
import adcore.JsBridgeHost;
import adcore.AdRenderTask;
import adcore.AdDispatcher;
import adcore.AdEventSink;
import adcore.AdIdProvider;
import adcore.AdListener;
import adcore.AdFlagsConfig;
import adcore.AdTextHolder;
import adcore.AdEngineHolder;
import adcore.AdWebViewClient;
import adcore.AdQueueItem;
import adcore.NoopAdWrapper;
import adcore.AdViewHolder;
import adcore.SqlDatabaseHelper;
import adcore.AdCallbackBridge;
import adcore.AdRequester;
import adcore.AdDelegate;

@Deprecated
@ParametersAreNonnullByDefault
public final class MultiRoleAdCallback implements AdSessionListener, AdListener, com.google.android.gms.ads.mediation.b_2, AdEventListener, AdLifecycleListener, AdResultSink, AdEventSink, AdEventObserver, AdDelegate, AdErrorObserver {
  // Set by each constructor; picks which behaviour the shared callbacks run.
  public final int type;
  /**
   * Its class depends on the constructor: a HashMap for types 0 and 1, a List for type 21, and a
   * String for types 2, 8, 13 and 22.
   */
  public Object primary;
  /**
   * For type 1 this starts null, and getUnmodifiableMap later stores its cached snapshot here.
   */
  public Object secondary;

  public MultiRoleAdCallback() {
    type = 1;
    primary = new HashMap();
  }

  /**
   * Reads the Boolean stored for AdFlagsConfig.flag on each call: true picks primary and false
   * picks secondary. A missing value throws NullPointerException on unboxing. The two delegates
   * come from the type 15 constructor.
   */
  public AdDelegate selectDelegate() {
    AdConfigProvider flag = AdFlagsConfig.flag;
    return (AdDelegate) (((Boolean) FeatureFlagsHolder.flags.values.get(flag)).booleanValue() ? primary : secondary);
  }

  @Override public void onError(Throwable th) {
    switch (type) {
      // Type 8 builds the same request as in handleValue, but with null where the received value
      // would go.
      case 8:
        ((RequestState) secondary).sender.send(((RequestState) secondary).builder.build(((RequestState) secondary).u, ((RequestState) secondary).params, false, (String) primary, null, ((RequestState) secondary).params.timeout));
        return;
      case 9:
        ((AdEventListener) primary).onError(th);
        // The listener hears the error before the executor holder is released.
        TaskExecutorHolder.release((TaskExecutorHolder) secondary);
        return;
      case 13:
        return;
      // A failed item is dropped: inFlight is cleared, but unlike success the item is not put back
      // and processNext is not called.
      case 17:
        synchronized ((AdQueue) secondary) {
          ((AdQueue) secondary).inFlight = null;
        }
        return;
      default:
        ((AdDispatcher) ((adhost.AdDispatcherHolder) secondary).dispatcher).handler.onError((AdLoadRequest) primary, th);
    }
  }

  /**
   * Used by type 12: sends an htmlLoaded message carrying the "id" entry of the primary map to the
   * bridge's sendMessageToNativeJs. A missing id is sent as null.
   */
  @Override public void notifyHtmlLoaded(boolean z) {
    JsBridgeHost jsBridgeHost = (JsBridgeHost) secondary;
    Map map = (Map) primary;
    Objects.requireNonNull(jsBridgeHost);
    HashMap hashMap = new HashMap();
    hashMap.put("messageType", "htmlLoaded");
    hashMap.put("id", (String) map.get("id"));
    jsBridgeHost.bridge.dispatch("sendMessageToNativeJs", hashMap);
  }

  /**
   * Type 11 asks the view holder; every other type treats primary itself as the JSON object.
   */
  @Override public JSONObject getJson() {
    switch (type) {
      case 11:
        return ((AdViewHolder) primary).getJson();
      default:
        return (JSONObject) primary;
    }
  }

  /**
   * Type 5 logs the adapter's class name, then calls onErrorInfo, onError and onErrorCode in that
   * order. A RemoteException from any of them skips the rest and is only logged. Other types
   * forward a single ErrorInfo to the load callback.
   */
  @Override public void reportLoadError(aderror.AdLoadError adLoadError) {
    switch (type) {
      case 5:
        try {
          String canonicalName = ((AdTransport) secondary).adapter.getClass().getCanonicalName();
          int code = adLoadError.code;
          String message = adLoadError.message;
          String domain = adLoadError.domain;
          int nameLength = String.valueOf(canonicalName).length();
          // This is only a capacity hint, and String.valueOf turns null into "null". The 85 is the
          // 74 characters of fixed text plus 11 for the longest int, "-2147483648". With a
          // 20-character name, a 10-character message and a 15-character domain it reserves 130.
          int length = nameLength + 85 + String.valueOf(message).length() + String.valueOf(domain).length();
          adlog.AdLog.info(new StringBuilder(length).append(canonicalName).append("failed to load mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
          ((AdCallbackBridge) primary).onErrorInfo(adLoadError.toErrorInfo());
          ((AdCallbackBridge) primary).onError(adLoadError.code, adLoadError.message);
          ((AdCallbackBridge) primary).onErrorCode(adLoadError.code);
        } catch (RemoteException e) {
          adlog.AdLog.error("", e);
        }
        return;
      default:
        try {
          ((AdLoadCallback) primary).onLoadError(adLoadError.toErrorInfo());
        } catch (RemoteException e) {
          adlog.AdLog.error("", e);
        }
        return;
    }
  }

  @Override public void handleValue(Object value) {
    switch (type) {
      case 8:
        ((RequestState) secondary).sender.send(((RequestState) secondary).builder.build(((RequestState) secondary).u, ((RequestState) secondary).params, false, (String) primary, (String) value, ((RequestState) secondary).params.timeout));
        return;
      case 9:
        MessageEnvelope messageEnvelope = (MessageEnvelope) value;
        TaskExecutorHolder taskExecutorHolder = (TaskExecutorHolder) secondary;
        List<ListenableFuture<Object>> list = messageEnvelope.items;
        AdEventListener adEventListener = (AdEventListener) primary;
        // A null or empty item list skips the chain and runs the listener task once on the
        // executor.
        if (list != null && !list.isEmpty()) {
          ListenableFuture<Object> immediate = Futures.immediateFuture(null);
          for (ListenableFuture<Object> future : list) {
            // Each pass wraps the chain built so far: it first catches any Throwable with
            // ErrorMapper, then starts ChainStep for the next future only after that settles. Two
            // futures therefore give catching, step, catching, step in list order, all on the
            // holder's executor.
            immediate = Futures.transformAsync(Futures.catching(immediate, Throwable.class, new adchain.ErrorMapper(adEventListener), taskExecutorHolder.executor), new adchain.ChainStep(taskExecutorHolder, adEventListener, future), taskExecutorHolder.executor);
          }
          ExecutorCompletionTask executorCompletionTask = new ExecutorCompletionTask(taskExecutorHolder, adEventListener);
          // The completion callback is attached to the last link, so it fires only after every
          // future in the list has been handled.
          immediate.addListener(new adtask.CompletionCallback(immediate, executorCompletionTask), taskExecutorHolder.executor);
          return;
        }
        taskExecutorHolder.executor.execute(new adtask.RunnableTask(adEventListener));
        return;
      case 13:
        ((AdWebViewHost) value).E0((String) primary, (AdTextHolder) secondary);
        return;
      // Success puts the item back at the front of items after clearing inFlight. Processing
      // restarts only when state is 1.
      case 17:
        // Locking the queue makes clearing inFlight, requeuing and the state check one step
        // against other code that locks the same queue.
        synchronized ((AdQueue) secondary) {
          ((AdQueue) secondary).inFlight = null;
          ((AdQueue) secondary).items.addFirst((AdQueueItem) primary);
          if (((AdQueue) secondary).state == 1) {
            ((AdQueue) secondary).processNext();
          }
        }
        return;
      default:
        ((AdDispatcher) ((adhost.AdDispatcherHolder) secondary).dispatcher).handler.handleValue((AdLoadRequest) primary);
    }
  }

  /**
   * Type 7 requests with -1 and options built from primary. Otherwise, as for type 19, it installs
   * a web view client that wraps this object.
   */
  public void runStep() {
    switch (type) {
      case 7:
        adrequest.AdRequestOptions adRequestOptions = (adrequest.AdRequestOptions) this.primary;
        ((AdRequester) secondary).request(-1, adRequestOptions.build());
        return;
      default:
        ((WebViewLoader) this.secondary).setWebViewClient(new AdWebViewClient(this));
    }
  }

  /**
   * The flag is read again in each session method, so if it changes between startSession and
   * finishSession the two calls reach different delegates.
   */
  @Override public void startSession(adsession.AdSessionHandle adSessionHandle) {
    selectDelegate().startSession(adSessionHandle);
  }

  /**
   * The view argument is always null here.
   */
  @Override public void onTouchEvent(MotionEvent motionEvent) {
    ((AdViewHolder) primary).onTouch(null, motionEvent);
  }

  @Override public JSONObject getJsonState() {
    return ((AdViewHolder) primary).getJsonState();
  }

  @Override public void finishSession(adsession.AdSessionHandle adSessionHandle) {
    selectDelegate().finishSession(adSessionHandle);
  }

  @Override public Object resolveValue() {
    ConfigSource source = (ConfigSource) primary;
    return ((AdConfigProvider) secondary).readFrom(source.store);
  }

  public MultiRoleAdCallback(l0_2 obj) {
    type = 0;
    secondary = obj;
    primary = new HashMap();
  }

  /**
   * On a type 21 instance built with capacity 0, primary is Collections.emptyList(), so add throws
   * UnsupportedOperationException; addToSecondary behaves the same.
   */
  public MultiRoleAdCallback addToPrimary(AdItem item) {
    ((List) primary).add(item);
    return this;
  }

  @Override public adsession.AdSessionHandle createSession(String name, WebView webView, String data, String format, String first, String second, SessionOwner owner, SessionContent content, String extra) {
    // The data and format arguments are ignored; every createSession overload passes "" and
    // "javascript" instead.
    return selectDelegate().createSession(name, webView, "", "javascript", first, second, owner, content, extra);
  }

  /**
   * For type 2 this returns the id read at construction, which is null if getId threw.
   */
  @Override public String toString() {
    switch (type) {
      case 2:
        return (String) primary;
      default:
        return super.toString();
    }
  }

  /**
   * The snapshot is built once, on the first call, from primary's entries, and later changes to
   * primary are not seen. For example, put "a" to "1", call, put "b" to "2", and a second call
   * still returns only "a". Synchronization keeps two first calls from building two snapshots.
   */
  public synchronized Map<String, String> getUnmodifiableMap() {
    if (((Map) secondary) == null) {
      secondary = Collections.unmodifiableMap(new HashMap((Map) primary));
    }
    return (Map) secondary;
  }

  @Override public adsession.AdSessionHandle createSession(String name, WebView webView, String data, String format, String first, SessionOwner owner, SessionContent content, String extra) {
    return selectDelegate().createSession(name, webView, "", "javascript", first, owner, content, extra);
  }

  /**
   * Type 4 marks the engine state 1 and destroys the engine while holding the state's lock.
   */
  @Override public void execute() {
    switch (type) {
      case 4:
        synchronized (((JsEngineState) secondary).lock) {
          ((JsEngineState) secondary).status = 1;
          adlog.AdLog.debug("Failed loading new engine. Marking new engine destroyable.");
          ((AdEngineHolder) primary).destroy();
        }
        return;
      case 11:
        AdViewHolder adViewHolder = (AdViewHolder) primary;
        b7_2<String> keys = d3_2.D;
        // Keys are checked in list order, and the first one with a non-null entry triggers a
        // single onClick before returning. A cleared WeakReference still counts as present, and a
        // null clickables map does nothing.
        Map<String, WeakReference<View>> map = adViewHolder.getClickables();
        if (map != null) {
          m7_2 keyList = (m7_2) keys;
          int count = keyList.t;
          for (int index = 0; index < count; index++) {
            if (map.get((String) keyList.get(index)) != null) {
              ((AdViewHolder) primary).onClick((ViewGroup) secondary);
              return;
            }
          }
        }
        return;
      default:
        // Other types, such as 16, ask the task's host to render with the stored options.
        AdRenderTask adRenderTask = (AdRenderTask) primary;
        RenderOptions renderOptions = (RenderOptions) secondary;
        ((AdSessionHost) adRenderTask.host).render(renderOptions);
    }
  }

  public MultiRoleAdCallback addToSecondary(AdItem item) {
    ((List) secondary).add(item);
    return this;
  }

  @Override public adsession.AdSessionHandle createSession(String name, WebView webView, String data, String format, String first) {
    return selectDelegate().createSession(name, webView, "", "javascript", first);
  }

  public Iterable<String> splitIterable(CharSequence charSequence) {
    // A null sequence fails here at once rather than when the iterable is first used.
    Objects.requireNonNull(charSequence);
    return new StringSplitIterable(this, charSequence);
  }

  @Override public void attachView(adsession.AdSessionHandle adSessionHandle, View view) {
    selectDelegate().attachView(adSessionHandle, view);
  }

  /**
   * Builds a type 20 instance; that constructor does not use the byte array argument.
   */
  public static MultiRoleAdCallback wrapSource(AdSourceContext adSourceContext) {
    return new MultiRoleAdCallback(new AdContextWrapper(adSourceContext), null);
  }

  @Override public String getSdkName(Context context) {
    return selectDelegate().getSdkName(context);
  }

  public ListPair toPairList() {
    return new ListPair((List) primary, (List) secondary);
  }

  @Override public adsession.AdSessionHandle createSession(String name, WebView webView, String data, String format, String first, String second) {
    return selectDelegate().createSession(name, webView, "", "javascript", first, second);
  }

  /**
   * Type 14 runs the SQL held in secondary on the given database and always returns null.
   */
  @Override public Object execSqlOnDb(Object obj) {
    String sql = (String) secondary;
    SqlDatabaseHelper.execSql((SQLiteDatabase) obj, sql);
    return null;
  }

  @Override public void applyValues(Object obj) {
    String key = (String) primary;
    String value = (String) secondary;
    ((KeyValueStore) obj).put(key, value);
  }

  @Override public void detachView(adsession.AdSessionHandle adSessionHandle, View view) {
    selectDelegate().detachView(adSessionHandle, view);
  }

  @Override public boolean isEnabled(Context context) {
    return selectDelegate().isEnabled(context);
  }

  /**
   * Expects the AdContextWrapper stored by the type 20 constructor.
   */
  public Iterator<String> splitIterator(CharSequence charSequence) {
    AdContextWrapper adContextWrapper = (AdContextWrapper) secondary;
    return new StringSplitIterator(adContextWrapper, this, charSequence);
  }

  public MultiRoleAdCallback(AdContextWrapper adContextWrapper, byte[] bytes) {
    this.type = 20;
    this.secondary = adContextWrapper;
    primary = NoopAdWrapper.instance;
  }

  public MultiRoleAdCallback(String value, AdDelegateFactory adDelegateFactory) {
    this.type = 22;
    this.primary = value;
    this.secondary = adDelegateFactory;
  }

  public MultiRoleAdCallback(adrequest.AdRequestOptions adRequestOptions, AdRequester adRequester) {
    this.type = 7;
    this.primary = adRequestOptions;
    this.secondary = adRequester;
  }

  /**
   * A RemoteException from getId is logged and leaves primary null.
   */
  public MultiRoleAdCallback(AdIdProvider provider) {
    this.type = 2;
    this.secondary = provider;
    String id = null;
    try {
      id = provider.getId();
    } catch (RemoteException e) {
      adlog.AdLog.error("", e);
    }
    primary = id;
  }

  public MultiRoleAdCallback(AdTransport adTransport, AdCallbackBridge adCallbackBridge) {
    this.type = 5;
    this.secondary = adTransport;
    primary = adCallbackBridge;
  }

  public MultiRoleAdCallback(AdLoadCallback adLoadCallback, AdCallbackBridge adCallbackBridge) {
    this.type = 6;
    this.primary = adLoadCallback;
    this.secondary = adCallbackBridge;
  }

  public MultiRoleAdCallback(AdDelegate primaryDelegate, AdDelegate secondaryDelegate) {
    this.type = 15;
    this.primary = primaryDelegate;
    this.secondary = secondaryDelegate;
  }

  public MultiRoleAdCallback(TaskExecutorHolder taskExecutorHolder, AdEventListener adEventListener) {
    this.type = 9;
    this.secondary = taskExecutorHolder;
    this.primary = adEventListener;
  }

  public MultiRoleAdCallback(JsBridgeHost jsBridgeHost, Map map) {
    this.type = 12;
    this.secondary = jsBridgeHost;
    this.primary = map;
  }

  public MultiRoleAdCallback(AdViewHolder adViewHolder, ViewGroup viewGroup) {
    this.type = 11;
    this.primary = adViewHolder;
    this.secondary = viewGroup;
  }

  public MultiRoleAdCallback(SqlDatabaseHelper sqlDatabaseHelper, String sql) {
    this.type = 14;
    this.primary = sqlDatabaseHelper;
    this.secondary = sql;
  }

  public MultiRoleAdCallback(AdRenderTask adRenderTask, RenderOptions renderOptions) {
    this.type = 16;
    this.primary = adRenderTask;
    this.secondary = renderOptions;
  }

  public MultiRoleAdCallback(AdQueue taskQueue, AdQueueItem adQueueItem) {
    this.type = 17;
    this.secondary = taskQueue;
    this.primary = adQueueItem;
  }

  public MultiRoleAdCallback(adhost.AdDispatcherHolder adDispatcherHolder, AdLoadRequest adLoadRequest) {
    this.type = 18;
    this.secondary = adDispatcherHolder;
    this.primary = adLoadRequest;
  }

  /**
   * primary stays null for this type.
   */
  public MultiRoleAdCallback(WebViewLoader loaderTask) {
    this.type = 19;
    this.secondary = loaderTask;
  }

  /**
   * A capacity of 0 stores the shared immutable empty list instead of an ArrayList, so adding to
   * that side throws.
   */
  public MultiRoleAdCallback(int primaryCapacity, int secondaryCapacity) {
    this.type = 21;
    this.primary = primaryCapacity == 0 ? Collections.emptyList() : new ArrayList(primaryCapacity);
    this.secondary = secondaryCapacity == 0 ? Collections.emptyList() : new ArrayList(secondaryCapacity);
  }

  public MultiRoleAdCallback(JsEngineState engineState, AdEngineHolder adEngineHolder) {
    this.type = 4;
    this.secondary = engineState;
    this.primary = adEngineHolder;
  }

  public MultiRoleAdCallback(RequestState requestState, String value) {
    this.type = 8;
    this.secondary = requestState;
    this.primary = value;
  }

  public MultiRoleAdCallback(String name, AdTextHolder adTextHolder) {
    this.type = 13;
    this.primary = name;
    this.secondary = adTextHolder;
  }
}
