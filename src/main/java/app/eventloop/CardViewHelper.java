/*
 * Groups unrelated helpers in one class that implements four callback and factory interfaces:
 * tables of view attribute ids, null checks that throw exceptions with fixed message formats, card
 * background and padding logic, an object-to-string fallback, and small analytics, component,
 * settings and remote-value hooks. Every null check and throwUninitializedProperty calls
 * filterStackTrace, so the thrown exception's trace starts at the caller rather than inside this
 * class. The card methods share state only through the RoundRectDrawable held by a CardDelegate:
 * setRadius writes radius and padding flags into it and updatePadding reads them back. Because of
 * that, every CardViewDelegate passed in must actually be a CardDelegate. The class declares no
 * instance fields, so each of its static instances behaves the same as the others.
 */
package app.eventloop;

import config.RemoteConfig;

import android.content.res.Configuration;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import providers.ProviderFactory;
import providers.ProviderHandle;
import providers.ProviderRegistry;

import java.util.Arrays;

import cardview.CardDelegate;

/**
 * No instance fields are declared, so the instance methods depend only on their arguments and on
 * static state. The three static instances of this class differ only by identity.
 */
public class CardViewHelper implements factories.ComponentProvider, components.ComponentRegistrar, tasks.SettingsCallback, ProviderFactory {

    /**
     * Static fields are initialised in the order they appear in the source, so this instance
     * exists before the attribute arrays below are filled in. The no-argument constructor reads no
     * static field, so that order causes no problem.
     */
    public static final CardViewHelper INSTANCE = new CardViewHelper();

