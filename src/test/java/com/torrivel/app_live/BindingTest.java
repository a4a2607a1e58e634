/*
 * Inflates real layouts and asks the generated DataBinderMapperImpl for bindings. It checks which
 * binding class each layout id maps to, which views a binding captures, and how bad tags, unknown
 * ids and empty view arrays are answered.
 */
package com.torrivel.app_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.ArticleDetailBindingImpl;
import app.databinding.CustomAdBindingImpl;
import app.databinding.InterstitialAdBindingImpl;
import app.databinding.MainAdBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layout) {
        return LayoutInflater.from(Screens.app()).inflate(layout, null);
    }

    @Test
    public void eachLayoutBindsToItsClassWithItsViewsMapped() {
        // The binding class names do not follow the layout names, so each pairing is pinned here.
        assertEquals(CustomAdBindingImpl.class, mapper.getDataBinder(null, inflate(R.layout.activity_home), R.layout.activity_home).getClass());
        assertEquals(ArticleDetailBindingImpl.class, mapper.getDataBinder(null, inflate(R.layout.activity_single_channel), R.layout.activity_single_channel).getClass());
        assertEquals(InterstitialAdBindingImpl.class, mapper.getDataBinder(null, inflate(R.layout.activity_splash), R.layout.activity_splash).getClass());

        // The binding must keep these exact view instances and store itself on the root under
        // R.id.dataBinding.
        View root = inflate(R.layout.activity_category_detail_list);
        View content = root.findViewWithTag("binding_1");
        MainAdBindingImpl binding = (MainAdBindingImpl) mapper.getDataBinder(null, root, R.layout.activity_category_detail_list);
        assertSame(root, binding.rootLayout);
        assertSame(content, binding.contentLayout);
        assertSame(root.findViewById(R.id.custom_title), binding.adTitle);
        assertSame(root.findViewById(R.id.custom_open), binding.openButton);
        assertSame(binding, root.getTag(R.id.dataBinding));
    }

    @Test
    public void wrongOrMissingTagsThrowAndUnknownLayoutsGiveNull() {
        View root = inflate(R.layout.activity_home);
        // A root tagged for another layout makes a known id throw IllegalArgumentException, while
        // an id no mapper knows gives null whatever the tag.
        root.setTag("layout/activity_splash_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_home));
        assertNull(mapper.getDataBinder(null, root, R.layout.no_network_dialog));

        root.setTag(null);
        // With no tag the error is a plain RuntimeException; comparing getClass rules out
        // subclasses such as IllegalArgumentException.
        RuntimeException untagged = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_home));
        assertEquals(RuntimeException.class, untagged.getClass());
        assertNull(mapper.getDataBinder(null, root, R.layout.no_network_dialog));

        // The array overload answers null for both a null array and an empty one.
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.activity_home));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_home));
    }
}
