package app.calllog;

/**
 * Prints every exception handed to C to standard error.
 */
public final class FavouriteContactsErrorHandler extends sa.a_2
    implements ib.v_2 {
    public FavouriteContactsErrorHandler() {
        super(ib.v_2.a_2.j);
    }

    @Override
    public final void C(sa.f_2 context, Throwable e) {
        e.printStackTrace();
    }
}
