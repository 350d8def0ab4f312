// Ad SDK stand-in: config value.
package adcore;

public class AdConfig {}
