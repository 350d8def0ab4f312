// Ad SDK stand-in: immutable list base.
package com.google.android.gms.internal.ads;

public abstract class b7_2<E> {}
