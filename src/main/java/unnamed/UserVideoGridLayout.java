/*
 * Sizes and positions a list of participant video views plus one extra local view (called the
 * placeholder in the comments) to fill this frame. It picks one of six arrangements from the
 * screen orientation, whether a focus view is shown, and whether that focus is portrait-shaped.
 * onMeasure and onLayout each switch on getGridLayoutMode, and within a mode both passes work out
 * the same geometry. Grid and split-row helpers cover the modes without a focus view, and most
 * reads of the view list lock on the list itself. addItems reorders the views and requests a new
 * layout, while updateVideoViewStates pushes a row flag and the status-icon setting into every
 * view.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.video.UserStatusIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

/**
 * Works with the inherited userVideoViews list, localView and layoutHelper, and answers the
 * addItems and hasItem callbacks by reordering and inspecting that list.
 */
public class UserVideoGridLayout extends VideoConferenceLayout implements DecorationCallbacks {
    public static final String TAG = UserVideoGridLayout.class.getSimpleName();

    /**
     * Holds the last non-null value given to updateVideoViewStates, which copies it into every
     * video view; a null argument keeps the previous value.
     */
    public boolean showStatusIcons;
    /**
     * Despite its name, this holds the isPortrait() result seen at the last refresh in onLayout.
     * Starting at true means the first layout in landscape triggers a view-state refresh.
     */
    public boolean wasInFocusMode = true;

    public UserVideoGridLayout(Context context) {
        super(context);

        // With CHANGING enabled, children also animate when their bounds change during layout, not
        // only when they are added or removed.
        LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        setLayoutTransition(transition);
    }

    /**
     * In focus modes the first word is the shape of the focus view and the second is the
     * orientation of the screen; PORTRAIT and LANDSCAPE are the two modes without a focus view.
     */
    public enum LayoutMode {
        PORTRAIT, LANDSCAPE, PORTRAIT_IN_PORTRAIT, PORTRAIT_IN_LANDSCAPE, LANDSCAPE_IN_PORTRAIT, LANDSCAPE_IN_LANDSCAPE
    }

    /**
     * Orientation is checked first, then focus mode, then the focus shape, so the mode is one of
     * two plain modes plus four focus combinations.
     */
    public final LayoutMode getGridLayoutMode() {
        if (isPortrait()) {
            if (layoutHelper.isFocusMode()) {
                if (layoutHelper.isPortraitFocus()) {
                    return LayoutMode.PORTRAIT_IN_PORTRAIT;
                } else {
                    return LayoutMode.LANDSCAPE_IN_PORTRAIT;
                }
            }
            return LayoutMode.PORTRAIT;
        } else {
            if (layoutHelper.isFocusMode()) {
                if (layoutHelper.isPortraitFocus()) {
                    return LayoutMode.PORTRAIT_IN_LANDSCAPE;
                } else {
                    return LayoutMode.LANDSCAPE_IN_LANDSCAPE;
                }
            }
            return LayoutMode.LANDSCAPE;
        }
    }

    /**
     * Rows for the portrait grid, with one extra slot counted for the local view. An empty list
     * gives 1; otherwise the result is n/2+1 with a floor of 2. So n=1 gives 2 rows (video above,
     * local below), n=3 gives 2, and n=4 gives 3 (five entries across two columns).
     */
    public final int getFocusRowCount() {
        synchronized (userVideoViews) {
            if (userVideoViews.size() == 0) {
                return 1;
            } else {
                return Math.max((userVideoViews.size() / 2 + 1), 2);
            }
        }
    }

    /**
     * A single column holds one video and the local view stacked; two or more videos switch to two
     * columns.
     */
    public final int getFocusColumnCount() {
        synchronized (userVideoViews) {
            return userVideoViews.size() > 1 ? 2 : 1;
        }
    }

    /**
     * Count of slots in the top row of the split-row layout, where the entries include the local
     * view. Returns 0 when there is one row; otherwise it is the entries divided by 2, rounded up.
     * Example: n=4 gives 5 entries, so the top row has 3 and the bottom row has 2.
     */
    public final int getTopRowCount() {
        final int totalEntries = userVideoViews.size() + 1;
        final int gridRowCount = getGridRowCount();
        if (gridRowCount == 1) {
            return 0;
        } else {
            final int quotient = totalEntries / 2;
            final int remainder = totalEntries % 2;
            return quotient + remainder;
        }
    }

    /**
     * A second row is used once there are more than three entries, that is, three or more videos.
     */
    public final int getGridRowCount() {
        return userVideoViews.size() + 1 > 3 ? 2 : 1;
    }

