/*
 * Credits screen listing attributions for icons, illustrations and animations. The static credits
 * list is handed unchanged, with its size, to a CreditsAdapter on the RecyclerView, and a back
 * button gets a shared ClickHandler.
 */
package com.veldavo.ui.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.adapters.CreditsAdapter;
import app.animation.ClickHandler;
import app.databinding.RecyclerScreenBindingBase;
import com.veldavo.DialerBaseActivity;
import com.veldavo.R;
import dialer.model.CreditsModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreditsActivity extends DialerBaseActivity {

    /**
     * Typed as List<Object> so it can hold plain String entries alongside CreditsModel entries;
     * both carry HTML anchor markup. List order is display order, with a String placed before each
     * group of CreditsModel entries.
     */
    public static final List<Object> credits = CollectionsKt.listOf("Icons from <a href=\"https://freeicons.io/\">freeicons</a>",
                new CreditsModel("Icon by <a href=\"https://lenafrost.example/\">Lena Frost</a> on <a href=\"https://freeicons.io\">freeicons.io</a>"),
                new CreditsModel("Icon by <a href=\"https://lenafrost.example/\">Lena Frost</a> on <a href=\"https://freeicons.io\">freeicons.io</a>"),
                new CreditsModel("Icon by <a href=\"https://omarvale.example/\">Omar Vale</a> on <a href=\"https://freeicons.io\">freeicons.io</a>"),

                new CreditsModel("Icon by <a href=\"https://pixelcrafter.example/\">pixel crafter</a> on <a href=\"https://freeicons.io\">freeicons.io</a>"),

                new CreditsModel("Icon by <a href=\"https://glyphsmith.example/\">glyph smith</a> on <a href=\"https://freeicons.io\">freeicons.io</a>"),

                new CreditsModel("Icon by <a href=\"https://tomasreed.example/\">Tomas Reed</a> on <a href=\"https://freeicons.io\">freeicons.io</a>     "),

                new CreditsModel("Icon by <a href=\"https://tomasreed.example/\">Tomas Reed</a> on <a href=\"https://freeicons.io\">freeicons.io</a>"),

                "Images from <a href=\"https://storyset.com/\">storyset</a>",
                new CreditsModel("<a href=\"https://storyset.com/nature\">Nature illustrations by Storyset</a>"),
                new CreditsModel("<a href=\"https://storyset.com/rocket\">Rocket illustrations by Storyset</a>"),

                "Animations from <a href=\"https://lottiefiles.com/\">Lottiefiles</a>",
                new CreditsModel("<a href=\"https://storyset.com/nature\">Nature illustrations by Storyset</a>"));

    /**
     * Set in onCreate; its back button and recycler view are wired there.
     */
    public RecyclerScreenBindingBase binding;

    /**
     * The adapter's item count comes from credits.size(), so adding or removing an entry in the
     * list needs no change here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View Binding for Designing
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credits);

        // Binding OnClickListener's
        binding.backButton.setOnClickListener(new ClickHandler(18, this));

        // Loading Adapter
        binding.recyclerView.setAdapter(new CreditsAdapter(credits.size(), credits));
    }
}
