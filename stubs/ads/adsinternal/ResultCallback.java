// Ad SDK stand-in: callback marker.
package adsinternal;

public interface ResultCallback {}
