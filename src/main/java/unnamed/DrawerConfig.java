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
        return true;
    }

    /** The drawer may rest half open (BaseDrawerFrame.isOpenAllowed). */
    default boolean shouldShowToolbar() {
        return false;
    }

    /** Dragging down may close the drawer (BaseDrawerFrame.isTouchEnabled). */
    default boolean isKeyboardAdjusted() {
        return true;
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
            return config.isKeyboardAdjusted();
        }

        public static boolean isSlideEnabled(DrawerConfig config) {
            return true;
        }

        public static int getHeaderHeight(DrawerConfig config) {
            return 0;
        }
    }
}
