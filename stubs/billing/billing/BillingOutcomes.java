// Stand-in for Play Billing's shared results (Play Billing's public response codes).
package billing;

public final class BillingOutcomes {
    public static final BillingOutcome OK = BillingOutcome.of(0, "");
    public static final BillingOutcome NOT_READY = BillingOutcome.of(-1, "Service connection is disconnected.");
    public static final BillingOutcome TIMED_OUT = BillingOutcome.of(-3, "Timeout communicating with service.");
    public static final BillingOutcome SUBSCRIPTIONS_UNSUPPORTED = BillingOutcome.of(-2, "Client does not support subscriptions.");
    public static final BillingOutcome EXTRA_PARAMS_UNSUPPORTED = BillingOutcome.of(-2, "Client does not support extra params.");
    public static final BillingOutcome MULTI_ITEM_UNSUPPORTED = BillingOutcome.of(-2, "Client does not support multi-item purchases.");
    public static final BillingOutcome OFFER_TOKEN_UNSUPPORTED = BillingOutcome.of(-2, "Client does not support offer_id_token.");
}
