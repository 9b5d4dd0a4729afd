package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import callbacks.IndexedCallback;
import com.veldavo.R;

/**
 * Coroutine step that opens the dialpad key popup menu anchored to the more button
 * (dialpad.getRow14()).
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$16$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadKeyMenuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad dialpad;

    public DialpadKeyMenuCoroutine(Dialpad dialpad, Continuation<? super DialpadKeyMenuCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialpadKeyMenuCoroutine(this.dialpad, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialpadKeyMenuCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This must stay first. The body runs only if this call returns normally.
        ResultKt.throwOnFailure(result);
        Dialpad dialpad = this.dialpad;
        View view = dialpad.getRow14();
        Context context = dialpad.context;
        PopupMenu popupMenu = new PopupMenu(context, view);
        // The callback is attached before inflating and showing, so it is in place for the first
        // item click.
        popupMenu.setOnMenuItemClickListener(new IndexedCallback(12, dialpad));
        popupMenu.inflate(R.menu.dialpad_key_menu);
        // If the popup is already open it is left alone, so a repeated trigger never opens a
        // second one.
            // A popup without an anchor cannot be positioned, so this throws instead of showing.
        popupMenu.show();
        return Unit.INSTANCE;
    }
}
