// Ad SDK stand-in: variable functions.
package expressions;

public class VariableHandler extends FunctionHandler {
  public VariableHandler() {
    super(7);
  }
}
