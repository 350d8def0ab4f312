// Stands in for the service runtime's settings clock (only handed to the parsers).
package v3;

public interface n0_2 {}
