/*
 * Click listener for two call entries of a chat popup. Kind 0 starts a voice call for the item's
 * model, and any other kind starts a video call. Both branches then dismiss the handler's popup,
 * so the menu closes once the call has been handed to whatsappActions. The handler and the menu
 * item are captured at construction and null-checked on every click.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import dialer.model.WhatsappMenuItemModel;

public final class WhatsappMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final WhatsappMenuHandler handler;
    public final WhatsappMenuItemModel $whatsappMenuItemModel;

    public WhatsappMenuClickListener(WhatsappMenuHandler whatsappMenuHandler, WhatsappMenuItemModel whatsappMenuItemModel, int kind) {
        this.kind = kind;
        this.handler = whatsappMenuHandler;
        this.$whatsappMenuItemModel = whatsappMenuItemModel;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                WhatsappMenuHandler handler = this.handler;
                WhatsappMenuItemModel whatsappMenuItemModel = this.$whatsappMenuItemModel;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(whatsappMenuItemModel, "$whatsappMenuItemModel");
                // Only the item's whatsappModel is passed on, and the popup is dismissed after the
                // call returns.
                handler.whatsappActions.startVoiceCall(whatsappMenuItemModel.whatsappModel);
                handler.popup.dismiss();
                return;
            }
            default: {
                WhatsappMenuHandler handler = this.handler;
                WhatsappMenuItemModel whatsappMenuItemModel = this.$whatsappMenuItemModel;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(whatsappMenuItemModel, "$whatsappMenuItemModel");
                handler.whatsappActions.startVideoCall(whatsappMenuItemModel.whatsappModel);
                handler.popup.dismiss();
                return;
            }
        }
    }
}
