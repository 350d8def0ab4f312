// Ad SDK stand-in: mediation adapter marker; no methods.
package com.google.android.gms.ads.mediation;

public interface b_2 {}
