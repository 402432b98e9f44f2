/*
 * Renders the home list's banner row: it claims HomeBannerDB items, reads their data as a list of
 * bottom banners, and sizes and configures an XBanner carousel from that list. With zero or one
 * banner the carousel becomes an inset card with no clip-children mode, no hand loop and no auto
 * play. With two or more it uses clip-children mode, hand looping and auto play. Each page image
 * is loaded through UIImageUtil, and a tap passes the tapped banner's link URL to the
 * HomeBannerCall set through setHomeBannerCall, if any.
 */
package com.weltafen.singa.buildnew.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.adapter.main.HomeBannerDB;
import com.weltafen.singa.buildnew.beans.main.HomeInfoNewResp;
import com.weltafen.singa.buildnew.tools.glide.UIImageUtil;
import com.zennorix.base.utils.UIViewUtil;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeBannerItem implements ItemViewDelegate<BaseItemData> {


    public void setHomeBannerCall(HomeBannerCall bannerCall) {
        this.bannerCall = bannerCall;
    }

    /**
     * Optional listener; while it is null, banner taps do nothing.
     */
    private HomeBannerCall bannerCall;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.delegate_home_banner;
    }

    @Override
    public boolean isForViewType(BaseItemData item, int position) {
        // The delegate is chosen for any HomeBannerDB item, and convert relies on this when it
        // casts getData() to a list of BottomBanner.
        return item instanceof HomeBannerDB;
    }

    @Override
    public void convert(ViewHolder holder, BaseItemData baseItemData, int position) {
        List<HomeInfoNewResp.BottomBanner> bottomBanners = (List<HomeInfoNewResp.BottomBanner>) baseItemData.getData();
        LinearLayout llBanner = holder.getView(R.id.cll_banner);
        XBanner xbanner = holder.getView(R.id.xb_banner);
        // Height is (screen width minus 40dp) divided by 2.3, truncated. For example, on a
        // 1080px-wide screen where dp2px(40) gives 120, (1080 - 120) / 2.3 = 417.39, so the height
        // is 417px.
        int bannerHeight =(int) ((UIViewUtil.getScreenWidth(holder.itemView.getContext()) - UIViewUtil.dp2px(holder.itemView.getContext(), 40)) / 2.3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIViewUtil.getScreenWidth(holder.itemView.getContext()),
                bannerHeight);
        // With zero or one banner, the width shrinks by 20dp per side and the matching margins
        // below inset the card; there is nothing to cycle through, so looping and auto play are
        // turned off.
        if(bottomBanners.size()<=1){
            params= new LinearLayout.LayoutParams(UIViewUtil.getScreenWidth(holder.itemView.getContext())-UIViewUtil.dp2px(holder.itemView.getContext(), 20)*2,
                    bannerHeight);
            xbanner.setIsClipChildrenMode(false);
            xbanner.setHandLoop(false);
            xbanner.setAutoPlayAble(false);
            params.leftMargin=UIViewUtil.dp2px(holder.itemView.getContext(), 20);
            params.rightMargin=UIViewUtil.dp2px(holder.itemView.getContext(), 20);
        }else {
            xbanner.setIsClipChildrenMode(true);
            xbanner.setHandLoop(true);
            xbanner.setAutoPlayAble(true);
        }

        // The bottom margin is set after the branch so both layouts get it.
        params.bottomMargin = UIViewUtil.dp2px(holder.itemView.getContext(), 20);
        xbanner.setLayoutParams(params);
        xbanner.setData(bottomBanners, null);
        // Called per page to bind its image; position1 avoids clashing with the enclosing position
        // parameter.
        xbanner.setmAdapter((banner, model, view, position1) -> {
            HomeInfoNewResp.BottomBanner bannerNew = (HomeInfoNewResp.BottomBanner) model;
            UIImageUtil.loadIdcardImage(holder.itemView.getContext(), (ImageView) view, bannerNew.getImage_url(), 10);
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // position indexes bottomBanners, the same list passed to setData; a banner with
                // an empty link URL ignores the tap.
                if (bannerCall != null && !TextUtils.isEmpty(bottomBanners.get(position).getLink_url())) {
                    bannerCall.bannerClick(bottomBanners.get(position).getLink_url());
                }
            }
        });
        // Indicator points are hidden only for exactly one banner; an empty list skips this call.
        if(bottomBanners.size()==1){
            xbanner.setPointsIsVisible(false);
        }
    }

    /**
     * Receives the link URL of a tapped banner that has a non-empty link.
     */
    public interface HomeBannerCall {
        void bannerClick(String linkUrl);
    }
}
