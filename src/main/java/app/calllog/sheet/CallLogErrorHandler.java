package app.calllog.sheet;

import app.eventloop.v_2;

/**
 * Coroutine exception handler that only prints the stack trace, so failures are not rethrown.
 */
public final class CallLogErrorHandler extends sa.a_2 implements v_2 {
    public CallLogErrorHandler() {
        super(v_2.a_2.j);
    }

    @Override
    public final void C(sa.f_2 coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
