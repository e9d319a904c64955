// Stand-in for Realm Java's RealmMigration: the upgrade step of a stored schema. The in-memory
// Realm never holds an older schema, so it never calls one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
