/*
 * Shows the saved replies: onCreate fetches the VeldavoDatabase instance, and onCreateView
 * inflates the layout, sets the add-reply button's listener and observes the reply list from the
 * DAO. Each emitted list goes through RepliesObserver to a RepliesListCallback that holds this
 * fragment.
 */
package com.veldavo.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import actions.ActionClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.veldavo.R;
import com.veldavo.room.VeldavoDatabase;

import app.databinding.RepliesActivityBaseBinding;

import app.replies.RepliesListCallback;

public final class RepliesFragment extends Fragment {
    /**
     * Reassigned on every onCreateView, so it points at the current view.
     */
    public RepliesActivityBaseBinding binding;
    /**
     * Stays null until onCreate runs.
     */
    public VeldavoDatabase veldavoDatabase;
    public static final int NO_RESULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView reads this field, and it throws if onCreate has not set it first.
        this.veldavoDatabase = VeldavoDatabase.getInstance(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_replies, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        binding = (RepliesActivityBaseBinding) inflate;
        // The listener is attached before the database check, so it is set even on the path that
        // throws.
        binding.addReplyButton.setOnClickListener(new ActionClickListener(5, this));

        VeldavoDatabase veldavoDatabase = this.veldavoDatabase;
        if (veldavoDatabase != null) {
            // This view is passed as lifecycle owner, so list updates stop when the view goes.
            veldavoDatabase.replyDao().getAllReplies()
                    .observe(getViewLifecycleOwner(),
                            new RepliesObserver(
                                    new RepliesListCallback(this)
                            )
                    );
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only when veldavoDatabase was never assigned. This path always throws.
        Intrinsics.throwUninitializedPropertyAccessException("veldavoDatabase");
        throw null;
    }
}
