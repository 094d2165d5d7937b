package com.aliyun.aliinteraction.uikit;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int iub_anim_bottom_down = 2130772019;
        public static final int iub_anim_bottom_up = 2130772020;
        public static final int iub_dialog_bottom_in = 2130772021;
        public static final int iub_dialog_bottom_out = 2130772022;
        public static final int iub_dialog_right_in = 2130772023;
        public static final int iub_dialog_right_out = 2130772024;
        public static final int iub_right_in = 2130772025;
        public static final int iub_right_out = 2130772026;

        private anim() {
        }
    }

    public static final class attr {
        public static final int aspectRatioHeight = 2130968648;
        public static final int aspectRatioWidth = 2130968649;
        public static final int borderColor = 2130968716;
        public static final int borderWidth = 2130968719;
        public static final int component = 2130968892;
        public static final int cornerRadius = 2130968926;
        public static final int horizontalPadding = 2130969324;
        public static final int leftBottom_corner_radius = 2130969491;
        public static final int leftTop_corner_radius = 2130969492;
        public static final int rightBottom_corner_radius = 2130969837;
        public static final int rightTop_corner_radius = 2130969838;
        public static final int type = 2130970314;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099686;
        public static final int colorGray333 = 2131099725;
        public static final int colorGray555 = 2131099726;
        public static final int colorGray999 = 2131099727;
        public static final int colorfulText = 2131099751;
        public static final int generalAlphaGrayBg = 2131099851;
        public static final int white = 2131100366;

        private color() {
        }
    }

    public static final class dimen {
        public static final int alivc_common_1 = 2131165267;
        public static final int alivc_common_10 = 2131165268;
        public static final int alivc_common_116 = 2131165269;
        public static final int alivc_common_12 = 2131165270;
        public static final int alivc_common_14 = 2131165271;
        public static final int alivc_common_144 = 2131165272;
        public static final int alivc_common_165 = 2131165273;
        public static final int alivc_common_17 = 2131165274;
        public static final int alivc_common_2 = 2131165275;
        public static final int alivc_common_20 = 2131165276;
        public static final int alivc_common_21 = 2131165277;
        public static final int alivc_common_22 = 2131165279;
        public static final int alivc_common_24 = 2131165281;
        public static final int alivc_common_26 = 2131165282;
        public static final int alivc_common_260 = 2131165283;
        public static final int alivc_common_28 = 2131165284;
        public static final int alivc_common_3 = 2131165286;
        public static final int alivc_common_30 = 2131165287;
        public static final int alivc_common_34 = 2131165288;
        public static final int alivc_common_35 = 2131165289;
        public static final int alivc_common_4 = 2131165290;
        public static final int alivc_common_40 = 2131165291;
        public static final int alivc_common_41 = 2131165293;
        public static final int alivc_common_42 = 2131165294;
        public static final int alivc_common_43 = 2131165295;
        public static final int alivc_common_45 = 2131165296;
        public static final int alivc_common_46 = 2131165297;
        public static final int alivc_common_47 = 2131165298;
        public static final int alivc_common_50 = 2131165300;
        public static final int alivc_common_52 = 2131165301;
        public static final int alivc_common_57 = 2131165302;
        public static final int alivc_common_66 = 2131165303;
        public static final int alivc_common_70 = 2131165305;
        public static final int alivc_common_71 = 2131165306;
        public static final int alivc_common_78 = 2131165307;
        public static final int alivc_common_90 = 2131165308;
        public static final int room_bottom_layout_margin_bottom = 2131166283;
        public static final int scene_item_general_gap = 2131166284;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int avatar_1 = 2131230816;
        public static final int avatar_2 = 2131230817;
        public static final int avatar_3 = 2131230818;
        public static final int avatar_4 = 2131230819;
        public static final int avatar_5 = 2131230820;
        public static final int avatar_6 = 2131230821;
        public static final int back_arrow = 2131230824;
        public static final int bg_scene_chooser_frame = 2131230836;
        public static final int default_jj_image = 2131230888;
        public static final int entrance_page_icon_liveroom = 2131230907;
        public static final int ic_audience = 2131230968;
        public static final int ilr_bg_anchor_profile = 2131231089;
        public static final int ilr_bg_comment_input = 2131231091;
        public static final int ilr_bg_comment_input_bg = 2131231092;
        public static final int ilr_bg_orange_button_radius_normal = 2131231106;
        public static final int ilr_bg_orange_button_radius_press = 2131231107;
        public static final int ilr_bg_orange_button_radius_selector = 2131231108;
        public static final int ilr_bg_oval = 2131231109;
        public static final int ilr_bg_pink_button_radius = 2131231111;
        public static final int ilr_bg_room_bottom_action = 2131231112;
        public static final int ilr_icon_close = 2131231118;
        public static final int ilr_icon_more = 2131231147;
        public static final int ilr_icon_more_camera_closed = 2131231148;
        public static final int ilr_icon_more_camera_opened = 2131231149;
        public static final int ilr_icon_more_camera_switch = 2131231150;
        public static final int ilr_icon_more_comment_closed = 2131231151;
        public static final int ilr_icon_more_comment_opened = 2131231152;
        public static final int ilr_icon_more_mic_closed = 2131231153;
        public static final int ilr_icon_more_mic_opened = 2131231154;
        public static final int ilr_icon_more_mirror_closed = 2131231155;
        public static final int ilr_icon_more_mirror_opened = 2131231156;
        public static final int ilr_icon_share = 2131231158;
        public static final int ilr_live_bg_alic = 2131231160;
        public static final int ilr_live_more_tool_selected = 2131231161;
        public static final int ilr_live_not_start_curtain_icon = 2131231162;
        public static final int ilr_not_start_bg = 2131231165;
        public static final int ilr_sample_share_panel = 2131231167;
        public static final int ilr_share_icon = 2131231169;
        public static final int iub_alivc_playstate_pause = 2131231175;
        public static final int iub_alivc_playstate_play = 2131231176;
        public static final int iub_bg_dialog_comment_input = 2131231177;
        public static final int iub_bg_dialog_input = 2131231178;
        public static final int iub_bg_green_radius13 = 2131231179;
        public static final int iub_bg_white_radius_8dp = 2131231181;
        public static final int iub_bg_white_top_radius10 = 2131231182;
        public static final int iub_general_seekbar_thum = 2131231183;
        public static final int iub_live_play_seekbar_bg = 2131231184;
        public static final int z_head = 2131231801;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_bar_container = 2131361862;
        public static final int anchor_count = 2131361916;
        public static final int avatar_container = 2131361936;
        public static final int avatar_image = 2131361937;
        public static final int cancel = 2131362050;
        public static final int circle = 2131362108;
        public static final int comment_image = 2131362123;
        public static final int confirm = 2131362124;
        public static final int container = 2131362128;
        public static final int current_position = 2131362157;
        public static final int dialog_comment_input = 2131362214;
        public static final int dialog_root = 2131362237;
        public static final int force_view = 2131362448;
        public static final int img = 2131362607;
        public static final int immersion_fits_layout_overlap = 2131362620;
        public static final int immersion_navigation_bar_view = 2131362621;
        public static final int immersion_status_bar_view = 2131362622;
        public static final int input = 2131362634;
        public static final int inputHint = 2131362635;
        public static final int itemIcon = 2131362645;
        public static final int itemName = 2131362646;
        public static final int lin = 2131362841;
        public static final int liveNotStartCurtain = 2131362915;
        public static final int live_not_start_curtain_icon = 2131362927;
        public static final int live_tool_ban_all = 2131362943;
        public static final int live_tool_band_txt = 2131362944;
        public static final int live_tool_camera_txt = 2131362945;
        public static final int live_tool_close_camera = 2131362946;
        public static final int live_tool_mirror = 2131362947;
        public static final int live_tool_mirror_txt = 2131362948;
        public static final int live_tool_mute = 2131362949;
        public static final int live_tool_mute_txt = 2131362950;
        public static final int live_tool_switch = 2131362951;
        public static final int mic_camera = 2131363109;
        public static final int mic_image = 2131363110;
        public static final int mirror_image = 2131363162;
        public static final int one_line = 2131363255;
        public static final int option0 = 2131363256;
        public static final int option1 = 2131363257;
        public static final int option2 = 2131363258;
        public static final int option3 = 2131363259;
        public static final int option4 = 2131363260;
        public static final int optionGroup = 2131363261;
        public static final int oval = 2131363290;
        public static final int play_status_btn = 2131363333;
        public static final int room_comment_input = 2131363443;
        public static final int round = 2131363457;
        public static final int seek_bar_position = 2131363515;
        public static final int sendButton = 2131363522;
        public static final int share_cancel = 2131363539;
        public static final int share_panel = 2131363540;
        public static final int status_view = 2131363668;
        public static final int title = 2131363747;
        public static final int title_layout = 2131363759;
        public static final int total_position = 2131363781;
        public static final int translucent_view = 2131363796;
        public static final int view_anchor = 2131364065;
        public static final int view_title = 2131364073;

        private id() {
        }
    }

    public static final class integer {
        public static final int viewTagForApplyWindowInsetsListener = 2131427394;
        public static final int viewTagForBottomAdjustViewMargin = 2131427395;
        public static final int viewTagForHorizontalAdjust = 2131427396;
        public static final int viewTagForNavigationBarVisibility = 2131427397;

        private integer() {
        }
    }

    public static final class layout {
        public static final int ilr_share_view = 2131558719;
        public static final int ilr_view_float_live_more = 2131558720;
        public static final int ilr_view_live_count_info = 2131558725;
        public static final int ilr_view_live_info = 2131558727;
        public static final int ilr_view_live_input = 2131558728;
        public static final int ilr_view_live_more = 2131558735;
        public static final int ilr_view_live_not_start = 2131558736;
        public static final int ilr_view_share = 2131558741;
        public static final int item_scene = 2131558770;
        public static final int iub_control_view_layout = 2131558794;
        public static final int iub_custom_dialog = 2131558795;
        public static final int iub_dialog_input = 2131558796;

        private layout() {
        }
    }

    public static final class string {
        public static final int live_ban_all_tips = 2131886547;
        public static final int live_ban_tips = 2131886548;
        public static final int live_input_default_tips = 2131886549;
        public static final int live_not_start_curtain_text = 2131886550;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseAnimationDialog = 2131951848;
        public static final int Dialog4Input = 2131951860;
        public static final int DialogFromBottom = 2131951862;
        public static final int DialogFromBottomAnimation = 2131951863;
        public static final int DialogFromBottomWithTransparentBg = 2131951864;
        public static final int DialogFromRight = 2131951865;
        public static final int DialogFromRightAnimation = 2131951866;
        public static final int DialogNoAnim = 2131951867;
        public static final int DialogOption = 2131951869;
        public static final int SingleLineEditText = 2131952043;
        public static final int SingleLineTextView = 2131952044;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ComponentHost = {2130968892};
        public static final int ComponentHost_component = 0;
        public static final int[] ControlView = {2130969324};
        public static final int ControlView_horizontalPadding = 0;
        public static final int[] FixedAspectRatioFrameLayout = {2130968648, 2130968649};
        public static final int FixedAspectRatioFrameLayout_aspectRatioHeight = 0;
        public static final int FixedAspectRatioFrameLayout_aspectRatioWidth = 1;
        public static final int[] RoundImageView = {2130968716, 2130968719, 2130968926, 2130969491, 2130969492, 2130969837, 2130969838, 2130970314};
        public static final int RoundImageView_borderColor = 0;
        public static final int RoundImageView_borderWidth = 1;
        public static final int RoundImageView_cornerRadius = 2;
        public static final int RoundImageView_leftBottom_corner_radius = 3;
        public static final int RoundImageView_leftTop_corner_radius = 4;
        public static final int RoundImageView_rightBottom_corner_radius = 5;
        public static final int RoundImageView_rightTop_corner_radius = 6;
        public static final int RoundImageView_type = 7;

        private styleable() {
        }
    }
}
