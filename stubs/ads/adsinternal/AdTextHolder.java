// Ad SDK stand-in: message handler value.
package adsinternal;

public class AdTextHolder {}
