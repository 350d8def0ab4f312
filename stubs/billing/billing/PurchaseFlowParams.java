// Stand-in for Play Billing's BillingFlowParams.
package billing;

import java.util.ArrayList;

public final class PurchaseFlowParams {
    public boolean hasSkuPackageName;
    public String accountId;
    public String obfuscatedProfileId;
    public String oldSkuPurchaseToken;
    public int prorationMode;
    public ArrayList skuDetailsList;
    public boolean vrPurchase;
}
