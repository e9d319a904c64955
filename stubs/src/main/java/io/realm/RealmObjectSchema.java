// Stand-in for Realm Java's RealmObjectSchema: one class of a schema, as its field names.
package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    private final Set<String> fieldNames = new LinkedHashSet<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /**
     * The type and attributes are ignored in this stub, unlike Realm, which checks that the type
     * is supported and applies the attributes.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return add(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName);
    }

    public boolean hasField(String fieldName) {
        return fieldNames.contains(fieldName);
    }

    private RealmObjectSchema add(String fieldName) {
        if (!fieldNames.add(fieldName)) {
            throw new IllegalArgumentException("Field already exists in " + className + ": " + fieldName);
        }
        return this;
    }
}
