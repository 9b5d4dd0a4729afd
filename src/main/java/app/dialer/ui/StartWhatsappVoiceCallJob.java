package app.dialer.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dialer.model.ContactInfoModel;
import dialer.model.WhatsappModel;

/**
 * Starts a WhatsApp voice call by viewing the contact's matching call Data row in the app chosen
 * by isWhatsapp.
 */
@ua.e_2(c = "com.veldavo.utils.ContactUtils$startWhatsappVoiceCall$2", f = "ContactUtils.kt", l = {}, m = "invokeSuspend")
public final class StartWhatsappVoiceCallJob extends ua.g_2 implements za.p_2 {
    public final ContactInfoModel $contactInfo;
    public final Context $context;
    public final WhatsappModel $whatsappModel;

    public StartWhatsappVoiceCallJob(ContactInfoModel $contactInfo, Context $context, WhatsappModel $whatsappModel, sa.d<? super StartWhatsappVoiceCallJob> continuation) {
        super(continuation);
        this.$contactInfo = $contactInfo;
        this.$context = $context;
        this.$whatsappModel = $whatsappModel;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new StartWhatsappVoiceCallJob(this.$contactInfo, this.$context, this.$whatsappModel, (sa.d) continuation);
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        StartWhatsappVoiceCallJob job = (StartWhatsappVoiceCallJob) (Object) g((ib.x_2) coroutineScope, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        job.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        // Contacts without a contactId are skipped: nothing is started and no error is raised.
        if (this.$contactInfo.contactId != null) {
            ContentResolver contentResolver = this.$context.getContentResolver();
            // Mask 8 keeps videoCall false, so only voice call rows are matched. If no row
            // matches, the job ends without starting anything.
            String dataId = CallContactLookup.findCallDataId$default(new CallContactLookup(), contentResolver, this.$whatsappModel, this.$contactInfo, false, true, 8);
            if (dataId != null) {
                Uri uri = Uri.parse("content://com.android.contacts/data/" + dataId);
                Intent intent = new Intent("android.intent.action.VIEW");
                // The MIME type must equal the row's mimetype for the voice call handler to
                // receive the intent.
                intent.setDataAndType(uri, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
                intent.setPackage(this.$whatsappModel.isWhatsapp ? "com.whatsapp" : "com.whatsapp.w4b");
                this.$context.startActivity(intent);
            }
        }
        return pa.e_2.a;
    }
}
