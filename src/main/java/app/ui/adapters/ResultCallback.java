package app.ui.adapters;

import com.veldavo.ui.MainActivity;

import app.callcontrol.DisconnectIds;

import app.functions.l_2;

/**
 * Forwards each received value to the wrapped function.
 */
public final class ResultCallback implements ba.b_2, r4.e_2 {
    public final int kind;
    public final l_2 target;

    public ResultCallback(int kind, l_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ab.i_2.f("", target);
                target.d(value);
                return;
            default:
                int defaultId = DisconnectIds.DEFAULT_ID;
                ab.i_2.f("", target);
                target.d(value);
                return;
        }
    }

    @Override
    public void e(Object value) {
        int defaultFlags = MainActivity.DEFAULT_FLAGS;
        ab.i_2.f("", target);
        target.d(value);
    }
}
