// Ad SDK stand-in: custom event listener interface.
package customads;

public interface CustomEventListener {}
