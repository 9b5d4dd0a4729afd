/*
 * Pairs an Android MediaPlayer with a ringtone name as a value object. The model only keeps the
 * player reference it was given; it neither creates nor releases the player. Equality and hashing
 * go through the player's own equals and hashCode, alongside the name.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;
import android.media.MediaPlayer;

public final class DefaultRingtoneModel {
    public final MediaPlayer mediaPlayer;
    public final String ringtoneName;

    public DefaultRingtoneModel(MediaPlayer mediaPlayer, String ringtoneName) {
        this.mediaPlayer = mediaPlayer;
        this.ringtoneName = ringtoneName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultRingtoneModel)) {
            return false;
        }
        DefaultRingtoneModel defaultRingtoneModel = (DefaultRingtoneModel) obj;
        if (Intrinsics.areEqual(this.mediaPlayer, defaultRingtoneModel.mediaPlayer) && Intrinsics.areEqual(this.ringtoneName, defaultRingtoneModel.ringtoneName)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes mediaPlayer.hashCode() * 31 + ringtoneName.hashCode(). Both fields are
        // dereferenced, so neither may be null when the model is hashed.
        return this.ringtoneName.hashCode() + (this.mediaPlayer.hashCode() * 31);
    }

    public final String toString() {
        // The player appears through its own toString.
        StringBuilder builder = Strings.newStringBuilder("DefaultRingtoneModel(mediaPlayer=");
        builder.append(this.mediaPlayer);
        builder.append(", ringtoneName=");
        builder.append(this.ringtoneName);
        builder.append(')');
        return builder.toString();
    }
}
