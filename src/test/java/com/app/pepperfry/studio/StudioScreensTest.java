package com.app.pepperfry.studio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.common.util.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The studio screens from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudioScreensTest {

    @Test
    public void aCityListsItsStudiosAndAStudioShowsItsDetails() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "studio_cities");
        AppTestSupport.click(main, "Mumbai");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("2 studios in Mumbai", "Andheri West", "Events in Mumbai")));

        AppTestSupport.click(main, "Andheri West");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Studio manager", "Asha Rao", "022 4000 1010", "Other studios in Mumbai", "Powai")));
    }

    @Test
    public void theLandingsCityOpensTheLocatorWhoseStudioTakesAnAppointment() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "studio_landing");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Our studios are in 3 cities", "Mumbai", "2 studios", "Bengaluru")));

        AppTestSupport.click(main, "Mumbai");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("2 studios found", "Andheri West", "Book an appointment")));

        AppTestSupport.click(main, "Book an appointment");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("12 Link Road, Andheri West", "Book an appointment")));
    }
}
