package com.dormera.ttaxp.game;

public final class R {
    private R() {}

    public static final class style {
        public static final int BaseUnityTheme = 2131624099;
        public static final int Theme_Dialog_Custom = 2131624229;
        public static final int UnityThemeSelector = 2131624230;
        public static final int UnityThemeSelector_Translucent = 2131624231;

        private style() {}
    }

    public static final class string {
        public static final int app_name = 2131558431;

        private string() {}
    }

    public static final class mipmap {
        public static final int app_icon = 2131427328;

        private mipmap() {}
    }

    public static final class layout {
        public static final int activity_splash = 2131361819;
        public static final int closeview_oppo;
        public static final int closeview_other;
        public static final int closeview_vivo;
        public static final int closeview_xiaomi;
        public static final int jkyx = 2131361826;
        public static final int splash_bottom_area = 2131361934;

        static {
            closeview_oppo = 2131361822;
            closeview_other = 2131361823;
            closeview_vivo = 2131361824;
            closeview_xiaomi = 2131361825;
        }

        private layout() {}
    }

    public static final class id {
        public static final int center;
        public static final int close;
        public static final int down;
        public static final int icon_iv = 2131230815;
        public static final int jump;
        public static final int jump1;
        public static final int jump3;

        static {
            center = 2131230784;
            close = 2131230787;
            down = 2131230802;
            jump = 2131230838;
            jump1 = 2131230839;
            jump3 = 2131230840;
        }

        private id() {}
    }

    public static final class drawable {
        public static final int chahao = 2131165273;
        public static final int close = 2131165274;
        public static final int close01 = 2131165275;
        public static final int icon = 2131165283;
        public static final int jkyx = 2131165284;

        private drawable() {}
    }

    public static final class color {
        public static final int action_bn_text_color = 2131034138;
        public static final int colorAccent = 2131034164;
        public static final int colorPrimary = 2131034165;
        public static final int colorPrimaryDark = 2131034166;
        public static final int desc_color = 2131034167;
        public static final int title_color = 2131034261;

        private color() {}
    }
}
