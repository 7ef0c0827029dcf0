/*
 * Holds fixed data for a five-column, three-row slot grid. It has five 32-entry symbol strips of
 * drawable ids and a list of the eleven images. It has 20 paylines written twice, as ReelPosition
 * paths with two entries per column and as arrays of five cell numbers, plus two colour tables and
 * a lookup that groups line numbers. Every member is static and final fixes only each array
 * reference, so all readers share one copy and an element written by any caller is seen
 * everywhere. paylinePaths and paylines use the same index order, so index i names the same row
 * pattern in both, and classify(n) agrees with entry n - 1 of them.
 */
package com.dratara.android.five20slots.game;

import com.dratara.android.five20slots.R;

/**
 * Only static members appear here, so nothing needs an instance; the tables are read by index and
 * classify keeps no state.
 */
public class ReelConfig {

    /**
     * Each of the five strips holds 32 ids drawn from five_20_1 to five_20_11, and repeats set how
     * many slots an image fills. Here five_20_1 fills one slot (index 19), five_20_11 two, and
     * five_20_6, 7, 9 and 10 four each. Adding an entry makes this strip longer than the other
     * four, which all hold 32.
     */
    public final static int[] symbolImages1 = {
            R.drawable.five_20_11,
            R.drawable.five_20_10,
            R.drawable.five_20_3,
            R.drawable.five_20_5,
            R.drawable.five_20_9,
            R.drawable.five_20_6,
            R.drawable.five_20_8,
            R.drawable.five_20_10,
            R.drawable.five_20_5,
            R.drawable.five_20_7,
            R.drawable.five_20_4,
            R.drawable.five_20_9,
            R.drawable.five_20_6,
            R.drawable.five_20_10,
            R.drawable.five_20_2,
            R.drawable.five_20_4,
            R.drawable.five_20_7,
            R.drawable.five_20_8,
            R.drawable.five_20_6,
            R.drawable.five_20_1,
            R.drawable.five_20_9,
            R.drawable.five_20_10,
            R.drawable.five_20_3,
            R.drawable.five_20_8,
            R.drawable.five_20_6,
            R.drawable.five_20_11,
            R.drawable.five_20_7,
            R.drawable.five_20_9,
            R.drawable.five_20_5,
            R.drawable.five_20_4,
            R.drawable.five_20_2,
            R.drawable.five_20_7


    };


    /**
     * Also 32 entries; the comma after the last one is allowed by Java and adds no element.
     * five_20_1 fills one slot (index 13), and five_20_10 fills five, more than any other image
     * here.
     */
    public final static int[] symbolImages2 = {
            R.drawable.five_20_10,
            R.drawable.five_20_4,
            R.drawable.five_20_2,
            R.drawable.five_20_5,
            R.drawable.five_20_8,
            R.drawable.five_20_10,
            R.drawable.five_20_3,
            R.drawable.five_20_7,
            R.drawable.five_20_9,
            R.drawable.five_20_2,
            R.drawable.five_20_5,
            R.drawable.five_20_10,
            R.drawable.five_20_3,
            R.drawable.five_20_1,
            R.drawable.five_20_7,
            R.drawable.five_20_6,
            R.drawable.five_20_8,
            R.drawable.five_20_9,
            R.drawable.five_20_5,
            R.drawable.five_20_4,
            R.drawable.five_20_11,
            R.drawable.five_20_10,
            R.drawable.five_20_7,
            R.drawable.five_20_8,
            R.drawable.five_20_9,
            R.drawable.five_20_6,
            R.drawable.five_20_4,
            R.drawable.five_20_10,
            R.drawable.five_20_2,
            R.drawable.five_20_3,
            R.drawable.five_20_8,
            R.drawable.five_20_9,

    };


