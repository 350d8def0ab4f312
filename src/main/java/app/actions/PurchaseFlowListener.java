/*
 * Handles three callbacks for MainActivity: a billing result that marks the app as purchased, a
 * returned activity result that rechecks storage permission, and a SKU details reply that starts a
 * one-item purchase. onSkuDetailsLoaded takes the first loaded SKU, validates it and builds
 * PurchaseFlowParams. It then walks the billing client's readiness and capability flags, and each
 * failed check passes a BillingOutcomes constant to d and stops. When every check passes, it
 * builds a buy-intent request, waits up to 5 seconds for the reply bundle and starts
 * ProxyBillingActivity with the returned BUY_INTENT.
 */
package app.actions;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingResultListener;
import billing.BuyIntentCall;
import billing.ExtraParamsBuyIntentCall;
import billing.PurchaseFlowParams;

import logging.BillingLogger;

import app.ui.dialogs.Utils;

import utils.StorageAccess;

/**
 * One instance serves as the activity-result callback, the billing-result listener and the SKU
 * details handler, and all three act on the same MainActivity.
 */
public final class PurchaseFlowListener implements ActivityResultCallback, BillingResultListener {
    /**
     * Activity that receives the saved preferences, the toasts and the launched billing screen.
     */
    public final MainActivity activity;

