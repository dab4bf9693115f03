/*
 * Supplies a pager with five fixed guide pictures, one full-page ImageView per page. The page
 * count is the length of imgUrls, and each page's ImageView is both added to the container and
 * returned as the page's key, which isViewFromObject compares by identity and destroyItem removes.
 */
package com.eldero.android.product.application.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.eldero.android.product.R;

public class HelpGuidAdapter extends PagerAdapter {

    private Context mContext;

    /**
     * Drawable resource ids; entry n is shown on page n, so reordering the array reorders the
     * pages.
     */
    private int[] imgUrls = {R.drawable.help_guide_0, R.drawable.help_guide_1, R.drawable.help_guide_2, R.drawable.help_guide_3, R.drawable.help_guide_4};

    static {
        fixHelper.fixfunc(new int[]{9779, 9780, 9781, 9782});
    }

    public HelpGuidAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the field itself, so a caller writing into it changes the pictures of pages built
     * after that.
     */
    public int[] getImgUrls(){
      return imgUrls;
    }


    @Override
    public int getCount() {
        return imgUrls.length;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * The page's picture, filling the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageResource(imgUrls[position]);
        container.addView(image);
        return image;
    }
}
