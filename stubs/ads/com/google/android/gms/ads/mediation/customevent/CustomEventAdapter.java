// Ad SDK stand-in: custom event adapter.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {}
