/*
 * Holds the message text view for MessageBinding and passes the binding component and root to
 * ViewDataBinding, which tracks zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class MessageBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView message;

        public MessageBindingBase(Object bindingComponent, View root_, 
            AppCompatTextView message) {
            super(bindingComponent, root_, 0);
            this.message = message;
        }
}