    /**
     * 32 entries, with five_20_1 once at index 25 and five_20_11 once at index 3.
     */
    public final static int[] symbolImages3 = {
            R.drawable.five_20_3,
            R.drawable.five_20_7,
            R.drawable.five_20_6,
            R.drawable.five_20_11,
            R.drawable.five_20_8,
            R.drawable.five_20_10,
            R.drawable.five_20_7,
            R.drawable.five_20_3,
            R.drawable.five_20_5,
            R.drawable.five_20_9,
            R.drawable.five_20_2,
            R.drawable.five_20_4,
            R.drawable.five_20_7,
            R.drawable.five_20_10,
            R.drawable.five_20_8,
            R.drawable.five_20_5,
            R.drawable.five_20_6,
            R.drawable.five_20_9,
            R.drawable.five_20_10,
            R.drawable.five_20_4,
            R.drawable.five_20_3,
            R.drawable.five_20_5,
            R.drawable.five_20_9,
            R.drawable.five_20_8,
            R.drawable.five_20_6,
            R.drawable.five_20_1,
            R.drawable.five_20_4,
            R.drawable.five_20_9,
            R.drawable.five_20_7,
            R.drawable.five_20_8,
            R.drawable.five_20_10,
            R.drawable.five_20_2
    };


    /**
     * 32 entries; five_20_1 (index 2) and five_20_11 (index 3) sit next to each other, each
     * appearing only once.
     */
    public final static int[] symbolImages4 = {
            R.drawable.five_20_3,
            R.drawable.five_20_8,
            R.drawable.five_20_1,
            R.drawable.five_20_11,
            R.drawable.five_20_7,
            R.drawable.five_20_9,
            R.drawable.five_20_8,
            R.drawable.five_20_5,
            R.drawable.five_20_2,
            R.drawable.five_20_6,
            R.drawable.five_20_9,
            R.drawable.five_20_10,
            R.drawable.five_20_5,
            R.drawable.five_20_8,
            R.drawable.five_20_7,
            R.drawable.five_20_3,
            R.drawable.five_20_10,
            R.drawable.five_20_9,
            R.drawable.five_20_4,
            R.drawable.five_20_5,
            R.drawable.five_20_8,
            R.drawable.five_20_6,
            R.drawable.five_20_7,
            R.drawable.five_20_4,
            R.drawable.five_20_9,
            R.drawable.five_20_10,
            R.drawable.five_20_6,
            R.drawable.five_20_3,
            R.drawable.five_20_5,
            R.drawable.five_20_2,
            R.drawable.five_20_10,
            R.drawable.five_20_9
    };

    /**
     * 32 entries; five_20_1 appears once at index 18 and five_20_11 once at index 1, as in strips
     * 2 to 4, where each of these two images appears once.
     */
    public final static int[] symbolImages5 = {
            R.drawable.five_20_9,
            R.drawable.five_20_11,
            R.drawable.five_20_2,
            R.drawable.five_20_3,
            R.drawable.five_20_8,
            R.drawable.five_20_5,
            R.drawable.five_20_7,
            R.drawable.five_20_9,
            R.drawable.five_20_4,
            R.drawable.five_20_8,
            R.drawable.five_20_5,
            R.drawable.five_20_3,
            R.drawable.five_20_7,
            R.drawable.five_20_2,
            R.drawable.five_20_10,
            R.drawable.five_20_6,
            R.drawable.five_20_5,
            R.drawable.five_20_3,
            R.drawable.five_20_1,
            R.drawable.five_20_7,
            R.drawable.five_20_4,
            R.drawable.five_20_10,
            R.drawable.five_20_6,
            R.drawable.five_20_3,
            R.drawable.five_20_9,
            R.drawable.five_20_7,
            R.drawable.five_20_2,
            R.drawable.five_20_10,
            R.drawable.five_20_5,
            R.drawable.five_20_6,
            R.drawable.five_20_8,
            R.drawable.five_20_4
    };

