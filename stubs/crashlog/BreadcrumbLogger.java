// Stand-in for the Crashlytics breadcrumb handler (shrunk): hands breadcrumbs to its core.
package crashlog;

public final class BreadcrumbLogger {
    public final CrashCore core;

    public BreadcrumbLogger(CrashCore core) {
        this.core = core;
    }
}
