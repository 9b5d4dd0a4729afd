/*
 * Coroutine body that loads the contact's account data for the call-log sheet and stores it in the
 * fragment's contactLookup. It then schedules a main-dispatcher job that shows or hides
 * whatsappActionsLayout depending on that result. CallLogNumberSheetOpener later passes the same
 * contactLookup field into the number sheet, so this result is the data that sheet receives.
 */
package app.calllog.sheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.ContentResolver;

import app.dialer.ui.CallContactLookup;

import dialer.model.ContactAllNumbersLookupModel;


@DebugMetadata(c = "com.veldavo.ui.bottomsheetfragments.CallLogBottomSheetFragment$setUpUIComponents$4", f = "CallLogBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class CallLogContactLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLogBottomSheetFragment fragment;

    public CallLogContactLoader(CallLogBottomSheetFragment callLogBottomSheetFragment, Continuation<? super CallLogContactLoader> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create returns a fresh instance bound to the same fragment; the scope argument is
        // not kept.
        return (Continuation<Unit>) (Continuation) new CallLogContactLoader(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body to completion at once, since it has no suspension points, and returns
        // Unit.
        CallLogContactLoader callLogContactLoader = (CallLogContactLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callLogContactLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
        // requireContext() throws if the fragment is detached when this body runs.
        ContentResolver contentResolver = callLogBottomSheetFragment.requireContext().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
        callLogBottomSheetFragment.contactLookup = CallContactLookup.loadContactAccounts(contentResolver, this.fragment.contactInfoModel.lookupKey);
        ContactAllNumbersLookupModel contactAllNumbersLookupModel = this.fragment.contactLookup;
        // The layout is hidden only when a lookup result exists and its whatsappModelList is
        // empty. A null result or a non-empty list both lead to showing it: null result → show,
        // empty list → hide, one entry → show.
        boolean hideWhatsapp = true;
        if (contactAllNumbersLookupModel == null || !contactAllNumbersLookupModel.whatsappModelList.isEmpty()) {
            hideWhatsapp = false;
        }
        if (hideWhatsapp) {
            // View changes are launched on Dispatchers.Main in a new scope rather than made here,
            // and this body returns without waiting for them.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallLogHideProgress(this.fragment, null));
        } else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallLogShowProgress(this.fragment, null));
        }
        return Unit.INSTANCE;
    }
}