    /**
     * Holds the entries the top row leaves over, so top plus bottom always equals n+1. With one
     * row, every entry, the local view included, sits here.
     */
    public final int getBottomRowCount() {
        final int totalEntries = userVideoViews.size() + 1;
        final int gridRowCount = getGridRowCount();
        if (gridRowCount == 1) {
            return totalEntries;
        } else {
            return totalEntries / 2;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // These are used only by the focus branches, for the orientation guards and the slot
        // sizes.
        final int width = r - l;
        final int height = b - t;
        switch (getGridLayoutMode()) {
            case PORTRAIT:
                layoutGrid(l, t, r, b);
                break;
            case LANDSCAPE:
                layoutSplitRows(l, t, r, b);
                break;
            case PORTRAIT_IN_PORTRAIT:
                if (!layoutHelper.isFocusMode()) {
                    layoutGrid(l, t, r, b);
                } else {
                    synchronized (userVideoViews) {
                        // Treats an empty list as one slot to avoid dividing by zero. When the
                        // local view is not first and one video is focused, the side column holds
                        // the local view plus the n-1 other videos, which is n slots.
                        int count = userVideoViews.size() == 0 ? 1 : userVideoViews.size();
                        // The slot height is capped by a resource dimension, so a short list
                        // leaves empty space above and below the side column. Example: height 1600
                        // and n=4 give 400 before the cap.
                        int itemHeight = Math.min(height / count,
                                getResources().getDimensionPixelSize(R.dimen.focus_mode_portrait_video_max_height));
                        // The side column is a fixed resource width at the right edge; the focus
                        // area spans from l to its left side.
                        int sideLeft = r
                                - getResources().getDimensionPixelSize(R.dimen.focus_mode_portrait_other_video_width);
                        // Center the side column vertically
                        int viewTop = (b - count * itemHeight) / 2;
                        // If the local view goes first, it takes the whole focus area and no side
                        // slot. Otherwise it takes the topmost side slot and pushes the next slot
                        // down.
                        if (layoutHelper.isLocalFirst()) {
                            localView.layout(l, t, sideLeft, b);
                        } else {
                            localView.layout(sideLeft, viewTop, r, viewTop + itemHeight);
                            viewTop += itemHeight;
                        }
                        for (UserVideoView2 videoView: userVideoViews) {
                            // The focused video fills the focus area and uses no side slot, so the
                            // remaining views stack without a gap.
                            if (layoutHelper.isFocusedUser(videoView.getUserId())) {
                                videoView.layout(l, t, sideLeft, b);
                                continue;
                            }
                            videoView.layout(sideLeft, viewTop, r, viewTop + itemHeight);
                            viewTop += itemHeight;
                        }
                    }
                }
                break;
            case PORTRAIT_IN_LANDSCAPE:
                if (!layoutHelper.isFocusMode()) {
                    layoutSplitRows(l, t, r, b);
                } else {
                    // This arrangement needs width at least equal to height. The break leaves the
                    // switch without touching any child, but the orientation refresh below still
                    // runs.
                    if (height > width) {
                        Logger3.logWarning(TAG, "onLayoutPortraitInLandscape " +
                                "expects height to be less than width but it wasn't, " +
                                "skipping layout. (width=" + width + ", height=" + height + ")");
                        break;
                    }

                    synchronized (userVideoViews) {
                        // Example: width 1920, height 1080 and n=3 give 2 rows, 2 columns, a focus
                        // strip width of round(1080/1.777)=608, a slot height of 540 and a slot
                        // width of (1920-608)/2=656.
                        int rowCount = userVideoViews.size() > 1 ? 2 : 1;
                        int numColumns = Math.max(1, (userVideoViews.size() + 1) / 2);
                        int gridWidth = Math.round(height / 1.777f);
                        int itemHeight = height / rowCount;
                        int itemWidth = (width - gridWidth) / numColumns;

                        int row; // Row and column of current view
                        // A local view in first place fills the focus strip on the left, so the
                        // grid starts at row 0. Otherwise the local view takes row 0 of the first
                        // column, and row starts at 1 so the next video goes below it.
                        if (layoutHelper.isLocalFirst()) {
                            localView.layout(l, t, l + gridWidth, b);
                            row = 0;
                        } else {
                            localView.layout(l + gridWidth, t, l + gridWidth + itemWidth, t + itemHeight);
                            row = 1;
                        }
                        int column = 0;
                        for (UserVideoView2 videoView: userVideoViews) {
                            if (layoutHelper.isFocusedUser(videoView.getUserId())) {
                                videoView.layout(l, t, l + gridWidth, b);
                            } else {
                                int viewTop = row == 0 ? t : t + itemHeight;
                                int viewLeft = l + gridWidth + (column * itemWidth);
                                int viewRight = viewLeft + itemWidth;
                                // A slot reaches the bottom edge when it is in row 1, or when n is
                                // odd and it is in the last column, because that column then holds
                                // one view. Example n=3 with the local view not first and one
                                // video focused: local at column 0 row 0, the next video at column
                                // 0 row 1, the last at column 1 stretched to full height.
                                int viewBottom = row == 1 || userVideoViews.size() % 2 != 0 && column == numColumns - 1 ? b : t + itemHeight;
                                videoView.layout(viewLeft, viewTop, viewRight, viewBottom);

                                // Fills columns top to bottom: row advances first, and a new
                                // column starts once both rows are used.
                                ++row;
                                if (row >= rowCount) {
                                    row = 0;
                                    ++column;
                                }
                            }
                        }
                    }
                }
                break;
            case LANDSCAPE_IN_PORTRAIT:
                if (!layoutHelper.isFocusMode()) {
                    layoutGrid(l, t, r, b);
                } else {
                    // Needs a screen at least as tall as it is wide; as above, the break skips
                    // placing the children but not the refresh below.
                    if (width > height) {
                        Logger3.logWarning(TAG, "onLayoutLandscapeInPortrait " +
                                "expects width to be less than height but it wasn't, " +
                                "skipping layout. (width=" + width + ", height=" + height + ")");
                        break;
                    }

                    synchronized (userVideoViews) {
                        // Example: n=3 gives 2 rows with 2 slots in the first row and 1 in the
                        // second; n=4 gives 2 and 2; n=2 gives a single row of 2; n=1 gives one
                        // column and 0 in the second row. Each layout has one slot for every
                        // non-focused video plus one for the local view.
                        int rowCount = userVideoViews.size() > 2 ? 2 : 1;
                        int numColumns1 = userVideoViews.size() == 2 ? 2 : Math.max(1, (userVideoViews.size() + 1) / 2);
                        int numColumns2 = userVideoViews.size() % 2 == 0 ? numColumns1 : numColumns1 - 1;

                        int itemWidth1 = width / numColumns1;
                        // With n=1 the second row has no columns, so its width falls back to the
                        // first row's width instead of dividing by zero.
                        int itemWidth2 = numColumns2 > 0 ? width / numColumns2 : itemWidth1;
                        // The focus strip at the top spans the full width; its height is
                        // width/1.777, so width 1080 gives 608. The rest of the height is split
                        // between the rows: with height 1920 and two rows, each row gets 656.
                        int itemHeight = Math.round(width / 1.777f);
                        int remainingHeight = (height - itemHeight) / rowCount;

                        int row = 0; // Row and column of current view
                        int column = 0;
                        for (UserVideoView2 videoView: userVideoViews) {
                            if (layoutHelper.isFocusedUser(videoView.getUserId())) {
                                // The focused video takes the top strip and leaves row and column
                                // unchanged, so the views after it fill the slots in order.
                                videoView.layout(l, t, r, itemHeight);
                            } else {
                                // Row 0 uses the first row's column count and width, and every
                                // later row uses the second row's values.
                                int numColumns = row == 0 ? numColumns1 : numColumns2;
                                int itemWidth = row == 0 ? itemWidth1 : itemWidth2;
                                int viewTop = t + itemHeight + (row * remainingHeight);
                                int viewLeft = l + (column * itemWidth);
                                int viewRight = viewLeft + itemWidth;
                                int viewBottom = viewTop + remainingHeight;

                                videoView.layout(viewLeft, viewTop, viewRight, viewBottom);
                                ++column;
                                if (column >= numColumns) {
                                    column = 0;
                                    ++row;
                                }
                            }
                        }

                        // Layout the placeholder view
                        if (layoutHelper.isLocalFirst()) {
                            localView.layout(l, t, r, itemHeight);
                        } else {
                            int viewTop = t + itemHeight + (row * remainingHeight);
                            int viewLeft = l + (column * itemWidth2);
                            int viewRight = viewLeft + itemWidth2;
                            int viewBottom = viewTop + remainingHeight;
                            localView.layout(viewLeft, viewTop, viewRight, viewBottom);
                        }
                    }
                }
                break;
            case LANDSCAPE_IN_LANDSCAPE:
                if (!layoutHelper.isFocusMode()) {
                    layoutSplitRows(l, t, r, b);
                } else {
                    synchronized (userVideoViews) {
                        // The focus strip is width/1.777 high but no more than 80% of the height.
                        // Example 1920x1080: 1080 vs 864 gives 864, which leaves a 216-pixel
                        // bottom row.
                        int focusHeight = Math.min(Math.round(width / 1.777f), Math.round(height * 0.8f));
                        int count = userVideoViews.size() != 0 ? userVideoViews.size() : 1;
                        // Thumbnails in the bottom row are at most as wide as the row is tall.
                        // Example n=3: min(640, 216) is 216, and centering gives a first left edge
                        // of (1920-648)/2 = 636.
                        int itemWidth = Math.min(width / count, height - focusHeight);
                        // Center the bottom row horizontally
                        int viewLeft = (width - count * itemWidth) / 2 + l;
                        // A local view in first place takes the focus strip; otherwise it takes
                        // the first bottom slot and moves the next slot right.
                        if (layoutHelper.isLocalFirst()) {
                            localView.layout(l, t, r, t + focusHeight);
                        } else {
                            localView.layout(viewLeft, t + focusHeight, viewLeft + itemWidth, b);
                            viewLeft += itemWidth;
                        }
                        for (UserVideoView2 videoView: userVideoViews) {
                            if (layoutHelper.isFocusedUser(videoView.getUserId())) {
                                videoView.layout(l, t, r, t + focusHeight);
                                continue;
                            }
                            videoView.layout(viewLeft, t + focusHeight, viewLeft + itemWidth, b);
                            viewLeft += itemWidth;
                        }
                    }
                }
                break;
        }

        // Refresh the video view states when the orientation changed
        if (wasInFocusMode != isPortrait()) {
            updateVideoViewStates(null);
            wasInFocusMode = isPortrait();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every case mirrors the matching onLayout branch so that each child is measured at the
        // size it will be placed at.
        switch (getGridLayoutMode()) {
            case PORTRAIT:
                measureGrid(widthMeasureSpec, heightMeasureSpec);
                break;
            case LANDSCAPE: {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                // The frame takes the spec sizes as given, whatever the spec modes.
                setMeasuredDimension(width, height);

                int rowCount = getGridRowCount();
                int wideLength = getTopRowCount();
                int narrowLength = getBottomRowCount();
                // There is no top row when there is only one row, so its width is 0 to avoid
                // dividing by zero. The bottom row always has at least one entry, the local view.
                final int wideWidth = wideLength > 0 ? width / wideLength : 0;
                final int narrowWidth = width / narrowLength;
                final int itemHeight = height / rowCount;
                // The last slot absorbs the rounding remainder. Example: width 1000 across 3 slots
                // gives 333 each and a last width of 1000-999+333=334. The local view gets this
                // width because it sits last in the bottom row.
                int lastWidth = width - narrowWidth * narrowLength + narrowWidth;
                int lastSpecWidth = MeasureSpec.makeMeasureSpec(lastWidth, MeasureSpec.EXACTLY);
                int itemSpecHeight = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
                localView.measure(lastSpecWidth, itemSpecHeight);

                int narrowSpecWidth = MeasureSpec.makeMeasureSpec(narrowWidth, MeasureSpec.EXACTLY);
                // Covers the bottom row's video slots, which are every bottom slot except the last
                // one held by the local view.
                for (int i = wideLength; i < wideLength + narrowLength - 1; ++i) {
                    FrameLayout frameLayout = getVideoViewAt(i);
                    if (frameLayout != null) {
                        frameLayout.measure(narrowSpecWidth, itemSpecHeight);
                    }
                }

                // In the top row, the last view likewise gets the leftover pixels from the integer
                // division.
                if (wideLength > 0) {
                    lastWidth = width - wideWidth * wideLength + wideWidth;
                    lastSpecWidth = MeasureSpec.makeMeasureSpec(lastWidth, MeasureSpec.EXACTLY);
                    int wideSpecWidth = MeasureSpec.makeMeasureSpec(wideWidth, MeasureSpec.EXACTLY);
                    for (int i = 0; i < wideLength; i++) {
                        FrameLayout frameLayout = getVideoViewAt(i);
                        if (frameLayout == null) {
                            continue;
                        }
                        int frameWidth = i == wideLength - 1 ? lastSpecWidth : wideSpecWidth;
                        frameLayout.measure(frameWidth, itemSpecHeight);
                    }
                }
                break;
            }
            case PORTRAIT_IN_PORTRAIT:
                if (!layoutHelper.isFocusMode()) {
                    measureGrid(widthMeasureSpec, heightMeasureSpec);
                } else {
                    int width = MeasureSpec.getSize(widthMeasureSpec);
                    int height = MeasureSpec.getSize(heightMeasureSpec);
                    setMeasuredDimension(width, height);

                    synchronized (userVideoViews) {
                        int itemHeight = Math.min(height / (userVideoViews.size() == 0 ? 1 : userVideoViews.size()),
                                getResources().getDimensionPixelSize(R.dimen.focus_mode_portrait_video_max_height));
                        int sideWidth = getResources()
                                .getDimensionPixelSize(R.dimen.focus_mode_portrait_other_video_width);
                        int itemSpecHeight = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
                        int sideSpecWidth = MeasureSpec.makeMeasureSpec(sideWidth, MeasureSpec.EXACTLY);
                        int focusSpecWidth = MeasureSpec.makeMeasureSpec(widthMeasureSpec - sideWidth, MeasureSpec.EXACTLY);
                        if (layoutHelper.isLocalFirst()) {
                            // A local view in first place fills the focus area, so it is measured
                            // with the frame's own height spec.
                            localView.measure(focusSpecWidth, heightMeasureSpec);
                        } else {
                            localView.measure(sideSpecWidth, itemSpecHeight);
                        }
                        for (UserVideoView2 videoView: userVideoViews) {
                            if (layoutHelper.isFocusedUser(videoView.getUserId())) {
                                videoView.measure(focusSpecWidth, heightMeasureSpec);
                                continue;
                            }
                            videoView.measure(sideSpecWidth, itemSpecHeight);
                        }
                    }
                }
                break;
            case PORTRAIT_IN_LANDSCAPE:
                if (!layoutHelper.isFocusMode()) {
                    measureGrid(widthMeasureSpec, heightMeasureSpec);
                } else {
                    int width = MeasureSpec.getSize(widthMeasureSpec);
                    int height = MeasureSpec.getSize(heightMeasureSpec);
                    setMeasuredDimension(width, height);

                    synchronized (userVideoViews) {
                        // The row starts at 1 because the local view takes the first slot unless
                        // it is placed first, which matches the starting row in onLayout.
                        int row = 1;
                        int rowCount = userVideoViews.size() > 1 ? 2 : 1;
                        int numColumns = Math.max(1, (userVideoViews.size() + 1) / 2);
                        int gridWidth = Math.round(height / 1.777f);
                        int itemWidth = (width - gridWidth) / numColumns;
                        int itemHeight = height / rowCount;

                        int gridSpecWidth = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
                        int itemSpecWidth = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
                        int itemSpecHeight2 = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
                        if (layoutHelper.isLocalFirst()) {
                            localView.measure(gridSpecWidth, heightMeasureSpec);
                            row = 0;
                        } else {
                            localView.measure(itemSpecWidth, itemSpecHeight2);
                        }
                        int column = 0;
                        for (UserVideoView2 videoView: userVideoViews) {
                            if (layoutHelper.isFocusedUser(videoView.getUserId())) {
                                videoView.measure(gridSpecWidth, heightMeasureSpec);
                            } else {
                                // When n is odd, the last column holds a single view that is laid
                                // out to full height, so it receives the frame's height spec
                                // instead of a one-row height.
                                boolean isLastColumn = column == numColumns - 1;
                                int itemHeightSpec = userVideoViews.size() % 2 != 0 && isLastColumn ?
                                        heightMeasureSpec : itemSpecHeight2;
                                videoView.measure(itemSpecWidth, itemHeightSpec);

                                ++row;
                                if (row >= rowCount) {
                                    row = 0;
                                    ++column;
                                }
                            }
                        }
                    }
                }
                break;
            case LANDSCAPE_IN_PORTRAIT:
                if (!layoutHelper.isFocusMode()) {
                    measureGrid(widthMeasureSpec, heightMeasureSpec);
                } else {
                    int width = MeasureSpec.getSize(widthMeasureSpec);
                    int height = MeasureSpec.getSize(heightMeasureSpec);
                    setMeasuredDimension(width, height);

                    synchronized (userVideoViews) {
                        // These counts and sizes use the same formulas as the
                        // LANDSCAPE_IN_PORTRAIT branch of onLayout.
                        int rowCount = userVideoViews.size() > 2 ? 2 : 1;
                        int numColumns1 = userVideoViews.size() == 2 ? 2 : Math.max(1, (userVideoViews.size() + 1) / 2);
                        int numColumns2 = userVideoViews.size() % 2 == 0 ? numColumns1 : numColumns1 - 1;
                        int itemWidth1 = width / numColumns1;
                        int itemWidth2 = numColumns2 == 0 ? itemWidth1 : width / numColumns2;
                        int gridHeight = Math.round(width / 1.777f);
                        int gridRemainingHeight = (height - gridHeight) / rowCount;

                        int remainItemSpecHeight = MeasureSpec.makeMeasureSpec(gridRemainingHeight, MeasureSpec.EXACTLY);
                        int itemSpecWidth1 = MeasureSpec.makeMeasureSpec(itemWidth1, MeasureSpec.EXACTLY);
                        int itemSpecWidth2 = MeasureSpec.makeMeasureSpec(itemWidth2, MeasureSpec.EXACTLY);
                        int gridSpecHeight = MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY);
                        int row = 0;
                        int column = 0;
                        for (UserVideoView2 videoView: userVideoViews) {
                            // The focused view does not advance the column, matching onLayout, so
                            // the row assignment is the same in both passes.
                            int numColumns = row == 0 ? numColumns1 : numColumns2;
                            int specWidth = row == 0 ? itemSpecWidth1 : itemSpecWidth2;
                            if (layoutHelper.isFocusedUser(videoView.getUserId())) {
                                videoView.measure(widthMeasureSpec, gridSpecHeight);
                                continue;
                            } else {
                                videoView.measure(specWidth, remainItemSpecHeight);
                            }

                            ++column;
                            if (column >= numColumns) {
                                column = 0;
                                ++row;
                            }
                        }

                        // The local view is measured after the loop, either for the top strip or
                        // at the second row's width, to match where onLayout places it.
                        if (layoutHelper.isLocalFirst()) {
                            localView.measure(widthMeasureSpec, gridSpecHeight);
                        } else {
                            localView.measure(itemSpecWidth2, remainItemSpecHeight);
                        }
                    }
                }
                break;
            case LANDSCAPE_IN_LANDSCAPE:
                if (!layoutHelper.isFocusMode()) {
                    measureGrid(widthMeasureSpec, heightMeasureSpec);
                } else {
                    int width = MeasureSpec.getSize(widthMeasureSpec);
                    int height = MeasureSpec.getSize(heightMeasureSpec);
                    setMeasuredDimension(width, height);

                    synchronized (userVideoViews) {
                        // Uses the same strip height and thumbnail width formulas as onLayout, so
                        // each measured size matches its bounds.
                        int focusHeight = Math.min(Math.round(width / 1.777f), Math.round(height * 0.8f));
                        int count = userVideoViews.size() != 0 ? userVideoViews.size() : 1;
                        int rowHeight = height - focusHeight;
                        int itemWidth = Math.min(width / count, rowHeight);
                        int rowSpecHeight = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY);
                        int itemSpecWidth = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
                        int focusSpecHeight = MeasureSpec.makeMeasureSpec(focusHeight, MeasureSpec.EXACTLY);
                        if (layoutHelper.isLocalFirst()) {
                            localView.measure(widthMeasureSpec, focusSpecHeight);
                        } else {
                            localView.measure(itemSpecWidth, rowSpecHeight);
                        }
                        for (UserVideoView2 videoView: userVideoViews) {
                            if (layoutHelper.isFocusedUser(videoView.getUserId())) {
                                videoView.measure(widthMeasureSpec, focusSpecHeight);
                                continue;
                            }
                            videoView.measure(itemSpecWidth, rowSpecHeight);
                        }
                    }
                }
                break;
        }
    }

