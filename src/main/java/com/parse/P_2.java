/*
 * Serves as an OfflineStore.SQLiteDatabaseCallable: given a ParseSQLiteDatabase, it casts the
 * captured value to String for index 0 and calls OfflineStore.a0, or to ParseObject for any other
 * index and calls OfflineStore.X, passing the store first.
 */
package com.parse;

public final class P_2 implements OfflineStore.SQLiteDatabaseCallable {

    public final OfflineStore b;
    public final Object c;
    public final int a;
    public P_2(OfflineStore store, Object value, int index) {
        this.a = index;
        this.b = store;
        this.c = value;
    }
    @Override
    public Object call(ParseSQLiteDatabase database) {
        switch (a) {
            case 0: return OfflineStore.a0(b, (String) c, database);
            case 1:
            default: return OfflineStore.X(b, (ParseObject) c, database);
        }
    }
}
