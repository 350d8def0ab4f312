// Stand-in for Play Billing's buy-intent request with extra parameters.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class ExtraParamsBuyIntentCall implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails sku;

    public ExtraParamsBuyIntentCall(BillingClientImpl client, int apiVersion, SkuDetails sku, String skuType,
                                    PurchaseFlowParams params, Bundle extraParams) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.getBuyIntent(sku);
    }
}
