/*
 * An immutable value holding one non-null name string; equality, the hash and the text form all
 * come from that name alone.
 */
package app.event;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    if (name != null) {
      this.name = name;
    } else {
      throw new NullPointerException("name is null");
    }
  }

  public final boolean equals(Object o) {
    boolean result = true;
    if (this == o) {
      return result;
    } else if (!(o instanceof Encoding)) {
      return false;
    } else {
      String otherName = ((Encoding) o).name;
      return this.name.equals(otherName);
    }
  }

  public final int hashCode() {
    // XORs the name's hash with a fixed constant, so equal names still give equal hashes, as
    // equals requires.
    return this.name.hashCode() ^ 1000003;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Encoding{name=\"");
    builder.append(this.name);
    builder.append("\"}");
    return builder.toString();
  }
}
