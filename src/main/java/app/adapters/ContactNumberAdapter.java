package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

import app.dialer.DispatchingClickListener;
import app.databinding.ContactItemBaseBinding;
import app.dialer.ui.ContactHelper;
import dialer.model.NumberModel;
import app.ui.adapters.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a contact's numbers with a type label, a blocked marker and call and message buttons. The
 * row count comes from numbers.size(); itemCount, given separately, only decides the divider.
 */
public final class ContactNumberAdapter extends RecyclerView.e_2 {
    public Context context;
    public final int itemCount;
    public final List<NumberModel> numbers;

    public ContactNumberAdapter(int itemCount, ArrayList<NumberModel> numbers) {
        this.itemCount = itemCount;
        this.numbers = numbers;
    }

    @Override
    public final int c() {
        return this.numbers.size();
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int position) {
        ContactNumberViewHolder contactNumberViewHolder = (ContactNumberViewHolder) holder;
        // The divider is hidden for a single item and for the last one
        boolean showLine = (this.itemCount == 1 || position == this.itemCount - 1) ? false : true;
        NumberModel numberModel = this.numbers.get(position);
        ab.i_2.f("numberModel", numberModel);
        View view = contactNumberViewHolder.binding.lineLayout;
        if (showLine) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        TextView textView = contactNumberViewHolder.binding.numberTypeText;
        g6.b_2.v(new String[]{"+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        // context is set only when a holder is created, so binding before that throws.
        Context context = this.context;
        if (context == null) {
            ab.i_2.j("context");
            throw null;
        }
        textView.setText(ContactHelper.getPhoneTypeLabel(context, numberModel.type));
        contactNumberViewHolder.binding.numberText.setText(numberModel.number);
        // The drawable is cleared for unblocked numbers because a reused holder may still show a
        // blocked one.
        if (numberModel.isBlocked) {
            contactNumberViewHolder.binding.numberText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call_blocked2, 0, 0, 0);
        } else {
            contactNumberViewHolder.binding.numberText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        contactNumberViewHolder.binding.callButton.setOnClickListener(new DispatchingClickListener(this, 3, numberModel));
        contactNumberViewHolder.binding.messageButton.setOnClickListener(new ClickDispatcher(this, 4, numberModel));
    }

    @Override
    public final RecyclerView.b0_2 i(RecyclerView recyclerView, int viewType) {
        ab.i_2.f("parent", recyclerView);
        Context context = recyclerView.getContext();
        ab.i_2.e("parent.context", context);
        // Stored for later binds; each new holder overwrites it with its parent's context.
        this.context = context;
        ViewDataBinding binding = androidx.databinding.c_2.c(LayoutInflater.from(context), R.layout.contact_number_item_layout, recyclerView);
        ab.i_2.e("inflate(\n            Lay\u2026          false\n        )", binding);
        return new ContactNumberViewHolder((ContactItemBaseBinding) binding);
    }

    public final class ContactNumberViewHolder extends RecyclerView.b0_2 {
        public static final int DEFAULT_STATE = 0;
        public final ContactItemBaseBinding binding;

        public ContactNumberViewHolder(ContactItemBaseBinding binding) {
            super(binding.f0);
            this.binding = binding;
        }
    }
}
