// Ad SDK stand-in: expression type; plain marker.
package expressions;

public interface Expression {}
