/*
 * Shows up to three image files from a list, each loaded with Picasso into a row that has a remove
 * cross. Tapping a cross reports the file, the view and its index to the AccountItemListener.
 * Callers change the list through addImage and removeImage, which refresh every row. Which of the
 * two cross views is visible is fixed when rows are created, based on showSingleCross.
 */
package com.app.pepperfry.user.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pepperfry.R;
import com.app.pepperfry.user.account.view.AccountItemListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;
import android.view.LayoutInflater;

public final class ImageLoaderAdapter extends RecyclerView.Adapter {
  public AccountItemListener clickListener;
  public ArrayList<File> images;
  /**
   * This flag is read only in onCreateViewHolder. The three-argument constructor leaves it false,
   * which shows imageCross and hides ivCross.
   */
  public boolean showSingleCross;

  public static final class ImageHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_cross)
    public ImageView imageCross;
    @BindView(R.id.image_iv)
    public ImageView imageView;
    @BindView(R.id.ivCross)
    public ImageView ivCross;

    public ImageHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public final class ImageCrossClickListener implements View.OnClickListener {
    public int position;

    public ImageCrossClickListener(int position) {
      this.position = position;
    }

    public final void onClick(View view) {
      // The list may have shrunk since this row was bound, so an index past the end is pulled back
      // to the last one. For example, with a bound position of 2 and a list of 2 files, the click
      // reports index 1. The clamped value is stored back, so later clicks use it too.
      if (position < images.size()) {
        position = position;
      } else {
        position = (images.size() - 1);
      }
      clickListener.onItemSelected(images.get(position), view, position);
    }
  }

  public final void addImage(File file) {
    images.add(file);
    notifyDataSetChanged();
  }

  public final ArrayList<File> getImages() {
    return images;
  }

  public final void removeImage(int i) {
    // An empty list is left untouched but the rows are still refreshed. On a non-empty list, an
    // index out of range throws from ArrayList.remove.
    if (images.size() != 0) {
        images.remove(i);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    int size = images.size();
    // Rows are capped at three, so with five files only the first three are shown while all five
    // stay in the list.
    if (size > 3) {
      size = 3;
    }
    return size;
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ImageHolder imageHolder = (ImageHolder) holder;
    // a null file gives an empty request
    RequestCreator request = Picasso.get().load(images.get(position));
    ImageView imageView = imageHolder.imageView;
    request.into(imageView, null);
    imageHolder.imageCross.setOnClickListener(new ImageCrossClickListener(position));
    imageHolder.ivCross.setOnClickListener(new ImageCrossClickListener(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_item, viewGroup, false);
    ImageHolder holder = new ImageHolder(inflate);
    if (showSingleCross) {
        holder.ivCross.setVisibility(View.VISIBLE);
        holder.imageCross.setVisibility(View.GONE);
    } else {
        holder.ivCross.setVisibility(View.GONE);
        holder.imageCross.setVisibility(View.VISIBLE);
    }
    return holder;
  }

  public ImageLoaderAdapter(ArrayList<File> list, Context context, AccountItemListener clickListener) {
    images = list;
    this.clickListener = clickListener;
  }

    public ImageLoaderAdapter(ArrayList<File> list, Context context, AccountItemListener clickListener,boolean showSingleCross) {
        images = list;
        this.clickListener = clickListener;
        this.showSingleCross = showSingleCross;
    }
}
