/*
 * Walks the studio, events, creator sign-up, modular and web-page screens, each from its own
 * launch of the app with old_user set in PrefsStore first. Screens open by name through
 * AppTestSupport.open, and the tests move on with AppTestSupport.click or a view's own
 * performClick, then AppTestSupport.settle. What is shown is read through AppTestSupport.texts and
 * view lookups. Helpers type into fields, swipe, verify a mobile number with the code the store
 * recorded for it, pick drop-down options, tap views by text and read a tick's tint. The booking,
 * RSVP and sign-up flows verify the mobile number before their final button is pressed.
 */
package com.app.pepperfry.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.common.navigation.NavigationRequest;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.BookFreeConsultationFragment;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment;
import com.app.pepperfry.omnichannel.studiolocator.models.StudioItemModel;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;


/** The studio screens from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudioScreensTest {

    @Test
    public void aCityListsItsStudiosAndAStudioShowsItsDetails() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        // The city list, opened by name, must show all three cities. Tapping Mumbai must give its
        // studio count, a studio and its events heading.
        AppTestSupport.open(main, "studio_cities");
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).containsAll(List.of("Mumbai", "Bengaluru", "Jaipur")));
        AppTestSupport.click(main, "Mumbai");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("2 studios in Mumbai", "Andheri West", "Events in Mumbai")));
        // the page scrolls (its header away too) down to the other cities
        View otherCities = main.findViewById(R.id.tv_other_city_header);
        Rect onScreen = new Rect();
        // Swipes at most five times and stops once the header has any visible part. The assertion
        // then requires it fully on screen, its visible rect as tall as the view itself.
        for (int i = 0; i < 5 && !otherCities.getGlobalVisibleRect(onScreen); i++) {
            swipeUp(main);
        }
        assertTrue(onScreen.toString(), otherCities.getGlobalVisibleRect(onScreen) && onScreen.height() == otherCities.getHeight()
                && AppTestSupport.texts(main).contains("Studios in other cities"));
        // a service's row opens its description, its arrow pointing up, and closes it again
        ImageView up = main.findViewById(R.id.iv_arrow_up);
        ImageView down = main.findViewById(R.id.iv_arrow_down);
        // Before the tap only the down arrow shows. Each tap on the service row toggles the
        // description and swaps the shown arrow, and each arrow must carry a drawable when shown.
        assertTrue(down.isShown() && down.getDrawable() != null && !up.isShown());
        AppTestSupport.click(main, "Design consultation");
        assertTrue(AppTestSupport.texts(main).contains("Our designers plan your room with you.")
                && up.isShown() && up.getDrawable() != null && !down.isShown());
        AppTestSupport.click(main, "Design consultation");
        assertTrue(!AppTestSupport.texts(main).contains("Our designers plan your room with you.") && down.isShown());

        // The studio's page must list its manager and phone, and then the city's other studios.
        AppTestSupport.click(main, "Andheri West");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Studio manager", "Asha Rao", "022 4000 1010", "Other studios in Mumbai", "Powai")));
    }

    @Test
    public void theLandingsCityOpensTheLocatorWhoseStudioTakesAnAppointment() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        // The landing states the studio total and the city count, and lists Mumbai with its studio
        // count.
        AppTestSupport.open(main, "studio_landing");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Walk into any of our 4 studios to see and try our furniture", "Our studios are in 3 cities", "Mumbai", "2 studios", "Bengaluru")));

        // Mumbai leads to the locator with its two studios and a booking button per studio.
        AppTestSupport.click(main, "Mumbai");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("2 studios found", "Andheri West", "Book an appointment")));

        // The booking form must show the studio's address along with its own booking button.
        AppTestSupport.click(main, "Book an appointment");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("12 Link Road, Andheri West", "Book an appointment")));
    }

    /** The studio locator's place search, from the studio landing's city. */
    private static Activity openPlaceSearch() {
        // Reaches the locator through the landing's Mumbai entry and clicks the location field.
        // The settle lets the place search open before the caller reads it.
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "studio_landing");
        AppTestSupport.click(main, "Mumbai");
        main.findViewById(R.id.edtLocation).performClick();
        AppTestSupport.settle();
        return main;
    }

    @Test
    public void aCityPickedOnThePlaceSearchShowsItsStudiosInTheLocator() {
        Activity main = openPlaceSearch();
        // The place search first offers popular cities. Picking Bengaluru must list its studio and
        // drop Mumbai's.
        assertTrue(AppTestSupport.texts(main).contains("Popular cities"));
        AppTestSupport.click(main, "Bengaluru");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Indiranagar") && !texts.contains("Andheri West"));
    }

    @Test
    public void aCityWithoutAStudioTypedInTheCitySearchSaysSo() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "studio_cities");
        // Typing a city with no studio must bring up the no-studio message and hide the listed
        // cities.
        type(main, R.id.etSearchView, "Pune");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("No studio in this city yet") && !texts.contains("Mumbai"));
    }

    @Test
    public void aPlacePickedOnThePlaceSearchShowsTheStudiosNearestItFirst() throws InterruptedException {
        Activity main = openPlaceSearch();
        type(main, R.id.edtPlaceSuggest, "Kolk");
        Thread.sleep(600); // the search waits for 400 ms without typing
        // After the wait, settle runs the search and shows its suggestions.
        AppTestSupport.settle();
        // the suggestions came: the spinner goes and the clear icon shows, and empties the field
        assertTrue(AppTestSupport.texts(main).contains("Kolkata"));
        assertTrue(!main.findViewById(R.id.pbLoading).isShown() && main.findViewById(R.id.ivCancel).isShown());
        // The clear icon must empty the field. A second search is then picked from the first row
        // of rvResults by clicking that row.
        main.findViewById(R.id.ivCancel).performClick();
        assertEquals("", ((TextView) main.findViewById(R.id.edtPlaceSuggest)).getText().toString());
        type(main, R.id.edtPlaceSuggest, "Powai");
        Thread.sleep(600);
        AppTestSupport.settle();
        ((ViewGroup) main.findViewById(R.id.rvResults)).getChildAt(0).performClick();
        AppTestSupport.settle();
        // The pick lists all four studios. The adapter's current list is read as StudioItemModel
        // entries, and the one in Powai must come first.
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).contains("4 studios found"));
        List<?> studios = ((ListAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rvStudioLocations)).getAdapter()).getCurrentList();
        assertEquals("Powai", ((StudioItemModel) studios.get(0)).getLocation());
    }

    @Test
    public void clearingASearchWithoutSuggestionsShowsThePopularCitiesAgain() throws InterruptedException {
        Activity main = openPlaceSearch();
        // A search with no suggestions, then a cleared box; after another 600 ms and a settle, the
        // popular cities must be back.
        type(main, R.id.edtPlaceSuggest, "Zanzibar");
        Thread.sleep(600);
        AppTestSupport.settle();
        main.findViewById(R.id.ivCancel).performClick();
        Thread.sleep(600); // the cleared box is searched too
        AppTestSupport.settle();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Popular cities", "Bengaluru")));
    }

    /** Drags a finger up the screen, as to scroll the page down. */
    static void swipeUp(Activity main) {
        // The finger runs along the decor view's centre line from 80% to 20% of its height in ten
        // even moves 10 ms apart, then lifts at 200 ms. On an 800-pixel-high view that is 640 down
        // to 160 in steps of 48. The settle afterwards lets any scroll finish.
        View screen = main.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        float x = screen.getWidth() / 2f;
        float from = screen.getHeight() * 0.8f;
        float to = screen.getHeight() * 0.2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, to, 0));
        AppTestSupport.settle();
    }

    /**
     * Sets the whole text in one step, so text watchers see the final value at once, then settles.
     */
    static void type(Activity main, int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
        AppTestSupport.settle();
    }

    /** Verifies the form's mobile number with the OTP that the stand-in sent to it, typed digit by digit. */
    static void verifyMobile(Activity main, String mobile) {
        // The code is read from the store's otps map under this number, so the Verify with OTP
        // click must come first. Character i of the six-character code goes into box i, edtOne
        // through edtSix.
        type(main, R.id.edtPhone, mobile);
        AppTestSupport.click(main, "Verify with OTP");
        String otp = AppTestSupport.api().store().otps.get(mobile);
        int[] boxes = {R.id.edtOne, R.id.edtTwo, R.id.edtThree, R.id.edtFour, R.id.edtFive, R.id.edtSix};
        for (int i = 0; i < 6; i++) {
            ((EditText) main.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        AppTestSupport.settle();
        // Advances the main looper's clock by 300 ms between two settles, so work posted with a
        // delay runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppTestSupport.settle();
    }

    @Test
    public void anAppointmentIsBookedWithAVerifiedMobileADateAndASlot() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "studio_landing");
        AppTestSupport.click(main, "Mumbai");
        AppTestSupport.click(main, "Book an appointment");
        // Name, email and a verified mobile come first, then the date field's click and Select.
        type(main, R.id.edtName, "Asha Rao");
        type(main, R.id.edtEmail, "asha@example.org");
        verifyMobile(main, "9876543210");
        main.findViewById(R.id.edtDateOfVisit).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Select");
        // The main looper is advanced by 300 ms after Select, as after the OTP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppTestSupport.settle();
        MaterialSpinner slots = main.findViewById(R.id.spnTimeSlot);
        // The slot at index 1 is set as the spinner's text, and it must show up as 12:00 - 14:00
        // in the booking summary.
        slots.setText(slots.getAdapter().getItem(1).toString());
        // the picked value sits below its floating label (the label's 12sp line, under the box's top, takes 24dp)
        assertTrue(slots.getPaddingTop() >= 24 * main.getResources().getDisplayMetrics().scaledDensity);
        // Tapped as with a finger: outside touch mode the date field would take the focus (and open the calendar).
        main.findViewById(R.id.edtComments).requestFocusFromTouch();
        // The booked page must confirm with the slot and the studio's address.
        AppTestSupport.click(main, "Book an appointment");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Your appointment is booked", "12:00 - 14:00", "12 Link Road, Andheri West")));
    }

    @Test
    public void aSlotPickedFromTheOpenedListShowsTheFieldClosedAgain() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "studio_landing");
        AppTestSupport.click(main, "Mumbai");
        AppTestSupport.click(main, "Book an appointment");
        MaterialSpinner slots = main.findViewById(R.id.spnTimeSlot);
        long time = SystemClock.uptimeMillis();
        // A down and an up at (10, 10), 50 ms apart, go straight to the spinner's onTouchEvent to
        // open its list before pick takes the second item.
        slots.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        slots.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        AppTestSupport.settle();
        // Index 2 of getCompoundDrawables is the right-hand one (left, top, right, bottom), and it
        // must come from the down-arrow resource.
        pick(main, R.id.spnTimeSlot, 1);
        // the closed field's down arrow, not the open list's up arrow
        assertEquals(R.drawable.ic_arrow_down_black, shadowOf(slots.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    @Test
    public void theEventsOfADayPickedOnTheCalendarTakeAnRsvp() throws ReflectiveOperationException {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "omnichannel_events");
        // Both events show before any filter is applied.
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Small Homes, Big Ideas", "Modular Kitchen Day")));
        main.findViewById(R.id.tvCityFilter).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Mumbai");
        // the ticked city shows its tick in the selected colour, the others in the pale one
        assertEquals(main.getColor(R.color.colorPrimary_end), tickColour(main, "Mumbai"));
        assertEquals(main.getColor(R.color.window_color), tickColour(main, "Bengaluru"));
        // Applying the Mumbai filter must keep only that city's event.
        AppTestSupport.click(main, "Apply");
        List<String> inMumbai = AppTestSupport.texts(main);
        assertTrue(inMumbai.toString(), inMumbai.contains("Small Homes, Big Ideas") && !inMumbai.contains("Modular Kitchen Day"));

        // Opens the date filter, whose calendar view is then reached by reflection.
        main.findViewById(R.id.tvDateFilter).performClick();
        AppTestSupport.settle();
        // A tap on 23 January 2027, as the calendar view hands it to its listener.
        CompactCalendarView calendar = main.findViewById(R.id.calEvents);
        // The view's compactCalendarController field holds an object whose listener field is the
        // registered listener. onDayClick is called on it directly, as a tap on a day would.
        Field controller = CompactCalendarView.class.getDeclaredField("compactCalendarController");
        controller.setAccessible(true);
        Field listener = controller.getType().getDeclaredField("listener");
        listener.setAccessible(true);
        ((CompactCalendarView.CompactCalendarViewListener) listener.get(controller.get(calendar))).onDayClick(new GregorianCalendar(2027, 0, 23).getTime());
        // After Apply only that day's event remains.
        AppTestSupport.click(main, "Apply");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Colours of the Season") && !texts.contains("Small Homes, Big Ideas"));

        // The event's RSVP form takes name, email and a verified mobile, and Attend event must put
        // the visitor on the guest list.
        AppTestSupport.click(main, "Colours of the Season");
        type(main, R.id.edtName, "Asha Rao");
        type(main, R.id.edtEmail, "asha@example.org");
        verifyMobile(main, "9876543211");
        AppTestSupport.click(main, "Attend event");
        assertTrue(AppTestSupport.texts(main).contains("You are on the guest list"));
    }

    @Test
    public void backAfterTheEventsCityFilterShowsTheStudioPage() {
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        AppTestSupport.open(main, "studio_cities");
        AppTestSupport.click(main, "Mumbai");
        AppTestSupport.click(main, "View all events");
        main.findViewById(R.id.tvCityFilter).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Jaipur");
        AppTestSupport.click(main, "Apply");
        // After the Jaipur filter is applied on the events list, navigateBack must return to the
        // Mumbai studio page with its events link.
        main.navigateBack();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("2 studios in Mumbai", "View all events")));
    }

    @Test
    public void theSocialSignUpFormSendsAVerifiedCreatorsDetails() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "pf_social");
        assertTrue(AppTestSupport.texts(main).contains("Join our creators' community"));
        type(main, R.id.etName, "Asha Rao");
        type(main, R.id.etEmail, "asha@example.org");
        type(main, R.id.etMobile, "9876543219");
        // The same code entry as verifyMobile, but done inline because this form uses its own
        // field ids for name, email and mobile.
        AppTestSupport.click(main, "Verify with OTP");
        String otp = AppTestSupport.api().store().otps.get("9876543219");
        int[] boxes = {R.id.edtOne, R.id.edtTwo, R.id.edtThree, R.id.edtFour, R.id.edtFive, R.id.edtSix};
        for (int i = 0; i < 6; i++) {
            ((EditText) main.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        AppTestSupport.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppTestSupport.settle();
        main.findViewById(R.id.tvDob).performClick();
        // The date-of-birth field opens a DatePickerDialog, taken as the latest dialog. Its date
        // is set and its positive button pressed.
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dob.updateDate(1998, 4, 17);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(main, R.id.etPincode, "400053");
        type(main, R.id.etInstaHandle, "asha.homes");
        // Gender, follower count and category are picked by index through choose, and the terms
        // box is tapped before Submit.
        choose(main, R.id.spinnerGender, 0);
        choose(main, R.id.spinnerNumOfFollowers, 1);
        choose(main, R.id.spinnerCategory, 0);
        tap(main, "I accept the terms and conditions");
        AppTestSupport.click(main, "Submit");
        List<String> texts = AppTestSupport.texts(main);
        // The thank-you line must repeat the name and the email that were typed.
        assertTrue(texts.toString(), texts.contains("Thank you, Asha Rao! We will write to you at asha@example.org."));
    }

    @Test
    public void aPincodeEditedBeforeItsLookupAnswersLeavesCityAndStateEmpty() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "pf_social");
        TextView pincode = main.findViewById(R.id.etPincode);
        // The second setText comes before any settle, so the six-digit pincode becomes five digits
        // before its lookup has answered. After the settle, city and state are checked together as
        // one concatenated string that must be empty.
        pincode.setText("400053");
        pincode.setText("40005");
        AppTestSupport.settle();
        assertEquals("", ((TextView) main.findViewById(R.id.etCity)).getText().toString() + ((TextView) main.findViewById(R.id.etState)).getText());
    }

    /** Picks an option of the sign-up form's drop-down field as a tap on it does. */
    private static void choose(Activity main, int id, int position) {
        // Sets the option's text, then calls the field's item click listener with a null parent
        // and the position as both position and id, as a tap in the open list would. The settle
        // runs what the listener posts.
        AutoCompleteTextView field = main.findViewById(id);
        field.setText(field.getAdapter().getItem(position).toString());
        field.getOnItemClickListener().onItemClick(null, field, position, position);
        AppTestSupport.settle();
    }

    /** Picks an option of a drop-down field as a tap on it does. */
    private static void pick(Activity main, int id, int position) {
        // The same steps as choose, for MaterialSpinner fields.
        MaterialSpinner field = main.findViewById(id);
        field.setText(field.getAdapter().getItem(position).toString());
        field.getOnItemClickListener().onItemClick(null, field, position, position);
        AppTestSupport.settle();
    }

    /** The colour of the tick before this city in the city filter (which has its art). */
    private static int tickColour(Activity main, String city) {
        // Takes the first view whose text contains the city and looks up ivCheck in that view's
        // parent. The tick must be shown with a drawable, and the default colour of its tint list
        // is returned.
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, city, View.FIND_VIEWS_WITH_TEXT);
        ImageView tick = ((View) found.get(0).getParent()).findViewById(R.id.ivCheck);
        assertTrue(tick.isShown() && tick.getDrawable() != null);
        return ImageViewCompat.getImageTintList(tick).getDefaultColor();
    }

    /** Taps the shown view with this text itself (a check box or radio button). */
    private static void tap(Activity main, String text) {
        // findViewsWithText matches a case-insensitive substring, so the first view that contains
        // the text is the one clicked.
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AppTestSupport.settle();
    }

    /** Fills a modular page's enquiry form (the first city and its first studio) and sends it, once its fields said what they take and its info button what the number is for. */
    private static void sendModularEnquiry(Activity main) {
        // Reads the seven field labels from their TextInputLayout hints in form order and compares
        // them as one list.
        List<CharSequence> labels = new ArrayList<>();
        for (int id : new int[]{R.id.ms_name_wrapper, R.id.ms_email_wrapper, R.id.ms_mobile_wrapper, R.id.tilPincode, R.id.ms_city_wrapper, R.id.ms_studio_wrapper, R.id.ms_comment_wrapper}) {
            labels.add(((TextInputLayout) main.findViewById(id)).getHint().toString());
        }
        assertEquals(List.of("Full name", "Email address", "Mobile number", "Pincode", "City", "Studio", "Comments"), labels);
        ImageView info = main.findViewById(R.id.imvNumberInfo);
        assertTrue(info.isShown() && info.getDrawable() != null);
        // A tap on the info icon must show a popup whose content view is a TextView with the
        // number's purpose. The popup is dismissed before any typing.
        info.performClick();
        AppTestSupport.settle();
        PopupWindow tip = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing() && ((TextView) tip.getContentView()).getText().toString().equals("A designer calls you on this number within 48 hours"));
        tip.dismiss();
        type(main, R.id.name, "Asha Rao");
        type(main, R.id.email, "asha@example.org");
        type(main, R.id.mobile, "9876543210");
        type(main, R.id.edtPincode, "400053");
        // City and studio are the first options of their drop-downs, and tvSubmit sends the form.
        pick(main, R.id.city, 0);
        pick(main, R.id.msStudio, 0);
        main.findViewById(R.id.tvSubmit).performClick();
        AppTestSupport.settle();
    }

    @Test
    public void theModularKitchenAndWardrobeFormsSendTheirEnquiries() {
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "modular_solutions");
        // The modular landing must show its fitting time and warranty lines before either form is
        // opened.
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).containsAll(List.of("Fitted in 45 days", "10 year warranty")));
        AppTestSupport.click(main, "Explore modular kitchens");
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).contains("Service currently available in Mumbai, Bengaluru"));
        // Both the kitchen and wardrobe pages list the served cities and go through the same
        // enquiry helper, each ending on a thank-you.
        sendModularEnquiry(main);
        assertTrue(AppTestSupport.texts(main).contains("Thank you, Asha Rao"));

        // Reopened by name for the second form.
        AppTestSupport.open(main, "modular_solutions");
        AppTestSupport.click(main, "Explore modular wardrobes");
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).contains("Service currently available in Mumbai, Bengaluru"));
        // the fittings: their logo beside their heading
        ImageView fittingsLogo = main.findViewById(R.id.imvPrimorati);
        // The wardrobe page must also show the fittings logo with a drawable, next to its line
        // about the fittings.
        assertTrue(fittingsLogo.isShown() && fittingsLogo.getDrawable() != null
                && AppTestSupport.texts(main).contains("Soft-close hinges and channels in every wardrobe"));
        sendModularEnquiry(main);
        assertTrue(AppTestSupport.texts(main).contains("Thank you, Asha Rao"));
    }

    @Test
    public void aCmsBlockShowsItsPageAndWebLinksOpenInAWebViewOrTheBrowser() {
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // A cms_block request built by hand and navigated to: the current screen's web view must
        // load HTML data with the page's heading.
        NavigationRequest.NavigationRequestBuilder terms = new NavigationRequest.NavigationRequestBuilder();
        terms.type = "cms_block";
        terms.title = "Terms of Use";
        terms.cmsTag = "terms_of_use";
        new NavigationRequest(terms).navigate();
        AppTestSupport.settle();
        PFWebViewFragment page = (PFWebViewFragment) main.currentScreen();
        assertTrue(shadowOf(page.common_webview).getLastLoadDataWithBaseURL().data.contains("<h1>Terms of use</h1>"));
        // The feedback screen is opened by name and loads its own HTML the same way.
        AppTestSupport.open(main, "feedback");
        assertTrue(shadowOf(((PFWebViewFragment) main.currentScreen()).common_webview).getLastLoadDataWithBaseURL().data.contains("<h1>Feedback</h1>"));

        // A web_view tag loads the URL itself into the web view.
        String guide = "https://www.shop.example/buying-guide.html?tag=web_view";
        AppTestSupport.open(main, guide);
        assertEquals(guide, shadowOf(((PFWebViewFragment) main.currentScreen()).common_webview).getLastLoadedUrl());

        // An external_web_view tag starts an activity with the URL as its data instead.
        AppTestSupport.open(main, "https://www.shop.example/blog?tag=external_web_view");
        assertEquals("https://www.shop.example/blog?tag=external_web_view", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachContinueInBrowserLinkOpensItsOwnPageInTheBrowser() {
        // a browser on the test device
        ActivityInfo app = new ActivityInfo();
        app.packageName = "com.android.chrome";
        app.name = "com.android.chrome.Main";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com")), info);
        PrefsStore.putBoolean2("old_user", true);
        Activity main = AppTestSupport.launch(null);
        // getNextStartedActivity takes each started activity off the shadow's queue, so the second
        // call reads the second link's activity. Each must carry its own link as data.
        AppTestSupport.open(main, "https://www.shop.example/sale.html?tag=continue_in_browser");
        assertEquals("https://www.shop.example/sale.html?tag=continue_in_browser",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        AppTestSupport.open(main, "https://www.shop.example/offers.html?tag=continue_in_browser");
        assertEquals("https://www.shop.example/offers.html?tag=continue_in_browser",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFreeConsultationIsBookedWithAVerifiedMobileAndItsDetailsSent() {
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // The modular home landing must have its heading but not the studios section. Its
        // consultation button must open BookFreeConsultationFragment.
        AppTestSupport.open(main, "modular_home_landing");
        List<String> landing = AppTestSupport.texts(main);
        assertTrue(landing.toString(), landing.contains("Modular Interiors") && !landing.contains("Our studios"));
        AppTestSupport.click(main, "Book free consultation");
        assertTrue(main.currentScreen() instanceof BookFreeConsultationFragment);
        type(main, R.id.edtName, "Asha Rao");
        type(main, R.id.edtEmail, "asha@example.org");
        verifyMobile(main, "9876543212");
        // The city is picked before btnBookFC. Room, home type and budget are then tapped across
        // the detail steps, with Next between them.
        pick(main, R.id.spnCity, 0);
        main.findViewById(R.id.btnBookFC).performClick();
        AppTestSupport.settle();
        tap(main, "Living room");
        tap(main, "Apartment");
        AppTestSupport.click(main, "Next");
        tap(main, "Under 2 lakh");
        // the first shown input is the visit date's (the budget's is hidden)
        ViewGroup questions = main.findViewById(R.id.rvBFCDetails);
        // Clicks only the first shown edtInput among the rows of rvBFCDetails and then stops,
        // skipping hidden ones.
        for (int i = 0; i < questions.getChildCount(); i++) {
            View field = questions.getChildAt(i).findViewById(R.id.edtInput);
            if (field.isShown()) {
                field.performClick();
                break;
            }
        }
        AppTestSupport.settle();
        // Select confirms the opened picker and Submit sends the details.
        AppTestSupport.click(main, "Select");
        AppTestSupport.click(main, "Submit");
        assertTrue(AppTestSupport.texts(main).contains("Thank you! Our design expert will get in touch with you"));
        // The thank-you page's Locate a studio button must open StudioLocatorFragment with its
        // heading.
        AppTestSupport.click(main, "Locate a studio");
        assertTrue(main.currentScreen() instanceof StudioLocatorFragment && AppTestSupport.texts(main).contains("Locate the nearest studio"));
    }
}
