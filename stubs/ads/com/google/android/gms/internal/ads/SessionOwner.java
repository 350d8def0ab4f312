// Ad SDK stand-in: measurement session owner value.
package com.google.android.gms.internal.ads;

public class SessionOwner {}
