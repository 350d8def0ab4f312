// Ad SDK stand-in: factory value.
package adcore;

public class AdDelegateFactory {}
