package com.aliyun.auibarrage;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int ilr_item_message;

        public static final int ilr_view_fly_item;

        public static final int ilr_view_live_message;

        static {
            ilr_item_message = 2131558716;
            ilr_view_fly_item = 2131558721;
            ilr_view_live_message = 2131558734;
        }

        private layout() {
        }
    }

    public static final class drawable {
        public static final int ilr_bg_author_message = 2131231090;

        public static final int ilr_bg_fly_normal;

        public static final int ilr_bg_owner_message = 2131231110;

        public static final int iub_bg_message_item = 2131231180;

        static {
            ilr_bg_fly_normal = 2131231093;
        }

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int ilr_feature_icon_left_margin = 2131165780;

        public static final int ilr_link_mic_item_margin = 2131165781;

        public static final int ilr_link_mic_online_item_height = 2131165782;

        public static final int info_bubble_vertical_margin = 2131165783;

        public static final int live_message_fly_height;

        public static final int message_fly_bottom_margin;

        public static final int room_bottom_layout_margin_bottom = 2131166283;

        public static final int scene_item_general_gap = 2131166284;

        static {
            live_message_fly_height = 2131166025;
            message_fly_bottom_margin = 2131166063;
        }

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_content;

        public static final int item_role = 2131362676;

        public static final int message_fly_view;

        public static final int message_recycler_view;

        static {
            item_content = 2131362653;
            message_fly_view = 2131363104;
            message_recycler_view = 2131363107;
        }

        private id() {
        }
    }
}
