/*
 * Adapts a Kotlin Function1 to both an RxJava Consumer and a Play Services OnSuccessListener. Each
 * value reaches target.invoke unchanged, and the function's result is dropped. CallInfoAdapter
 * uses kind 0 for its per-second timer.
 */
package app.ui.adapters;

import com.veldavo.ui.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import app.callcontrol.DisconnectIds;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each received value to the wrapped function.
 */
public final class ResultCallback implements Consumer<Object>, OnSuccessListener<Object> {
    public final int kind;
    public final Function1<Object, ?> target;

    public ResultCallback(int kind, Function1<Object, ?> target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Both branches call target the same way, so kind does not change what accept does.
        switch (kind) {
            case 0:
                target.invoke(value);
                return;
            default:
                int defaultId = DisconnectIds.DEFAULT_ID;
                target.invoke(value);
                return;
        }
    }

    @Override
    public void onSuccess(Object value) {
        int defaultFlags = MainActivity.DEFAULT_FLAGS;
        target.invoke(value);
    }
}
