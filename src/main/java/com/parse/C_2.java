/*
 * Holds three untyped values and an index; when the task finishes, then casts the values to the
 * types the chosen target expects. It passes them, followed by the finished task, to one of twenty
 * static methods on OfflineStore, ParseFileController, ParseObject, ParsePinningEventuallyQueue,
 * ParseSQLiteDatabase, ParseUser, ParseInstallation or ParseQuery. The constructor checks no
 * types, so a non-null value of the wrong type for its index only surfaces as a ClassCastException
 * when then runs.
 */
package com.parse;

import android.content.ContentValues;
import android.net.Uri;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONObject;

public final class C_2 implements Continuation {
    /**
     * b, c and d hold the first, second and third constructor values in that order; their meaning
     * depends entirely on a.
     */
    public final Object b;
    public final Object c;
    public final Object d;
    public final int a;
    public C_2(int index, Object first, Object second, Object third) {
        this.a = index;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: {
                return OfflineStore.m0((ParseObject)b, (JSONObject)c, (HashMap)d, task);
            }
            case 1: {
                return OfflineStore.M((OfflineStore)b, (Capture)c, (ParseSQLiteDatabase)d, task);
            }
            case 2: {
                return OfflineStore.e((Capture)b, (OfflineQueryLogic.ConstraintMatcher)c, (ParseSQLiteDatabase)d, task);
            }
            case 3: {
                return OfflineStore.x((OfflineStore) b, (LinkedList) c, (ParseSQLiteDatabase)d, task);
            }
            case 4: {
                return OfflineStore.l((OfflineStore) b, (ArrayList) c, (ParseSQLiteDatabase)d, task);
            }
            case 5: {
                return OfflineStore.t((String) b, (Capture) c, (ParseSQLiteDatabase)d, task);
            }
            case 6: {
                // Unlike cases 1 to 5, the database here is the second value, not the third, so a
                // caller building index 6 must pass the capture, then the database, then the
                // String array.
                return OfflineStore.B((Capture)b, (ParseSQLiteDatabase) c, (String[])d, task);
            }
            case 7: {
                // Cases 7 to 9 share the controller and file state and differ by the third value:
                // a File selects c, a Uri selects a, and a byte array selects b.
                return ParseFileController.c((ParseFileController) b, (ParseFile.State) c, (File) d, task);
            }
            case 8: {
                return ParseFileController.a((ParseFileController) b, (ParseFile.State) c, (Uri) d, task);
            }
            case 9: {
                return ParseFileController.b((ParseFileController) b, (ParseFile.State) c, (byte[]) d, task);
            }
            case 10: {
                return ParseObject.Q((ParseObject)b, (ParseOperationSet) c, (String) d, task);
            }
            case 11: {
                return ParseObject.j((ParseObject)b, (ParseObject.State) c, (ParseOperationSet) d, task);
            }
            case 12: {
                return ParsePinningEventuallyQueue.h((ParsePinningEventuallyQueue) b, (EventuallyPin) c, (String) d, task);
            }
            case 13: {
                return ParsePinningEventuallyQueue.m((ParsePinningEventuallyQueue) b, (String) c, (TaskCompletionSource) d, task);
            }
            case 14: {
                return ParsePinningEventuallyQueue.i((ParsePinningEventuallyQueue) b, (EventuallyPin) c, (ParseOperationSet) d, task);
            }
            case 15: {
                return ParseSQLiteDatabase.j((ParseSQLiteDatabase) b, (String) c, (String[]) d, task);
            }
            case 16: {
                return ParseSQLiteDatabase.p((ParseSQLiteDatabase) b, (String) c, (ContentValues) d, task);
            }
            case 17: {
                return ParseUser.X((ParseUser) b, (ParseOperationSet) c, (String) d, task);
            }
            case 18: {
                // The third value is itself a Task, so ParseInstallation.X receives both that
                // captured task and the one just finished.
                return ParseInstallation.X((ParseInstallation) b, (String) c, (Task) d, task);
            }
            // Any index outside 0 to 18 reaches ParseQuery.c.
            case 19:
            default: {
                return ParseQuery.c((ParseQuery) b, (ParseQuery.State) c, (TaskCompletionSource) d, task);
            }
        }
    }
}
