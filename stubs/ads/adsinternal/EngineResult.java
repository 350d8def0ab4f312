// Ad SDK stand-in: engine load result.
package adsinternal;

public class EngineResult {}
