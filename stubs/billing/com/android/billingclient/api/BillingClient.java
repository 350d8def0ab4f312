// Stand-in for Play Billing's client API (there is no store here: see BillingClientImpl).
package com.android.billingclient.api;

import java.util.List;

public abstract class BillingClient {
    public abstract void startConnection();

    public abstract void endConnection();

    public abstract void querySkuDetailsAsync(String sku, SkuDetailsResponseListener listener);

    public abstract List<String> queryPurchases();

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);
}