    @Override
    public void onBillingResult(BillingOutcome result) {
        MainActivity mainActivity = this.activity;
        int marker = MainActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Response code 0 is the billing library's OK code. Any other code leaves the stored
        // purchase flag unchanged.
        if (result.responseCode == 0) {
            Utils.savePreference(mainActivity, "purchase", Boolean.TRUE);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int marker = MainActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Objects.requireNonNull(activityResult);
        // The returned ActivityResult is not inspected. The grant is read back from StorageAccess,
        // so the outcome follows the current permission state rather than the returned screen's
        // result code.
        if (StorageAccess.isGranted(mainActivity)) {
            mainActivity.onStorageAccessGranted();
        } else {
            // Toast duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(mainActivity, "Allow permission for storage access!", 0).show();
        }
    }

    /**
     * Called with the SKU details lookup result. The whole purchase launch runs synchronously
     * inside this call, including the wait of up to 5 seconds for the buy intent.
     */
    public void onSkuDetailsLoaded(BillingOutcome result, List list) {
        String str;
        MainActivity mainActivity = this.activity;
        int marker = MainActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (result.responseCode == 0) {
            // Builds a two-part log line. For example, a two-item list logs "skuDetailList !=
            // null:true", then "skuDetailList.size > 0true" on the next line.
            StringBuilder logMessage = new StringBuilder("skuDetailList != null:").append(list != null)
                    .append("\nskuDetailList.size > 0");
            Integer listSize = list == null ? null : Integer.valueOf(list.size());
            Intrinsics.checkNotNull(listSize);
            Log.d("QWERTYQWERTY", logMessage.append(listSize.intValue() > 0).toString());
            // An empty list shows a toast and ends the flow without touching the billing client.
            if (list == null || list.size() <= 0) {
                Log.d("QWERTYQWERTY", "Purchase item not found");
                Toast.makeText(mainActivity, "Purchase Item not found", 0).show();
                return;
            }
            // Only the first loaded SKU is bought, and any further entries in the list are
            // ignored.
            SkuDetails skuDetails = (SkuDetails) list.get(0);
            ArrayList skuList = new ArrayList();
            skuList.add(skuDetails);
            if (!skuList.isEmpty()) {
                int size = skuList.size();
                int index = 0;
                // Rejects a null entry, which occurs when the list's first element is null,
                // because the cast above passes null through.
                while (index < size) {
                    int next = index + 1;
                    if (((SkuDetails) skuList.get(index)) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    index = next;
                }
                // The cross-SKU checks run only when there is more than one SKU. Any pair
                // involving a play_pass_subs entry is exempt from both the type match and the c()
                // match.
                if (skuList.size() > 1) {
                    SkuDetails firstDetails = (SkuDetails) skuList.get(0);
                    String firstType = firstDetails.getType();
                    int typeCount = skuList.size();
                    for (int i = 0; i < typeCount; i++) {
                        SkuDetails otherDetails = (SkuDetails) skuList.get(i);
                        if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs") && !firstType.equals(otherDetails.getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String firstPackage = firstDetails.c();
                    int packageCount = skuList.size();
                    for (int i = 0; i < packageCount; i++) {
                        SkuDetails otherDetails = (SkuDetails) skuList.get(i);
                        if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs") && !firstPackage.equals(otherDetails.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                // Every option is left at its default except hasSkuPackageName, which is true when
                // the first SKU's c() is non-empty. That later makes defaultParams false.
                PurchaseFlowParams flowParams = new PurchaseFlowParams();
                flowParams.hasSkuPackageName = !((SkuDetails) skuList.get(0)).c().isEmpty();
                flowParams.accountId = null;
                flowParams.obfuscatedProfileId = null;
                flowParams.oldSkuPurchaseToken = null;
                flowParams.prorationMode = 0;
                flowParams.skuDetailsList = skuList;
                flowParams.vrPurchase = false;
                // billingClient must be assigned before this callback runs. A null field throws
                // Kotlin's uninitialized-property exception.
                BillingClient billingClient = mainActivity.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
                // A client that is not ready gets NOT_READY, and no buy intent is requested.
                if (!clientImpl.isReady()) {
                    clientImpl.d(BillingOutcomes.NOT_READY);
                } else {
                    // firstSku supplies the item type, the c() value sent as skuPackageName and
                    // the main SKU of the request call.
                    ArrayList flowSkus = new ArrayList();
                    flowSkus.addAll(flowParams.skuDetailsList);
                    SkuDetails firstSku = (SkuDetails) flowSkus.get(0);
                    String skuType = firstSku.getType();
                    // The nested checks run in order: h for subs items, then j when any
                    // non-default option is set, then o for more than one SKU. The first check
                    // that fails lands in its matching else branch below.
                    if (!skuType.equals("subs") || clientImpl.h) {
                        // For example, with an empty c() on the first SKU and no other options,
                        // defaultParams is true and j is not required. A non-empty c() makes it
                        // false, so j must then be set.
                        boolean defaultParams = !flowParams.vrPurchase && flowParams.accountId == null && flowParams.obfuscatedProfileId == null && flowParams.prorationMode == 0 && !flowParams.hasSkuPackageName;
                        if (defaultParams || clientImpl.j) {
                            if (flowSkus.size() <= 1 || clientImpl.o) {
                                // Joins the SKUs' string forms with ", " for logging, so A and B
                                // give "A, B". The same text is reused in the failure logs below.
                                String skusText = "";
                                for (int i = 0; i < flowSkus.size(); i++) {
                                    skusText = skusText + ((SkuDetails) flowSkus.get(i));
                                    if (i < flowSkus.size() - 1) {
                                        skusText = String.valueOf(skusText).concat(", ");
                                    }
                                }
                                BillingLogger.verbose("BillingClient", "Constructing buy intent for " + skusText + ", item type: " + skuType);
                                Handler handler;
                                Callable callable;
                                // With j set, the request carries an extras bundle. Without it, a
                                // plain BuyIntentCall is built from the first SKU and its type.
                                if (clientImpl.j) {
                                    boolean supportsPending = clientImpl.k;
                                    boolean pendingEnabled = clientImpl.p;
                                    String libraryVersion = clientImpl.b;
                                    // Only options that are actually set are written, so a default
                                    // purchase sends little beyond the library version, the SKU
                                    // tokens and the pending-purchase flag.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = flowParams.prorationMode;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.accountId)) {
                                        bundle.putString("accountId", flowParams.accountId);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                    }
                                    if (flowParams.vrPurchase) {
                                        bundle.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.oldSkuPurchaseToken)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.oldSkuPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // enablePendingPurchases is sent only when both k and p are
                                    // true.
                                    if (supportsPending && pendingEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    int detailsCount = flowSkus.size();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    boolean hasOfferType = false;
                                    boolean hasSerializedDocId = false;
                                    // Each SKU adds exactly one entry to offerIdTokens, offerIds,
                                    // offerTypes and serializedDocIds, so they stay index-aligned
                                    // with flowSkus, while skuDetailsTokens gets only non-empty
                                    // tokens. For example, two SKUs where only the second has
                                    // offer_id X give offerIds ["", "X"] and set hasOfferId.
                                    for (int i = 0; i < detailsCount; i++) {
                                        SkuDetails details = (SkuDetails) flowSkus.get(i);
                                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                        }
                                        String originalJson = details.a;
                                        String offerIdToken = "";
                                        // offer_id_token is read from the raw JSON in details.a. A
                                        // parse failure leaves it empty, so that SKU just adds an
                                        // empty slot.
                                        try {
                                            offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                        } catch (JSONException e) {
                                            // leaves the offer token empty
                                        }
                                        String offerId = details.b.optString("offer_id");
                                        int offerType = details.b.optInt("offer_type");
                                        String serializedDocId = details.b.optString("serializedDocid");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        hasOfferType |= offerType != 0;
                                        hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    // Each list is written only when at least one SKU contributed
                                    // a non-empty or non-zero value.
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (hasOfferIdToken) {
                                        // An offer token without m set aborts with
                                        // OFFER_TOKEN_UNSUPPORTED before any request is made.
                                        if (!clientImpl.m) {
                                            clientImpl.d(BillingOutcomes.OFFER_TOKEN_UNSUPPORTED);
                                            return;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasSerializedDocId) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    boolean hasPackageName;
                                    // hasPackageName feeds the API version choice below.
                                    if (!TextUtils.isEmpty(firstSku.c())) {
                                        bundle.putString("skuPackageName", firstSku.c());
                                        hasPackageName = true;
                                    } else {
                                        hasPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    int skuCount = flowSkus.size();
                                    int skuIndex = 1;
                                    // The first SKU travels as the call's main SKU, so only the
                                    // others go into additionalSkus. For example, three SKUs put
                                    // two names and two types here.
                                    if (skuCount > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(flowSkus.size() - 1);
                                        for (; skuIndex < flowSkus.size(); skuIndex++) {
                                            additionalSkus.add(((SkuDetails) flowSkus.get(skuIndex)).getSku());
                                            additionalSkuTypes.add(((SkuDetails) flowSkus.get(skuIndex)).getType());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                    // A PROXY_PACKAGE extra on the activity's launch intent is
                                    // forwarded along with its installed version name, or "package
                                    // not found" when the package manager has no such package.
                                    if (!TextUtils.isEmpty(mainActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = mainActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // billing API version used for the buy intent request
                                    int apiVersion;
                                    // For example, n false and k true gives 9. With neither n plus
                                    // a package value nor k, VR purchases use 7 and all others use
                                    // 6.
                                    if (clientImpl.n && hasPackageName) {
                                        apiVersion = 15;
                                    } else if (clientImpl.k) {
                                        apiVersion = 9;
                                    } else {
                                        apiVersion = flowParams.vrPurchase ? 7 : 6;
                                    }
                                    ExtraParamsBuyIntentCall extraParamsCall = new ExtraParamsBuyIntentCall(clientImpl, apiVersion, firstSku, skuType, flowParams, bundle);
                                    handler = clientImpl.c;
                                    callable = extraParamsCall;
                                } else {
                                    BuyIntentCall buyIntentCall = new BuyIntentCall(clientImpl, firstSku, skuType);
                                    handler = clientImpl.c;
                                    callable = buyIntentCall;
                                }
                                // The callable and handler are handed to f. get then waits at most
                                // 5000 ms on the calling thread for the reply bundle.
                                Future future = clientImpl.f(callable, 5000L, null, handler);
                                try {
                                    Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = BillingLogger.getResponseCode(buyBundle, "BillingClient");
                                    String debugMessage = BillingLogger.getDebugMessage(buyBundle, "BillingClient");
                                    // A non-zero response code is reported through d with its
                                    // debug message, and the flow stops before any screen opens.
                                    if (responseCode != 0) {
                                        BillingLogger.warn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        BillingOutcome errorResult = new BillingOutcome();
                                        errorResult.responseCode = responseCode;
                                        errorResult.debugMessage = debugMessage;
                                        clientImpl.d(errorResult);
                                        return;
                                    }
                                    // ProxyBillingActivity is started with the returned BUY_INTENT
                                    // PendingIntent. It uses a plain startActivity, not a request
                                    // for a result.
                                    Intent intent = new Intent(mainActivity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                    mainActivity.startActivity(intent);
                                } catch (CancellationException | TimeoutException e) {
                                    BillingLogger.warn("BillingClient", "Time out while launching billing flow: ; for sku: " + skusText + "; try to reconnect");
                                    clientImpl.d(BillingOutcomes.TIMED_OUT);
                                    return;
                                } catch (Exception e) {
                                    BillingLogger.warn("BillingClient", "Exception while launching billing flow: ; for sku: " + skusText + "; try to reconnect");
                                    clientImpl.d(BillingOutcomes.NOT_READY);
                                    return;
                                }
                                BillingOutcome launchResult = BillingOutcomes.OK;
                            } else {
                                // Reached only for a list with more than one SKU when o is false.
                                BillingLogger.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                                clientImpl.d(BillingOutcomes.MULTI_ITEM_UNSUPPORTED);
                            }
                        } else {
                            BillingLogger.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                            clientImpl.d(BillingOutcomes.EXTRA_PARAMS_UNSUPPORTED);
                        }
                    } else {
                        BillingLogger.warn("BillingClient", "Current client doesn't support subscriptions.");
                        clientImpl.d(BillingOutcomes.SUBSCRIPTIONS_UNSUPPORTED);
                    }
                }
            } else {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
        } else {
            // A non-zero lookup code logs and toasts the debug message, so a debug message "x"
            // shows "Error x".
            Log.d("QWERTYQWERTY", Intrinsics.stringPlus("Error: ", result.debugMessage));
            StringBuilder errorText = new StringBuilder("Error ");
            errorText.append(result.debugMessage);
            str = errorText.toString();
            Toast.makeText(mainActivity, str, 0).show();
        }
    }

    public PurchaseFlowListener(MainActivity mainActivity, int kind) {
        this.activity = mainActivity;
    }
}
