/*
 * Stands in for the Telecom side of an in-call session. The constructor binds CallService and
 * hands it a dynamic-proxy adapter that logs every request as a string. Each call or audio method
 * then sends a parcel through the service's binder and drains the main looper, so the service's
 * callbacks have run before the method returns. call chooses between addCall and updateCall by
 * whether the service already holds a call with that id, and it returns the service's own Call
 * object. Connect times are remembered per id, so a call keeps the same start time across updates.
 */
package com.veldavo.call;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.veldavo.call.services.CallService;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays Telecom for the in-call tests: binds CallService and drives it through the binder Telecom
 * uses (adapter, added and updated calls, audio state). What the app asks of Telecom through the
 * in-call adapter (answer, reject, disconnect...) is recorded in {@link #requests}.
 */
final class TelecomHost {
    /**
     * Built through Robolectric so the service's onCreate has run before onBind is called.
     */
    final CallService service = Robolectric.buildService(CallService.class).create().get();
    final List<String> requests = new ArrayList<>();
    private final IInCallService binder;
    /** When each call connected: it keeps that time once it was active. */
    private final Map<String, Long> connectTimes = new HashMap<>();

    TelecomHost() throws Exception {
        // Binding with the in-call service action returns the service's binder; asInterface lets
        // the test call its methods directly.
        binder = IInCallService.Stub.asInterface(service.onBind(new Intent(InCallService.SERVICE_INTERFACE)));
        binder.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IInCallAdapter.class}, (proxy, method, args) -> {
                    // Each request is logged as the method name followed by its argument array; a
                    // method without arguments logs its bare name.
                    requests.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    // Methods returning primitive boolean must get a non-null value, because a
                    // proxy returning null there throws NullPointerException; every other method
                    // gets null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        // Draining the looper here makes the service handle the adapter before any call is sent.
        idle();
    }

    /** Telecom adds (or, for a known id, updates) a call: state, number (null for a withheld caller) and disconnect cause. */
    Call call(String id, int state, String number, int disconnectCode) throws Exception {
        // Passes no capabilities, no properties, no parent and no children.
        return call(id, state, number, disconnectCode, 0, 0, null, Collections.emptyList());
    }

    /**
     * The same with the call's capabilities and properties, its conference (parent) and its
     * participants (children). A call that becomes active connected 65 s before.
     */
    Call call(String id, int state, String number, int disconnectCode, int capabilities, int properties,
            String parentId, List<String> childIds) throws Exception {
        // computeIfAbsent stores now minus 65 s the first time an id is seen active, and it stores
        // nothing when the mapping yields null. A call first sent ringing therefore gets 0, gets
        // its time once it turns active, and keeps that time on every later update.
        ParcelableCall call = new ParcelableCall.ParcelableCallBuilder()
                .setId(id).setState(state).setHandle(number == null ? null : Uri.fromParts("tel", number, null))
                .setDisconnectCause(new DisconnectCause(disconnectCode))
                .setCapabilities(capabilities).setProperties(properties).setParentCallId(parentId)
                .setChildCallIds(childIds).setConferenceableCallIds(Collections.emptyList())
                .setExtras(new Bundle()).setIntentExtras(new Bundle())
                .setConnectTimeMillis(connectTimes.computeIfAbsent(id, k -> state == Call.STATE_ACTIVE ? System.currentTimeMillis() - 65_000L : null) == null ? 0L : connectTimes.get(id))
                .createParcelableCall();
        boolean known = false;
        // Scans all of the service's calls; known becomes true if any of them has this Telecom id.
        for (Call c : service.getCalls()) known |= c.getDetails().getTelecomCallId().equals(id);
        // Telecom adds a call only once, so an id the service already holds goes through
        // updateCall.
        if (known) binder.updateCall(call); else binder.addCall(call);
        idle();
        // Returns null if, after the looper drains, the service holds no call with this id.
        for (Call c : service.getCalls()) if (c.getDetails().getTelecomCallId().equals(id)) return c;
        return null;
    }

    void audio(boolean muted, int route) throws Exception {
        // The supported-route mask is always ROUTE_ALL, so any route the test passes is one the
        // service can accept.
        binder.onCallAudioStateChanged(new CallAudioState(muted, route, CallAudioState.ROUTE_ALL));
        idle();
    }

    /**
     * Static, so tests can drain the main looper without a host instance.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