    /**
     * Unlike the strips, this holds each of the eleven images once in ascending order, so index i
     * is five_20_(i + 1); it covers exactly the set the five strips draw from.
     */
    public final static int[] symbolImages6 = {
            R.drawable.five_20_1,
            R.drawable.five_20_2,
            R.drawable.five_20_3,
            R.drawable.five_20_4,
            R.drawable.five_20_5,
            R.drawable.five_20_6,
            R.drawable.five_20_7,
            R.drawable.five_20_8,
            R.drawable.five_20_9,
            R.drawable.five_20_10,
            R.drawable.five_20_11

    };


    /**
     * Each path walks the columns left to right, with REEL_r_c_L and then REEL_r_c_R for c = 1 to
     * 5, which gives 10 entries. The first number is the same row a payline cell falls in. Paths
     * 1 to 3 stay on rows 1, 2 and 3 throughout.
     */
    public final static ReelPosition[] paylinePath1 = {
            ReelPosition.REEL_1_1_L,
            ReelPosition.REEL_1_1_R,
            ReelPosition.REEL_1_2_L,
            ReelPosition.REEL_1_2_R,
            ReelPosition.REEL_1_3_L,
            ReelPosition.REEL_1_3_R,
            ReelPosition.REEL_1_4_L,
            ReelPosition.REEL_1_4_R,
            ReelPosition.REEL_1_5_L,
            ReelPosition.REEL_1_5_R};

    /**
     * paylinePaths puts this path at index 0, ahead of paylinePath1.
     */
    public final static ReelPosition[] paylinePath2 = {
            ReelPosition.REEL_2_1_L,
            ReelPosition.REEL_2_1_R,
            ReelPosition.REEL_2_2_L,
            ReelPosition.REEL_2_2_R,
            ReelPosition.REEL_2_3_L,
            ReelPosition.REEL_2_3_R,
            ReelPosition.REEL_2_4_L,
            ReelPosition.REEL_2_4_R,
            ReelPosition.REEL_2_5_L,
            ReelPosition.REEL_2_5_R
    };

    /**
     * From this path on, paylinePathN sits at index N - 1 in paylinePaths.
     */
    public final static ReelPosition[] paylinePath3 = {
            ReelPosition.REEL_3_1_L,
            ReelPosition.REEL_3_1_R,
            ReelPosition.REEL_3_2_L,
            ReelPosition.REEL_3_2_R,
            ReelPosition.REEL_3_3_L,
            ReelPosition.REEL_3_3_R,
            ReelPosition.REEL_3_4_L,
            ReelPosition.REEL_3_4_R,
            ReelPosition.REEL_3_5_L,
            ReelPosition.REEL_3_5_R
    };

    /**
     * Where the row changes between two columns, the R entry carries the next column's row as a
     * suffix and the following L entry carries the previous row. For example, REEL_1_1_R2 is
     * followed by REEL_2_2_L1. Entries at the ends, or where the row stays the same, take no
     * suffix. This path runs through rows 1, 2, 3, 2, 1.
     */
    public final static ReelPosition[] paylinePath4 = {
            ReelPosition.REEL_1_1_L,
            ReelPosition.REEL_1_1_R2,
            ReelPosition.REEL_2_2_L1,
            ReelPosition.REEL_2_2_R3,
            ReelPosition.REEL_3_3_L2,
            ReelPosition.REEL_3_3_R2,
            ReelPosition.REEL_2_4_L3,
            ReelPosition.REEL_2_4_R1,
            ReelPosition.REEL_1_5_L2,
            ReelPosition.REEL_1_5_R
    };

    /**
     * Rows 3, 2, 1, 2, 3: paylinePath4 with rows 1 and 3 swapped, so the suffixes swap too, as in
     * REEL_3_1_R2 followed by REEL_2_2_L3.
     */
    public final static ReelPosition[] paylinePath5 = {
            ReelPosition.REEL_3_1_L,
            ReelPosition.REEL_3_1_R2,
            ReelPosition.REEL_2_2_L3,
            ReelPosition.REEL_2_2_R1,
            ReelPosition.REEL_1_3_L2,
            ReelPosition.REEL_1_3_R2,
            ReelPosition.REEL_2_4_L1,
            ReelPosition.REEL_2_4_R3,
            ReelPosition.REEL_3_5_L2,
            ReelPosition.REEL_3_5_R
    };

