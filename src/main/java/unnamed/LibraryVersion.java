/*
 * Immutable pair of a non-null library name and version, with value equality against any
 * ChangeListener.
 */
package unnamed;

import java.util.Objects;

public final class LibraryVersion extends ChangeListener {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeListener) {
      ChangeListener that = (ChangeListener) o;
      // Compares through the getters, so any other ChangeListener subclass holding the same name
      // and version counts as equal.
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Name hash XOR 0xf4243, times 1000003, then XOR version hash; equal pairs hash alike, which
    // matches equals.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return GeneralUtils.appendAndBuild(GeneralUtils.builderOf("LibraryVersion{libraryName=")
        .append(libraryName).append(", version="), version, "}");
  }
}
