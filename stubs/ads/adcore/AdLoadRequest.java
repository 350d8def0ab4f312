// Ad SDK stand-in: load request.
package adcore;

public class AdLoadRequest {}
