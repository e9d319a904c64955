// Stand-in for Realm Java's RealmResults: the objects a query found, as a read-only list taken when
// the query ran.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> modelClass;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> modelClass, List<E> items) {
        this.realm = realm;
        this.modelClass = modelClass;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** The same objects ordered by the given field, ascending, nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName) {
        Field field = Realm.field(modelClass, fieldName);
        List<E> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> {
            Comparable x = (Comparable) Realm.read(field, a);
            Comparable y = (Comparable) Realm.read(field, b);
            if (x == null || y == null) {
                return x == y ? 0 : x == null ? -1 : 1;
            }
            return x.compareTo(y);
        });
        return new RealmResults<>(realm, modelClass, sorted);
    }

    /** Removes every object of these results from the Realm; needs its write transaction. */
    public void deleteAllFromRealm() {
        // Returns nothing in this stub, unlike Realm, where deleteAllFromRealm() returns whether
        // anything was deleted.
        realm.remove(new ArrayList<>(items));
        items.clear();
    }
}
