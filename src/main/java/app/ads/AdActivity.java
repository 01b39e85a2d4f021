/*
 * Combines banner, interstitial and native ad handling with a cross-promotion dialog, store links
 * and permission prompts in one AppCompatActivity, whose onCreate adds nothing beyond the
 * superclass. loadInterstitial creates interstitialAd and records keepAd, and showInterstitial
 * presents the ad later. onPause and onBackPressed drop interstitialAd unless keepAd is true. The
 * lifecycle methods pass pause, resume and destroy through to the banner in adView and destroy
 * nativeAd. They also set SupportApplication.adReady to true on resume and false on pause.
 * loadNativeAd's callback replaces nativeAd and shows it in the given FrameLayout, and onDestroy
 * destroys whichever native ad is current.
 */
package app.ads;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;
import com.garrevel.mobilegpslocation.SupportApplication;
import com.garrevel.mobilegpslocation.utils.AppOpenManager;
import com.garrevel.mobilegpslocation.utils.PreferenceHelper;

import app.promo.model.CrossAppsModel;
import app.promo.model.ResponseModel;
import app.promo.ui.PromoAdapter;
import app.promo.util.AppUtils;

import d.c.b.b.a.t;
import d.c.b.b.a.u;
import d.c.b.b.g.a.a5;
import d.c.b.b.g.a.gn2;
import d.c.b.b.g.a.i5;
import d.c.b.b.g.a.kk2;
import d.c.b.b.g.a.kl2;
import d.c.b.b.g.a.nl2;
import d.c.b.b.g.a.o2;
import d.c.b.b.g.a.rj2;
import d.c.b.b.g.a.rk2;
import d.c.b.b.g.a.ta;
import d.c.b.b.g.a.vm2;
import d.c.b.b.g.a.wk2;

import java.util.Collections;
import java.util.Locale;

