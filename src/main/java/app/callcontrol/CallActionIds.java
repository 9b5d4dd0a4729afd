/*
 * Builds the incoming-call view from the presenter's primaryContact and wires the three response
 * buttons to shared click handlers. With no presenter or no contact, the caller fields keep the
 * layout's defaults and both icons are hidden. The photo and the letter avatar are exclusive: a
 * photo URI shows the image and hides the letter view, and otherwise the name's first character
 * fills the letter view.
 */
package app.callcontrol;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.veldavo.R;

import app.call.controls.CallControlListener;
import app.call.controls.DialpadListener;
import app.call.presenter.InCallPresenter;
import app.animation.ClickHandler;
import app.databinding.IncomingCallBindingBase;
import app.dialer.ui.ContactHelper;
import dialer.model.ContactInfoModel;
import holders.PresenterHolder;

/**
 * Incoming-call screen (fragment_incoming_call): who is calling, and the three ways to respond:
 * slide to answer, decline, or decline with a quick response (the sheet kept in responseSheet).
 */
public final class CallActionIds extends Fragment {
    public static final int NONE = 0;
    public IncomingCallBindingBase binding;
    public Fragment responseSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_incoming_call, container, false);
        binding.status.setText(R.string.incoming_call);
        InCallPresenter presenter = PresenterHolder.presenter;
        ContactInfoModel contact = presenter != null ? presenter.primaryContact : null;
        if (contact != null) {
            // The name, or the number when the caller is not a contact; below it the number with
            // its type label, e.g. "Mobile 5550100".
            binding.callerName.setText(contact.displayName != null ? contact.displayName : contact.number);
            // type is optional; without it the number shows alone, with no leading space.
            String typeLabel = contact.type != null ? ContactHelper.getPhoneTypeLabel(requireContext(), contact.type) + " " : "";
            binding.callerNumber.setText(typeLabel + contact.number);
            if (contact.photoUri != null) {
                binding.contactPhoto.setImageURI(Uri.parse(contact.photoUri));
                binding.contactPhoto.setVisibility(View.VISIBLE);
                binding.letterImage.setVisibility(View.GONE);
            } else if (contact.displayName != null && !contact.displayName.isEmpty()) {
                binding.letterImage.setText(contact.displayName.substring(0, 1));
            }
        }
        // Both icons are read from the presenter each time the view is created; the HD icon
        // follows isEmergency. With no presenter, both stay hidden.
        binding.wifiIcon.setVisibility(presenter != null && presenter.isWifi() ? View.VISIBLE : View.GONE);
        binding.hdIcon.setVisibility(presenter != null && presenter.isEmergency() ? View.VISIBLE : View.GONE);
        // Each handler is chosen by the number passed to it, and only ClickHandler also gets this
        // fragment as its target.
        binding.declineButton.setOnClickListener(new CallControlListener(10));
        binding.acceptSlideButton.setOnClickListener(new DialpadListener(8));
        // Reject with a message: the sheet of quick responses.
        binding.rejectCallMessageButton.setOnClickListener(new ClickHandler(6, this));
        return binding.getRoot();
    }
}
