/*
 * Supplies the detail pager's pages as the ViewPager asks for them. getCount gives the page total,
 * instantiateItem builds a page, attaches it and returns its root view, isViewFromObject matches
 * that view to its key, and destroyItem detaches it again. The returned root view is itself the
 * key, so the identity check and the cast in destroyItem depend on each other.
 */
package com.ixdevan.benzaied.aqarat_algerie.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.databinding.SlidingimagesLayoutBinding;

import java.util.ArrayList;

/**
 * Pages of the listing detail's photo pager: one slidingimages_layout per picture URL, loaded with
 * Glide. Tapping a picture opens GalleryFromNet with all of them.
 */
public class AdapterFromNet extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> images;

    /**
     * The list is kept by reference. The context must be able to start an activity.
     */
    public AdapterFromNet(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, so the page joins the container only once, through addView
        // below.
        SlidingimagesLayoutBinding page = SlidingimagesLayoutBinding.inflate(
                LayoutInflater.from(context), container, false);

        Glide.with(context).load(images.get(position))
                .placeholder(R.drawable.progress_animation).into(page.image);

        page.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GalleryFromNet.class);
                // Sends the same list the pager reads, not the tapped position, so the gallery
                // always opens on its first picture, whichever page was tapped.
                intent.putStringArrayListExtra("ImagesUrl", images);
                context.startActivity(intent);
            }
        });

        container.addView(page.getRoot());
        return page.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
