/*
 * Holds one cubic Bézier segment as two control points and an end vertex, each a mutable PointF.
 */
package app.lottie.model;

import android.graphics.PointF;

public final class CubicCurveData {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * This no-argument form starts all three points at the origin, ready to be filled in place.
     */
    public CubicCurveData() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override // java.lang.Object
    public final String toString() {
        PointF vertex = this.vertex;
        float vertexX = vertex.x;
        float vertexY = vertex.y;
        PointF controlPoint1 = this.controlPoint1;
        float controlPoint1X = controlPoint1.x;
        float controlPoint1Y = controlPoint1.y;
        PointF controlPoint2 = this.controlPoint2;
        // Formats each coordinate to two decimals in the default locale. For example, vertex (1.5,
        // 2) prints as "v=1.50,2.00".
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(vertexX), Float.valueOf(vertexY), Float.valueOf(controlPoint1X), Float.valueOf(controlPoint1Y), Float.valueOf(controlPoint2.x), Float.valueOf(controlPoint2.y));
    }

    /**
     * Stores the given PointF references as they are, so later edits to those objects show through
     * here.
     */
    public CubicCurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