    /** Returns the video view at the index, dropping a null entry from the list. */
    public final UserVideoView2 getVideoViewAt(int index) {
        synchronized (userVideoViews) {
            UserVideoView2 userVideoView = userVideoViews.size() > index ? userVideoViews.get(index) : null;
            if (userVideoView == null && userVideoViews.size() > index) {
                userVideoViews.remove(index);
                Logger3.logWarning(TAG, "User video view is null for position " + index);
            }

            return userVideoView;
        }
    }

    public final void layoutSplitRows(int l, int t, int r, int b) {
        int rowCount = getGridRowCount();
        int topRowCount = getTopRowCount();
        int bottomRowCount = getBottomRowCount();
        int topItemWidth = topRowCount > 0 ? (r - l) / topRowCount : 0;
        int bottomItemWidth = (r - l) / bottomRowCount;
        int itemHeight = (b - t) / rowCount;
        // After these decrements, bottomRowCount counts only the video slots in the bottom row,
        // and rowCount becomes the index of the last row, so bottomRowTop is 0 when there is a
        // single row.
        bottomRowCount--;
        rowCount--;
        int bottomRowTop = rowCount * itemHeight;
        // The placeholder takes the last spot of the bottom row
        localView.layout(bottomItemWidth * bottomRowCount, bottomRowTop, r, b);
        synchronized (userVideoViews) {
            // Example: n=4 in 1000x600 gives 3 top slots 333 wide and 2 bottom slots 500 wide,
            // each 300 high. Videos 0 to 2 fill the top row, video 3 sits bottom left, and the
            // local view takes the bottom right.
            for (int i = 0; i < topRowCount; i++) {
                if (i < userVideoViews.size()) {
                    View view = getVideoViewAt(i);
                    if (view != null) {
                        int viewLeft = i * topItemWidth;
                        view.layout(viewLeft, 0, viewLeft + topItemWidth, itemHeight);
                    }
                }
            }
            for (int column = 0; column < bottomRowCount; column++) {
                int index = topRowCount + column;
                if (index < userVideoViews.size()) {
                    View view = getVideoViewAt(index);
                    if (view != null) {
                        int viewLeft = column * bottomItemWidth;
                        view.layout(viewLeft, bottomRowTop, viewLeft + bottomItemWidth, bottomRowTop + itemHeight);
                    }
                }
            }
        }
    }

