/*
 * Abstract data binding that keeps final references to the views of one screen: a floating action
 * button, an edit text, four linear layouts and twelve constraint layouts. A subclass locates them
 * and passes them to the constructor once, and the fields cannot be reassigned afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ComposeScreenBaseBinding extends ViewDataBinding
{
    public final FloatingActionButton fab;
    public final LinearLayoutCompat topLayout;
    public final LinearLayoutCompat bottomLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout inputLayout;
    public final ConstraintLayout sendLayout;
    public final ConstraintLayout attachLayout;
    public final ConstraintLayout emojiLayout;
    public final ConstraintLayout micLayout;
    public final ConstraintLayout recordLayout;
    public final ConstraintLayout stickerLayout;
    public final ConstraintLayout gifLayout;
    /**
     * The only text input among these views; the rest are containers and the action button.
     */
    public final AppCompatEditText messageInput;
    public final ConstraintLayout bottomBarLayout;
    public final LinearLayoutCompat optionsLayout;
    public final LinearLayoutCompat extrasLayout;

    /**
     * Eighteen arguments, twelve of them ConstraintLayout and four LinearLayoutCompat, so the
     * compiler cannot catch two swapped in a caller's list and the wrong view would land in a
     * field. The 0 passed up is ViewDataBinding's count of observed local fields, so nothing here
     * is watched for changes.
     */
    public ComposeScreenBaseBinding(final Object o, final View view, final FloatingActionButton fab, final LinearLayoutCompat topLayout, final LinearLayoutCompat bottomLayout, final ConstraintLayout headerLayout, final ConstraintLayout contentLayout, final ConstraintLayout footerLayout, final ConstraintLayout inputLayout, final ConstraintLayout sendLayout, final ConstraintLayout attachLayout, final ConstraintLayout emojiLayout, final ConstraintLayout micLayout, final ConstraintLayout recordLayout, final ConstraintLayout stickerLayout, final ConstraintLayout gifLayout, final AppCompatEditText messageInput, final ConstraintLayout bottomBarLayout, final LinearLayoutCompat optionsLayout, final LinearLayoutCompat extrasLayout) {
        super(o, view, 0);
        this.fab = fab;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.inputLayout = inputLayout;
        this.sendLayout = sendLayout;
        this.attachLayout = attachLayout;
        this.emojiLayout = emojiLayout;
        this.micLayout = micLayout;
        this.recordLayout = recordLayout;
        this.stickerLayout = stickerLayout;
        this.gifLayout = gifLayout;
        this.messageInput = messageInput;
        this.bottomBarLayout = bottomBarLayout;
        this.optionsLayout = optionsLayout;
        this.extrasLayout = extrasLayout;
    }
}
