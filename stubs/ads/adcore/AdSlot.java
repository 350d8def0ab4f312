// Ad SDK stand-in: ad slot.
package adcore;

public class AdSlot {}