    public final void layoutGrid(int l, int t, int r, int b) {
        int columnCount = getFocusColumnCount();
        int rowCount = getFocusRowCount();
        int itemWidth = (r - l) / columnCount;
        int itemHeight = (b - t) / rowCount;
        synchronized (userVideoViews) {
            // With an odd number of videos (more than one) the placeholder shares the last row
            int placeholderLeft = userVideoViews.size() != 1 && userVideoViews.size() % 2 != 0 ? (columnCount - 1) * itemWidth : l;
            int placeholderTop = (rowCount - 1) * itemHeight;
            localView.layout(placeholderLeft, placeholderTop, r, b);
            // Indexes run row by row, left to right; slots past the end of the list are left for
            // the local view.
            for (int row = 0; row < rowCount; row++) {
                for (int column = 0; column < columnCount; column++) {
                    int index = row * columnCount + column;
                    if (index < userVideoViews.size()) {
                        View view = getVideoViewAt(index);
                        if (view != null) {
                            int viewLeft = column * itemWidth;
                            int viewTop = row * itemHeight;
                            view.layout(viewLeft, viewTop, viewLeft + itemWidth, viewTop + itemHeight);
                        }
                    }
                }
            }
        }
    }

    public final void measureGrid(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int columnCount = getFocusColumnCount();
        int rowCount = getFocusRowCount();
        int itemWidth = width / columnCount;
        int itemHeight = height / rowCount;
        synchronized (userVideoViews) {
            // With an odd number of videos (more than one) the placeholder shares the last row
            boolean placeholderFullWidth = userVideoViews.size() == 1 || userVideoViews.size() % 2 == 0;
            // The local view spans the full width, or the last column plus any rounding remainder.
            // Example: width 1001 in two columns gives 500 and a placeholder width of
            // 1001-1000+500=501.
            int placeholderWidth = placeholderFullWidth ? width : width - columnCount * itemWidth + itemWidth;
            int placeholderSpecWidth = MeasureSpec.makeMeasureSpec(placeholderWidth, MeasureSpec.EXACTLY);
            // The last row's height includes the vertical rounding remainder. The local view
            // always sits in that row, and so does the final video when the placeholder shares the
            // row.
            int lastSpecHeight = MeasureSpec.makeMeasureSpec(height - rowCount * itemHeight + itemHeight, MeasureSpec.EXACTLY);
            localView.measure(placeholderSpecWidth, lastSpecHeight);
            int itemSpecWidth = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
            int itemSpecHeight = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
            for (int i = 0; i < userVideoViews.size(); i++) {
                FrameLayout frameLayout = getVideoViewAt(i);
                if (frameLayout != null) {
                    if (!placeholderFullWidth && i == userVideoViews.size() - 1) {
                        frameLayout.measure(itemSpecWidth, lastSpecHeight);
                    } else {
                        frameLayout.measure(itemSpecWidth, itemSpecHeight);
                    }
                }
            }
        }
    }

