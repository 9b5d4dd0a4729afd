/*
 * Coroutine body that shows a bottom-anchored, full-width dialog over HomeFragment offering a
 * restart for a downloaded update. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. invokeSuspend inflates the layout, wires the cancel button to dismiss and
 * the restart button to a NavigationHomeHider, shows the dialog, then applies the width, height
 * and gravity.
 */
package com.veldavo.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

import app.databinding.RestartDialogBindingBase;

import app.dialog.DialogActionClickListener;
import app.dialog.DismissDialogClickListener;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.veldavo.ui.fragments.HomeFragment$listener$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateDownloadedDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the fragment and continuation carry over to the new
        // instance.
        return (Continuation<Unit>) (Continuation) new UpdateDownloadedDialog(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend always receives Unit.INSTANCE as its argument, not obj.
        return ((UpdateDownloadedDialog) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit never holds a failure, so this check passes on the call path from invoke.
        ResultKt.throwOnFailure(obj);
        // requireContext throws if the fragment has detached by the time this body runs.
        Context context = this.fragment.requireContext();
        NavigationHomeHider supplier2 = new NavigationHomeHider(this.fragment);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.update_downloaded_dialog_layout, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        RestartDialogBindingBase binding = (RestartDialogBindingBase) inflate;
        Window window = dialog.getWindow();
        if (window != null) {
            // A colour of 0 is fully transparent, so only the inflated layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
        Window window2 = dialog.getWindow();
        // Unlike the two guarded getWindow calls, this one throws if the dialog has no window.
        Intrinsics.checkNotNull(window2);
        // Copying the current attributes first keeps every other window setting.
        layoutParams2.copyFrom(window2.getAttributes());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full width and content height at the
        // bottom edge.
        layoutParams2.width = -1;
        layoutParams2.height = -2;
        layoutParams2.gravity = Gravity.BOTTOM;
        DismissDialogClickListener dismissDialogClickListener3 = new DismissDialogClickListener(dialog, 4);
        binding.cancelButton.setOnClickListener(dismissDialogClickListener3);
        DialogActionClickListener dialogActionClickListener = new DialogActionClickListener(dialog, supplier2, 3);
        binding.restartNowButton.setOnClickListener(dialogActionClickListener);
        dialog.show();
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // The edited attributes are applied only after show(), and skipped when no window is
            // present.
            window3.setAttributes(layoutParams2);
        }
        return Unit.INSTANCE;
    }

    public UpdateDownloadedDialog(HomeFragment fragment, Continuation<? super UpdateDownloadedDialog> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }
}
