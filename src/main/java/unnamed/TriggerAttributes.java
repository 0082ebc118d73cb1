/*
 * A MotionLayout key trigger. It reads its settings from XML, and on each animation step it
 * decides whether the target view has passed framePosition, or has begun or stopped overlapping
 * another view. processTrigger keeps arming flags and the last progress between calls, so it
 * expects successive positions from one transition. When an event fires, the layout's listeners
 * are notified first. Then the matching actions run on a receiver view: either a reflective method
 * call or attribute set through runTriggerAction, or a view transition started on the parent
 * layout. runTriggerAction caches method lookups, including misses, in methodCache.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public final class TriggerAttributes extends KeyFrameBase {
    /**
     * Action strings are either a public no-argument method name or a "."-prefixed pattern over
     * the custom attribute names.
     */
    public String onCrossAction = null;
    /**
     * -1 means the actions run on the animated view itself rather than on a view looked up by id.
     */
    public int receiverId = -1;
    public String onNegativeCrossAction = null;
    public String onPositiveCrossAction = null;
    public int triggerId = -1;
    /**
     * -1 selects position mode; any other id switches processTrigger to collision mode against
     * that view.
     */
    public int collisionViewId = -1;
    /**
     * Looked up on the first collision check and reused afterwards.
     */
    public View triggerView = null;
    /**
     * How far pos must move away from framePosition before a flag that has fired is armed again.
     */
    public float triggerSlack = 0.1f;
    /**
     * The three flags are armed when true; firing clears a flag, which stops the same event
     * repeating on every frame.
     */
    public boolean isBelowTrigger = true;
    public boolean isAboveTrigger = true;
    public boolean isFrameReached = true;
    /**
     * Stays NaN until a frame is loaded; every NaN comparison is false, so position triggers never
     * fire and never re-arm.
     */
    public float framePosition = Float.NaN;
    /**
     * The pos from the previous call, compared with the current pos to detect a crossing.
     */
    public float progress;
    /**
     * When true, bounds include each view's transform matrix, not just its layout box.
     */
    public boolean postLayoutCollision = false;
    public int viewTransitionNegId = -1;
    public int viewTransitionPosId = -1;
    public int viewTransitionCrossId = -1;
    /**
     * Refilled on every collision check; intersect overwrites triggerRect with the overlap.
     */
    public RectF triggerRect = new RectF();
    public RectF viewRect = new RectF();
    /**
     * A null value records a method that was not found, so the lookup is not repeated.
     */
    public HashMap<String, Method> methodCache = new HashMap<>();

    public static final class TriggerKeyMap {
        /**
         * Maps styleable indexes to the case numbers in load; an unmapped index reads as 0 and
         * falls to the default branch.
         */
        public static final SparseIntArray keyIndexMap = new SparseIntArray();

        static {
            keyIndexMap.append(Styleable.KeyTrigger_framePosition, 8);
            keyIndexMap.append(Styleable.KeyTrigger_onCross, 4);
            keyIndexMap.append(Styleable.KeyTrigger_onNegativeCross, 1);
            keyIndexMap.append(Styleable.KeyTrigger_onPositiveCross, 2);
            keyIndexMap.append(Styleable.KeyTrigger_motionTarget, 7);
            keyIndexMap.append(Styleable.KeyTrigger_triggerId, 6);
            keyIndexMap.append(Styleable.KeyTrigger_triggerSlack, 5);
            keyIndexMap.append(Styleable.KeyTrigger_motion_triggerOnCollision, 9);
            keyIndexMap.append(Styleable.KeyTrigger_motion_postLayoutCollision, 10);
            keyIndexMap.append(Styleable.KeyTrigger_triggerReceiver, 11);
            keyIndexMap.append(Styleable.KeyTrigger_viewTransitionOnCross, 12);
            keyIndexMap.append(Styleable.KeyTrigger_viewTransitionOnNegativeCross, 13);
            keyIndexMap.append(Styleable.KeyTrigger_viewTransitionOnPositiveCross, 14);
        }
    }

    public TriggerAttributes() {
        // Custom attributes are matched by runTriggerAction's "." patterns.
        customAttributes = new HashMap<>();
    }

    @Override
    public final void addValues(HashMap<String, AttributeCurve> attrList) {
    }

    @Override
    public final KeyFrameBase clone() {
        // Scalar fields are copied, but the rectangles, methodCache and triggerView are shared by
        // reference with the original.
        TriggerAttributes clone = new TriggerAttributes();
        clone.copyFrom(this);
        clone.onCrossAction = this.onCrossAction;
        clone.receiverId = this.receiverId;
        clone.onNegativeCrossAction = this.onNegativeCrossAction;
        clone.onPositiveCrossAction = this.onPositiveCrossAction;
        clone.triggerId = this.triggerId;
        clone.collisionViewId = this.collisionViewId;
        clone.triggerView = this.triggerView;
        clone.triggerSlack = this.triggerSlack;
        clone.isBelowTrigger = this.isBelowTrigger;
        clone.isAboveTrigger = this.isAboveTrigger;
        clone.isFrameReached = this.isFrameReached;
        clone.framePosition = this.framePosition;
        clone.progress = this.progress;
        clone.postLayoutCollision = this.postLayoutCollision;
        clone.viewTransitionNegId = this.viewTransitionNegId;
        clone.viewTransitionPosId = this.viewTransitionPosId;
        clone.viewTransitionCrossId = this.viewTransitionCrossId;
        clone.triggerRect = this.triggerRect;
        clone.viewRect = this.viewRect;
        clone.methodCache = this.methodCache;
        return clone;
    }

    @Override
    public final void getAttributeNames(HashSet<String> attributeList) {
    }

    @Override
    public final void load(Context context, AttributeSet attrs) {
        // The TypedArray is recycled at the end of the loop.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.KeyTrigger);
        SparseIntArray map = TriggerKeyMap.keyIndexMap;
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            SparseIntArray map2 = TriggerKeyMap.keyIndexMap;
            switch (map2.get(attr)) {
                case 1:
                    this.onNegativeCrossAction = a.getString(attr);
                    break;
                case 2:
                    this.onPositiveCrossAction = a.getString(attr);
                    break;
                case 4:
                    this.onCrossAction = a.getString(attr);
                    break;
                case 5:
                    this.triggerSlack = a.getFloat(attr, this.triggerSlack);
                    break;
                case 6:
                    this.triggerId = a.getResourceId(attr, this.triggerId);
                    break;
                case 7:
                    // When I0 is set, a resource id is tried first and a tag is read only if none
                    // resolves; otherwise a string value (TypedValue type 3) is taken as a tag.
                    if (MotionLayout.I0) {
                        this.targetId = a.getResourceId(attr, this.targetId);
                        if (this.targetId == -1) {
                            this.targetTag = a.getString(attr);
                        }
                    } else if (a.peekValue(attr).type == 3) {
                        this.targetTag = a.getString(attr);
                    } else {
                        this.targetId = a.getResourceId(attr, this.targetId);
                    }
                    break;
                case 8:
                    this.frame = a.getInteger(attr, this.frame);
                    // Converts a frame in 0 to 100 into a progress fraction, with half a frame
                    // added; for frame 50 this gives 0.505.
                    this.framePosition = (float) (this.frame + 0.5f) / (float) 100;
                    break;
                case 9:
                    this.collisionViewId = a.getResourceId(attr, this.collisionViewId);
                    break;
                case 10:
                    this.postLayoutCollision = a.getBoolean(attr, this.postLayoutCollision);
                    break;
                case 11:
                    this.receiverId = a.getResourceId(attr, this.receiverId);
                    break;
                case 12:
                    this.viewTransitionCrossId = a.getResourceId(attr, this.viewTransitionCrossId);
                    break;
                case 13:
                    this.viewTransitionNegId = a.getResourceId(attr, this.viewTransitionNegId);
                    break;
                case 14:
                    this.viewTransitionPosId = a.getResourceId(attr, this.viewTransitionPosId);
                    break;
                default:
                    Integer.toHexString(attr);
                    map2.get(attr);
            }
        }
        a.recycle();
    }

    public static void fillRect(RectF rect, View child, boolean post) {
        // Layout bounds in the parent's coordinates; with post set, the child's matrix maps them
        // to its drawn position.
        rect.top = (float) child.getTop();
        rect.bottom = (float) child.getBottom();
        rect.left = (float) child.getLeft();
        rect.right = (float) child.getRight();
        if (post) {
            Matrix m = child.getMatrix();
            m.mapRect(rect);
        }
    }

    public final void processTrigger(View view, float pos) {
        boolean fire_negative = false;
        boolean fire_positive = false;
        boolean fire_cross = false;
        if (this.collisionViewId != -1) {
            if (this.triggerView == null) {
                // The parent must be a ViewGroup; the lookup searches it for the collision view.
                this.triggerView = ((ViewGroup) view.getParent()).findViewById(this.collisionViewId);
            }
            fillRect(this.triggerRect, this.triggerView, this.postLayoutCollision);
            fillRect(this.viewRect, view, this.postLayoutCollision);
            // Entering an overlap fires cross and positive once; leaving fires cross again and
            // negative, and re-arms positive.
            if (this.triggerRect.intersect(this.viewRect)) {
                if (this.isBelowTrigger) {
                    this.isBelowTrigger = false;
                    fire_cross = true;
                }
                if (this.isFrameReached) {
                    this.isFrameReached = false;
                    fire_positive = true;
                }
                this.isAboveTrigger = true;
            } else {
                if (!this.isBelowTrigger) {
                    this.isBelowTrigger = true;
                    fire_cross = true;
                }
                if (this.isAboveTrigger) {
                    this.isAboveTrigger = false;
                    fire_negative = true;
                }
                this.isFrameReached = true;
            }
        } else {
            if (this.isBelowTrigger) {
                // A negative product means progress and pos lie on opposite sides of
                // framePosition; for fp 0.505, 0.4 to 0.6 gives (-0.105)(0.095) < 0. Landing
                // exactly on fp gives 0 and does not fire.
                if ((this.progress - this.framePosition) * (pos - this.framePosition) < 0.0f) {
                    this.isBelowTrigger = false;
                    fire_cross = true;
                }
            } else if (Math.abs(pos - this.framePosition) > this.triggerSlack) {
                this.isBelowTrigger = true;
            }
            if (this.isAboveTrigger) {
                // Negative fires only for a crossing that ends below framePosition.
                if ((this.progress - this.framePosition) * (pos - this.framePosition) < 0.0f && pos - this.framePosition < 0.0f) {
                    this.isAboveTrigger = false;
                    fire_negative = true;
                }
            } else if (Math.abs(pos - this.framePosition) > this.triggerSlack) {
                this.isAboveTrigger = true;
            }
            if (this.isFrameReached) {
                // Positive fires only for a crossing that ends above framePosition.
                if ((this.progress - this.framePosition) * (pos - this.framePosition) < 0.0f && pos - this.framePosition > 0.0f) {
                    this.isFrameReached = false;
                    fire_positive = true;
                }
            } else if (Math.abs(pos - this.framePosition) > this.triggerSlack) {
                this.isFrameReached = true;
            }
        }
        // Stored after the checks, so the next call compares against this position.
        this.progress = pos;
        // Listeners are told only when at least one event fired, and before any action runs; the
        // parent must be a MotionLayout here.
        if (((fire_negative ? 1 : 0) | 0 | (fire_cross ? 1 : 0) | (fire_positive ? 1 : 0)) != 0) {
            MotionLayout motionLayout = (MotionLayout) view.getParent();
            MotionLayout.i mStateCache = motionLayout.M;
            if (mStateCache != null) {
                mStateCache.d();
            }
            if (motionLayout.h0_2 != null) {
                Iterator<MotionLayout.i> it = motionLayout.h0_2.iterator();
                while (it.hasNext()) {
                    MotionLayout.i next = it.next();
                    next.d();
                }
            }
        }
        // A receiverId that is not found gives null, and the reflective calls below need a view.
        View receiver = this.receiverId == -1 ? view : ((MotionLayout) view.getParent()).findViewById(this.receiverId);
        // Events run in a fixed order: negative, then positive, then cross, each with its action
        // string and its view transition.
        if (fire_negative && this.onNegativeCrossAction != null) {
            runTriggerAction(receiver, this.onNegativeCrossAction);
        }
        if (fire_negative && this.viewTransitionNegId != -1) {
            ((MotionLayout) view.getParent()).G(this.viewTransitionNegId, receiver);
        }
        if (fire_positive && this.onPositiveCrossAction != null) {
            runTriggerAction(receiver, this.onPositiveCrossAction);
        }
        if (fire_positive && this.viewTransitionPosId != -1) {
            ((MotionLayout) view.getParent()).G(this.viewTransitionPosId, receiver);
        }
        if (fire_cross && this.onCrossAction != null) {
            runTriggerAction(receiver, this.onCrossAction);
        }
        if (fire_cross && this.viewTransitionCrossId != -1) {
            ((MotionLayout) view.getParent()).G(this.viewTransitionCrossId, receiver);
        }
    }

    public final void runTriggerAction(View view, String text) {
        if (text == null) {
            return;
        }
        if (text.startsWith(".")) {
            // A bare "." (flag 1) applies every custom attribute; otherwise the rest of the text,
            // lowercased, is used as a regex against the lowercased names.
            int if_minus_one = text.length() == 1 ? 1 : 0;
            if (if_minus_one == 0) {
                text = text.substring(1).toLowerCase(Locale.ROOT);
            }
            for (String str : this.customAttributes.keySet()) {
                String string_id = str.toLowerCase(Locale.ROOT);
                if (if_minus_one != 0 || string_id.matches(text)) {
                    androidx.constraintlayout.widget.a attr = this.customAttributes.get(str);
                    if (attr != null) {
                        Class<?> view_class = view.getClass();
                        String name = attr.b_3;
                        // When a_4 is set, the name is used as the method name; otherwise
                        // builderOf turns it into a "set" name.
                        String str2 = attr.a_4 ? name : ErrorLogger.builderOf("set", name);
                        try {
                            // The stored type picks the setter's parameter type; a color drawable
                            // value is wrapped in a new ColorDrawable first.
                            switch (attr.c) {
                                case REFERENCE_TYPE:
                                case INT_TYPE:
                                    view_class.getMethod(str2, Integer.TYPE).invoke(view, attr.d);
                                    break;
                                case BOOLEAN_TYPE:
                                    view_class.getMethod(str2, Boolean.TYPE).invoke(view, attr.g);
                                    break;
                                case STRING_TYPE:
                                    view_class.getMethod(str2, CharSequence.class).invoke(view, attr.f);
                                    break;
                                case COLOR_TYPE:
                                    view_class.getMethod(str2, Integer.TYPE).invoke(view, attr.h);
                                    break;
                                case COLOR_DRAWABLE_TYPE:
                                    Method m = view_class.getMethod(str2, Drawable.class);
                                    ColorDrawable dr = new ColorDrawable();
                                    dr.setColor(attr.h);
                                    m.invoke(view, dr);
                                    break;
                                case FLOAT_TYPE:
                                case DIMENSION_TYPE:
                                    view_class.getMethod(str2, Float.TYPE).invoke(view, attr.e);
                                    break;
                            }
                        } catch (NoSuchMethodException e) {
                            e.getMessage();
                        } catch (IllegalAccessException e2) {
                            e2.printStackTrace();
                        } catch (InvocationTargetException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            }
            return;
        }
        Method method = null;
        // A cached null means an earlier lookup failed, so the call is dropped quietly.
        if (this.methodCache.containsKey(text)) {
            method = this.methodCache.get(text);
            if (method == null) {
                return;
            }
        } else {
            method = null;
        }
        if (method == null) {
            try {
                // getMethod finds only public methods, inherited ones included, that take no
                // arguments.
                method = view.getClass().getMethod(text);
                this.methodCache.put(text, method);
            } catch (NoSuchMethodException e) {
                this.methodCache.put(text, null);
                view.getClass();
                ViewNames.nameOf(view);
                return;
            }
        }
        try {
            // Exceptions from the invoked method are swallowed, so a failing action does not stop
            // the animation step.
            method.invoke(view);
        } catch (Exception e4) {
            view.getClass();
            ViewNames.nameOf(view);
        }
    }
}
