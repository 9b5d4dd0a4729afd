/*
 * Holds final references to the views of an active-call screen: mute, hold, add-call and keypad
 * controls with their icons and labels, a DTMF keypad grid with twelve key texts, and Bluetooth
 * and speaker icons. A concrete subclass such as ActiveCallBindingImpl locates the views and hands
 * them to the single constructor, which stores each one in the field of the same name. No field is
 * reassigned after construction, so a reference read once stays valid for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass that has already located every view; this class
 * does no view lookup of its own.
 */
public abstract class ActiveCallBinding extends ViewDataBinding {

    public final LinearLayoutCompat addCallButton;

    public final AppCompatImageView addCallIcon;

    public final AppCompatTextView addCallText;

    public final AppCompatTextView bluetoothDevice;

    public final AppCompatImageView bluetoothIcon;

    /**
     * Grid that holds the twelve key text views below; ActiveCallBindingImpl reads it from slot 1
     * and the keys from slots 2 to 13.
     */
    public final GridLayout dtmfKeypadLayout;

    public final LinearLayoutCompat holdButton;

    public final AppCompatImageView holdIcon;

    public final AppCompatTextView holdText;

    /**
     * key0Text comes from the view with id key_0, which sits in slot 12 after the asterisk key, so
     * slot order is not digit order.
     */
    public final AppCompatTextView key0Text;

    public final AppCompatTextView key1Text;

    public final AppCompatTextView key2Text;

    public final AppCompatTextView key3Text;

    public final AppCompatTextView key4Text;

    public final AppCompatTextView key5Text;

    public final AppCompatTextView key6Text;

    public final AppCompatTextView key7Text;

    public final AppCompatTextView key8Text;

    public final AppCompatTextView key9Text;

    public final AppCompatTextView keyAsteriskText;

    public final AppCompatTextView keyHashtagText;

    public final LinearLayoutCompat keypadButton;

    public final AppCompatImageView keypadIcon;

    public final LinearLayoutCompat muteButton;

    public final AppCompatImageView muteIcon;

    public final AppCompatTextView muteText;

    /**
     * Only the speaker icon gets a field; the speaker button container that holds it does not.
     */
    public final AppCompatImageView speakerIcon;

	/**
	 * Parameters come in alphabetical field order, which differs from the slot order in
	 * ActiveCallBindingImpl; swapping two arguments of the same type, such as two
	 * AppCompatTextView keys, would still compile but put views in the wrong fields.
	 */
	public ActiveCallBinding(Object bindingComponent, View v, LinearLayoutCompat addCallButton,
							AppCompatImageView addCallIcon, AppCompatTextView addCallText,
							AppCompatTextView bluetoothDevice, AppCompatImageView bluetoothIcon,
							GridLayout dtmfKeypadLayout, LinearLayoutCompat holdButton, AppCompatImageView holdIcon,
							AppCompatTextView holdText, AppCompatTextView key0Text, AppCompatTextView key1Text,
							AppCompatTextView key2Text, AppCompatTextView key3Text, AppCompatTextView key4Text,
							AppCompatTextView key5Text, AppCompatTextView key6Text, AppCompatTextView key7Text,
							AppCompatTextView key8Text, AppCompatTextView key9Text, AppCompatTextView keyAsteriskText,
							AppCompatTextView keyHashtagText, LinearLayoutCompat keypadButton,
							AppCompatImageView keypadIcon, LinearLayoutCompat muteButton, AppCompatImageView muteIcon,
							AppCompatTextView muteText, AppCompatImageView speakerIcon) {
		// Passes 0 as the local field count, like every binding in this package.
		super(bindingComponent, v, 0);
		// Plain assignments with no checks, so a null view passed in stays null in its field.
		this.addCallButton = addCallButton;
		this.addCallIcon = addCallIcon;
		this.addCallText = addCallText;
		this.bluetoothDevice = bluetoothDevice;
		this.bluetoothIcon = bluetoothIcon;
		this.dtmfKeypadLayout = dtmfKeypadLayout;
		this.holdButton = holdButton;
		this.holdIcon = holdIcon;
		this.holdText = holdText;
		this.key0Text = key0Text;
		this.key1Text = key1Text;
		this.key2Text = key2Text;
		this.key3Text = key3Text;
		this.key4Text = key4Text;
		this.key5Text = key5Text;
		this.key6Text = key6Text;
		this.key7Text = key7Text;
		this.key8Text = key8Text;
		this.key9Text = key9Text;
		this.keyAsteriskText = keyAsteriskText;
		this.keyHashtagText = keyHashtagText;
		this.keypadButton = keypadButton;
		this.keypadIcon = keypadIcon;
		this.muteButton = muteButton;
		this.muteIcon = muteIcon;
		this.muteText = muteText;
		this.speakerIcon = speakerIcon;
	}
}
