/*
 * Suspend lambda that stores the "rating" preference as true for MainActivity. create and invoke
 * each build a fresh instance bound to the same activity with the given continuation, and invoke
 * runs it at once. invokeSuspend has no suspension points, so it completes in one pass and returns
 * Unit.
 */
package app.actions;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

import app.ui.dialogs.Utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity$exit$4$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RatingPromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public RatingPromptCoroutine(MainActivity activity, Continuation<? super RatingPromptCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RatingPromptCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new RatingPromptCoroutine(this.activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the incoming result before saving, so a failed resume
        // never writes the flag.
        ResultKt.throwOnFailure(obj);
        Utils.savePreference(this.activity, "rating", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
