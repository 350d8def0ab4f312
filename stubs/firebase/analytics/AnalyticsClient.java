// Stands in for the config service's analytics client (only named as a provider's type).
package analytics;

public interface AnalyticsClient {}
