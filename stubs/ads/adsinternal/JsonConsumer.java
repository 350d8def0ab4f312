// Ad SDK stand-in: JSON consumer interface.
package adsinternal;

public interface JsonConsumer {}
