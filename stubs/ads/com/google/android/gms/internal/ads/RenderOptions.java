// Ad SDK stand-in: render options value.
package com.google.android.gms.internal.ads;

public class RenderOptions {}
