/*
 * Holds one immutable row of the levels table: its ID, solution text and the hint, explanation,
 * available and completed flags. LevelDaoImpl builds instances from query rows, and the two
 * statement adapters write them back. Equality and hashing compare all six fields, so two levels
 * differing only in completion are distinct.
 */
package app.levels;

import kotlin.jvm.internal.Intrinsics;

public final class Level {

    public final int levelId;
    public final String solution;
    public final boolean hasHint;
    public final boolean hasExplanation;
    public final boolean isAvailable;
    public final boolean isCompleted;

    public final String toString() {
        return "Level(ID=" + levelId + ", solution=" + solution + ", hintFlag=" + hasHint + ", explanationFlag=" + hasExplanation + ", available=" + isAvailable + ", completed=" + isCompleted + ')';
    }

    /**
     * Each set mask bit forces one flag false: 4 clears the hint flag, 8 clears explanation, 16
     * clears availability, and completed always starts false. For example, mask 20 (4+16) keeps
     * explanationFlag but makes hint and available false.
     */
    public Level(int levelId, String solution, boolean hintFlag, boolean explanationFlag, boolean available, int mask) {
        this(levelId, solution, (mask & 4) != 0 ? false : hintFlag, (mask & 8) != 0 ? false : explanationFlag, (mask & 16) != 0 ? false : available, false);
    }

    public Level(int levelId, String solution, boolean hintFlag, boolean explanationFlag, boolean available, boolean completed) {
        Intrinsics.checkNotNullParameter(solution, "solution");
        this.levelId = levelId;
        this.solution = solution;
        this.hasHint = hintFlag;
        this.hasExplanation = explanationFlag;
        this.isAvailable = available;
        this.isCompleted = completed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Level level)) {
            return false;
        }
        return levelId == level.levelId && Intrinsics.areEqual(solution, level.solution) && hasHint == level.hasHint && hasExplanation == level.hasExplanation && isAvailable == level.isAvailable && isCompleted == level.isCompleted;
    }

    /**
     * The fields are folded with multiplier 31, letting int overflow wrap. For ID 1, solution "x"
     * (hash 120), hint true, explanation false, available true and completed false, the steps give
     * 4681, 145142, 4499402, 139481493, and the result is 139481493.
     */
    public final int hashCode() {
        int hashCode = (solution.hashCode() + (levelId * 31)) * 31;
        int hint = hasHint ? 1 : 0;
        int i2 = (hashCode + hint) * 31;
        int explanation = hasExplanation ? 1 : 0;
        int i3 = (i2 + explanation) * 31;
        int available = isAvailable ? 1 : 0;
        int i4 = (i3 + available) * 31;
        int completed = isCompleted ? 1 : 0;
        return i4 + completed;
    }
}
