package com.melranix.queen.menu;

/**
 * The beauty menu module's R: its resources are in the app's res, so the ids are the app's.
 */
public final class R {
    public static final class layout {
        public static final int beauty_menu_panel_layout_subpanel_new = com.evvodor.zhenyuanqi.R.layout.beauty_menu_panel_layout_subpanel_new;
    }

    public static final class id {
        public static final int beauty_subpanel_bar_title = com.evvodor.zhenyuanqi.R.id.beauty_subpanel_bar_title;
        public static final int recyclerview = com.evvodor.zhenyuanqi.R.id.recyclerview;
        public static final int beauty_subpanel_bar_back = com.evvodor.zhenyuanqi.R.id.beauty_subpanel_bar_back;
    }
}
