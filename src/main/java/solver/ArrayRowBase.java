package solver;

/** A solver row: the variable it defines and its terms (an ArrayRow by default). */
public class ArrayRowBase {
    public SolverVariable variable;
    public Variables variables;

    public ArrayRowBase(Solver solver) {
        this.variables = new ArrayRow(this, solver);
    }

    /** The terms of a row: coefficients keyed by variable. */
    public interface Variables {
        void clear();

        boolean contains(SolverVariable variable);

        void put(SolverVariable variable, float value);

        float remove(SolverVariable variable, boolean removeFromDefinition);

        float updateFromRow(ArrayRowBase definition, boolean removeFromDefinition);

        int getSize();

        SolverVariable getVariable(int index);

        float getCoefficient(SolverVariable variable);

        float getValueAt(int index);

        void addVariable(SolverVariable variable, float value, boolean removeFromDefinition);

        void divideByAmount(float amount);

        void negate();
    }
}