    /**
     * Rows 2, 1, 1, 1, 2; only the first and last column changes carry suffixes, while the row 1
     * columns between them take plain names.
     */
    public final static ReelPosition[] paylinePath6 = {
            ReelPosition.REEL_2_1_L,
            ReelPosition.REEL_2_1_R1,
            ReelPosition.REEL_1_2_L2,
            ReelPosition.REEL_1_2_R,
            ReelPosition.REEL_1_3_L,
            ReelPosition.REEL_1_3_R,
            ReelPosition.REEL_1_4_L,
            ReelPosition.REEL_1_4_R2,
            ReelPosition.REEL_2_5_L1,
            ReelPosition.REEL_2_5_R
    };

    /**
     * Rows 2, 3, 3, 3, 2, the row 1 and row 3 swap of paylinePath6. Paths 4 to 19 pair up this
     * way, each odd-numbered one mirroring the even-numbered one before it.
     */
    public final static ReelPosition[] paylinePath7 = {
            ReelPosition.REEL_2_1_L,
            ReelPosition.REEL_2_1_R3,
            ReelPosition.REEL_3_2_L2,
            ReelPosition.REEL_3_2_R,
            ReelPosition.REEL_3_3_L,
            ReelPosition.REEL_3_3_R,
            ReelPosition.REEL_3_4_L,
            ReelPosition.REEL_3_4_R2,
            ReelPosition.REEL_2_5_L3,
            ReelPosition.REEL_2_5_R
    };

    /**
     * Rows 1, 1, 2, 3, 3: the row number rises by one at each of the column 2 to 3 and column 3 to
     * 4 boundaries.
     */
    public final static ReelPosition[] paylinePath8 = {
            ReelPosition.REEL_1_1_L,
            ReelPosition.REEL_1_1_R,
            ReelPosition.REEL_1_2_L,
            ReelPosition.REEL_1_2_R2,
            ReelPosition.REEL_2_3_L1,
            ReelPosition.REEL_2_3_R3,
            ReelPosition.REEL_3_4_L2,
            ReelPosition.REEL_3_4_R,
            ReelPosition.REEL_3_5_L,
            ReelPosition.REEL_3_5_R
    };

    /**
     * Rows 3, 3, 2, 1, 1, the row swap of paylinePath8.
     */
    public final static ReelPosition[] paylinePath9 = {
            ReelPosition.REEL_3_1_L,
            ReelPosition.REEL_3_1_R,
            ReelPosition.REEL_3_2_L,
            ReelPosition.REEL_3_2_R2,
            ReelPosition.REEL_2_3_L3,
            ReelPosition.REEL_2_3_R1,
            ReelPosition.REEL_1_4_L2,
            ReelPosition.REEL_1_4_R,
            ReelPosition.REEL_1_5_L,
            ReelPosition.REEL_1_5_R
    };

    /**
     * Rows 2, 1, 2, 3, 2, changing row at all four column boundaries, so entries 1 to 8 all carry
     * a suffix; REEL_1_2_R2 hands row 1 back to row 2.
     */
    public final static ReelPosition[] paylinePath10 = {
            ReelPosition.REEL_2_1_L,
            ReelPosition.REEL_2_1_R1,
            ReelPosition.REEL_1_2_L2,
            ReelPosition.REEL_1_2_R2,
            ReelPosition.REEL_2_3_L1,
            ReelPosition.REEL_2_3_R3,
            ReelPosition.REEL_3_4_L2,
            ReelPosition.REEL_3_4_R2,
            ReelPosition.REEL_2_5_L3,
            ReelPosition.REEL_2_5_R
    };

