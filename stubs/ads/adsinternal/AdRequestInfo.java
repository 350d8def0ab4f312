// Ad SDK stand-in: request info.
package adsinternal;

public class AdRequestInfo {}
