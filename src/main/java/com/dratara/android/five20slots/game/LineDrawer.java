/*
 * Turns a ReelPosition into one straight Canvas line in the coordinate space of a single reel
 * cell. The single static method computes every endpoint from the width and height it receives, so
 * the caller decides the cell size, the canvas and the paint. Horizontal positions draw one half
 * of a row line. Diagonal positions draw from this cell's row at its horizontal middle to another
 * row half a cell past the left or right edge. Nothing is stored between calls, so calls can come
 * in any order.
 */
package com.dratara.android.five20slots.game;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Holds no fields; every value is derived per call from the arguments, so repeated calls with the
 * same arguments draw the same line.
 */
public class LineDrawer {

    // Draws the pay line segment for one reel cell; rows sit at height/6, height/6 + height/3
    // and height/6 + 2*height/3. Diagonal segments reach half a cell beyond the left or right edge.
    public static void drawReelLine(ReelPosition reelPosition, Canvas canvas, int width, int height, Paint paint) {
        // Each case draws exactly one line and breaks. There is no default, so a ReelPosition not
        // listed here draws nothing, and a null reelPosition makes the enum switch throw a
        // NullPointerException. All arithmetic is int, so coordinates are truncated: with height
        // 100 the rows fall at 16, 49 and 82 rather than 16.7, 50 and 83.3.
        switch (reelPosition) {
            // Row 1 cases use y = height/6, the vertical middle of the top third. Only the row
            // digit and the L/R suffix affect the drawing; the column digit does not, so
            // REEL_1_1_L through REEL_1_5_L all produce the identical segment from x 0 to width/2.
            case REEL_1_1_L:
                canvas.drawLine(0, height / 6, width / 2, height / 6, paint);
                break;
            // An R half starts at the horizontal middle and runs to the right edge, so drawing
            // both the L and the R half for a cell gives one unbroken line across it.
            case REEL_1_1_R:
                canvas.drawLine(width / 2, height / 6, width, height / 6, paint);
                break;
            case REEL_1_2_L:
                canvas.drawLine(0, height / 6, width / 2, height / 6, paint);
                break;
            case REEL_1_2_R:
                canvas.drawLine(width / 2, height / 6, width, height / 6, paint);
                break;
            case REEL_1_3_L:
                canvas.drawLine(0, height / 6, width / 2, height / 6, paint);
                break;
            case REEL_1_3_R:
                canvas.drawLine(width / 2, height / 6, width, height / 6, paint);
                break;
            case REEL_1_4_L:
                canvas.drawLine(0, height / 6, width / 2, height / 6, paint);
                break;
            case REEL_1_4_R:
                canvas.drawLine(width / 2, height / 6, width, height / 6, paint);
                break;
            case REEL_1_5_L:
                canvas.drawLine(0, height / 6, width / 2, height / 6, paint);
                break;
            case REEL_1_5_R:
                canvas.drawLine(width / 2, height / 6, width, height / 6, paint);
                break;
            // Row 2 adds height/3 to the row 1 value; with height 300 that is 50 + 100 = 150, the
            // middle of the canvas.
            case REEL_2_1_L:
                canvas.drawLine(0, height / 6 + height / 3, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_1_R:
                canvas.drawLine(width / 2, height / 6 + height / 3, width, height / 6 + height / 3, paint);
                break;
            case REEL_2_2_L:
                canvas.drawLine(0, height / 6 + height / 3, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_2_R:
                canvas.drawLine(width / 2, height / 6 + height / 3, width, height / 6 + height / 3, paint);
                break;
            case REEL_2_3_L:
                canvas.drawLine(0, height / 6 + height / 3, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_3_R:
                canvas.drawLine(width / 2, height / 6 + height / 3, width, height / 6 + height / 3, paint);
                break;
            case REEL_2_4_L:
                canvas.drawLine(0, height / 6 + height / 3, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_4_R:
                canvas.drawLine(width / 2, height / 6 + height / 3, width, height / 6 + height / 3, paint);
                break;
            case REEL_2_5_L:
                canvas.drawLine(0, height / 6 + height / 3, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_5_R:
                canvas.drawLine(width / 2, height / 6 + height / 3, width, height / 6 + height / 3, paint);
                break;
            // Row 3 uses 2 * height / 3, evaluated left to right as (2 * height) / 3. With height
            // 101 this gives 67, where 2 * (height / 3) would give 66, so changing the grouping
            // shifts the bottom row by a pixel. With height 300 the row sits at 50 + 200 = 250.
            case REEL_3_1_L:
                canvas.drawLine(0, height / 6 + 2 * height / 3, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_1_R:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_2_L:
                canvas.drawLine(0, height / 6 + 2 * height / 3, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_2_R:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_3_L:
                canvas.drawLine(0, height / 6 + 2 * height / 3, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_3_R:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_4_L:
                canvas.drawLine(0, height / 6 + 2 * height / 3, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_4_R:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_5_L:
                canvas.drawLine(0, height / 6 + 2 * height / 3, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_5_R:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width, height / 6 + 2 * height / 3, paint);
                break;
            // Diagonal cases follow a pattern: an R<n> suffix starts at this cell's own row at x =
            // width/2 and ends at row n at x = width/2 + width, which is the middle of the next
            // cell to the right when width is one cell wide. With width 200 and height 300,
            // REEL_1_1_R2 runs from (100, 50) to (300, 150).
            case REEL_1_1_R2:
                canvas.drawLine(width / 2, height / 6, width / 2 + width, height / 6 + height / 3, paint);
                break;
            // An L<n> suffix is the mirror: it starts at row n at x = -width/2, the middle of the
            // cell to the left, and ends at this cell's own row at x = width/2. With width 200 and
            // height 300, REEL_2_2_L1 runs from (-100, 50) to (100, 150). That is the REEL_1_1_R2
            // line shifted one width left, so the two halves drawn on neighbouring cells lie along
            // one diagonal.
            case REEL_2_2_L1:
                canvas.drawLine(-width / 2, height / 6, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_2_R3:
                canvas.drawLine(width / 2, height / 6 + height / 3, width / 2 + width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_3_L2:
                canvas.drawLine(-width / 2, height / 6 + height / 3, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_3_R2:
                // Here the target row is above the start row, so y decreases as x grows: from 250
                // to 150 with height 300.
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width / 2 + width, height / 6 + height / 3, paint);
                break;
            case REEL_2_4_L3:
                canvas.drawLine(-width / 2, height / 6 + 2 * height / 3, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_4_R1:
                canvas.drawLine(width / 2, height / 6 + height / 3, width / 2 + width, height / 6, paint);
                break;
            case REEL_1_5_L2:
                canvas.drawLine(-width / 2, height / 6 + height / 3, width / 2, height / 6, paint);
                break;
            case REEL_3_1_R2:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width / 2 + width, height / 6 + height / 3, paint);
                break;
            case REEL_2_2_L3:
                canvas.drawLine(-width / 2, height / 6 + 2 * height / 3, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_2_R1:
                canvas.drawLine(width / 2, height / 6 + height / 3, width / 2 + width, height / 6, paint);
                break;
            case REEL_1_3_L2:
                canvas.drawLine(-width / 2, height / 6 + height / 3, width / 2, height / 6, paint);
                break;
            case REEL_1_3_R2:
                canvas.drawLine(width / 2, height / 6, width / 2 + width, height / 6 + height / 3, paint);
                break;
            case REEL_2_4_L1:
                canvas.drawLine(-width / 2, height / 6, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_4_R3:
                canvas.drawLine(width / 2, height / 6 + height / 3, width / 2 + width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_5_L2:
                canvas.drawLine(-width / 2, height / 6 + height / 3, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_2_1_R1:
                canvas.drawLine(width / 2, height / 6 + height / 3, width / 2 + width, height / 6, paint);
                break;
            case REEL_1_2_L2:
                canvas.drawLine(-width / 2, height / 6 + height / 3, width / 2, height / 6, paint);
                break;
            case REEL_1_4_R2:
                canvas.drawLine(width / 2, height / 6, width / 2 + width, height / 6 + height / 3, paint);
                break;
            case REEL_2_5_L1:
                canvas.drawLine(-width / 2, height / 6, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_1_R3:
                canvas.drawLine(width / 2, height / 6 + height / 3, width / 2 + width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_2_L2:
                canvas.drawLine(-width / 2, height / 6 + height / 3, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_4_R2:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width / 2 + width, height / 6 + height / 3, paint);
                break;
            case REEL_2_5_L3:
                canvas.drawLine(-width / 2, height / 6 + 2 * height / 3, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_1_2_R2:
                canvas.drawLine(width / 2, height / 6, width / 2 + width, height / 6 + height / 3, paint);
                break;
            case REEL_2_3_L1:
                canvas.drawLine(-width / 2, height / 6, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_3_R3:
                canvas.drawLine(width / 2, height / 6 + height / 3, width / 2 + width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_4_L2:
                canvas.drawLine(-width / 2, height / 6 + height / 3, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_2_R2:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width / 2 + width, height / 6 + height / 3, paint);
                break;
            case REEL_2_3_L3:
                canvas.drawLine(-width / 2, height / 6 + 2 * height / 3, width / 2, height / 6 + height / 3, paint);
                break;
            case REEL_2_3_R1:
                canvas.drawLine(width / 2, height / 6 + height / 3, width / 2 + width, height / 6, paint);
                break;
            case REEL_1_4_L2:
                canvas.drawLine(-width / 2, height / 6 + height / 3, width / 2, height / 6, paint);
                break;
            // R3 from row 1 and L1 into row 3 span two row gaps, so their slope is twice that of
            // the one-row diagonals. With height 300 the y change is 200 over the same horizontal
            // run.
            case REEL_1_2_R3:
                canvas.drawLine(width / 2, height / 6, width / 2 + width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_3_L1:
                // Mirror of the two-row drop: starts at the top row half a cell left of the canvas
                // and ends at the bottom row in the middle.
                canvas.drawLine(-width / 2, height / 6, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_3_R1:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width / 2 + width, height / 6, paint);
                break;
            case REEL_1_4_L3:
                canvas.drawLine(-width / 2, height / 6 + 2 * height / 3, width / 2, height / 6, paint);
                break;
            // R1 from row 3 climbs two rows, from y = height/6 + 2*height/3 up to height/6.
            case REEL_3_2_R1:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width / 2 + width, height / 6, paint);
                break;
            case REEL_1_3_L3:
                canvas.drawLine(-width / 2, height / 6 + 2 * height / 3, width / 2, height / 6, paint);
                break;
            case REEL_1_3_R3:
                canvas.drawLine(width / 2, height / 6, width / 2 + width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_4_L1:
                canvas.drawLine(-width / 2, height / 6, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_1_1_R3:
                canvas.drawLine(width / 2, height / 6, width / 2 + width, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_2_L1:
                canvas.drawLine(-width / 2, height / 6, width / 2, height / 6 + 2 * height / 3, paint);
                break;
            case REEL_3_4_R1:
                canvas.drawLine(width / 2, height / 6 + 2 * height / 3, width / 2 + width, height / 6, paint);
                break;
            // Last listed case. A new ReelPosition constant needs its own case here, since without
            // one the switch matches nothing and no line is drawn.
            case REEL_1_5_L3:
                canvas.drawLine(-width / 2, height / 6 + 2 * height / 3, width / 2, height / 6, paint);
                break;
        }
    }
}
