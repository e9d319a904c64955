// Stand-in for Realm Java's Realm: an in-memory store. Objects are kept by class and primary key
// (the field marked @PrimaryKey). The objects queries return are the stored ones, so changing them
// changes what is stored; objects handed to insertOrUpdate are copied in, field by field, with the
// models they refer to stored in their own classes. One Realm per configuration name; a write
// transaction belongs to the thread that began it. Nothing is written to disk.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Realm> instances = new HashMap<>();
    private static final Map<Class<?>, List<Field>> fieldsByClass = new ConcurrentHashMap<>();
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, Map<Object, RealmModel>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();

    private Realm() {
    }

    /** Nothing is kept in files, so the context is not needed beyond marking Realm as set up. */
    public static synchronized void init(Context context) {
        initialized = true;
    }

    static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() first.");
        }
        return getInstance(configuration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        // The same instance is handed to every thread and never needs closing. Realm Java gives
        // each thread its own counted instance that must be closed, and throws when an instance is
        // used on a thread other than its own.
        return instances.computeIfAbsent(configuration.getName(), name -> new Realm());
    }

    static synchronized Realm holderOf(RealmModel object) {
        for (Realm realm : instances.values()) {
            if (realm.holds(object)) {
                return realm;
            }
        }
        return null;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> modelClass) {
        return new RealmQuery<>(this, modelClass);
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("The Realm is not in a write transaction.");
        }
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /**
     * Runs the transaction and ends it unless the transaction already did. Changes are made in
     * place as they happen, so one that throws is ended, not rolled back.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            if (isInTransaction()) {
                writeLock.unlock();
            }
        }
    }

    public synchronized void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store(object);
    }

    public synchronized void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel object : objects) {
            store(object);
        }
    }

    public synchronized <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        // With no @PrimaryKey field the object is keyed by its identity, so it is inserted as a
        // new object. Realm Java throws IllegalArgumentException when copyToRealmOrUpdate gets a
        // class without a primary key.
        return store(object);
    }

    public synchronized void delete(Class<? extends RealmModel> modelClass) {
        checkInTransaction();
        Map<Object, RealmModel> table = tables.remove(modelClass);
        if (table != null) {
            unlink(table.values());
        }
    }

    public synchronized void deleteAll() {
        checkInTransaction();
        tables.clear();
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> objects(Class<E> modelClass) {
        Map<Object, RealmModel> table = tables.get(modelClass);
        return table == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) table.values());
    }

    synchronized boolean holds(RealmModel object) {
        Map<Object, RealmModel> table = tables.get(object.getClass());
        return table != null && table.get(key(object)) == object;
    }

    /** Removes the stored objects among the given ones, and drops references to them. */
    synchronized void remove(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        List<RealmModel> removed = new ArrayList<>();
        for (RealmModel object : objects) {
            Map<Object, RealmModel> table = tables.get(object.getClass());
            Object key = key(object);
            if (table != null && table.get(key) == object) {
                table.remove(key);
                removed.add(object);
            }
        }
        unlink(removed);
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Copies the object's fields into the stored object of the same key, made if missing. */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E store(E object) {
        Class<?> modelClass = object.getClass();
        Map<Object, RealmModel> table = tables.computeIfAbsent(modelClass, c -> new LinkedHashMap<>());
        Object key = key(object);
        E stored = (E) table.get(key);
        if (stored == null) {
            stored = (E) newInstance(modelClass);
            table.put(primaryKey(modelClass) == null ? stored : key, stored);
        }
        for (Field field : fields(modelClass)) {
            write(field, stored, copy(read(field, object), read(field, stored)));
        }
        // The object returned is the stored one, and its fields can be set outside a transaction.
        // Realm Java throws IllegalStateException when a managed object is changed outside a write
        // transaction.
        return stored;
    }

    @SuppressWarnings("unchecked")
    private Object copy(Object value, Object current) {
        if (value instanceof RealmModel) {
            return store((RealmModel) value);
        }
        if (value instanceof RealmList) {
            List<Object> copies = new ArrayList<>();
            for (Object item : (RealmList<?>) value) {
                copies.add(item instanceof RealmModel ? store((RealmModel) item) : item);
            }
            RealmList<Object> list =
                    current instanceof RealmList ? (RealmList<Object>) current : new RealmList<>();
            list.clear();
            list.addAll(copies);
            return list;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** Takes the removed objects out of the lists and references of the objects still stored. */
    private void unlink(Collection<? extends RealmModel> removed) {
        if (removed.isEmpty()) {
            return;
        }
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(removed);
        for (Map<Object, RealmModel> table : tables.values()) {
            for (RealmModel object : table.values()) {
                for (Field field : fields(object.getClass())) {
                    Object value = read(field, object);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(gone::contains);
                    } else if (value != null && gone.contains(value)) {
                        write(field, object, null);
                    }
                }
            }
        }
    }

    private static Object key(RealmModel object) {
        Field primaryKey = primaryKey(object.getClass());
        return primaryKey == null ? object : read(primaryKey, object);
    }

    private static Field primaryKey(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> modelClass) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    static Field field(Class<?> modelClass, String name) {
        for (Field field : fields(modelClass)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(
                "Invalid field name: '" + name + "' is not a field of " + modelClass.getSimpleName());
    }

    /** The stored fields: the instance fields of the model class and its superclasses. */
    static List<Field> fields(Class<?> modelClass) {
        return fieldsByClass.computeIfAbsent(modelClass, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
