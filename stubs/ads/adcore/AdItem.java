// Ad SDK stand-in: list item.
package adcore;

public class AdItem {}
