package app.ad.slot;

import android.widget.RelativeLayout;

import com.quarolor.fantasy.today.adplatform.open.BaseOpenUtils;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * AppOpen 广告槽位的运行时状态。
 */
public final class AppOpenSlot {

    /**
     * 当前广告位的广告单元 ID。
     */
    public String unitId;
    /**
     * 当前待展示的 AppOpen 广告位对象。
     */
    public BaseOpenUtils ad;
    /**
     * 广告关闭或加载超时后执行的回调。
     */
    public Action0 closeAction;
    /**
     * 是否正在等待展示。
     */
    public boolean pendingShow = false;
    /**
     * 加载超时时尚未等待展示则置为 true。
     */
    public boolean skipped = false;

    /**
     * 是否已加载并开始展示。
     */
    public boolean loaded = false;

    /** AppOpen 展示所在的容器布局。 */
    public RelativeLayout adLayout;

    /** Set while the ad loads; the splash timeout clears it. */
    public boolean isLoadingAd = false;

    /** Set while the ad is on screen, so the splash timeout does not leave under it. */
    public boolean isShowingAd = false;
}
