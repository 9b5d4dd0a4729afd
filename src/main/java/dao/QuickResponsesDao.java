package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.veldavo.room.QuickResponsesEntity;

import java.util.List;

/**
 * The quick responses (table `quick_responses`). Writes block, so they are called off the main
 * thread.
 */
@Dao
public interface QuickResponsesDao {
    @Insert
    void insert(QuickResponsesEntity response);

    @Update
    void update(QuickResponsesEntity response);

    @Delete
    void delete(QuickResponsesEntity response);

    @Query("SELECT * FROM quick_responses")
    LiveData<List<QuickResponsesEntity>> getAll();
}
