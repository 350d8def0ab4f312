// Stand-in for Play Billing's BillingResult: a response code and a debug message.
package billing;

public final class BillingOutcome {
    public int responseCode;
    public String debugMessage = "";

    public static BillingOutcome of(int responseCode, String debugMessage) {
        BillingOutcome outcome = new BillingOutcome();
        outcome.responseCode = responseCode;
        outcome.debugMessage = debugMessage;
        return outcome;
    }
}
