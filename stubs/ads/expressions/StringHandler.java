// Ad SDK stand-in: string functions.
package expressions;

public class StringHandler extends FunctionHandler {
  public StringHandler() {
    super(6);
  }
}
