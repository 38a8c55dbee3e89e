/*
 * Holds integer identifiers for named styling attributes, one public static final int per name,
 * with no methods, no instance state and no logic. The 278 names run in ASCII order, so capitals
 * sort before lower case, and the values climb with them from 2130968576 to 2130969234, mostly by
 * one but with gaps. Each field is a constant variable, so javac copies its value into every class
 * that reads it. A changed number here reaches callers only once they are recompiled too.
 */
package app.resources;

/**
 * Being final blocks subclassing. No constructor is written, so Java supplies a public no-argument
 * one, yet every member is static and is read through the class name without any instance.
 */
public final class AttrIds {
  /**
   * Lowest value in the class. The next thirty-three names each add exactly one, so
   * actionViewClass is 2130968576 + 32 = 2130968608 and activityChooserViewStyle is 2130968609.
   */
  public static final int actionBarDivider = 2130968576;

  public static final int actionBarItemBackground = 2130968577;

  public static final int actionBarPopupTheme = 2130968578;

  public static final int actionBarSize = 2130968579;

  public static final int actionBarSplitStyle = 2130968580;

  public static final int actionBarStyle = 2130968581;

  public static final int actionBarTabBarStyle = 2130968582;

  public static final int actionBarTabStyle = 2130968583;

  public static final int actionBarTabTextStyle = 2130968584;

  public static final int actionBarTheme = 2130968585;

  public static final int actionBarWidgetTheme = 2130968586;

  public static final int actionButtonStyle = 2130968587;

  public static final int actionDropDownStyle = 2130968588;

  public static final int actionLayout = 2130968589;

  public static final int actionMenuTextAppearance = 2130968590;

  public static final int actionMenuTextColor = 2130968591;

  public static final int actionModeBackground = 2130968592;

  public static final int actionModeCloseButtonStyle = 2130968593;

  public static final int actionModeCloseDrawable = 2130968594;

  public static final int actionModeCopyDrawable = 2130968595;

  public static final int actionModeCutDrawable = 2130968596;

  public static final int actionModeFindDrawable = 2130968597;

  public static final int actionModePasteDrawable = 2130968598;

  public static final int actionModePopupWindowStyle = 2130968599;

  public static final int actionModeSelectAllDrawable = 2130968600;

  public static final int actionModeShareDrawable = 2130968601;

  public static final int actionModeSplitBackground = 2130968602;

  public static final int actionModeStyle = 2130968603;

  public static final int actionModeWebSearchDrawable = 2130968604;

  public static final int actionOverflowButtonStyle = 2130968605;

  public static final int actionOverflowMenuStyle = 2130968606;

  public static final int actionProviderClass = 2130968607;

  public static final int actionViewClass = 2130968608;

  public static final int activityChooserViewStyle = 2130968609;

  /**
   * The run of consecutive values breaks here: 2130968615 follows 2130968609, leaving 2130968610
   * through 2130968614 without a name. Past this point, an identifier cannot be computed by adding
   * a field's position to actionBarDivider.
   */
  public static final int alertDialogButtonGroupStyle = 2130968615;

  public static final int alertDialogCenterButtons = 2130968616;

  public static final int alertDialogStyle = 2130968617;

  public static final int alertDialogTheme = 2130968618;

  public static final int allowStacking = 2130968619;

  /**
   * Short names such as alpha, color, font, icon, menu and title share one flat namespace with
   * every longer name in this class. Java rejects two fields with the same name at compile time,
   * so a new entry needs a name not already listed.
   */
  public static final int alpha = 2130968620;

  public static final int alphabeticModifiers = 2130968621;

  /**
   * 2130968622 is skipped between alphabeticModifiers at 2130968621 and this value, a single-step
   * gap.
   */
  public static final int arrowHeadLength = 2130968623;

  public static final int arrowShaftLength = 2130968624;

  public static final int autoCompleteTextViewStyle = 2130968625;

