// Ad SDK stand-in: event info.
package adsinternal;

public class EventInfo {}
