// Ad SDK stand-in: control-flow functions.
package expressions;

public class ControlHandler extends FunctionHandler {
  public ControlHandler() {
    super(1);
  }
}