    /**
     * Rows 2, 3, 2, 1, 2.
     */
    public final static ReelPosition[] paylinePath11 = {
            ReelPosition.REEL_2_1_L,
            ReelPosition.REEL_2_1_R3,
            ReelPosition.REEL_3_2_L2,
            ReelPosition.REEL_3_2_R2,
            ReelPosition.REEL_2_3_L3,
            ReelPosition.REEL_2_3_R1,
            ReelPosition.REEL_1_4_L2,
            ReelPosition.REEL_1_4_R2,
            ReelPosition.REEL_2_5_L1,
            ReelPosition.REEL_2_5_R
    };

    /**
     * Rows 1, 2, 2, 2, 1.
     */
    public final static ReelPosition[] paylinePath12 = {
            ReelPosition.REEL_1_1_L,
            ReelPosition.REEL_1_1_R2,
            ReelPosition.REEL_2_2_L1,
            ReelPosition.REEL_2_2_R,
            ReelPosition.REEL_2_3_L,
            ReelPosition.REEL_2_3_R,
            ReelPosition.REEL_2_4_L,
            ReelPosition.REEL_2_4_R1,
            ReelPosition.REEL_1_5_L2,
            ReelPosition.REEL_1_5_R
    };

    /**
     * Rows 3, 2, 2, 2, 3.
     */
    public final static ReelPosition[] paylinePath13 = {
            ReelPosition.REEL_3_1_L,
            ReelPosition.REEL_3_1_R2,
            ReelPosition.REEL_2_2_L3,
            ReelPosition.REEL_2_2_R,
            ReelPosition.REEL_2_3_L,
            ReelPosition.REEL_2_3_R,
            ReelPosition.REEL_2_4_L,
            ReelPosition.REEL_2_4_R3,
            ReelPosition.REEL_3_5_L2,
            ReelPosition.REEL_3_5_R
    };

    /**
     * Rows 1, 2, 1, 2, 1; like paylinePath10 it changes row at every boundary, so only the two end
     * entries lack a suffix.
     */
    public final static ReelPosition[] paylinePath14 = {
            ReelPosition.REEL_1_1_L,
            ReelPosition.REEL_1_1_R2,
            ReelPosition.REEL_2_2_L1,
            ReelPosition.REEL_2_2_R1,
            ReelPosition.REEL_1_3_L2,
            ReelPosition.REEL_1_3_R2,
            ReelPosition.REEL_2_4_L1,
            ReelPosition.REEL_2_4_R1,
            ReelPosition.REEL_1_5_L2,
            ReelPosition.REEL_1_5_R
    };

    /**
     * Rows 3, 2, 3, 2, 3.
     */
    public final static ReelPosition[] paylinePath15 = {
            ReelPosition.REEL_3_1_L,
            ReelPosition.REEL_3_1_R2,
            ReelPosition.REEL_2_2_L3,
            ReelPosition.REEL_2_2_R3,
            ReelPosition.REEL_3_3_L2,
            ReelPosition.REEL_3_3_R2,
            ReelPosition.REEL_2_4_L3,
            ReelPosition.REEL_2_4_R3,
            ReelPosition.REEL_3_5_L2,
            ReelPosition.REEL_3_5_R
    };

    /**
     * Rows 2, 2, 1, 2, 2: only column 3 leaves row 2.
     */
    public final static ReelPosition[] paylinePath16 = {
            ReelPosition.REEL_2_1_L,
            ReelPosition.REEL_2_1_R,
            ReelPosition.REEL_2_2_L,
            ReelPosition.REEL_2_2_R1,
            ReelPosition.REEL_1_3_L2,
            ReelPosition.REEL_1_3_R2,
            ReelPosition.REEL_2_4_L1,
            ReelPosition.REEL_2_4_R,
            ReelPosition.REEL_2_5_L,
            ReelPosition.REEL_2_5_R
    };

