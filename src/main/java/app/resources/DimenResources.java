/*
 * Publishes a flat table of named int values as public static final fields, with no methods and no
 * mutable state. Most fields get their value in their own declaration, which makes them
 * compile-time constants. Twelve are declared blank and set once in the static initializer at the
 * end. Across the whole table the values rise strictly with field order, from 2131165221 to
 * 2131165477, with gaps between some neighbours. Callers only read fields, and the one ordering
 * rule is that the class is initialized before a blank field is first read.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. It holds only static fields, so instances carry no
 * data and every reader in the JVM sees the same values.
 */
public final class DimenResources {

    /**
     * A field with a constant initializer like this one is a compile-time constant, so javac
     * copies 2131165221 into each class that reads it. After changing a value here, every such
     * reader must be recompiled or it keeps the old number.
     */
    public static final int abc_action_bar_content_inset_material = 2131165221;

    public static final int abc_action_bar_content_inset_with_nav = 2131165222;

    public static final int abc_action_bar_default_height_material = 2131165223;

    public static final int abc_action_bar_default_padding_end_material = 2131165224;

    public static final int abc_action_bar_default_padding_start_material = 2131165225;

    public static final int abc_action_bar_elevation_material = 2131165226;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165227;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165228;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165229;

    /**
     * Blank final: its value, 2131165230, comes from the static initializer, so it is not a
     * constant expression and is not copied into readers. Reading it loads the field at run time
     * and first forces this class to initialize. It fills the slot between 2131165229 above and
     * 2131165232 below, which keeps the table in ascending order.
     */
    public static final int abc_action_bar_stacked_max_height;

    public static final int abc_action_bar_stacked_tab_max_width;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165232;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165233;

    public static final int abc_action_button_min_height_material = 2131165234;

    public static final int abc_action_button_min_width_material = 2131165235;

    public static final int abc_action_button_min_width_overflow_material = 2131165236;

    public static final int abc_alert_dialog_button_bar_height = 2131165237;

    public static final int abc_alert_dialog_button_dimen = 2131165238;

    public static final int abc_button_inset_horizontal_material = 2131165239;

    public static final int abc_button_inset_vertical_material = 2131165240;

    public static final int abc_button_padding_horizontal_material = 2131165241;

    public static final int abc_button_padding_vertical_material = 2131165242;

    /**
     * Another blank pair, set to 2131165243 and 2131165244 in the static block, between 2131165242
     * and 2131165245. Unlike the inline fields around them, a reader of these two sees an edited
     * value without being recompiled.
     */
    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_control_corner_material = 2131165245;

    public static final int abc_control_inset_material = 2131165246;

    public static final int abc_control_padding_material = 2131165247;

    public static final int abc_dialog_corner_radius_material = 2131165248;

    public static final int abc_dialog_fixed_height_major = 2131165249;

    public static final int abc_dialog_fixed_height_minor = 2131165250;

    public static final int abc_dialog_fixed_width_major = 2131165251;

    public static final int abc_dialog_fixed_width_minor = 2131165252;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165253;

    public static final int abc_dialog_list_padding_top_no_title = 2131165254;

    public static final int abc_dialog_min_width_major = 2131165255;

    public static final int abc_dialog_min_width_minor = 2131165256;

    public static final int abc_dialog_padding_material = 2131165257;

    public static final int abc_dialog_padding_top_material = 2131165258;

    public static final int abc_dialog_title_divider_material = 2131165259;

    public static final int abc_disabled_alpha_material_dark = 2131165260;

    public static final int abc_disabled_alpha_material_light = 2131165261;

    /**
     * Blank pair taking 2131165262 and 2131165263 from the static block, so the run from
     * 2131165261 to 2131165264 stays unbroken.
     */
    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right = 2131165264;

    public static final int abc_edit_text_inset_bottom_material = 2131165265;

    public static final int abc_edit_text_inset_horizontal_material = 2131165266;

    public static final int abc_edit_text_inset_top_material = 2131165267;

    public static final int abc_floating_window_z = 2131165268;

    public static final int abc_list_item_height_large_material = 2131165269;

    public static final int abc_list_item_height_material = 2131165270;

    public static final int abc_list_item_height_small_material = 2131165271;

    public static final int abc_list_item_padding_horizontal_material = 2131165272;

    public static final int abc_panel_menu_list_width = 2131165273;

    public static final int abc_progress_bar_height_material = 2131165274;

    /**
     * Blank pair set to 2131165275 and 2131165276, continuing from 2131165274 and leading into
     * 2131165277.
     */
    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    public static final int abc_seekbar_track_background_height_material = 2131165277;

    public static final int abc_seekbar_track_progress_height_material = 2131165278;

    public static final int abc_select_dialog_padding_start_material = 2131165279;

    public static final int abc_switch_padding = 2131165280;

    public static final int abc_text_size_body_1_material = 2131165281;

