package com.aliyun.auilikekit;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int ilr_feature_icon_left_margin = 2131165780;
        public static final int ilr_link_mic_item_margin = 2131165781;
        public static final int ilr_link_mic_online_item_height = 2131165782;
        public static final int info_bubble_vertical_margin = 2131165783;
        public static final int live_message_fly_height = 2131166025;
        public static final int message_fly_bottom_margin = 2131166063;
        public static final int room_bottom_layout_margin_bottom = 2131166283;
        public static final int scene_item_general_gap = 2131166284;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ilr_bg_room_bottom_action = 2131231112;
        public static final int ilr_bg_room_like = 2131231113;
        public static final int ilr_icon_like = 2131231122;
        public static final int ilr_icon_like_clicked_0 = 2131231123;
        public static final int ilr_icon_like_clicked_1 = 2131231124;
        public static final int ilr_icon_like_clicked_2 = 2131231125;
        public static final int ilr_icon_like_clicked_3 = 2131231126;
        public static final int ilr_icon_like_clicked_4 = 2131231127;
        public static final int ilr_icon_like_clicked_5 = 2131231128;

        private drawable() {
        }
    }

    public static final class id {
        public static final int likeIcon = 2131362838;

        private id() {
        }
    }

    public static final class layout {
        public static final int ilr_view_live_like = 2131558729;

        private layout() {
        }
    }
}
