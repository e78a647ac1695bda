// Stand-in for the User Messaging Platform (not served here): debug settings, which the
// stand-in does not use.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {

    private ConsentDebugSettings() {
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }

    public interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }
}
