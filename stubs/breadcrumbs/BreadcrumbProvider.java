// Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource (shrunk).
package breadcrumbs;

import crashlog.BreadcrumbLogger;

/**
 * A source of breadcrumbs, given the logger to write them to.
 */
public interface BreadcrumbProvider {
    void setLogger(BreadcrumbLogger logger);
}
