/*
 * A single callback object whose constructors each store two collaborators in the untyped fields
 * primary and secondary and set kind, and whose interface methods cast those fields back according
 * to kind. The behaviours include evaluating expressions through a table of function handlers
 * keyed by id, collecting signals from a set of tasks and merging their futures, delivering
 * query-info results to a signal callback, swapping a JS engine under a lock, reporting mediation
 * load failures, and building components and data sources. Each method must be called on a runner
 * built by the matching constructor, because the casts are unchecked and a mismatch throws
 * ClassCastException.
 */
package ads.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.AdWebViewHost;
import com.google.android.gms.internal.ads.BiddingConfig;
import com.google.android.gms.internal.ads.CrashReporter;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.EngineFuture;
import com.google.android.gms.internal.ads.JsEngineState;
import com.google.android.gms.internal.ads.RenderOptions;
import com.google.android.gms.internal.ads.ReportingContext;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import signals.QueryInfoResult;
import signals.RequestCache;
import signals.SignalGenerator;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import adsinternal.AdCallbackBridge;
import adsinternal.AdConfigProvider;
import adsinternal.AdDelegateFactory;
import adsinternal.AdEngineHolder;
import adsinternal.AdErrorObserver;
import adsinternal.AdEventListener;
import adsinternal.AdExecutors;
import adsinternal.AdFlagsConfig;
import adsinternal.AdListener;
import adsinternal.AdQuery;
import adsinternal.AdRequestInfo;
import adsinternal.AdSessionHost;
import adsinternal.AdTextHolder;
import adsinternal.AdTransport;
import adsinternal.Component;
import adsinternal.ComponentProvider;
import adsinternal.CompositeDataSource;
import adsinternal.ContextComponent;
import adsinternal.DataSource;
import adsinternal.DataSourceFactory;
import adsinternal.DefaultProvider;
import adsinternal.EngineCallback;
import adsinternal.EngineException;
import adsinternal.EngineLoader;
import adsinternal.EngineResult;
import adsinternal.ErrorReporter;
import adsinternal.EventInfo;
import adsinternal.FailureCallback;
import adsinternal.FeatureFlagsHolder;
import adsinternal.FlagSet;
import adsinternal.InitTarget;
import adsinternal.JsonConsumer;
import adsinternal.ListenerInvoker;
import adsinternal.LoadErrorListener;
import adsinternal.PlaybackEventListener;
import adsinternal.PrimaryModule;
import adsinternal.ResultCallback;
import adsinternal.ResultSink;
import adsinternal.ResultSource;
import adsinternal.SecondaryModule;
import adsinternal.ServiceComponent;
import adsinternal.SessionClient;
import adsinternal.SignalCallback;
import adsinternal.SignalFlags;
import adsinternal.SignalMerger;
import adsinternal.SignalTask;
import adsinternal.SignalTimingListener;
import adsinternal.TaskQueue;
import adsinternal.TaskScheduler;
import adsinternal.VideoListener;
import adsinternal.VideoSizeTask;

import expressions.ControlHandler;
import expressions.DefaultHandler;
import expressions.EqualityHandler;
import expressions.Expression;
import expressions.FunctionCall;
import expressions.FunctionHandler;
import expressions.FunctionKind;
import expressions.LogicHandler;
import expressions.MathHandler;
import expressions.ObjectHandler;
import expressions.StringHandler;
import expressions.VariableHandler;

import billing.PurchasesListener;
import billing.PurchasesReceiver;
import billing.QueuedRunnable;

import bytes.ByteSource;
import checks.Checks;
import customads.CustomEventListener;
import errors.AdErrorInfo;
import evaluation.Scope;
import events.EventCallback;
import initialization.InitializationCallback;
import legacyads.LegacyEventListener;
import loading.LoadCallback;
import logging.AdLog;
import runtime.AdRuntime;
import wrapping.Wrapper;

public class AdTaskRunner implements EventCallback, LoadErrorListener, InitializationCallback, AdEventListener, ComponentProvider, ResultCallback, AdListener, com.google.android.gms.ads.mediation.b_2, EngineCallback, DataSourceFactory, AdErrorObserver, ListenerInvoker {

