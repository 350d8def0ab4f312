// Ad SDK stand-in: math functions.
package expressions;

public class MathHandler extends FunctionHandler {
  public MathHandler() {
    super(4);
  }
}