  public static final int autoSizeMaxTextSize = 2130968626;

  public static final int autoSizeMinTextSize = 2130968627;

  public static final int autoSizePresetSizes = 2130968628;

  public static final int autoSizeStepGranularity = 2130968629;

  public static final int autoSizeTextType = 2130968630;

  /**
   * 2130968631 is skipped between autoSizeTextType and background, so the background group starts
   * one higher than a plain increment would give.
   */
  public static final int background = 2130968632;

  public static final int backgroundSplit = 2130968633;

  public static final int backgroundStacked = 2130968634;

  public static final int backgroundTint = 2130968635;

  public static final int backgroundTintMode = 2130968636;

  public static final int barLength = 2130968637;

  /**
   * After barLength at 2130968637 the next value is 2130968648, so ten numbers, 2130968638 to
   * 2130968647, are not named here.
   */
  public static final int borderlessButtonStyle = 2130968648;

  /**
   * Fourteen values, 2130968649 to 2130968662, lie unused between borderlessButtonStyle and this
   * first buttonBar constant.
   */
  public static final int buttonBarButtonStyle = 2130968663;

  public static final int buttonBarNegativeButtonStyle = 2130968664;

  public static final int buttonBarNeutralButtonStyle = 2130968665;

  public static final int buttonBarPositiveButtonStyle = 2130968666;

  public static final int buttonBarStyle = 2130968667;

  public static final int buttonCompat = 2130968668;

  public static final int buttonGravity = 2130968669;

  public static final int buttonIconDimen = 2130968670;

  public static final int buttonPanelSideLayout = 2130968671;

  /**
   * buttonPanelSideLayout is 2130968671 and this is 2130968673, so 2130968672 has no name.
   */
  public static final int buttonStyle = 2130968673;

  public static final int buttonStyleSmall = 2130968674;

  public static final int buttonTint = 2130968675;

  public static final int buttonTintMode = 2130968676;

  /**
   * This is the largest jump so far: from buttonTintMode at 2130968676 to 2130968736, leaving 59
   * values, 2130968677 to 2130968735, unnamed.
   */
  public static final int checkboxStyle = 2130968736;

  public static final int checkedTextViewStyle = 2130968741;

  public static final int closeIcon = 2130968761;

  public static final int closeItemLayout = 2130968768;

  public static final int collapseContentDescription = 2130968769;

  public static final int collapseIcon = 2130968770;

  /**
   * color sorts before colorAccent because a string that is a prefix of another sorts first. The
   * values follow the same order: 2130968773, then 2130968774.
   */
  public static final int color = 2130968773;

  public static final int colorAccent = 2130968774;

  public static final int colorBackgroundFloating = 2130968775;

  public static final int colorButtonNormal = 2130968776;

  public static final int colorControlActivated = 2130968777;

  public static final int colorControlHighlight = 2130968778;

  public static final int colorControlNormal = 2130968779;

  public static final int colorError = 2130968780;

  public static final int colorPrimary = 2130968781;

  public static final int colorPrimaryDark = 2130968782;

  /**
   * colorPrimaryDark is 2130968782 and this is 2130968785, so two values, 2130968783 and
   * 2130968784, are skipped.
   */
  public static final int colorSwitchThumbNormal = 2130968785;

  public static final int commitIcon = 2130968786;

  public static final int contentDescription = 2130968790;

  public static final int contentInsetEnd = 2130968791;

  public static final int contentInsetEndWithActions = 2130968792;

  public static final int contentInsetLeft = 2130968793;

  public static final int contentInsetRight = 2130968794;

  public static final int contentInsetStart = 2130968795;

  public static final int contentInsetStartWithNavigation = 2130968796;

  public static final int controlBackground = 2130968803;

  public static final int customNavigationLayout = 2130968811;

  public static final int defaultQueryHint = 2130968812;

