package com.zenridor.adslibrary;

public final class R {
    private R() {
    }

    public static final class string {
        public static int ads_interstitial = 0x7f1400f4;
        public static int ads_native_banner_key = 0x7f1400f5;

        private string() {
        }
    }
}
