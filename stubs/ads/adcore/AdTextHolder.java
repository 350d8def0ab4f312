// Ad SDK stand-in: message handler value.
package adcore;

public class AdTextHolder {}
