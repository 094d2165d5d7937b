package com.aliyun.auinoticekit;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int ilr_feature_icon_left_margin = 0x7f070254;
        public static final int ilr_link_mic_item_margin = 0x7f070255;
        public static final int ilr_link_mic_online_item_height = 0x7f070256;
        public static final int info_bubble_vertical_margin = 0x7f070257;
        public static final int live_message_fly_height = 0x7f070349;
        public static final int message_fly_bottom_margin = 0x7f07036f;
        public static final int room_bottom_layout_margin_bottom = 0x7f07044b;
        public static final int scene_item_general_gap = 0x7f07044c;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ilr_bg_live_notice = 0x7f080179;
        public static final int ilr_icon_arrow_down = 0x7f08018b;
        public static final int ilr_icon_arrow_up = 0x7f08018c;
        public static final int ilr_icon_live_notice = 0x7f0801a2;
        public static final int ilr_icon_live_notice_edit = 0x7f0801a3;

        private drawable() {
        }
    }

    public static final class id {
        public static final int view_edit = 0x7f0a08e3;
        public static final int view_expand = 0x7f0a08e4;
        public static final int view_notice = 0x7f0a08e6;
        public static final int view_occupy = 0x7f0a08e7;

        private id() {
        }
    }

    public static final class layout {
        public static final int ilr_view_live_notice = 0x7f0d0151;

        private layout() {
        }
    }
}
