/*
 * Stores one row of a linear system sparsely: each entry's variable id, value and next-entry link
 * sit at the same index of three parallel arrays, and the entries form a singly linked list from
 * head kept in ascending id order. Every walk follows nextIndices from head and also stops after
 * sizeInBits steps. putValue and addValue place a new entry in a fresh slot, a freed slot, or a
 * slot made by doubling the arrays. Removal unlinks an entry and marks its slot with id -1. Entry
 * changes also update the variable's usageCount and its membership in the owning system, and pivot
 * substitutes another row's definition through these same operations.
 */
package linearsystem;

import android.support.v4.media.c_2;

import java.util.Arrays;

import actionmode.ActionModeUtils;

/**
 * Row entries kept as a linked list inside parallel arrays of variable ids, next indices and values.
 */
public final class SparseRow implements Row.Entries {

    /**
     * Row handed to the variables' addToSystem and removeFromSystem calls as entries come and go.
     */
    public final Row system;
    /**
     * Variable id per slot, used as an index into variablePool.variables; -1 marks a slot freed by
     * removeVariable.
     */
    public int[] variableIds;
    public int[] nextIndices;
    public float[] values;
    /**
     * Number of live entries; because it bounds every list walk, a stale link past the last entry
     * is never followed.
     */
    public int sizeInBits = 0;
    /**
     * Starts at 8 like the arrays and doubles whenever they grow.
     */
    public int capacityInBits = 8;
    public final VariablePool variablePool;
    /**
     * Slot of the first, lowest-id entry; -1 when the row is empty.
     */
    public int head = -1;
    /**
     * While not full, the highest slot handed out so far; once full, the slot most recently freed,
     * which the next insert tries first.
     */
    public int tail = -1;
    /**
     * Set when fresh slots run out, so insertion tries tail and then free slots instead of tail +
     * 1.
     */
    public boolean full = false;

    /**
     * Walks the list in order and appends each entry's value and variable behind an arrow; an
     * empty row gives an empty string.
     */
    @Override
    public final String toString() {
        String str = "";
        int index = this.head;
        int count = 0;
        while (true) {
            if (index == -1 || count >= this.sizeInBits) {
                return str;
            }
            str = ActionModeUtils.concat(str, " -> ");
            StringBuilder valueBuilder = c_2.i(str);
            valueBuilder.append(this.values[index]);
            valueBuilder.append(" : ");
            str = valueBuilder.toString();
            StringBuilder variableBuilder = c_2.i(str);
            variableBuilder.append(((Variable[]) this.variablePool.variables)[this.variableIds[index]]);
            str = variableBuilder.toString();
            index = this.nextIndices[index];
            count++;
        }
    }

    public SparseRow(Row row, VariablePool pool) {
        this.system = row;
        this.variablePool = pool;
        this.variableIds = new int[8];
        this.nextIndices = new int[8];
        this.values = new float[8];
    }

