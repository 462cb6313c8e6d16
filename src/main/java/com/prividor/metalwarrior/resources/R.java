package com.prividor.metalwarrior.resources;

/**
 * R class for android resource ids.
 */
public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 0x7f0c002c;

        private string() {}
    }
}
