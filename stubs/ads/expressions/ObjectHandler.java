// Ad SDK stand-in: object functions.
package expressions;

public class ObjectHandler extends FunctionHandler {
  public ObjectHandler() {
    super(5);
  }
}