  /**
   * defaultQueryHint is 2130968812, so 2130968813 is left without a name before this entry.
   */
  public static final int dialogCornerRadius = 2130968814;

  public static final int dialogPreferredPadding = 2130968815;

  public static final int dialogTheme = 2130968816;

  public static final int displayOptions = 2130968817;

  public static final int divider = 2130968818;

  public static final int dividerHorizontal = 2130968819;

  public static final int dividerPadding = 2130968820;

  public static final int dividerVertical = 2130968821;

  public static final int drawableBottomCompat = 2130968822;

  public static final int drawableEndCompat = 2130968823;

  public static final int drawableLeftCompat = 2130968824;

  public static final int drawableRightCompat = 2130968825;

  public static final int drawableSize = 2130968826;

  public static final int drawableStartCompat = 2130968827;

  public static final int drawableTint = 2130968828;

  public static final int drawableTintMode = 2130968829;

  public static final int drawableTopCompat = 2130968830;

  public static final int drawerArrowStyle = 2130968831;

  public static final int dropDownListViewStyle = 2130968832;

  /**
   * dropDownListViewStyle at 2130968832 precedes this name although both begin with drop, because
   * capital D (code 68) sorts before lower-case d (code 100). Keep that case-sensitive order when
   * inserting names.
   */
  public static final int dropdownListPreferredItemHeight = 2130968833;

  public static final int editTextBackground = 2130968834;

  public static final int editTextColor = 2130968835;

  public static final int editTextStyle = 2130968836;

  public static final int elevation = 2130968837;

  /**
   * elevation is 2130968837, so five values, 2130968838 to 2130968842, are skipped before this
   * entry.
   */
  public static final int expandActivityOverflowButtonDrawable = 2130968843;

  /**
   * 24 values, 2130968844 to 2130968867, lie unnamed between the previous entry at 2130968843 and
   * this one.
   */
  public static final int firstBaselineToTopHeight = 2130968868;

  public static final int font = 2130968870;

  public static final int fontFamily = 2130968871;

  public static final int fontProviderAuthority = 2130968872;

  public static final int fontProviderCerts = 2130968873;

  public static final int fontProviderFetchStrategy = 2130968874;

  public static final int fontProviderFetchTimeout = 2130968875;

  public static final int fontProviderPackage = 2130968876;

  public static final int fontProviderQuery = 2130968877;

  public static final int fontStyle = 2130968878;

  public static final int fontVariationSettings = 2130968879;

  public static final int fontWeight = 2130968880;

  public static final int gapBetweenBars = 2130968882;

  public static final int goIcon = 2130968883;

  /**
   * goIcon is 2130968883, so 2130968884 is skipped.
   */
  public static final int height = 2130968885;

  public static final int hideOnContentScroll = 2130968890;

  public static final int homeAsUpIndicator = 2130968897;

  public static final int homeLayout = 2130968898;

  public static final int icon = 2130968900;

  public static final int iconTint = 2130968906;

  public static final int iconTintMode = 2130968907;

  /**
   * iconTint and iconTintMode come before iconifiedByDefault for the same reason: T (84) is below
   * f (102). A lower-case sort would place this entry first instead.
   */
  public static final int iconifiedByDefault = 2130968908;

  public static final int imageButtonStyle = 2130968911;

  public static final int indeterminateProgressStyle = 2130968912;

  public static final int initialActivityCount = 2130968913;

  public static final int isLightTheme = 2130968915;

  public static final int itemPadding = 2130968922;

  public static final int lastBaselineToBottomHeight = 2130968931;

  public static final int layout = 2130968936;

  /**
   * layout is 2130968936 and lineHeight is 2130968999, a gap of 62 unnamed values from 2130968937
   * to 2130968998.
   */
  public static final int lineHeight = 2130968999;

  public static final int listChoiceBackgroundIndicator = 2130969001;

  public static final int listChoiceIndicatorMultipleAnimated = 2130969002;

