package unnamed;

import java.util.ArrayList;

/**
 * Horizontal run of a widget: resolves its start and end positions and its width.
 */
public final class ContainerParent extends ConstraintParent {
    /**
     * Shared scratch output for computeDimensions: index 0 receives the width and index 1 the
     * height, read right after each call.
     */
    public static final int[] dimensions = new int[2];


    /**
     * Resolves this run's width and its start and end positions once the anchors it depends on
     * have values; returns early and waits for a later call while inputs are missing.
     */
    @Override
    public final void attachTo(Attachable graph) {
        // CENTER is set in apply when both sides are constrained outside a chain, so the position
        // comes from the widget's left and right anchors.
        switch (anchorType) {
            case CENTER: {
                ConstraintWidget widget = owner;
                resolveCenter(widget.left, widget.right, 0);
                return;
            }
            default: {
                DimensionNode dim = this.dim;
                ConstraintAnchor start = this.start;
                ConstraintAnchor end = this.end;
                // Labelled block: break measure skips the rest of the ratio solving and goes
                // straight to placing the anchors below.
                measure:
                {
                    if (!dim.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        ConstraintWidget widget = owner;
                        int widthMode = widget.widthMatchMode;
                        // Mode 2 takes a share of the parent's width, rounded by adding 0.5 before
                        // truncating. For example, parent 300 and percent 0.5 give 150.
                        if (widthMode == 2) {
                            // width is a percentage of the parent's width
                            ConstraintWidget parent = widget.parent;
                            if (parent != null) {
                                ConstraintAnchor parentDim = parent.horizontalRun.dim;
                                // Until the parent's width is known the width stays unresolved and
                                // is retried on a later pass.
                                if (parentDim.resolved) {
                                    float percent = widget.widthPercent;
                                    dim.resolve((int) (parentDim.value * percent + 0.5F));
                                }
                            }
                        } else if (widthMode == 3) {
                            // width follows the dimension ratio
                            int heightMode = widget.heightMatchMode;
                            // Height is sized on its own here, so the width comes from the
                            // vertical size. For example, height 200 and ratio 1.5 give 300 for
                            // side -1 or 1 and 133 for side 0; any other side gives 0.
                            if (heightMode != 0 && heightMode != 3) {
                                int ratioSide = widget.dimensionRatioSide;
                                int size;
                                if (ratioSide == -1) {
                                    size = (int) (widget.verticalRun.dim.value * widget.dimensionRatio + 0.5F);
                                } else if (ratioSide == 0) {
                                    size = (int) (widget.verticalRun.dim.value / widget.dimensionRatio + 0.5F);
                                } else if (ratioSide == 1) {
                                    size = (int) (widget.verticalRun.dim.value * widget.dimensionRatio + 0.5F);
                                } else {
                                    size = 0;
                                }
                                dim.resolve(size);
                            } else {
                                ConstraintParent verticalRun = widget.verticalRun;
                                ConstraintAnchor verticalStart = verticalRun.start;
                                ConstraintAnchor verticalEnd = verticalRun.end;
                                boolean hasLeft = widget.left.target != null;
                                boolean hasTop = widget.top.target != null;
                                boolean hasRight = widget.right.target != null;
                                boolean hasBottom = widget.bottom.target != null;
                                int ratioSide = widget.dimensionRatioSide;
                                // With all four sides constrained, width and height are solved
                                // together by computeDimensions.
                                if (hasLeft && hasTop && hasRight && hasBottom) {
                                    float ratio = widget.dimensionRatio;
                                    // This branch always returns once the vertical anchors are
                                    // resolved, even when the horizontal targets are not yet
                                    // ready.
                                    if (verticalStart.resolved && verticalEnd.resolved) {
                                        if (start.readyToSolve && end.readyToSolve) {
                                            computeDimensions(dimensions,
                                                    ((ConstraintAnchor) start.targets.get(0)).value + start.margin,
                                                    ((ConstraintAnchor) end.targets.get(0)).value - end.margin,
                                                    verticalStart.value + verticalStart.margin,
                                                    verticalEnd.value - verticalEnd.margin, ratio, ratioSide);
                                            dim.resolve(dimensions[0]);
                                            owner.verticalRun.dim.resolve(dimensions[1]);
                                        }
                                        return;
                                    }
                                    ArrayList verticalTargets = verticalStart.targets;
                                    // If the vertical targets are also ready, the computation
                                    // below runs as well and overwrites this result.
                                    if (start.resolved && end.resolved) {
                                        if (!verticalStart.readyToSolve || !verticalEnd.readyToSolve) {
                                            return;
                                        }
                                        computeDimensions(dimensions, start.value + start.margin,
                                                end.value - end.margin,
                                                ((ConstraintAnchor) verticalTargets.get(0)).value + verticalStart.margin,
                                                ((ConstraintAnchor) verticalEnd.targets.get(0)).value - verticalEnd.margin,
                                                ratio, ratioSide);
                                        dim.resolve(dimensions[0]);
                                        owner.verticalRun.dim.resolve(dimensions[1]);
                                    }
                                    if (!start.readyToSolve || !end.readyToSolve || !verticalStart.readyToSolve
                                            || !verticalEnd.readyToSolve) {
                                        return;
                                    }
                                    computeDimensions(dimensions,
                                            ((ConstraintAnchor) start.targets.get(0)).value + start.margin,
                                            ((ConstraintAnchor) end.targets.get(0)).value - end.margin,
                                            ((ConstraintAnchor) verticalTargets.get(0)).value + verticalStart.margin,
                                            ((ConstraintAnchor) verticalEnd.targets.get(0)).value - verticalEnd.margin,
                                            ratio, ratioSide);
                                    dim.resolve(dimensions[0]);
                                    owner.verticalRun.dim.resolve(dimensions[1]);
                                } else if (hasLeft && hasRight) {
                                    if (!start.readyToSolve || !end.readyToSolve) {
                                        return;
                                    }
                                    float ratio = widget.dimensionRatio;
                                    int startPos = ((ConstraintAnchor) start.targets.get(0)).value + start.margin;
                                    int endPos = ((ConstraintAnchor) end.targets.get(0)).value - end.margin;
                                    // Side 1 gives height = width / ratio; side -1 or 0 gives
                                    // height = width * ratio; any other side resolves nothing.
                                    if (ratioSide != -1 && ratioSide != 0) {
                                        if (ratioSide == 1) {
                                            // 0 is passed when limiting the horizontal size and 1
                                            // when limiting the vertical size.
                                            int width = limitDimension(endPos - startPos, 0);
                                            int height = (int) (width / ratio + 0.5F);
                                            int limitedHeight = limitDimension(height, 1);
                                            // If the height was clamped, the width is rebuilt from
                                            // the clamped height so the ratio holds. For example,
                                            // span 300 and ratio 2 at side 0 give height 600; a
                                            // limit of 400 makes the width 200.
                                            dim.resolve(height != limitedHeight ? (int) (limitedHeight * ratio + 0.5F) : width);
                                            owner.verticalRun.dim.resolve(limitedHeight);
                                        }
                                    } else {
                                        int width = limitDimension(endPos - startPos, 0);
                                        int height = (int) (width * ratio + 0.5F);
                                        int limitedHeight = limitDimension(height, 1);
                                        dim.resolve(height != limitedHeight ? (int) (limitedHeight / ratio + 0.5F) : width);
                                        owner.verticalRun.dim.resolve(limitedHeight);
                                    }
                                } else if (hasTop && hasBottom) {
                                    if (!verticalStart.readyToSolve || !verticalEnd.readyToSolve) {
                                        return;
                                    }
                                    float ratio = widget.dimensionRatio;
                                    int startPos = ((ConstraintAnchor) verticalStart.targets.get(0)).value + verticalStart.margin;
                                    int endPos = ((ConstraintAnchor) verticalEnd.targets.get(0)).value - verticalEnd.margin;
                                    // Side 0 gives width = height * ratio; side -1 or 1 gives
                                    // width = height / ratio; any other side leaves the size
                                    // unresolved.
                                    if (ratioSide != -1) {
                                        if (ratioSide == 0) {
                                            int height = limitDimension(endPos - startPos, 1);
                                            int width = (int) (height * ratio + 0.5F);
                                            int limitedWidth = limitDimension(width, 0);
                                            int resolvedHeight = width != limitedWidth ? (int) (limitedWidth / ratio + 0.5F) : height;
                                            dim.resolve(limitedWidth);
                                            owner.verticalRun.dim.resolve(resolvedHeight);
                                            break measure;
                                        }
                                        if (ratioSide != 1) {
                                            break measure;
                                        }
                                    }
                                    int height = limitDimension(endPos - startPos, 1);
                                    int width = (int) (height / ratio + 0.5F);
                                    int limitedWidth = limitDimension(width, 0);
                                    int resolvedHeight = width != limitedWidth ? (int) (limitedWidth * ratio + 0.5F) : height;
                                    dim.resolve(limitedWidth);
                                    owner.verticalRun.dim.resolve(resolvedHeight);
                                }
                            }
                        }
                    }
                }
                // The anchors are placed only once both targets are ready.
                if (start.readyToSolve && end.readyToSolve) {
                    if (start.resolved && end.resolved && dim.resolved) {
                        return;
                    }
                    if (!dim.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        ConstraintWidget widget = owner;
                        // Mode 0 outside a chain makes the width exactly the span between the two
                        // targets.
                        if (widget.widthMatchMode == 0 && !widget.isInHorizontalChain()) {
                            ConstraintAnchor startTarget = (ConstraintAnchor) start.targets.get(0);
                            ConstraintAnchor endTarget = (ConstraintAnchor) end.targets.get(0);
                            int startPos = startTarget.value + start.margin;
                            int endPos = endTarget.value + end.margin;
                            start.resolve(startPos);
                            end.resolve(endPos);
                            dim.resolve(endPos - startPos);
                            return;
                        }
                    }
                    // Type 1 takes the smaller of the span and the wrap size, then clamps it to
                    // [minWidth, maxWidth]; a maxWidth of 0 or less means no upper bound. For
                    // example, span 400, wrap 250, min 100 and max 200 give 200.
                    if (!dim.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && matchConstraintsType == 1 && start.targets.size() > 0 && end.targets.size() > 0) {
                        ConstraintAnchor startTarget = (ConstraintAnchor) start.targets.get(0);
                        ConstraintAnchor endTarget = (ConstraintAnchor) end.targets.get(0);
                        int startPos = startTarget.value + start.margin;
                        int available = Math.min(endTarget.value + end.margin - startPos, dim.wrapValue);
                        ConstraintWidget widget = owner;
                        int maxWidth = widget.maxWidth;
                        int size = Math.max(widget.minWidth, available);
                        dim.resolve(maxWidth > 0 ? Math.min(maxWidth, size) : size);
                    }
                    // Without a width the anchors cannot be placed.
                    if (!dim.resolved) {
                        return;
                    }
                    ConstraintAnchor startTarget = (ConstraintAnchor) start.targets.get(0);
                    ConstraintAnchor endTarget = (ConstraintAnchor) end.targets.get(0);
                    int startValue = startTarget.value;
                    int startPos = start.margin + startValue;
                    int endValue = endTarget.value;
                    int endPos = end.margin + endValue;
                    float bias = owner.horizontalBias;
                    // When both sides target the same anchor, the widget is centred on it: bias is
                    // forced to 0.5 and the raw target value is used without margins.
                    if (startTarget == endTarget) {
                        bias = 0.5F;
                    } else {
                        startValue = startPos;
                        endValue = endPos;
                    }
                    // start = startValue + free space * bias, rounded. For example, 0..300 with
                    // width 100 and bias 0.3 gives start 60 and end 160.
                    start.resolve((int) ((endValue - startValue - dim.value) * bias + (startValue + 0.5F)));
                    end.resolve(start.value + dim.value);
                }
                return;
            }
        }
    }