    public static final int abc_text_size_body_2_material = 2131165282;

    public static final int abc_text_size_button_material = 2131165283;

    public static final int abc_text_size_caption_material = 2131165284;

    public static final int abc_text_size_display_1_material = 2131165285;

    public static final int abc_text_size_display_2_material = 2131165286;

    public static final int abc_text_size_display_3_material = 2131165287;

    public static final int abc_text_size_display_4_material = 2131165288;

    public static final int abc_text_size_headline_material = 2131165289;

    public static final int abc_text_size_large_material = 2131165290;

    public static final int abc_text_size_medium_material = 2131165291;

    public static final int abc_text_size_menu_header_material = 2131165292;

    public static final int abc_text_size_menu_material = 2131165293;

    public static final int abc_text_size_small_material = 2131165294;

    public static final int abc_text_size_subhead_material = 2131165295;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165296;

    public static final int abc_text_size_title_material = 2131165297;

    public static final int abc_text_size_title_material_toolbar = 2131165298;

    /**
     * The values skip here, from 2131165298 on the field above to 2131165309. Neighbouring fields
     * do not always differ by one, so no value should be computed from another by adding an
     * offset.
     */
    public static final int compat_button_inset_horizontal_material = 2131165309;

    public static final int compat_button_inset_vertical_material = 2131165310;

    public static final int compat_button_padding_horizontal_material = 2131165311;

    public static final int compat_button_padding_vertical_material = 2131165312;

    public static final int compat_control_corner_material = 2131165313;

    public static final int compat_notification_large_icon_max_height = 2131165314;

    public static final int compat_notification_large_icon_max_width = 2131165315;

    /**
     * Another gap, from 2131165315 to 2131165363, after which the next two values are consecutive
     * again.
     */
    public static final int disabled_alpha_material_dark = 2131165363;

    public static final int disabled_alpha_material_light = 2131165364;

    public static final int highlight_alpha_material_colored = 2131165382;

    public static final int highlight_alpha_material_dark = 2131165383;

    public static final int highlight_alpha_material_light = 2131165384;

    public static final int hint_alpha_material_dark = 2131165385;

    public static final int hint_alpha_material_light = 2131165386;

    public static final int hint_pressed_alpha_material_dark = 2131165387;

    public static final int hint_pressed_alpha_material_light = 2131165388;

    /**
     * Gap from 2131165388 to 2131165443; from here the fields run one apart up to 2131165457.
     */
    public static final int notification_action_icon_size = 2131165443;

    public static final int notification_action_text_size = 2131165444;

    public static final int notification_big_circle_margin = 2131165445;

    public static final int notification_content_margin_start = 2131165446;

    public static final int notification_large_icon_height = 2131165447;

    public static final int notification_large_icon_width = 2131165448;

    public static final int notification_main_column_padding_top = 2131165449;

    public static final int notification_media_narrow_margin = 2131165450;

    public static final int notification_right_icon_size = 2131165451;

    public static final int notification_right_side_padding_top = 2131165452;

    public static final int notification_small_icon_background_padding = 2131165453;

    public static final int notification_small_icon_size_as_large = 2131165454;

    public static final int notification_subtext_size = 2131165455;

    public static final int notification_top_pad = 2131165456;

    public static final int notification_top_pad_large_text = 2131165457;

    /**
     * The values jump again, from 2131165457 to 2131165470.
     */
    public static final int tooltip_corner_radius = 2131165470;

    public static final int tooltip_horizontal_padding = 2131165471;

    public static final int tooltip_margin = 2131165472;

    /**
     * Blank pair set to 2131165473 and 2131165474 in the static block, sitting between the inline
     * 2131165472 and 2131165475.
     */
    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    public static final int tooltip_vertical_padding = 2131165475;

    /**
     * The last two fields are also blank, taking 2131165476 and 2131165477, the highest values in
     * the table.
     */
    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;

    static {
        // Runs once when the class is initialized and gives each of the twelve blank finals its
        // only value. Java requires every blank static final to be assigned exactly once by the
        // end of this block, so dropping a line or assigning a field twice fails to compile. No
        // line reads another field, so the order of the assignments does not change any result.
        abc_action_bar_stacked_max_height = 2131165230;
        abc_action_bar_stacked_tab_max_width = 2131165231;
        abc_cascading_menus_min_smallest_width = 2131165243;
        abc_config_prefDialogWidth = 2131165244;
        abc_dropdownitem_icon_width = 2131165262;
        abc_dropdownitem_text_padding_left = 2131165263;
        abc_search_view_preferred_height = 2131165275;
        abc_search_view_preferred_width = 2131165276;
        tooltip_precise_anchor_extra_offset = 2131165473;
        tooltip_precise_anchor_threshold = 2131165474;
        tooltip_y_offset_non_touch = 2131165476;
        tooltip_y_offset_touch = 2131165477;
    }
}
