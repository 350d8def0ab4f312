// Ad SDK stand-in: load queue item.
package adcore;

public class AdQueueItem {}
