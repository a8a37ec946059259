/*
 * Inflates one layout through DataBindingUtil and checks that the binding's fields are the views
 * found by id in its root.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's binding mappers give each layout its binding class, which finds the layout's views. */
@RunWith(RobolectricTestRunner.class)
public class DraveTiaBindingTest {

    @Test
    public void inflatesTheContentsPageThroughItsBinding() {
        // The app theme is applied so the layout's theme attributes resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DraveTiaBinding binding = DataBindingUtil.inflate(inflater, R.layout.route_fragment_route_contents_page_item, null, false);

        assertNotNull(binding.firstList);
        // firstList is the header recycler and secondList the page recycler, checked by identity
        // against findViewById.
        assertSame(binding.getRoot().findViewById(R.id.route_contents_header_recycler), binding.firstList);
        assertSame(binding.getRoot().findViewById(R.id.route_contents_page_recycler), binding.secondList);
        // getBinding on the root returns the same binding that inflate produced.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
