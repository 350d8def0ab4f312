// Ad SDK stand-in: signal sink interface.
package adsinternal;

public interface ResultSink {}
