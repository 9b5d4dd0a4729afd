package app.replies;

import com.veldavo.ui.fragments.RepliesFragment;

import app.entities.AlarmEntity;

import java.util.List;

public final class RepliesListCallback extends ab.j_2 implements za.l_2 {

    public final RepliesFragment fragment;

    public RepliesListCallback(RepliesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Each delivered list launches a new load job with the exception handler attached. Earlier
     * jobs are not cancelled here.
     */
    @Override
    public final Object d(Object value) {
        List<AlarmEntity> replies = (List<AlarmEntity>) value;
        nb.c_2 dispatcher = ib.h0_2.a;
        t7.b_2.B(ib.q0_2.j, sa.f_2.a_2.a_3.c(dispatcher, new ExceptionLogger2()),
                new RepliesLoadAction(fragment, replies, null), 2);
        return pa.e_2.a;
    }
}