    /**
     * Each position in this array is an attribute id. If the array is passed to
     * obtainStyledAttributes, a position becomes the index in the returned TypedArray. For
     * example, title sits at index 27 and titleTextStyle at 28, so inserting or reordering entries
     * shifts the index of every entry after the change.
     */
    public static final int[] ACTION_BAR_ATTRS = {
            com.belvovio.belvovio.phoenix.R.attr.background,
            com.belvovio.belvovio.phoenix.R.attr.backgroundSplit,
            com.belvovio.belvovio.phoenix.R.attr.backgroundStacked,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetEnd,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetEndWithActions,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetLeft,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetRight,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetStart,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetStartWithNavigation,
            com.belvovio.belvovio.phoenix.R.attr.customNavigationLayout,
            com.belvovio.belvovio.phoenix.R.attr.displayOptions,
            com.belvovio.belvovio.phoenix.R.attr.divider,
            com.belvovio.belvovio.phoenix.R.attr.elevation,
            com.belvovio.belvovio.phoenix.R.attr.height,
            com.belvovio.belvovio.phoenix.R.attr.hideOnContentScroll,
            com.belvovio.belvovio.phoenix.R.attr.homeAsUpIndicator,
            com.belvovio.belvovio.phoenix.R.attr.homeLayout,
            com.belvovio.belvovio.phoenix.R.attr.icon,
            com.belvovio.belvovio.phoenix.R.attr.indeterminateProgressStyle,
            com.belvovio.belvovio.phoenix.R.attr.itemPadding,
            com.belvovio.belvovio.phoenix.R.attr.logo,
            com.belvovio.belvovio.phoenix.R.attr.navigationMode,
            com.belvovio.belvovio.phoenix.R.attr.popupTheme,
            com.belvovio.belvovio.phoenix.R.attr.progressBarPadding,
            com.belvovio.belvovio.phoenix.R.attr.progressBarStyle,
            com.belvovio.belvovio.phoenix.R.attr.subtitle,
            com.belvovio.belvovio.phoenix.R.attr.subtitleTextStyle,
            com.belvovio.belvovio.phoenix.R.attr.title,
            com.belvovio.belvovio.phoenix.R.attr.titleTextStyle
    };
    /**
     * A single framework id, so when this array is used for a lookup, layout_gravity is always
     * read at index 0.
     */
    public static final int[] LAYOUT_GRAVITY_ATTRS = {android.R.attr.layout_gravity};
    /**
     * Like the array above, this holds one framework id, so minWidth is at index 0.
     */
    public static final int[] MIN_WIDTH_ATTRS = {android.R.attr.minWidth};
    /**
     * Six app-level ids in a fixed order: background is at 0, closeItemLayout at 2 and
     * titleTextStyle at 5.
     */
    public static final int[] ACTION_BAR_LAYOUT_ATTRS = {
            com.belvovio.belvovio.phoenix.R.attr.background,
            com.belvovio.belvovio.phoenix.R.attr.backgroundSplit,
            com.belvovio.belvovio.phoenix.R.attr.closeItemLayout,
            com.belvovio.belvovio.phoenix.R.attr.height,
            com.belvovio.belvovio.phoenix.R.attr.subtitleTextStyle,
            com.belvovio.belvovio.phoenix.R.attr.titleTextStyle
    };
    /**
     * The one framework id, layout, comes first at index 0, and the app-level ids follow from
     * index 1. The same framework-then-app order holds in every mixed array in this class.
     */
    public static final int[] ALERT_DIALOG_ATTRS = {
            android.R.attr.layout,
            com.belvovio.belvovio.phoenix.R.attr.buttonIconDimen,
            com.belvovio.belvovio.phoenix.R.attr.buttonPanelSideLayout,
            com.belvovio.belvovio.phoenix.R.attr.listItemLayout,
            com.belvovio.belvovio.phoenix.R.attr.listLayout,
            com.belvovio.belvovio.phoenix.R.attr.multiChoiceItemLayout,
            com.belvovio.belvovio.phoenix.R.attr.showTitle,
            com.belvovio.belvovio.phoenix.R.attr.singleChoiceItemLayout
    };
    /**
     * The framework src attribute is at index 0, followed by its compat counterpart srcCompat at
     * index 1 and the tint pair at indices 2 and 3.
     */
    public static final int[] IMAGE_VIEW_ATTRS = {
            android.R.attr.src,
            com.belvovio.belvovio.phoenix.R.attr.srcCompat,
            com.belvovio.belvovio.phoenix.R.attr.tint,
            com.belvovio.belvovio.phoenix.R.attr.tintMode
    };
    /**
     * The framework thumb attribute is at index 0, and the three tick-mark attributes take indices
     * 1 to 3.
     */
    public static final int[] COMPOUND_BUTTON_THUMB_ATTRS = {
            android.R.attr.thumb,
            com.belvovio.belvovio.phoenix.R.attr.tickMark,
            com.belvovio.belvovio.phoenix.R.attr.tickMarkTint,
            com.belvovio.belvovio.phoenix.R.attr.tickMarkTintMode
    };
    /**
     * Only framework ids here: textAppearance at index 0, then the six compound-drawable positions
     * in the order top, bottom, left, right, start, end.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = {
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
    };
    /**
     * textAppearance at index 0 is the only framework id. The auto-size, compat drawable, font and
     * text-locale attributes fill indices 1 to 21.
     */
    public static final int[] APPCOMPAT_TEXT_ATTRS = {
            android.R.attr.textAppearance,
            com.belvovio.belvovio.phoenix.R.attr.autoSizeMaxTextSize,
            com.belvovio.belvovio.phoenix.R.attr.autoSizeMinTextSize,
            com.belvovio.belvovio.phoenix.R.attr.autoSizePresetSizes,
            com.belvovio.belvovio.phoenix.R.attr.autoSizeStepGranularity,
            com.belvovio.belvovio.phoenix.R.attr.autoSizeTextType,
            com.belvovio.belvovio.phoenix.R.attr.drawableBottomCompat,
            com.belvovio.belvovio.phoenix.R.attr.drawableEndCompat,
            com.belvovio.belvovio.phoenix.R.attr.drawableLeftCompat,
            com.belvovio.belvovio.phoenix.R.attr.drawableRightCompat,
            com.belvovio.belvovio.phoenix.R.attr.drawableStartCompat,
            com.belvovio.belvovio.phoenix.R.attr.drawableTint,
            com.belvovio.belvovio.phoenix.R.attr.drawableTintMode,
            com.belvovio.belvovio.phoenix.R.attr.drawableTopCompat,
            com.belvovio.belvovio.phoenix.R.attr.emojiCompatEnabled,
            com.belvovio.belvovio.phoenix.R.attr.firstBaselineToTopHeight,
            com.belvovio.belvovio.phoenix.R.attr.fontFamily,
            com.belvovio.belvovio.phoenix.R.attr.fontVariationSettings,
            com.belvovio.belvovio.phoenix.R.attr.lastBaselineToBottomHeight,
            com.belvovio.belvovio.phoenix.R.attr.lineHeight,
            com.belvovio.belvovio.phoenix.R.attr.textAllCaps,
            com.belvovio.belvovio.phoenix.R.attr.textLocale
    };
    /**
     * windowIsFloating and windowAnimationStyle are the two framework ids, at indices 0 and 1.
     * Every other entry is an app-level theme attribute starting at index 2, so this table is much
     * longer than any other in the class.
     */
    public static final int[] APPCOMPAT_THEME_ATTRS = {
            android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionBarDivider,
            com.belvovio.belvovio.phoenix.R.attr.actionBarItemBackground,
            com.belvovio.belvovio.phoenix.R.attr.actionBarPopupTheme,
            com.belvovio.belvovio.phoenix.R.attr.actionBarSize,
            com.belvovio.belvovio.phoenix.R.attr.actionBarSplitStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionBarStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionBarTabBarStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionBarTabStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionBarTabTextStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionBarTheme,
            com.belvovio.belvovio.phoenix.R.attr.actionBarWidgetTheme,
            com.belvovio.belvovio.phoenix.R.attr.actionButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionDropDownStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionMenuTextAppearance,
            com.belvovio.belvovio.phoenix.R.attr.actionMenuTextColor,
            com.belvovio.belvovio.phoenix.R.attr.actionModeBackground,
            com.belvovio.belvovio.phoenix.R.attr.actionModeCloseButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionModeCloseContentDescription,
            com.belvovio.belvovio.phoenix.R.attr.actionModeCloseDrawable,
            com.belvovio.belvovio.phoenix.R.attr.actionModeCopyDrawable,
            com.belvovio.belvovio.phoenix.R.attr.actionModeCutDrawable,
            com.belvovio.belvovio.phoenix.R.attr.actionModeFindDrawable,
            com.belvovio.belvovio.phoenix.R.attr.actionModePasteDrawable,
            com.belvovio.belvovio.phoenix.R.attr.actionModePopupWindowStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionModeSelectAllDrawable,
            com.belvovio.belvovio.phoenix.R.attr.actionModeShareDrawable,
            com.belvovio.belvovio.phoenix.R.attr.actionModeSplitBackground,
            com.belvovio.belvovio.phoenix.R.attr.actionModeStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionModeTheme,
            com.belvovio.belvovio.phoenix.R.attr.actionModeWebSearchDrawable,
            com.belvovio.belvovio.phoenix.R.attr.actionOverflowButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.actionOverflowMenuStyle,
            com.belvovio.belvovio.phoenix.R.attr.activityChooserViewStyle,
            com.belvovio.belvovio.phoenix.R.attr.alertDialogButtonGroupStyle,
            com.belvovio.belvovio.phoenix.R.attr.alertDialogCenterButtons,
            com.belvovio.belvovio.phoenix.R.attr.alertDialogStyle,
            com.belvovio.belvovio.phoenix.R.attr.alertDialogTheme,
            com.belvovio.belvovio.phoenix.R.attr.autoCompleteTextViewStyle,
            com.belvovio.belvovio.phoenix.R.attr.borderlessButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.buttonBarButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.buttonBarNegativeButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.buttonBarNeutralButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.buttonBarPositiveButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.buttonBarStyle,
            com.belvovio.belvovio.phoenix.R.attr.buttonStyle,
            com.belvovio.belvovio.phoenix.R.attr.buttonStyleSmall,
            com.belvovio.belvovio.phoenix.R.attr.checkboxStyle,
            com.belvovio.belvovio.phoenix.R.attr.checkedTextViewStyle,
            com.belvovio.belvovio.phoenix.R.attr.colorAccent,
            com.belvovio.belvovio.phoenix.R.attr.colorBackgroundFloating,
            com.belvovio.belvovio.phoenix.R.attr.colorButtonNormal,
            com.belvovio.belvovio.phoenix.R.attr.colorControlActivated,
            com.belvovio.belvovio.phoenix.R.attr.colorControlHighlight,
            com.belvovio.belvovio.phoenix.R.attr.colorControlNormal,
            com.belvovio.belvovio.phoenix.R.attr.colorError,
            com.belvovio.belvovio.phoenix.R.attr.colorPrimary,
            com.belvovio.belvovio.phoenix.R.attr.colorPrimaryDark,
            com.belvovio.belvovio.phoenix.R.attr.colorSwitchThumbNormal,
            com.belvovio.belvovio.phoenix.R.attr.controlBackground,
            com.belvovio.belvovio.phoenix.R.attr.dialogCornerRadius,
            com.belvovio.belvovio.phoenix.R.attr.dialogPreferredPadding,
            com.belvovio.belvovio.phoenix.R.attr.dialogTheme,
            com.belvovio.belvovio.phoenix.R.attr.dividerHorizontal,
            com.belvovio.belvovio.phoenix.R.attr.dividerVertical,
            com.belvovio.belvovio.phoenix.R.attr.dropDownListViewStyle,
            com.belvovio.belvovio.phoenix.R.attr.dropdownListPreferredItemHeight,
            com.belvovio.belvovio.phoenix.R.attr.editTextBackground,
            com.belvovio.belvovio.phoenix.R.attr.editTextColor,
            com.belvovio.belvovio.phoenix.R.attr.editTextStyle,
            com.belvovio.belvovio.phoenix.R.attr.homeAsUpIndicator,
            com.belvovio.belvovio.phoenix.R.attr.imageButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.listChoiceBackgroundIndicator,
            com.belvovio.belvovio.phoenix.R.attr.listChoiceIndicatorMultipleAnimated,
            com.belvovio.belvovio.phoenix.R.attr.listChoiceIndicatorSingleAnimated,
            com.belvovio.belvovio.phoenix.R.attr.listDividerAlertDialog,
            com.belvovio.belvovio.phoenix.R.attr.listMenuViewStyle,
            com.belvovio.belvovio.phoenix.R.attr.listPopupWindowStyle,
            com.belvovio.belvovio.phoenix.R.attr.listPreferredItemHeight,
            com.belvovio.belvovio.phoenix.R.attr.listPreferredItemHeightLarge,
            com.belvovio.belvovio.phoenix.R.attr.listPreferredItemHeightSmall,
            com.belvovio.belvovio.phoenix.R.attr.listPreferredItemPaddingEnd,
            com.belvovio.belvovio.phoenix.R.attr.listPreferredItemPaddingLeft,
            com.belvovio.belvovio.phoenix.R.attr.listPreferredItemPaddingRight,
            com.belvovio.belvovio.phoenix.R.attr.listPreferredItemPaddingStart,
            com.belvovio.belvovio.phoenix.R.attr.panelBackground,
            com.belvovio.belvovio.phoenix.R.attr.panelMenuListTheme,
            com.belvovio.belvovio.phoenix.R.attr.panelMenuListWidth,
            com.belvovio.belvovio.phoenix.R.attr.popupMenuStyle,
            com.belvovio.belvovio.phoenix.R.attr.popupWindowStyle,
            com.belvovio.belvovio.phoenix.R.attr.radioButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.ratingBarStyle,
            com.belvovio.belvovio.phoenix.R.attr.ratingBarStyleIndicator,
            com.belvovio.belvovio.phoenix.R.attr.ratingBarStyleSmall,
            com.belvovio.belvovio.phoenix.R.attr.searchViewStyle,
            com.belvovio.belvovio.phoenix.R.attr.seekBarStyle,
            com.belvovio.belvovio.phoenix.R.attr.selectableItemBackground,
            com.belvovio.belvovio.phoenix.R.attr.selectableItemBackgroundBorderless,
            com.belvovio.belvovio.phoenix.R.attr.spinnerDropDownItemStyle,
            com.belvovio.belvovio.phoenix.R.attr.spinnerStyle,
            com.belvovio.belvovio.phoenix.R.attr.switchStyle,
            com.belvovio.belvovio.phoenix.R.attr.textAppearanceLargePopupMenu,
            com.belvovio.belvovio.phoenix.R.attr.textAppearanceListItem,
            com.belvovio.belvovio.phoenix.R.attr.textAppearanceListItemSecondary,
            com.belvovio.belvovio.phoenix.R.attr.textAppearanceListItemSmall,
            com.belvovio.belvovio.phoenix.R.attr.textAppearancePopupMenuHeader,
            com.belvovio.belvovio.phoenix.R.attr.textAppearanceSearchResultSubtitle,
            com.belvovio.belvovio.phoenix.R.attr.textAppearanceSearchResultTitle,
            com.belvovio.belvovio.phoenix.R.attr.textAppearanceSmallPopupMenu,
            com.belvovio.belvovio.phoenix.R.attr.textColorAlertDialogListItem,
            com.belvovio.belvovio.phoenix.R.attr.textColorSearchUrl,
            com.belvovio.belvovio.phoenix.R.attr.toolbarNavigationButtonStyle,
            com.belvovio.belvovio.phoenix.R.attr.toolbarStyle,
            com.belvovio.belvovio.phoenix.R.attr.tooltipForegroundColor,
            com.belvovio.belvovio.phoenix.R.attr.tooltipFrameBackground,
            com.belvovio.belvovio.phoenix.R.attr.viewInflaterClass,
            com.belvovio.belvovio.phoenix.R.attr.windowActionBar,
            com.belvovio.belvovio.phoenix.R.attr.windowActionBarOverlay,
            com.belvovio.belvovio.phoenix.R.attr.windowActionModeOverlay,
            com.belvovio.belvovio.phoenix.R.attr.windowFixedHeightMajor,
            com.belvovio.belvovio.phoenix.R.attr.windowFixedHeightMinor,
            com.belvovio.belvovio.phoenix.R.attr.windowFixedWidthMajor,
            com.belvovio.belvovio.phoenix.R.attr.windowFixedWidthMinor,
            com.belvovio.belvovio.phoenix.R.attr.windowMinWidthMajor,
            com.belvovio.belvovio.phoenix.R.attr.windowMinWidthMinor,
            com.belvovio.belvovio.phoenix.R.attr.windowNoTitle
    };
    /**
     * Despite the field name, the only entry is the allowStacking attribute, at index 0.
     */
    public static final int[] COORDINATOR_ATTRS = {
            com.belvovio.belvovio.phoenix.R.attr.allowStacking
    };
    /**
     * The framework checkMark attribute is at index 0, followed by its compat, tint and tint-mode
     * variants at indices 1 to 3.
     */
    public static final int[] CHECKED_TEXT_VIEW_ATTRS = {
            android.R.attr.checkMark,
            com.belvovio.belvovio.phoenix.R.attr.checkMarkCompat,
            com.belvovio.belvovio.phoenix.R.attr.checkMarkTint,
            com.belvovio.belvovio.phoenix.R.attr.checkMarkTintMode
    };
    /**
     * This has the same layout as the check-mark table above: the framework button attribute at
     * index 0, then buttonCompat, buttonTint and buttonTintMode.
     */
    public static final int[] COMPOUND_BUTTON_ATTRS = {
            android.R.attr.button,
            com.belvovio.belvovio.phoenix.R.attr.buttonCompat,
            com.belvovio.belvovio.phoenix.R.attr.buttonTint,
            com.belvovio.belvovio.phoenix.R.attr.buttonTintMode
    };
    /**
     * Five framework layout attributes take indices 0 to 4, and the four divider and measurement
     * attributes take indices 5 to 8.
     */
    public static final int[] LINEAR_LAYOUT_ATTRS = {
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            com.belvovio.belvovio.phoenix.R.attr.divider,
            com.belvovio.belvovio.phoenix.R.attr.dividerPadding,
            com.belvovio.belvovio.phoenix.R.attr.measureWithLargestChild,
            com.belvovio.belvovio.phoenix.R.attr.showDividers
    };
    /**
     * Two framework ids: the horizontal offset at index 0 and the vertical offset at index 1.
     */
    public static final int[] DROPDOWN_OFFSET_ATTRS = {
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
    };
    /**
     * Only framework ids. enabled, id and visible are at 0 to 2, and checkableBehavior is last at
     * 5.
     */
    public static final int[] MENU_GROUP_ATTRS = {
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
    };
    /**
     * The framework ids run from icon at index 0 to onClick at index 12, and the app-level ids run
     * from actionLayout at index 13 to tooltipText at index 22.
     */
    public static final int[] MENU_ITEM_ATTRS = {
            android.R.attr.icon,
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            com.belvovio.belvovio.phoenix.R.attr.actionLayout,
            com.belvovio.belvovio.phoenix.R.attr.actionProviderClass,
            com.belvovio.belvovio.phoenix.R.attr.actionViewClass,
            com.belvovio.belvovio.phoenix.R.attr.alphabeticModifiers,
            com.belvovio.belvovio.phoenix.R.attr.contentDescription,
            com.belvovio.belvovio.phoenix.R.attr.iconTint,
            com.belvovio.belvovio.phoenix.R.attr.iconTintMode,
            com.belvovio.belvovio.phoenix.R.attr.numericModifiers,
            com.belvovio.belvovio.phoenix.R.attr.showAsAction,
            com.belvovio.belvovio.phoenix.R.attr.tooltipText
    };
    /**
     * Seven framework menu-appearance ids take indices 0 to 6, then preserveIconSpacing and
     * subMenuArrow take 7 and 8.
     */
    public static final int[] MENU_VIEW_ATTRS = {
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            com.belvovio.belvovio.phoenix.R.attr.preserveIconSpacing,
            com.belvovio.belvovio.phoenix.R.attr.subMenuArrow
    };
    /**
     * popupBackground is at 0 and popupAnimationStyle at 1, both framework ids, then the app-level
     * overlapAnchor is at 2.
     */
    public static final int[] POPUP_WINDOW_ATTRS = {
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            com.belvovio.belvovio.phoenix.R.attr.overlapAnchor
    };
    /**
     * Two app-level padding attributes: paddingBottomNoButtons at index 0 and paddingTopNoTitle at
     * index 1.
     */
    public static final int[] BUTTON_PANEL_PADDING_ATTRS = {
            com.belvovio.belvovio.phoenix.R.attr.paddingBottomNoButtons,
            com.belvovio.belvovio.phoenix.R.attr.paddingTopNoTitle
    };
    /**
     * The four framework ids (focusable, maxWidth, inputType, imeOptions) come first. The
     * app-level icon, hint and layout ids follow from index 4.
     */
    public static final int[] SEARCH_VIEW_ATTRS = {
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            com.belvovio.belvovio.phoenix.R.attr.closeIcon,
            com.belvovio.belvovio.phoenix.R.attr.commitIcon,
            com.belvovio.belvovio.phoenix.R.attr.defaultQueryHint,
            com.belvovio.belvovio.phoenix.R.attr.goIcon,
            com.belvovio.belvovio.phoenix.R.attr.iconifiedByDefault,
            com.belvovio.belvovio.phoenix.R.attr.layout,
            com.belvovio.belvovio.phoenix.R.attr.queryBackground,
            com.belvovio.belvovio.phoenix.R.attr.queryHint,
            com.belvovio.belvovio.phoenix.R.attr.searchHintIcon,
            com.belvovio.belvovio.phoenix.R.attr.searchIcon,
            com.belvovio.belvovio.phoenix.R.attr.submitBackground,
            com.belvovio.belvovio.phoenix.R.attr.suggestionRowLayout,
            com.belvovio.belvovio.phoenix.R.attr.voiceIcon
    };
    /**
     * entries is at 0, popupBackground at 1, prompt at 2 and dropDownWidth at 3, then the
     * app-level popupTheme is at 4.
     */
    public static final int[] SPINNER_ATTRS = {
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            com.belvovio.belvovio.phoenix.R.attr.popupTheme
    };
    /**
     * textOn, textOff and thumb are framework ids at indices 0 to 2. The switch and track styling
     * ids follow from index 3.
     */
    public static final int[] SWITCH_ATTRS = {
            android.R.attr.textOn,
            android.R.attr.textOff,
            android.R.attr.thumb,
            com.belvovio.belvovio.phoenix.R.attr.showText,
            com.belvovio.belvovio.phoenix.R.attr.splitTrack,
            com.belvovio.belvovio.phoenix.R.attr.switchMinWidth,
            com.belvovio.belvovio.phoenix.R.attr.switchPadding,
            com.belvovio.belvovio.phoenix.R.attr.switchTextAppearance,
            com.belvovio.belvovio.phoenix.R.attr.thumbTextPadding,
            com.belvovio.belvovio.phoenix.R.attr.thumbTint,
            com.belvovio.belvovio.phoenix.R.attr.thumbTintMode,
            com.belvovio.belvovio.phoenix.R.attr.track,
            com.belvovio.belvovio.phoenix.R.attr.trackTint,
            com.belvovio.belvovio.phoenix.R.attr.trackTintMode
    };
    /**
     * Both the framework fontFamily (index 10) and the app-level fontFamily (index 12) appear.
     * They are different ids, so each one is read from its own index.
     */
    public static final int[] TEXT_VIEW_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.belvovio.belvovio.phoenix.R.attr.fontFamily,
            com.belvovio.belvovio.phoenix.R.attr.fontVariationSettings,
            com.belvovio.belvovio.phoenix.R.attr.textAllCaps,
            com.belvovio.belvovio.phoenix.R.attr.textLocale
    };
    /**
     * gravity and minHeight are the framework ids at indices 0 and 1. The toolbar content, inset,
     * margin and text ids take the rest of the array.
     */
    public static final int[] TOOLBAR_ATTRS = {
            android.R.attr.gravity,
            android.R.attr.minHeight,
            com.belvovio.belvovio.phoenix.R.attr.buttonGravity,
            com.belvovio.belvovio.phoenix.R.attr.collapseContentDescription,
            com.belvovio.belvovio.phoenix.R.attr.collapseIcon,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetEnd,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetEndWithActions,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetLeft,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetRight,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetStart,
            com.belvovio.belvovio.phoenix.R.attr.contentInsetStartWithNavigation,
            com.belvovio.belvovio.phoenix.R.attr.logo,
            com.belvovio.belvovio.phoenix.R.attr.logoDescription,
            com.belvovio.belvovio.phoenix.R.attr.maxButtonHeight,
            com.belvovio.belvovio.phoenix.R.attr.menu,
            com.belvovio.belvovio.phoenix.R.attr.navigationContentDescription,
            com.belvovio.belvovio.phoenix.R.attr.navigationIcon,
            com.belvovio.belvovio.phoenix.R.attr.popupTheme,
            com.belvovio.belvovio.phoenix.R.attr.subtitle,
            com.belvovio.belvovio.phoenix.R.attr.subtitleTextAppearance,
            com.belvovio.belvovio.phoenix.R.attr.subtitleTextColor,
            com.belvovio.belvovio.phoenix.R.attr.title,
            com.belvovio.belvovio.phoenix.R.attr.titleMargin,
            com.belvovio.belvovio.phoenix.R.attr.titleMarginBottom,
            com.belvovio.belvovio.phoenix.R.attr.titleMarginEnd,
            com.belvovio.belvovio.phoenix.R.attr.titleMarginStart,
            com.belvovio.belvovio.phoenix.R.attr.titleMarginTop,
            com.belvovio.belvovio.phoenix.R.attr.titleMargins,
            com.belvovio.belvovio.phoenix.R.attr.titleTextAppearance,
            com.belvovio.belvovio.phoenix.R.attr.titleTextColor
    };
    /**
     * Two different theme ids appear: the framework theme at index 0 and the app-level theme at
     * index 4. Between them are focusable at 1 and the padding pair at 2 and 3.
     */
    public static final int[] VIEW_STUB_THEME_ATTRS = {
            android.R.attr.theme,
            android.R.attr.focusable,
            com.belvovio.belvovio.phoenix.R.attr.paddingEnd,
            com.belvovio.belvovio.phoenix.R.attr.paddingStart,
            com.belvovio.belvovio.phoenix.R.attr.theme
    };
    /**
     * The framework background is at index 0, and the app-level backgroundTint and
     * backgroundTintMode are at 1 and 2.
     */
    public static final int[] VIEW_BACKGROUND_ATTRS = {
            android.R.attr.background,
            com.belvovio.belvovio.phoenix.R.attr.backgroundTint,
            com.belvovio.belvovio.phoenix.R.attr.backgroundTintMode
    };
    /**
     * Only framework ids: id at 0, layout at 1 and inflatedId at 2.
     */
    public static final int[] VIEW_STUB_ATTRS = {
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
    };

    /**
     * This is a second, separate instance. It is never the same object as INSTANCE.
     */
    public static final CardViewHelper SECONDARY_INSTANCE = new CardViewHelper();

    /**
     * Fifteen event-name strings in a fixed order. The list that follows also has fifteen entries,
     * so the two arrays line up position by position.
     */
    public static final String[] RESERVED_EVENT_NAMES = {
        "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id",
        "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
        "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id",
        "last_gclid", "session_number", "session_id"
    };

    /**
     * Fifteen short keys, one for each position in RESERVED_EVENT_NAMES. A lookup by position must
     * keep the two arrays in the same order and of the same length.
     */
    public static final String[] RESERVED_PARAM_ABBREVIATIONS = {
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se",
        "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"
    };

    /**
     * The androidx SynchronizedPool keeps at most 3 released objects. acquire returns null when
     * the pool is empty, release returns false once 3 are held, and both calls lock on the pool.
     */
    public static final androidx.core.util.Pools.SynchronizedPool OBJECT_POOL = new androidx.core.util.Pools.SynchronizedPool(3);

    /**
     * This is a third instance that is distinct from INSTANCE and SECONDARY_INSTANCE.
     */
    public static final CardViewHelper TERTIARY_INSTANCE = new CardViewHelper();

    /**
     * Two app-level ids: keylines at index 0 and statusBarBackground at index 1.
     */
    public static final int[] COORDINATOR_LAYOUT_ATTRS = {
            com.belvovio.belvovio.phoenix.R.attr.keylines,
            com.belvovio.belvovio.phoenix.R.attr.statusBarBackground
    };
    /**
     * The framework layout_gravity is at index 0. The app-level anchor, behavior, inset and
     * keyline child attributes follow at indices 1 to 6.
     */
    public static final int[] COORDINATOR_LAYOUT_CHILD_ATTRS = {
            android.R.attr.layout_gravity,
            com.belvovio.belvovio.phoenix.R.attr.layout_anchor,
            com.belvovio.belvovio.phoenix.R.attr.layout_anchorGravity,
            com.belvovio.belvovio.phoenix.R.attr.layout_behavior,
            com.belvovio.belvovio.phoenix.R.attr.layout_dodgeInsetEdges,
            com.belvovio.belvovio.phoenix.R.attr.layout_insetEdge,
            com.belvovio.belvovio.phoenix.R.attr.layout_keyline
    };

    /**
     * The constructor does no work and sets no state, which is why the static instances above can
     * be created before the arrays.
     */
    public CardViewHelper() {}

    /**
     * A non-null argument makes this return at once. A null argument throws an exception with no
     * message, whose trace begins at the code that called this method.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException();
            filterStackTrace(npe, CardViewHelper.class.getName());
            throw npe;
        }
    }

    /**
     * This behaves like checkNotNull, except that the given message becomes the exception's
     * message unchanged.
     */
    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException(message);
            filterStackTrace(npe, CardViewHelper.class.getName());
            throw npe;
        }
    }

    /**
     * The message is built from the name argument. For example, passing "view" gives "view must
     * not be null".
     */
    public static void checkNotNullWithSuffix(Object obj, String name) {
        if (obj == null) {
            String msg = name + " must not be null";
            NullPointerException npe = new NullPointerException(msg);
            filterStackTrace(npe, CardViewHelper.class.getName());
            throw npe;
        }
    }

    /**
     * The resulting message names the method that received null. For example, if a method bar of
     * class Foo passes paramName "x", the message reads "Parameter specified as non-null is null:
     * method Foo.bar, parameter x".
     */
    public static void checkParameterNotNull(Object obj, String paramName) {
        if (obj == null) {
            // Frame 0 of a fresh Throwable is this method, so frame 1 is the method that was
            // handed null. Adding a wrapper between the call site and here changes which class
            // and method appear in the message. The line is only reached when obj is null.
            StackTraceElement frame = new Throwable().getStackTrace()[1];
            String className = frame.getClassName();
            String methodName = frame.getMethodName();
            String msg = "Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + paramName;
            // The caller's frame is read from a separate Throwable, so trimming this exception's
            // own trace afterwards does not change the method name in the message.
            NullPointerException npe = new NullPointerException(msg);
            filterStackTrace(npe, CardViewHelper.class.getName());
            throw npe;
        }
    }

    /**
     * This always throws and never returns. For example, the name "adapter" gives the message
     * "lateinit property adapter has not been initialized".
     */
    public static void throwUninitializedProperty(String name) {
        String msg = "lateinit property " + name + " has not been initialized";
        kotlin.UninitializedPropertyAccessException exception = new kotlin.UninitializedPropertyAccessException(msg);
        filterStackTrace(exception, CardViewHelper.class.getName());
        throw exception;
    }

    public CardViewHelper(boolean z, Configuration configuration) {}

    /**
     * The cast works only for CardDelegate implementations; any other CardViewDelegate causes a
     * ClassCastException. The drawable returned is the shared state that setRadius, getRadius and
     * getCornerInset all go through.
     */
    public cardview.RoundRectDrawable getCardBackground(cardview.CardViewDelegate cardView) {
        return ((CardDelegate) cardView).drawable;
    }

    /**
     * In Java, throw null raises a NullPointerException, so every call ends that way. None of the
     * three arguments is read.
     */
    public void throwUnsupported(measure.MeasureSpec heightUnit, float maxHeight, float highFormScribeHeightCm) {
        throw null;
    }

    /**
     * The padding is derived from the radius and corner inset that are currently stored on the
     * card's drawable, so it reflects whatever setRadius last wrote there.
     */
    public void updatePadding(cardview.CardViewDelegate cardView) {
        CardDelegate delegate = (CardDelegate) cardView;
        // When compat padding is off, all four sides are set to 0 and the shadow-inset math is
        // skipped.
        if (!delegate.cardView.getUseCompatPadding()) {
            delegate.setPadding(0, 0, 0, 0);
            return;
        }
        float maxRadius = getRadius(cardView);
        float edgePadding = getCornerInset(cardView);
        // Math.ceil rounds any fractional inset up, so the padding is never smaller than the
        // computed inset. For example, an inset of 4.2 becomes 5.
        int pad = (int) Math.ceil(cardview.ShadowMath.getHorizontalInset(maxRadius, edgePadding, delegate.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(cardview.ShadowMath.getVerticalInset(maxRadius, edgePadding, delegate.getPreventCornerOverlap()));
        // The same horizontal value goes on left and right, and the same vertical value on top and
        // bottom, so the padding is symmetric on each axis.
        delegate.setPadding(pad, vPadding, pad, vPadding);
    }

    /**
     * The drawable is changed only when the radius or one of the two padding flags differs from
     * what it already holds. The padding is recomputed on every call either way.
     */
    public void setRadius(cardview.CardViewDelegate cardView, float radius) {
        cardview.RoundRectDrawable background = getCardBackground(cardView);
        CardDelegate delegate = (CardDelegate) cardView;
        boolean useCompatPadding = delegate.cardView.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.getPreventCornerOverlap();
        // The flags are compared as well as the radius. If compat padding or corner-overlap
        // prevention changes while the radius stays the same, the bounds are still recalculated.
        if (radius != background.radius || background.useCompatPadding != useCompatPadding || background.addPadding != preventCornerOverlap) {
            // All three fields are written before updateBounds and invalidateSelf run, so those
            // calls see the new values together.
            background.radius = radius;
            background.useCompatPadding = useCompatPadding;
            background.addPadding = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // updatePadding reads the radius back from the drawable, so it has to run after the
        // assignments above. Moving it earlier would apply padding computed from the old radius.
        updatePadding(cardView);
    }

    /**
     * The value comes from the drawable, not from the card view, so it changes only through
     * setRadius.
     */
    public float getRadius(cardview.CardViewDelegate cardView) {
        return getCardBackground(cardView).radius;
    }

    /**
     * The corner inset is read from the drawable. This class never writes it.
     */
    public float getCornerInset(cardview.CardViewDelegate cardView) {
        return getCardBackground(cardView).cornerInset;
    }

    /**
     * Two nulls compare as equal, and a null paired with a non-null compares as unequal. Otherwise
     * the equals method of a decides, so if equals is asymmetric, swapping the arguments can
     * change the result.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }

    /**
     * A null argument throws a NullPointerException. For an anonymous class, Java's getSimpleName
     * returns an empty string.
     */
    public static final String getSimpleClassName(Object o) {
        return o.getClass().getSimpleName();
    }

    /**
     * For example, an identity hash of 255 gives "ff". The hex form has no leading zeros or
     * prefix.
     */
    public static final String getIdentityHashHex(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    // Drops every stack frame up to and including the last one of the given class.
    public static Throwable filterStackTrace(Throwable throwable, String className) {
        StackTraceElement[] elements = throwable.getStackTrace();
        int len = elements.length;
        int lastIndex = -1;
        // The whole trace is scanned, so when frames of the class appear more than once, the last
        // one wins.
        for (int i = 0; i < len; i++) {
            if (className.equals(elements[i].getClassName())) {
                lastIndex = i;
            }
        }
        // For example, with frames [A, X, X, B, C] where X is the given class, lastIndex is 2,
        // start is 3 and the trace kept is [B, C]. If no frame matches, start is 0 and the whole
        // trace is kept.
        int start = lastIndex + 1;
        // The trimmed array is a new copy. For an empty trace, len is 0 and the copy is empty too.
        StackTraceElement[] filtered = Arrays.copyOfRange(elements, start, len);
        throwable.setStackTrace(filtered);
        return throwable;
    }

    public static final String renderToString(kotlin.coroutines.Continuation stringable) {
        // A StringableWrapper supplies its own text through toString, which is returned without
        // the identity suffix.
        if (stringable instanceof wrappers.StringableWrapper) {
            return stringable.toString();
        }
        Object result;
        try {
            String hex = getIdentityHashHex(stringable);
            // The concatenation calls the object's own toString, which can throw. That is why this
            // step is guarded.
            result = stringable + "@" + hex;
        } catch (Throwable t) {
            // A thrown exception is not passed on. It is stored as a Kotlin Result failure in
            // place of the string.
            result = kotlin.ResultKt.createFailure(t);
        }
        Throwable notOk = lang.ObjectCheck.identityOrNull(result);
        // A non-null result from the check takes the fallback path, which uses the class name and
        // never calls toString again. For example, it might produce "a.b.Foo@1f".
        if (notOk != null) {
            String className = stringable.getClass().getName();
            String hex = getIdentityHashHex(stringable);
            result = className + "@" + hex;
        }
        // The cast succeeds on either path, because result holds a string unless the fallback
        // branch has just replaced it with one.
        return (String) result;
    }

    @Override
    public Object createAnalytics() {
        // Each call creates a new Analytics object, so callers never share one through this
        // method.
        return new o5.Analytics();
    }

    @Override
    public Object getComponents(components.ComponentContainer container) {
        // This passes straight through to the analytics connector registrar's component lambda,
        // with the container as its only argument.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object logSettingsFetchError(com.google.android.gms.tasks.Task task) {
        // A canceled task also counts as unsuccessful here, so it is logged too, even though its
        // exception may be null.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        // The method returns null whether or not the fetch succeeded, so the outcome is visible
        // only in the log.
        return null;
    }

    @Override
    public Object getRemoteValue() {
        ProviderHandle handle = ProviderRegistry.defaultHandle;
        // Each call reads the current value from the shared RemoteConfig instance, so later calls
        // can see a different value.
        return RemoteConfig.instance.get().getValue();
    }
}