    /**
     * position counts entries in list order, which is ascending id, not array slots. Example:
     * inserting id 5 (slot 0) and then id 2 (slot 1) makes valueAt(0) read slot 1. Positions past
     * the end give 0.
     */
    @Override
    public final float valueAt(int position) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.sizeInBits) {
            if (count == position) {
                return this.values[index];
            }
            index = this.nextIndices[index];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final boolean hasVariable(Variable variable) {
        int index = this.head;
        if (index == -1) {
            return false;
        }
        int count = 0;
        while (index != -1 && count < this.sizeInBits) {
            if (this.variableIds[index] == variable.id) {
                return true;
            }
            index = this.nextIndices[index];
            count++;
        }
        return false;
    }

    /**
     * Replaces any existing coefficient for variable; a zero value instead removes the entry and
     * detaches the variable. Only a newly created entry raises usageCount and calls addToSystem.
     */
    @Override
    public final void putValue(Variable variable, float value) {
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        int index = this.head;
        // Empty row: the entry goes straight into slot 0 as the only node.
        if (index == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = variable.id;
            this.nextIndices[0] = -1;
            variable.usageCount++;
            variable.addToSystem(this.system);
            this.sizeInBits++;
            if (!this.full) {
                int newTail = this.tail + 1;
                this.tail = newTail;
                if (newTail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
            return;
        }
        int count = 0;
        // previous ends as the last entry whose id is below the new one, so linking after it keeps
        // ids ascending; it stays -1 when every id is larger, making the new entry the head.
        int previous = -1;
        while (index != -1 && count < this.sizeInBits) {
            int[] ids = this.variableIds;
            int currentId = ids[index];
            int variableId = variable.id;
            if (currentId == variableId) {
                this.values[index] = value;
                return;
            }
            if (ids[index] < variableId) {
                previous = index;
            }
            index = this.nextIndices[index];
            count++;
        }
        // Try tail + 1, or when full the freed slot at tail; if that slot is taken, scan for any
        // -1 slot, and grow only if none exists. Example with capacity 8: after eight inserts tail
        // is 7 and full is set, so a ninth insert finds slot 7 taken, skips the scan since
        // sizeInBits is 8, and grows.
        int slot = this.tail + 1;
        if (this.full) {
            slot = this.tail;
            if (this.variableIds[slot] != -1) {
                slot = this.variableIds.length;
            }
        }
        if (slot >= this.variableIds.length && this.sizeInBits < this.variableIds.length) {
            for (int freeIndex = 0; freeIndex < this.variableIds.length; freeIndex++) {
                if (this.variableIds[freeIndex] == -1) {
                    slot = freeIndex;
                    break;
                }
            }
        }
        // The arrays double and the first new slot, the old length, takes the entry; tail is set
        // just before it so the tail++ below lands on it. Example: 8 becomes 16, the entry goes to
        // slot 8, tail ends at 8.
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            int newCapacity = this.capacityInBits * 2;
            this.capacityInBits = newCapacity;
            this.full = false;
            this.tail = slot - 1;
            this.values = Arrays.copyOf(this.values, newCapacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacityInBits);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacityInBits);
        }
        this.variableIds[slot] = variable.id;
        this.values[slot] = value;
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        variable.usageCount++;
        variable.addToSystem(this.system);
        this.sizeInBits++;
        if (!this.full) {
            this.tail++;
        }
        // Once every slot holds an entry, the next insert skips tail + 1.
        if (this.sizeInBits >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Detaches the system from each listed variable, skipping ids with no variable in the pool,
     * then empties the row by resetting head, tail, full and sizeInBits. Array contents stay and
     * are overwritten by later inserts, and usageCount is left unchanged.
     */
    @Override
    public final void clear() {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.sizeInBits) {
            Variable variable = ((Variable[]) this.variablePool.variables)[this.variableIds[index]];
            if (variable != null) {
                variable.removeFromSystem(this.system);
            }
            index = this.nextIndices[index];
            count++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.sizeInBits = 0;
    }

    /**
     * Unlinks the entry for variable and returns its coefficient, or 0 when the variable is
     * absent. detach decides whether the variable also drops this system; usageCount drops either
     * way.
     */
    @Override
    public final float removeVariable(Variable variable, boolean detach) {
        int index = this.head;
        if (index == -1) {
            return 0.0f;
        }
        int count = 0;
        int previous = -1;
        while (index != -1 && count < this.sizeInBits) {
            if (this.variableIds[index] == variable.id) {
                if (index == this.head) {
                    this.head = this.nextIndices[index];
                } else {
                    int[] next = this.nextIndices;
                    next[previous] = next[index];
                }
                if (detach) {
                    variable.removeFromSystem(this.system);
                }
                variable.usageCount--;
                this.sizeInBits--;
                // Marks the slot free; when full, tail points at it so the next insert reuses it
                // without a scan. The value stays in the array, which is why it can still be
                // returned.
                this.variableIds[index] = -1;
                if (this.full) {
                    this.tail = index;
                }
                return this.values[index];
            }
            previous = index;
            index = this.nextIndices[index];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final float getVariableValue(Variable variable) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.sizeInBits) {
            if (this.variableIds[index] == variable.id) {
                return this.values[index];
            }
            index = this.nextIndices[index];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final int count() {
        return this.sizeInBits;
    }

    /**
     * Increments with magnitude below 0.001 are ignored, and a sum landing within 0.001 of zero is
     * snapped to 0 and its entry unlinked. Example: a coefficient of 0.5 plus -0.4995 gives
     * 0.0005, which becomes 0, so the entry is removed and usageCount drops.
     */
    @Override
    public final void addValue(Variable variable, float value, boolean detach) {
        if (!(value > -0.001f && value < 0.001f)) {
            int index = this.head;
            if (index == -1) {
                this.head = 0;
                this.values[0] = value;
                this.variableIds[0] = variable.id;
                this.nextIndices[0] = -1;
                variable.usageCount++;
                variable.addToSystem(this.system);
                this.sizeInBits++;
                if (!this.full) {
                    int newTail = this.tail + 1;
                    this.tail = newTail;
                    if (newTail >= this.variableIds.length) {
                        this.full = true;
                        this.tail = this.variableIds.length - 1;
                    }
                }
                return;
            }
            int count = 0;
            int previous = -1;
            while (index != -1 && count < this.sizeInBits) {
                int[] ids = this.variableIds;
                int currentId = ids[index];
                int variableId = variable.id;
                if (currentId == variableId) {
                    float[] vals = this.values;
                    float sum = vals[index] + value;
                    vals[index] = sum;
                    if (sum > -0.001f && sum < 0.001f) {
                        vals[index] = 0.0f;
                    }
                    if (vals[index] == 0.0f) {
                        if (index == this.head) {
                            this.head = this.nextIndices[index];
                        } else {
                            int[] next = this.nextIndices;
                            next[previous] = next[index];
                        }
                        if (detach) {
                            variable.removeFromSystem(this.system);
                        }
                        if (this.full) {
                            this.tail = index;
                        }
                        variable.usageCount--;
                        this.sizeInBits--;
                        return;
                    }
                    return;
                }
                if (ids[index] < variableId) {
                    previous = index;
                }
                index = this.nextIndices[index];
                count++;
            }
            // Slot choice and growth follow the same steps as putValue.
            int slot = this.tail + 1;
            if (this.full) {
                slot = this.tail;
                if (this.variableIds[slot] != -1) {
                    slot = this.variableIds.length;
                }
            }
            if (slot >= this.variableIds.length && this.sizeInBits < this.variableIds.length) {
                for (int freeIndex = 0; freeIndex < this.variableIds.length; freeIndex++) {
                    if (this.variableIds[freeIndex] == -1) {
                        slot = freeIndex;
                        break;
                    }
                }
            }
            if (slot >= this.variableIds.length) {
                slot = this.variableIds.length;
                int newCapacity = this.capacityInBits * 2;
                this.capacityInBits = newCapacity;
                this.full = false;
                this.tail = slot - 1;
                this.values = Arrays.copyOf(this.values, newCapacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacityInBits);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacityInBits);
            }
            this.variableIds[slot] = variable.id;
            this.values[slot] = value;
            if (previous != -1) {
                int[] next = this.nextIndices;
                next[slot] = next[previous];
                next[previous] = slot;
            } else {
                this.nextIndices[slot] = this.head;
                this.head = slot;
            }
            variable.usageCount++;
            variable.addToSystem(this.system);
            this.sizeInBits++;
            if (!this.full) {
                this.tail++;
            }
            if (this.tail >= this.variableIds.length) {
                this.full = true;
                this.tail = this.variableIds.length - 1;
            }
        }
    }

    /**
     * Substitutes definition into this row: with c the coefficient here of definition.variable,
     * that entry is removed and c times each entry of definition.row is added. Example: c = 2 with
     * a definition of y:3, z:-1 adds 6 to y and -2 to z. When the variable is absent c is 0, so
     * every addition falls below 0.001 and is skipped.
     */
    @Override
    public final float pivot(Row definition, boolean detach) {
        float variableValue = getVariableValue(definition.variable);
        removeVariable(definition.variable, detach);
        Row.Entries row = definition.row;
        // count is read once, before any addValue call.
        int count = row.count();
        for (int i = 0; i < count; i++) {
            Variable entryVariable = row.variableAt(i);
            addValue(entryVariable, row.getVariableValue(entryVariable) * variableValue, detach);
        }
        return variableValue;
    }

    /**
     * Resolves the variable at a list position through the pool by id; null when position is past
     * the last entry.
     */
    @Override
    public final Variable variableAt(int position) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.sizeInBits) {
            if (count == position) {
                return ((Variable[]) this.variablePool.variables)[this.variableIds[index]];
            }
            index = this.nextIndices[index];
            count++;
        }
        return null;
    }

    /**
     * Divides in place; float division by 0 yields infinities or NaN rather than throwing.
     */
    @Override
    public final void divideAll(float divisor) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.sizeInBits) {
            float[] vals = this.values;
            vals[index] = vals[index] / divisor;
            index = this.nextIndices[index];
            count++;
        }
    }

    /**
     * Negates each coefficient in place; ids and links are untouched.
     */
    @Override
    public final void invertSigns() {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.sizeInBits) {
            float[] vals = this.values;
            vals[index] = -1.0f * vals[index];
            index = this.nextIndices[index];
            count++;
        }
    }
}
