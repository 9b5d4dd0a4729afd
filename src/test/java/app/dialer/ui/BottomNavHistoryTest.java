/*
 * Checks that BottomNavHistory keeps its order through a parcelled Bundle. After the moves 1, 2,
 * 3, 1, the back stack is [2, 3, 1]: moving 1 to the top again removes its earlier place instead
 * of adding a duplicate.
 */
package app.dialer.ui;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomNavHistoryTest {
    @Test
    public void historySurvivesSavedInstanceState() {
        BottomNavHistory history = new BottomNavHistory();
        history.moveToTop(1);
        history.moveToTop(2);
        history.moveToTop(3);
        history.moveToTop(1);

        // as MainActivity saves and restores it, through a parcelled Bundle
        Bundle outState = new Bundle();
        outState.putParcelable("nav_history", history);
        Parcel parcel = Parcel.obtain();
        outState.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The class loader is passed so the Bundle can recreate the BottomNavHistory it holds.
        Bundle savedState = parcel.readBundle(BottomNavHistory.class.getClassLoader());
        parcel.recycle();

        BottomNavHistory restored = savedState.getParcelable("nav_history");
        assertEquals(Arrays.asList(2, 3, 1), restored.backStack);
    }
}
