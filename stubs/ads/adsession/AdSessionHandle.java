// Ad SDK stand-in: measurement session.
package adsession;

public class AdSessionHandle {}
