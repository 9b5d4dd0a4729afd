/*
 * Deletes the character before the cursor in the dialpad's text field, vibrating first when the
 * dialpad allows it, and then reports the resulting text to a watcher callback. invoke copies the
 * job through create and at once runs invokeSuspend with Unit on the copy. The whole edit
 * therefore happens in one step, with no suspension between reading the text and writing it back.
 */
package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Backspace job. create must pass watcher on, or the copy would lose the callback.
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$14$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadBackspaceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the field's full text after every run, whether or not anything was deleted.
    public final Function1<String, Unit> watcher;
    public final Dialpad dialpad;

    public DialpadBackspaceJob(Dialpad dialpad, Function1<? super String, Unit> function1, Continuation<? super DialpadBackspaceJob> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
        this.watcher = (Function1<String, Unit>) function1;
    }

    // Creates a fresh instance bound to the given continuation
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DialpadBackspaceJob(this.dialpad, this.watcher, (Continuation) continuation);
    }

    // Runs the block for the given scope and continuation
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DialpadBackspaceJob dialpadBackspaceJob = (DialpadBackspaceJob) (Object) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dialpadBackspaceJob.invokeSuspend(unit);
        return unit;
    }

    // Coroutine body: removes the character before the cursor
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.dialpad.vibrateEnabled) {
            Dialpad.vibrate(this.dialpad);
        }
        this.dialpad.editText.requestFocus();
        int selectionStart = this.dialpad.editText.getSelectionStart();
        String obj2 = this.dialpad.editText.getText().toString();
        // A negative selection start skips the edit, and at position 0 the prefix is empty so
        // nothing is removed. Example: text "1234" with the cursor at 2 splits into "12" and "34",
        // drops the '2', sets "134" and moves the cursor to 1.
        if (selectionStart >= 0) {
            String substring = obj2.substring(0, selectionStart);
            String substring2 = obj2.substring(selectionStart);
            if (substring.length() > 0) {
                String substring3 = substring.substring(0, substring.length() - 1);
                String join = substring3 + substring2;
                this.dialpad.editText.setText(join);
                this.dialpad.editText.setSelection(selectionStart - 1);
            }
        }
        // Reached on every path, so the watcher also hears about presses that changed nothing.
        this.watcher.invoke(this.dialpad.editText.getText().toString());
        return Unit.INSTANCE;
    }
}
