// Ad SDK stand-in: evaluation scope.
package evaluation;

public class Scope {}
