package app.ui.adapters;

import ab.j_2;

import app.eventloop.h0_2;

import app.functions.l_2;

public final class ConnectTimeConsumer extends j_2 implements l_2 {
    public final CallInfoAdapter.CallViewHolder holder;
    public final long startTime;

    public ConnectTimeConsumer(CallInfoAdapter.CallViewHolder holder, long startTime) {
        super(1);
        this.holder = holder;
        this.startTime = startTime;
    }

    @Override
    public final Object d(Object value) {
        Long tick = (Long) value;
        nb.c_2 defaultDispatcher = h0_2.a;
        t7.b_2.B(g6.b_2.h(mb.l_2.a), null, new ConnectTimeUpdateJob(this.holder, this.startTime, null), 3);
        return pa.e_2.a;
    }
}
