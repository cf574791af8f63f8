package ai.welraro.android.wrapper.sdk;

import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.search.vm.SearchViewModel;

import io.reactivex.functions.Consumer;

/**
 * Shared error callback; kind selects the owner it hands the error to: 2, the clip feedback's submit (the clip
 * view model); 6, the trending searches' fetch (the search view model, whose loading ends first); 5, the social
 * sign-up's submit (the social view model); 1, the GST number's check.
 */
public final class ErrorCallback implements Consumer<Object> {
    public final int kind;
    public final Object owner;

    public ErrorCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        switch (this.kind) {
            case 2: {
                ClipViewModel clipViewModel = (ClipViewModel) this.owner;
                clipViewModel.handleError(error);
                return;
            }
            case 1: // the GST number's check (the GST view model)
            case 5: {
                ((KBaseVM) this.owner).handleError(error);
                return;
            }
            case 6: {
                SearchViewModel searchViewModel = (SearchViewModel) this.owner;
                androidx.core.content.res.f.n(searchViewModel.getLoadingState());
                searchViewModel.handleError(error);
                return;
            }
            default:
                throw new IllegalStateException("no callback of kind " + this.kind);
        }
    }
}
