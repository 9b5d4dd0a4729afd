/*
 * Stand-in for Material's internal clear-text end icon of a text field, which no served package
 * exposes: only the members that ClickHandler (kind 2) reads. Nothing in the app creates one; the
 * field's owner supplies the edit text and what follows a clearing.
 */
package app.textfield;

import android.widget.EditText;

public abstract class ClearTextEndIcon {
    public EditText editText;

    public abstract void afterTextCleared();
}
