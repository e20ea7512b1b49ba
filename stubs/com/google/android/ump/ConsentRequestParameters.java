// Stand-in for Google's User Messaging Platform ConsentRequestParameters (not served; consent
// needs Google Play services and the ad service): the consent request's settings, which the
// stand-in (consent never required) does not need.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        @NonNull
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
