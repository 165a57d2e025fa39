/*
 * Wraps a NativeAdView inflated from the given layout and fills its asset views from a Google
 * Mobile Ads NativeAd. The constructor inflates the layout and adds a one-shot layout listener
 * that sizes the media view. bindAd then looks up each asset view by id on first use and registers
 * it with the NativeAdView. It writes the ad's text and images into those views and finally hands
 * the ad itself to the NativeAdView. destroy releases the NativeAdView when the container is no
 * longer needed.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.vellaria.ad.model.AdSlotModel;

import java.util.List;

import base.ads.core.res.R;

public class NativeAdContainerView extends BaseAdContainerView {

    /**
     * Child views are cached by their getters; a null field means the view has not been found yet,
     * so an id missing from the layout is searched again on every call.
     */
    private NativeAdView nativeAdView;
    private TextView advertiserView;
    private MediaView mediaView;
    private TextView headlineView;
    private TextView bodyView;
    private ImageView iconView;
    private TextView callActionView;
    private TextView storeView;
    private TextView priceView;
    private ImageView mainImageView;

    public NativeAdContainerView(Context context, int layoutResId, AdSlotModel slotModel) {
        super(context, layoutResId, slotModel);
        inflateLayout(context);
    }

    private void inflateLayout(Context context){
        // Inflating with attachToRoot false returns the layout root rather than this container, so
        // the root can be cast and added explicitly below.
        View view = LayoutInflater.from(context).inflate(layoutResId, this, false);
        // The cast throws ClassCastException unless the layout's root element is a NativeAdView.
        nativeAdView = (NativeAdView) view;
        addView(nativeAdView);
        // This runs after addView so that getMediaView can find the media view through this
        // container's findViewById.
        setupMediaAspectRatio();
    }

    /**
     * Each getter below finds its view by id in the inflated layout once and keeps it. A layout
     * without that id yields null, which bindAd treats as an asset to skip.
     */
    private TextView getAdvertiserView(){
        if(advertiserView == null){
            advertiserView = findViewById(R.id.ad_advertiser);
        }
        return advertiserView;
    }

    private TextView getBodyView(){
        if(bodyView == null){
            bodyView = findViewById(R.id.ad_body);
        }
        return bodyView;
    }

    private TextView getCallActionView(){
        if(callActionView == null){
            callActionView = findViewById(R.id.ad_call_to_action);
        }
        return callActionView;
    }

    private TextView getHeadlineView(){
        if(headlineView == null){
            headlineView = findViewById(R.id.ad_headline);
        }
        return headlineView;
    }

    private ImageView getIconView(){
        if(iconView == null){
            iconView = findViewById(R.id.ad_icon);
        }
        return iconView;
    }

    private ImageView getMainImageView(){
        if(mainImageView == null){
            mainImageView = findViewById(R.id.ad_image);
        }
        return mainImageView;
    }

    private MediaView getMediaView(){
        if (mediaView == null) {
            mediaView = findViewById(R.id.ad_media);
        }
        return mediaView;
    }

    private TextView getPriceView(){
        if(priceView == null){
            priceView = findViewById(R.id.ad_price);
        }
        return priceView;
    }

    private TextView getStoreView(){
        if(storeView == null){
            storeView = findViewById(R.id.ad_store);
        }
        return storeView;
    }

    /**
     * Errors from the SDK's destroy are printed and swallowed, so teardown of the hosting view
     * carries on.
     */
    public void destroy(){
        try {
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns at once for a null ad; isCircleIcon crops the icon to a circle.
     */
    public void bindAd(NativeAd nativeAd, boolean isCircleIcon) {
        if(nativeAd == null){
            return;
        }
        try {
            // The media view is registered only when the layout contains one, so a layout without
            // ad_media still binds its text assets.
            if(getMediaView() != null){
                nativeAdView.setMediaView(getMediaView());
            }
            // Set other ad assets.
            nativeAdView.setHeadlineView(getHeadlineView());
            nativeAdView.setBodyView(getBodyView());
            nativeAdView.setCallToActionView(getCallActionView());
            nativeAdView.setIconView(getIconView());
            nativeAdView.setPriceView(getPriceView());
            nativeAdView.setStoreView(getStoreView());
            nativeAdView.setAdvertiserView(getAdvertiserView());
            // Headline and body each fall back to the other's text. For example, an empty headline
            // with body "Fast app" sets both views to "Fast app".
            if (nativeAdView.getHeadlineView() != null) {
                if (TextUtils.isEmpty(nativeAd.getHeadline())) {
                    ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getBody());
                } else {
                    ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                }
            }

            if (nativeAdView.getBodyView() != null) {
                if (TextUtils.isEmpty(nativeAd.getBody())) {
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getHeadline());
                } else {
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                }
            }

            if (nativeAdView.getCallToActionView() != null) {
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }


            if (nativeAdView.getIconView() != null) {
                // Icon source order: the icon's drawable, else its URI, else the first of the ad's
                // images. With none of these the icon view is set to GONE and takes no space.
                NativeAd.Image icon = nativeAd.getIcon();
                if (icon != null) {
                    getIconView().setVisibility(VISIBLE);
                    RequestBuilder<Drawable> request = Glide.with(this)
                            .load(icon.getDrawable() != null ? icon.getDrawable(): icon.getUri());
                    if(isCircleIcon){
                        // The circle crop is combined with skipMemoryCache(true), so this request
                        // neither reads nor writes Glide's memory cache.
                        request = request.apply(RequestOptions.circleCropTransform().skipMemoryCache(true));
                    }
                    request.into((ImageView) nativeAdView.getIconView());
                } else {
                    List<NativeAd.Image> images = nativeAd.getImages();
                    if (images != null && !images.isEmpty()) {
                        nativeAdView.getIconView().setVisibility(VISIBLE);
                        RequestBuilder<Drawable> request = Glide.with(this)
                                .load(images.get(0).getDrawable());
                        if(isCircleIcon){
                            request = request.apply(RequestOptions.circleCropTransform().skipMemoryCache(true));
                        }
                        request.into((ImageView) nativeAdView.getIconView());
                    } else {
                        nativeAdView.getIconView().setVisibility(GONE);
                    }
                }
            }

            // Price, store and advertiser become INVISIBLE rather than GONE when the value is
            // null, so they keep their space and the layout does not shift. A non-null value, even
            // an empty one, makes them VISIBLE.
            if (nativeAdView.getPriceView() != null) {
                if (nativeAd.getPrice() != null) {
                    nativeAdView.getPriceView()
                            .setVisibility(VISIBLE);
                    ((TextView) nativeAdView.getPriceView())
                            .setText(nativeAd.getPrice());
                } else {
                    nativeAdView.getPriceView().setVisibility(INVISIBLE);
                }
            }

            if (nativeAdView.getStoreView() != null) {
                if (nativeAd.getStore() != null) {
                    nativeAdView.getStoreView()
                            .setVisibility(VISIBLE);
                    ((TextView) nativeAdView.getStoreView())
                            .setText(nativeAd.getStore());
                } else {
                    nativeAdView.getStoreView().setVisibility(INVISIBLE);
                }
            }

            if (nativeAdView.getAdvertiserView() != null) {
                if (nativeAd.getAdvertiser() != null) {
                    ((TextView) nativeAdView.getAdvertiserView())
                            .setText(nativeAd.getAdvertiser());
                    nativeAdView.getAdvertiserView()
                            .setVisibility(VISIBLE);
                } else {
                    nativeAdView.getAdvertiserView().setVisibility(INVISIBLE);
                }
            }

            // setNativeAd comes last, after every asset view has been registered and filled, and
            // ties the ad to this NativeAdView and its registered asset views.
            nativeAdView.setNativeAd(nativeAd);
        } catch (Exception e) {
            // Any exception leaves the view partly bound; the exception is printed and swallowed,
            // and setNativeAd is not reached.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError only triggers System.gc(); the ad stays unattached.
            System.gc();
        }

    }

    /**
     * Sizes the media view to a 1.91 width / height ratio once it is laid out.
     * Subclass can override
     */
    protected void setupMediaAspectRatio() {
        // The layout listener is added only when the inflated layout has an ad_media view.
        if (getMediaView() != null) {
            getMediaView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View mediaView = getMediaView();
                    // Width is zero until the first layout pass, so the listener waits for a
                    // positive width before acting.
                    if (mediaView != null && mediaView.getWidth() > 0) {
                        ViewGroup.LayoutParams lp = mediaView.getLayoutParams();
                        // Example: a width of 1080 px gives a height of (int)(1080 / 1.91) = 565
                        // px.
                        lp.height = (int) (mediaView.getWidth() / 1.91f);
                        mediaView.setLayoutParams(lp);
                        // Removing the listener after the first resize stops the layout that
                        // setLayoutParams triggers from running this resize again on every later
                        // pass.
                        getMediaView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
    }

}
