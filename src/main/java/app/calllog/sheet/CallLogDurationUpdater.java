/*
 * Coroutine body that appends the call's date and time to the number line of the call-log sheet.
 * It reads callLogInfoModel.date as milliseconds for DateTimeModel.fromMillis, then rewrites
 * contactNumberText from its current text. It therefore depends on that text already being set
 * when it runs.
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

import android.widget.TextView;

import app.databinding.CallLogItemBaseBinding;

import dialer.model.DateTimeModel;


@DebugMetadata(c = "com.veldavo.ui.bottomsheetfragments.CallLogBottomSheetFragment$setUpUIComponents$2", f = "CallLogBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class CallLogDurationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLogBottomSheetFragment fragment;

    public CallLogDurationUpdater(CallLogBottomSheetFragment callLogBottomSheetFragment, Continuation<? super CallLogDurationUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallLogDurationUpdater(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit, since there is no suspension point.
        CallLogDurationUpdater callLogDurationUpdater = (CallLogDurationUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callLogDurationUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.fragment.callLogInfoModel.date;
        // A null date leaves the text unchanged.
        if (str != null) {
            // Long.parseLong throws NumberFormatException on a non-numeric date string, which ends
            // the body with nothing written.
            DateTimeModel dateTime = DateTimeModel.fromMillis(Long.parseLong(str));
            CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
            CallLogItemBaseBinding callLogItemBaseBinding = callLogBottomSheetFragment.binding;
            if (callLogItemBaseBinding == null) {
                // Throws UninitializedPropertyAccessException when the view binding has not been
                // set yet.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = callLogItemBaseBinding.contactNumberText;
            StringBuilder sb = new StringBuilder();
            CallLogItemBaseBinding callLogItemBaseBinding2 = callLogBottomSheetFragment.binding;
            if (callLogItemBaseBinding2 != null) {
                // The suffix is added to whatever text is shown now: "555 0100" becomes "555 0100
                // · " followed by the date, ", " and the time. A second run would add a second
                // suffix.
                sb.append((Object) callLogItemBaseBinding2.contactNumberText.getText());
                sb.append(" · ");
                sb.append(dateTime.date);
                sb.append(", ");
                sb.append(dateTime.time);
                textView.setText(sb.toString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