	// Selects which behaviour the shared callback methods carry out.
	public final int kind;
	/**
	 * Its meaning depends on kind: for example a request-parameter map for kind 22, a
	 * function-id-to-handler map for kind 29, a signal task set for kind 24 or a JS engine holder
	 * for kind 10.
	 */
	public Object primary;
	/**
	 * This is the second collaborator. For kind 29 it is the fallback DefaultHandler used when no
	 * registered handler matches a name, and for kind 1 it is the PurchasesReceiver.
	 */
	public Object secondary;

	/**
	 * This builds one of three shapes. Kind 29 gets an expression handler table, kind 27 leaves
	 * both fields null, and any other kind gets a 512-byte growable buffer in primary, wrapped by
	 * a DataOutputStream in secondary so that writes land in the buffer.
	 */
	public AdTaskRunner(int kind) {
		this.kind = kind;
		if (kind != 27) {
			if (kind != 29) {
				primary = new ByteArrayOutputStream(512);
				secondary = new DataOutputStream((ByteArrayOutputStream) primary);
				return;
			}
			primary = new HashMap<>();
			secondary = new DefaultHandler();
			// Registration order only matters when two handlers claim the same function id: the
			// later put overwrites the earlier one, so VariableHandler wins any collision.
			registerHandler(new ControlHandler());
			registerHandler(new EqualityHandler());
			registerHandler(new LogicHandler());
			registerHandler(new MathHandler());
			registerHandler(new ObjectHandler());
			registerHandler(new StringHandler());
			registerHandler(new VariableHandler());
		}
	}

	public AdTaskRunner(CustomEventAdapter customEventAdapter, LegacyEventListener customEventListener) {
		kind = 2;
		primary = customEventAdapter;
		secondary = customEventListener;
	}

	public AdTaskRunner(com.google.android.gms.ads.mediation.customevent.CustomEventAdapter customEventAdapter, CustomEventListener customEventListener) {
		kind = 4;
		primary = customEventAdapter;
		secondary = customEventListener;
	}

	/**
	 * Parameters go into a ConcurrentHashMap, which rejects null keys and values, so addParam or
	 * addQueryInfo with a null value throws NullPointerException.
	 */
	public AdTaskRunner(TaskQueue executor) {
		kind = 22;
		secondary = executor;
		primary = new ConcurrentHashMap<>();
	}

	/**
	 * Both single-argument constructors use kind 25; which of the two fields is non-null tells a
	 * source from a sink.
	 */
	public AdTaskRunner(ResultSource signalSource) {
		kind = 25;
		primary = signalSource;
		secondary = null;
	}

	public AdTaskRunner(ResultSink signalSource) {
		kind = 25;
		primary = null;
		secondary = signalSource;
	}

	/**
	 * The generator goes into secondary and the callback into primary, which matches the casts
	 * that handle and onFailure use for kind 5.
	 */
	public AdTaskRunner(SignalGenerator signalGeneratorFactory, SignalCallback signalGenerator) {
		kind = 5;
		secondary = signalGeneratorFactory;
		primary = signalGenerator;
	}

	public AdTaskRunner(String clickUrl, LoadCallback clickListener) {
		kind = 3;
		primary = clickUrl;
		secondary = clickListener;
	}

	/**
	 * Only kind 14 keeps the raw Context and the server string for apply. Every other kind stores
	 * the application context and a fresh DefaultProvider with a null delegate, which provide
	 * reads for kind 7.
	 */
	public AdTaskRunner(Context context, String customEventServer, int kind) {
		this.kind = kind;
		if (kind != 14) {
			DefaultProvider provider = new DefaultProvider();
			provider.delegate = null;
			primary = context.getApplicationContext();
			secondary = provider;
			return;
		}
		primary = context;
		secondary = customEventServer;
	}

	public AdTaskRunner(JSONObject json, JsonConsumer consumer) {
		kind = 19;
		primary = json;
		secondary = consumer;
	}

	public AdTaskRunner(Handler handler, VideoListener listener) {
		kind = 9;
		// The handler is checked here, at construction time, because postUpdate posts to it later
		// without a check.
		Objects.requireNonNull(handler);
		primary = handler;
		secondary = listener;
	}

	public AdTaskRunner(DataSourceFactory factory, byte[] data) {
		kind = 15;
		primary = factory;
		secondary = data;
	}

	/**
	 * The PurchasesReceiver is created here but registered only when startTask runs.
	 */
	public AdTaskRunner(Context context, PurchasesListener activityMonitor) {
		kind = 1;
		primary = context;
		secondary = new PurchasesReceiver(this, activityMonitor);
	}

