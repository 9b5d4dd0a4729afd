/*
 * Abstract data binding that keeps final references to a title text, two buttons and a list view,
 * all supplied once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBaseBinding extends ViewDataBinding
{
    public final AppCompatTextView titleText;
    public final MaterialButton primaryButton;
    public final RecyclerView itemList;
    public final MaterialButton secondaryButton;

    /**
     * The 0 given to ViewDataBinding is its count of observed local fields, so this binding
     * watches no observable data.
     */
    public ButtonListBaseBinding(final Object o, final View view, final AppCompatTextView titleText, final MaterialButton primaryButton, final RecyclerView itemList, final MaterialButton secondaryButton) {
        super(o, view, 0);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.itemList = itemList;
        this.secondaryButton = secondaryButton;
    }
}
