/*
 * Coroutine block that opens a WhatsApp or WhatsApp Business chat with a contact's number by
 * starting a SENDTO activity. create copies the two captured fields into each new instance, invoke
 * builds such an instance and runs invokeSuspend straight away, and the body has no suspension
 * point, so the activity starts in one step on the thread that runs the block.
 */
package app.dialer.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dialer.DialerUtils;
import dialer.model.WhatsappModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.veldavo.utils.ContactUtils$openWhatsappContact$2", f = "ContactUtils.kt", l = {}, m = "invokeSuspend")
public final class OpenWhatsappContactJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final WhatsappModel $whatsappModel;

    // For Kotlin callers that hand the job to launch as its block: no continuation yet.
    public OpenWhatsappContactJob(WhatsappModel whatsappModel, Context $context) {
        this(whatsappModel, $context, null);
    }

    public OpenWhatsappContactJob(WhatsappModel whatsappModel, Context $context, Continuation<? super OpenWhatsappContactJob> continuation) {
        super(2, (Continuation) continuation);
        this.$whatsappModel = whatsappModel;
        this.$context = $context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenWhatsappContactJob(this.$whatsappModel, this.$context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        OpenWhatsappContactJob job = (OpenWhatsappContactJob) (Object) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The number goes through DialerUtils.normalizeNumber before it follows the smsto: scheme,
        // and that URI is the SENDTO target.
        Uri whatsAppUri = Uri.parse("smsto:" + DialerUtils.normalizeNumber(this.$whatsappModel.contactNumberModel.number));
        Intent intent = new Intent("android.intent.action.SENDTO", whatsAppUri);
        // isWhatsapp picks the receiving app, and false always routes to the business package. If
        // that app is not installed, startActivity throws ActivityNotFoundException, which this
        // body does not catch.
        intent.setPackage(this.$whatsappModel.isWhatsapp ? "com.whatsapp" : "com.whatsapp.w4b");
        intent.addFlags(268435456);
        this.$context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
