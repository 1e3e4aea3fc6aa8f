/*
 * Solver variable holding its value and state plus a list of the client equations that depend on
 * it. Equations register through addClientEquation. When the value is fixed or the variable is
 * redefined, setFinalValue or updateClientEquations notifies each registered equation once and
 * then empties the list. reset clears the fields so the object can be reused.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable<SolverVariable> {
    public String name;
    public SolverType type;
    public float value;
    public boolean used;
    public int id = -1;
    public int index = -1;
    public int group = 0;
    public boolean isConstant = false;
    public final float[] matrix = new float[9];
    public final float[] scratch = new float[9];
    public ClientEquation[] clientEquations = new ClientEquation[16];
    public int clientEquationCount = 0;
    public int tag = 0;

    public SolverVariable(String name, SolverType type) {
        this.name = name;
        this.type = type;
    }

    /**
     * The identity check skips duplicates, and a full array doubles, so the seventeenth equation
     * grows it from 16 to 32 slots.
     */
    public final void addClientEquation(ClientEquation eq) {
        for (int i = 0; i < clientEquationCount; i++) {
            if (clientEquations[i] == eq) {
                return;
            }
        }
        if (clientEquationCount >= clientEquations.length) {
            clientEquations = Arrays.copyOf(clientEquations, clientEquations.length * 2);
        }
        clientEquations[clientEquationCount] = eq;
        clientEquationCount++;
    }

    public final void removeClientEquation(ClientEquation eq) {
        // Removes only the first identical entry and shifts later ones left, keeping their order;
        // an equation that is absent is a no-op.
        for (int i = 0; i < clientEquationCount; i++) {
            if (clientEquations[i] == eq) {
                for (int j = i; j < clientEquationCount - 1; j++) {
                    clientEquations[j] = clientEquations[j + 1];
                }
                clientEquationCount--;
                return;
            }
        }
    }

    public final void reset() {
        name = null;
        type = SolverType.UNKNOWN;
        group = 0;
        id = -1;
        index = -1;
        value = 0.0f;
        isConstant = false;
        for (int i = 0; i < clientEquationCount; i++) {
            clientEquations[i] = null;
        }
        clientEquationCount = 0;
        tag = 0;
        used = false;
        Arrays.fill(scratch, 0.0f);
    }

    @Override
    public final int compareTo(SolverVariable other) {
        // Orders by id: for example, ids 3 and 7 give -4, so the first one sorts earlier.
        return id - other.id;
    }

    public final void setFinalValue(LinearSystem system, float value) {
        this.value = value;
        isConstant = true;
        // The count is read up front, index is already -1, and the list is cleared only after
        // every client has been told.
        int count = clientEquationCount;
        index = -1;
        for (int i = 0; i < count; i++) {
            clientEquations[i].updateFromSystem(system, this, false);
        }
        clientEquationCount = 0;
    }

    public final void updateClientEquations(LinearSystem system, ClientEquation eq) {
        int count = clientEquationCount;
        for (int i = 0; i < count; i++) {
            ClientEquation client = clientEquations[i];
            client.updateFromVariable(system, eq, false);
        }
        clientEquationCount = 0;
    }

    @Override
    public final String toString() {
        return name != null ? "" + name : "" + id;
    }

    /**
     * The label is not stored, so name stays null and toString prints the id, for example "-1"
     * until an id is assigned.
     */
    public SolverVariable(SolverType type, String label) {
        this.type = type;
    }
}
