package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class DateItemBinding extends FrameBindingBase  {

    /**
     * Only one id is mapped, to slot 1. Slot 0 is the root FrameLayout, which has no id entry.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.veldavo.R.id.date, 1);
    }

    public DateItemBinding(androidx.databinding.b_2 bindingComponent, View root) {
        // Size 2 covers slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.R(bindingComponent, root, 2, null, viewIdMap));
    }
    private DateItemBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        // Called last, after the plain tag is cleared and the binding is stored under its keyed
        // tag.
        P();
    }

    @Override
    public final void L() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void P() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        S();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
