// Ad SDK stand-in: legacy custom event adapter.
package com.google.ads.mediation.customevent;

public class CustomEventAdapter {}
