package app.dialer.ui;

/**
 * Prints the stack trace of every exception passed to C and does nothing else. The exception is
 * not rethrown.
 */
public final class StackTraceExceptionHandler extends sa.a_2 implements ib.v_2 {
    public StackTraceExceptionHandler() {
        super(ib.v_2.a_2.j);
    }

    @Override
    public final void C(sa.f_2 context, Throwable exception) {
        exception.printStackTrace();
    }
}
