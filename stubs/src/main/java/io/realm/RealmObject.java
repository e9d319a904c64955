// Stand-in for Realm Java's RealmObject: the base class of the stored models. It keeps no state of
// its own; the Realm that holds an object is found from the object itself.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /** Removes this object from the Realm that holds it; needs that Realm's write transaction. */
    public final void deleteFromRealm() {
        Realm realm = Realm.holderOf(this);
        if (realm == null) {
            throw new IllegalStateException("This object is not stored in a Realm.");
        }
        realm.remove(Collections.singletonList(this));
    }
}
