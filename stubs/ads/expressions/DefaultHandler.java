// Ad SDK stand-in: fallback function handler; an unknown function is an error.
package expressions;

import java.util.List;

import evaluation.Scope;

public class DefaultHandler extends FunctionHandler {
  @Override public Expression evaluate(String name, Scope scope, List<Expression> arguments) {
    throw new IllegalArgumentException("Unknown function: " + name);
  }
}
