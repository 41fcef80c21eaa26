/*
 * Checks view bindings by reflection. bind on an inflated layout must fill every public field with
 * a distinct non-null view and set rootView to the root. A missing view must fail with a
 * NullPointerException that names the first ID, in bind's check order, that it can't find.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.union.dns.phx5.R;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.talvolio.android.TalvoLio;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * LayoutInflater.from a launched activity inflates with that activity's theme.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.setupActivity(TalvoLio.class));

    // Every field holds a view, each a different one, and rootView the inflated root.
    private static void assertFilled(Object binding, View root) throws Exception {
        Set<Object> views = new HashSet<>();
        // getFields covers all public fields, inherited ones too. The set's add returns false on a
        // repeat, so two fields holding the same view fail with that field's name.
        for (Field field : binding.getClass().getFields()) {
            assertNotNull(field.getName(), field.get(binding));
            assertTrue(field.getName(), views.add(field.get(binding)));
        }
        // rootView is looked up by name, so every binding checked here must have that public
        // field.
        assertSame(root, binding.getClass().getField("rootView").get(binding));
    }

    @Test
    public void bindFillsEveryFieldFromItsLayout() throws Exception {
        View movie = inflater.inflate(R.layout.movie_detail, null);
        assertFilled(MovieDetailBinding.bind(movie), movie);
        View series = inflater.inflate(R.layout.series_layout, null);
        assertFilled(SeriesLayoutBinding.bind(series), series);
        View collection = inflater.inflate(R.layout.collection_layout, null);
        assertFilled(CollectionLayoutBinding.bind(collection), collection);
    }

    @Test
    public void missingViewNamesTheFirstMissingId() {
        ViewGroup collection = (ViewGroup) inflater.inflate(R.layout.collection_layout, null);
        // Two views are removed but the message names only backdrop, so bind checks backdrop
        // before movie_rv and stops at the first missing one.
        collection.removeView(collection.findViewById(R.id.movie_rv));
        collection.removeView(collection.findViewById(R.id.backdrop));

        NullPointerException e = assertThrows(NullPointerException.class,
                () -> CollectionLayoutBinding.bind(collection));
        // The missing ID is given by its full resource name.
        assertEquals("Missing required view with ID: com.union.dns.phx5:id/backdrop", e.getMessage());
    }
}