  public static final int listChoiceIndicatorSingleAnimated = 2130969003;

  public static final int listDividerAlertDialog = 2130969004;

  public static final int listItemLayout = 2130969005;

  public static final int listLayout = 2130969006;

  public static final int listMenuViewStyle = 2130969007;

  public static final int listPopupWindowStyle = 2130969008;

  public static final int listPreferredItemHeight = 2130969009;

  public static final int listPreferredItemHeightLarge = 2130969010;

  public static final int listPreferredItemHeightSmall = 2130969011;

  public static final int listPreferredItemPaddingEnd = 2130969012;

  public static final int listPreferredItemPaddingLeft = 2130969013;

  public static final int listPreferredItemPaddingRight = 2130969014;

  public static final int listPreferredItemPaddingStart = 2130969015;

  /**
   * listPreferredItemPaddingStart is 2130969015, so 2130969016 has no name before logo.
   */
  public static final int logo = 2130969017;

  public static final int logoDescription = 2130969018;

  public static final int maxButtonHeight = 2130969023;

  public static final int measureWithLargestChild = 2130969025;

  public static final int menu = 2130969026;

  public static final int multiChoiceItemLayout = 2130969027;

  public static final int navigationContentDescription = 2130969028;

  public static final int navigationIcon = 2130969029;

  public static final int navigationMode = 2130969030;

  public static final int numericModifiers = 2130969032;

  public static final int overlapAnchor = 2130969033;

  public static final int paddingBottomNoButtons = 2130969034;

  public static final int paddingEnd = 2130969035;

  public static final int paddingStart = 2130969036;

  public static final int paddingTopNoTitle = 2130969037;

  public static final int panelBackground = 2130969038;

  public static final int panelMenuListTheme = 2130969039;

  public static final int panelMenuListWidth = 2130969040;

  /**
   * panelMenuListWidth is 2130969040, leaving eight values, 2130969041 to 2130969048, unnamed
   * before this entry.
   */
  public static final int popupMenuStyle = 2130969049;

  public static final int popupTheme = 2130969050;

  public static final int popupWindowStyle = 2130969051;

  public static final int preserveIconSpacing = 2130969052;

  public static final int progressBarPadding = 2130969054;

  public static final int progressBarStyle = 2130969055;

  public static final int queryBackground = 2130969056;

  public static final int queryHint = 2130969057;

  public static final int radioButtonStyle = 2130969058;

  public static final int ratingBarStyle = 2130969059;

  public static final int ratingBarStyleIndicator = 2130969060;

  public static final int ratingBarStyleSmall = 2130969061;

  /**
   * 14 values, 2130969062 to 2130969075, lie between ratingBarStyleSmall and this entry.
   */
  public static final int searchHintIcon = 2130969076;

  public static final int searchIcon = 2130969077;

  public static final int searchViewStyle = 2130969078;

  public static final int seekBarStyle = 2130969079;

  public static final int selectableItemBackground = 2130969080;

  public static final int selectableItemBackgroundBorderless = 2130969081;

  public static final int showAsAction = 2130969082;

  public static final int showDividers = 2130969083;

  public static final int showText = 2130969085;

  public static final int showTitle = 2130969086;

  public static final int singleChoiceItemLayout = 2130969091;

  public static final int spinBars = 2130969097;

  public static final int spinnerDropDownItemStyle = 2130969098;

  public static final int spinnerStyle = 2130969099;

  public static final int splitTrack = 2130969100;

  public static final int srcCompat = 2130969101;

  /**
   * This is the only name here with underscores. Its place is still fixed by ordinary ASCII
   * comparison, where t in state sorts before u in subMenuArrow.
   */
  public static final int state_above_anchor = 2130969103;

  public static final int subMenuArrow = 2130969112;

  public static final int submitBackground = 2130969113;

  public static final int subtitle = 2130969114;