    /**
     * Rows 2, 2, 3, 2, 2.
     */
    public final static ReelPosition[] paylinePath17 = {
            ReelPosition.REEL_2_1_L,
            ReelPosition.REEL_2_1_R,
            ReelPosition.REEL_2_2_L,
            ReelPosition.REEL_2_2_R3,
            ReelPosition.REEL_3_3_L2,
            ReelPosition.REEL_3_3_R2,
            ReelPosition.REEL_2_4_L3,
            ReelPosition.REEL_2_4_R,
            ReelPosition.REEL_2_5_L,
            ReelPosition.REEL_2_5_R
    };

    /**
     * Rows 1, 1, 3, 1, 1. The row skips straight from 1 to 3, so the suffix names row 3
     * (REEL_1_2_R3) and the next entry names row 1 (REEL_3_3_L1), not row 2.
     */
    public final static ReelPosition[] paylinePath18 = {
            ReelPosition.REEL_1_1_L,
            ReelPosition.REEL_1_1_R,
            ReelPosition.REEL_1_2_L,
            ReelPosition.REEL_1_2_R3,
            ReelPosition.REEL_3_3_L1,
            ReelPosition.REEL_3_3_R1,
            ReelPosition.REEL_1_4_L3,
            ReelPosition.REEL_1_4_R,
            ReelPosition.REEL_1_5_L,
            ReelPosition.REEL_1_5_R
    };

    /**
     * Rows 3, 3, 1, 3, 3.
     */
    public final static ReelPosition[] paylinePath19 = {
            ReelPosition.REEL_3_1_L,
            ReelPosition.REEL_3_1_R,
            ReelPosition.REEL_3_2_L,
            ReelPosition.REEL_3_2_R1,
            ReelPosition.REEL_1_3_L3,
            ReelPosition.REEL_1_3_R3,
            ReelPosition.REEL_3_4_L1,
            ReelPosition.REEL_3_4_R,
            ReelPosition.REEL_3_5_L,
            ReelPosition.REEL_3_5_R
    };

    /**
     * Rows 1, 3, 3, 3, 1, jumping two rows at both ends. All 20 row patterns differ from one
     * another.
     */
    public final static ReelPosition[] paylinePath20 = {
            ReelPosition.REEL_1_1_L,
            ReelPosition.REEL_1_1_R3,
            ReelPosition.REEL_3_2_L1,
            ReelPosition.REEL_3_2_R,
            ReelPosition.REEL_3_3_L,
            ReelPosition.REEL_3_3_R,
            ReelPosition.REEL_3_4_L,
            ReelPosition.REEL_3_4_R1,
            ReelPosition.REEL_1_5_L3,
            ReelPosition.REEL_1_5_R
    };


    /**
     * Holds the same array objects as the paylinePathN fields, not copies, so a change to an
     * element through either name shows in both. Index 0 is the row 2 path and index 1 the row 1
     * path; from index 2 on, index i holds paylinePath(i + 1), the same order as paylines.
     */
    public final static ReelPosition[][] paylinePaths = {
            paylinePath2,
            paylinePath1,
            paylinePath3,
            paylinePath4,
            paylinePath5,
            paylinePath6,
            paylinePath7,
            paylinePath8,
            paylinePath9,
            paylinePath10,
            paylinePath11,
            paylinePath12,
            paylinePath13,
            paylinePath14,
            paylinePath15,
            paylinePath16,
            paylinePath17,
            paylinePath18,
            paylinePath19,
            paylinePath20
    };

