package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Clear job. Unlike DialpadBackspaceJob, it never vibrates. create must pass watcher on, or the copy
 * would lose the callback.
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$15$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadClearJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> watcher;
    public final Dialpad dialpad;

    public DialpadClearJob(Dialpad dialpad, Function1<? super String, Unit> function1, Continuation<? super DialpadClearJob> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
        this.watcher = (Function1<String, Unit>) function1;
    }

    // Creates a fresh instance bound to the given continuation
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DialpadClearJob(this.dialpad, this.watcher, (Continuation) continuation);
    }

    // Runs the block for the given scope and continuation
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DialpadClearJob dialpadClearJob = (DialpadClearJob) (Object) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dialpadClearJob.invokeSuspend(unit);
        return unit;
    }

    // Coroutine body: removes everything before the cursor
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.dialpad.editText.requestFocus();
        int selectionStart = this.dialpad.editText.getSelectionStart();
        String obj2 = this.dialpad.editText.getText().toString();
        // Keeps only the text after the cursor, e.g. "12345" with the cursor at 3 becomes "45"
        // with the cursor at 0. At -1 (no cursor) the text stays. With a range selected, only its
        // start counts.
        if (selectionStart >= 0) {
            String substring = obj2.substring(selectionStart);
            this.dialpad.editText.setText(substring);
            this.dialpad.editText.setSelection(0);
        }
        // watcher always gets the current text, even when nothing changed.
        this.watcher.invoke(this.dialpad.editText.getText().toString());
        return Unit.INSTANCE;
    }
}