    @Override
    public void addItems(List<String> itemIds) {
        String TAG = UserVideoGridLayout.TAG;
        synchronized (userVideoViews) {
            // Sort the video views into the collage order given by the user ids.
            // Assuming a row contains N elements, the layout of the grid looks like
            // 0   1   ...  N -1
            // N  N+1  ... 2N -1
            // ... rows go down until all elements are accounted for

            // Build up the map of views
            Map<String, UserVideoView2> videoViewMap = new HashMap<>();
            // Null entries are left out of the map but stay in the list. If two views share a user
            // id, the later one wins.
            for (UserVideoView2 videoView: userVideoViews) {
                if (videoView == null) {
                    Logger3.logDebug(TAG, "User video view is null. Skip adding to user video collections");
                    continue;
                }
                videoViewMap.put(videoView.getUserId(), videoView);
            }

            // Take the first id out of the list, it is not sorted
            LinkedList<String> userIds = new LinkedList<>(itemIds);
            // Once removed, the first id's view is never moved, so it keeps its place ahead of the
            // reordered views.
            userIds.pollFirst();

            // Split the ids up so that they alternate between the front and the back of the list
            Stack<String> left = new Stack<>();
            Stack<String> right = new Stack<>();

            // Ids are taken alternately from the front and the back, and each stack pops in
            // reverse. Example: ids [x, a, b, c, d, e] drop x, push a, b, c to left and e, d to
            // right, then pop to give [c, d, b, e, a].
            while (!userIds.isEmpty()) {
                left.push(userIds.pollFirst());
                if (!userIds.isEmpty()) {
                    right.push(userIds.pollLast());
                }
            }

            // Now add everything back into the list in an appropriate manner
            List<String> newUserIds = new ArrayList<>();
            while (!left.isEmpty()) {
                newUserIds.add(left.pop());
                if (!right.isEmpty()) {
                    newUserIds.add(right.pop());
                }
            }

            // Now assign the userVideoViews in the right order
            List<UserVideoView2> videos = new ArrayList<>(newUserIds.size());
            for (String userId: newUserIds) {
                // An id with no matching view is logged and skipped, so the reordered list can be
                // shorter than the ids.
                if (videoViewMap.get(userId) != null) {
                    videos.add(videoViewMap.get(userId));
                } else {
                    Logger3.logWarning(TAG, "UserVideoView is null, likely user hasn't "
                            + "been added yet to userVideoViews. Ignoring: " + userId);
                }
            }

            // Move the sorted views to the end of the list in their new order
            userVideoViews.removeAll(videos);
            userVideoViews.addAll(videos);

        }
        // The layout is requested after the lock is released, and measure and layout then place
        // the views in their new order.
        requestLayout();
    }

