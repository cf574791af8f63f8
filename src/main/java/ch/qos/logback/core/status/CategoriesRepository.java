package ch.qos.logback.core.status;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.main.MainService;

import io.reactivex.Single;

/**
 * The categories' repository (the app's own class): its categories source (a) fetches the
 * category header through the main service and hands on the answer's data, as the categories screen's consumer
 * takes it.
 */
public final class CategoriesRepository {
    public final Categories a;

    public CategoriesRepository(MainService mainApi) {
        this.a = new Categories(mainApi);
    }

    /** The categories source: the header at a URL, for a platform. */
    public static final class Categories {
        private final MainService mainApi;

        Categories(MainService mainApi) {
            this.mainApi = mainApi;
        }

        public Single<CategoriesData> getCategories(String url, String platform) {
            return mainApi.fetchCategoriesByUrl(url, platform).map(RemoteResponseV2::getData);
        }
    }
}