  public static final int subtitleTextAppearance = 2130969115;

  public static final int subtitleTextColor = 2130969116;

  public static final int subtitleTextStyle = 2130969117;

  public static final int suggestionRowLayout = 2130969118;

  public static final int switchMinWidth = 2130969120;

  public static final int switchPadding = 2130969121;

  public static final int switchStyle = 2130969122;

  public static final int switchTextAppearance = 2130969123;

  /**
   * switchTextAppearance ends at 2130969123 and textAllCaps starts at 2130969150, so 26 values,
   * 2130969124 through 2130969149, are skipped.
   */
  public static final int textAllCaps = 2130969150;

  public static final int textAppearanceLargePopupMenu = 2130969161;

  public static final int textAppearanceListItem = 2130969162;

  public static final int textAppearanceListItemSecondary = 2130969163;

  public static final int textAppearanceListItemSmall = 2130969164;

  public static final int textAppearancePopupMenuHeader = 2130969166;

  public static final int textAppearanceSearchResultSubtitle = 2130969167;

  public static final int textAppearanceSearchResultTitle = 2130969168;

  public static final int textAppearanceSmallPopupMenu = 2130969169;

  public static final int textColorAlertDialogListItem = 2130969172;

  public static final int textColorSearchUrl = 2130969173;

  public static final int textLocale = 2130969176;

  public static final int theme = 2130969178;

  public static final int thickness = 2130969179;

  public static final int thumbTextPadding = 2130969180;

  public static final int thumbTint = 2130969181;

  public static final int thumbTintMode = 2130969182;

  public static final int tickMark = 2130969183;

  public static final int tickMarkTint = 2130969184;

  public static final int tickMarkTintMode = 2130969185;

  public static final int tint = 2130969186;

  public static final int tintMode = 2130969187;

  public static final int title = 2130969188;

  public static final int titleMargin = 2130969190;

  public static final int titleMarginBottom = 2130969191;

  public static final int titleMarginEnd = 2130969192;

  public static final int titleMarginStart = 2130969193;

  public static final int titleMarginTop = 2130969194;

  /**
   * titleMargins follows titleMarginTop rather than titleMargin: after the shared prefix
   * titleMargin, T (84) in Top sorts before s (115).
   */
  public static final int titleMargins = 2130969195;

  public static final int titleTextAppearance = 2130969196;

  public static final int titleTextColor = 2130969197;

  public static final int titleTextStyle = 2130969198;

  public static final int toolbarNavigationButtonStyle = 2130969200;

  public static final int toolbarStyle = 2130969201;

  public static final int tooltipForegroundColor = 2130969202;

  public static final int tooltipFrameBackground = 2130969203;

  public static final int tooltipText = 2130969204;

  public static final int track = 2130969206;

  public static final int trackTint = 2130969207;

  public static final int trackTintMode = 2130969208;

  public static final int ttcIndex = 2130969209;

  /**
   * ttcIndex is 2130969209, so 13 values, 2130969210 to 2130969222, have no name before this one.
   */
  public static final int viewInflaterClass = 2130969223;

  public static final int voiceIcon = 2130969224;

  public static final int windowActionBar = 2130969225;

  public static final int windowActionBarOverlay = 2130969226;

  public static final int windowActionModeOverlay = 2130969227;

  public static final int windowFixedHeightMajor = 2130969228;

  public static final int windowFixedHeightMinor = 2130969229;

  public static final int windowFixedWidthMajor = 2130969230;

  public static final int windowFixedWidthMinor = 2130969231;

  public static final int windowMinWidthMajor = 2130969232;

  public static final int windowMinWidthMinor = 2130969233;

  /**
   * Highest value in the class. 2130969234 - 2130968576 = 658, so the constants span 659 numbers,
   * yet only 278 names are declared, which is why neighbouring fields often differ by more than
   * one.
   */
  public static final int windowNoTitle = 2130969234;
}
