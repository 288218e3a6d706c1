/*
 * Sizes and places the local video view and the remote participant views held by the parent
 * layout, using one of three arrangements. In portrait with up to three remote views it uses a
 * grid of at most two columns whose row count grows with the remote count. With more remote views
 * it splits all tiles, the local view included, into a top row and a bottom row that ends with the
 * local view. In landscape it draws one centred strip of square tiles with at most maxTiles slots.
 * onMeasure and onLayout take their sizes from the same row and column helpers: getRows and
 * getColumns count remote views only, while the grid helpers count the local view as one extra
 * tile.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ParticipantGridLayout extends VideoConferenceLayout {
    /**
     * Orientation seen in the previous onLayout pass; when it changes, relayout runs once before
     * the views are positioned.
     */
    public boolean is_landscape;
    /**
     * Number of rows in the landscape strip; the tile height there is the layout height divided by
     * it.
     */
    public final int rows = 1;
    /**
     * Slots in the landscape strip, the local view included, so at most seven remote views are
     * placed there; this count also caps the tile width at width / 8.
     */
    public final int maxTiles = 8;

    public ParticipantGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // The attributes are not passed on, and bit 4 of defaultsMask forces the default style
        // attribute to 0.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // Animates the children as they are added, removed or moved when the tiles are rearranged.
        setLayoutTransition(new LayoutTransition());
    }

    public final int getColumns() {
        synchronized (userVideoViews) {
            // One column when there is no remote view, so the local view fills the width;
            // otherwise two.
            return userVideoViews.size() <= 0 ? 1 : 2;
        }
    }

    public final int getRows() {
        synchronized (userVideoViews)
        {
            int rowCount = 1;
            if (userVideoViews.size() == 0)
            {
                rowCount = 1;
            }
            else
            {
                // Remote views fill the rows two at a time and the local view always needs a slot:
                // 1 view gives 1 row, and 2 or 3 views give 2 rows.
                rowCount = userVideoViews.size() / 2 + 1;
                if(rowCount < 1)
                    rowCount = 1;
            }
            return rowCount;

        }
    }

    public final int getRowsForGrid() {
        // The local view counts as a tile, so 4 or more tiles (3 or more remote views) use two
        // rows.
        return userVideoViews.size() + 1 > 3 ? 2 : 1;
    }

    public final int getColumnsForGrid() {
        int tileCount = userVideoViews.size() + 1;
        // With two rows this is the width of the bottom row, rounded down: 6 tiles give 3 and 5
        // tiles give 2.
        return getRowsForGrid() != 1 ? tileCount / 2 : tileCount;
    }

    public final int getTopRowCount() {
        int tileCount = userVideoViews.size() + 1;
        // The top row takes the rounded-up half, so 5 tiles put 3 remote views on top and 1 remote
        // view plus the local view below; 0 means a single row.
        return getRowsForGrid() == 1 ? 0 : (tileCount / 2) + (tileCount % 2);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean landscape = !isPortrait();
        // Comparing with the stored flag makes relayout run only on an orientation change and not
        // on every layout pass.
        if (landscape != is_landscape) {
            is_landscape = landscape;
            relayout();
        }

        if (!!isPortrait()) {
            // Portrait with up to three remote views uses the grid given by getRows and
            // getColumns.
            if (userVideoViews.size() <= 3) {
                int rowCount = getRows();
                int columnCount = getColumns();
                int tileHeight = (b - t) / rowCount;
                int tileWidth = (r - l) / columnCount;

                synchronized (userVideoViews) {
                    // With an odd number of remote views the local view takes the last column
                    int localLeft = userVideoViews.size() % 2 != 0 ? (columnCount - 1) * tileWidth : l;
                    // With 3 remote views the grid is 2×2 and the local view takes the bottom
                    // right slot; with 2, it spans the whole bottom row; with 1, it takes the
                    // right column.
                    localView.layout(localLeft, (rowCount - 1) * tileHeight, r, b);
                    for (int row = 0; row < rowCount; row++) {
                        for (int column = 0; column < columnCount; column++) {
                            // Row-major order: with 2 columns, index 2 lands at row 1, column 0.
                            int index = (row * columnCount) + column;
                            if (index < userVideoViews.size()) {
                                UserVideoView2 view = userVideoViews.get(index);
                                int tileLeft = column * tileWidth + l;
                                int tileTop = row * tileHeight + t;
                                view.layout(tileLeft, tileTop, tileLeft + tileWidth, tileTop + tileHeight);
                            }
                        }
                    }
                }
            } else {
                // This branch needs 4 or more remote views, so there are at least 5 tiles and
                // always two rows.
                int rowCount = getRowsForGrid();
                int topRowCount = getTopRowCount();
                int columnCount = getColumnsForGrid();
                // The top tiles split the full width by their own count, so with an odd tile count
                // they are narrower than the bottom tiles: 7 tiles give width/4 above and width/3
                // below.
                int topTileWidth = topRowCount > 0 ? (r - l) / topRowCount : 0;
                int tileWidth = (r - l) / columnCount;
                int tileHeight = (b - t) / rowCount;
                // One bottom column is kept for the local view.
                int bottomColumns = columnCount - 1;
                int bottomRowTop = (rowCount - 1) * tileHeight;

                // The local view fills the last slot of the bottom row
                localView.layout(tileWidth * bottomColumns, bottomRowTop, r, b);

                synchronized (userVideoViews) {
                    // Remote views 0 to topRowCount - 1 fill the top row from x = 0.
                    for (int index = 0; index < topRowCount; index++) {
                        if (index < userVideoViews.size()) {
                            UserVideoView2 view = userVideoViews.get(index);
                            if (view != null) {
                                int tileLeft = index * topTileWidth;
                                view.layout(tileLeft, 0, tileLeft + topTileWidth, tileHeight);
                            }
                        }
                    }

                    for (int column = 0; column < bottomColumns; column++) {
                        // The bottom row continues the list right after the views of the top row.
                        int index = topRowCount + column;
                        if (index < userVideoViews.size()) {
                            UserVideoView2 view = userVideoViews.get(index);
                            if (view != null) {
                                int tileLeft = column * tileWidth;
                                view.layout(tileLeft, bottomRowTop, tileLeft + tileWidth, bottomRowTop + tileHeight);
                            }
                        }
                    }
                }
            }
        } else {
            synchronized (userVideoViews) {
                // The tile size is the height, capped at width / maxTiles so that all slots fit
                // across: a width of 800 and a height of 120 give 100.
                int tileSize = (b - t) / rows;
                int width = r - l;
                int maxTileWidth = width / maxTiles;

                if (tileSize > maxTileWidth) {
                    tileSize = maxTileWidth;
                }

                // Center the row of tiles horizontally
                int shown = Math.min(userVideoViews.size(), maxTiles - 1);
                // With a width of 800, tiles of 100 and 3 remote views, start = l + 200: the
                // remote views span 200–500 and the local view 500–600 from l.
                int start = l + (width - (shown + 1) * tileSize) / 2;
                localView.layout(start + shown * tileSize, t, start + (shown + 1) * tileSize, b);

                int tileLimit = shown;
                // Remote views past maxTiles - 1 are not laid out, so the local view keeps a slot.
                for (int index = 0; index < tileLimit; index++) {
                    if (index < userVideoViews.size()) {
                        UserVideoView2 view = userVideoViews.get(index);
                        int tileLeft = start + index * tileSize;
                        view.layout(tileLeft, t, tileLeft + tileSize, b);
                    }
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!!isPortrait()) {
            // The sizes follow the same branch and the same helpers as the layout pass.
            if (userVideoViews.size() <= 3) {

                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                setMeasuredDimension(width, height);

                synchronized (userVideoViews) {
                    int tileWidth = width / getColumns();
                    int tileHeight = height / getRows();

                    // With an even number of remote views the local view spans the full width
                    int localWidthSpec = View.MeasureSpec.makeMeasureSpec(
                            userVideoViews.size() % 2 == 0 ? width : tileWidth, View.MeasureSpec.EXACTLY);
                    int localHeightSpec = View.MeasureSpec.makeMeasureSpec(tileHeight, View.MeasureSpec.EXACTLY);
                    localView.measure(localWidthSpec, localHeightSpec);

                    int tileWidthSpec = View.MeasureSpec.makeMeasureSpec(tileWidth, View.MeasureSpec.EXACTLY);
                    int tileHeightSpec = View.MeasureSpec.makeMeasureSpec(tileHeight, View.MeasureSpec.EXACTLY);

                    int count = userVideoViews.size();
                    for (int index = 0; index < count; index++) {
                        // Every remote view gets the same tile size.
                        userVideoViews.get(index).measure(tileWidthSpec, tileHeightSpec);
                    }
                }

            } else {
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                setMeasuredDimension(width, height);

                int rowCount = getRowsForGrid();

                int topRowCount = getTopRowCount();
                int columnCount = getColumnsForGrid();

                int topTileWidth = topRowCount > 0 ? width / topRowCount : 0;

                int tileWidth = width / columnCount;

                int tileHeight = height / rowCount;
                // The local view takes the remainder of the division: a width of 1000 with 3
                // columns gives tiles of 333 and a local width of 334.
                int localWidth = (width - columnCount * tileWidth) + tileWidth;

                int localWidthSpec = View.MeasureSpec.makeMeasureSpec(localWidth, View.MeasureSpec.EXACTLY);
                int tileHeightSpec = View.MeasureSpec.makeMeasureSpec(tileHeight, View.MeasureSpec.EXACTLY);

                localView.measure(localWidthSpec, tileHeightSpec);

                int tileWidthSpec = View.MeasureSpec.makeMeasureSpec(tileWidth, View.MeasureSpec.EXACTLY);

                // Measures the bottomColumns remote views that follow the top row in the list.
                for (int index = topRowCount; index < (columnCount + topRowCount) - 1; index++) {
                    UserVideoView2 view = userVideoViews.get(index);
                    if (view != null) {
                        view.measure(tileWidthSpec, tileHeightSpec);
                    }
                }

                if (topRowCount > 0) {

                    // The last tile of the top row takes up the remaining width
                    int lastTopWidthSpec = View.MeasureSpec.makeMeasureSpec(
                            (width - topTileWidth * topRowCount) + topTileWidth, View.MeasureSpec.EXACTLY);
                    int topTileWidthSpec = View.MeasureSpec.makeMeasureSpec(topTileWidth, View.MeasureSpec.EXACTLY);

                    for (int index = 0; index < topRowCount; index++) {
                        UserVideoView2 userVideoView = userVideoViews.get(index);
                        if (userVideoView != null) {
                            // With a width of 1000 and 3 top tiles, the first two measure 333 and
                            // the last 334.
                            if (index == topRowCount - 1) {
                                userVideoView.measure(lastTopWidthSpec, tileHeightSpec);
                            } else {
                                userVideoView.measure(topTileWidthSpec, tileHeightSpec);
                            }
                        }
                    }
                }
            }
        } else {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);

            synchronized (userVideoViews) {
                int tileWidth = width / maxTiles;
                int tileHeight = height / rows;

                // The tile is square, using the smaller of width / maxTiles and height / rows.
                int tileSize = (tileWidth > tileHeight ? tileHeight : tileWidth);

                int tileSpec = View.MeasureSpec.makeMeasureSpec(tileSize, View.MeasureSpec.EXACTLY);

                localView.measure(tileSpec, tileSpec);

                int count = userVideoViews.size();
                // Every remote view is measured, including those past maxTiles - 1 that onLayout
                // does not place.
                for (int index = 0; index < count; index++) {
                    userVideoViews.get(index).measure(tileSpec, tileSpec);
                }
            }
        }
    }
}
