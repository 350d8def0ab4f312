/*
 * Coroutine body that stores the "rating" preference as true for the given activity.
 * FeedbackDialogListener launches it on the IO dispatcher when the exit dialog's button is
 * clicked.
 */
package app.ui.dialogs;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.UtilsKt$rateUs$3$1", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class RateUsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public RateUsCoroutine(Activity activity, Continuation<? super RateUsCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy bound to the given completion and runs its body at once
        // with Unit.
        return ((RateUsCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy keeps the same activity, so every run writes the preference for that activity.
        return (Continuation<Unit>) (Continuation) new RateUsCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the preference is written only
        // on a normal start.
        ResultKt.throwOnFailure(obj);
        Utils.savePreference(this.activity, "rating", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
