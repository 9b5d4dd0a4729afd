package app.dialer.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import callbacks.IndexedCallback;
import com.veldavo.R;
import support.CoroutineHelper;

/**
 * Coroutine step that opens the dialpad key popup menu anchored to dialpad.menuAnchor.
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$16$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadKeyMenuCoroutine extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadKeyMenuCoroutine(Dialpad dialpad, sa.d<? super DialpadKeyMenuCoroutine> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadKeyMenuCoroutine(this.dialpad, (sa.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        return ((DialpadKeyMenuCoroutine) (Object) g((ib.x_2) scope, (sa.d) continuation)).i(pa.e_2.a);
    }

    @Override
    public final Object i(Object result) {
        // This must stay first. The body runs only if this call returns normally.
        CoroutineHelper.throwOnFailure(result);
        Dialpad dialpad = this.dialpad;
        View view = dialpad.menuAnchor;
        Context context = dialpad.context;
        PopupMenu popupMenu = new PopupMenu(context, view);
        // The callback is attached before inflating and showing, so it is in place for the first
        // item click.
        popupMenu.d = new IndexedCallback(12, dialpad);
        popupMenu.inflate(R.menu.dialpad_key_menu);
        MenuPopupHelper helper = popupMenu.mPopup;
        // If the popup is already open it is left alone, so a repeated trigger never opens a
        // second one.
        if (!helper.isShowing()) {
            // A popup without an anchor cannot be positioned, so this throws instead of showing.
            if (helper.mAnchorView == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            helper.showPopup(0, 0, false, false);
        }
        return pa.e_2.a;
    }
}
