/*
 * Holds the hamburger menu data for the UI in hamburgerResult and lets callers patch its customer
 * part. fetchHamburger starts the network load through the repository's MainService.
 * updateHamburger edits the CustomerData inside the current value in place and posts it again as a
 * success, so it has an effect only once a value with data exists. updateHamburgerWithDefaults is
 * a static helper that nulls selected arguments by bit mask before delegating.
 */
package com.app.pepperfry.home.hamburger.redesign;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback;
import com.app.pepperfry.home.hamburger.model.CustomerData;
import com.app.pepperfry.home.hamburger.model.HamburgerDataR;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.main.MainService;
import com.app.pepperfry.util.ProductFilterState;
import io.reactivex.Single;

public final class HamburgerViewModel extends KBaseVM {
    public final HamburgerRepository repository;
    public final SchedulerProvider scheduler;

    /**
     * Current menu data; observers are notified each time updateHamburger posts it again.
     */
    public final MutableLiveData<Resource<HamburgerDataR>> hamburgerResult = new MutableLiveData<>();

    /**
     * A null argument keeps the stored value and a non-null one overwrites it. Several arguments
     * fill two fields each; for example, walletBalance sets both walletText and walletBalance.
     */
    public final void updateHamburger(String userName, String walletBalance, String profilePic, String infoText, Integer infoCount) {
        Resource<HamburgerDataR> hamburgerResult = this.hamburgerResult.getValue();

        // Nothing is posted unless the current value has data. When CustomerData is missing, the
        // data is posted again unchanged.
        if (hamburgerResult != null) {
            HamburgerDataR hamburgerData = hamburgerResult.getData();

            if (hamburgerData != null) {
                CustomerData customerField = hamburgerData.getCustomerData();
                if (customerField != null) {
                    customerField.setUserName(userName == null ? customerField.getUserName() : userName);
                    // With no userName given, name is set from the stored userName. For example, a
                    // stored userName "guest" and name "g" both end up "guest". If the stored
                    // userName is also null, name is left as it is.
                    if (userName == null) {
                        userName = customerField.getUserName();
                    }
                    customerField.setName(userName == null ? customerField.getName() : userName);
                    customerField.setWalletText(walletBalance == null ? customerField.getWalletText() : walletBalance);
                    customerField.setWalletBalance(walletBalance == null ? customerField.getWalletBalance() : walletBalance);
                    // A null profilePic copies the stored userProfileImage into profileImage, so
                    // the two image fields end up equal either way.
                    customerField.setProfileImage(profilePic == null ? customerField.getUserProfileImage() : profilePic);
                    customerField.setUserProfileImage(profilePic == null ? customerField.getUserProfileImage() : profilePic);
                    customerField.setUserNameInitial(infoText == null ? customerField.getUserNameInitial() : infoText);
                    customerField.setOpenOrderCount(infoCount == null ? customerField.getOpenOrderCount() : infoCount);
                }

                CustomerData customerData = hamburgerData.getCustomerData();
                String currentBalance = customerData == null ? null : customerData.getWalletBalance();
                // Only a non-empty wallet balance goes on to be parsed.
                if (currentBalance != null && currentBalance.length() != 0) {
                    CustomerData balanceData = hamburgerData.getCustomerData();
                    if (balanceData != null) {
                        String walletBalanceText = balanceData.getWalletBalance();
                        if (walletBalanceText != null) {
                            String regx = KBaseExtensions.extractDigits(walletBalanceText);
                            if (regx != null) {
                                // Integer.parseInt throws NumberFormatException if the extracted
                                // text is empty, contains non-digits or exceeds the int range,
                                // which ends the method before the post below.
                                int walletBalanceUpdated = Integer.parseInt(regx);
                                ProductFilterState.getInstance().pageIndex = walletBalanceUpdated;
                            }
                        }
                    }
                }
                // postValue may be called from any thread. The same HamburgerDataR object is
                // wrapped in a new SUCCESS Resource whose last two arguments are null.
                this.hamburgerResult.postValue(new Resource<>(ResponseStatus.SUCCESS, hamburgerData, null, null));
            }
        }
    }

    /**
     * Bit 1 nulls userName, 2 walletBalance, 4 profilePic, 8 infoText and 0x10 infoCount, so those
     * fields keep their stored values. For example, with mask 0x1A (16 + 8 + 2) only userName and
     * profilePic are passed through.
     */
    public static void updateHamburgerWithDefaults(
            HamburgerViewModel viewModel,
            String userName,
            String walletBalance,
            String profilePic,
            String infoText,
            Integer infoCount,
            int defaultsMask
    ) {
        if ((defaultsMask & 1) != 0) {
            userName = null;
        }

        if ((defaultsMask & 2) != 0) {
            walletBalance = null;
        }

        if ((defaultsMask & 4) != 0) {
            profilePic = null;
        }

        if ((defaultsMask & 8) != 0) {
            infoText = null;
        }

        if ((defaultsMask & 0x10) != 0) {
            infoCount = null;
        }
        viewModel.updateHamburger(userName, walletBalance, profilePic, infoText, infoCount);
    }

    /**
     * Loads menu data from a fixed URL. The repository must hold MainService. The subscription goes
     * into disposables.
     */
    public final void fetchHamburger() {
        // The request is subscribed on the io2 scheduler and its result is observed on
        // computation2, so the success callback runs off the main thread.
        com.google.android.material.shape.e.j(Single.wrap(((MainService) repository.dataSource)
                .getHamburger("https://api.store.example/api/account/auth/hamburger")
                .subscribeOn(scheduler.io2())
                .observeOn(scheduler.computation2()))
                .subscribe(new CartCallback(this, 5), androidx.room.e.b_3), getDisposables());
    }

    public HamburgerViewModel(HamburgerRepository hamburgerRepo, SchedulerProvider scheduler) {
        super();
        ch.qos.logback.core.net.ssl.b.j(hamburgerRepo, "hamburgerRepo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");

        repository = hamburgerRepo;
        this.scheduler = scheduler;
    }
}
