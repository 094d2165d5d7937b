package com.aliyun.auipusherkit;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int component = 2130968892;

        private attr() {
        }
    }

    public static final class id {
        public static final int switch_camera = 2131363688;
        public static final int start_live = 2131363650;
        public static final int network_text = 2131363223;
        public static final int network_icon = 2131363222;
        public static final int time_down_layout = 2131363745;
        public static final int time_down = 2131363744;
        public static final int room_tips = 2131363450;
        public static final int room_title = 2131363451;
        public static final int icon_back = 2131362598;
        public static final int beauty_face_layout = 2131361960;
        public static final int beauty_beauty_menuPanel = 2131361959;
        public static final int loading_bar = 2131362976;
        public static final int item_cover = 2131362654;

        private id() {
        }
    }

    public static final class drawable {
        public static final int ilr_bg_network_status_disconnect = 2131231102;
        public static final int ilr_bg_network_status_good = 2131231103;
        public static final int ilr_bg_network_status_pool = 2131231104;
        public static final int ilr_loading = 2131231163;
        public static final int ilr_icon_loading = 2131231140;
        public static final int shape_round = 2131231554;
        public static final int ilr_bg_loading = 2131231098;
        public static final int live_item_bg = 2131231270;
        public static final int ilr_bg_orange_button_radius_press = 2131231107;
        public static final int ilr_bg_orange_button_radius_selector = 2131231108;
        public static final int ilr_bg_orange_button_radius_normal = 2131231106;
        public static final int ic_beauty = 2131230972;
        public static final int ic_camera = 2131230977;

        private drawable() {
        }
    }

    public static final class color {
        public static final int liveNotStartCurtainBg = 2131099920;

        private color() {
        }
    }

    public static final class string {
        public static final int live_not_start_curtain_text = 2131886550;

        private string() {
        }
    }

    public static final class layout {
        public static final int ilr_view_pusher_status = 2131558740;
        public static final int ilr_view_live_start = 2131558739;
        public static final int ilr_view_live_loading = 2131558733;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] ComponentHost = new int[]{2130968892};
        public static final int ComponentHost_component = 0;

        private styleable() {
        }
    }

    public static final class style {
        public static final int LiveLoadingStyle = 2131951899;

        private style() {
        }
    }
}
