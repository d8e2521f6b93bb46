/*
 * Geometry helpers over flat x,y float arrays and RectF. They give the bounding box of a point
 * list, the lengths of two consecutive segments, a rectangle's center, and its corners ordered
 * top-left, top-right, bottom-right, bottom-left.
 */
package unnamed;

import android.graphics.RectF;

public class RectUtils {
    public static RectF boundingRect(float[] coords) {
        // Starts inverted, with left/top at +infinity and right/bottom at -infinity, so the first
        // point sets all four edges.
        RectF boundingRect = new RectF(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        // Reads pairs only, so a trailing odd value is ignored; with no pair at all, sort() swaps
        // the inverted edges into an infinite rectangle.
        for (int i = 1; i < coords.length; i += 2) {
            // Rounds to one decimal, e.g. 3.14 becomes 3.1 and 2.96 becomes 3.0.
            float rx = Math.round(coords[i - 1] * 10f) / 10f;
            float ry = Math.round(coords[i] * 10f) / 10f;
            boundingRect.left = Math.min(rx, boundingRect.left);
            boundingRect.top = Math.min(ry, boundingRect.top);
            boundingRect.right = Math.max(rx, boundingRect.right);
            boundingRect.bottom = Math.max(ry, boundingRect.bottom);
        }
        boundingRect.sort();
        return boundingRect;
    }

    /**
     * Needs at least six values (three points), e.g. (0,0),(3,4),(3,10) gives lengths 5 and 6.
     */
    public static float[] segmentLengths(float[] coords) {
        return new float[]{
            (float) Math.sqrt(Math.pow(coords[0] - coords[2], 2) + Math.pow(coords[1] - coords[3], 2)),
            (float) Math.sqrt(Math.pow(coords[2] - coords[4], 2) + Math.pow(coords[3] - coords[5], 2))
        };
    }

    public static float[] getCenter(RectF bounds) {
        return new float[]{bounds.centerX(), bounds.centerY()};
    }

    public static float[] rectToCorners(RectF rect) {
        return new float[]{
                rect.left, rect.top,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.left, rect.bottom
        };
    }
}
