// Ad SDK stand-in: callback marker.
package events;

public interface EventCallback {}
