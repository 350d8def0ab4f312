// Ad SDK stand-in: value.
package com.google.android.gms.internal.ads;

public class l0_2 {}
