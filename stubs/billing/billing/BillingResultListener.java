// Stand-in for Play Billing's purchases-updated listener.
package billing;

public interface BillingResultListener {
    void onBillingResult(BillingOutcome result);
}
