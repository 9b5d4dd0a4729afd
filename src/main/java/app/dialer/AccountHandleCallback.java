package app.dialer;

import ab.j_2;

import android.telecom.PhoneAccountHandle;

import pa.e_2;

import app.functions.l_2;

/**
 * Adapts a typed PhoneAccountHandle callback to the untyped l_2 interface.
 */
public final class AccountHandleCallback extends j_2 implements l_2 {
    public final l_2<PhoneAccountHandle, e_2> callback;

    public AccountHandleCallback(l_2<PhoneAccountHandle, e_2> callback) {
        super(1);
        this.callback = callback;
    }

    /**
     * An argument that is not a PhoneAccountHandle throws a ClassCastException. e_2.a is always
     * returned.
     */
    @Override public final Object d(Object object) {
        PhoneAccountHandle phoneAccountHandle = (PhoneAccountHandle) object;
        this.callback.d(phoneAccountHandle);
        return e_2.a;
    }
}
