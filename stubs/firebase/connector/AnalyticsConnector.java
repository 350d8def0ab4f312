// Stands in for the config service's analytics connector (only passed along).
package connector;

public interface AnalyticsConnector {}
