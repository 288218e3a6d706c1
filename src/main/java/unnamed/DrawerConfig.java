package unnamed;

/**
 * What a drawer sheet tells its BaseDrawerFrame (offsets, animate-in, which gestures close it) and
 * the drawer events it receives. DrawerHelper holds the defaults that implementers fall back on.
 */
public interface DrawerConfig extends BaseDrawerFrame.DrawerListener {

    int getHeaderHeight();

    boolean isSlideEnabled();

    boolean isBackdropDismissAllowed();

    default int getTopOffset() {
        return 0;
    }

    default int getFooterHeight() {
        return 0;
    }

    default boolean shouldAnimateIn() {
        return true;
    }

    /** Back press may close the sheet. */
    default boolean canCancelOnBackPress() {
        return isSheetCancelable();
    }

    default boolean isSheetCancelable() {
        return true;
    }

    /** The sheet handles a back press itself (true) before the drawer does. */
    default boolean onBackPressed() {
        return false;
    }

    /** A tap on the backdrop may close the sheet. */
    default boolean isHideable() {
        return true;
    }

    default boolean isDraggable() {
        return true;
    }

    default boolean isSwipeEnabled() {
        return true;
    }

    /** Window flags added while the sheet is shown. */
    default int getWindowFlags() {
        return 0;
    }

    /** The sheet's own theme, 0 for the activity's. */
    default int getThemeResId() {
        return 0;
    }

    /** No dimmed backdrop behind the sheet. */
    default boolean isTransparent() {
        return false;
    }

    /** The drawer may rest half open (BaseDrawerFrame.isOpenAllowed). */
    default boolean shouldShowToolbar() {
        return false;
    }

    /** Dragging down may close the drawer (BaseDrawerFrame.isTouchEnabled). */
    default boolean isKeyboardAdjusted() {
        return isDraggable() && isSwipeEnabled();
    }

    /** The drawer may be dragged past its closed position (BaseDrawerFrame.isDismissable). */
    default boolean isFullScreen() {
        return false;
    }

    @Override
    default void onSettled() {
    }

    final class DrawerHelper {
        public static boolean isBackdropDismissAllowed(DrawerConfig config) {
            return config.isHideable();
        }

        public static boolean isSlideEnabled(DrawerConfig config) {
            return true;
        }

        public static int getHeaderHeight(DrawerConfig config) {
            return 0;
        }
    }
}
