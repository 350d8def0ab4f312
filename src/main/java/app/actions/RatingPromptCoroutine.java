package app.actions;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

import app.ui.dialogs.PrefsHelper;

import base.UnitValue;
import continuations.Resumable;
import coroutines.DebugInfo;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.ResultChecks;

@DebugInfo(c = "pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity$exit$4$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RatingPromptCoroutine extends SuspendBlock implements TwoArgFunction {
    public final MainActivity activity;

    public RatingPromptCoroutine(MainActivity activity, Resumable<? super RatingPromptCoroutine> continuation) {
        super(2, (Resumable) continuation);
        this.activity = activity;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> continuation) {
        return (Resumable<UnitValue>) (Resumable) new RatingPromptCoroutine(this.activity, (Resumable) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new RatingPromptCoroutine(this.activity, (Resumable) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        PrefsHelper.saveValue(this.activity, "rating", Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
