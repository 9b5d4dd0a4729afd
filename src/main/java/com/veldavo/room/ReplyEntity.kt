package com.veldavo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One auto-reply (table `reply`): when it starts, its message, whom it answers (0 all, 1 saved,
 * 2 selected, 3 all except, the numbers picked for 2 and 3 joined by commas) and how the call is
 * treated. Passed to ReplyService as an extra.
 */
@Entity(tableName = "reply")
data class ReplyEntity(
    @JvmField @PrimaryKey val id: Long,
    @JvmField val hour: Int,
    @JvmField val minute: Int,
    @JvmField @ColumnInfo(name = "replyMessage") val message: String,
    @JvmField val replyTo: Int,
    @JvmField val volume: Int,
    @JvmField val vibrate: Boolean,
    @JvmField val ringLoudly: Int,
    @JvmField val sendAfter: Int,
    @JvmField val replyOnce: Boolean,
    @JvmField val rejectCalls: Boolean,
    @JvmField val pickedNumbers: String,
    @JvmField val isActive: Boolean,
) : Serializable
