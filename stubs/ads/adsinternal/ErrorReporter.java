// Ad SDK stand-in: error reporter interface.
package adsinternal;

public interface ErrorReporter {}
