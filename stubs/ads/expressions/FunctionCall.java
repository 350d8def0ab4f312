// Ad SDK stand-in: function call expression.
package expressions;

import java.util.ArrayList;

public class FunctionCall implements Expression {
  public String name;
  public ArrayList<Expression> arguments;

  public FunctionCall(String name, ArrayList<Expression> arguments) {
    this.name = name;
    this.arguments = arguments;
  }
}
