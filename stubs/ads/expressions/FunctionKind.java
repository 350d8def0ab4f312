// Ad SDK stand-in: function id.
package expressions;

public class FunctionKind {
  public final int id;

  public FunctionKind(int id) {
    this.id = id;
  }
}
