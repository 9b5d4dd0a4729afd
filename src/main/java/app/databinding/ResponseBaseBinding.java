/*
 * Holds the add and cancel MaterialButton references and a TextInputEditText for entering a
 * response.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ResponseBaseBinding extends ViewDataBinding {

    public final MaterialButton addButton;
    public final MaterialButton cancelButton;
    public final TextInputEditText responseEditText;

    /**
     * Arguments are add, cancel, then the edit text, matching the field order.
     */
    public ResponseBaseBinding(Object object, View view, MaterialButton addButton, MaterialButton cancelButton, TextInputEditText responseEditText) {
        super(object, view, 0);
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.responseEditText = responseEditText;
    }
}