    /**
     * Colour components (alpha, red, green, blue), one entry per line.
     */
    public final static int[][] paylineColors = new int[][]{
            new int[]{250, 255, 248, 23},
            new int[]{250, 69, 146, 42},
            new int[]{250, 126, 212, 61},
            new int[]{250, 35, 209, 244},
            new int[]{250, 161, 62, 214},
            new int[]{250, 28, 58, 250},
            new int[]{250, 255, 26, 230},
            new int[]{250, 255, 177, 26},
            new int[]{250, 255, 30, 39},
            new int[]{250, 182, 165, 85},
            new int[]{250, 135, 21, 254},
            new int[]{250, 237, 134, 243},
            new int[]{250, 122, 209, 154},
            new int[]{250, 241, 182, 20},
            new int[]{250, 137, 0, 20},
            new int[]{250, 243, 222, 35},
            new int[]{250, 207, 43, 44},
            new int[]{250, 169, 121, 85},
            new int[]{250, 101, 158, 81},
            new int[]{250, 191, 45, 82}
    };

    /**
     * These are literal values, not computed from paylineColors, so editing one table leaves the
     * other unchanged. Every value is negative because the top byte of each packed int is 0x80 or
     * above. For example, -68586 is 0xFFFEF416. The table holds 20 entries, as many as paylines.
     */
    public final static int[] colorValues = new int[]{
            -68586,
            -12415191,
            -8398273,
            -14297352,
            -5947174,
            -14927371,
            -57879,
            -19946,
            -60129,
            -4544426,
            -7660801,
            -1408016,
            -8793959,
            -804585,
            -7667691,
            -1255393,
            -3593428,
            -5933229,
            -10118321,
            -3854250
    };

    /**
     * Sorts the values 1 to 20 into groups 1, 2 and 3; any other value gives 0.
     */
    public static int classify(int lineNumber) {
        // classify(n) gives the row of column 5 of paylines[n - 1], and of paylinePaths[n - 1].
        // For n = 9, paylines[8] is payline9, whose last cell 0x05 is in row 1, so it returns 1;
        // for n = 2, paylines[1] is payline1, also ending in row 1.
        if (lineNumber == 2 || lineNumber == 4 || lineNumber == 9 || lineNumber == 12 || lineNumber == 14 || lineNumber == 18 || lineNumber == 20)
            return 1;
        // 1 lands here, not in group 1, because paylines[0] is payline2, which ends at cell 0x0A
        // in row 2; the same swap puts 2 in group 1.
        if (lineNumber == 1 || lineNumber == 6 || lineNumber == 7 || lineNumber == 10 || lineNumber == 11 || lineNumber == 16 || lineNumber == 17)
            return 2;
        // For n = 8, payline8 ends at cell 0x0F = 15, in row 3. The three sets are disjoint and
        // together list 1 to 20 once each, so the order of the three tests does not change any
        // result.
        if (lineNumber == 3 || lineNumber == 5 || lineNumber == 8 || lineNumber == 13 || lineNumber == 15 || lineNumber == 19)
            return 3;
        // Reached for 0, any negative value and anything above 20; 0 matches no row number, so it
        // is set apart from the three groups.
        return 0;
    }