    @Override
    public final void resolveHorizontal() {
        ConstraintAnchor start = this.start;
        if (start.resolved) {
            owner.x = start.value;
        }
    }

    @Override
    public final void resetResolution() {
        parent = null;
        start.reset();
        end.reset();
        dim.reset();
        rectToGoTo = false;
    }

    @Override
    public final boolean isResolved() {
        // True unless the width is MATCH_CONSTRAINT with a match mode other than 0.
        return dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT ? owner.widthMatchMode == 0 : true;
    }

    /**
     * The dimension node is not reset here; only its resolved flag is cleared, so its value is
     * kept.
     */
    public final void reset() {
        rectToGoTo = false;
        ConstraintAnchor start = this.start;
        start.reset();
        start.resolved = false;
        ConstraintAnchor end = this.end;
        end.reset();
        end.resolved = false;
        dim.resolved = false;
    }

    @Override
    public final String toString() {
        return "HorizontalRun " + owner.debugName;
    }

    public ContainerParent(ConstraintWidget regularWidget) {
        super(regularWidget);
    }

    /**
     * Fits a size with the given aspect ratio into the given bounds and writes width and height into dims.
     */
    public static void computeDimensions(int[] dims,
                                          int pos1, int pos2,
                                          int c3, int c4,
                                          float aspectRatio, int r8Type) {
        int w = pos2 - pos1;
        int h = c4 - c3;
        switch (r8Type) {
            case 1: {
                dims[0] = w;
                dims[1] = (int) ((float) dims[0] * aspectRatio + 0.5f);
                break;
            }
            case 0: {
                dims[1] = h;
                dims[0] = (int) ((float) dims[1] * aspectRatio + 0.5f);
                break;
            }
            case -1: {
                int aw = (int) ((float) h * aspectRatio + 0.5f);
                int ah = (int) ((float) w / aspectRatio + 0.5f);
                if (aw <= w) {
                    dims[0] = aw;
                    dims[1] = h;
                } else if (ah <= h) {
                    dims[0] = w;
                    dims[1] = ah;
                }
                break;
            }
        }
    }

