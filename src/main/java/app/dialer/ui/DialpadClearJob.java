package app.dialer.ui;

/**
 * Clear job. Unlike DialpadBackspaceJob, it never vibrates. g must pass watcher on, or the copy
 * would lose the callback.
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$15$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadClearJob extends ua.g_2 implements za.p_2 {
    public final za.l_2<String, pa.e_2> watcher;
    public final Dialpad dialpad;

    public DialpadClearJob(Dialpad dialpad, za.l_2<? super String, pa.e_2> function1, sa.d<? super DialpadClearJob> continuation) {
        super(continuation);
        this.dialpad = dialpad;
        this.watcher = (za.l_2<String, pa.e_2>) function1;
    }

    // Creates a fresh instance bound to the given continuation
    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d) new DialpadClearJob(this.dialpad, this.watcher, (sa.d) continuation);
    }

    // Runs the block for the given scope and continuation
    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        DialpadClearJob dialpadClearJob = (DialpadClearJob) (Object) g(coroutineScope, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        dialpadClearJob.i(unit);
        return unit;
    }

    // Coroutine body: removes everything before the cursor
    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        this.dialpad.editText.requestFocus();
        int selectionStart = this.dialpad.editText.getSelectionStart();
        String obj2 = this.dialpad.editText.getText().toString();
        // Keeps only the text after the cursor, e.g. "12345" with the cursor at 3 becomes "45"
        // with the cursor at 0. At -1 (no cursor) the text stays. With a range selected, only its
        // start counts.
        if (selectionStart >= 0) {
            String substring = obj2.substring(selectionStart);
            ab.i_2.e("this as java.lang.String).substring(startIndex)", substring);
            this.dialpad.editText.setText(substring);
            this.dialpad.editText.setSelection(0);
        }
        // watcher always gets the current text, even when nothing changed.
        this.watcher.d(this.dialpad.editText.getText().toString());
        return pa.e_2.a;
    }
}
