/*
 * Value pair of a first and a last index, with equality, hashing and text built from both fields.
 */
package app.payment2;

public final class SubstringIndexes {
    public final int firstIndex;
    public final int lastIndex;

    public SubstringIndexes(int i, int i2) {
        this.firstIndex = i;
        this.lastIndex = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubstringIndexes)) {
            return false;
        }
        SubstringIndexes substringIndexes = (SubstringIndexes) obj;
        return this.firstIndex == substringIndexes.firstIndex && this.lastIndex == substringIndexes.lastIndex;
    }

    @Override
    public final int hashCode() {
        // Example: firstIndex 2 and lastIndex 5 hash to 5 + 2 * 31 = 67 and print as
        // SubstringIndexes(firstIndex=2, lastIndex=5).
        return this.lastIndex + (this.firstIndex * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubstringIndexes(firstIndex=");
        sb.append(this.firstIndex);
        sb.append(", lastIndex=");
        return Ops.appendIntChar(sb, this.lastIndex, ')');
    }
}
