// Ad SDK stand-in: render task; host is the session host.
package adcore;

public class AdRenderTask {
  public Object host;
}
