/*
 * One class serving seven callback roles, one shared instance per role, with the type field
 * choosing what apply does. apply serializes protobuf messages, numbers notification lists, turns
 * query errors into exceptions or passes values through. accept swallows errors,
 * onVisibilityChanged hides the bottom navigation and onConfigureTab leaves the tab as it is.
 */
package com.app.pepperfry.homeRd.vm;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.notification.Notification;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.search.fragment.SearchFragment;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.your_orders.models.ItemCancelModel;
import com.app.pepperfry.writetous.query.exceptions.QueryException;
import com.app.pepperfry.writetous.query.models.QueryResponseModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.protobuf.CodedOutputStream;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;
import kotlin.collections.CollectionsKt;

public final class ResponseMapper implements io.reactivex.functions.Consumer, Function, net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener, TabLayoutMediator.TabConfigurationStrategy, com.google.android.datatransport.Transformer {
    public static final ResponseMapper INDEX_LIST_MAPPER;
    public static final ResponseMapper IGNORE_ERROR_CONSUMER;
    public static final ResponseMapper KEYBOARD_VISIBILITY_LISTENER;
    public static final ResponseMapper TAB_CONFIGURATION_STRATEGY;
    public static final ResponseMapper PASS_THROUGH;
    public static final ResponseMapper PROTOBUF_TO_BYTES;
    public static final ResponseMapper QUERY_EXCEPTION_CHECKER;
    /**
     * Selects the apply branch; values without a case, including 0, fall to the default branch
     * that serializes a protobuf message.
     */
    public final int type;

    static {
        // The numbers 0 to 6 are the keys switched on in apply, so a change here must match the
        // cases there.
        PROTOBUF_TO_BYTES = new ResponseMapper(0);
        INDEX_LIST_MAPPER = new ResponseMapper(1);
        IGNORE_ERROR_CONSUMER = new ResponseMapper(2);
        KEYBOARD_VISIBILITY_LISTENER = new ResponseMapper(3);
        QUERY_EXCEPTION_CHECKER = new ResponseMapper(4);
        PASS_THROUGH = new ResponseMapper(5);
        TAB_CONFIGURATION_STRATEGY = new ResponseMapper(6);
    }

    public ResponseMapper(int type) {
        this.type = type;
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isOpen) {
        // Ensures SearchFragment is initialized.
        final int i = SearchFragment.INIT_TRIGGER;
        HomeBottomBarController homeBottomBarController = HomeBottomBarController.instance;
        // The bottom bar is hidden on every change, whether the keyboard opened or closed, since
        // isOpen is not read.
        homeBottomBarController.hideBottomNav();
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        try {
            switch (this.type) {
                default:
                    // A protobuf message (the SDK's performance metric) to its bytes.
                    com.google.protobuf.MessageLite perfMetric = (com.google.protobuf.MessageLite) obj;
                    Objects.requireNonNull(perfMetric);
                    return perfMetric.toByteArray();
                case 1:
                    // The notifications' answer: its list, each item numbered by its position.
                    List notifications = (List) ((RemoteResponse) obj).getData();
                    b.j(notifications, "it");
                    int index = 0;
                    // Each item's id is set in place to its position, so three notifications get
                    // ids 0, 1 and 2 and the same list object is returned.
                    for (Object item : notifications) {
                        int nextIndex = index + 1;
                        // index turns negative only after passing Integer.MAX_VALUE items; the
                        // Kotlin helper then throws, so the throw null after it is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ((Notification) item).id = index;
                        index = nextIndex;
                    }
                    return notifications;
                case 4:
                    QueryResponseModel queryResponseModel = (QueryResponseModel) obj;
                    b.j(queryResponseModel, "it");
                    // A non-null error replaces the normal result with a QueryException carrying
                    // the error's message; otherwise the model is returned unchanged.
                    if (queryResponseModel.getError() != null) {
                        Objects.requireNonNull(queryResponseModel.getError());
                        throw new QueryException(queryResponseModel.getError().getMessage());
                    }
                    return queryResponseModel;
                case 5:
                    ItemCancelModel itemCancelModel = (ItemCancelModel) obj;
                    b.j(itemCancelModel, "it");
                    return itemCancelModel;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw never executes; it only shows the
            // compiler that the catch block cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is cast and discarded, so a stream using IGNORE_ERROR_CONSUMER as its error
        // handler ends without reporting the failure; a non-Throwable argument fails the cast.
        Throwable error = (Throwable) obj;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Only the static field is read; the tab and position are left untouched.
        final int i2 = VipProductFragment.DEFAULT_INDEX;
    }

    // Lets checked exceptions pass through apply(), whose interfaces declare none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
