/*
 * Tests MainActivity's exit and rate dialogs, the splash screen's ad decisions and the remove-ads
 * purchase flow. Each test starts from a freshly set-up MainActivity. Dialogs are found through
 * ShadowDialog and driven by setting the rating bar and clicking buttons, and the intents the
 * activity would start are read back from its shadow rather than launched. The purchase tests run
 * through BillingClientImpl and ProxyBillingActivity, whose static purchaseResponse chooses how
 * the store answers.
 */
package pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import app.actions.PurchaseFlowListener;
import app.actions.SplashAdLoadCallback;
import app.ui.dialogs.Utils;
import billing.BillingOutcome;
import billing.BillingOutcomes;

@RunWith(RobolectricTestRunner.class)
public class DialogsAndPurchaseTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // purchaseResponse is static, so it is restored after every test; the paid-purchase test
        // changes it, and the other tests expect 1.
        BillingClientImpl.purchaseResponse = 1;
    }

    private static void rate(Dialog dialog, float stars) {
        RatingBar bar = dialog.findViewById(R.id.rating_bar);
        // The dialog's labels follow setRating alone, with no looper idle between it and the
        // assertions after it.
        bar.setRating(stars);
    }

    private static Button submit(Dialog dialog) {
        return dialog.findViewById(R.id.submit_btn);
    }

    @Test
    public void splashGoesOnWithoutAdWhenPurchasedOrWhenTheAdFails() {
        // With the purchase flag saved, Splash skips the ad: it finishes at once, starts
        // MainActivity, and leaves no dialog even after the looper runs.
        Utils.savePreference(activity, "purchase", true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        Utils.savePreference(activity, "purchase", false);
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Without the flag, an ad that fails to load also finishes Splash.
        new SplashAdLoadCallback(splash).onAdFailedToLoad(new ads.AdLoadFailure(3, "No fill"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exitDialogLabelsItsButtonByTheRating() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View prompt = dialog.findViewById(R.id.rating_prompt);
        // At 3 stars the prompt hides and submit reads Feedback, at 5 stars it reads Rate US, and
        // at 0 the prompt returns and submit hides.
        rate(dialog, 3);
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals("Feedback", submit(dialog).getText().toString());
        rate(dialog, 5);
        assertEquals("Rate US", submit(dialog).getText().toString());
        rate(dialog, 0);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(View.GONE, submit(dialog).getVisibility());
        // Cancel only dismisses the dialog; the activity keeps running until exit is clicked in a
        // newly opened dialog.
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFeedbackMailsAndStoresTheRatingWhileFiveStarsRate() throws Exception {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        rate(dialog, 2);
        submit(dialog).performClick();
        // The mail intent arrives inside EXTRA_INTENT of the started intent, and its mailto scheme
        // sits on the selector rather than on its own data.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("PDF Reader Feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("mailto", send.getSelector().getData().getScheme());
        assertFalse(dialog.isShowing());
        // The rating flag is not stored at once, so the test idles until it is set.
        FileListTest.idleUntil(() -> Utils.getBoolean(activity, "rating"));
        assertTrue(Utils.getBoolean(activity, "rating"));
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        rate(dialog, 5);
        submit(dialog).performClick();
        assertFalse(dialog.isShowing());
        // At 5 stars, submit closes the exit dialog and opens a link ending in id= followed by the
        // package name.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().endsWith("id=" + activity.getPackageName()));
    }

    @Test
    public void rateDialogMailsWithTheAppNameAndStaysOpenToRate() {
        Utils.showRateDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The rate dialog uses the same layout with the exit button hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.exit_btn).getVisibility());
        rate(dialog, 5);
        submit(dialog).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // Unlike the exit dialog, the rate dialog stays open after sending the user to rate, but
        // it closes after the 4-star feedback mail.
        assertTrue(dialog.isShowing());
        rate(dialog, 4);
        submit(dialog).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("PDF Reader Feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(dialog.isShowing());
        Utils.showRateDialog(activity);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removeAdsBuysThroughTheStoreWhichAnswersUnpaid() {
        // The ads button starts a purchase that the billing library launches as
        // ProxyBillingActivity; building that activity from the captured intent lets the store
        // answer.
        activity.findViewById(R.id.ads_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent proxy = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.android.billingclient.api.ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        Robolectric.buildActivity(com.android.billingclient.api.ProxyBillingActivity.class, proxy).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // With the default response, no purchase flag is saved and nothing remains to query.
        assertFalse(Utils.getBoolean(activity, "purchase"));
        assertTrue(activity.billingClient.queryPurchases().isEmpty());
    }

    @Test
    public void paidPurchaseIsStoredConsumedAndOffersARestart() throws Exception {
        BillingClientImpl.purchaseResponse = 0;
        activity.onActionClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(com.android.billingclient.api.ProxyBillingActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Utils.getBoolean(activity, "purchase"));
        // Consumption finishes after the purchase flag is saved, so the test waits until the
        // purchase list is empty.
        FileListTest.idleUntil(() -> activity.billingClient.queryPurchases().isEmpty());
        assertTrue(activity.billingClient.queryPurchases().isEmpty());
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the restart offer without finishing the activity; the dialog
        // is shown again so its positive button can be tried.
        restart.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        restart.show();
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        // The positive button restarts through Splash with FLAG_ACTIVITY_CLEAR_TOP and finishes
        // the current activity.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyFlowChecksTheAnswerAndTheClientBeforeLaunching() throws Exception {
        PurchaseFlowListener flow = new PurchaseFlowListener(activity, 0);
        // A failed answer toasts "Error" followed by its message, and an OK answer with an empty
        // list toasts "Purchase Item not found".
        flow.onSkuDetailsLoaded(BillingOutcome.of(3, "Billing unavailable"), null);
        assertEquals("Error Billing unavailable", ShadowToast.getTextOfLatestToast());
        flow.onSkuDetailsLoaded(BillingOutcomes.OK, new ArrayList<>());
        assertEquals("Purchase Item not found", ShadowToast.getTextOfLatestToast());
        List<BillingOutcome> outcomes = new ArrayList<>();
        BillingClientImpl client = new BillingClientImpl(activity, outcomes::add);
        activity.billingClient = client;
        // A subscription SKU that carries an offer token.
        List<SkuDetails> subs = List.of(new SkuDetails("{\"productId\":\"s\",\"type\":\"subs\",\"offer_id_token\":\"t\"}"));
        // Three calls are made under three client states: before startConnection, then after it
        // with h set to false, then with m set to false. The listener receives the three outcomes
        // asserted below in that order, and no purchase activity is started.
        flow.onSkuDetailsLoaded(BillingOutcomes.OK, subs);
        client.startConnection();
        client.h = false;
        flow.onSkuDetailsLoaded(BillingOutcomes.OK, subs);
        client.h = true;
        client.m = false;
        flow.onSkuDetailsLoaded(BillingOutcomes.OK, subs);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(BillingOutcomes.NOT_READY, BillingOutcomes.SUBSCRIPTIONS_UNSUPPORTED, BillingOutcomes.OFFER_TOKEN_UNSUPPORTED), outcomes);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
