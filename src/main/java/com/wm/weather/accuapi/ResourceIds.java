package com.wm.weather.accuapi;

/**
 * Resource ids for the font, notification and compat resources, grouped by resource type. Each
 * value must equal the id aapt assigned in the built resource table. Ids can shift when resources
 * are added or removed, so these constants must be updated along with them. Every nested class
 * holds only constants, and its private constructor stops instantiation.
 */
public final class ResourceIds {

    /**
     * The FontFamily and FontFamilyFont arrays below repeat these same attribute values, so any
     * change here has to be made there as well.
     */
    public static final class AttrIds {
        public static final int font = 0x7f04010c;
        public static final int fontProviderAuthority = 0x7f04010e;
        public static final int fontProviderCerts = 0x7f04010f;
        public static final int fontProviderFetchStrategy = 0x7f040110;
        public static final int fontProviderFetchTimeout = 0x7f040111;
        public static final int fontProviderPackage = 0x7f040112;
        public static final int fontProviderQuery = 0x7f040113;
        public static final int fontStyle = 0x7f040114;
        public static final int fontWeight = 0x7f040115;

        private AttrIds() {}
    }

    public static final class IntegerIds {
        // aapt resource value: 0x7f0a000a
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;

        private IntegerIds() {}
    }

    public static final class BoolIds {
        // aapt resource value: 0x7f050000
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        private BoolIds() {}
    }

    public static final class ColorIds {
        // aapt resource value: 0x7f060097
        public static final int notification_action_color_filter = 0x7f060097;
        // aapt resource value: 0x7f060098
        public static final int notification_icon_bg_color = 0x7f060098;
        // aapt resource value: 0x7f0600a7
        public static final int ripple_material_light = 0x7f0600a7;
        // aapt resource value: 0x7f0600aa
        public static final int secondary_text_default_material_light = 0x7f0600aa;

        private ColorIds() {}
    }

    public static final class DimenIds {
        // aapt resource value: 0x7f070060
        public static final int compat_button_inset_horizontal_material = 0x7f070060;
        // aapt resource value: 0x7f070061
        public static final int compat_button_inset_vertical_material = 0x7f070061;
        // aapt resource value: 0x7f070062
        public static final int compat_button_padding_horizontal_material = 0x7f070062;
        // aapt resource value: 0x7f070063
        public static final int compat_button_padding_vertical_material = 0x7f070063;
        // aapt resource value: 0x7f070064
        public static final int compat_control_corner_material = 0x7f070064;
        // aapt resource value: 0x7f0700a0
        public static final int notification_action_icon_size = 0x7f0700a0;
        // aapt resource value: 0x7f0700a1
        public static final int notification_action_text_size = 0x7f0700a1;
        // aapt resource value: 0x7f0700a2
        public static final int notification_big_circle_margin = 0x7f0700a2;
        // aapt resource value: 0x7f0700a3
        public static final int notification_content_margin_start = 0x7f0700a3;
        // aapt resource value: 0x7f0700a5
        public static final int notification_large_icon_height = 0x7f0700a5;
        // aapt resource value: 0x7f0700a6
        public static final int notification_large_icon_width = 0x7f0700a6;
        // aapt resource value: 0x7f0700a7
        public static final int notification_main_column_padding_top = 0x7f0700a7;
        // aapt resource value: 0x7f0700a8
        public static final int notification_media_narrow_margin = 0x7f0700a8;
        // aapt resource value: 0x7f0700a9
        public static final int notification_right_icon_size = 0x7f0700a9;
        // aapt resource value: 0x7f0700aa
        public static final int notification_right_side_padding_top = 0x7f0700aa;
        // aapt resource value: 0x7f0700ab
        public static final int notification_small_icon_background_padding = 0x7f0700ab;
        // aapt resource value: 0x7f0700ac
        public static final int notification_small_icon_size_as_large = 0x7f0700ac;
        // aapt resource value: 0x7f0700ad
        public static final int notification_subtext_size = 0x7f0700ad;
        // aapt resource value: 0x7f0700ae
        public static final int notification_top_pad = 0x7f0700ae;
        // aapt resource value: 0x7f0700af
        public static final int notification_top_pad_large_text = 0x7f0700af;

        private DimenIds() {}
    }

    public static final class DrawableIds {
        // aapt resource value: 0x7f08014c
        public static final int notification_action_background = 0x7f08014c;
        // aapt resource value: 0x7f08014d
        public static final int notification_bg = 0x7f08014d;
        // aapt resource value: 0x7f08014e
        public static final int notification_bg_low = 0x7f08014e;
        // aapt resource value: 0x7f08014f
        public static final int notification_bg_low_normal = 0x7f08014f;
        // aapt resource value: 0x7f080150
        public static final int notification_bg_low_pressed = 0x7f080150;
        // aapt resource value: 0x7f080151
        public static final int notification_bg_normal = 0x7f080151;
        // aapt resource value: 0x7f080152
        public static final int notification_bg_normal_pressed = 0x7f080152;
        // aapt resource value: 0x7f080153
        public static final int notification_icon_background = 0x7f080153;
        // aapt resource value: 0x7f080154
        public static final int notification_template_icon_bg = 0x7f080154;
        // aapt resource value: 0x7f080155
        public static final int notification_template_icon_low_bg = 0x7f080155;
        // aapt resource value: 0x7f080156
        public static final int notification_tile_bg = 0x7f080156;
        // aapt resource value: 0x7f08015e
        public static final int notify_panel_notification_icon_bg = 0x7f08015e;