    @Override
    public final void apply() {
        final ConstraintWidget widget = owner;
        DimensionNode dim = this.dim;
        // A measured widget already has its width, which overrides any other rule.
        if (widget.measured) {
            dim.resolve(widget.getWidth());
        }
        ConstraintAnchor end = this.end;
        ConstraintAnchor start = this.start;
        if (!dim.resolved) {
            // The behaviour is recorded only while the width is unknown; the else branch reuses
            // the stored value.
            ConstraintWidget.DimensionBehaviour horizontalBehavior = widget.dimensionBehaviours[0];
            this.dimensionBehaviour = horizontalBehavior;
            if (horizontalBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parent = widget.parent;
                    if (parent != null) {
                        ConstraintWidget.DimensionBehaviour parentBehavior = parent.dimensionBehaviours[0];
                        if (parentBehavior == ConstraintWidget.DimensionBehaviour.FIXED
                                || parentBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                            // Parent width minus both margins. For example, 400 - 16 - 24 = 360.
                            int size = parent.getWidth() - widget.left.getMargin() - widget.right.getMargin();
                            connect(start, parent.horizontalRun.start, widget.left.getMargin());
                            connect(end, parent.horizontalRun.end, -widget.right.getMargin());
                            dim.resolve(size);
                            return;
                        }
                    }
                }
                if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.FIXED) {
                    dim.resolve(widget.getWidth());
                }
            }
        } else {
            if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                ConstraintWidget parent = widget.parent;
                if (parent != null) {
                    ConstraintWidget.DimensionBehaviour parentBehavior = parent.dimensionBehaviours[0];
                    if (parentBehavior == ConstraintWidget.DimensionBehaviour.FIXED
                            || parentBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                        connect(start, parent.horizontalRun.start, widget.left.getMargin());
                        connect(end, parent.horizontalRun.end, -widget.right.getMargin());
                        return;
                    }
                }
            }
        }
        // With a known width, the anchors are connected directly instead of waiting on a centring
        // solve.
        if (dim.resolved && widget.measured) {
            WidgetAnchor[] anchors = widget.anchors;
            WidgetAnchor leftAnchor = anchors[0];
            WidgetAnchor leftTarget = leftAnchor.target;
            if (leftTarget != null && anchors[1].target != null) {
                // In a chain only the margins are stored; this method connects no anchor.
                if (widget.isInHorizontalChain()) {
                    start.margin = widget.anchors[0].getMargin();
                    end.margin = -widget.anchors[1].getMargin();
                    return;
                }
                ConstraintAnchor startTarget = targetNode(widget.anchors[0]);
                if (startTarget != null) {
                    connect(start, startTarget, widget.anchors[0].getMargin());
                }
                ConstraintAnchor endTarget = targetNode(widget.anchors[1]);
                if (endTarget != null) {
                    connect(end, endTarget, -widget.anchors[1].getMargin());
                }
                start.delegateToWidgetRun = true;
                end.delegateToWidgetRun = true;
                return;
            }
            if (leftTarget != null) {
                ConstraintAnchor startTarget = targetNode(leftAnchor);
                if (startTarget != null) {
                    connect(start, startTarget, widget.anchors[0].getMargin());
                    // The end follows the start at a fixed distance equal to the width.
                    connect(end, start, dim.value);
                }
                return;
            }
            WidgetAnchor rightAnchor = anchors[1];
            if (rightAnchor.target != null) {
                ConstraintAnchor endTarget = targetNode(rightAnchor);
                if (endTarget != null) {
                    connect(end, endTarget, -widget.anchors[1].getMargin());
                    connect(start, end, -dim.value);
                }
                return;
            }
            // With no horizontal constraint, the widget sits at its x offset from the parent's
            // start. Helpers and widgets with a connected center anchor are left alone.
            if (!(widget instanceof WidgetHelper) && widget.parent != null
                    && widget.getAnchor(WidgetAnchor.Type.CENTER).target == null) {
                connect(start, widget.parent.horizontalRun.start, widget.getX());
                connect(end, start, dim.value);
            }
            return;
        }
        // The width is still unknown, so dim is registered to be revisited when the nodes it
        // depends on change.
        if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            int widthMode = widget.widthMatchMode;
            if (widthMode == 2) {
                ConstraintWidget parent = widget.parent;
                if (parent != null) {
                    ConstraintAnchor parentDim = parent.verticalRun.dim;
                    dim.targets.add(parentDim);
                    parentDim.dependencies.add(dim);
                    dim.delegateToWidgetRun = true;
                    dim.dependencies.add(start);
                    dim.dependencies.add(end);
                }
            } else if (widthMode == 3) {
                // With both axes set by the ratio, this run becomes the delegate for all four
                // anchors and dim, so a change on either axis runs attachTo here.
                if (widget.heightMatchMode == 3) {
                    start.delegate = this;
                    end.delegate = this;
                    ConstraintParent verticalRun = widget.verticalRun;
                    verticalRun.start.delegate = this;
                    verticalRun.end.delegate = this;
                    dim.delegate = this;
                    if (widget.isInVerticalChain()) {
                        dim.targets.add(widget.verticalRun.dim);
                        widget.verticalRun.dim.dependencies.add(dim);
                        widget.verticalRun.dim.delegate = this;
                        dim.targets.add(widget.verticalRun.start);
                        dim.targets.add(widget.verticalRun.end);
                        widget.verticalRun.start.dependencies.add(dim);
                        widget.verticalRun.end.dependencies.add(dim);
                    } else if (widget.isInHorizontalChain()) {
                        widget.verticalRun.dim.targets.add(dim);
                        dim.dependencies.add(widget.verticalRun.dim);
                    } else {
                        widget.verticalRun.dim.targets.add(dim);
                    }
                } else {
                    // The width waits on the vertical size; the start and end wait on the width.
                    ConstraintAnchor verticalDim = widget.verticalRun.dim;
                    dim.targets.add(verticalDim);
                    verticalDim.dependencies.add(dim);
                    widget.verticalRun.start.dependencies.add(dim);
                    widget.verticalRun.end.dependencies.add(dim);
                    dim.delegateToWidgetRun = true;
                    dim.dependencies.add(start);
                    dim.dependencies.add(end);
                    start.targets.add(dim);
                    end.targets.add(dim);
                }
            }
        }
        WidgetAnchor[] anchors = widget.anchors;
        WidgetAnchor leftAnchor = anchors[0];
        WidgetAnchor leftTarget = leftAnchor.target;
        // Outside a chain, both targets are told to notify this run, and attachTo then uses the
        // CENTER path.
        if (leftTarget != null && anchors[1].target != null) {
            if (widget.isInHorizontalChain()) {
                start.margin = widget.anchors[0].getMargin();
                end.margin = -widget.anchors[1].getMargin();
            } else {
                ConstraintAnchor startTarget = targetNode(widget.anchors[0]);
                ConstraintAnchor endTarget = targetNode(widget.anchors[1]);
                if (startTarget != null) {
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                anchorType = AnchorType.CENTER;
            }
        } else if (leftTarget != null) {
            ConstraintAnchor startTarget = targetNode(leftAnchor);
            if (startTarget != null) {
                connect(start, startTarget, widget.anchors[0].getMargin());
                // The end follows the start by the width once it is resolved; -1 is used below
                // when the start follows the end.
                connectWithDimension(end, start, 1, dim);
            }
        } else {
            WidgetAnchor rightAnchor = anchors[1];
            if (rightAnchor.target != null) {
                ConstraintAnchor endTarget = targetNode(rightAnchor);
                if (endTarget != null) {
                    connect(end, endTarget, -widget.anchors[1].getMargin());
                    connectWithDimension(start, end, -1, dim);
                }
            } else if (!(widget instanceof WidgetHelper)) {
                ConstraintWidget parent = widget.parent;
                if (parent != null) {
                    connect(start, parent.horizontalRun.start, widget.getX());
                    connectWithDimension(end, start, 1, dim);
                }
            }
        }
    }

}