    /**
     * Cells number the 3 by 5 grid row by row: cell = (row - 1) * 5 + column, giving 1 to 15.
     * Entry k of each paylineN is in column k + 1; here all five sit in row 1.
     */
    public final static int[] payline1 = new int[]{0x01, 0x02, 0x03, 0x04, 0x05};
    /**
     * Cells 6 to 10 are row 2; this array sits at paylines[0].
     */
    public final static int[] payline2 = new int[]{0x06, 0x07, 0x08, 0x09, 0x0A};
    /**
     * Cells 11 to 15 are row 3, so the row 1 cell in a column plus 5 gives row 2, and plus 10
     * gives row 3.
     */
    public final static int[] payline3 = new int[]{0x0B, 0x0C, 0x0D, 0x0E, 0x0F};
    /**
     * This line runs through rows 1, 2, 3, 2, 1, the same path as paylinePath4. Every paylineN
     * follows the row path of paylinePathN in the same way.
     */
    public final static int[] payline4 = new int[]{0x01, 0x07, 0x0D, 0x09, 0x05};
    /**
     * payline4 with each row 1 cell raised by 10 and each row 3 cell lowered by 10: 1 becomes 0x0B
     * = 11, 0x0D = 13 becomes 3, and 5 becomes 0x0F = 15, while the row 2 cells stay.
     */
    public final static int[] payline5 = new int[]{0x0B, 0x07, 0x03, 0x09, 0x0F};
    /**
     * 0x06 and 0x0A are the row 2 ends, columns 1 and 5; cells 2, 3 and 4 keep the middle on row
     * 1.
     */
    public final static int[] payline6 = new int[]{0x06, 0x02, 0x03, 0x04, 0x0A};
    /**
     * Row 3 counterpart of payline6: 2, 3 and 4 become 0x0C, 0x0D and 0x0E.
     */
    public final static int[] payline7 = new int[]{0x06, 0x0C, 0x0D, 0x0E, 0x0A};
    /**
     * Only column 3 (cell 8) is in row 2, between the row 1 start and the row 3 end.
     */
    public final static int[] payline8 = new int[]{0x01, 0x02, 0x08, 0x0E, 0x0F};
    public final static int[] payline9 = new int[]{0x0B, 0x0C, 0x08, 0x04, 0x05};
    /**
     * Only 2 (row 1) and 0x0E = 14 (row 3) leave row 2, at columns 2 and 4.
     */
    public final static int[] payline10 = new int[]{0x06, 0x02, 0x08, 0x0E, 0x0A};
    public final static int[] payline11 = new int[]{0x06, 0x0C, 0x08, 0x04, 0x0A};
    /**
     * 0x07, 0x08 and 0x09 are row 2, columns 2 to 4, between two row 1 ends.
     */
    public final static int[] payline12 = new int[]{0x01, 0x07, 0x08, 0x09, 0x05};
    public final static int[] payline13 = new int[]{0x0B, 0x07, 0x08, 0x09, 0x0F};
    /**
     * Alternates rows 1 and 2; only cells 1, 3 and 5 are in row 1.
     */
    public final static int[] payline14 = new int[]{0x01, 0x07, 0x03, 0x09, 0x05};
    public final static int[] payline15 = new int[]{0x0B, 0x07, 0x0D, 0x09, 0x0F};
    /**
     * Only cell 3 leaves row 2; payline17 uses 0x0D, the row 3 cell of that column, instead.
     */
    public final static int[] payline16 = new int[]{0x06, 0x07, 0x03, 0x09, 0x0A};
    public final static int[] payline17 = new int[]{0x06, 0x07, 0x0D, 0x09, 0x0A};
    /**
     * 0x0D = 13 is row 3 column 3, two rows away from cells 2 and 4 on either side.
     */
    public final static int[] payline18 = new int[]{0x01, 0x02, 0x0D, 0x04, 0x05};
    /**
     * Row swap of payline18: 3 is row 1 column 3, between row 3 cells.
     */
    public final static int[] payline19 = new int[]{0x0B, 0x0C, 0x03, 0x0E, 0x0F};
    /**
     * Both ends are in row 1 (cells 1 and 5), with columns 2 to 4 in row 3 (cells 12, 13 and 14).
     */
    public final static int[] payline20 = new int[]{0x01, 0x0C, 0x0D, 0x0E, 0x05};

    /**
     * The order matches paylinePaths, with the first two lines swapped. paylines[0] is cells 6 to 10
     * (the middle row) and paylines[1] is cells 1 to 5. Both arrays hold 20 entries.
     */
    public final static int[][] paylines = new int[][]{
            payline2,
            payline1,
            payline3,
            payline4,
            payline5,
            payline6,
            payline7,
            payline8,
            payline9,
            payline10,
            payline11,
            payline12,
            payline13,
            payline14,
            payline15,
            payline16,
            payline17,
            payline18,
            payline19,
            payline20
    };


}
