// Stand-in for Realm Java's RealmModel: the marker type of the classes a Realm stores.
package io.realm;

public interface RealmModel {
}
