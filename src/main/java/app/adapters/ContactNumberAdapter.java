/*
 * Lists one contact's phone numbers as rows, each with a type label, the number, a blocked marker,
 * and call and message buttons. The context is captured in onCreateViewHolder and read in
 * onBindViewHolder, so a bind before any holder has been created throws an uninitialized-property
 * error. The row count comes from the list's size, while divider visibility uses the itemCount
 * given to the constructor.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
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

import kotlin.jvm.internal.Intrinsics;

public final class ContactNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Read only to decide whether each row shows its divider.
     */
    public final int itemCount;
    public final List<NumberModel> numbers;

    public ContactNumberAdapter(int itemCount, ArrayList<NumberModel> numbers) {
        this.itemCount = itemCount;
        this.numbers = numbers;
    }

    @Override
    public final int getItemCount() {
        return this.numbers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactNumberViewHolder contactNumberViewHolder = (ContactNumberViewHolder) holder;
        // The divider is hidden for a single item and for the last one
        boolean showLine = (this.itemCount == 1 || position == this.itemCount - 1) ? false : true;
        NumberModel numberModel = this.numbers.get(position);
        View view = contactNumberViewHolder.binding.lineLayout;
        if (showLine) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden divider takes up no space.
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        TextView textView = contactNumberViewHolder.binding.numberTypeText;
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        textView.setText(ContactHelper.getPhoneTypeLabel(context, numberModel.type));
        contactNumberViewHolder.binding.numberText.setText(numberModel.number);
        // Unblocked numbers clear the icon explicitly, so a recycled row does not keep a blocked
        // icon from an earlier bind.
        if (numberModel.isBlocked) {
            contactNumberViewHolder.binding.numberText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call_blocked2, 0, 0, 0);
        } else {
            contactNumberViewHolder.binding.numberText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Both dispatching listeners receive this adapter, the number, and a distinct kind code: 3
        // for the call button and 4 for the message button.
        contactNumberViewHolder.binding.callButton.setOnClickListener(new DispatchingClickListener(this, 3, numberModel));
        contactNumberViewHolder.binding.messageButton.setOnClickListener(new ClickDispatcher(this, 4, numberModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Context context = recyclerView.getContext();
        this.context = context;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contact_number_item_layout, recyclerView, false);
        return new ContactNumberViewHolder((ContactItemBaseBinding) binding);
    }

    public final class ContactNumberViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_STATE = 0;
        public final ContactItemBaseBinding binding;

        public ContactNumberViewHolder(ContactItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
