/*
 * A side step in a rating-data stream that saves the fetched rating screen together with the
 * version it came with. The same object then continues downstream unchanged.
 */
package com.app.pepperfry.main;

import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.rating.models.RatingScreen;

public final class RatingDataMapper implements io.reactivex.functions.Function<RatingScreen, RatingScreen> {
    public final MainViewModel viewModel;
    public final int ratingTextApiVersion;

    public RatingDataMapper(MainViewModel viewModel,
                     int fetchedRatingTextApiVersion) {

        this.viewModel = viewModel;
        this.ratingTextApiVersion = fetchedRatingTextApiVersion;
    }

    @Override
    public final RatingScreen apply(RatingScreen ratingScreen) {
        // The screen is serialized to JSON with the view model's Gson and passed under
        // "rating_data", and the version under "rating_text_api_version". Both writes run on every
        // emission.
        PrefsStore.n("rating_data", viewModel.gson.toJson(ratingScreen));
        PrefsStore.l("rating_text_api_version", ratingTextApiVersion);
        return ratingScreen;
    }
}
