/*
 * Stores one sparse row of coefficients keyed by solver variable id, as a singly linked list
 * threaded through parallel arrays. The variables array holds the id in each slot, values holds
 * the coefficient and nextIndex holds the following slot. The list stays in ascending id order,
 * because each insert goes after the last node with a smaller id. Slots freed by remove are marked
 * with id -1 and reused, and the arrays double when no slot is free. Each insert or removal also
 * updates the variable's usageInRowCount and its link to the owning row through addToRow or
 * removeFromRow.
 */
package solver;

import java.util.Arrays;

public final class ArrayRow implements ArrayRowBase.Variables {
    public final Solver solver;

    /**
     * Number of live terms; every walk stops after size nodes even if nextIndex would continue.
     */
    public int size = 0;

    /**
     * Slot count of each array, doubling on growth: 8, then 16, then 32.
     */
    public int capacity = 8;
    public int[] variables = new int[capacity];
    public int[] nextIndex = new int[capacity];
    public float[] values = new float[capacity];
    /**
     * Slot of the term with the smallest id, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * Highest slot handed out from the unused end; while full, it points instead at the last slot
     * freed by remove.
     */
    public int tail = -1;
    /**
     * Set once tail reaches the last slot or size reaches the array length; new terms then come
     * from freed slots or growth.
     */
    public boolean full = false;

    /**
     * The owning row, passed to addToRow and removeFromRow on each variable.
     */
    public final ArrayRowBase row;

    public ArrayRow(ArrayRowBase row, Solver solver) {
        this.row = row;
        this.solver = solver;
    }

    @Override
    public final void clear() {
        // Unlinks every term from its variable's row list, then empties the list; the arrays keep
        // their contents and capacity.
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            SolverVariable variable = solver.solverVariables[variables[current]];
            if (variable != null) {
                variable.removeFromRow(row);
            }

            current = nextIndex[current];
            counter++;
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    public final boolean contains(SolverVariable variable) {
        int current = head;
        if (current == -1) {
            return false;
        }
        int counter = 0;
        while (current != -1 && counter < size) {
            if (variables[current] == variable.id) {
                return true;
            }
            current = nextIndex[current];
            counter++;
        }
        return false;
    }

    @Override
    public final void put(SolverVariable variable, float value) {
        // A zero coefficient means no term, so the variable is removed instead.
        if (value == 0) {
            remove(variable, true);
            return;
        }
        int current = head;
        // An empty row always starts again at slot 0.
        if (current == -1) {
            head = 0;
            values[head] = value;
            variables[head] = variable.id;
            nextIndex[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }
        int counter = 0;
        int lastCurrent = -1;
        // An existing id only gets its value replaced, with no change to usage counts. Otherwise
        // lastCurrent ends at the node the new term must follow.
        while (current != -1 && counter < size) {
            if (variables[current] == variable.id) {
                values[current] = value;
                return;
            }
            if (variables[current] < variable.id) {
                lastCurrent = current;
            }
            current = nextIndex[current];
            counter++;
        }
        // The new slot is the one after tail, or when full, the freed slot that tail points to.
        // Example: with all 8 slots live, tail 7 still holds an id, so the index becomes 8.
        int availableIndex = tail + 1;
        if (full) {
            if (variables[tail] != -1) {
                availableIndex = variables.length;
            } else {
                availableIndex = tail;
            }
        }
        if (availableIndex >= variables.length) {
            // Scans for a slot marked -1 only when the live count shows that one must be free.
            if (size < variables.length) {
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i] == -1) {
                        availableIndex = i;
                        break;
                    }
                }
            }
        }
        // With no free slot, the arrays double and the term takes the first new slot. Example:
        // capacity 8 becomes 16, the term goes to slot 8 and tail ends at 8.
        if (availableIndex >= variables.length) {
            availableIndex = variables.length;
            capacity *= 2;
            full = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndex = Arrays.copyOf(nextIndex, capacity);
        }

        variables[availableIndex] = variable.id;
        values[availableIndex] = value;
        // Links after the predecessor, or at the head when every id is larger. Example: with ids 3
        // then 5, inserting 4 gives 3, 4, 5, while inserting 1 makes it the new head.
        if (lastCurrent != -1) {
            nextIndex[availableIndex] = nextIndex[lastCurrent];
            nextIndex[lastCurrent] = availableIndex;
        } else {
            nextIndex[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;
        if (!full) {
            tail++;
        }

        if (size >= variables.length) {
            full = true;
        }

        if (tail >= variables.length) {
            full = true;
            tail = variables.length - 1;
        }
    }

    @Override
    public final float remove(SolverVariable variable, boolean removeFromDefinition) {
        // Returns the removed coefficient, or 0 when the id is absent; live terms never hold 0, so
        // a result of 0 means no term was found.
        int current = head;
        if (current == -1) {
            return 0;
        }

        int last = -1;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (variables[current] == variable.id) {
                // Unlinks through the previous node, or moves head when the first term is removed.
                if (current == head) {
                    head = nextIndex[current];
                } else {
                    nextIndex[last] = nextIndex[current];
                }
                if (removeFromDefinition) {
                    variable.removeFromRow(row);
                }
                variable.usageInRowCount--;
                size--;
                // The slot is marked free with -1, and while full, tail points at it so the next
                // insert reuses it.
                variables[current] = -1;
                if (full) {
                    tail = current;
                }
                return values[current];
            }
            last = current;
            current = nextIndex[current];
            counter++;
        }

        return 0;
    }

