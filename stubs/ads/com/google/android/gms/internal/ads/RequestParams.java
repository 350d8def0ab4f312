// Ad SDK stand-in: request parameters value.
package com.google.android.gms.internal.ads;

public class RequestParams {}
