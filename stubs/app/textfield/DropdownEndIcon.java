/*
 * Stand-in for Material's internal dropdown end icon of a text field, which no served package
 * exposes: only the member that ClickHandler (kind 3) calls. Nothing in the app creates one; the
 * field's owner supplies what a tap on the icon does.
 */
package app.textfield;

public abstract class DropdownEndIcon {
    public abstract void onEndIconClick();
}