public class AdActivity extends AppCompatActivity implements PromoAdapter.OnPromoClickListener {
    /**
     * Created by loadInterstitial and shown by showInterstitial. It is set to null in onPause and
     * onBackPressed unless keepAd is true, and showInterstitial then does nothing until
     * loadInterstitial runs again.
     */
    public d.c.b.b.a.m interstitialAd;
    /**
     * Copied from loadInterstitial's isReusable argument. When true, the interstitial survives
     * pause and back presses, and the load callback skips onInterstitialLoaded.
     */
    public boolean keepAd = false;
    @Nullable
    public ProgressDialog progressDialog;
    /**
     * ColoredAdListener and LoadedAdListener dereference this in their C overrides, so it must be
     * assigned before those callbacks run.
     */
    public LinearLayout adContainer;
    /**
     * Holds only the dialog from the latest showPromoDialog call, which is the one onDestroy can
     * close.
     */
    public Dialog promoDialog;

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void showPromoDialog() {
        // Every call builds a fresh dialog and overwrites promoDialog.
        promoDialog = new Dialog(AdActivity.this, R.style.AppTheme_NoActionBar);
        promoDialog.setContentView(R.layout.dialog_promotion);
        RecyclerView crossRecycler = promoDialog.findViewById(R.id.crossRecycler);

        Gson gson = new Gson();
        // Gson returns null for null or empty JSON. That case becomes an immediate
        // NullPointerException, so promo data must be cached under "promo_apps" before this is
        // called.
        String str = PreferenceHelper.getString(this, "promo_apps");
        ResponseModel crossResponseModel = gson.fromJson(str, ResponseModel.class);
        if (crossResponseModel == null) {
            throw new NullPointerException();
        }
        // Each time the dialog opens, prev_sync_time in the main preferences is reset to 0.
        // apply() writes this asynchronously.
        SharedPreferences prefs = getSharedPreferences(AppUtils.SHARED_PREF_MAIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("prev_sync_time", 0);
        editor.apply();

        // The grid has three columns but receives a single-element list holding the response's
        // CrossAppsModel. Row clicks come back to onPromoClick through this activity.
        crossRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        crossRecycler.setItemAnimator(new DefaultItemAnimator());
        crossRecycler.setAdapter(new PromoAdapter(R.layout.promo_list_item,
                Collections.singletonList(crossResponseModel.getCrossAppsModel()), this));
        Button exitBtn = promoDialog.findViewById(R.id.exitBtn);
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit dismisses the dialog and then finishes the activity, whereas Cancel only
                // dismisses it.
                AdActivity.this.promoDialog.dismiss();
                finish();
            }
        });
        Button cancelBtn = promoDialog.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdActivity.this.promoDialog.dismiss();
            }
        });
        Button rateBtn = promoDialog.findViewById(R.id.rateBtn);
        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rate opens this app's own store listing, not a promoted app's.
                openStoreListing(getPackageName());
                AdActivity.this.promoDialog.dismiss();
            }
        });
        promoDialog.show();
    }

    /**
     * Remote errors are logged and not rethrown, so teardown always reaches dismissProgress and
     * super.onDestroy. Any progress or promo dialog is closed before the window goes away.
     */
    @Override
    public void onDestroy() {

        // Destroy the banner's ad manager
        if (adView != null) {
            // The same adView.a_4.h chain is used in onPause and onResume. A null h is skipped, so
            // a banner that never got that far is left alone.
            gn2 adManager = adView.a_4;
            try {
                nl2 adManagerImpl = adManager.h;
                if (adManagerImpl != null) {
                    adManagerImpl.destroy();
                }
            } catch (RemoteException e) {
                d.c.b.b.b.a.M2("#007 Could not call remote method.", e);
            }
        }
        // Destroys the last native ad kept by loadNativeAd's callback, using the same a5 cast as
        // that callback.
        if (nativeAd != null) {
            try {
                ((a5) nativeAd).a_4.destroy();
            } catch (RemoteException e) {
                d.c.b.b.b.a.z2("", e);
            }
        }
        dismissProgress();
        if (promoDialog != null && promoDialog.isShowing())
            promoDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pause the banner's ad manager
        if (adView != null) {
            gn2 adManager = adView.a_4;
            try {
                nl2 adManagerImpl = adManager.h;
                if (adManagerImpl != null) {
                    adManagerImpl.j();
                }
            } catch (RemoteException e) {
                d.c.b.b.b.a.M2("#007 Could not call remote method.", e);
            }
        }
        // With keepAd false, every pause discards the interstitial, so one loaded before the pause
        // cannot be shown after returning.
        if (!keepAd)
            interstitialAd = null;
        // This is false from every pause until the next resume, so it mirrors whether this
        // activity is in the foreground.
        SupportApplication.adReady = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        // Here super runs first and the banner resumes afterwards, the reverse of onPause, which
        // pauses the banner before calling super.
        super.onResume();
        // Resume the banner's ad manager
        if (adView != null) {
            gn2 adManager = adView.a_4;
            try {
                nl2 adManagerImpl = adManager.h;
                if (adManagerImpl != null) {
                    adManagerImpl.G();
                }
            } catch (RemoteException e) {
                d.c.b.b.b.a.M2("#007 Could not call remote method.", e);
            }
        }
        SupportApplication.adReady = true;
    }

    /**
     * Returns true only when an active network exists and is connected or connecting.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network. The resulting
            // NullPointerException, like a missing service, lands in the catch and yields false.
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Called by loadInterstitial's listener only when keepAd is false. It is empty here, so it has
     * an effect only when overridden.
     */
    public void onInterstitialLoaded() {

    }

    /**
     * Called by loadInterstitial's listener after its dismissProgress call. It is empty unless
     * overridden.
     */
    public void onInterstitialClosed() {

    }

    /**
     * f() is called only when interstitialAd is non-null and a() returns true. Exceptions are
     * printed and swallowed, so calling this before any load or after the ad was dropped does
     * nothing.
     */
    public void showInterstitial() {
        try {
            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.f();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Guarded and exception-swallowing, so onDestroy and the interstitial listener can call it
     * whether or not a progress dialog was ever shown.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces interstitialAd and overwrites keepAd. The request comes from
     * AppUtils.createAdRequest, and the ad unit id comes from the ad_interstitial string.
     */
    public void loadInterstitial(boolean isReusable) {
        keepAd = isReusable;
        interstitialAd = new d.c.b.b.a.m(this);
        interstitialAd.d(getResources().getString(R.string.ad_interstitial));
        interstitialAd.b(AppUtils.createAdRequest());
        interstitialAd.c(new d.c.b.b.a.c_2() {

            @Override
            public void s(d.c.b.b.a.n errorCode) {
                AppOpenManager.appOpenDisabled = false;
            }

            @Override
            public void q() {
                AppOpenManager.appOpenDisabled = false;
                dismissProgress();
                onInterstitialClosed();
            }

            @Override
            public void C() {
                // Reads the keepAd field at callback time rather than the isReusable value
                // captured at load, so a later loadInterstitial call changes what an earlier
                // listener does.
                if (!keepAd) {
                    onInterstitialLoaded();

                }

            }

            @Override
            public void F() {
                // F sets appOpenDisabled to true, and both s and q set it back to false, so the
                // flag stays raised only between F and one of those two callbacks.
                AppOpenManager.appOpenDisabled = true;
            }


        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed may already have finished the activity. The interstitial is still
        // dropped afterwards unless keepAd is true.
        super.onBackPressed();
        if (!keepAd)
            interstitialAd = null;
    }

    /**
     * Assigned outside this class, if at all. While it is null, onPause, onResume and onDestroy
     * skip all banner handling.
     */
    public d.c.b.b.a.h adView;

    /**
     * A promo row's click opens that app's store listing.
     */
    @Override
    public void onPromoClick(int position, CrossAppsModel item) {
        openStoreListing(item.getCrosspackage());
    }

    /**
     * Tries the market: scheme first. If startActivity throws, for example because no app handles
     * that scheme, it retries with the web listing URL.
     */
    public void openStoreListing(String appId) {
        try {
            String url = "market://details?id=" + appId;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (Exception e) {
            String url = "https://play.google.com/store/apps/details?id=" + appId;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }

    public String buildShareText() {
        return new StringBuilder().append("Best ")
                .append(getResources().getString(R.string.app_name))
                .append("\n https://play.google.com/store/apps/details?id=").append(getPackageName())
                .toString();

    }

    /**
     * adContainerId must name a FrameLayout in the current content view. nativeLayoutId must
     * inflate to a UnifiedNativeAdView containing all nine ad_ view ids. The loader is configured
     * with the callback, the options and the listener before being built and asked to load.
     */
    public void loadNativeAd(int adContainerId, int nativeLayoutId) {
        String adUnitId = getResources().getString(R.string.ad_native_ad_advanced);
        d.c.b.b.a.p.j(this, "context cannot be null");
        kk2 clientApi = wk2.j.b;
        kl2 adLoaderImpl = new rk2(clientApi, this, adUnitId,
                new ta()).b(this, false);
        d.c.b.b.a.x.k.a loadedListener = new d.c.b.b.a.x.k.a() {
            @Override
            public void d(d.c.b.b.a.x.k nativeAd) {
                // The previous ad is destroyed before the new one is stored, so at most one native
                // ad is held at a time.
                if (AdActivity.this.nativeAd != null) {
                    try {
                        ((a5) AdActivity.this.nativeAd).a_4.destroy();
                    } catch (RemoteException e) {
                        d.c.b.b.b.a.z2("", e);
                    }
                }
                AdActivity.this.nativeAd = nativeAd;
                // The container is looked up when the ad arrives, not when the load starts, so it
                // must still be in the layout then.
                FrameLayout frameLayout =
                        findViewById(adContainerId);
                // The layout is inflated without a parent. Its root must be a UnifiedNativeAdView,
                // and headline, body, price, store and advertiser must be TextViews, the call to
                // action a Button, the icon an ImageView and the stars a RatingBar, or the casts
                // below fail.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(nativeLayoutId, null);
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                TextView headlineView = (TextView) adView.getHeadlineView();
                a5 nativeAdImpl = (a5) nativeAd;
                String headline = null;
                // A failed remote call leaves the headline null, and the text view is still set
                // with that value.
                try {
                    headline = nativeAdImpl.a_4.d();
                } catch (RemoteException e) {
                    d.c.b.b.b.a.z2("", e);
                }
                headlineView.setText(headline);
                // Each optional asset follows one rule: null hides its view, and otherwise the
                // view is shown with the value. Views are therefore reset even when reused.
                if (nativeAd.b() == null) {
                    adView.getBodyView().setVisibility(View.GONE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.b());
                }
                if (nativeAd.c() == null) {
                    adView.getCallToActionView().setVisibility(View.GONE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.c());
                }
                if (nativeAdImpl.c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.d() == null) {
                    adView.getPriceView().setVisibility(View.GONE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.d());
                }
                if (nativeAd.f() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.f());
                }
                if (nativeAd.e() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.e().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.a() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // The ad is bound only after every asset view has been filled and its visibility
                // set.
                adView.setNativeAd(nativeAd);
                t videoController = nativeAd.g();
                // The ad has video content when the controller holds a bound implementation
                boolean hasVideo;
                synchronized (videoController.a_4) {
                    hasVideo = videoController.b != null;
                }
                if (hasVideo) {
                    Locale locale = Locale.getDefault();
                    float aspectRatio;
                    synchronized (videoController.a_4) {
                        vm2 videoControllerImpl = videoController.b;
                        // The aspect ratio stays 0.0 when the implementation is gone by the second
                        // locked read or when the remote call fails.
                        aspectRatio = 0.0F;
                        if (videoControllerImpl != null) {
                            try {
                                aspectRatio = videoControllerImpl.u1();
                            } catch (RemoteException e) {
                                d.c.b.b.b.a.z2("Unable to call getAspectRatio on video controller.", e);
                            }
                        }
                    }
                    String.format(locale, "Video status: Ad contains a %.2f:1 video asset.", aspectRatio);
                    // Attaches VideoLifecycleListener only for ads with video. Its callback does
                    // nothing.
                    videoController.a(new VideoLifecycleListener(AdActivity.this));
                }
                // Clearing first means the container shows only the newest ad.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        try {
            // Each loader setting below is applied independently. A RemoteException is logged and
            // loading continues with the remaining settings.
            adLoaderImpl.R5(new i5(loadedListener));
        } catch (RemoteException e) {
            d.c.b.b.b.a.F2("Failed to add google native ad listener", e);
        }

        u.a videoOptionsBuilder = new u.a();
        videoOptionsBuilder.a = true;
        u videoOptions = new u(videoOptionsBuilder, null);
        d.c.b.b.a.x.d_2.a nativeOptionsBuilder = new d.c.b.b.a.x.d_2.a();
        nativeOptionsBuilder.d = videoOptions;

        d.c.b.b.a.x.d_2 adOptions = nativeOptionsBuilder.a();
        try {
            adLoaderImpl.b3(new o2(adOptions));
        } catch (RemoteException e) {
            d.c.b.b.b.a.F2("Failed to specify native ad options", e);
        }
        // s has an empty body, so failed loads leave the container with whatever it showed before.
        d.c.b.b.a.c_2 adListener = new d.c.b.b.a.c_2() {
            @Override
            public void s(d.c.b.b.a.n errorCode) {
            }
        };
        try {
            adLoaderImpl.l5(new rj2(adListener));
        } catch (RemoteException e) {
            d.c.b.b.b.a.F2("Failed to set AdListener.", e);
        }
        d.c.b.b.a.d_2 adLoader = null;
        try {
            adLoader = new d.c.b.b.a.d_2(this, adLoaderImpl.d6());
        } catch (RemoteException e) {
            d.c.b.b.b.a.z2("Failed to build AdLoader.", e);
        }
        adLoader.a(AppUtils.createAdRequest());

    }

    public d.c.b.b.a.x.k nativeAd;

    /**
     * Below Android M, permissions are granted at install, so true is returned without checking.
     * An empty permissions list also yields true, and the loop stops at the first permission not
     * granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. Request passes permissions and
     * code to requestPermissions, and the result comes back through the activity's
     * onRequestPermissionsResult. Cancel only closes the dialog.
     */
    public void showPermissionDialog(String permissions[], int code) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setTitle(getResources().getString(R.string.consent_header));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getResources().getString(R.string.consent_content));
        alertDialog.setPositiveButton("Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(AdActivity.this, permissions, code);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super's result is ignored. Home finishes the activity and returns true, and every other
        // item returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home: {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

        }

        return false;
    }

}
