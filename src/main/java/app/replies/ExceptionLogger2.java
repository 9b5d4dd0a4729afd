package app.replies;

/**
 * The load job carries this handler, so its failures are only printed and are not rethrown.
 */
public final class ExceptionLogger2 extends sa.a_2 implements ib.v_2 {

    public ExceptionLogger2() {
        super(ib.v_2.a_2.j);
    }

    @Override
    public final void C(sa.f_2 coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
