// Stand-in for Play Billing's consume listener.
package com.android.billingclient.api;

import billing.BillingOutcome;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingOutcome result, String purchaseToken);
}
