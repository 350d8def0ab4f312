// Ad SDK stand-in: equality functions.
package expressions;

public class EqualityHandler extends FunctionHandler {
  public EqualityHandler() {
    super(2);
  }
}