	public AdTaskRunner(d2_2 factory, ComponentProvider provider) {
		kind = 16;
		primary = factory;
		secondary = provider;
	}

	public AdTaskRunner(e2_2 factory, ComponentProvider provider) {
		kind = 17;
		primary = factory;
		secondary = provider;
	}

	public AdTaskRunner(BiddingConfig adsAaBiddingConfig, ErrorReporter errorReporter) {
		kind = 28;
		primary = adsAaBiddingConfig;
		secondary = errorReporter;
	}

	public AdTaskRunner(Executor executor, Set signalCollectingTasks) {
		kind = 24;
		secondary = executor;
		primary = signalCollectingTasks;
	}

	public AdTaskRunner(EngineFuture engineFuture, EngineLoader engineLoader) {
		kind = 11;
		primary = engineFuture;
		secondary = engineLoader;
	}

	public AdTaskRunner(String gmsgSig, AdTextHolder hint) {
		kind = 20;
		primary = gmsgSig;
		secondary = hint;
	}

	public AdTaskRunner(AdRequestInfo requestInfo, AdQuery queryInfo) {
		kind = 21;
		primary = requestInfo;
		secondary = queryInfo;
	}

	public AdTaskRunner(TaskScheduler impl, Runnable runnable) {
		kind = 18;
		primary = impl;
		secondary = runnable;
	}

	public AdTaskRunner(SessionClient client, RenderOptions adRenderOptions) {
		kind = 23;
		primary = client;
		secondary = adRenderOptions;
	}

	public AdTaskRunner(AdTransport client, AdCallbackBridge adCallback) {
		kind = 12;
		secondary = client;
		primary = adCallback;
	}

	public AdTaskRunner(FailureCallback callback, AdCallbackBridge vl) {
		kind = 13;
		primary = callback;
		secondary = vl;
	}

	public AdTaskRunner(String str, String[] values) {
		kind = 8;
		primary = str;
		secondary = values;
	}

	public AdTaskRunner(JsEngineState backgroundEngineHandler, AdEngineHolder adEngine) {
		kind = 10;
		secondary = backgroundEngineHandler;
		primary = adEngine;
	}

	/**
	 * This stores the query id under the key gqi and requires a map-backed runner such as kind 22.
	 */
	public AdTaskRunner addQueryInfo(AdQuery info) {
		((Map<String, String>)primary).put("gqi", info.queryId);
		return this;
	}

	/**
	 * Returns this so calls can chain: addParam("a","1").addParam("b","2") leaves two entries, and
	 * a repeated name replaces the earlier value.
	 */
	public AdTaskRunner addParam(String name, String value) {
		((Map<String, String>)primary).put(name, value);
		return this;
	}

	/**
	 * The update does not run inline. A VideoSizeTask built from this runner and the four values
	 * is queued on the stored Handler's looper.
	 */
	public void postUpdate(int gpuFormat, int gpuId, int gpuMemoryOffset, float atlasBlockSize) {
		((Handler) primary).post(new VideoSizeTask(this, gpuFormat, gpuId, gpuMemoryOffset, atlasBlockSize));
	}

	@Override
	public void apply(InitTarget target) {
		Context context = (Context) primary;
		String server = (String) secondary;
		// The Context is wrapped and passed together with its own package name and the server
		// string that the kind 14 constructor stored.
		target.init(new Wrapper<>(context), server, context.getPackageName());
	}

	@Override
	public void perform() {
		// Kind 11 fails the pending engine future and then releases the loader. Every other kind
		// applies the render options to the client's session, which must be an AdSessionHost.
		switch (kind) {
			default:
				SessionClient client = (SessionClient) primary;
				RenderOptions adRenderOptions = (RenderOptions) secondary;
				((AdSessionHost) client.session).applySettings(adRenderOptions);
				break;
			case 11:
				((EngineFuture) primary).setException(new EngineException("Unable to obtain a JavascriptEngine."));
				((EngineLoader) secondary).release();
				break;
		}

	}

