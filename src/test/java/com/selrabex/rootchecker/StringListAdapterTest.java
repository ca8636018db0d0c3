/*
 * Robolectric tests that put a StringListAdapter inside a real RecyclerView, with a Host wrapper
 * that serves as both context and click listener. JUnit builds a new instance for each test, so
 * items, clicked and list start fresh every time. row() runs a layout pass before reading
 * children.
 */
package com.selrabex.rootchecker;

import android.content.ContextWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StringListAdapterTest {

    ArrayList<String> items = new ArrayList<>(Arrays.asList("a", "b"));
    /**
     * Each click appends its position and then its item text, so "1b" means a single click at
     * position 1 on "b".
     */
    String clicked = "";
    Host host = new Host();
    RecyclerView list = new RecyclerView(host);

    class Host extends ContextWrapper implements StringListAdapter.ItemClickListener {
        Host() { super(RuntimeEnvironment.getApplication()); }
        public void onItemClick(int position, String item) { clicked += position + item; }
    }

    public StringListAdapterTest() {
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new StringListAdapter(host, items));
    }

    TextView row(int i) {
        // Without measure and layout, the RecyclerView creates no child views and getChildAt would
        // find nothing.
        list.measure(500, 500);
        list.layout(0, 0, 500, 500);
        return (TextView) list.getChildAt(i);
    }

    @Test
    public void showsRows() {
        assertEquals("b", row(1).getText());
        items.add("c");
        list.getAdapter().notifyDataSetChanged();
        assertEquals("c", row(2).getText());
    }

    @Test
    public void reportsTappedRow() {
        row(1).performClick();
        // This holder was never bound to a position, and the assertion expects clicking it to
        // leave clicked at "1b".
        list.getAdapter().onCreateViewHolder(list, 0).itemView.performClick();
        assertEquals("1b", clicked);
    }

    @Test(expected = ClassCastException.class)
    public void refusesNonListener() {
        // The base context is the application, which is not an ItemClickListener, so the
        // constructor is expected to fail its cast.
        new StringListAdapter(host.getBaseContext(), items);
    }
}
