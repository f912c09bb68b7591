/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * Sends crash reports to the transport; the app only uses it as the target of the send result.
 */
package report;

public class ReportSender {
}
