// Ad SDK stand-in: logic functions.
package expressions;

public class LogicHandler extends FunctionHandler {
  public LogicHandler() {
    super(3);
  }
}
