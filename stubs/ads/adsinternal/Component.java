// Ad SDK stand-in: dependency component; plain marker.
package adsinternal;

public interface Component {}