    @Override
    public boolean hasItem(String itemId) {
        int size = userVideoViews.size();
        for (int i = 0; i < size; ++i) {
            if (getVideoViewAt(i).getUserId().equals(itemId)) {
                return i % getFocusColumnCount() == 0;
            }
        }
        return false;
    }

    public void updateVideoViewStates(Boolean showStatusIcons) {
        if (showStatusIcons != null) {
            this.showStatusIcons = showStatusIcons;
        }

        // Outside portrait, the split-row counts give the range of indexes that make up the bottom
        // row.
        int topRowCount = getTopRowCount();
        int bottomRowCount = getBottomRowCount();
        // In portrait, the range becomes the grid's last row: it starts at (rows-1)*columns and
        // covers one row of columns. Example n=3: 2 rows and 2 columns give the range [2, 4), so
        // only index 2 is flagged. With n=4 the range [4, 6) is past the list and no view is
        // flagged.
        if (isPortrait()) {
            bottomRowCount = getFocusColumnCount();
            topRowCount = (getFocusRowCount() - 1) * bottomRowCount;
        }

        for (int i = 0; i < userVideoViews.size(); i++) {
            // The flag is set from the index range only. Example: landscape with n=4 gives the
            // range [3, 5), so video 3, the one in the bottom row beside the local view, is
            // flagged.
            boolean isTopRow = topRowCount <= i && i < topRowCount + bottomRowCount;
            UserVideoView2 userVideoView = getVideoViewAt(i);
            if (userVideoView != null) {
                userVideoView.isTopRow = isTopRow;
                userVideoView.showStatusIcons = this.showStatusIcons;
                UserStatusIconView[] statusIconViews = userVideoView.viewHolder.userStatus.icons;
                // A null icon throws NullPointerException here, before update() runs and before
                // any later view is processed.
                for (UserStatusIconView view : statusIconViews) {
                    Objects.requireNonNull(view);
                }
                // Refreshes the status display after the row flag and icon setting have been
                // stored on the view.
                userVideoView.viewHolder.userStatus.update();
            }
        }
    }
}
