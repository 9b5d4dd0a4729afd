package com.veldavo.ui.fragments;

import ab.Intrinsics;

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

/**
 * Lists quick replies from the Room database and offers a button for adding one.
 */
public final class RepliesFragment extends Fragment {
    public RepliesActivityBaseBinding binding;
    public VeldavoDatabase veldavoDatabase;
    public static final int NO_RESULT_CODE = 0;

    @Override
    public final void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        // onCreateView reads this field, and it throws if M has not set it first.
        this.veldavoDatabase = VeldavoDatabase.Companion.getDatabase(e0());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        ViewDataBinding inflate = DataBindingUtil.c(LayoutInflater.from(e0()), R.layout.fragment_replies, parent);
        Intrinsics.e("inflate(\n            Lay\u2026          false\n        )", inflate);
        binding = (RepliesActivityBaseBinding) inflate;
        binding.addReplyButton.setOnClickListener(new ActionClickListener(5, this));

        VeldavoDatabase veldavoDatabase = this.veldavoDatabase;
        if (veldavoDatabase != null) {
            // The activity is passed as lifecycle owner, not this view, so list updates keep
            // coming for as long as the activity lives.
            veldavoDatabase.quickResponsesDao().getAllReplies()
                    .observe(d0(),
                            new RepliesObserver(
                                    new RepliesListCallback(this)
                            )
                    );
            View root = binding.f0;
            Intrinsics.e("binding.root", root);
            return root;
        }
        // Reached only when veldavoDatabase was never assigned. This path always throws.
        Intrinsics.j("veldavoDatabase");
        throw null;
    }
}
