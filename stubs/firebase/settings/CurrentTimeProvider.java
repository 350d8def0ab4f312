// Stands in for the service runtime's settings clock (only handed to the parsers).
package settings;

public interface CurrentTimeProvider {}
