/*
 * Builds and binds list-item views for feed ads from the ad SDK. getAdView inflates a large-video
 * item layout once and caches its views and a MediationViewBinder in an AdViewHolderVideo stored
 * as the view's tag. It reuses them when a convertView is passed back. bindAdView sets up the
 * dislike button and registers click and creative views with the ad and the caller's listener. It
 * then fills title, description, source and icon, and labels the action button by interaction
 * type. The holder subclasses differ only in which image views they add to the clickable set.
 */
package stark.ad.gromore;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a4993.lihuan.R;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

public class GromoreAdHelper {
    /**
     * Holds the views every ad layout shares; subclasses add the media or image views for their
     * format.
     */
    public static class AdViewHolder {
        public MediationViewBinder binder = null;
        public ImageView imageView = null;
        public ImageView dislikeButton = null;
        public Button creativeButton = null;
        public TextView titleText = null;
        public TextView descText = null;
        public TextView sourceText = null;
        public LinearLayout appInfoLayout = null;
    }

    public static class AdViewHolderVideo extends AdViewHolder {
        public FrameLayout mediaView = null;
    }

    public static class AdViewHolderSingleImage extends AdViewHolder {
        public ImageView image = null;
    }

    public static class AdViewHolderGroupImage extends AdViewHolder {
        public ImageView image = null;
    }

    public static class AdViewHolderSmallImage extends AdViewHolder {
        public ImageView image = null;
    }

    public static class AdViewHolderThreeImages extends AdViewHolder {
        public ImageView image1 = null;
        public ImageView image2 = null;
        public ImageView image3 = null;
    }

    /**
     * Reuse needs a convertView created by this method, because its tag is cast straight to
     * AdViewHolderVideo.
     */
    public static View getAdView(ViewGroup rootView, View convertView, TTFeedAd ad,
                                 Activity activity, TTNativeAd.AdInteractionListener adInteractionListener) {
        AdViewHolderVideo holder;
        MediationViewBinder binder;
        if (convertView == null) {
            // Inflated without a parent and not attached, so the caller places the returned view.
            convertView = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_large_video, null, false);
            holder = new AdViewHolderVideo();
            holder.titleText = convertView.findViewById(R.id.tv_listitem_ad_title);
            holder.descText = convertView.findViewById(R.id.tv_listitem_ad_desc);
            holder.sourceText = convertView.findViewById(R.id.tv_listitem_ad_source);
            holder.mediaView = convertView.findViewById(R.id.iv_listitem_video);
            holder.imageView = convertView.findViewById(R.id.iv_listitem_icon);
            holder.dislikeButton = convertView.findViewById(R.id.iv_listitem_dislike);
            holder.creativeButton = convertView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoLayout = convertView.findViewById(R.id.tt_ad_logo);
            holder.appInfoLayout = convertView.findViewById(R.id.app_info);

            TextView appName = convertView.findViewById(R.id.app_name);
            TextView authorName = convertView.findViewById(R.id.author_name);
            TextView packageSize = convertView.findViewById(R.id.package_size);
            TextView permissionsUrl = convertView.findViewById(R.id.permissions_url);
            TextView permissionsContent = convertView.findViewById(R.id.permissions_content);
            TextView privacyAgreement = convertView.findViewById(R.id.privacy_agreement);
            TextView versionName = convertView.findViewById(R.id.version_name);
            // The binder tells the SDK which ids hold the title, source, description, media,
            // call-to-action, logo and icon. It is built once per inflated view and kept in the
            // holder.
            binder = new MediationViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            holder.binder = binder;
            // The else branch reads this tag back when the view is reused.
            convertView.setTag(holder);
        } else {
            holder = (AdViewHolderVideo) convertView.getTag();
            binder = holder.binder;
        }

