package solver;

import java.util.Arrays;

/** Owns the variables; solverVariables[id] is the variable with that id. */
public final class Solver {
    public SolverVariable[] solverVariables = new SolverVariable[8];
    public int variableCount = 0;

    /** Creates the variable with the next id and stores it, growing the array when full. */
    public final SolverVariable createVariable() {
        if (variableCount >= solverVariables.length) {
            solverVariables = Arrays.copyOf(solverVariables, solverVariables.length * 2);
        }
        SolverVariable variable = new SolverVariable(variableCount);
        solverVariables[variableCount++] = variable;
        return variable;
    }
}
