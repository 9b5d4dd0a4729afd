package app.dialer.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dialer.DialerUtils;
import dialer.model.WhatsappModel;

/**
 * Opens a chat with the model's normalized number in the consumer or business WhatsApp app, chosen
 * by isWhatsapp.
 */
@ua.e_2(c = "com.veldavo.utils.ContactUtils$openWhatsappContact$2", f = "ContactUtils.kt", l = {}, m = "invokeSuspend")
public final class OpenWhatsappContactJob extends ua.g_2 implements za.p_2 {
    public final Context $context;
    public final WhatsappModel $whatsappModel;

    public OpenWhatsappContactJob(WhatsappModel whatsappModel, Context $context, sa.d<? super OpenWhatsappContactJob> continuation) {
        super(continuation);
        this.$whatsappModel = whatsappModel;
        this.$context = $context;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new OpenWhatsappContactJob(this.$whatsappModel, this.$context, (sa.d) continuation);
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        OpenWhatsappContactJob job = (OpenWhatsappContactJob) (Object) g((ib.x_2) coroutineScope, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        job.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        Uri whatsAppUri = Uri.parse("smsto:" + DialerUtils.normalizeNumber(this.$whatsappModel.contactNumberModel.number));
        Intent intent = new Intent("android.intent.action.SENDTO", whatsAppUri);
        // Pinning the package keeps the SENDTO intent from opening a chooser or reaching other
        // messaging apps.
        intent.setPackage(this.$whatsappModel.isWhatsapp ? "com.whatsapp" : "com.whatsapp.w4b");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when $context is not an Activity.
        intent.addFlags(268435456);
        this.$context.startActivity(intent);
        return pa.e_2.a;
    }
}
