/*
 * Provides a buffer factory and a config provider, plus a companion of static helpers and shared
 * constant tables. createBuffer clamps each requested size into a fixed range before wrapping a
 * new ByteStore. getConfig touches the registry and then asks the shared ConfigHolder supplier for
 * a value on every call. The two companion copy functions size their output from collection.size
 * but let the iterator decide the final length, growing by about half or trimming as needed. The
 * remaining members are event-name string arrays and integer attribute arrays that mix numeric
 * literals with references into two imported attr classes, all exposed to Java as static fields.
 */
package app.resources

import buffers.BoundedBuffer
import com.kinda.alert.R.attr as AlertAttr
import com.brabetra.com.matematicasecuaciones.R.attr as AppAttr
import config.ConfigProvider
import registry.BufferFactory
import registry.ServiceRegistry
import settings.ConfigHolder
import storage.ByteStore
import java.util.Arrays

/**
 * Implements BufferFactory and ConfigProvider with no instance fields, so every instance behaves
 * alike; the companion's INSTANCE is a ready-made shared one, and the open class lets subclasses
 * override setEnabled, rejectUpdate or the interface methods.
 */
open class StyleableAttrs : BufferFactory, ConfigProvider {
    override fun createBuffer(size: Int): BoundedBuffer {
        // Clamps the request into 4096..1048576: max lifts small, zero or negative sizes to 4096,
        // then coerceAtMost caps large ones. For example, 100 becomes 4096, 65536 stays 65536, and
        // 2000000 becomes 1048576.
        val clampedSize: Int = Math.max(4096, size).coerceAtMost(1048576)
        // A new ByteStore is constructed on each call, so buffers from separate calls are not
        // given the same store here.
        return BoundedBuffer(ByteStore(), clampedSize)
    }

    override fun getConfig(): Any? {
        // reading the registry first makes sure it is initialized
        val registered = ServiceRegistry.entries
        // Nothing is cached: the supplier is read on every call, so the result follows whatever
        // ConfigHolder.supplier yields at that moment, and the nullable return type lets it be
        // null.
        return ConfigHolder.supplier.get().value()
    }

    /**
     * The body is empty, so calling this on StyleableAttrs itself has no effect; being open, it is
     * a hook that subclasses may override.
     */
    open fun setEnabled(value: Boolean) { }

    open fun rejectUpdate(value: Boolean) { throw NullPointerException() }

