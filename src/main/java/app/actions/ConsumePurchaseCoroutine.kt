package app.actions

import billing.BillingOutcome
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity

/**
 * Used as a suspend block: consumes one purchase and resumes only after the billing client reports
 * a result, which is then discarded.
 */
class ConsumePurchaseCoroutine(val activity: MainActivity, val purchase: ConsumeParams.Builder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val builder = activity.billingClient
        val consumeParams: ConsumeParams = purchase.build()
        // A null parent keeps this deferred outside the caller's job, so cancellation stops only
        // the await.
        val deferred = CompletableDeferred<BillingOutcome>(null)

        val listener = ConsumeResponseListener { billingResult, _ ->
            deferred.complete(billingResult)
        }

        builder.consumeAsync(consumeParams, listener)

        // Suspends this coroutine until the given deferred value is complete.
        // Returns the resulting value or throws the corresponding exception if completed exceptionally.
        // This is a suspending function and can only be used inside suspending functions.
        deferred.await()
    }
}
