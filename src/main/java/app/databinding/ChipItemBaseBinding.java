/*
 * Abstract data binding that keeps final references to a chip, a layout, two images, three text
 * views and a plain View, each passed once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipItemBaseBinding extends ViewDataBinding
{
    public final AppCompatTextView titleText;
    public final ConstraintLayout itemLayout;
    public final Chip chip;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final View dividerView;
    public final AppCompatTextView timeText;
    public final AppCompatImageView actionIcon;

    /**
     * Three text views and two image views share types, so their order here must match the
     * subclass's call or views land in the wrong fields; 0 means no observed local fields.
     */
    public ChipItemBaseBinding(final Object o, final View view, final AppCompatTextView titleText, final ConstraintLayout itemLayout, final Chip chip, final AppCompatImageView iconImage, final AppCompatTextView subtitleText, final View dividerView, final AppCompatTextView timeText, final AppCompatImageView actionIcon) {
        super(o, view, 0);
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.chip = chip;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.timeText = timeText;
        this.actionIcon = actionIcon;
    }
}
