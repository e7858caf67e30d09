/*
 * Declares a native ad's texts, icon, dislike dialog, compliance info and click registration.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/** Stands in for the ad SDK (no ads are served). */
public interface TTNativeAd {
    String getTitle();

    String getDescription();

    String getSource();

    String getButtonText();

    TTImage getIcon();

    int getInteractionType();

    TTAdDislike getDislikeDialog(Activity activity);

    ComplianceInfo getComplianceInfo();

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                    List<View> creativeViews, List<View> directDownloadViews,
                                    AdInteractionListener listener, MediationViewBinder binder);

    interface AdInteractionListener {
    }
}