        private DrawableIds() {}
    }

    /**
     * Styleable data. Each int[] lists attribute ids in the layout expected by
     * obtainStyledAttributes. Each index constant is the position of one attribute in that array,
     * and it selects the matching slot of the returned TypedArray.
     */
    public static final class FontFamilyAttrs {
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Must stay in ascending id order, as obtainStyledAttributes requires. The six index
         * constants above are positions 0 to 5 here, equal to AttrIds.fontProviderAuthority
         * through fontProviderQuery.
         */
        public static final int[] FontFamily = {0x7f04010e, 0x7f04010f, 0x7f040110, 0x7f040111, 0x7f040112, 0x7f040113};

        /**
         * Indices follow the array's id order, not declaration order. That is why
         * android_fontWeight is 1 and android_fontStyle is 2.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        /**
         * The first three entries are the platform attributes named by the android_ prefix. The
         * last three equal AttrIds.font, fontStyle and fontWeight. Ascending order places the
         * smaller platform ids first, and reordering any entry requires renumbering the index
         * constants.
         */
        public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x7f04010c, 0x7f040114, 0x7f040115};
        private FontFamilyAttrs() {}
    }

    public static final class StringIds {
        // aapt resource value: 0x7f0e00e5
        public static final int status_bar_notification_info_overflow = 0x7f0e00e5;

        private StringIds() {}
    }

    public static final class StyleIds {
        // aapt resource value: 0x7f0f0110
        public static final int TextAppearance_Compat_Notification = 0x7f0f0110;
        // aapt resource value: 0x7f0f0111
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f0111;
        // aapt resource value: 0x7f0f0113
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f0113;
        // aapt resource value: 0x7f0f0116
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f0116;
        // aapt resource value: 0x7f0f0118
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f0118;
        // aapt resource value: 0x7f0f018f
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f018f;
        // aapt resource value: 0x7f0f0190
        public static final int Widget_Compat_NotificationActionText = 0x7f0f0190;

        private StyleIds() {}
    }

    public static final class LayoutIds {
        // aapt resource value: 0x7f0b008d
        public static final int notification_action = 0x7f0b008d;
        // aapt resource value: 0x7f0b008e
        public static final int notification_action_tombstone = 0x7f0b008e;
        // aapt resource value: 0x7f0b009b
        public static final int notification_template_custom_big = 0x7f0b009b;
        // aapt resource value: 0x7f0b009c
        public static final int notification_template_icon_group = 0x7f0b009c;
        // aapt resource value: 0x7f0b00a0
        public static final int notification_template_part_chronometer = 0x7f0b00a0;
        // aapt resource value: 0x7f0b00a1
        public static final int notification_template_part_time = 0x7f0b00a1;

        private LayoutIds() {}
    }

    /**
     * Declaration order is not id order here: blocking comes before async, and
     * notification_background before normal. Nothing in this class depends on the order of these
     * constants.
     */
    public static final class ViewIds {
        // aapt resource value: 0x7f09000e
        public static final int action_container = 0x7f09000e;
        // aapt resource value: 0x7f090010
        public static final int action_divider = 0x7f090010;
        // aapt resource value: 0x7f090011
        public static final int action_image = 0x7f090011;
        // aapt resource value: 0x7f090017
        public static final int action_text = 0x7f090017;
        // aapt resource value: 0x7f090018
        public static final int actions = 0x7f090018;
        // aapt resource value: 0x7f090036
        public static final int blocking = 0x7f090036;
        // aapt resource value: 0x7f09002e
        public static final int async = 0x7f09002e;
        // aapt resource value: 0x7f090051
        public static final int chronometer = 0x7f090051;
        // aapt resource value: 0x7f09008e
        public static final int forever = 0x7f09008e;
        // aapt resource value: 0x7f090099
        public static final int icon = 0x7f090099;
        // aapt resource value: 0x7f09009b
        public static final int icon_group = 0x7f09009b;
        // aapt resource value: 0x7f0900d1
        public static final int info = 0x7f0900d1;
        // aapt resource value: 0x7f0900d4
        public static final int italic = 0x7f0900d4;
        // aapt resource value: 0x7f0900f1
        public static final int line1 = 0x7f0900f1;
        // aapt resource value: 0x7f0900f2
        public static final int line3 = 0x7f0900f2;
        // aapt resource value: 0x7f09013f
        public static final int notification_background = 0x7f09013f;
        // aapt resource value: 0x7f09013e
        public static final int normal = 0x7f09013e;
        // aapt resource value: 0x7f090141
        public static final int notification_main_column = 0x7f090141;
        // aapt resource value: 0x7f090142
        public static final int notification_main_column_container = 0x7f090142;
        // aapt resource value: 0x7f09016b
        public static final int right_icon = 0x7f09016b;
        // aapt resource value: 0x7f09016c
        public static final int right_side = 0x7f09016c;
        // aapt resource value: 0x7f0901b6
        public static final int text = 0x7f0901b6;
        // aapt resource value: 0x7f0901b7
        public static final int text2 = 0x7f0901b7;
        // aapt resource value: 0x7f0901c2
        public static final int time = 0x7f0901c2;
        // aapt resource value: 0x7f0901c8
        public static final int title = 0x7f0901c8;

        private ViewIds() {}
    }

    private ResourceIds() {}
}