	public void startTask() {
		// Kind 1 registers the purchases-update receiver at most once, guarded by its registered
		// flag. Any other kind queues a QueuedRunnable wrapping this runner on the TaskQueue's
		// executor.
		switch (kind) {
			default:
				((TaskQueue) secondary).executor.execute(new QueuedRunnable(this));
				break;
			case 1:
				PurchasesReceiver receiver = (PurchasesReceiver) secondary;
				Context context = (Context) primary;
				IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
				if (!receiver.registered) {
					context.registerReceiver((PurchasesReceiver) receiver.owner.secondary, intentFilter);
					// The flag is set after registering, so a second startTask call skips
					// registerReceiver.
					receiver.registered = true;
					break;
				}
				break;
		}
	}

	@Override
	public void onFailure(Throwable th) {
		// Only kind 5 reacts to the failure; every other kind ignores it.
		switch (kind) {
			case 5: {
				String message = th.getMessage();
				ReportingContext errorContext = AdRuntime.instance.errorContext;
				CrashReporter.create(errorContext.context, errorContext.version).report(th, "SignalGeneratorImpl.generateSignals");
				SignalGenerator.logEvent((SignalGenerator) secondary, "sgf", "sgf_reason", message);
				// The callback message puts "Internal error. " in front of the throwable's
				// message; a null message becomes "Internal error. null" because String.valueOf
				// and append both render null as text.
				try {
					((SignalCallback) this.primary).onError(new StringBuilder("Internal error. ".length() + String.valueOf(message).length()).append("Internal error. ").append(message).toString());
				} catch (RemoteException e) {
					// A remote failure while reporting is logged and swallowed, so onFailure does
					// not throw RemoteException.
					AdLog.errorWithCause("", e);
				}
				return;
			}
			default:
				return;
		}
	}

	@Override
	public void onLoadError(AdDelegateFactory error) {
		// The URL from the kind 3 constructor is logged with the error text, and the callback is
		// then completed with null, so the listener receives a null result instead of an
		// exception.
		String url = (String) primary;
		String details = error.toString();
		// The extra 21 in the capacity covers the 20-character "Failed to load URL: " prefix plus
		// the newline.
		AdLog.warn(new StringBuilder(String.valueOf(url).length() + 21 + String.valueOf(details).length()).append("Failed to load URL: ").append(url).append("\n").append(details).toString());
		((LoadCallback) secondary).complete(null);
	}

	/**
	 * Each function id the handler declares is mapped to it as a decimal string; for example, ids
	 * 3 and 7 add the keys "3" and "7".
	 */
	public void registerHandler(FunctionHandler segmentTransformer) {
		Iterator<FunctionKind> it = segmentTransformer.functions.iterator();
		while (it.hasNext()) {
			String num = Integer.valueOf(it.next().id).toString();
			((Map<String, FunctionHandler>) this.primary).put(num, segmentTransformer);
		}
	}

	/**
	 * Only FunctionCall nodes are dispatched: the call name is looked up in the id table, and if
	 * it is absent the DefaultHandler evaluates the call. Any other expression is returned
	 * unchanged.
	 */
	public Expression resolveAdapter(Scope url, Expression segment) {
		Checks.requireValue(url);
		if (segment instanceof FunctionCall) {
			FunctionCall call = (FunctionCall) segment;
			ArrayList<Expression> arrayList = call.arguments;
			String str = call.name;
			// The keys come from numeric ids, so a call name reaches a registered handler only if
			// it equals an id's decimal string, such as "7".
			return (((Map) this.primary).containsKey(str) ? (FunctionHandler) ((Map) this.primary).get(str) : (DefaultHandler) this.secondary).evaluate(str, url, arrayList);
		}
		return segment;
	}

	@Override
	public Component provide() {
		// Kind 16 builds a ServiceComponent from the d2_2 factory with a PrimaryModule, kind 7
		// builds a ContextComponent, and any other kind uses the e2_2 factory with a
		// SecondaryModule. The provider chained in secondary is asked for a new component on each
		// call.
		switch (kind) {
			default:
				e2_2 e2Factory = (e2_2) this.primary;
				ComponentProvider provider = (ComponentProvider) this.secondary;
				return new ServiceComponent(e2Factory.s, provider.provide(), e2Factory.F, e2Factory.G, e2Factory, new SecondaryModule(e2Factory));
			case 7:
				return new ContextComponent((Context) primary, ((DefaultProvider) secondary).provide());
			case 16:
				d2_2 d2Factory = (d2_2) this.primary;
				provider = (ComponentProvider) this.secondary;
				return new ServiceComponent(d2Factory.s, provider.provide(), d2Factory.H, d2Factory.I, d2Factory, new PrimaryModule(d2Factory));
		}
	}

