package app.dialer.ui;

import text.Hashing;

/**
 * Backspace job. g must pass watcher on, or the copy would lose the callback.
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$14$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadBackspaceJob extends ua.g_2 implements za.p_2 {
    public final za.l_2<String, pa.e_2> watcher;
    public final Dialpad dialpad;

    public DialpadBackspaceJob(Dialpad dialpad, za.l_2<? super String, pa.e_2> function1, sa.d<? super DialpadBackspaceJob> continuation) {
        super(continuation);
        this.dialpad = dialpad;
        this.watcher = (za.l_2<String, pa.e_2>) function1;
    }

    // Creates a fresh instance bound to the given continuation
    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d) new DialpadBackspaceJob(this.dialpad, this.watcher, (sa.d) continuation);
    }

    // Runs the block for the given scope and continuation
    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        DialpadBackspaceJob dialpadBackspaceJob = (DialpadBackspaceJob) (Object) g(coroutineScope, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        dialpadBackspaceJob.i(unit);
        return unit;
    }

    // Coroutine body: removes the character before the cursor
    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        // Vibration, when enabled, comes before the edit, even when nothing gets deleted.
        if (this.dialpad.vibrateEnabled) {
            Dialpad.vibrate(this.dialpad);
        }
        this.dialpad.editText.requestFocus();
        int selectionStart = this.dialpad.editText.getSelectionStart();
        String obj2 = this.dialpad.editText.getText().toString();
        // getSelectionStart returns -1 with no cursor, and the text is then left alone. With a
        // range selected, only its start counts, and the selected text stays.
        if (selectionStart >= 0) {
            String substring = obj2.substring(0, selectionStart);
            ab.i_2.e("this as java.lang.String…ing(startIndex, endIndex)", substring);
            String substring2 = obj2.substring(selectionStart);
            ab.i_2.e("this as java.lang.String).substring(startIndex)", substring2);
            // A cursor at 0 deletes nothing. E.g. "12345" with the cursor at 3 becomes "1245" with
            // the cursor at 2.
            if (substring.length() > 0) {
                String substring3 = substring.substring(0, substring.length() - 1);
                ab.i_2.e("this as java.lang.String…ing(startIndex, endIndex)", substring3);
                String join = Hashing.join(substring3, substring2);
                this.dialpad.editText.setText(join);
                // setText drops the old cursor, so it is put back one place left.
                this.dialpad.editText.setSelection(selectionStart - 1);
            }
        }
        // watcher always gets the current text, even when nothing changed.
        this.watcher.d(this.dialpad.editText.getText().toString());
        return pa.e_2.a;
    }
}
