// Stand-in for Realm Java's FieldAttribute: the attributes a schema field can be added with.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