	@Override
	public DataSource createDataSource() {
		// On each call the stored bytes are wrapped with their explicit length and combined with a
		// fresh source from the wrapped factory; an empty array passes a length of zero.
		DataSourceFactory factory = (DataSourceFactory) this.primary;
		byte[] data = (byte[]) this.secondary;
		DataSource source = factory.createDataSource();
		return new CompositeDataSource(new ByteSource(data), data.length, source);
	}

	public ListenableFuture<Object> collectSignals(Object input) {
		// The list is presized to the task count, since each task contributes exactly one future.
		ArrayList<ListenableFuture<Object>> futures = new ArrayList<>(((Set) this.primary).size());
		for (SignalTask signalTask : (Set<SignalTask>) this.primary) {
			ListenableFuture<Object> collectSignalTask = signalTask.collect();
			// Timing is attached only when the flag is on. The start time is read after collect()
			// returns, and the listener runs on the background executor when the future completes.
			if ((Boolean) SignalFlags.timingEnabled.value()) {
				long startTime = AdRuntime.instance.clock.elapsedRealtime();
				collectSignalTask.addListener(new SignalTimingListener(signalTask, startTime), AdExecutors.background);
			}
			futures.add(collectSignalTask);
		}
		// whenAllComplete waits for every future whether it succeeds or fails, then runs the
		// SignalMerger on the stored executor, so a single failed task does not cut the merge
		// short.
		return Futures.whenAllComplete(futures).call(new SignalMerger(futures, input), (Executor) this.secondary);
	}

	@Override
	public void onLoaded(Object obj) {
		EngineResult result = (EngineResult) obj;
		// The status reset and the engine swap happen together under the shared lock.
		synchronized (((JsEngineState) this.secondary).lock) {
			JsEngineState engineState = (JsEngineState) this.secondary;
			engineState.status = 0;
			// An older engine is marked destroyable only when it is a different object, so loading
			// the same holder again does not mark the live engine.
			if (engineState.engine != null && this.primary != engineState.engine) {
				AdLog.debug("New JS engine is loaded, marking previous one as destroyable.");
				engineState.engine.markDestroyable();
			}
			engineState.engine = (AdEngineHolder) this.primary;
		}
	}

	@Override
	public void invoke(Object obj, FlagSet flags) {
		// This copies, for each key in flags, the matching EventInfo from the config into a new
		// SparseArray, then passes that subset and the error reporter to the listener. For flag
		// keys {2, 5}, the listener receives events 2 and 5 in that order.
		BiddingConfig config = (BiddingConfig) this.primary;
		ErrorReporter errorReporter = (ErrorReporter) this.secondary;
		PlaybackEventListener listener = (PlaybackEventListener) obj;
		SparseArray<EventInfo> events = config.events;
		SparseArray<EventInfo> selected = new SparseArray<>(flags.size());
		for (int i = 0; i < flags.size(); i++) {
			// If flags.size() reports more entries than its key array holds, this throws
			// IndexOutOfBoundsException before keyAt is reached.
			Preconditions.checkElementIndex(i, flags.keys.size());
			int key = flags.keys.keyAt(i);
			EventInfo event = events.get(key);
			// A flag key with no recorded event throws NullPointerException instead of passing a
			// null entry on.
			Objects.requireNonNull(event);
			selected.append(key, event);
		}
		listener.onEvents(errorReporter, selected);
	}

