package app.calllog;

/**
 * Prints every exception handed to C to standard error.
 */
public final class FrequentContactsErrorHandler extends sa.a_2
    implements ib.v_2 {
    public FrequentContactsErrorHandler() {
        super(ib.v_2.a_2.j);
    }

    @Override
    public final void C(sa.f_2 context, Throwable e) {
        e.printStackTrace();
    }
}
