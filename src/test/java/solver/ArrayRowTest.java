/*
 * Checks that an ArrayRow, reached through ArrayRowBase.variables, keeps its terms sorted by
 * variable id while put, addVariable, remove, updateFromRow, divideByAmount and negate run on it.
 * It also checks capacity growth, dropping near-zero values and each variable's usageInRowCount.
 * terms prints the row as id=value pairs in storage order.
 */
package solver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArrayRowTest {

    static String terms(ArrayRow row) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < row.getSize(); i++) {
            out.append(row.getVariable(i).id).append('=').append(row.getValueAt(i)).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void keepsIdsInOrderThroughEveryOperation() {
        Solver solver = new Solver();
        SolverVariable[] v = new SolverVariable[12];
        for (int i = 0; i < v.length; i++) {
            v[i] = solver.createVariable();
        }
        ArrayRowBase base = new ArrayRowBase(solver);
        ArrayRow row = (ArrayRow) base.variables;
        // Ten ids are added out of order with value id + 1, and the printout still comes out
        // sorted with capacity 16.
        for (int id : new int[] {5, 1, 9, 3, 7, 0, 11, 2, 8, 4}) {
            row.put(v[id], id + 1);
        }
        // A second put for a variable replaces its value, from 6.0 to 2.0, without a second use
        // count.
        row.put(v[5], 2);
        assertEquals("0=1.0 1=2.0 2=3.0 3=4.0 4=5.0 5=2.0 7=8.0 8=9.0 9=10.0 11=12.0", terms(row));
        assertEquals(16, row.capacity);
        assertEquals(1, v[5].usageInRowCount);

        // Putting 0 removes term 3 outright.
        row.put(v[3], 0);
        // 2.0 - 1.9995 and the new 0.0005 are both treated as zero: term 1 goes, and term 6 ends
        // at 7.0 rather than 7.0005.
        row.addVariable(v[1], -1.9995f, true);
        row.addVariable(v[6], 0.0005f, true);
        row.addVariable(v[6], 7, true);
        row.addVariable(v[7], 1, true);
        // remove returns the removed coefficient, 1 for v[0], and 0 for a variable not in the row.
        assertEquals(1f, row.remove(v[0], true), 0);
        assertEquals(0f, row.remove(v[10], true), 0);
        assertEquals("2=3.0 4=5.0 5=2.0 6=7.0 7=9.0 8=9.0 9=10.0 11=12.0", terms(row));
        assertEquals(0, v[1].usageInRowCount + v[3].usageInRowCount + v[0].usageInRowCount);

        ArrayRowBase definition = new ArrayRowBase(solver);
        definition.variable = v[11];
        definition.variables.put(v[10], 2);
        definition.variables.put(v[2], -0.25f);
        // v[11], with coefficient 12, is replaced by its definition: 12 * 2 = 24 goes to v[10],
        // and 3 + 12 * -0.25 = 0 drops v[2]; the call returns 12.
        assertEquals(12f, row.updateFromRow(definition, true), 0);
        assertEquals(0, v[11].usageInRowCount);
        assertEquals(2, v[10].usageInRowCount);
        row.divideByAmount(2);
        row.negate();
        // Halving then negating gives, for example, 5 to -2.5 and 24 to -12.
        assertEquals("4=-2.5 5=-1.0 6=-3.5 7=-4.5 8=-4.5 9=-5.0 10=-12.0", terms(row));
        assertEquals(-12f, row.getCoefficient(v[10]), 0);
        // A variable absent from the row reads as coefficient 0.
        assertEquals(0f, row.getCoefficient(v[2]), 0);
    }
}
