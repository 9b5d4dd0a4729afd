/*
 * Coroutine body that puts a filtered list of call-log entries into the home screen's
 * frequently-contacted section. ContactsLoader launches it on the main dispatcher after filtering.
 * invoke builds a fresh copy through create and runs invokeSuspend directly, which never suspends.
 * It fills a new FrequentlyContactedAdapter and hides the placeholder views, then reveals the real
 * heading and list only when the list has entries.
 */
package app.replies;

import app.adapters.FrequentlyContactedAdapter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.HomeBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.veldavo.ui.fragments.HomeFragment;

import dialer.model.CallLogInfoModel;

import java.util.List;

/* compiled from: HomeFragment.kt */
@DebugMetadata(c = "com.veldavo.ui.fragments.HomeFragment$initComponents$2$2$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class ContactsAdapterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment this$0;
    // The entries to show, passed on unchanged to every fresh instance made by create.
    public final List<CallLogInfoModel> $filteredContacts;

    public ContactsAdapterUpdater(HomeFragment homeFragment, List<CallLogInfoModel> list, Continuation<? super ContactsAdapterUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = homeFragment;
        this.$filteredContacts = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance with the same fragment and list, so each invocation runs
        // on its own object and the receiver itself never executes the body.
        ContactsAdapterUpdater contactsAdapterUpdater = (ContactsAdapterUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactsAdapterUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContactsAdapterUpdater(this.this$0, this.$filteredContacts, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeBinding homeBinding;
        HomeBinding homeBinding2;
        HomeBinding homeBinding3;
        HomeBinding homeBinding4;
        HomeBinding homeBinding5;
        // Rethrows if the resumed value carries a failure; on a normal start the value is Unit and
        // execution continues.
        ResultKt.throwOnFailure(obj);
        FrequentlyContactedAdapter frequentlyContactedAdapter = new FrequentlyContactedAdapter(this.this$0);
        List<CallLogInfoModel> list = this.$filteredContacts;
        homeBinding = this.this$0.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding.frequentlyContactedRecyclerView.setAdapter(frequentlyContactedAdapter);
        // The list reaches the adapter through its differ, after the adapter is already attached
        // to the recycler view.
        frequentlyContactedAdapter.differ.submitList(list);
        homeBinding2 = this.this$0.binding;
        if (homeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding2.placeholderFrequentlyContactedHeading.setVisibility(8);
        homeBinding3 = this.this$0.binding;
        if (homeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding3.contentLayout.setVisibility(8);
        // An empty list returns here with the placeholder heading and content layout already GONE,
        // leaving the real heading and list in whatever visibility they had. A list of one or more
        // entries makes both VISIBLE.
        if (!(!list.isEmpty())) {
            return Unit.INSTANCE;
        }
        homeBinding4 = this.this$0.binding;
        if (homeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding4.frequentlyContactedHeading.setVisibility(0);
        homeBinding5 = this.this$0.binding;
        if (homeBinding5 != null) {
            homeBinding5.frequentlyContactedRecyclerView.setVisibility(0);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
