/*
 * Room access to the stored auto-replies: two blocking writes that differ only in what happens
 * when the id is already taken, and one query that keeps observers up to date.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.veldavo.room.ReplyEntity;

import java.util.List;

/**
 * The auto-replies (table `reply`). Writes block, so they are called off the main thread.
 */
@Dao
public interface ReplyDao {
    /**
     * The default conflict strategy aborts, so inserting a reply whose id is already stored throws
     * instead of overwriting it; edits of an existing reply go through upsert.
     */
    @Insert
    void insert(ReplyEntity reply);

    /** Inserts the reply, or replaces the stored one with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(ReplyEntity reply);

    @Query("SELECT * FROM reply")
    LiveData<List<ReplyEntity>> getAllReplies();
}
