// Stands in for the config service's analytics reporter, on the analytics client's provider.
package reporting;

import analytics.AnalyticsClient;
import provider.Provider;

public class AnalyticsReporter {
  public final Provider<AnalyticsClient> provider;

  public AnalyticsReporter(Provider<AnalyticsClient> provider) {
    this.provider = provider;
  }
}
