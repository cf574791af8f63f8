/*
 * Shared click handler whose k picks the action. OPEN_CHAT (k 0) opens a chatbot conversation. Any
 * other k, as in OPEN_KITCHEN, opens a KitchenTypeFragment for the tapped feature card.
 */
package com.app.pepperfry.chatbot;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.modular_kitchen.models.KitchenPage;
import com.app.pepperfry.modular_kitchen.ui.KitchenTypeFragment;
import com.app.pepperfry.modular_kitchen.ui.ModularKitchenFragment;

import java.util.ArrayList;

/**
 * Click listener shared by the chatbot ({@code k == 0}) and the modular kitchen feature cards.
 */
public final class ActionClickListener implements View.OnClickListener {
    public static final ActionClickListener OPEN_CHAT = new ActionClickListener(0);
    public static final ActionClickListener OPEN_KITCHEN = new ActionClickListener(1);
    public final int k;

    public ActionClickListener(int k) {
        this.k = k;
    }

    public void onClick(View view) {
        switch (this.k) {
            case 0:
                // Needs no view data, so one shared instance serves every bot view.
                ChatbotManager.openConversation();
                return;
            default:
                int i = ModularKitchenFragment.INITIAL_INDEX;
                // The clicked view's tag must be a KitchenPage.FeatureCard; another type fails the
                // cast, and a null tag makes the next line throw.
                KitchenPage.FeatureCard featureCard = (KitchenPage.FeatureCard) view.getTag();

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("images", (ArrayList) featureCard.getImages());
                bundle.putString("name", featureCard.getName());
                // The card's sub-heading travels under the key "count".
                bundle.putString("count", featureCard.getSubHeading());
                Fragment kitchenTypeFragment = new KitchenTypeFragment();
                kitchenTypeFragment.setArguments(bundle);
                NavigationManager.instance.attachFragment(kitchenTypeFragment, true);
                return;
        }
    }
}
