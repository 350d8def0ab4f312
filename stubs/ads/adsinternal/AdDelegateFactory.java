// Ad SDK stand-in: load error value.
package adsinternal;

public class AdDelegateFactory {}
