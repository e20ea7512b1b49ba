/*
 * Reads the URL list from the launching intent and pages through it, with a dots indicator bound
 * to the same pager. The inner adapter reads the activity's images field, so that field must be
 * set, and not null, before setAdapter runs. Each page is inflated, given to Glide, attached to
 * the container and returned as its own key, and destroyItem removes it when the pager lets it go.
 */
package com.ixdevan.benzaied.aqarat_algerie.gallery;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.databinding.ActivityPictureGalleryBinding;
import com.ixdevan.benzaied.aqarat_algerie.databinding.SlidingimagesLayoutdeuxBinding;

import java.util.ArrayList;

/**
 * Shows the pictures of the string list extra "ImagesUrl" full screen, one per page
 * (slidingimages_layoutdeux), with dots under the pager.
 */
public class GalleryFromNet extends AppCompatActivity {

    ActivityPictureGalleryBinding binding;
    private ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        images = getIntent().getStringArrayListExtra("ImagesUrl");
        // Without the extra there is nothing to show: the pager stays empty.
        if (images == null) {
            images = new ArrayList<>();
        }

        // No current item is set, so the gallery opens on the first picture.
        binding.pager.setAdapter(new GalleryAdapter());
        binding.dots.setupWithViewPager(binding.pager, true);
    }

    /**
     * Inner class so it shares the activity's images list and layout inflater; an empty list gives
     * a count of zero, and no page is ever built.
     */
    private class GalleryAdapter extends PagerAdapter {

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
            SlidingimagesLayoutdeuxBinding page = SlidingimagesLayoutdeuxBinding.inflate(
                    getLayoutInflater(), container, false);

            // Glide is tied to this activity, so loads follow its lifecycle; the placeholder shows
            // until the picture arrives.
            Glide.with(GalleryFromNet.this).load(images.get(position))
                    .placeholder(R.drawable.progress_animation).into(page.imaged);

            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
