/*
 * Coroutine block that starts a WhatsApp or WhatsApp Business voice call for a contact. It asks
 * CallContactLookup for the data row whose voice-call entry matches the WhatsApp number, then
 * opens that row with a VIEW intent typed with the voice-call MIME type and limited to the chosen
 * package. create copies the three captured fields into each new instance, and invoke runs the
 * body at once, so the provider queries and the activity start happen on whatever thread runs the
 * block.
 */
package app.dialer.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dialer.model.ContactInfoModel;
import dialer.model.WhatsappModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.veldavo.utils.ContactUtils$startWhatsappVoiceCall$2", f = "ContactUtils.kt", l = {}, m = "invokeSuspend")
public final class StartWhatsappVoiceCallJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactInfoModel $contactInfo;
    public final Context $context;
    public final WhatsappModel $whatsappModel;

    // For Kotlin callers that hand the job to launch as its block: no continuation yet.
    public StartWhatsappVoiceCallJob(ContactInfoModel $contactInfo, Context $context, WhatsappModel $whatsappModel) {
        this($contactInfo, $context, $whatsappModel, null);
    }

    public StartWhatsappVoiceCallJob(ContactInfoModel $contactInfo, Context $context, WhatsappModel $whatsappModel, Continuation<? super StartWhatsappVoiceCallJob> continuation) {
        super(2, (Continuation) continuation);
        this.$contactInfo = $contactInfo;
        this.$context = $context;
        this.$whatsappModel = $whatsappModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartWhatsappVoiceCallJob(this.$contactInfo, this.$context, this.$whatsappModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StartWhatsappVoiceCallJob job = (StartWhatsappVoiceCallJob) (Object) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null contactId ends the job with no query and no activity.
        if (this.$contactInfo.contactId != null) {
            ContentResolver contentResolver = this.$context.getContentResolver();
            // videoCall is passed false and voiceCall true; mask 8 forces videoCall to false
            // again, while bit 16 is clear, so voiceCall stays true. When no row matches, the
            // result is null and no call starts.
            String dataId = CallContactLookup.findCallDataId$default(new CallContactLookup(), contentResolver, this.$whatsappModel, this.$contactInfo, false, true, 8);
            if (dataId != null) {
                Uri uri = Uri.parse("content://com.android.contacts/data/" + dataId);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
                // isWhatsapp picks the package; false always targets the business app.
                intent.setPackage(this.$whatsappModel.isWhatsapp ? "com.whatsapp" : "com.whatsapp.w4b");
                this.$context.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
