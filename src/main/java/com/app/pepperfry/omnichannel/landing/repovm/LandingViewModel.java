/*
 * Holds the landing page's section in LiveData and pulls the studio map data out of it. Observers
 * read result, which is the same object as mutableResult, so whatever is set into mutableResult
 * decides what getStudioMapPair sees. getStudioMapPair scans the section's cards for a studio_map
 * layout and returns that card's city details and coordinates as a Pair. Either half of the Pair
 * is null when anything along the way is missing.
 */
package com.app.pepperfry.omnichannel.landing.repovm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;
import com.app.pepperfry.omnichannel.landing.models.LandingSectionModel;
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class LandingViewModel extends KBaseVM {
    /**
     * This is the field that gets written; result points at the same instance under a raw type.
     */
    public final MutableLiveData<LandingSectionModel> mutableResult = new MutableLiveData<>();
    public final SchedulerProvider scheduler;
    public final LandingRepository repo;
    public final MutableLiveData result;

    public LandingViewModel(LandingRepository landingRepository, SchedulerProvider schedulerProvider) {
        this.repo = landingRepository;
        this.scheduler = schedulerProvider;
        this.result = mutableResult;
    }

    /**
     * Reads the current value synchronously, so it reflects only what was last set; before any
     * section arrives, both halves of the Pair are null.
     */
    public final Pair<StudioDetailsModel.StudioCityDetailsModel, ArrayList<StudioDetailsModel.StudioMapDetailsModel.StudioCoordinatesModel>> getStudioMapPair() {
        StudioDetailsModel studioDetailsModel;
        Iterable<LandingItemModel> cards;
        Object studioMapCard;
        LandingSectionModel sectionModel = (LandingSectionModel) this.result.getValue();
        // A missing section or a missing card list skips the scan and leaves studioDetailsModel
        // null.
        if (sectionModel == null || (cards = sectionModel.getCards()) == null) {
            studioDetailsModel = null;
        } else {
            Iterator<LandingItemModel> cardIterator = cards.iterator();
            while (true) {
                if (!cardIterator.hasNext()) {
                    studioMapCard = null;
                    break;
                }
                studioMapCard = cardIterator.next();
                // Stops at the first card whose layout b.f accepts together with "studio_map", so
                // later cards are never checked; if no card matches, studioMapCard ends as null.
                if (ch.qos.logback.core.net.ssl.b.f("studio_map", ((LandingItemModel) studioMapCard).getLayout())) {
                    break;
                }
            }
            LandingItemModel landingItemModel = (LandingItemModel) studioMapCard;
            if (landingItemModel != null) {
                studioDetailsModel = landingItemModel.getStudioDetails();
            } else {
                studioDetailsModel = null;
            }
        }
        StudioDetailsModel.StudioCityDetailsModel studioCityDetailsModel = null;
        ArrayList<StudioDetailsModel.StudioMapDetailsModel.StudioCoordinatesModel> coordinates = null;
        // City details and coordinates are resolved separately, so a studio with city details but
        // no map details yields (city, null).
        if (studioDetailsModel == null) {
            studioCityDetailsModel = null;
        } else {
            studioCityDetailsModel = studioDetailsModel.getCityDetails();
        }
        if (studioDetailsModel != null) {
            StudioDetailsModel.StudioMapDetailsModel mapDetails = studioDetailsModel.getMapDetails();
            if (mapDetails != null) {
                coordinates = mapDetails.getStudioCoordinates();
            }
        }
        return new Pair<>(studioCityDetailsModel, coordinates);
    }
}