        // Fresh and reused views are both rebound on every call, so a reused view shows the new
        // ad.
        bindAdView(convertView, holder, ad, binder, activity, adInteractionListener);
        return convertView;
    }

    public static void bindAdView(View convertView, AdViewHolder holder, TTFeedAd ad,
                                  MediationViewBinder binder, Activity activity, TTNativeAd.AdInteractionListener adInteractionListener) {

        // Shows the dislike button wired to the ad's dialog only when mediation reports a dislike
        // option; otherwise the button is hidden if present.
        if (ad.getMediationManager().hasDislike()) {
            TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
            holder.dislikeButton.setVisibility(View.VISIBLE);
            holder.dislikeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dislikeDialog.showDislikeDialog();
                }
            });
        } else if (holder.dislikeButton != null) {
            holder.dislikeButton.setVisibility(View.GONE);
        }

        if (ad.getComplianceInfo() == null) {
            holder.appInfoLayout.setVisibility(View.GONE);
        } else {
            holder.appInfoLayout.setVisibility(View.GONE);
        }


        // 注册可点击的view：整个广告、来源、标题、描述、图标及素材
        List<View> clickView = new ArrayList<>();
        clickView.add(convertView);
        clickView.add(holder.sourceText);
        clickView.add(holder.titleText);
        clickView.add(holder.descText);
        clickView.add(holder.imageView);
        // The holder classes are siblings, so at most one branch matches and their order does not
        // matter. Holders from getAdView are always AdViewHolderVideo, so that path adds only the
        // media view.
        if (holder instanceof AdViewHolderSingleImage) {
            AdViewHolderSingleImage singleImageViewHolder = (AdViewHolderSingleImage) holder;
            clickView.add(singleImageViewHolder.image);
        } else if (holder instanceof AdViewHolderGroupImage) {
            AdViewHolderGroupImage groupImageViewHolder = (AdViewHolderGroupImage) holder;
            clickView.add(groupImageViewHolder.image);
        } else if (holder instanceof AdViewHolderSmallImage) {
            AdViewHolderSmallImage smallImageViewHolder = (AdViewHolderSmallImage) holder;
            clickView.add(smallImageViewHolder.image);
        } else if (holder instanceof AdViewHolderVideo) {
            AdViewHolderVideo videoViewHolder = (AdViewHolderVideo) holder;
            clickView.add(videoViewHolder.mediaView);
        } else if (holder instanceof AdViewHolderThreeImages) {
            AdViewHolderThreeImages threeImagesViewHolder = (AdViewHolderThreeImages) holder;
            clickView.add(threeImagesViewHolder.image1);
            clickView.add(threeImagesViewHolder.image2);
            clickView.add(threeImagesViewHolder.image3);
        }

        // The call-to-action button is registered separately, as the only creative view.
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(holder.creativeButton);

        // Registration happens before the text and icon are filled. The listener passed in
        // receives the ad's interaction callbacks.
        ad.registerViewForInteraction(activity, (ViewGroup) convertView, clickView, creativeViewList, null, adInteractionListener, binder);

        holder.titleText.setText(ad.getTitle());
        holder.descText.setText(ad.getDescription());
        // Source falls back to an empty string, so a reused view does not keep the previous ad's
        // source.
        holder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "" : ad.getSource());
        String iconUrl = null;
        if (ad.getIcon() != null) {
            iconUrl = ad.getIcon().getImageUrl();
        }
        // With no icon or an empty url the load is skipped and the icon view is left untouched.
        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(activity).load(iconUrl).into(holder.imageView);
        }

        Button creativeButton = holder.creativeButton;
        // Types 2 and 3 show the ad's button text or a view-details label. Type 5 shows a fixed
        // call label, and type 4 the ad's text or a download label. Any other value hides the
        // button and shows a short toast.
        switch (ad.getInteractionType()) {
            case 2:
            case 3:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "查看详情" : ad.getButtonText());
                break;
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("立即拨打");
                break;
            case 4:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "立即下载" : ad.getButtonText());
                break;
            default:
                creativeButton.setVisibility(View.GONE);
                Toast.makeText(activity, "交互类型异常", Toast.LENGTH_SHORT).show();
        }
    }
}
