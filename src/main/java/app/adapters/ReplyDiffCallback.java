package app.adapters;

import entity.AlarmEntity;

public final class ReplyDiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return ab.i_2.a((AlarmEntity) obj, (AlarmEntity) obj2);
    }

    /**
     * Matches on id alone, so entries sharing an id match here even when other fields differ.
     */
    @Override
    public final boolean b(Object obj, Object obj2) {
        AlarmEntity first = (AlarmEntity) obj;
        AlarmEntity second = (AlarmEntity) obj2;
        return first.id == second.id;
    }
}
