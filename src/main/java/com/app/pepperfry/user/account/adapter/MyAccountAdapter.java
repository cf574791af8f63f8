/*
 * Builds the account menu: a header row with the user's profile, one row per menu entry, and a
 * footer row, all filled from a MyAccountModel. Every position has its own view type, and
 * onCreateViewHolder turns that type into a holder class, which onBindViewHolder then switches on.
 * Menu rows and the footer read the model's list at position minus one, so the footer shows the
 * last list entry. Profile details reach the AccountActionListener through sendAccountDetails.
 */
package com.app.pepperfry.user.account.adapter;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.coupon.ActionClickListener;
import com.app.pepperfry.cart.adpaters.coupon.SwitchClickListener;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener4;
import com.app.pepperfry.checkoutAddress.fragment.ClickDispatcher;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.hamburger.HamburgerClickListener;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.user.account.model.AccountItemModel;
import com.app.pepperfry.user.account.model.MyAccountModel;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import androidx.core.text.HtmlCompat;

public final class MyAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AccountActionListener listener;
    /**
     * Taken from the model once, in the constructor, and used only to count rows; binds read
     * model.getList() afresh.
     */
    public final ArrayList menuItems;
    public final MyAccountModel model;

    public final class AccountItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public AccountItemViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(MyAccountAdapter.this, "this$0");
        }
    }

    /**
     * Receives the adapter's outgoing events. onProfileClicked gets the values of
     * getUserProfileImage, getUserNameInitial, getProfileEditErrorPopupText and getCsEmail, in
     * that order, as sendAccountDetails passes them.
     */
    public interface AccountActionListener {
        void logout();
        void onMenuItemClicked(AccountItemModel accountItemModel);
        void onProfileClicked(String str, String str2, String str3, String str4);
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public FooterViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(MyAccountAdapter.this, "this$0");
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public HeaderViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(MyAccountAdapter.this, "this$0");
        }
    }

    public MyAccountAdapter(MyAccountModel myAccountModel, AccountActionListener accountActionListener) {
        ch.qos.logback.core.net.ssl.b.j(myAccountModel, "myAccountModel");
        this.model = myAccountModel;
        this.listener = accountActionListener;
        this.menuItems = myAccountModel.getList();
    }

    /**
     * Takes the adapter as an argument rather than using this. Each call reads the model again, so
     * it forwards whatever the model holds at that moment.
     */
    public static final void sendAccountDetails(MyAccountAdapter myAccountAdapter) {
        myAccountAdapter.listener.onProfileClicked(myAccountAdapter.model.getUserProfileImage(), myAccountAdapter.model.getUserNameInitial(), myAccountAdapter.model.getProfileEditErrorPopupText(), myAccountAdapter.model.getCsEmail());
    }

    @Override
    public int getItemCount() {
        ArrayList menuList = this.menuItems;
        // One extra row is added for the header. A list of 3 entries gives 4 rows (header, two
        // menu rows, footer), and a null list gives 1, the header alone.
        return (menuList == null ? 0 : menuList.size()) + 1;
    }

    // each position gets its own view type so the first and last rows can be told apart
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ch.qos.logback.core.net.ssl.b.j(viewHolder, "viewHolder");
        // The holder's class, fixed in onCreateViewHolder, picks which of the three binds runs.
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            View view = headerViewHolder.itemView;
            MyAccountAdapter myAccountAdapter = MyAccountAdapter.this;
            // A profile image takes priority over the initial. When neither has text, the profile
            // view keeps whatever visibility and image it already had.
            if (KBaseExtensions.hasText(myAccountAdapter.model.getUserProfileImage())) {
                int ivProfile = ViewIds.ivProfile;
                ViewExtensionsKt.show((CircleImageView) view.findViewById(ivProfile));
                ((CircleImageView) view.findViewById(ivProfile)).setImageResource(0);
                // The image is cleared just above, so no earlier picture stays set under the one
                // loaded here.
                ViewExtensionsKt.loadCircleImage((CircleImageView) view.findViewById(ivProfile), myAccountAdapter.model.getUserProfileImage(), LoginViewModel.redirectUri);
                ViewExtensionsKt.hide((PfTextView) view.findViewById(ViewIds.tvInitials));
            } else if (KBaseExtensions.hasText(myAccountAdapter.model.getUserNameInitial())) {
                // Reached only when there is no profile image. The circle gets the profile_circle
                // background, and the initial goes in tvInitials, which setTextOrHide hides if the
                // initial is empty.
                int ivProfile = ViewIds.ivProfile;
                ViewExtensionsKt.show((CircleImageView) view.findViewById(ivProfile));
                ((CircleImageView) view.findViewById(ivProfile)).setImageResource(0);
                ((CircleImageView) view.findViewById(ivProfile)).setBackground(((CircleImageView) view.findViewById(ivProfile)).getContext().getDrawable(R.drawable.profile_circle));
                PfTextView pfTextView = (PfTextView) view.findViewById(ViewIds.tvInitials);
                ch.qos.logback.core.net.ssl.b.i(pfTextView, "tvInitials");
                ViewExtensionsKt.setTextOrHide(pfTextView, myAccountAdapter.model.getUserNameInitial());
            }
            // The header background is a fixed drawable loaded without a fade; name, email and
            // mobile are set after it on every bind.
            RequestCreator request = Picasso.get().load(R.drawable.profile_header_background);
            request.noFade();
            request.into((AppCompatImageView) view.findViewById(ViewIds.ivBackground), null);
            ((PfTextView) view.findViewById(ViewIds.tvName)).setText(myAccountAdapter.model.getName());
            ((PfTextView) view.findViewById(ViewIds.tvEmail)).setText(myAccountAdapter.model.getEmail());
            ((PfTextView) view.findViewById(ViewIds.tvMobile)).setText(myAccountAdapter.model.getMobile());
            ((CircleImageView) view.findViewById(ViewIds.ivProfile)).setOnClickListener(new ClickDispatcher(myAccountAdapter, 6));
            ((PfTextView) view.findViewById(ViewIds.tvName)).setOnClickListener(new ActionClickListener(myAccountAdapter, 5));

        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            ArrayList accountItems = MyAccountAdapter.this.model.getList();
            AccountItemModel accountItemModel = null;
            if (accountItems != null) {
                // The footer position is getItemCount() - 1, which equals the list size, so
                // position - 1 is the last list index. With 3 entries, the footer is at position 3
                // and shows entry 2.
                accountItemModel = (AccountItemModel) accountItems.get(footerViewHolder.getBindingAdapterPosition() - 1);
            }
            // Nothing is bound when the list is null or that entry is null, leaving the row as
            // inflated.
            if (accountItemModel == null) {
                return;
            }
            View view2 = footerViewHolder.itemView;
            MyAccountAdapter myAccountAdapter5 = MyAccountAdapter.this;
            ViewExtensionsKt.loadImage((AppCompatImageView) view2.findViewById(ViewIds.ivLogoutIcon), accountItemModel.getIconUrl(), false);
            ((PfTextView) view2.findViewById(ViewIds.tvLogoutTitle)).setText(accountItemModel.getLabel());
            ((AppCompatImageView) view2.findViewById(ViewIds.logoutView)).setOnClickListener(new HamburgerClickListener(myAccountAdapter5, 3));
            ((PfTextView) view2.findViewById(ViewIds.tvLogoutTitle)).setOnClickListener(new SwitchClickListener(myAccountAdapter5, 7));

        } else {
            AccountItemViewHolder accountItemViewHolder = (AccountItemViewHolder) viewHolder;
            ArrayList accountItems = MyAccountAdapter.this.model.getList();
            // Menu rows sit one below their list index because the header takes position 0, so
            // position 1 shows entry 0.
            AccountItemModel model = accountItems == null ? null : (AccountItemModel) accountItems.get(accountItemViewHolder.getBindingAdapterPosition() - 1);
            if (model == null) {
                return;
            }
            View view3 = accountItemViewHolder.itemView;
            MyAccountAdapter myAccountAdapter2 = MyAccountAdapter.this;
            ViewExtensionsKt.loadImage((ImageView) view3.findViewById(ViewIds.ivIcon), model.getIconUrl(), false);
            ((PfTextView) view3.findViewById(ViewIds.tvTitle)).setText(model.getLabel());
            PfTextView pfTextView2 = (PfTextView) view3.findViewById(ViewIds.tvSubheading);
            String subHeading = model.getSubHeading();
            Spanned spanned = null;
            // A null subheading sets the text to null, clearing it. Otherwise it is parsed as
            // legacy-mode HTML so that its markup shows as styled text.
            if (subHeading != null) {
                spanned = HtmlCompat.fromHtml(subHeading, HtmlCompat.FROM_HTML_MODE_LEGACY);
                ch.qos.logback.core.net.ssl.b.g(spanned, "HtmlCompat.fromHtml(this\u2026 imageGetter, tagHandler)");
            }
            pfTextView2.setText(spanned);
            ((PfTextView) view3.findViewById(ViewIds.tvBadge)).setText(String.valueOf(model.getCount()));
            // The count is always written, but the badge is shown only when the count is above
            // zero, so a count of 0 leaves a hidden "0".
            ViewExtensionsKt.setVisibleIf((PfTextView) view3.findViewById(ViewIds.tvBadge), model.getCount() > 0 ? true : false );
            view3.setOnClickListener(new CartFragmentClickListener4(myAccountAdapter2, model, 5));

        }
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        // The header check comes first, so with a null or empty list, where the only row is both
        // first and last, position 0 still becomes the header.
        if (i == 0) {
            return new HeaderViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.my_account_menu_header, false));
        }
        // Since the view type is the position, this test finds the footer; any type between the
        // header and the footer is a menu row.
        if (i == getItemCount() - 1) {
            return new FooterViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.profile_footer, false));
        }
        return new AccountItemViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.account_item, false));
    }
}
