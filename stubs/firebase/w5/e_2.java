// Stands in for the service runtime's component container type.
package w5;

public interface e_2 {}
