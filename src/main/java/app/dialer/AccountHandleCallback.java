package app.dialer;

import android.telecom.PhoneAccountHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a typed PhoneAccountHandle callback to a Function1 of its own.
 */
public final class AccountHandleCallback extends Lambda<Unit> implements Function1<PhoneAccountHandle, Unit> {
    public final Function1<PhoneAccountHandle, Unit> callback;

    public AccountHandleCallback(Function1<PhoneAccountHandle, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    /**
     * An argument that is not a PhoneAccountHandle throws a ClassCastException. Unit.INSTANCE is always
     * returned.
     */
    @Override public final Unit invoke(PhoneAccountHandle phoneAccountHandle) {
        this.callback.invoke(phoneAccountHandle);
        return Unit.INSTANCE;
    }
}
