/*
 * Holds two final values, compared by value with null-safe equality.
 */
package cache.util;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Matches any Pair regardless of type arguments; null or non-Pair arguments give false.
     */
    public final boolean equals(Object object) {
        if (!(object instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pair = (Pair) object;
        if (!ObjectUtils.equal(pair.first, this.first) || !ObjectUtils.equal(pair.second, this.second)) {
            return false;
        }
        return true;
    }

    /**
     * XORs component hashes with null counting as 0, so Pair(x, x) and Pair(null, null) both hash
     * to 0.
     */
    public final int hashCode() {
        int firstHash;
        int secondHash = 0;
        F first = this.first;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        S second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return firstHash ^ secondHash;
    }

    public final String toString() {
        return new StringBuilder("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
    }
}