    @Override
    public final float updateFromRow(ArrayRowBase definition, boolean removeFromDefinition) {
        // Substitutes definition.variable by its defining terms. Example: the row holds 2·x and
        // the definition lists y:3 and z:-1, so x goes and 6·y and -2·z are merged in through
        // addVariable. If x is absent, value is 0 and every addition falls under the 0.001 cutoff,
        // so the row is unchanged.
        float value = getCoefficient(definition.variable);
        remove(definition.variable, removeFromDefinition);
        // Substitute the definition's terms, scaled by the removed coefficient
        ArrayRowBase.Variables definitionVariables = definition.variables;
        int definitionSize = definitionVariables.getSize();
        for (int i = 0; i < definitionSize; i++) {
            SolverVariable definitionVariable = definitionVariables.getVariable(i);
            addVariable(definitionVariable, definitionVariables.getCoefficient(definitionVariable) * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final SolverVariable getVariable(int number) {
        // Position counts nodes in list order, so index 0 is the smallest id; an index out of
        // range gives null.
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (counter == number) {
                // Ids index solver.solverVariables directly.
                return solver.solverVariables[variables[current]];
            }
            current = nextIndex[current];
            counter++;
        }
        return null;
    }

    @Override
    public final float getCoefficient(SolverVariable variable) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (variables[current] == variable.id) {
                return values[current];
            }
            current = nextIndex[current];
            counter++;
        }
        return 0;
    }

    @Override
    public final float getValueAt(int index) {
        // Uses the same positional walk as getVariable; an index out of range gives 0.
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (counter == index) {
                return values[current];
            }
            current = nextIndex[current];
            counter++;
        }
        return 0;
    }

    @Override
    public final void addVariable(SolverVariable variable, float value, boolean removeFromDefinition) {
        // Additions with a magnitude under 0.001 are dropped entirely.
        if (!(value > -0.001f && value < 0.001f)) {
            int current = head;
            if (current == -1) {
                head = 0;
                values[head] = value;
                variables[head] = variable.id;
                nextIndex[head] = -1;
                variable.usageInRowCount++;
                variable.addToRow(row);
                size++;
                if (!full) {
                    tail++;
                    if (tail >= variables.length) {
                        full = true;
                        tail = variables.length - 1;
                    }
                }
                return;
            }
            int counter = 0;
            int lastCurrent = -1;
            while (current != -1 && counter < size) {
                if (variables[current] == variable.id) {
                    float newValue = values[current] + value;
                    // Sums within ±0.001 snap to 0 and the term is unlinked. Example: 0.5 plus
                    // -0.4995 leaves 0.0005, so the term is removed.
                    if (newValue > -0.001f && newValue < 0.001f) {
                        newValue = 0;
                    }
                    values[current] = newValue;
                    if (newValue == 0) {
                        if (current == head) {
                            head = nextIndex[current];
                        } else {
                            // lastCurrent is the last node with a smaller id, which in the sorted
                            // list is the predecessor of this node.
                            nextIndex[lastCurrent] = nextIndex[current];
                        }
                        if (removeFromDefinition) {
                            variable.removeFromRow(row);
                        }
                        if (full) {
                            tail = current;
                        }
                        variable.usageInRowCount--;
                        size--;
                    }
                    return;
                }
                if (variables[current] < variable.id) {
                    lastCurrent = current;
                }
                current = nextIndex[current];
                counter++;
            }
            // Slot choice, growth and linking from here on follow put exactly.
            int availableIndex = tail + 1;
            if (full) {
                if (variables[tail] != -1) {
                    availableIndex = variables.length;
                } else {
                    availableIndex = tail;
                }
            }
            if (availableIndex >= variables.length) {
                if (size < variables.length) {
                    for (int i = 0; i < variables.length; i++) {
                        if (variables[i] == -1) {
                            availableIndex = i;
                            break;
                        }
                    }
                }
            }
            if (availableIndex >= variables.length) {
                availableIndex = variables.length;
                capacity *= 2;
                full = false;
                tail = availableIndex - 1;
                values = Arrays.copyOf(values, capacity);
                variables = Arrays.copyOf(variables, capacity);
                nextIndex = Arrays.copyOf(nextIndex, capacity);
            }

            variables[availableIndex] = variable.id;
            values[availableIndex] = value;
            if (lastCurrent != -1) {
                nextIndex[availableIndex] = nextIndex[lastCurrent];
                nextIndex[lastCurrent] = availableIndex;
            } else {
                nextIndex[availableIndex] = head;
                head = availableIndex;
            }
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
            }

            if (tail >= variables.length) {
                full = true;
                tail = variables.length - 1;
            }
        }
    }

    @Override
    public final void divideByAmount(float amount) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            // Scales every coefficient in place, leaving order and membership unchanged.
            values[current] /= amount;
            current = nextIndex[current];
            counter++;
        }
    }

    @Override
    public final void negate() {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            // Flips each sign in place; ids and order stay the same.
            values[current] = -1 * values[current];
            current = nextIndex[current];
            counter++;
        }
    }

    @Override
    public final String toString() {
        // Each term prints as " -> value : variable" in ascending id order.
        int current = this.head;
        String result = "";
        int counter = 0;
        while (current != -1 && counter < this.size) {
            result = result + " -> ";
            result = result + this.values[current] + " : ";
            result = result + this.solver.solverVariables[this.variables[current]];
            current = this.nextIndex[current];
            counter++;
        }
        return result;
    }

}
