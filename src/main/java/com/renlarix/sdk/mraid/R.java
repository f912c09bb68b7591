package com.renlarix.sdk.mraid;

public final class R {

    public static final class drawable {
        public static final int renlarix_mraid_close_btn = 2131231340;
        public static final int renlarix_mraid_transparent_close_btn = 2131231341;

        private drawable() {
        }
    }

    public static final class id {
        public static final int closeBtn = 2131362208;
        public static final int mainContainer = 2131362562;

        private id() {
        }
    }

    public static final class anim {
        public static final int renlarix_bounce_edge_bottom = 2130772007;
        public static final int renlarix_bounce_edge_left = 2130772008;
        public static final int renlarix_bounce_edge_right = 2130772009;
        public static final int renlarix_bounce_edge_top = 2130772010;
        public static final int renlarix_close_pulltab = 2130772011;

        private anim() {
        }
    }

    public static final class layout {
        public static final int renlarix_splash_ad_fullscreen = 2131558791;

        private layout() {
        }
    }

    public static final class style {
        public static final int RenlaRixFullscreenActivityTranslucent = 2131951946;

        private style() {
        }
    }

    private R() {
    }

}
