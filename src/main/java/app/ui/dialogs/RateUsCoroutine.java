package app.ui.dialogs;

import android.app.Activity;

import d.k_2;

import e7.i_2;

import m7.p_2;

/**
 * Body has no suspension points, so it runs straight through and stores the "rating" preference as
 * true.
 */
@i7.e_2(c = "pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.UtilsKt$rateUs$3$1", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class RateUsCoroutine extends i7.h_2 implements p_2 {
    public final Activity activity;

    public RateUsCoroutine(Activity activity, g7.d_2<? super RateUsCoroutine> dVar) {
        super(2, (g7.d_2) dVar);
        this.activity = activity;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((RateUsCoroutine) (g7.d_2) a(scope, (g7.d_2) completion)).i(i_2.a);
    }

    @Override
    public final g7.d_2<i_2> a(Object obj, g7.d_2<?> dVar) {
        // Each new completion gets a fresh instance bound to the same activity.
        return (g7.d_2<i_2>) (g7.d_2) new RateUsCoroutine(this.activity, (g7.d_2) dVar);
    }

    @Override
    public final Object i(Object obj) {
        k_2.f(obj);
        Utils.savePreference(this.activity, "rating", Boolean.TRUE);
        return i_2.a;
    }
}
