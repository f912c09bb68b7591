/* Stand-in for the RenlaRix ad SDK's RenlaRixPrivacyPreferences; not the SDK. */
package com.renlarix.sdk.privacy;

public class RenlaRixPrivacyPreferences {
    private final boolean subjectToCoppa;
    private final String usPrivacyConsentString;

    RenlaRixPrivacyPreferences(boolean subjectToCoppa, String usPrivacyConsentString) {
        this.subjectToCoppa = subjectToCoppa;
        this.usPrivacyConsentString = usPrivacyConsentString;
    }

    public static class Builder {
        private boolean subjectToCoppa;
        private String usPrivacyConsentString;

        public Builder setSubjectToCoppa(boolean subjectToCoppa) {
            this.subjectToCoppa = subjectToCoppa;
            return this;
        }

        public Builder setUsPrivacyConsentString(String usPrivacyConsentString) {
            this.usPrivacyConsentString = usPrivacyConsentString;
            return this;
        }

        public RenlaRixPrivacyPreferences build() {
            return new RenlaRixPrivacyPreferences(subjectToCoppa, usPrivacyConsentString);
        }
    }
}
