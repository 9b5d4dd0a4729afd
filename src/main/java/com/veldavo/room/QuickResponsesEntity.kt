package com.veldavo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One quick response (table `quick_responses`). An id of 0 lets the database assign the next one.
 */
@Entity(tableName = "quick_responses")
data class QuickResponsesEntity(
    @JvmField @ColumnInfo(name = "response") val text: String,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
)
