/*
 * Builds and solves a dependency graph of dimension runs for a constraint layout container.
 * buildGraph collects the runs for each widget axis, or a chain, guideline or barrier run in their
 * place, and applies them. test and addToGroup then split the runs reachable from rootContainer
 * into PathCalculator groups. measureChildren measures each child through the shared measureState
 * and resolves its run dimensions where the size is already final, and applyMatchConstraints later
 * measures children whose runs have been resolved since then. computeRunDimension reads the groups
 * to find the largest wrap size along one axis, so buildGraph must run before it.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintSolver {

    /**
     * Its own horizontal and vertical runs seed the groups and are never placed in one;
     * applyMatchConstraints walks its children.
     */
    public ContainerWidget rootContainer;
    /**
     * This field is cast to ConstraintLayout.Measurer in setMeasuredFrame, the only place in this
     * class where it is called.
     */
    public MatchConstraintPass.Measurer measurer;
    /**
     * Set to false at the end of buildGraph.
     */
    public boolean graphDirty;
    /**
     * Rebuilt from scratch on each buildGraph call.
     */
    public ArrayList<ConstraintParent> widgetNodes;
    /**
     * Filled by buildGraph through test and addToGroup, and read by computeRunDimension; each
     * group's firstRun is the run that created the group.
     */
    public ArrayList<PathCalculator> groups;
    /**
     * Supplies the runs and children that buildGraph collects.
     */
    public ContainerWidget containerWidget;
    public boolean measuresDirty;
    /**
     * Scratch object that every setMeasuredFrame call reuses; its inputs and outputs are
     * overwritten on each call.
     */
    public MatchConstraintPass.MeasureState measureState;

    /**
     * Depth-first walk that puts the run owning node, and every run reachable from it through
     * dependencies and targets, into one group. A run that already has a runGroup stops the walk,
     * which keeps each run in one group and ends cycles. The root container's own runs are never
     * grouped. When group is null, a new group is created with this run as firstRun and appended
     * to list, and the recursive calls pass that group on.
     */
    public final void addToGroup(BaseDimension node, int orientation, ArrayList list, PathCalculator group) {
        ConstraintParent run = node.run;
        if (run.runGroup == null) {
            ConstraintWidget root = rootContainer;
            if (run != root.horizontalRun && run != root.verticalRun) {
                if (group == null) {
                    group = new PathCalculator();
                    group.firstRun = null;
                    group.runs = new ArrayList<>();
                    group.firstRun = run;
                    list.add(group);
                }
                run.runGroup = group;
                group.runs.add(run);
                BaseDimension start = run.start;
                for (Attachable attachable : (ArrayList<Attachable>) start.dependencies) {
                    if (attachable instanceof BaseDimension) {
                        addToGroup((BaseDimension) attachable, orientation, list, group);
                    }
                }
                BaseDimension end = run.end;
                for (Attachable attachable : (ArrayList<Attachable>) end.dependencies) {
                    if (attachable instanceof BaseDimension) {
                        addToGroup((BaseDimension) attachable, orientation, list, group);
                    }
                }
                // Baseline dependencies are followed only in the vertical pass (orientation 1) and
                // only for BarrierParent runs.
                if (orientation == 1 && run instanceof BarrierParent) {
                    for (Attachable attachable : (ArrayList<Attachable>) ((BarrierParent) run).baseline.dependencies) {
                        if (attachable instanceof BaseDimension) {
                            addToGroup((BaseDimension) attachable, orientation, list, group);
                        }
                    }
                }
                // Targets are walked after dependencies, so the group spreads in both directions
                // along each link.
                for (BaseDimension target : (ArrayList<BaseDimension>) start.targets) {
                    addToGroup(target, orientation, list, group);
                }
                for (BaseDimension target : (ArrayList<BaseDimension>) end.targets) {
                    addToGroup(target, orientation, list, group);
                }
                if (orientation == 1 && run instanceof BarrierParent) {
                    for (BaseDimension target : (ArrayList<BaseDimension>) ((BarrierParent) run).baseline.targets) {
                        try {
                            addToGroup(target, orientation, list, group);
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
            }
        }
    }

    /**
     * For each child, chooses how its width and height are measured. Where the size is final, it
     * resolves both run dimensions and marks the child measured. Children left unmeasured, such as
     * match-constraint sides that wrap or depend on other widgets, are picked up later by
     * applyMatchConstraints.
     */
    public final void measureChildren(ContainerWidget constraintWidgetContainer) {
        for (ConstraintWidget constraintWidget : constraintWidgetContainer.children) {
            ConstraintWidget.DimensionBehaviour[] behaviours = constraintWidget.dimensionBehaviours;
            ConstraintWidget.DimensionBehaviour dimensionBehaviour = behaviours[0];
            ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = behaviours[1];
            // Widgets that are gone need no measuring
            if (constraintWidget.visibility == 8) {
                constraintWidget.measured = true;
                continue;
            }
            float percentWidth = constraintWidget.percentWidth;
            // A percent below 1 on a match-constraint side switches that side to type 2; for
            // example, percentWidth 0.5 with a MATCH_CONSTRAINT width gives matchDefaultWidth 2.
            if (percentWidth < 1.0F && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                constraintWidget.matchDefaultWidth = 2;
            }
            float percentHeight = constraintWidget.percentHeight;
            if (percentHeight < 1.0F && dimensionBehaviour2 == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                constraintWidget.matchDefaultHeight = 2;
            }
            // With a ratio set, a match-constraint side whose other side is wrap or fixed becomes
            // type 3. When both sides match constraints, only the sides still at type 0 are
            // switched.
            if (constraintWidget.dimensionRatio > 0.0F) {
                ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                if (dimensionBehaviour == matchConstraint && (dimensionBehaviour2 == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || dimensionBehaviour2 == ConstraintWidget.DimensionBehaviour.FIXED)) {
                    constraintWidget.matchDefaultWidth = 3;
                } else if (dimensionBehaviour2 == matchConstraint && (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED)) {
                    constraintWidget.matchDefaultHeight = 3;
                } else if (dimensionBehaviour == matchConstraint && dimensionBehaviour2 == matchConstraint) {
                    if (constraintWidget.matchDefaultWidth == 0) {
                        constraintWidget.matchDefaultWidth = 3;
                    }
                    if (constraintWidget.matchDefaultHeight == 0) {
                        constraintWidget.matchDefaultHeight = 3;
                    }
                }
            }
            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            LayoutAnchor rightAnchor = constraintWidget.rightAnchor;
            LayoutAnchor leftAnchor = constraintWidget.leftAnchor;
            // From here on, a type-1 match-constraint width is treated as wrap content when either
            // horizontal anchor is unconnected; the height check below does the same with top and
            // bottom.
            if (dimensionBehaviour == matchConstraint && constraintWidget.matchDefaultWidth == 1 && (leftAnchor.target == null || rightAnchor.target == null)) {
                dimensionBehaviour = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            }
            LayoutAnchor bottomAnchor = constraintWidget.bottomAnchor;
            LayoutAnchor topAnchor = constraintWidget.topAnchor;
            if (dimensionBehaviour2 == matchConstraint && constraintWidget.matchDefaultHeight == 1 && (topAnchor.target == null || bottomAnchor.target == null)) {
                dimensionBehaviour2 = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            }
            // The possibly downgraded behaviours and the match types are copied to the runs before
            // any measuring.
            ConstraintParent horizontalRun = constraintWidget.horizontalRun;
            horizontalRun.dimensionBehaviour = dimensionBehaviour;
            int matchDefaultWidth = constraintWidget.matchDefaultWidth;
            horizontalRun.matchConstraintsType = matchDefaultWidth;
            ConstraintParent verticalRun = constraintWidget.verticalRun;
            verticalRun.dimensionBehaviour = dimensionBehaviour2;
            int matchDefaultHeight = constraintWidget.matchDefaultHeight;
            verticalRun.matchConstraintsType = matchDefaultHeight;
            ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
            // This branch runs when at least one side is still MATCH_CONSTRAINT; otherwise control
            // goes to the direct measurement at the end of the loop.
            if (dimensionBehaviour != matchParent && dimensionBehaviour != ConstraintWidget.DimensionBehaviour.FIXED && dimensionBehaviour != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                    || dimensionBehaviour2 != matchParent && dimensionBehaviour2 != ConstraintWidget.DimensionBehaviour.FIXED && dimensionBehaviour2 != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                LayoutAnchor[] layoutAnchorArr = constraintWidget.anchors;
                if (dimensionBehaviour == matchConstraint) {
                    ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                    if (dimensionBehaviour2 == wrapContent || dimensionBehaviour2 == ConstraintWidget.DimensionBehaviour.FIXED) {
                        // Ratio width from a known height: the widget is first measured as wrap
                        // content when its height wraps, then width is height times ratio,
                        // rounded. For example, height 100 with ratio 1.5 gives (int)(150 + 0.5) =
                        // 150.
                        if (matchDefaultWidth == 3) {
                            if (dimensionBehaviour2 == wrapContent) {
                                setMeasuredFrame(constraintWidget, wrapContent, 0, wrapContent, 0);
                            }
                            int height = constraintWidget.getHeight();
                            int width = (int) (height * constraintWidget.dimensionRatio + 0.5F);
                            ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
                            setMeasuredFrame(constraintWidget, fixed, width, fixed, height);
                            constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                            constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                            constraintWidget.measured = true;
                            continue;
                        }
                        // Type 1 only records the wrap-content width as wrapValue; the widget
                        // stays unmeasured so a later pass can settle it.
                        if (matchDefaultWidth == 1) {
                            setMeasuredFrame(constraintWidget, wrapContent, 0, dimensionBehaviour2, 0);
                            constraintWidget.horizontalRun.dimension.wrapValue = constraintWidget.getWidth();
                            continue;
                        }
                        // Percent width applies only when the container's horizontal behaviour is
                        // fixed or match parent; for example, 0.5 of 301 gives (int)(150.5 + 0.5)
                        // = 151. Otherwise control falls through to the height checks.
                        if (matchDefaultWidth == 2) {
                            ConstraintWidget.DimensionBehaviour parentBehaviour = constraintWidgetContainer.dimensionBehaviours[0];
                            ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
                            if (parentBehaviour == fixed || parentBehaviour == matchParent) {
                                setMeasuredFrame(constraintWidget, fixed, (int) (percentWidth * constraintWidgetContainer.getWidth() + 0.5F), dimensionBehaviour2, constraintWidget.getHeight());
                                constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                                constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                                constraintWidget.measured = true;
                                continue;
                            }
                        } else if (layoutAnchorArr[0].target == null || layoutAnchorArr[1].target == null) {
                            setMeasuredFrame(constraintWidget, wrapContent, 0, dimensionBehaviour2, 0);
                            constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                            constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                            constraintWidget.measured = true;
                            continue;
                        }
                    }
                }
                if (dimensionBehaviour2 == matchConstraint) {
                    ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                    if (dimensionBehaviour == wrapContent || dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
                        if (matchDefaultHeight == 3) {
                            if (dimensionBehaviour == wrapContent) {
                                setMeasuredFrame(constraintWidget, wrapContent, 0, wrapContent, 0);
                            }
                            int width = constraintWidget.getWidth();
                            float ratio = constraintWidget.dimensionRatio;
                            // A dimensionRatioSide of -1 inverts the ratio; for example, width 200
                            // with ratio 2 gives height 100 instead of 400.
                            if (constraintWidget.dimensionRatioSide == -1) {
                                ratio = 1.0F / ratio;
                            }
                            int height = (int) (width * ratio + 0.5F);
                            ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
                            setMeasuredFrame(constraintWidget, fixed, width, fixed, height);
                            constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                            constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                            constraintWidget.measured = true;
                            continue;
                        }
                        // As with width, type 1 records only wrapValue and leaves the widget
                        // unmeasured.
                        if (matchDefaultHeight == 1) {
                            setMeasuredFrame(constraintWidget, dimensionBehaviour, 0, wrapContent, 0);
                            constraintWidget.verticalRun.dimension.wrapValue = constraintWidget.getHeight();
                            continue;
                        }
                        // Percent height applies only when the container height is fixed or match
                        // parent; otherwise the widget falls through to the both-sides check.
                        if (matchDefaultHeight == 2) {
                            ConstraintWidget.DimensionBehaviour parentBehaviour = constraintWidgetContainer.dimensionBehaviours[1];
                            ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
                            if (parentBehaviour == fixed || parentBehaviour == matchParent) {
                                setMeasuredFrame(constraintWidget, dimensionBehaviour, constraintWidget.getWidth(), fixed, (int) (percentHeight * constraintWidgetContainer.getHeight() + 0.5F));
                                constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                                constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                                constraintWidget.measured = true;
                                continue;
                            }
                        } else if (layoutAnchorArr[2].target == null || layoutAnchorArr[3].target == null) {
                            setMeasuredFrame(constraintWidget, wrapContent, 0, dimensionBehaviour2, 0);
                            constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                            constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                            constraintWidget.measured = true;
                            continue;
                        }
                    }
                }
                if (dimensionBehaviour == matchConstraint && dimensionBehaviour2 == matchConstraint) {
                    // When neither side is type 1, only a widget with percent on both sides inside
                    // a container fixed on both axes is measured here; every other case is left
                    // for later passes.
                    if (matchDefaultWidth != 1 && matchDefaultHeight != 1) {
                        if (matchDefaultHeight == 2 && matchDefaultWidth == 2) {
                            ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = constraintWidgetContainer.dimensionBehaviours;
                            ConstraintWidget.DimensionBehaviour parentBehaviour = dimensionBehaviourArr[0];
                            ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
                            if (parentBehaviour == fixed && dimensionBehaviourArr[1] == fixed) {
                                setMeasuredFrame(constraintWidget, fixed, (int) (percentWidth * constraintWidgetContainer.getWidth() + 0.5F), fixed, (int) (percentHeight * constraintWidgetContainer.getHeight() + 0.5F));
                                constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                                constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                                constraintWidget.measured = true;
                            }
                        }
                        continue;
                    }
                    // If either side is type 1, both sides are measured as wrap content and only
                    // wrapValue is stored, so the widget stays unmeasured.
                    ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                    setMeasuredFrame(constraintWidget, wrapContent, 0, wrapContent, 0);
                    constraintWidget.horizontalRun.dimension.wrapValue = constraintWidget.getWidth();
                    constraintWidget.verticalRun.dimension.wrapValue = constraintWidget.getHeight();
                }
                // A widget that reaches this point keeps measured unset.
                continue;
            }
            // Sides that are fixed, wrap or match parent are measured in one call. Match parent
            // becomes a fixed size equal to the container size minus both margins; for example, a
            // width of 400 with margins 16 and 24 gives 360.
            int width = constraintWidget.getWidth();
            if (dimensionBehaviour == matchParent) {
                width = constraintWidgetContainer.getWidth() - leftAnchor.margin - rightAnchor.margin;
                dimensionBehaviour = ConstraintWidget.DimensionBehaviour.FIXED;
            }
            int height = constraintWidget.getHeight();
            if (dimensionBehaviour2 == matchParent) {
                height = constraintWidgetContainer.getHeight() - topAnchor.margin - bottomAnchor.margin;
                dimensionBehaviour2 = ConstraintWidget.DimensionBehaviour.FIXED;
            }
            setMeasuredFrame(constraintWidget, dimensionBehaviour, width, dimensionBehaviour2, height);
            constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
            constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
            constraintWidget.measured = true;
        }
    }

    /**
     * Rebuilds widgetNodes and groups from containerWidget's children. The container's two runs go
     * in first. Each child then adds either a GuidelineParent, or for each axis its own run or,
     * when in a chain, that axis's chain run; barrier widgets also add a BarrierRun.
     */
    public final void buildGraph() {
        ArrayList<ConstraintParent> arrayList = this.widgetNodes;
        arrayList.clear();
        ContainerWidget container = this.containerWidget;
        container.horizontalRun.clear();
        container.verticalRun.clear();
        arrayList.add(container.horizontalRun);
        arrayList.add(container.verticalRun);
        HashSet hashSet = null;
        for (ConstraintWidget next : container.children) {
            // A guideline is represented by one new GuidelineParent that takes the guideline's
            // orientation; the widget's regular runs are cleared and not added.
            if (next instanceof GuidelineWidget) {
                ConstraintParent guidelineRun = new GuidelineParent(next);
                next.horizontalRun.clear();
                next.verticalRun.clear();
                guidelineRun.orientation = ((GuidelineWidget) next).orientation;
                arrayList.add(guidelineRun);
                continue;
            }
            if (next.isInHorizontalChain()) {
                // The chain run is created once per widget and reused on later rebuilds.
                if (next.horizontalChainRun == null) {
                    next.horizontalChainRun = new ConnectionParent(0, next);
                }
                // Chain runs go into a set so that a run object held by more than one widget is
                // added only once. The set is created on first need and appended after all the
                // widget runs.
                if (hashSet == null) {
                    hashSet = new HashSet<>();
                }
                hashSet.add(next.horizontalChainRun);
            } else {
                arrayList.add(next.horizontalRun);
            }
            if (next.isInVerticalChain()) {
                if (next.verticalChainRun == null) {
                    next.verticalChainRun = new ConnectionParent(1, next);
                }
                if (hashSet == null) {
                    hashSet = new HashSet<>();
                }
                hashSet.add(next.verticalChainRun);
            } else {
                arrayList.add(next.verticalRun);
            }
            if (next instanceof BarrierWidget) {
                arrayList.add(new BarrierRun(next));
            }
        }
        if (hashSet != null) {
            arrayList.addAll(hashSet);
        }
        // Every run is cleared before any run is applied, so no apply call sees a run left over
        // from the previous build.
        for (ConstraintParent run : arrayList) {
            run.clear();
        }
        for (ConstraintParent run : arrayList) {
            // The container's own runs are cleared but not applied.
            if (run.widget == container) {
                continue;
            }
            run.apply();
        }
        // Groups are recomputed from the root container's runs, with the horizontal pass first.
        ArrayList<PathCalculator> groups = this.groups;
        groups.clear();
        ConstraintWidget root = rootContainer;
        test(root.horizontalRun, 0, groups);
        test(root.verticalRun, 1, groups);
        graphDirty = false;
    }

    /**
     * Second measuring pass over rootContainer's unmeasured children, using run dimensions
     * resolved since measureChildren. A side counts as wrapping when it is WRAP_CONTENT or a
     * type-1 match constraint.
     */
    public final void applyMatchConstraints() {
        Iterator<ConstraintWidget> it = this.rootContainer.children.iterator();
        while (it.hasNext()) {
            ConstraintWidget next = it.next();
            if (!next.measured) {
                ConstraintWidget.DimensionBehaviour dimensionBehaviour = next.dimensionBehaviours[0];
                ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = next.dimensionBehaviours[1];
                int matchDefaultWidth = next.matchDefaultWidth;
                int matchDefaultHeight = next.matchDefaultHeight;
                boolean horizontalWraps = dimensionBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && matchDefaultWidth == 1);
                boolean verticalWraps = dimensionBehaviour2 == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour2 == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && matchDefaultHeight == 1);
                ConstraintParent constraintParent = next.horizontalRun;
                boolean horizontalResolved = constraintParent.dimension.resolved;
                ConstraintParent constraintParent2 = next.verticalRun;
                boolean verticalResolved = constraintParent2.dimension.resolved;
                // When both sizes are known, the widget is measured as fixed with the resolved
                // values and marked measured.
                if (horizontalResolved && verticalResolved) {
                    setMeasuredFrame(next, ConstraintWidget.DimensionBehaviour.FIXED, constraintParent.dimension.value, ConstraintWidget.DimensionBehaviour.FIXED, constraintParent2.dimension.value);
                    next.measured = true;
                } else if (horizontalResolved && verticalWraps) {
                    setMeasuredFrame(next, ConstraintWidget.DimensionBehaviour.FIXED, constraintParent.dimension.value, ConstraintWidget.DimensionBehaviour.WRAP_CONTENT, constraintParent2.dimension.value);
                    if (dimensionBehaviour2 == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        next.verticalRun.dimension.wrapValue = next.getHeight();
                    } else {
                        next.verticalRun.dimension.resolve(next.getHeight());
                        next.measured = true;
                    }
                } else if (verticalResolved && horizontalWraps) {
                    setMeasuredFrame(next, ConstraintWidget.DimensionBehaviour.WRAP_CONTENT, constraintParent.dimension.value, ConstraintWidget.DimensionBehaviour.FIXED, constraintParent2.dimension.value);
                    if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        next.horizontalRun.dimension.wrapValue = next.getWidth();
                    } else {
                        next.horizontalRun.dimension.resolve(next.getWidth());
                        next.measured = true;
                    }
                }
                // The baseline is resolved only for widgets this call has just marked measured and
                // that have a baselineDimension.
                if (next.measured && next.verticalRun.baselineDimension != null) {
                    next.verticalRun.baselineDimension.resolve(next.baselineDistance);
                }
            }
        }
    }

    /**
     * Returns the largest size any group needs along axis i (0 horizontal, 1 vertical) for the
     * container to wrap its content, taking the maximum over all groups and truncating it to int.
     * A group whose firstRun is the wrong kind counts as 0. A ConnectionParent must have
     * orientation i; any other run must be a ContainerParent when i is 0 or a BarrierParent when i
     * is 1.
     */
    public final int computeRunDimension(ContainerWidget constraintWidgetContainer, int i) {
        ArrayList<PathCalculator> groups = this.groups;
        int size = groups.size();
        long j = 0L;
        for (int index = 0; index < size; index++) {
            ConstraintParent run = groups.get(index).firstRun;
            long runSize;
            if (run instanceof ConnectionParent ? ((ConnectionParent) run).orientation != i : i == 0 ? !(run instanceof ContainerParent) : !(run instanceof BarrierParent)) {
                runSize = 0L;
            } else {
                BaseDimension containerStart = (i == 0 ? constraintWidgetContainer.horizontalRun : constraintWidgetContainer.verticalRun).start;
                BaseDimension containerEnd = (i == 0 ? constraintWidgetContainer.horizontalRun : constraintWidgetContainer.verticalRun).end;
                // The case chosen below depends on whether the run's start and end target the
                // container's start and end.
                boolean zContains = run.start.targets.contains(containerStart);
                BaseDimension end = run.end;
                boolean zContains2 = end.targets.contains(containerEnd);
                long wrapDimension = run.getWrapDimension();
                BaseDimension start = run.start;
                // When both ends are connected, the gaps on each side are derived from the two
                // traversals and the margins, then spread according to the widget's bias.
                if (zContains && zContains2) {
                    long maxStart = PathCalculator.traverseStart(start, 0L);
                    long minEnd = PathCalculator.traverseEnd(end, 0L);
                    long endGap = maxStart - wrapDimension;
                    int endMargin = end.margin;
                    if (endGap >= -endMargin) {
                        endGap += (long) endMargin;
                    }
                    long gapBeforeMargin = -minEnd - wrapDimension;
                    long startMargin = start.margin;
                    long startGap = gapBeforeMargin - startMargin;
                    if (startGap >= startMargin) {
                        startGap -= startMargin;
                    }
                    ConstraintWidget constraintWidget = run.widget;
                    float bias;
                    if (i == 0) {
                        bias = constraintWidget.horizontalBias;
                    } else if (i == 1) {
                        bias = constraintWidget.verticalBias;
                    } else {
                        // A bias of -1 for any other axis value makes groupSize 0 below.
                        bias = -1.0F;
                    }
                    // Worked example: bias 0.5, endGap 20 and startGap 30 give groupSize (long)(40
                    // + 60) = 100 and startPart (long)(50 + 0.5) = 50. A bias of 0 or less gives
                    // groupSize 0.
                    float groupSize = bias > 0.0F ? (long) (endGap / (1.0F - bias) + startGap / bias) : 0L;
                    long startPart = (long) (groupSize * bias + 0.5F);
                    long total = startPart + wrapDimension + (long) MathHelper.subtractMultiplyAdd(1.0F, bias, groupSize, 0.5F);
                    runSize = start.margin + total - end.margin;
                } else if (zContains) {
                    // When only the start is connected, the run needs the larger of the traversed
                    // start extent and the margin plus the wrap size. For example, if the
                    // traversal gives 120 while margin 8 plus wrap 100 gives 108, the run needs
                    // 120.
                    runSize = Math.max(PathCalculator.traverseStart(start, start.margin), start.margin + wrapDimension);
                } else if (zContains2) {
                    // When only the end is connected, the same rule applies using the end
                    // traversal and margin, with the signs flipped.
                    runSize = Math.max(-PathCalculator.traverseEnd(end, end.margin), -end.margin + wrapDimension);
                } else {
                    // When neither end is connected, the size is the wrap size plus the start
                    // margin minus the end margin; for example, 100 + 8 - 0 = 108.
                    long startMargin = start.margin;
                    runSize = run.getWrapDimension() + startMargin - end.margin;
                }
            }
            // j starts at 0, so an empty group list, or one where every group is skipped, yields
            // 0.
            j = Math.max(j, runSize);
        }
        return (int) j;
    }

    /**
     * Seeds the groups from one root run. Every dimension or run that depends on the root's start
     * or end begins an addToGroup walk with no group, so each component not yet grouped gets its
     * own group. For a dependent ConstraintParent, the walk begins at its start or its end,
     * matching the side it depends on.
     */
    public final void test(ConstraintParent constraintParent, int i, ArrayList<PathCalculator> pathCalculatorArr) {
        Iterator iterator = constraintParent.start.dependencies.iterator();
        BaseDimension end;
        while (true) {
            boolean hasNext = iterator.hasNext();
            end = constraintParent.end;
            if (!hasNext) {
                break;
            }
            Attachable next = (Attachable) iterator.next();
            if (next instanceof BaseDimension) {
                addToGroup((BaseDimension) next, i, pathCalculatorArr, null);
                continue;
            }
            if (next instanceof ConstraintParent) {
                addToGroup(((ConstraintParent) next).start, i, pathCalculatorArr, null);
            }
        }
        for (Attachable next2 : (ArrayList<Attachable>) end.dependencies) {
            if (next2 instanceof BaseDimension) {
                addToGroup((BaseDimension) next2, i, pathCalculatorArr, null);
                continue;
            }
            if (next2 instanceof ConstraintParent) {
                addToGroup(((ConstraintParent) next2).end, i, pathCalculatorArr, null);
            }
        }
        // In the vertical pass the root run is cast to BarrierParent and its baseline dependants
        // are walked too; only BaseDimension dependants are followed there.
        if (i == 1) {
            for (Attachable next3 : (ArrayList<Attachable>) ((BarrierParent) constraintParent).baseline.dependencies) {
                if (next3 instanceof BaseDimension) {
                    addToGroup((BaseDimension) next3, i, pathCalculatorArr, null);
                }
            }
        }
    }

    /**
     * Measures one widget through measurer using the shared measureState. The behaviours and size
     * hints go in, and the measured width, height, baseline flag and baseline distance are copied
     * onto the widget before the next call overwrites them.
     */
    public final void setMeasuredFrame(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour widthBehaviour, int hintWidth, ConstraintWidget.DimensionBehaviour heightBehaviour, int hintHeight) {
        MatchConstraintPass.MeasureState measureState = this.measureState;
        measureState.horizontalBehaviour = widthBehaviour;
        measureState.verticalBehaviour = heightBehaviour;
        measureState.horizontalDimension = hintWidth;
        measureState.verticalDimension = hintHeight;
        ((ConstraintLayout.Measurer) measurer).measure(widget, measureState);
        widget.setWidth(measureState.measuredWidth);
        widget.setHeight(measureState.measuredHeight);
        widget.hasBaseline = measureState.measuredHasBaseline;
        widget.setBaselineDistance(measureState.measuredBaseline);
    }
}
