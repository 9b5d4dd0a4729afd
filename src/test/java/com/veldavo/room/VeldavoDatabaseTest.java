/*
 * Exercises the Room DAOs of VeldavoDatabase through the app's singleton. Writes run on a separate
 * thread, while reads go through TestHost.await on what the DAOs return. After each test the
 * database is closed and the singleton field is cleared, so that the next test's getInstance
 * builds a fresh database.
 */
package com.veldavo.room;

import static com.veldavo.TestHost.await;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VeldavoDatabaseTest {
    private final VeldavoDatabase db = VeldavoDatabase.getInstance(ApplicationProvider.getApplicationContext());

    @After
    public void close() {
        db.close();
        // Clearing the field lets the next getInstance build a new database instead of returning
        // the closed one.
        VeldavoDatabase.INSTANCE = null;
    }

    /** Room allows no writes on the main thread, as the app's callers know. */
    private static void offMain(Runnable write) throws InterruptedException {
        Thread thread = new Thread(write);
        thread.start();
        // join blocks until every write has finished, so the reads that follow see them.
        thread.join();
    }

    @Test
    public void quickResponsesGetIdsAndCanBeEditedAndDeleted() throws InterruptedException {
        offMain(() -> {
            // Rows inserted with id 0 get ids assigned, here 1 and 2; the update and the delete
            // below address rows by those ids.
            db.quickResponsesDao().insert(new QuickResponsesEntity("Call you later", 0));
            db.quickResponsesDao().insert(new QuickResponsesEntity("In a meeting", 0));
            db.quickResponsesDao().update(new QuickResponsesEntity("Driving", 2));
            db.quickResponsesDao().delete(new QuickResponsesEntity("Call you later", 1));
        });
        // The predicate accepts the first value emitted, even an empty list.
        List<QuickResponsesEntity> all = await(db.quickResponsesDao().getAll(), v -> true);
        assertEquals(List.of(new QuickResponsesEntity("Driving", 2)), all);
    }

    @Test
    public void upsertReplacesTheReplyWithTheSameId() throws InterruptedException {
        // Both replies have the id 7 and differ only in the last constructor argument.
        ReplyEntity reply = new ReplyEntity(7L, 9, 30, "Busy", 0, 5, true, 2, 10, false, true, "5550100", false);
        ReplyEntity active = new ReplyEntity(7L, 9, 30, "Busy", 0, 5, true, 2, 10, false, true, "5550100", true);
        offMain(() -> {
            db.replyDao().insert(reply);
            // upsert on an existing id leaves one row, holding the new values.
            db.replyDao().upsert(active);
        });
        assertEquals(List.of(active), await(db.replyDao().getAllReplies(), v -> true));
    }
}
