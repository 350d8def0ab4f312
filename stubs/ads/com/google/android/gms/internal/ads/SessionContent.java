// Ad SDK stand-in: measurement session content value.
package com.google.android.gms.internal.ads;

public class SessionContent {}
