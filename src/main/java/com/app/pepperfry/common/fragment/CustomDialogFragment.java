/*
 * Shows a centered dialog with no title bar, holding a title, HTML content, optional extra text
 * and a button, all filled from fragment arguments. newInstance stores the title and content
 * arguments. onCreateView configures the dialog window and inflates the layout, binding its views
 * through ButterKnife. onStart widens the window, and onViewCreated then fills the bound views
 * from the arguments. Tapping the button notifies the optional GotItListener and dismisses the
 * dialog.
 */
package com.app.pepperfry.common.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.StringUtils;

public class CustomDialogFragment extends DialogFragment {

    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_content) public TextView tvContent;
    @BindView(R.id.tv_extra_content) public TextView tvExtraContent;
    @BindView(R.id.tv_gotit) public TextView tvGotit;
    @BindView(R.id.container) public View container;
    /**
     * Optional; while it is null, a tap on the button only dismisses the dialog.
     */
    public GotItListener listener;

    public interface GotItListener {
        void onGotIt();
    }

    /**
     * Only title and data are set here. The message, footer and background keys read in
     * onViewCreated take effect only if a caller adds them to the arguments.
     */
    public static CustomDialogFragment newInstance(String title, String data) {

        CustomDialogFragment frag = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("data", data);
        frag.setArguments(args);
        return frag;
    }

    public final int getLayoutId() {
        return R.layout.customdialogfragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1: dialog style without a title
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
        Dialog dialog = getDialog();
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // requestFeature must run before the window content is set, so it comes before inflation.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds the @BindView fields and the button click through the generated binding class;
        // those fields are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The floating window takes wrap-content sizes when its content is set, so the full width is asked for here.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each key is applied only when it is present and non-empty, so a missing key leaves the
        // layout's default.
        Bundle b = getArguments();
        if (b != null) {
            if (StringUtils.isNotEmpty(b.getString("title"))) {
                tvTitle.setText(b.getString("title"));
            }

            if (StringUtils.isNotEmpty(b.getString("data"))) {
                // Content is parsed as HTML so markup such as links renders, while the title and
                // footer are set as plain text.
                tvContent.setText(Html.fromHtml(b.getString("data")));
            }

            if (StringUtils.isNotEmpty(b.getString("message"))) {
                // The extra content view is only ever made visible here and never hidden, so its
                // starting visibility comes from the layout.
                tvExtraContent.setVisibility(View.VISIBLE);
                tvExtraContent.setText(Html.fromHtml(b.getString("message")));
            }

            if (StringUtils.isNotEmpty(b.getString("footer"))) {
                tvGotit.setText(b.getString("footer"));
            }

            // getInt returns 0 for a missing key, so 0 keeps the layout's background; any other
            // value is used as a drawable resource id.
            if (b.getInt("background") != 0) {
                Context context = requireContext();
                view.setBackground(context.getDrawable(b.getInt("background")));
            }
            // Makes links in the HTML content clickable; this is applied only when arguments
            // exist.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @OnClick(R.id.tv_gotit) public void onClickGotIt() {
        if (listener != null) {
            listener.onGotIt();
        }
        // The listener is notified before the dialog is dismissed.
        dismiss();
    }
}
