// Ad SDK stand-in: expression function handler; no engine, a call evaluates to itself.
package expressions;

import java.util.ArrayList;
import java.util.List;

import evaluation.Scope;

public abstract class FunctionHandler {
  public final List<FunctionKind> functions = new ArrayList<>();

  protected FunctionHandler(int... ids) {
    for (int id : ids) {
      functions.add(new FunctionKind(id));
    }
  }

  public Expression evaluate(String name, Scope scope, List<Expression> arguments) {
    return new FunctionCall(name, new ArrayList<>(arguments));
  }
}
