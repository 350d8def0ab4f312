// Stand-in for Play Billing's product details listener.
package com.android.billingclient.api;

import java.util.List;

import billing.BillingOutcome;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingOutcome result, List<SkuDetails> details);
}
