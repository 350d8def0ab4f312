// Ad SDK stand-in: event data.
package adcore;

public class AdEventData {}
