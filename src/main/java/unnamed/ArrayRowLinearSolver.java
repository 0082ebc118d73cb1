/*
 * Holds one row of a linear system: a pivot variable, a constant and a RowTable of variable
 * coefficients, which toString prints as pivot = constant followed by signed terms. The bound-row
 * builders fill a fresh row with three unit terms and a nonnegative constant. findEnteringVariable
 * and pickPivot scan for the most negative SLACK or ERROR coefficient. setPivot solves the row for
 * a chosen variable. substituteVariable and substituteRow fold a known value or another row into
 * this one, and mark the row and the system when no terms remain.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayRowLinearSolver implements LinearSystem.Row {
    /**
     * Variable this row defines, or null before setPivot; isEmpty treats the row as empty only
     * while it is null.
     */
    public SystemVariable pivot = null;
    public float constant = 0;
    /**
     * Set true once a substitution leaves no terms; nothing in this class sets it back to false.
     */
    public boolean solved;
    /**
     * Left null by the no-argument constructor, so it must be assigned before any method that
     * reads or writes terms.
     */
    public RowTable table;
    public final ArrayList<SystemVariable> variables;

    public ArrayRowLinearSolver() {
        variables = new ArrayList();
        solved = false;
    }

    public ArrayRowLinearSolver(SolverCache cache) {
        this.variables = new ArrayList<>();
        this.solved = false;
        this.table = new LinkedVariableTable(this, cache);
    }

    public final void addSingleError(LinearSystem system, int index) {
        table.addCoefficient(system.getErrorVariable(index), 1.0F);
        table.addCoefficient(system.getErrorVariable(index), -1.0F);
    }

    /**
     * The margin's absolute value becomes the constant and its sign picks the coefficient pattern.
     * Example: margin 5 gives constant 5 with -1, +1, +1 for first, second, third; margin -5 gives
     * constant 5 with +1, -1, -1. Margin 0 leaves the constant untouched and uses the same pattern
     * as a positive margin.
     */
    public final void initBoundRowA(SystemVariable first, SystemVariable second, SystemVariable third, int margin) {
        if (margin != 0) {
            boolean negative = false;
            if (margin < 0) {
                margin *= -1;
                negative = true;
            }

            constant = (float) margin;
            if (negative) {
                table.addCoefficient(first, (float) 1);
                table.addCoefficient(second, -1.0F);
                table.addCoefficient(third, -1.0F);
                // Returning here keeps the positive-margin pattern below from being added on top
                // of the negative one.
                return;
            }
        }

        table.addCoefficient(first, (float) -1);
        table.addCoefficient(second, (float) 1);
        table.addCoefficient(third, (float) 1);
    }

    /**
     * Differs from initBoundRowA only in the sign of third, which always matches first: margin 4
     * gives constant 4 with -1, +1, -1, and margin -4 gives constant 4 with +1, -1, +1.
     */
    public final void initBoundRowB(SystemVariable first, SystemVariable second, SystemVariable third, int margin) {
        if (margin != 0) {
            boolean negative = false;
            if (margin < 0) {
                margin *= -1;
                negative = true;
            }

            this.constant = (float) margin;
            if (negative) {
                this.table.addCoefficient(first, (float) 1);
                this.table.addCoefficient(second, -1.0F);
                this.table.addCoefficient(third, (float) 1);
                return;
            }
        }

        this.table.addCoefficient(first, (float) -1);
        this.table.addCoefficient(second, (float) 1);
        this.table.addCoefficient(third, -1.0F);
    }

    @Override
    public SystemVariable pickPivot(boolean[] excluded) {
        // Passing null as the skipped variable means only the excluded array filters candidates.
        return this.findEnteringVariable(excluded, (SystemVariable) null);
    }

    public boolean isEmpty() {
        return this.pivot == null && (double) this.constant == (double) 0.0F && this.table.getVariableCount() == 0;
    }

    /**
     * Returns the SLACK or ERROR variable with the most negative coefficient, or null when none
     * qualifies. Example: -0.5 on a slack, -2 on an error and -3 on a variable of another type
     * give the error variable, because -3 is not of an allowed type. The strict comparison means
     * the first of two equal coefficients wins.
     */
    public final SystemVariable findEnteringVariable(boolean[] excluded, SystemVariable skipped) {
        int count = this.table.getVariableCount();
        SystemVariable candidate = null;
        float minCoefficient = 0.0F;

        for (int i = 0; i < count; ++i) {
            float coefficient = this.table.getCoefficientAt(i);
            if (coefficient < 0.0F) {
                SystemVariable variable = this.table.getVariable(i);
                // excluded is indexed by variable id, so when it is non-null it must be longer
                // than every id in the row.
                if ((excluded == null || !excluded[variable.id]) && variable != skipped) {
                    SystemVariable.Type type = variable.type;
                    if ((type == SystemVariable.Type.SLACK || type == SystemVariable.Type.ERROR) && coefficient < minCoefficient) {
                        minCoefficient = coefficient;
                        candidate = variable;
                    }
                }
            }
        }

        return candidate;
    }

    /**
     * An existing pivot first goes back into the table with coefficient -1 and its definitionId
     * reset to -1. The new variable is then removed, and the constant is divided by the negated
     * coefficient. Example: a coefficient of -2 gives amount 2, so a constant of 6 becomes 3 and
     * scaleRow receives 2. A coefficient of -1 gives amount 1, and both steps are skipped.
     */
    public final void setPivot(SystemVariable variable) {
        if (pivot != null) {
            this.table.addCoefficient(this.pivot, -1.0F);
            this.pivot.definitionId = -1;
            this.pivot = null;
        }

        float amount = this.table.removeVariable(variable, true) * -1.0F;
        this.pivot = variable;
        if (amount == 1.0F) {
            return;
        }

        this.constant /= amount;
        this.table.scaleRow(amount);
    }

    /**
     * Acts only on a non-null variable with isFinalValue set. It adds coefficient × computedValue
     * to the constant and drops the term: coefficient 3 and computedValue 2 add 6.
     */
    public final void substituteVariable(LinearSystem system, SystemVariable variable, boolean removeFromDefinition) {
        if (variable != null && variable.isFinalValue) {
            float coefficient = this.table.getCoefficient(variable);
            this.constant += coefficient * variable.computedValue;
            this.table.removeVariable(variable, removeFromDefinition);
            if (removeFromDefinition) {
                variable.removeFromRow(this);
            }

            // With no terms left, the row counts as solved and the system is told through
            // hasEmptyRow.
            if (this.table.getVariableCount() == 0) {
                this.solved = true;
                system.hasEmptyRow = true;
            }

        }
    }

    public void substituteRow(LinearSystem system, ArrayRowLinearSolver row, boolean removeFromDefinition) {
        // The factor subtractRow returns also scales the other row's constant added next: factor 2
        // with row.constant 1.5 adds 3.
        float factor = this.table.subtractRow(row, removeFromDefinition);
        this.constant += row.constant * factor;
        if (removeFromDefinition) {
            // The other row's pivot is dereferenced here, so it must be set whenever
            // removeFromDefinition is true.
            row.pivot.removeFromRow(this);
        }

        // Unlike substituteVariable, this method never marks a row without a pivot as solved.
        if (this.pivot != null && this.table.getVariableCount() == 0) {
            this.solved = true;
            system.hasEmptyRow = true;
        }

    }

    @Override
    public String toString() {
        // Example: pivot x, constant 2, and coefficients -1 for a and 3 for b print "x = 2.0 - a +
        // 3.0 b". Without a constant, a negative first term prints as "- a" with no leading space.
        // A row with no pivot and no terms prints "0 = 0.0".
        String text;
        if (this.pivot == null) {
            text = "0";
        } else {
            text = "" + this.pivot;
        }

        text = StringHelper.concat(text, " = ");
        boolean hasTerms = false;
        if ((double) this.constant != (double) 0.0F) {
            StringBuilder builder = StringHelper.builderOf(text);
            builder.append(this.constant);
            text = builder.toString();
            hasTerms = true;
        }

        int count = this.table.getVariableCount();

        for (int i = 0; i < count; ++i) {
            SystemVariable variable = this.table.getVariable(i);
            // Null slots and zero coefficients are skipped, so they never print or count as terms.
            if (variable != null) {
                float coefficient = this.table.getCoefficientAt(i);
                if ((double) coefficient != (double) 0.0F) {
                    String name = variable.toString();
                    if (!hasTerms) {
                        if ((double) coefficient < (double) 0.0F) {
                            text = StringHelper.concat(text, "- ");
                            coefficient *= -1.0F;
                        }
                    } else if ((double) coefficient > (double) 0.0F) {
                        text = StringHelper.concat(text, " + ");
                    } else {
                        text = StringHelper.concat(text, " - ");
                        coefficient *= -1.0F;
                    }

                    if ((double) coefficient == (double) 1.0F) {
                        text = StringHelper.concat(text, name);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(text);
                        builder.append(coefficient);
                        builder.append(" ");
                        builder.append(name);
                        text = builder.toString();
                    }

                    hasTerms = true;
                }
            }
        }

        if (!hasTerms) {
            text = StringHelper.concat(text, "0.0");
        }

        return text;
    }

    /**
     * Coefficient storage for one row, addressable by variable or by position from 0 to
     * getVariableCount() - 1.
     */
    public interface RowTable {
        void addCoefficient(SystemVariable variable, float value);

        void addVariable(SystemVariable variable, float value, boolean removeFromDefinition);

        void clear();

        boolean containsVariable(SystemVariable variable);

        float getCoefficient(SystemVariable variable);

        float getCoefficientAt(int index);

        SystemVariable getVariable(int index);

        int getVariableCount();

        void invalidate();

        float removeVariable(SystemVariable variable, boolean removeFromDefinition);

        void scaleRow(float amount);

        float subtractRow(ArrayRowLinearSolver row, boolean removeFromDefinition);
    }
}
