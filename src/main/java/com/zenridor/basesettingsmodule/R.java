package com.zenridor.basesettingsmodule;

public final class R {
    private R() {
    }

    public static final class id {
        public static int text = 0x7f0a0208;

        private id() {
        }
    }

    public static final class layout {
        public static int custom_toast = 0x7f0d002a;

        private layout() {
        }
    }

    public static final class drawable {
        public static int round_red = 0x7f08010d;

        private drawable() {
        }
    }
}
