/*
 * Holds the state of one motion frame: its position, bounds, visibility, alpha, path rotation and
 * custom attributes. setState fills it from a constraint set. setupRelative turns x and y into a
 * distance and an angle around another state's centre, and getCenterPosition turns them back when
 * a path is set.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * compareTo orders states by position through Float.compare, so a NaN position sorts after every
 * number.
 */
public final class MotionState implements Comparable {
    /**
     * The index of each name matches the tool-position codes read in getCenterPosition: 1 is x, 2
     * is y, 3 is width and 4 is height.
     */
    public static final String[] ATTRIBUTE_NAMES = new String[]{
            "position", "x", "y", "width", "height", "pathRotate"
    };
    public DoubleMapper easing;
    public float startPosition;
    public float position;
    public float x;
    public float y;

    public float width;
    public float height;
    public int visibility;

    public float alpha;

    public int startMotion;
    public int endMotion;
    public float pathRotate;
    public MotionPath path;
    public LinkedHashMap<String, androidx.constraintlayout.widget.a> customAttributes;
    public int splineCount;
    public double[] values;
    public double[] deltas;

    /**
     * Two NaNs count as equal, and exactly one NaN counts as different. For example, 0.5 and
     * 0.5000005 differ by about 5e-7, which is under the 1e-6 threshold, so the result is false.
     */
    public static boolean isDifferent(float last_value, float value) {
        boolean nan = Float.isNaN(last_value) || Float.isNaN(value);
        if (!nan) {
            return Math.abs(last_value - value) > 1e-6f;
        }
        return Float.isNaN(last_value) != Float.isNaN(value);
    }

    public final void setBounds(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
    }

    @Override
    public final int compareTo(Object other) {
        MotionState state = (MotionState) other;
        return Float.compare(this.position, state.position);
    }

    public MotionState() {
        visibility = 0;
        // NaN marks alpha and pathRotate as unset. setupRelative checks pathRotate for NaN.
        alpha = Float.NaN;
        startMotion = -1;
        endMotion = -1;
        pathRotate = Float.NaN;
        path = null;
        customAttributes = new LinkedHashMap<>();
        splineCount = 0;
        values = new double[18];
        deltas = new double[18];
    }

    /**
     * Custom attributes of boolean, string or reference type are skipped, and so are null entries.
     * customAttributes is never cleared, so repeated calls add entries or overwrite them by key.
     */
    public final void setState(androidx.constraintlayout.widget.b.a child) {
        easing = DoubleMapper.create(child.d.d);
        androidx.constraintlayout.widget.b.c motion = child.d;
        startMotion = motion.e;
        endMotion = motion.b_3;
        this.alpha = motion.h;
        this.visibility = motion.f;
        float propertyValue = child.c.e;
        this.pathRotate = child.e.C;

        for (String s : child.g.keySet()) {
            androidx.constraintlayout.widget.a c = child.g.get(s);
            if (c == null) {
                continue;
            }
            switch (c.c) {
                case BOOLEAN_TYPE:
                case STRING_TYPE:
                case REFERENCE_TYPE:
                    break;

                default:
                    customAttributes.put(s, c);
            }
        }
    }

    /**
     * The method starts from the stored bounds, then replaces x, y, width or height with data[i]
     * according to the code in toolPos[i]. Any other code is ignored.
     */
    public final void getCenterPosition(double time, int toolPos[], double data[], float point[], int offset) {
        float x = this.x;
        float y = this.y;
        float w = this.width;
        float h = this.height;
        for (int i = 0; i < toolPos.length; i++) {
            float v = (float) data[i];
            switch (toolPos[i]) {
                case 1:
                    x = v;
                    break;
                case 2:
                    y = v;
                    break;
                case 3:
                    w = v;
                    break;
                case 4:
                    h = v;
                    break;
            }
        }
        if (path != null) {
            float[] spin = new float[2];
            path.getPosition(time, spin, new float[2]);
            float dx = spin[0];
            float dy = spin[1];

            // x and y hold a radius and an angle relative to the path position
            double radius = x;
            double angle = y;
            // Angle 0 points toward negative y. For example, radius 10, angle 0, path point (100,
            // 50) and size 20 by 10 give x = 100 - 10 = 90 and y = 50 - 10 - 5 = 35, so the centre
            // is (100, 40).
            x = (float) (Math.sin(angle) * radius + dx - (w / 2f));
            y = (float) (dy - Math.cos(angle) * radius - (h / 2f));
        }

        // Only two entries are written, at offset and offset + 1, so point must have room for
        // both.
        point[offset] = x + w / 2.f + 0f;
        point[offset + 1] = y + h / 2.f + 0f;
    }


    /**
     * Because of the 0 * w term, l is cx1, and t works the same way, so the result is cx1 + cx * w
     * and cy1 + cy * h. For example, cx1 = 10, w = 40 and cx = 0.5 give 30. Only rect[0] and
     * rect[1] are written.
     */
    public static void computeCenterPosition(float cx, float cy, float rect[], int[] toolPositions, double b[], double p[]) {
        float cx1 = 0f;
        float cy1 = 0f;
        float w = 0f;
        float h = 0f;
        for (int i = 0; i < toolPositions.length; i++) {
            float v = (float) b[i];
            float v2 = (float) p[i];
            switch (toolPositions[i]) {
                case 1:
                    cx1 = v;
                    break;
                case 2:
                    cy1 = v;
                    break;
                case 3:
                    w = v;
                    break;
                case 4:
                    h = v;
                    break;
            }
        }

        float l = (cx1 - ((0 * w) / 2f));
        float t = (cy1 - ((0 * h) / 2f));


        float r = (l + (1 * w));
        float b1 = (t + (1 * h));

        float x1 = (1 - cx) * l + cx * r + 0;
        float y1 = (1 - cy) * t + cy * b1 + 0;

        rect[0] = x1;
        rect[1] = y1;
    }

    /**
     * An unknown name leaves value untouched. Otherwise value must hold at least c() entries.
     */
    public final void getCustomValues(String attrName, double[] value) {
        androidx.constraintlayout.widget.a attribute = customAttributes.get(attrName);
        if (attribute == null) {
            return;
        }
        if (attribute.c() == 1) {
            value[0] = attribute.a();
        } else {
            int N = attribute.c();
            float[] b = new float[N];
            attribute.b(b);
            for (int j = 0; j < N; j++) {
                value[j] = b[j];
            }
        }
    }

    /**
     * x becomes the distance between the two centres. y becomes an angle that getCenterPosition
     * reverses: a centre 10 to the right of mainMC gives dx 10 and dy 0, so x = 10 and y = π/2,
     * and sin(π/2)·10 puts it back 10 to the right.
     */
    public final void setupRelative(MotionPath mc, MotionState mainMC) {
        double dx = (this.x + this.width / 2) - (mainMC.x + mainMC.width / 2);
        double dy = (this.y + this.height / 2) - (mainMC.y + mainMC.height / 2);
        this.path = mc;
        this.x = (float) Math.hypot(dy, dx);
        if (Float.isNaN(pathRotate)) {
            this.y = (float) (Math.atan2(dy, dx) + Math.PI / 2);
        } else {
            // A set pathRotate is in degrees and replaces the computed angle.
            this.y = (float) Math.toRadians(pathRotate);
        }
    }

    // Leaves every field at its default value.
    public MotionState(int unused) {
    }
}
