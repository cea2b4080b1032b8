package com.Lanmetro;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int androidcolors = 0x7f030000;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f060021;
        public static final int blue = 0x7f060022;
        public static final int colorAccent = 0x7f06002b;
        public static final int colorPrimary = 0x7f06002c;
        public static final int colorPrimaryDark = 0x7f06002d;
        public static final int darkblue = 0x7f060039;
        public static final int darkgray = 0x7f06003a;
        public static final int darkgreen = 0x7f06003b;
        public static final int darkorange = 0x7f06003c;
        public static final int darkpurple = 0x7f06003d;
        public static final int darkred = 0x7f06003e;
        public static final int green = 0x7f060047;
        public static final int orange = 0x7f060058;
        public static final int purple = 0x7f060061;
        public static final int red = 0x7f060062;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 0x7f08006d;
        public static final int ic_launcher_foreground = 0x7f08006e;
        public static final int navigational_algorithms = 0x7f08006f;
    }

    public static final class id {
        private id() {}

        public static final int CC = 0x7f090001;
        public static final int COURSE = 0x7f090002;
        public static final int Deviation = 0x7f090004;
        public static final int TC = 0x7f090009;
        public static final int buttonWeb = 0x7f090049;
        public static final int buttonWeb_WMM = 0x7f09004a;
        public static final int coeff_A = 0x7f09004f;
        public static final int coeff_B = 0x7f090050;
        public static final int coeff_C = 0x7f090051;
        public static final int coeff_D = 0x7f090052;
        public static final int coeff_E = 0x7f090053;
        public static final int course_calculator = 0x7f090057;
        public static final int course_label = 0x7f090058;
        public static final int d_plus_v = 0x7f09005b;
        public static final int deviation_coefficients = 0x7f09005f;
        public static final int imageView1 = 0x7f090072;
        public static final int map = 0x7f09007a;
        public static final int map_type = 0x7f09007b;
        public static final int menu_about = 0x7f09007c;
        public static final int menu_about_wmm = 0x7f09007d;
        public static final int menu_help = 0x7f09007e;
        public static final int menu_normal_map = 0x7f09007f;
        public static final int menu_satellite_map = 0x7f090080;
        public static final int menu_terrain_map = 0x7f090081;
        public static final int radioButton_compass = 0x7f090091;
        public static final int radioButton_true = 0x7f090092;
        public static final int save_button = 0x7f090096;
        public static final int scroller = 0x7f09009b;
        public static final int textViewCopyright = 0x7f0900c7;
        public static final int textViewCopyright_WMM = 0x7f0900c8;
        public static final int textView_A = 0x7f0900c9;
        public static final int textView_B = 0x7f0900ca;
        public static final int textView_C = 0x7f0900cb;
        public static final int textView_CC = 0x7f0900cc;
        public static final int textView_D = 0x7f0900cd;
        public static final int textView_Deviation = 0x7f0900ce;
        public static final int textView_E = 0x7f0900cf;
        public static final int textView_formula = 0x7f0900d0;
        public static final int textView_title = 0x7f0900d1;
        public static final int variation = 0x7f0900dc;
    }

    public static final class layout {
        private layout() {}

        public static final int about = 0x7f0c001c;
        public static final int about_wmm = 0x7f0c001d;
        public static final int activity_maps = 0x7f0c001e;
        public static final int course_activity = 0x7f0c001f;
        public static final int deviation_coefficients = 0x7f0c0021;
    }

    public static final class menu {
        private menu() {}

        public static final int main = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;
    }

    public static final class string {
        private string() {}

        public static final int about = 0x7f0f001b;
        public static final int about_wmm = 0x7f0f001c;
        public static final int app_name = 0x7f0f001e;
        public static final int course_calculator = 0x7f0f0031;
        public static final int deviation_coefficients = 0x7f0f0032;
        public static final int google_maps_key = 0x7f0f0033;
        public static final int help = 0x7f0f0034;
        public static final int mag_model = 0x7f0f0035;
        public static final int map_normal = 0x7f0f0036;
        public static final int map_satellite = 0x7f0f0037;
        public static final int map_terrain = 0x7f0f0038;
        public static final int map_type = 0x7f0f0039;
        public static final int title_activity_maps = 0x7f0f003c;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7f100005;
    }
}
