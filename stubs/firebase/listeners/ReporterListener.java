// Stands in for the config service's listener that passes config reads to the analytics reporter.
package listeners;

import reporting.AnalyticsReporter;

public class ReporterListener {
  public final AnalyticsReporter reporter;

  public ReporterListener(AnalyticsReporter reporter) {
    this.reporter = reporter;
  }
}
