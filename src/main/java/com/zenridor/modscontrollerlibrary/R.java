package com.zenridor.modscontrollerlibrary;

public final class R {
    private R() {
    }

    public static final class array {
        public static int notifi_messages = 0x7f030000;
        public static int times = 0x7f030001;

        private array() {
        }
    }

    public static final class string {
        public static int base_url = 0x7f140022;

        private string() {
        }
    }

    public static final class id {
        public static int ads_native = 0x7f0a0055;
        public static int card = 0x7f0a0080;
        public static int img = 0x7f0a0101;
        public static int text = 0x7f0a0208;
        public static int title = 0x7f0a021a;
        public static int title_container = 0x7f0a021c;

        private id() {
        }
    }

    public static final class layout {
        public static int custom_toast = 0x7f0d002a;
        public static int item_ads = 0x7f0d003c;
        public static int item_img = 0x7f0d003d;
        public static int item_mod = 0x7f0d003e;

        private layout() {
        }
    }

    public static final class drawable {
        public static int ic_notifications = 0x7f0800bc;
        public static int placeholder = 0x7f08010b;
        public static int round_green = 0x7f08010c;
        public static int round_red = 0x7f08010d;

        private drawable() {
        }
    }
}
