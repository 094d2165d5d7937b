package com.aliyun.auienterprisekit;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099686;
        public static final int purple_200 = 2131100075;
        public static final int purple_500 = 2131100076;
        public static final int purple_700 = 2131100077;
        public static final int teal_200 = 2131100141;
        public static final int teal_700 = 2131100142;
        public static final int white = 2131100366;

        private color() {
        }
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
        public static final int ic_launcher_background = 2131231005;
        public static final int ic_launcher_foreground = 2131231006;
        public static final int ilr_bg_author_message = 2131231090;
        public static final int ilr_bg_owner_message = 2131231110;
        public static final int ilr_full_screen = 2131231114;
        public static final int ilr_new_message_icon = 2131231164;
        public static final int ilr_play_back = 2131231166;
        public static final int ilr_shadow = 2131231168;
        public static final int ilr_small_screen = 2131231170;
        public static final int ilr_unread_message_bg = 2131231171;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom_layout = 2131361992;
        public static final int change_screen = 2131362072;
        public static final int chat_layout = 2131362083;
        public static final int chat_line = 2131362084;
        public static final int checkbox_chat = 2131362090;
        public static final int checkbox_introduction = 2131362092;
        public static final int contain_layout = 2131362127;
        public static final int group_id = 2131362537;
        public static final int header_layout = 2131362574;
        public static final int intro_notice = 2131362637;
        public static final int intro_time = 2131362638;
        public static final int intro_title = 2131362639;
        public static final int introduction_line = 2131362640;
        public static final int item_content = 2131362653;
        public static final int item_role = 2131362676;
        public static final int live_status = 2131362941;
        public static final int message_fly_view = 2131363104;
        public static final int message_recycler_view = 2131363107;
        public static final int new_message_icon = 2131363228;
        public static final int new_message_tips = 2131363229;
        public static final int play_back_image = 2131363331;
        public static final int play_back_tv = 2131363332;
        public static final int playback_render_bg = 2131363338;
        public static final int player_control_view = 2131363339;
        public static final int radio_group = 2131363392;
        public static final int room_bottom_layout = 2131363442;
        public static final int shadow = 2131363530;
        public static final int unread_message_count = 2131364034;
        public static final int unread_message_layout = 2131364035;
        public static final int video_view = 2131364062;

        private id() {
        }
    }

    public static final class layout {
        public static final int ilr_bg_fly_normal = 2131558709;
        public static final int ilr_change_screen_layout = 2131558710;
        public static final int ilr_chat_layout = 2131558711;
        public static final int ilr_group_layout = 2131558712;
        public static final int ilr_intro_layout = 2131558713;
        public static final int ilr_item_message = 2131558716;
        public static final int ilr_player_layout = 2131558718;
        public static final int ilr_view_fly_item = 2131558721;
        public static final int ilr_view_live_enterprise_message = 2131558726;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689487;
        public static final int ic_launcher_round = 2131689488;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886143;
        public static final int new_message_tips = 2131886661;

        private string() {
        }
    }
}
