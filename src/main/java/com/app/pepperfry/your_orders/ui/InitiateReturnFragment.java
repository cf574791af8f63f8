/*
 * Drives the screen where a user asks to return one ordered item. onCreate reads the item and its
 * increment id from the arguments. onViewCreated creates a ReturnRequestPresenter with this
 * fragment as its view, requests the return reasons, and sets up a strip of chosen photos.
 * showData fills the reason spinner, and photos arrive through the image picker's result receiver
 * or onFileSelected. The submit click checks the form, re-encodes each photo as JPEG and posts
 * everything as a multipart form, and any error shown through showError ends with the screen
 * closing.
 */
package com.app.pepperfry.your_orders.ui;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.TagManagerHelper;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.listener.CallbackResultReceiver;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.home.widgets.TransparentProgressWheel;
import com.app.pepperfry.imagepicker.fragment.ImagePickerFragment;
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter;
import com.app.pepperfry.user.account.view.AccountItemListener;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.your_orders.adapters.OrderSpinnerAdapter;
import com.app.pepperfry.your_orders.models.OrderItem;
import com.app.pepperfry.your_orders.models.ReturnReasonItem;
import com.app.pepperfry.your_orders.presenter.ReturnRequestPresenter;
import com.app.pepperfry.your_orders.views.OrderListView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.q;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InitiateReturnFragment extends BaseFragment implements
    OrderListView, AccountItemListener, CallbackResultReceiver.ResultCallback,
    DialogInterface.OnClickListener {

  /**
   * Assigned by InitiateReturnFragment_ViewBinding, where every lookup is required, so a layout
   * missing one of these ids fails at bind time.
   */
  @BindView(R.id.item_name) public PfTextView txtName;
  @BindView(R.id.return_reason) public Spinner spinner;
  @BindView(R.id.item_image) public ImageView itemImg;
  @BindView(R.id.return_your_comment) public PfEditText etUserComment;
  @BindView(R.id.return_your_comment_wrapper) public TextInputLayout tilUserComment;
  @BindView(R.id.progressWheel) public TransparentProgressWheel mProgressWheel;
  @BindView(R.id.rvWTUImages) public RecyclerView imageRV;
  @BindView(R.id.nestedSv) public NestedScrollView nsv;
  @BindView(R.id.tvPhotoError) public TextView tvPhotoError;
  @BindView(R.id.wtuAddImage) public PfTextView wtuAddImage;
  @BindView(R.id.tvMaximumLable) public PfTextView tvMaximumLabel;
  @BindView(R.id.toolbar) public Toolbar toolbar;
  public ImageLoaderAdapter imageAdapter;
  public CallbackResultReceiver resultReceiver;
  /**
   * The same list object is given to ImageLoaderAdapter; its size drives the three-photo cap and
   * the photo check on submit, and its files are what gets uploaded.
   */
  public ArrayList<File> selectedImages = new ArrayList<>();
  public OrderItem returnItem;
  public ReturnRequestPresenter presenter;
  public OrderSpinnerAdapter reasonAdapter;
  public String incrementId;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without arguments, returnItem and incrementId stay null; with arguments, a missing
    // increment_id becomes an empty string.
    if (getArguments() != null) {
      returnItem = getArguments().getParcelable("return_item_model");
      incrementId = getArguments().getString("increment_id", "");
    }
  }

  @Override public final int getLayoutId() {
    return R.layout.fragment_initiate_return;
  }

  @Override public final void showMessage(String message) {
    showTitle(message);
  }

  /**
   * The dialog cannot be cancelled, and its one button is handled by onClick(DialogInterface,
   * int), which dismisses it and goes back, so every error shown here leaves the screen.
   */
  @Override public final void showError(String error) {
    ReturnReasonItem reasonItem = (ReturnReasonItem) spinner.getSelectedItem();
    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(),
        R.style.AppCompatAlertDialogStyle);
    builder.setMessage(error);
    builder.setCancelable(false);

    builder.setPositiveButton(getResources().getString(R.string.got_it), this);

    builder.create().show();
  }

  @Override public final void showRetry() {

  }

  @Override public final void onFileSelected(File file) {
    imageAdapter.addImage(file);
    tvPhotoError.setVisibility(View.GONE);
    // Scrolls to the bottom so the newly added thumbnail is in view.
    nsv.fullScroll(View.FOCUS_DOWN);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Hides the add-photo link and its limit label once exactly three photos are held, for example
    // on returning from the picker with the third one.
    if (selectedImages.size() == 3) {
      wtuAddImage.setVisibility(View.GONE);
      tvMaximumLabel.setVisibility(View.GONE);
    }
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbarWithMenu(toolbar, getString(R.string.initiate_return), null);
    enableHomeAsUp();
    HomeBottomBarController.instance.hideBottomNav();
    getActivity();
    ReturnRequestPresenter returnPresenter = new ReturnRequestPresenter(this);
    // Kept in presenter so the submit click can reuse it.
    presenter = returnPresenter;
    String id = incrementId;
    String sku = returnItem.getSku();

    // Load the return reasons for this item.
    MvpPresenterBase presenterView = returnPresenter.view;
    if (presenterView != null) {
      // onStop2 is called before sending, and onStart2 only if ApiClient rejects the request with
      // AppException, after which the presenter shows the error.
      presenterView.onStop2();
      HashMap<String, String> reasonParams = new HashMap<>();
      reasonParams.put("increment_id", id);
      reasonParams.put("sku", sku);
      ApiEndpoint endpoint = ApiEndpoint.return_reason_list;
      String url = UrlHelper.buildUrl(endpoint.getApi(), reasonParams);
      ApiRequest request = new ApiRequest(url, "GET");
      request.skipCache = false;
      // As with every request shown here, retries is given the endpoint tag.
      request.retries = endpoint.getTag();
      try {
        ApiClient.getInstance().request(request, returnPresenter);
      } catch (AppException e) {
        returnPresenter.view.onStart2();
        returnPresenter.showError(e);
      }
    }

    if (returnItem != null) {
      txtName.setText(returnItem.getProductName());
      ImageLoadUtils.loadImageWithColor(returnItem.getImageUrl(), itemImg, 0, 1);
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    // Horizontal, so chosen photos line up in one scrolling row.
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

    imageAdapter = new ImageLoaderAdapter(selectedImages, getActivity(), this);
    imageRV.setLayoutManager(layoutManager);
    imageRV.setAdapter(imageAdapter);

    // A Handler made here binds to this thread's looper, so picker results reach onResult on the
    // main thread.
    resultReceiver = new CallbackResultReceiver(new Handler());
    resultReceiver.callback = this;
  }

  @OnClick
  public void addPhotoClick(View view){
    // The cap is three photos; further clicks are ignored.
    if (selectedImages != null && selectedImages.size() == 3) {
      return;
    }
    TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "add photo",
        "write to us", "unresolved complaint", "writetous|unresolvedcomplaint");

    ImagePickerFragment fragment = new ImagePickerFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("result_receiver", resultReceiver);
    bundle.putInt("ratio_x", 1);
    bundle.putInt("ratio_y", 1);
    // Passes a 1 by 1 ratio that is not enforced, the result receiver that leads to onResult, and
    // this fragment as the image callback.
    bundle.putBoolean("ratio_enforce", false);
    fragment.setArguments(bundle);
    fragment.setImageCallback(this);
    NavigationManager.instance.attachFragment(fragment, true);
  }

  @OnClick public void onClick(View view) {
    // Only the submit button is handled; other views reaching here do nothing.
    if (view.getId() == R.id.return_submit) {
      boolean validForm = true;
      q.A(getActivity());

      ReturnReasonItem reasonItem = (ReturnReasonItem) spinner.getSelectedItem();
      // Checks run in order and stop at the first failure: reason, then comment, then photo. If a
      // reason needs both a comment and a photo and the comment is empty, only the comment error
      // is shown and the photo message keeps its earlier state.
      if (reasonItem == null) {
        Toast.makeText(this.activity, R.string.select_reason, Toast.LENGTH_SHORT).show();
        validForm = false;
      }else {
        // A null text skips the comment rule, so only an existing text that StringUtils.isNotEmpty
        // rejects counts as missing.
        if (reasonItem.isComment() && etUserComment.getText() != null && !StringUtils.isNotEmpty(
            etUserComment.getText().toString())) {
          etUserComment.setError(getString(R.string.enter_your_comment));
          validForm = false;
        } else {
          etUserComment.setError(null);

          if (reasonItem.isImage() && selectedImages.size() < 1) {
            tvPhotoError.setVisibility(View.VISIBLE);
            validForm = false;
          }else{
            tvPhotoError.setVisibility(View.GONE);
          }
        }
      }

      if (validForm) {
        HashMap<String, Object> params = new HashMap<>();

        // The logged-in user supplies name, mobile and email; the name is the given name and
        // surname joined by a space.
        UserModel userModel = PrefsStore.getLoggedInUser();

        params.put("customer_name", userModel.getGivenName()+" "+userModel.getSurname());
        params.put("mobile", userModel.getMobileNumber());
        params.put("comment", etUserComment.getText().toString());
        params.put("customer_email", userModel.getEmailAddress());
        params.put("order_id", returnItem.getOrderId());
        params.put("product_name", returnItem.getProductName());
        params.put("reason", ((ReturnReasonItem) spinner.getSelectedItem()).getKey());
        params.put("sku", returnItem.getSku());
        params.put("quantity", String.valueOf(returnItem.getQuantity()));
        ArrayList<File> files = selectedImages;

        // position counts only photos that still exist, so part keys stay consecutive: with three
        // photos and the second deleted from disk, the keys end in 0 and 1 and total_file_uploads
        // is 2.
        int position = 0;
        for (int i = 0; i < files.size(); i++) {
          File file = files.get(i);
          if (file.exists()) {
            String path = file.getAbsolutePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            bitmap.getAllocationByteCount();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Decoded at full ARGB_8888 and re-encoded as JPEG at quality 70 before upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
            stream.size();
            byte[] byteArray = stream.toByteArray();


            if (byteArray != null) {
              RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), byteArray);

              // Each part key is the R.string.file text followed by position.
              String key = PfApplication.instance.getApplicationContext().getString(R.string.file) + position;
              params.put(key, requestBody);

              position++;
            }
          }
        }

        params.put("total_file_uploads", String.valueOf(position));

        // Send the return request as a multipart form.
        BasePresenter basePresenter = this.presenter;
        MvpPresenterBase presenterView = basePresenter.view;
        // Same onStop2 and onStart2 pairing as the reason request; the URL has no query, since all
        // fields travel in the multipart body, where String values and JPEG RequestBody parts
        // share one map.
        if (presenterView != null) {
          presenterView.onStop2();
          ApiEndpoint endpoint = ApiEndpoint.submit_return_request;
          String url = UrlHelper.buildUrl(endpoint.getApi(), null);
          ApiRequest request = new ApiRequest(url, "POST");
          request.contentType = "multipart/form-data";
          request.formFields = params;
          request.skipCache = false;
          request.retries = endpoint.getTag();
          try {
            ApiClient.getInstance().request(request, basePresenter);
          } catch (AppException e) {
            basePresenter.view.onStart2();
            basePresenter.showError(e);
          }
        }
      }
    }
  }

  @Override public final void showData(ArrayList<ReturnReasonItem> object) {
    ArrayList<ReturnReasonItem> reasons = object;
    // Skipped when the fragment is no longer attached, as the adapter needs an activity.
    if (getActivity() != null) {
      reasonAdapter = new OrderSpinnerAdapter(getActivity(), reasons);
      spinner.setAdapter(reasonAdapter);
      spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
    }
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
    // Dismisses the error dialog and leaves the screen through the activity's back handling.
    getActivity().onBackPressed();
  }

  @Override public final void onItemSelected(Object model, View view, int position) {
    File file = (File) model;
    switch (view.getId()){
      // Only the remove cross is handled: the photo at position is dropped, and the add link and
      // limit label are shown again.
      case R.id.image_cross:
        imageAdapter.removeImage(position);
        wtuAddImage.setVisibility(View.VISIBLE);
        tvMaximumLabel.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public final void onResult(int resultCode, Bundle resultData) {
    switch (resultCode) {
      // Only result code 123 is handled; its "file" string becomes a File added to the strip.
      // Unlike onFileSelected, this path does not scroll.
      case 123:
        File file = new File(resultData.getString("file"));
        imageAdapter.addImage(file);
        tvPhotoError.setVisibility(View.GONE);
        break;
    }
  }
}
