// Stand-in for Play Billing's proxy activity: there is no store screen here, so the purchase ends at once
// with BillingClientImpl.purchaseResponse (1, cancelled, unless a test sets it) and the activity finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingClientImpl.finishPurchase();
        finish();
    }
}
