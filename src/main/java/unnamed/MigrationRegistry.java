/*
 * Holds the fixed list of eight migration steps, from first to eighth, as one shared static array.
 */
package unnamed;

import com.instabug.library.migration.AbstractMigration;

public final class MigrationRegistry {
    public static final AbstractMigration[] migrations = {new FirstMigration(), new SecondMigration(), new ThirdMigration(), new FourthMigration(), new FifthMigration(), new SixthMigration(), new SeventhMigration(), new EighthMigration()};
}
