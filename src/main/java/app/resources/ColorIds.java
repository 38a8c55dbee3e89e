/*
 * Holds integer identifiers for named colours as compile-time constants, one public static final
 * int per name, with no methods or state. The 84 names run in ASCII order and the values climb
 * with them from 2131099649 to 2131099819. All of these lie above the 2130969234 top of AttrIds,
 * so a number from one class never equals a number from the other. As with the attribute
 * constants, javac copies each value into its callers, so callers must be recompiled after any
 * change.
 */
package app.resources;

/**
 * Final, with an implicit public constructor; every member is read statically.
 */
public final class ColorIds {
  /**
   * The first 24 abc_ names are consecutive, 2131099649 to 2131099672, and the accent pair
   * continues the run at 2131099673 and 2131099674.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099649;

  public static final int abc_background_cache_hint_selector_material_light = 2131099650;

  public static final int abc_btn_colored_borderless_text_material = 2131099651;

  public static final int abc_btn_colored_text_material = 2131099652;

  public static final int abc_color_highlight_material = 2131099653;

  public static final int abc_hint_foreground_material_dark = 2131099654;

  public static final int abc_hint_foreground_material_light = 2131099655;

  public static final int abc_input_method_navigation_guard = 2131099656;

  public static final int abc_primary_text_disable_only_material_dark = 2131099657;

  public static final int abc_primary_text_disable_only_material_light = 2131099658;

  public static final int abc_primary_text_material_dark = 2131099659;

  public static final int abc_primary_text_material_light = 2131099660;

  public static final int abc_search_url_text = 2131099661;

  public static final int abc_search_url_text_normal = 2131099662;

  public static final int abc_search_url_text_pressed = 2131099663;

  public static final int abc_search_url_text_selected = 2131099664;

  public static final int abc_secondary_text_material_dark = 2131099665;

  public static final int abc_secondary_text_material_light = 2131099666;

  public static final int abc_tint_btn_checkable = 2131099667;

  public static final int abc_tint_default = 2131099668;

  public static final int abc_tint_edittext = 2131099669;

  public static final int abc_tint_seek_thumb = 2131099670;

  public static final int abc_tint_spinner = 2131099671;

  public static final int abc_tint_switch_track = 2131099672;

  /**
   * Each _dark entry sits one below its _light partner because d sorts before l. A new pair should
   * keep that dark-then-light order.
   */
  public static final int accent_material_dark = 2131099673;

  public static final int accent_material_light = 2131099674;

  /**
   * 2131099675 is skipped after accent_material_light, so this pair starts at 2131099676.
   */
  public static final int background_floating_material_dark = 2131099676;

  public static final int background_floating_material_light = 2131099677;

  public static final int background_material_dark = 2131099678;

  public static final int background_material_light = 2131099679;

  /**
   * Three values, 2131099680 to 2131099682, go unnamed between background_material_light and this
   * entry.
   */
  public static final int bright_foreground_disabled_material_dark = 2131099683;

  public static final int bright_foreground_disabled_material_light = 2131099684;

  public static final int bright_foreground_inverse_material_dark = 2131099685;

  public static final int bright_foreground_inverse_material_light = 2131099686;

  public static final int bright_foreground_material_dark = 2131099687;

  public static final int bright_foreground_material_light = 2131099688;

  public static final int button_material_dark = 2131099694;

  public static final int button_material_light = 2131099695;

  /**
   * This is the widest gap: button_material_light is 2131099695 and this is 2131099732, leaving 36
   * values without a name.
   */
  public static final int dim_foreground_disabled_material_dark = 2131099732;

  public static final int dim_foreground_disabled_material_light = 2131099733;

  public static final int dim_foreground_material_dark = 2131099734;

  public static final int dim_foreground_material_light = 2131099735;

  public static final int error_color_material_dark = 2131099737;

  public static final int error_color_material_light = 2131099738;

  public static final int foreground_material_dark = 2131099741;

  public static final int foreground_material_light = 2131099742;

  public static final int highlighted_text_material_dark = 2131099744;

  public static final int highlighted_text_material_light = 2131099745;

  public static final int material_blue_grey_800 = 2131099747;

  public static final int material_blue_grey_900 = 2131099748;

  public static final int material_blue_grey_950 = 2131099749;

  public static final int material_deep_teal_200 = 2131099750;

  public static final int material_deep_teal_500 = 2131099751;

  public static final int material_grey_100 = 2131099752;

  public static final int material_grey_300 = 2131099753;

  /**
   * material_grey_50 follows material_grey_300 and precedes material_grey_600 because the suffix
   * is compared as text, character by character, not as a number. 5 sorts after 3 but before 6.
   */
  public static final int material_grey_50 = 2131099754;

  public static final int material_grey_600 = 2131099755;

  public static final int material_grey_800 = 2131099756;

  public static final int material_grey_850 = 2131099757;

  public static final int material_grey_900 = 2131099758;

  /**
   * 27 values, 2131099759 to 2131099785, lie between material_grey_900 and this entry.
   */
  public static final int notification_action_color_filter = 2131099786;

  public static final int notification_icon_bg_color = 2131099787;

  public static final int primary_dark_material_dark = 2131099790;

  public static final int primary_dark_material_light = 2131099791;

  public static final int primary_material_dark = 2131099792;

  public static final int primary_material_light = 2131099793;

  public static final int primary_text_default_material_dark = 2131099794;

  public static final int primary_text_default_material_light = 2131099795;

  public static final int primary_text_disabled_material_dark = 2131099796;

  public static final int primary_text_disabled_material_light = 2131099797;

  public static final int ripple_material_dark = 2131099799;

  public static final int ripple_material_light = 2131099800;

  public static final int secondary_text_default_material_dark = 2131099801;

  public static final int secondary_text_default_material_light = 2131099802;

  public static final int secondary_text_disabled_material_dark = 2131099803;

  public static final int secondary_text_disabled_material_light = 2131099804;

  public static final int switch_thumb_disabled_material_dark = 2131099806;

  public static final int switch_thumb_disabled_material_light = 2131099807;

  public static final int switch_thumb_material_dark = 2131099808;

  public static final int switch_thumb_material_light = 2131099809;

  public static final int switch_thumb_normal_material_dark = 2131099810;

  public static final int switch_thumb_normal_material_light = 2131099811;

  /**
   * The tooltip pair follows switch_thumb_normal_material_light at 2131099811 after six unnamed
   * values, 2131099812 to 2131099817.
   */
  public static final int tooltip_background_dark = 2131099818;

  /**
   * Highest value in the class. From 2131099649 to 2131099819 is a span of 171 numbers for 84
   * names.
   */
  public static final int tooltip_background_light = 2131099819;
}
