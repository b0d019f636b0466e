/*
 * Holds four untyped values and an index and, as a task continuation, casts them to the types
 * expected by one of seven static targets on OfflineStore, ParseRequest, ParseSQLiteDatabase or
 * ParseObject. It then calls that target with the finished task last. Four constructors fill the
 * same four fields in different layouts. The two that take no index fix it: 5 for the database,
 * table, where and arguments form, and 1 for the object, JSON, class name and database form.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.http.ParseHttpRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class K_2 implements Continuation {
    public final Object d;
    public final Object e;
    public final Object b;
    public final Object c;
    public final int a;
    /**
     * Stores first in d, second in b, third in e and fourth in c. For index 4, new K_2(request,
     * client, httpRequest, callback, 4) reaches ParseRequest.c with the arguments in that same
     * order. Index 6 likewise takes the exception capture, aborted flag, somethingReturned flag
     * and eTag in order.
     */
    public K_2(Object first, Object second, Object third, Object fourth, int index) {
        this.a = index;
        this.d = first;
        this.b = second;
        this.e = third;
        this.c = fourth;
    }
    /**
     * With index 2 or 3 the target receives store, value, object, database in this order. With
     * index 0 the value and object swap, so OfflineStore.g0 gets store, object, value, database.
     */
    public K_2(OfflineStore store, Object value, ParseObject object, ParseSQLiteDatabase database, int index) {
        this.a = index;
        this.d = store;
        this.e = value;
        this.b = object;
        this.c = database;
    }
    public K_2(ParseSQLiteDatabase database, String string, String where, String[] args) {
        this.a = 5;
        this.c = database;
        this.d = string;
        this.b = where;
        this.e = args;
    }
    public K_2(ParseObject object, JSONObject json, String className, ParseSQLiteDatabase database) {
        this.a = 1;
        this.b = object;
        this.d = json;
        this.e = className;
        this.c = database;
    }

    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: {
                ParseQuery.State state = (ParseQuery.State) e;
                ParseObject object = (ParseObject) b;
                ParseSQLiteDatabase database = (ParseSQLiteDatabase) c;
                return OfflineStore.g0((OfflineStore)d, object, state, database, task);
            }
            case 1: {
                JSONObject json = (JSONObject)d;
                ParseObject object = (ParseObject) b;
                String className = (String) e;
                ParseSQLiteDatabase database = (ParseSQLiteDatabase) c;
                return OfflineStore.b0(object, json, className, database, task);
            }

            case 2: {
                Capture capture = (Capture)e;
                ParseObject object = (ParseObject) b;
                ParseSQLiteDatabase database = (ParseSQLiteDatabase)c;
                return OfflineStore.f0((OfflineStore)d, capture, object, database, task);
            }
            case 3: {
                ParseQuery.State state = (ParseQuery.State)e;
                ParseUser user = (ParseUser)b;
                ParseSQLiteDatabase database = (ParseSQLiteDatabase)c;
                return OfflineStore.W((OfflineStore)d, state, user, database, task);
            }
            case 4: {
                ParseRequest request = (ParseRequest) d;
                ParseHttpClient client = (ParseHttpClient) b;
                ParseHttpRequest httpRequest = (ParseHttpRequest) e;
                ProgressCallback progressCallback = (ProgressCallback) c;
                return ParseRequest.c(request, client, httpRequest, progressCallback, task);
            }
            case 5: {
                ParseSQLiteDatabase database = (ParseSQLiteDatabase)c;
                String table = (String)d;
                String where = (String)b;
                String[] args = (String[])e;
                return ParseSQLiteDatabase.e(database, table, where, args, task);
            }
            // Index 6 and any index outside 0 to 5 end here, so the four values must then fit this
            // case's casts.
            case 6:
            default: {
                AtomicBoolean somethingReturned = (AtomicBoolean)e;
                Capture exception = (Capture) d;
                AtomicBoolean aborted = (AtomicBoolean) b;
                String eTag = (String) c;
                return ParseObject.J(exception, aborted, somethingReturned, eTag, task);
            }
        }
    }
}
