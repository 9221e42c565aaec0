package solver;

import java.util.ArrayList;

/** A variable known by its id; it keeps the rows that hold it. */
public final class SolverVariable {
    public final int id;
    public int usageInRowCount = 0;
    public final ArrayList<ArrayRowBase> rows = new ArrayList<>();

    public SolverVariable(int id) {
        this.id = id;
    }

    public final void addToRow(ArrayRowBase row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void removeFromRow(ArrayRowBase row) {
        rows.remove(row);
    }

    @Override
    public final String toString() {
        return "v" + id;
    }
}
