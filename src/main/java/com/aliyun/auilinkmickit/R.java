package com.aliyun.auilinkmickit;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int component = 0x7f04013c;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int ilr_link_mic_item_margin = 0x7f070255;
        public static final int ilr_link_mic_online_item_height = 0x7f070256;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ilr_bg_item_link_mic_anchor_flag = 0x7f080176;
        public static final int ilr_bg_item_link_mic_bottom = 0x7f080177;
        public static final int ilr_bg_linkmic_action = 0x7f080178;
        public static final int ilr_bg_manage_agree = 0x7f08017b;
        public static final int ilr_bg_manage_counter = 0x7f08017c;
        public static final int ilr_bg_manage_reject = 0x7f08017d;
        public static final int ilr_bg_room_bottom_action = 0x7f080188;
        public static final int ilr_icon_grid_mic = 0x7f08018f;
        public static final int ilr_icon_grid_mic_closed = 0x7f080190;
        public static final int ilr_icon_grid_mic_opened = 0x7f080191;
        public static final int ilr_icon_linkmic_action_camera = 0x7f080199;
        public static final int ilr_icon_linkmic_action_camera_select = 0x7f08019a;
        public static final int ilr_icon_linkmic_action_camera_switch = 0x7f08019b;
        public static final int ilr_icon_linkmic_action_camera_unselect = 0x7f08019c;
        public static final int ilr_icon_linkmic_action_mic = 0x7f08019d;
        public static final int ilr_icon_linkmic_action_mic_select = 0x7f08019e;
        public static final int ilr_icon_linkmic_action_mic_unselect = 0x7f08019f;
        public static final int ilr_icon_linkmic_action_not_connect = 0x7f0801a0;
        public static final int ilr_icon_linkmic_manage = 0x7f0801a1;
        public static final int ilr_icon_manage_camera = 0x7f0801a5;
        public static final int ilr_icon_manage_camera_closed = 0x7f0801a6;
        public static final int ilr_icon_manage_camera_opened = 0x7f0801a7;
        public static final int ilr_icon_manage_mic = 0x7f0801a8;
        public static final int ilr_icon_manage_mic_closed = 0x7f0801a9;
        public static final int ilr_icon_manage_mic_opened = 0x7f0801aa;
        public static final int ilr_linkmic_manager_default_avatar = 0x7f0801b7;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom_sheet = 0x7f0a00cd;
        public static final int item_agree = 0x7f0a0358;
        public static final int item_anchor_flag = 0x7f0a0359;
        public static final int item_apply_layout = 0x7f0a035a;
        public static final int item_camera = 0x7f0a035b;
        public static final int item_container = 0x7f0a035c;
        public static final int item_kick = 0x7f0a036b;
        public static final int item_mic = 0x7f0a036d;
        public static final int item_nick = 0x7f0a0370;
        public static final int item_online_layout = 0x7f0a0371;
        public static final int item_reject = 0x7f0a0373;
        public static final int link_mic_action_camera = 0x7f0a0452;
        public static final int link_mic_action_camera_switch = 0x7f0a0453;
        public static final int link_mic_action_layout = 0x7f0a0454;
        public static final int link_mic_action_main_icon = 0x7f0a0455;
        public static final int link_mic_action_mic = 0x7f0a0456;
        public static final int link_mic_action_text = 0x7f0a0457;
        public static final int link_mic_container = 0x7f0a0458;
        public static final int link_mic_text_layout = 0x7f0a0459;
        public static final int manage_counter = 0x7f0a04f2;
        public static final int manage_tab_layout = 0x7f0a04f3;
        public static final int manage_view_pager = 0x7f0a04f4;

        private id() {
        }
    }

    public static final class layout {
        public static final int ilr_item_link_mic = 0x7f0d013a;
        public static final int ilr_item_link_mic_manage = 0x7f0d013b;
        public static final int ilr_layout_linkmic_manage = 0x7f0d013d;
        public static final int ilr_view_link_list = 0x7f0d0142;
        public static final int ilr_view_link_manager = 0x7f0d0143;
        public static final int ilr_view_live_link_mic = 0x7f0d014a;
        public static final int ilr_view_live_link_mic_action = 0x7f0d014b;
        public static final int ilr_view_live_linkmic_manage = 0x7f0d014c;

        private layout() {
        }
    }

    public static final class style {
        public static final int TabLayoutTextStyle = 0x7f1301af;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ComponentHost = {0x7f04013c};
        public static final int ComponentHost_component = 0;

        private styleable() {
        }
    }
}
