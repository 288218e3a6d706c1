/*
 * Immutable three-part version whose parts must each lie in 0..255. They are packed into one int
 * that drives comparison, equality and hashing, while toString prints the dotted form.
 */
package unnamed;

public final class Version implements Comparable {
    public static final Version VERSION_1_4_30 = new Version(1, 4, 30);
    public final int major;
    public final int minor;
    public final int patch;
    public final int packed;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // The fields are assigned before this check, so the error message can print them. Any part
        // outside 0..255 throws IllegalArgumentException. Example: 1.256.0 is rejected.
        boolean inRange = 0 <= major && 255 >= major && 0 <= minor && 255 >= minor && 0 <= patch && 255 >= patch;
        if (!inRange) {
            StringBuilder message = new StringBuilder("Version components are out of range: ");
            message.append(this.major);
            message.append('.');
            message.append(this.minor);
            message.append('.');
            message.append(this.patch);
            throw new IllegalArgumentException(message.toString().toString());
        }
        // Example: 1.4.30 packs to 65536 + 1024 + 30 = 66590. Because each part is below 256, the
        // parts never overlap, so packed order matches major, then minor, then patch order.
        this.packed = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object obj) {
        Version version = (Version) obj;
        // packed never exceeds 16777215, so the subtraction cannot overflow.
        return this.packed - version.packed;
    }

    @Override
    public boolean equals(Object obj) {
        // A non-Version argument is turned into null, so one check covers both that case and null.
        if (this != obj) {
            if (!(obj instanceof Version)) {
                obj = null;
            }
            Version version = (Version) obj;
            if (version == null || this.packed != version.packed) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.packed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        sb.append(this.patch);
        return sb.toString();
    }
}
