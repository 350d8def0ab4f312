// Stand-in for Play Billing's client. There is no store here: it offers each in-app product asked for,
// and a purchase answers unpaid (purchaseResponse 1, cancelled); only a test may set purchaseResponse to 0.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingResultListener;

public class BillingClientImpl extends BillingClient {
    /** The answer of the store's purchase screen. */
    public static int purchaseResponse = 1;
    private static BillingClientImpl purchasing;

    /** Library version. */
    public final String b = "4.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    /** Features of the store: subscriptions, extra params, pending purchases, offer tokens, API 15, multi-item, pending enabled. */
    public boolean h, j, k, m, n, o, p;
    private final BillingResultListener listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<String> purchases = Collections.synchronizedList(new ArrayList<>());
    private boolean ready;
    private String pendingSku;

    public BillingClientImpl(Context context, BillingResultListener listener) {
        this.e = context;
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection() {
        ready = h = j = k = m = n = o = p = true;
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    /** Reports a purchase result to the listener. */
    public void d(BillingOutcome result) {
        c.post(() -> listener.onBillingResult(result));
    }

    public Future f(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executor.submit(callable);
    }

    @Override
    public void querySkuDetailsAsync(String sku, SkuDetailsResponseListener listener) {
        c.post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(BillingOutcomes.NOT_READY, null);
                return;
            }
            try {
                String json = new JSONObject().put("productId", sku).put("type", "inapp").toString();
                listener.onSkuDetailsResponse(BillingOutcomes.OK, Collections.singletonList(new SkuDetails(json)));
            } catch (JSONException ex) {
                listener.onSkuDetailsResponse(BillingOutcome.of(6, ex.getMessage()), null);
            }
        });
    }

    /** The store's buy intent for a product: it opens ProxyBillingActivity's purchase screen. */
    public Bundle getBuyIntent(SkuDetails sku) {
        pendingSku = sku.getSku();
        purchasing = this;
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(e, 0,
                new Intent(e, ProxyBillingActivity.class), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    static void finishPurchase() {
        BillingClientImpl client = purchasing;
        if (client != null) {
            if (purchaseResponse == 0) {
                client.purchases.add(client.pendingSku + ":" + System.nanoTime());
            }
            client.d(BillingOutcome.of(purchaseResponse, purchaseResponse == 0 ? "" : "Purchase cancelled"));
        }
    }

    @Override
    public List<String> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean owned = purchases.remove(params.purchaseToken);
        listener.onConsumeResponse(owned ? BillingOutcomes.OK : BillingOutcome.of(8, "Item not owned"), params.purchaseToken);
    }
}
