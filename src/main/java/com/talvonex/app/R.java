package com.talvonex.app;

/**
 * Ressourcen-Klasse mit allen IDs
 */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static int tv_banner = 2131231083;
        public static int dot_live = 2131230854;
        public static int logo_prattel = 2131231006;
        public static int gradient_top = 2131230934;
        public static int ic_launcher = 2131230946;
        public static int ic_launcher_foreground = 2131230947;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 2131623964;
        public static int activity_settings = 2131623966;
        public static int activity_player = 2131623965;
    }

    public static final class menu {
        private menu() {}
        public static int main_menu = 2131755008;
    }

    public static final class id {
        private id() {}
        public static int btnTalvonex = 2131427458;
        public static int btnClose = 2131427456;
        public static int btnPip = 2131427457;
        public static int controlsOverlay = 2131427500;
        public static int playerView = 2131427897;
        public static int tvError = 2131428052;
        public static int action_settings = 2131427405;
        public static int settings_container = 2131427954;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131820544;
        public static int ic_launcher_foreground = 2131820545;
        public static int ic_launcher_monochrome = 2131820546;
        public static int ic_launcher_round = 2131820547;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2132017180;
        public static int settings_title = 2132017416;
        public static int watch_live = 2132017424;
        public static int close = 2132017199;
        public static int pip_mode = 2132017409;
        public static int no_url_message = 2132017401;
        public static int player_error = 2132017410;
        public static int url_not_set = 2132017421;
    }

    public static final class xml {
        private xml() {}
        public static int preferences = 2132279296;
    }

    public static final class color {
        private color() {}
        public static int text_primary = 2131100487;
        public static int primary_dark = 2131100466;
        public static int ic_launcher_background = 2131099754;
        public static int launcher_bg = 2131099755;
        public static int card_background = 2131099693;
        public static int accent_gold = 2131099673;
        public static int background_dark = 2131099678;
        public static int live_red = 2131099809;
        public static int primary = 2131100465;
        public static int text_secondary = 2131100488;
    }

    public static final class style {
        private style() {}
        public static int Theme_TalvoNex = 2132083417;
        public static int Theme_TalvoNex_Fullscreen = 2132083418;
    }
}