    companion object {
        /**
         * Copies a collection into a new Object array whose starting length comes from
         * collection.size. The iterator, not the size, decides the final length: if it yields
         * fewer elements the array is trimmed, and if it yields more the array grows. The returned
         * length therefore equals the number of elements actually iterated.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // Empty input returns the shared zero-length EMPTY_OBJECT_ARRAY instead of allocating,
            // so every empty call receives that same instance.
            if (size == 0) {
                return EMPTY_OBJECT_ARRAY
            }
            val iterator = collection.iterator()
            // Handles a collection whose size was reported as non-zero but whose iterator yields
            // nothing, because size and iteration can disagree.
            if (!iterator.hasNext()) {
                return EMPTY_OBJECT_ARRAY
            }
            var index = 0
            // Starting at the reported size means that when iteration matches the size, no resize
            // or trim happens.
            var result = arrayOfNulls<Any>(size)
            do {
                // nextIndex is the number of elements stored once this pass writes result[index].
                // It is compared against capacity to decide whether to stop, grow or trim.
                val nextIndex = index+1
                result[index] = iterator.next()
                // The array is full. If iteration ended exactly here, the array is returned
                // without a copy; otherwise more elements remain and capacity must grow.
                if(nextIndex >= result.size){
                    if(!(iterator.hasNext())){
                        return result
                    }
                    // grow by about half
                    var newLength = (nextIndex*3+1) ushr 1
                    // Once 3*nextIndex+1 wraps past 32 bits, the result always lands at or
                    // below nextIndex. Capacity is then pinned at 2147483645, and nextIndex at or
                    // above that limit throws OutOfMemoryError.
                    if(newLength <= nextIndex){
                        // ushr treats the product as unsigned, so products up to 2^32-1 still
                        // halve correctly. For example, nextIndex 1000000000 gives 3000000001,
                        // which is negative as an Int, but ushr 1 yields 1500000000, which is
                        // above nextIndex.
                        if(nextIndex>=2147483645){
                            throw OutOfMemoryError()
                        }
                        newLength = 2147483645
                    }
                    // Growth example: a collection that reports size 2 but yields 3 elements fills
                    // the array at nextIndex 2. newLength becomes (2*3+1) ushr 1 = 3, and the copy
                    // pads with null. On the next pass nextIndex 3 fills it, iteration ends, and a
                    // length-3 array is returned.
                    result = result.copyOf(newLength)
                }else if(!(iterator.hasNext())) {
                    // Iteration stopped short of capacity. For example, with a reported size of 5
                    // but only 2 elements yielded, nextIndex is 2, so the array is cut to length 2
                    // and no trailing nulls reach the caller.
                    result = result.copyOf(nextIndex)
                    return result
                }
                index = nextIndex
            }while(true)
        }

        /**
         * Fills the caller's array when the reported size fits in it; otherwise it allocates a new
         * array with the same runtime component type. As in toObjectArray, iteration decides the
         * final count, so collections that yield fewer or more elements than their size are
         * handled by trimming or growing.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> toTypedArray(collection: Collection<*>, array: Array<T>): Array<T> {
            var array = array
            val size = collection.size
            var j: Int
            // For empty input the given array itself is returned. If it has any slots, slot 0 is
            // set to null to mark where the zero elements end, and later slots are left as they
            // were.
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null as T
                }
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0) {
                    array[0] = null as T
                }
                return array
            }

            // reuse the given array when it is large enough
            var result: Array<T> = if (size <= array.size) {
                array
            } else {
                // Array.newInstance keeps the runtime element type of the passed array: a String[]
                // argument yields a String[] result rather than Object[]. The unchecked cast
                // depends on that.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
            }
            var i = 0
            do {
                // j is the count of elements stored after this pass writes result[i], and it plays
                // the role nextIndex plays in toObjectArray.
                j = i + 1
                result[i] = iterator.next() as T
                // The array is full. With no more elements it is returned as is, which is the
                // caller's own array if that was reused. With more elements it grows by about
                // half, under the same overflow cap as toObjectArray.
                if (j >= result.size) {
                    if (!iterator.hasNext()) {
                        array = result
                        return array
                    }
                    var newLen = (j * 3 + 1).ushr(1)
                    if (newLen <= j) {
                        if (j >= 2147483645) {
                            throw OutOfMemoryError()
                        } else {
                            newLen = 2147483645
                        }
                    }
                    // Arrays.copyOf keeps the component type of result, so growth preserves the
                    // type chosen above. After a grow, the returned array is a new one even if the
                    // caller's array was used at first.
                    result = Arrays.copyOf(result, newLen)
                } else if (!iterator.hasNext()) {
                    // The caller's array had spare room. For example, with a 5-slot array and 3
                    // elements, j is 3, slot 3 is set to null, slot 4 is left untouched, and the
                    // caller's own array is returned.
                    if (result === array) {
                        array[j] = null as T
                        return array
                    }
                    // Here result is a freshly allocated array longer than the count iterated. For
                    // example, a reported size of 6 with 4 elements yielded is trimmed to length
                    // 4.
                    array = Arrays.copyOf(result, j)
                    return array
                }
                i = j
            } while (true)
        }
        /**
         * Zero-length array returned by toObjectArray for empty input. It is a companion field, so
         * it is initialized before either static function can run.
         */
        @JvmField
        val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOf()

        /**
         * A single shared instance created when the companion initializes. Since the class has no
         * instance fields, sharing it shares no mutable state of its own.
         */
        @JvmField
        val INSTANCE: StyleableAttrs = StyleableAttrs()

        @JvmField
        val RESERVED_EVENT_NAMES = arrayOf<String>(
                "ad_activeview",
                "ad_click",
                "ad_exposure",
                "ad_query",
                "ad_reward",
                "adunit_exposure",
                "app_background",
                "app_clear_data",
                "app_exception",
                "app_remove",
                "app_store_refund",
                "app_store_subscription_cancel",
                "app_store_subscription_convert",
                "app_store_subscription_renew",
                "app_upgrade",
                "app_update",
                "ga_campaign",
                "error",
                "first_open",
                "first_visit",
                "in_app_purchase",
                "notification_dismiss",
                "notification_foreground",
                "notification_open",
                "notification_receive",
                "os_update",
                "session_start",
                "session_start_with_rollout",
                "user_engagement",
                "ad_impression",
                "screen_view",
                "ga_extra_parameter",
                "firebase_campaign"
        )
        /**
         * Holds a single entry, "ad_impression", which also appears in RESERVED_EVENT_NAMES.
         */
        @JvmField
        val AD_IMPRESSION_EVENTS: Array<String> = arrayOf(
            "ad_impression"
        )
        /**
         * Holds 33 entries, the same count as RESERVED_EVENT_NAMES. Most are short
         * underscore-prefixed codes, while the four app_store_ names appear in full.
         */
        @JvmField
        val INTERNAL_EVENT_NAMES: Array<String> = arrayOf(
            "_aa",
            "_ac",
            "_xa",
            "_aq",
            "_ar",
            "_xu",
            "_ab",
            "_cd",
            "_ae",
            "_ui",
            "app_store_refund",
            "app_store_subscription_cancel",
            "app_store_subscription_convert",
            "app_store_subscription_renew",
            "_ug",
            "_au",
            "_cmp",
            "_err",
            "_f",
            "_v",
            "_iap",
            "_nd",
            "_nf",
            "_no",
            "_nr",
            "_ou",
            "_s",
            "_ssr",
            "_e",
            "_ai",
            "_vs",
            "_ep",
            "_cmp"
        )
        /**
         * Holds 20 names, none with an underscore prefix. "purchase" and "ecommerce_purchase", and
         * likewise "refund" and "purchase_refund", are separate entries.
         */
        @JvmField
        val ECOMMERCE_EVENT_NAMES: Array<String> = arrayOf(
            "purchase",
            "refund",
            "add_payment_info",
            "add_shipping_info",
            "add_to_cart",
            "add_to_wishlist",
            "begin_checkout",
            "remove_from_cart",
            "select_item",
            "select_promotion",
            "view_cart",
            "view_item",
            "view_item_list",
            "view_promotion",
            "ecommerce_purchase",
            "purchase_refund",
            "set_checkout_option",
            "checkout_progress",
            "select_content",
            "view_search_results"
        )

        /**
         * Each attribute array mixes integer literals with attr references from AlertAttr and
         * AppAttr, kept in the order written, so any code that reads these arrays by position
         * depends on that order. The literals are fixed here, while the attr values come from the
         * generated resource classes.
         */
        @JvmField
        public final val RECYCLER_VIEW_ATTRS = intArrayOf(16842948, 16842987, 16842993, AppAttr.fastScrollEnabled, AppAttr.fastScrollHorizontalThumbDrawable, AppAttr.fastScrollHorizontalTrackDrawable, AppAttr.fastScrollVerticalThumbDrawable, AppAttr.fastScrollVerticalTrackDrawable, AppAttr.layoutManager, AppAttr.reverseLayout, AppAttr.spanCount, AppAttr.stackFromEnd)

        /**
         * Contains only AlertAttr references and no numeric literals.
         */
        @JvmField
        public final val ACTION_BAR_ATTRS = intArrayOf(AlertAttr.background, AlertAttr.backgroundSplit, AlertAttr.backgroundStacked, AlertAttr.contentInsetEnd, AlertAttr.contentInsetEndWithActions, AlertAttr.contentInsetLeft, AlertAttr.contentInsetRight, AlertAttr.contentInsetStart, AlertAttr.contentInsetStartWithNavigation, AlertAttr.customNavigationLayout, AlertAttr.displayOptions, AlertAttr.divider, AlertAttr.elevation, AlertAttr.height, AlertAttr.hideOnContentScroll, AlertAttr.homeAsUpIndicator, AlertAttr.homeLayout, AlertAttr.icon, AlertAttr.indeterminateProgressStyle, AlertAttr.itemPadding, AlertAttr.logo, AlertAttr.navigationMode, AlertAttr.popupTheme, AlertAttr.progressBarPadding, AlertAttr.progressBarStyle, AlertAttr.subtitle, AlertAttr.subtitleTextStyle, AlertAttr.title, AlertAttr.titleTextStyle)

        /**
         * A one-element array holding a single literal.
         */
        @JvmField
        public final val ACTION_MENU_ATTRS = intArrayOf(16842931)

        @JvmField
        public final val LIST_ITEM_ATTRS = intArrayOf(16843071)

        /**
         * Repeats background, backgroundSplit, height, subtitleTextStyle and titleTextStyle from
         * ACTION_BAR_ATTRS. Each array is its own instance, so editing one leaves the other
         * unchanged.
         */
        @JvmField
        public final val ACTION_MODE_ATTRS = intArrayOf(AlertAttr.background, AlertAttr.backgroundSplit, AlertAttr.closeItemLayout, AlertAttr.height, AlertAttr.subtitleTextStyle, AlertAttr.titleTextStyle)

        @JvmField
        public final val IMAGE_VIEW_ATTRS = intArrayOf(16843033, AlertAttr.srcCompat, AlertAttr.tint, AlertAttr.tintMode)

        @JvmField
        public final val TEXT_VIEW_ATTRS = intArrayOf(16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667)

        @JvmField
        public final val APPCOMPAT_TEXT_ATTRS = intArrayOf(16842804, AlertAttr.autoSizeMaxTextSize, AlertAttr.autoSizeMinTextSize, AlertAttr.autoSizePresetSizes, AlertAttr.autoSizeStepGranularity, AlertAttr.autoSizeTextType, AppAttr.drawableBottomCompat, AppAttr.drawableEndCompat, AppAttr.drawableLeftCompat, AppAttr.drawableRightCompat, AppAttr.drawableStartCompat, AppAttr.drawableTint, AppAttr.drawableTintMode, AppAttr.drawableTopCompat, AppAttr.emojiCompatEnabled, AlertAttr.firstBaselineToTopHeight, AlertAttr.fontFamily, AlertAttr.fontVariationSettings, AlertAttr.lastBaselineToBottomHeight, AlertAttr.lineHeight, AlertAttr.textAllCaps, AppAttr.textLocale)

        /**
         * The longest table: two literals first, then attr references that are mostly AlertAttr
         * with some AppAttr entries interleaved.
         */
        @JvmField
        public final val THEME_ATTRS = intArrayOf(16842839, 16842926, AlertAttr.actionBarDivider, AlertAttr.actionBarItemBackground, AlertAttr.actionBarPopupTheme, AlertAttr.actionBarSize, AlertAttr.actionBarSplitStyle, AlertAttr.actionBarStyle, AlertAttr.actionBarTabBarStyle, AlertAttr.actionBarTabStyle, AlertAttr.actionBarTabTextStyle, AlertAttr.actionBarTheme, AlertAttr.actionBarWidgetTheme, AlertAttr.actionButtonStyle, AlertAttr.actionDropDownStyle, AlertAttr.actionMenuTextAppearance, AlertAttr.actionMenuTextColor, AlertAttr.actionModeBackground, AlertAttr.actionModeCloseButtonStyle, AppAttr.actionModeCloseContentDescription, AlertAttr.actionModeCloseDrawable, AlertAttr.actionModeCopyDrawable, AlertAttr.actionModeCutDrawable, AlertAttr.actionModeFindDrawable, AlertAttr.actionModePasteDrawable, AlertAttr.actionModePopupWindowStyle, AlertAttr.actionModeSelectAllDrawable, AlertAttr.actionModeShareDrawable, AlertAttr.actionModeSplitBackground, AlertAttr.actionModeStyle, AppAttr.actionModeTheme, AlertAttr.actionModeWebSearchDrawable, AlertAttr.actionOverflowButtonStyle, AlertAttr.actionOverflowMenuStyle, AlertAttr.activityChooserViewStyle, AlertAttr.alertDialogButtonGroupStyle, AlertAttr.alertDialogCenterButtons, AlertAttr.alertDialogStyle, AlertAttr.alertDialogTheme, AlertAttr.autoCompleteTextViewStyle, AlertAttr.borderlessButtonStyle, AlertAttr.buttonBarButtonStyle, AlertAttr.buttonBarNegativeButtonStyle, AlertAttr.buttonBarNeutralButtonStyle, AlertAttr.buttonBarPositiveButtonStyle, AlertAttr.buttonBarStyle, AlertAttr.buttonStyle, AlertAttr.buttonStyleSmall, AlertAttr.checkboxStyle, AlertAttr.checkedTextViewStyle, AlertAttr.colorAccent, AlertAttr.colorBackgroundFloating, AlertAttr.colorButtonNormal, AlertAttr.colorControlActivated, AlertAttr.colorControlHighlight, AlertAttr.colorControlNormal, AlertAttr.colorError, AlertAttr.colorPrimary, AlertAttr.colorPrimaryDark, AlertAttr.colorSwitchThumbNormal, AlertAttr.controlBackground, AlertAttr.dialogCornerRadius, AlertAttr.dialogPreferredPadding, AlertAttr.dialogTheme, AlertAttr.dividerHorizontal, AlertAttr.dividerVertical, AlertAttr.dropDownListViewStyle, AlertAttr.dropdownListPreferredItemHeight, AlertAttr.editTextBackground, AlertAttr.editTextColor, AlertAttr.editTextStyle, AlertAttr.homeAsUpIndicator, AlertAttr.imageButtonStyle, AlertAttr.listChoiceBackgroundIndicator, AppAttr.listChoiceIndicatorMultipleAnimated, AppAttr.listChoiceIndicatorSingleAnimated, AlertAttr.listDividerAlertDialog, AlertAttr.listMenuViewStyle, AlertAttr.listPopupWindowStyle, AlertAttr.listPreferredItemHeight, AlertAttr.listPreferredItemHeightLarge, AlertAttr.listPreferredItemHeightSmall, AppAttr.listPreferredItemPaddingEnd, AlertAttr.listPreferredItemPaddingLeft, AlertAttr.listPreferredItemPaddingRight, AppAttr.listPreferredItemPaddingStart, AlertAttr.panelBackground, AlertAttr.panelMenuListTheme, AlertAttr.panelMenuListWidth, AlertAttr.popupMenuStyle, AlertAttr.popupWindowStyle, AlertAttr.radioButtonStyle, AlertAttr.ratingBarStyle, AlertAttr.ratingBarStyleIndicator, AlertAttr.ratingBarStyleSmall, AlertAttr.searchViewStyle, AlertAttr.seekBarStyle, AlertAttr.selectableItemBackground, AlertAttr.selectableItemBackgroundBorderless, AlertAttr.spinnerDropDownItemStyle, AlertAttr.spinnerStyle, AlertAttr.switchStyle, AlertAttr.textAppearanceLargePopupMenu, AlertAttr.textAppearanceListItem, AlertAttr.textAppearanceListItemSecondary, AlertAttr.textAppearanceListItemSmall, AlertAttr.textAppearancePopupMenuHeader, AlertAttr.textAppearanceSearchResultSubtitle, AlertAttr.textAppearanceSearchResultTitle, AlertAttr.textAppearanceSmallPopupMenu, AlertAttr.textColorAlertDialogListItem, AlertAttr.textColorSearchUrl, AlertAttr.toolbarNavigationButtonStyle, AlertAttr.toolbarStyle, AlertAttr.tooltipForegroundColor, AlertAttr.tooltipFrameBackground, AlertAttr.viewInflaterClass, AlertAttr.windowActionBar, AlertAttr.windowActionBarOverlay, AlertAttr.windowActionModeOverlay, AlertAttr.windowFixedHeightMajor, AlertAttr.windowFixedHeightMinor, AlertAttr.windowFixedWidthMajor, AlertAttr.windowFixedWidthMinor, AlertAttr.windowMinWidthMajor, AlertAttr.windowMinWidthMinor, AlertAttr.windowNoTitle)

        @JvmField
        public final val ALLOW_STACKING_ATTRS = intArrayOf(AlertAttr.allowStacking)

        @JvmField
        public final val COMPOUND_BUTTON_ATTRS = intArrayOf(16843015, AppAttr.buttonCompat, AlertAttr.buttonTint, AlertAttr.buttonTintMode)

        @JvmField
        public final val LINEAR_LAYOUT_ATTRS = intArrayOf(16842927, 16842948, 16843046, 16843047, 16843048, AlertAttr.divider, AlertAttr.dividerPadding, AlertAttr.measureWithLargestChild, AlertAttr.showDividers)

        @JvmField
        public final val TEXT_APPEARANCE_ATTRS = intArrayOf(16843436, 16843437)

        @JvmField
        public final val VIEW_ATTRS = intArrayOf(16842766, 16842960, 16843156, 16843230, 16843231, 16843232)

        /**
         * Thirteen literals come first, followed by AlertAttr references only.
         */
        @JvmField
        public final val MENU_ITEM_ATTRS = intArrayOf(16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, AlertAttr.actionLayout, AlertAttr.actionProviderClass, AlertAttr.actionViewClass, AlertAttr.alphabeticModifiers, AlertAttr.contentDescription, AlertAttr.iconTint, AlertAttr.iconTintMode, AlertAttr.numericModifiers, AlertAttr.showAsAction, AlertAttr.tooltipText)

        @JvmField
        public final val MENU_ATTRS = intArrayOf(16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, AlertAttr.preserveIconSpacing, AlertAttr.subMenuArrow)

        @JvmField
        public final val POPUP_WINDOW_ATTRS = intArrayOf(16843126, 16843465, AlertAttr.overlapAnchor)

        @JvmField
        public final val ALERT_DIALOG_ATTRS = intArrayOf(AlertAttr.paddingBottomNoButtons, AlertAttr.paddingTopNoTitle)

        @JvmField
        public final val SEARCH_VIEW_ATTRS = intArrayOf(16842970, 16843039, 16843296, 16843364, AlertAttr.closeIcon, AlertAttr.commitIcon, AlertAttr.defaultQueryHint, AlertAttr.goIcon, AlertAttr.iconifiedByDefault, AlertAttr.layout, AlertAttr.queryBackground, AlertAttr.queryHint, AlertAttr.searchHintIcon, AlertAttr.searchIcon, AlertAttr.submitBackground, AlertAttr.suggestionRowLayout, AlertAttr.voiceIcon)

        @JvmField
        public final val SWITCH_ATTRS = intArrayOf(16843044, 16843045, 16843074, AlertAttr.showText, AlertAttr.splitTrack, AlertAttr.switchMinWidth, AlertAttr.switchPadding, AlertAttr.switchTextAppearance, AlertAttr.thumbTextPadding, AlertAttr.thumbTint, AlertAttr.thumbTintMode, AlertAttr.track, AlertAttr.trackTint, AlertAttr.trackTintMode)

        /**
         * Has the same sixteen entries in the same order as FONT_TEXT_ATTRS, but as a separate
         * array instance.
         */
        @JvmField
        public final val TEXT_STYLE_ATTRS = intArrayOf(16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, AlertAttr.fontFamily, AlertAttr.fontVariationSettings, AlertAttr.textAllCaps, AppAttr.textLocale)

        @JvmField
        public final val TOOLBAR_ATTRS = intArrayOf(16842927, 16843072, AlertAttr.buttonGravity, AlertAttr.collapseContentDescription, AlertAttr.collapseIcon, AlertAttr.contentInsetEnd, AlertAttr.contentInsetEndWithActions, AlertAttr.contentInsetLeft, AlertAttr.contentInsetRight, AlertAttr.contentInsetStart, AlertAttr.contentInsetStartWithNavigation, AlertAttr.logo, AlertAttr.logoDescription, AlertAttr.maxButtonHeight, AppAttr.menu, AlertAttr.navigationContentDescription, AlertAttr.navigationIcon, AlertAttr.popupTheme, AlertAttr.subtitle, AlertAttr.subtitleTextAppearance, AlertAttr.subtitleTextColor, AlertAttr.title, AlertAttr.titleMargin, AlertAttr.titleMarginBottom, AlertAttr.titleMarginEnd, AlertAttr.titleMarginStart, AlertAttr.titleMarginTop, AlertAttr.titleMargins, AlertAttr.titleTextAppearance, AlertAttr.titleTextColor)

        @JvmField
        public final val BACKGROUND_TINT_ATTRS = intArrayOf(16842964, AlertAttr.backgroundTint, AlertAttr.backgroundTintMode)

        @JvmField
        public final val SPINNER_ATTRS = intArrayOf(16842960, 16842994, 16842995)

        @JvmField
        public final val SCROLLING_VIEW_ATTRS = intArrayOf(AppAttr.layout_scrollEffect, AppAttr.layout_scrollFlags, AppAttr.layout_scrollInterpolator)

        /**
         * Mostly AppAttr references, with AlertAttr.backgroundTint placed among them after the
         * three literals.
         */
        @JvmField
        public final val BOTTOM_SHEET_ATTRS = intArrayOf(16843039, 16843040, 16843840, AlertAttr.backgroundTint, AppAttr.behavior_draggable, AppAttr.behavior_expandedOffset, AppAttr.behavior_fitToContents, AppAttr.behavior_halfExpandedRatio, AppAttr.behavior_hideable, AppAttr.behavior_peekHeight, AppAttr.behavior_saveFlags, AppAttr.behavior_skipCollapsed, AppAttr.gestureInsetBottomIgnored, AppAttr.marginLeftSystemWindowInsets, AppAttr.marginRightSystemWindowInsets, AppAttr.marginTopSystemWindowInsets, AppAttr.paddingBottomSystemWindowInsets, AppAttr.paddingLeftSystemWindowInsets, AppAttr.paddingRightSystemWindowInsets, AppAttr.paddingTopSystemWindowInsets, AppAttr.shapeAppearance, AppAttr.shapeAppearanceOverlay)

        /**
         * Mostly AppAttr references, with AlertAttr.closeIcon placed among them.
         */
        @JvmField
        public final val CHIP_ATTRS = intArrayOf(16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, AppAttr.checkedIcon, AppAttr.checkedIconEnabled, AppAttr.checkedIconTint, AppAttr.checkedIconVisible, AppAttr.chipBackgroundColor, AppAttr.chipCornerRadius, AppAttr.chipEndPadding, AppAttr.chipIcon, AppAttr.chipIconEnabled, AppAttr.chipIconSize, AppAttr.chipIconTint, AppAttr.chipIconVisible, AppAttr.chipMinHeight, AppAttr.chipMinTouchTargetSize, AppAttr.chipStartPadding, AppAttr.chipStrokeColor, AppAttr.chipStrokeWidth, AppAttr.chipSurfaceColor, AlertAttr.closeIcon, AppAttr.closeIconEnabled, AppAttr.closeIconEndPadding, AppAttr.closeIconSize, AppAttr.closeIconStartPadding, AppAttr.closeIconTint, AppAttr.closeIconVisible, AppAttr.ensureMinTouchTargetSize, AppAttr.hideMotionSpec, AppAttr.iconEndPadding, AppAttr.iconStartPadding, AppAttr.rippleColor, AppAttr.shapeAppearance, AppAttr.shapeAppearanceOverlay, AppAttr.showMotionSpec, AppAttr.textEndPadding, AppAttr.textStartPadding)

        @JvmField
        public final val CLOCK_FACE_ATTRS = intArrayOf(AppAttr.clockFaceBackgroundColor, AppAttr.clockNumberTextColor)

        @JvmField
        public final val CLOCK_HAND_ATTRS = intArrayOf(AppAttr.clockHandColor, AppAttr.materialCircleRadius, AppAttr.selectorSize)

        @JvmField
        public final val FLOATING_ACTION_BUTTON_ATTRS = intArrayOf(AppAttr.behavior_autoHide, AppAttr.behavior_autoShrink)

        /**
         * Its single entry is also the first entry of FLOATING_ACTION_BUTTON_ATTRS.
         */
        @JvmField
        public final val AUTO_HIDE_ATTRS = intArrayOf(AppAttr.behavior_autoHide)

        @JvmField
        public final val FOREGROUND_ATTRS = intArrayOf(16843017, 16843264, AppAttr.foregroundInsidePadding)

        @JvmField
        public final val MATERIAL_BUTTON_ATTRS = intArrayOf(16842964, 16843191, 16843192, 16843193, 16843194, 16843237, AlertAttr.backgroundTint, AlertAttr.backgroundTintMode, AppAttr.cornerRadius, AlertAttr.elevation, AlertAttr.icon, AppAttr.iconGravity, AppAttr.iconPadding, AppAttr.iconSize, AlertAttr.iconTint, AlertAttr.iconTintMode, AppAttr.rippleColor, AppAttr.shapeAppearance, AppAttr.shapeAppearanceOverlay, AppAttr.strokeColor, AppAttr.strokeWidth, AppAttr.toggleCheckedStateOnClick)

        @JvmField
        public final val BUTTON_GROUP_ATTRS = intArrayOf(AppAttr.checkedButton, AppAttr.selectionRequired, AppAttr.singleSelection)

        @JvmField
        public final val CALENDAR_ATTRS = intArrayOf(16843277, AppAttr.dayInvalidStyle, AppAttr.daySelectedStyle, AppAttr.dayStyle, AppAttr.dayTodayStyle, AppAttr.nestedScrollable, AppAttr.rangeFillColor, AppAttr.yearSelectedStyle, AppAttr.yearStyle, AppAttr.yearTodayStyle)

        @JvmField
        public final val NAVIGATION_ITEM_ATTRS = intArrayOf(16843191, 16843192, 16843193, 16843194, AppAttr.itemFillColor, AppAttr.itemShapeAppearance, AppAttr.itemShapeAppearanceOverlay, AppAttr.itemStrokeColor, AppAttr.itemStrokeWidth, AppAttr.itemTextColor)

        /**
         * This shapeAppearance and shapeAppearanceOverlay pair also appears inside
         * BOTTOM_SHEET_ATTRS, CHIP_ATTRS, MATERIAL_BUTTON_ATTRS, SNACKBAR_ATTRS and
         * TEXT_INPUT_LAYOUT_ATTRS.
         */
        @JvmField
        public final val SHAPE_ATTRS = intArrayOf(AppAttr.shapeAppearance, AppAttr.shapeAppearanceOverlay)

        @JvmField
        public final val LINE_HEIGHT_ATTRS = intArrayOf(16843958, 16844159, AlertAttr.lineHeight)

        @JvmField
        public final val CIRCLE_RADIUS_ATTRS = intArrayOf(AppAttr.materialCircleRadius)

        @JvmField
        public final val OVERLAP_TOP_ATTRS = intArrayOf(AppAttr.behavior_overlapTop)

        @JvmField
        public final val CORNER_ATTRS = intArrayOf(AppAttr.cornerFamily, AppAttr.cornerFamilyBottomLeft, AppAttr.cornerFamilyBottomRight, AppAttr.cornerFamilyTopLeft, AppAttr.cornerFamilyTopRight, AppAttr.cornerSize, AppAttr.cornerSizeBottomLeft, AppAttr.cornerSizeBottomRight, AppAttr.cornerSizeTopLeft, AppAttr.cornerSizeTopRight)

        @JvmField
        public final val SNACKBAR_ATTRS = intArrayOf(16843039, AppAttr.actionTextColorAlpha, AppAttr.animationMode, AppAttr.backgroundOverlayColorAlpha, AlertAttr.backgroundTint, AlertAttr.backgroundTintMode, AlertAttr.elevation, AppAttr.maxActionInlineWidth, AppAttr.shapeAppearance, AppAttr.shapeAppearanceOverlay)

        /**
         * Identical in content and order to TEXT_STYLE_ATTRS. A change to one is not reflected in
         * the other.
         */
        @JvmField
        public final val FONT_TEXT_ATTRS = intArrayOf(16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, AlertAttr.fontFamily, AlertAttr.fontVariationSettings, AlertAttr.textAllCaps, AppAttr.textLocale)

        @JvmField
        public final val TEXT_INPUT_FOCUS_ATTRS = intArrayOf(AppAttr.textInputLayoutFocusedRectEnabled)

        /**
         * Seven literals come first, followed only by AppAttr references.
         */
        @JvmField
        public final val TEXT_INPUT_LAYOUT_ATTRS = intArrayOf(16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, AppAttr.boxBackgroundColor, AppAttr.boxBackgroundMode, AppAttr.boxCollapsedPaddingTop, AppAttr.boxCornerRadiusBottomEnd, AppAttr.boxCornerRadiusBottomStart, AppAttr.boxCornerRadiusTopEnd, AppAttr.boxCornerRadiusTopStart, AppAttr.boxStrokeColor, AppAttr.boxStrokeErrorColor, AppAttr.boxStrokeWidth, AppAttr.boxStrokeWidthFocused, AppAttr.counterEnabled, AppAttr.counterMaxLength, AppAttr.counterOverflowTextAppearance, AppAttr.counterOverflowTextColor, AppAttr.counterTextAppearance, AppAttr.counterTextColor, AppAttr.endIconCheckable, AppAttr.endIconContentDescription, AppAttr.endIconDrawable, AppAttr.endIconMode, AppAttr.endIconTint, AppAttr.endIconTintMode, AppAttr.errorContentDescription, AppAttr.errorEnabled, AppAttr.errorIconDrawable, AppAttr.errorIconTint, AppAttr.errorIconTintMode, AppAttr.errorTextAppearance, AppAttr.errorTextColor, AppAttr.expandedHintEnabled, AppAttr.helperText, AppAttr.helperTextEnabled, AppAttr.helperTextTextAppearance, AppAttr.helperTextTextColor, AppAttr.hintAnimationEnabled, AppAttr.hintEnabled, AppAttr.hintTextAppearance, AppAttr.hintTextColor, AppAttr.passwordToggleContentDescription, AppAttr.passwordToggleDrawable, AppAttr.passwordToggleEnabled, AppAttr.passwordToggleTint, AppAttr.passwordToggleTintMode, AppAttr.placeholderText, AppAttr.placeholderTextAppearance, AppAttr.placeholderTextColor, AppAttr.prefixText, AppAttr.prefixTextAppearance, AppAttr.prefixTextColor, AppAttr.shapeAppearance, AppAttr.shapeAppearanceOverlay, AppAttr.startIconCheckable, AppAttr.startIconContentDescription, AppAttr.startIconDrawable, AppAttr.startIconTint, AppAttr.startIconTintMode, AppAttr.suffixText, AppAttr.suffixTextAppearance, AppAttr.suffixTextColor)

        /**
         * Begins with the same literal 16842804 that opens TEXT_VIEW_ATTRS, APPCOMPAT_TEXT_ATTRS
         * and CHIP_ATTRS.
         */
        @JvmField
        public final val MATERIAL_THEME_ATTRS = intArrayOf(16842804, AppAttr.enforceMaterialTheme, AppAttr.enforceTextAppearance)
    }
}
