/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * A report handed to the transport: its id and the file it was written to.
 */
package report;

import java.io.File;

public class PreloadResult {
    private final String reportId;
    private final File reportFile;

    public PreloadResult(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }

    public String getReportId() {
        return reportId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
