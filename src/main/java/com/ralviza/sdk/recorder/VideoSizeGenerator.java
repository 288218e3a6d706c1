/*
 * Splits a video frame into a grid of up to ten rectangles, one per stream, taking row and column
 * counts from fixed tables by stream count and orientation. calcVideoPos walks the grid cell by
 * cell, asks cellSize for each cell's size and accumulates integer offsets. The last column and
 * the last row take whatever width or height remains, and a partly filled last row spreads its
 * cells over the full width.
 */
package com.ralviza.sdk.recorder;

import android.graphics.Rect;

public final class VideoSizeGenerator {

	private static final int maxCellsCount = 10;
	
	/**
	 * Indexed by stream count minus one; five streams give 2 rows by 3 columns in landscape and 3
	 * rows by 2 columns in portrait.
	 */
	private static final int landscapeRows[] = new int[] {1, 1, 1, 2, 2, 2, 2, 2, 2, 2};
	private static final int landscapeCols[] = new int[] {1, 2, 3, 2, 3, 3, 4, 4, 5, 5};
	
	private static final int portraitRows[] = new int[] {1, 2, 2, 2, 3, 3, 4, 4, 5, 5};
	private static final int portraitCols[] = new int[] {1, 1, 2, 2, 2, 2, 2, 2, 2, 2};

    public static final class Size
    {
        public Size()
        {
            width = 0.0f;
            height = 0.0f;
        }

        public Size(float w, float h)
        {
            width = w;
            height = h;
        }

        public float width;
        public float height;
    }

	public static Rect[] calcVideoPos(int videoWidth, int videoHeight, int streamsCount)
    {
        if (streamsCount > maxCellsCount || streamsCount <= 0)
            return new Rect[0];

        Rect[] videoPos = new Rect[streamsCount];

        // A square frame counts as portrait.
        final boolean landscape = videoWidth > videoHeight;

        final int colsCount = landscape ? landscapeCols[streamsCount - 1] : portraitCols[streamsCount - 1];
        final int rowsCount = landscape ? landscapeRows[streamsCount - 1] : portraitRows[streamsCount - 1];

        int rowStart = 0;
        Size currentSize = new Size();

        for (int i = 0; i < rowsCount; i++)
        {
            int colStart = 0;
            for (int j = 0; j < colsCount; j++)
            {
                final int currentCell = i * colsCount + j;
                if (currentCell == streamsCount)
                    break;

                videoPos[currentCell] = new Rect();
                currentSize = cellSize(currentCell, videoWidth, videoHeight, streamsCount, colsCount, rowsCount);

                if (j == colsCount - 1) currentSize.width = videoWidth - colStart;
                if (i == rowsCount - 1) currentSize.height = videoHeight - rowStart;

                videoPos[currentCell].left = colStart;
                // Rows are placed from the bottom up: row 0 ends at videoHeight, so with 1280x720
                // and two rows, row 0 spans 360 to 720.
                videoPos[currentCell].top = videoHeight - rowStart - (int)currentSize.height;
                videoPos[currentCell].right = colStart + (int)currentSize.width;
                videoPos[currentCell].bottom = videoPos[currentCell].top + (int)currentSize.height;

                // The compound assignment truncates to int, so 426.67-wide cells start at 0, 426
                // and 852, and the last column gets 1280 - 852 = 428.
                colStart += currentSize.width;
            }
            rowStart += currentSize.height;
        }
        return videoPos;
    }
	
	private static Size cellSize(int cellIndex, int videoWidth, int videoHeight, int streamsCount, int colsCount, int rowsCount) 
    {
        if (streamsCount > maxCellsCount || cellIndex > streamsCount)
            return new Size();

        // Integer division gives the cell's row; cells 3 and 4 of a 2 by 3 grid are in row 1, the
        // last.
        final boolean lastRow = (cellIndex / colsCount) == rowsCount - 1;
        // This loop returns on its first pass, splitting the width among the streams left for the
        // last row. For example, with 2 by 3 and five streams, 5 - 3 gives 2.
        for (int i = colsCount * rowsCount; i > streamsCount && lastRow; i--)
            return new Size(videoWidth / (float)(streamsCount - colsCount * (rowsCount - 1)), videoHeight / (float)rowsCount);

        return new Size(videoWidth / (float)colsCount, videoHeight / (float)rowsCount);
    }
}
