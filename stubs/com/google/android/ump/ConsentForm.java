// Stand-in for Google's User Messaging Platform ConsentForm (not served; consent needs Google Play
// services and the ad service): no form is ever shown; only its dismissal listener type is used.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
