// Stand-in for Realm Java's RealmQuery: equality conditions on fields, run over the stored objects
// of one class in the order they were first stored.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> modelClass;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> modelClass) {
        this.realm = realm;
        this.modelClass = modelClass;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, modelClass, find());
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(Realm.field(modelClass, fieldName));
        values.add(value);
        return this;
    }

    /**
     * Here the conditions are compared only when a result is asked for, and nothing checks which
     * thread runs the query, unlike Realm Java, which throws when a query is used off its Realm's
     * thread.
     */
    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E object : realm.objects(modelClass)) {
            boolean matches = true;
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(Realm.read(fields.get(i), object), values.get(i))) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                found.add(object);
            }
        }
        return found;
    }
}
