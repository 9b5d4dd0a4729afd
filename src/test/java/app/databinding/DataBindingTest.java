/*
 * These tests inflate several layouts with DataBindingUtil and check which generated binding class
 * each one yields. They also check that the binding fields point at views with the expected ids,
 * and that included layouts get their own binding objects. DataBinderMapperImpl is called directly
 * to see how it treats a root view with a missing or foreign layout tag.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.DataBinderMapperImpl;
import com.veldavo.R;
import com.veldavo.views.NonSwipeableViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets a fresh activity,
     * inflater and parent.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);
    /**
     * The parent is passed with attachToParent false, so it only supplies layout params and never
     * holds the inflated views.
     */
    private final FrameLayout parent = new FrameLayout(activity);

    @Test
    public void inflateGivesTheLayoutsBindingWithItsViews() {
        // fragment_recents yields a MainActivityBinding, reached through the MainBaseBinding type.
        MainBaseBinding recents = DataBindingUtil.inflate(inflater, R.layout.fragment_recents, parent, false);
        assertTrue(recents instanceof MainActivityBinding);
        assertTrue(recents.viewPager instanceof NonSwipeableViewPager);
        assertEquals(R.id.view_pager, recents.viewPager.getId());
        assertEquals(R.id.delete_button, recents.primaryFab.getId());
        assertEquals(R.id.dialpad_button, recents.secondaryFab.getId());
        // The coordinator layout is the layout's root view itself.
        assertSame(recents.getRoot(), recents.coordinatorLayout);
        // The binding is registered on its root view, so getBinding returns the same object, not a
        // new one.
        assertSame(recents, DataBindingUtil.getBinding(recents.getRoot()));

        // placeholder_contact_min_layout's class extends the one of contact_min_layout
        ContactItemBinding placeholder = DataBindingUtil.inflate(inflater, R.layout.placeholder_contact_min_layout, parent, false);
        // The placeholder layout yields the Impl subclass, while contact_min_layout gets exactly
        // the base class below.
        assertTrue(placeholder instanceof ContactItemBindingImpl);
        assertEquals(R.id.contact_layout, placeholder.contactLayout.getId());
        assertEquals(R.id.line, placeholder.lineLayout.getId());
        ContactItemBinding contact = DataBindingUtil.inflate(inflater, R.layout.contact_min_layout, parent, false);
        assertEquals(ContactItemBinding.class, contact.getClass());
        assertEquals(R.id.name, contact.nameText.getId());

        SingleTextBinding heading = DataBindingUtil.inflate(inflater, R.layout.credits_heading_item_layout, parent, false);
        // This layout is a single TextView, so the field and the root are one view.
        assertSame(heading.getRoot(), heading.textView);
    }

    @Test
    public void includedLayoutsGetTheirOwnBindings() {
        HomeBindingImpl home = DataBindingUtil.inflate(inflater, R.layout.fragment_home, parent, false);
        // Each include gets a distinct binding object, even when it uses the same layout.
        assertNotSame(home.placeholderItemOne, home.placeholderItemTwo);
        // The included roots are placed inside contentLayout.
        assertSame(home.contentLayout, home.placeholderItemOne.getRoot().getParent());
        assertSame(home.contentLayout, home.placeholderItemThree.getRoot().getParent());
        assertEquals(R.id.search_box, home.searchBox.getId());
    }

    @Test
    public void setContentViewBindsTheActivityLayout() {
        RecyclerScreenBindingBase binding = DataBindingUtil.setContentView(activity, R.layout.activity_credits);
        assertTrue(binding instanceof RecyclerScreenBindingImpl);
        // setContentView puts the layout's root inside the window's content frame.
        assertSame(activity.findViewById(android.R.id.content), binding.getRoot().getParent());
        assertSame(binding.recyclerView, activity.findViewById(R.id.recycler_view));
    }

    @Test
    public void mapperRefusesARootWithoutItsLayoutTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(ApplicationProvider.getApplicationContext());
        // A root with no tag at all is rejected with a RuntimeException.
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.simple_snackbar));
        assertEquals("view must have a tag", noTag.getMessage());
        // A tag belonging to another layout is rejected with an IllegalArgumentException that
        // names both.
        view.setTag("layout/letter_item_layout_0");
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.simple_snackbar));
        assertEquals("The tag for simple_snackbar is invalid. Received: layout/letter_item_layout_0", wrongTag.getMessage());
        // A layout id the mapper does not know returns null, whatever the view's tag says.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
    }
}