	@Override
	public void reportLoadError(AdErrorInfo error) {
		// Kind 12 logs the error and fans it out to three callback variants. Any other kind
		// forwards only the parcel to the FailureCallback from the kind 13 constructor.
		switch (kind) {
			default:
				try {
					((FailureCallback) this.primary).onFailure(error.toParcel());
				} catch (RemoteException e) {
					AdLog.errorWithCause("", e);
				}
				break;
			case 12:
				try {
					String interna = ((AdTransport) this.secondary).adapter.getClass().getCanonicalName();
					int code = error.code;
					String str = error.message;
					String str2 = error.domain;
					// The 87 is the 76 literal characters of the three labels plus 11 for the
					// widest int, which is "-2147483648".
					String path = new StringBuilder(String.valueOf(interna).length() + 87 + String.valueOf(str).length() + String.valueOf(str2).length()).append(interna).append("failed to loaded mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(str).append(". ErrorDomain = ").append(str2).toString();
					// The three failure callbacks run in a fixed order: parcel, then code with
					// message, then code alone. A RemoteException from any of them skips the ones
					// after it.
					AdLog.info(path);
					((AdCallbackBridge) this.primary).onAdFailedWithError(error.toParcel());
					((AdCallbackBridge) this.primary).onAdFailedWithMessage(error.code, error.message);
					((AdCallbackBridge) this.primary).onAdFailedWithCode(error.code);
					break;
				} catch (RemoteException e) {
					AdLog.errorWithCause("", e);
					break;
				}
		}
	}

	@Override
	public void handle(Object obj) {
		// Kind 5 delivers a query-info result, kind 20 forwards the stored string and text holder
		// to the web view host, and any other kind forwards the request and query info.
		switch (kind) {
			default:
				((AdWebViewHost) obj).i0((AdRequestInfo) this.primary, (AdQuery) this.secondary);
				break;
			case 5:
				QueryInfoResult queryResult = (QueryInfoResult) obj;
				// When this flag is off, the callback gets an error and the result is dropped
				// without logging an event.
				if (!FeatureFlagsHolder.instance.flags.get(AdFlagsConfig.QUERY_INFO_ENABLED).booleanValue()) {
					try {
						((SignalCallback) this.primary).onError("QueryInfo generation has been disabled.");
					} catch (RemoteException e) {
						String reason = String.valueOf(e);
						// The capacity 39 is exactly the length of the fixed message, and the
						// exception text is appended after it.
						AdLog.error(new StringBuilder(reason.length() + 39).append("QueryInfo generation has been disabled.").append(reason).toString());
					}
				} else {
					try {
						// A null result still counts as a success: the callback receives three
						// nulls and the event is logged with request id -1.
						if (queryResult == null) {
							((SignalCallback) primary).onSuccess(null, null, null);
							SignalGenerator.logEvent((SignalGenerator) secondary, "sgs", "rid", "-1");
						} else {
							JSONObject jSONObject;
							try {
								// An unparsable request string reports an error, logs
								// request_invalid and returns without touching the cache.
								jSONObject = new JSONObject(queryResult.requestJson);
							} catch (JSONException e) {
								AdLog.warn("Failed to create JSON object from the request string.");
								String reason = String.valueOf(e);
								((SignalCallback) this.primary).onError(new StringBuilder(reason.length() + 33).append("Internal error for request JSON: ").append(reason).toString());
								SignalGenerator.logEvent((SignalGenerator) this.secondary, "sgf", "sgf_reason", "request_invalid");
								return;
							}
							// A missing request_id and an empty one are treated the same way,
							// because optString falls back to the empty string.
							String str2 = jSONObject.optString("request_id", "");
							if (TextUtils.isEmpty(str2)) {
								AdLog.warn("The request ID is empty in request JSON.");
								((SignalCallback) this.primary).onError("Internal error: request ID is empty in request JSON.");
								SignalGenerator.logEvent((SignalGenerator) this.secondary, "sgf", "sgf_reason", "rid_missing");
							} else {
								// Caching happens before onSuccess, so the entry is stored by the
								// time the caller sees the result. prune runs inside the same
								// synchronized block right after the put.
								if (FeatureFlagsHolder.instance.flags.get(AdFlagsConfig.REQUEST_CACHE_ENABLED).booleanValue()) {
									RequestCache cache = ((SignalGenerator) this.secondary).requestCache;
									String str3 = queryResult.requestJson;
									synchronized (cache) {
										// The entry is keyed by request id and pairs the current
										// wall-clock time with the raw request JSON.
										cache.entries.put(str2, new Pair<>(AdRuntime.instance.clock.currentTimeMillis(), str3));
										cache.prune();
									}
								}
								((SignalCallback) this.primary).onSuccess(queryResult.query, queryResult.requestJson, queryResult.extras);
								SignalGenerator.logEvent((SignalGenerator) this.secondary, "sgs", "rid", str2);
							}
						}
					} catch (RemoteException e) {
						// A remote failure from any callback in this branch is logged and
						// swallowed.
						AdLog.errorWithCause("", e);
					}
				}
				break;
			case 20:
				((AdWebViewHost) obj).w0((String) this.primary, (AdTextHolder) this.secondary);
				return;
		}
	}

}
