// Ad SDK stand-in: legacy custom event listener interface.
package legacyads;

public interface LegacyEventListener {}
